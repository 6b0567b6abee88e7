/*
 * Lists a SelectBean's items in a RecyclerView, building a fresh SelectByAdapter with the bean's
 * type on each initView; with null data nothing is set up. Clicking viewView posts event code
 * 1000002 with no payload, the same code RecommendFilterView posts with a selection.
 */
package com.md.recommend.contract.view.assembly

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.md.recommend.R
import com.md.recommend.contract.adapter.SelectByAdapter
import com.md.recommend.contract.model.SelectBean
import com.md.recommend.databinding.RecommendViewSelectSelectBinding
import com.valleno.basekit.viewkit.mvp.contract.model.BaseEventMode
import com.valleno.basekit.viewkit.util.eventbus.EventBusManager
import com.eltara.mhdsystemkit.systemUI.stateView.BaseView

import java.util.HashMap

class RecommendSelectView(context: Context, data: Any?, parent: ViewGroup?) : BaseView<SelectBean,
        RecommendViewSelectSelectBinding>(context, data, parent), View.OnClickListener {

    override fun getLayoutId(): Int =
        R.layout.recommend_view_select_select

    override fun initView(view: View, isUpdate: Boolean) {
        if( data == null) return
        mBinding.rvSelect.layoutManager = LinearLayoutManager(view.context)

        // The adapter is local, so each rebuild replaces the previous one instead of reusing it.
        val adapter = SelectByAdapter(R.layout.recommend_select_item,data!!.type)
        adapter.addList(data!!.selectItemBeanList)
        mBinding.rvSelect.adapter = adapter
    }

    override fun initListener(view: View, isUpdate: Boolean) {
        mBinding.viewView.setOnClickListener(this)
    }

    /**
     * viewView is the only view registered, so every click that reaches here comes from it.
     */
    override fun onClick(v: View?) {
        EventBusManager.post(BaseEventMode<Any>(1000002))
    }

    override fun combinationViewBuilder(): ConbinationBuilder? {
        return null
    }

    override fun initViewConfigure(viewConfigure: HashMap<String, Class<Any>>?) {
    }
}
