/*
 * Shows a list of station rows in a RecyclerView, as a BaseView block bound to StationListDto. The
 * framework calls initView, which sets up the list once and then passes the rows of the bound data
 * to the adapter; no click or listener handling is wired up.
 */
package com.md.recommend.contract.view.assembly

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.md.recommend.R
import com.md.recommend.adapter.RecommendDataAdapter
import com.md.recommend.contract.model.home.StationListDto
import com.md.recommend.databinding.RecommendViewRecommendDataBinding
import com.eltara.mhdsystemkit.systemUI.stateView.BaseView

class RecommendViewData(context: Context, data: Any?, parent: ViewGroup?) :
    BaseView<StationListDto, RecommendViewRecommendDataBinding>(
        context,
        data,
        parent
    ),
    View.OnClickListener {
    override fun getLayoutId(): Int {
        return R.layout.recommend_view_recommend_data
    }

    override fun initViewConfigure(viewConfigure: HashMap<String, Class<Any>>?) {
    }

    override fun combinationViewBuilder(): ConbinationBuilder? {
        return null
    }

    override fun initView(view: View, isUpdate: Boolean) {
        // The layout manager and adapter are created only on the first call, so later calls reuse
        // the same adapter instead of replacing it.
        if (mBinding.rvData.adapter == null) {
            mBinding.rvData.layoutManager = LinearLayoutManager(view.context)
            mBinding.rvData.adapter = RecommendDataAdapter(R.layout.recommend_view_data_item)
        }

        // With no data the list stays as it is.
        if (data == null) {
            return
        }

        (mBinding.rvData.adapter as RecommendDataAdapter).addList(data.data!!.rows)
    }

    override fun initListener(view: View, isUpdate: Boolean) {
    }

    override fun onClick(v: View?) {

    }

}
