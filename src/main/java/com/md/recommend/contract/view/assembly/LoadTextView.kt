/*
 * Item view for one road-book entry whose content is shown as plain text in tvLoadbook. It is the
 * text version of the image item and adds no listeners, configuration or nested builder.
 */
package com.md.recommend.contract.view.assembly

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.md.recommend.R
import com.md.recommend.contract.model.powerPlant.StationDetailDto
import com.md.recommend.databinding.LoadTextItemBinding
import com.eltara.mhdsystemkit.systemUI.stateView.BaseView

class LoadTextView(context: Context, data: Any, parent: ViewGroup) :
    BaseView<StationDetailDto.DataBean.RoadBookListBean?, LoadTextItemBinding>(context, data, parent) {
    override fun getLayoutId(): Int {
        return R.layout.load_text_item
    }

    override fun initView(view: View?, isUpdate: Boolean) {
        // A null entry or null content leaves the text view empty.
        mBinding.tvLoadbook.setText(data?.content)
    }

    override fun initViewConfigure(viewConfigure: HashMap<String, Class<Any>>?) {
    }

    override fun initListener(view: View?, isUpdate: Boolean) {}
    override fun combinationViewBuilder(): ConbinationBuilder? {
        return null
    }

}
