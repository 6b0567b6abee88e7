/*
 * Title-bar view with a share icon and a collect icon. Sharing reads the station id and name from
 * data, which the owner must set before a tap; while data is still null, a toast is shown instead.
 * A collect tap is only passed on to the listener given to the constructor.
 * setCollectBackgroundResource lets the owner change the collect icon after the view has been
 * inflated.
 */
package com.md.recommend.contract.view.assembly

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.md.recommend.R
import com.md.recommend.contract.model.powerPlant.StationDetailDto
import com.valleno.basekit.viewkit.view.dialog.ShareDialog
import com.eltara.customtitleview.ITitleView
import com.eltara.mhdsystemkit.sytemUtil.uiutil.ToastUtils

class DetailsRightTitle(context: Context?, listener: View.OnClickListener) :
    ITitleView(context), View.OnClickListener {
    var data: StationDetailDto? = null
    var listener: View.OnClickListener? = null
    override fun getLayoutId(): Int {
        return R.layout.recommend_details_title
    }

    override fun initView(view: View?) {}
    override fun initListener(view: View?) {
        view!!.findViewById<ImageView>(R.id.img_share).setOnClickListener(this)
        view.findViewById<ImageView>(R.id.img_collect).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Ids other than the two icons fall through to the empty branch and are ignored.
        when (v!!.id) {
            R.id.img_share -> {
                if (data == null) {
                    ToastUtils.showShort("数据加载异常")
                    return
                }
                ShareDialog()
                    .setId(data!!.data!!.id)
                    .setDescription(data!!.data!!.stationName)
                    .showDialog(v.context as FragmentActivity)
            }
            R.id.img_collect -> if (null != listener) {
                listener!!.onClick(v)
            }
            else -> {
            }
        }
    }

    fun setCollectBackgroundResource(resid: Int) {
        // Throws if called before the title view exists, because of view!!.
        view!!.findViewById<ImageView>(R.id.img_collect).setBackgroundResource(resid)
    }

    init {
        // Copies the constructor argument into the property, which the owner can replace later.
        this.listener = listener
    }
}
