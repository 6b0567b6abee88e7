/*
 * Item view for one road-book entry whose content is shown as an image. initView gives the entry's
 * content and the inflated view's context to ImageLoader, with ivLoadbook as the target. It adds
 * no listener, no extra configuration and no nested builder.
 */
package com.md.recommend.contract.view.assembly

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.md.recommend.R
import com.md.recommend.contract.model.powerPlant.StationDetailDto
import com.md.recommend.databinding.LoadImgItemBinding
import com.eltara.imageloader.ImageLoader
import com.eltara.mhdsystemkit.systemUI.stateView.BaseView

class LoadImageView(context: Context, data: Any, parent: ViewGroup) :
    BaseView<StationDetailDto.DataBean.RoadBookListBean?, LoadImgItemBinding>(context, data, parent) {
    override fun getLayoutId(): Int {
        return R.layout.load_img_item
    }

    override fun initView(view: View?, isUpdate: Boolean) {
        // A null entry sends null content to the loader.
        ImageLoader.loadImageView(
            view?.context, data?.content,
            mBinding.ivLoadbook
        )
    }

    override fun initViewConfigure(viewConfigure: HashMap<String, Class<Any>>?) {
    }

    override fun initListener(view: View?, isUpdate: Boolean) {}
    override fun combinationViewBuilder(): ConbinationBuilder? {
        return null
    }
}
