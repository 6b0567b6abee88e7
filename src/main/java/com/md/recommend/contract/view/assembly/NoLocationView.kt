/*
 * Placeholder view that inflates the no-location layout and binds nothing to it. initView returns
 * early when data is null and does no work otherwise. The listener and click hooks are empty, so
 * the layout is shown exactly as defined.
 */
package com.md.recommend.contract.view.assembly

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.md.recommend.R
import com.md.recommend.databinding.RecommendNoLocationBinding
import com.eltara.mhdsystemkit.systemUI.stateView.BaseView

class NoLocationView(context: Context, data: Any?, parent: ViewGroup?) :
    BaseView<Any, RecommendNoLocationBinding>(context, data, parent), View.OnClickListener {
    override fun getLayoutId(): Int {
        return R.layout.recommend_no_location
    }

    override fun initView(view: View, isUpdate: Boolean) {
        val data = data ?: return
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
