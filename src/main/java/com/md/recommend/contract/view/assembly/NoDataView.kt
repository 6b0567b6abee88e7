/*
 * Placeholder view shown when there is nothing to list; it inflates the no-data layout. A caller
 * can pass a String as data to replace the hint text. Any other data, or none, keeps the hint that
 * the layout defines.
 */
package com.md.recommend.contract.view.assembly

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.md.recommend.R
import com.md.recommend.databinding.RecommendNoDataBinding
import com.eltara.mhdsystemkit.systemUI.stateView.BaseView

class NoDataView(context: Context, data: Any?, parent: ViewGroup?) :
    BaseView<Any, RecommendNoDataBinding>(context, data, parent), View.OnClickListener {
    override fun getLayoutId(): Int {
        return R.layout.recommend_no_data
    }

    override fun initView(view: View, isUpdate: Boolean) {
        val data = data ?: return
        // Data that is not a String is ignored rather than converted.
        if (data is String) {
            mBinding.tvHint.text = data
        }
    }

    override fun initViewConfigure(viewConfigure: HashMap<String, Class<Any>>?) {
    }

    override fun initListener(view: View, isUpdate: Boolean) {}
    override fun combinationViewBuilder(): ConbinationBuilder? {
        return null
    }

    override fun onClick(v: View?) {
    }
}
