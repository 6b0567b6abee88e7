/*
 * Runs the settings screen, with entries for the about page, logout and an account-off item that
 * so far only shows a notice. Logout asks for confirmation and then calls presenter.logout. The
 * presenter reports back through this contract's callbacks: onMessage shows a message and closes
 * the screen, and resetView clears the stored user and notifies other subscribers.
 */
package com.md.me.contract.view.activity

import android.view.View
import android.widget.LinearLayout

import com.md.me.R
import com.md.me.contract.icontract.IMeSettingContract
import com.md.me.contract.model.MeSeetingConfig
import com.md.me.contract.presenter.MeSeetingPresenterImpl
import com.md.me.databinding.ActivityMeSeetingBinding
import com.valleno.basekit.viewkit.mvp.view.BaseMvpActivity
import com.valleno.basekit.viewkit.util.Common
import com.eltara.mhdsystemkit.systemUI.dialog.GeneralDlg
import com.eltara.mhdsystemkit.sytemUtil.functionutil.IntentToActivity
import com.eltara.mhdsystemkit.sytemUtil.functionutil.MMKVUtil
import com.eltara.mhdsystemkit.sytemUtil.uiutil.ToastUtils

import org.greenrobot.eventbus.EventBus

class MeSeetingActivity : BaseMvpActivity<MeSeetingPresenterImpl, MeSeetingConfig, ActivityMeSeetingBinding>(), View.OnClickListener, IMeSettingContract.View {

    override fun getLayoutId(): Int {
        return R.layout.activity_me_seeting
    }

    override fun creatPresenter(): MeSeetingPresenterImpl {
        return MeSeetingPresenterImpl()
    }

    override fun creatConfig(): MeSeetingConfig {
        return MeSeetingConfig()
    }

    override fun init() {

    }

    override fun initView() {
        base_title.setTitle("设置")
        mBinding.llMeAbout.setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_me_loginout).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_me_off).setOnClickListener(this)
    }

    /**
     * Shows the presenter's message and then closes the settings screen.
     */
    override fun onMessage(message: String) {
        ToastUtils.showShort(message)
        finish()
    }

    override fun replaceLoad() {}

    /**
     * Clears both the in-memory user and the persisted "user_data" key, so neither can restore the
     * session, and then closes this screen.
     */
    override fun resetView(t: Any?) {
        Common.user = null
        MMKVUtil.deleteKey("user_data")
        finish()
        // Posts a plain String, so only subscribers taking a String parameter receive it, and they
        // must compare it against "loginout".
        EventBus.getDefault().post("loginout")
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ll_me_about -> {
                IntentToActivity.skipActivity(this, MeAboutActivity::class.java)
            }
            R.id.ll_me_off -> {
                // Account-off has no action yet beyond this notice.
                ToastUtils.showShort("功能正在完善中...")
            }
            R.id.ll_me_loginout -> {
                // The positive button alone triggers presenter.logout; the negative handler does
                // nothing itself.
                GeneralDlg.Builder().setMessage("是否退出登录?")
                    .setPositiveButton("确定",object:View.OnClickListener{
                        override fun onClick(v: View?) {
                            presenter.logout()
                        }

                    })
                    .setNegativeButton("取消",object :View.OnClickListener{
                        override fun onClick(v: View?) {

                        }
                    })
                    .hideTitle()
                    .create()
                    .showDialog(this)
            }
        }
    }
}
