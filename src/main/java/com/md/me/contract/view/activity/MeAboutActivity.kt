/*
 * Shows the about screen. initView sets the title, fills tv_me_version from
 * InitBasekit.getCurrentVersion and sends clicks on the two agreement rows to onClick. onClick
 * then opens the matching agreement page through agreementWebViewSkip.
 */
package com.md.me.contract.view.activity

import android.view.View
import com.md.me.R
import com.md.me.contract.model.MeAboutConfig
import com.md.me.contract.presenter.MeAboutPresenterImpl
import com.md.me.databinding.ActivityMeAboutBinding
import com.md.me.zone.meaction.agreementWebViewSkip
import com.md.me.zone.meaction.viewClick
import com.valleno.basekit.viewkit.mvp.view.BaseMvpActivity
import com.valleno.basekit.viewkit.util.InitBasekit
import kotlinx.android.synthetic.main.activity_me_about.*

class MeAboutActivity : BaseMvpActivity<MeAboutPresenterImpl, MeAboutConfig, ActivityMeAboutBinding>() ,View.OnClickListener{

    override fun getLayoutId(): Int = R.layout.activity_me_about

    override fun creatPresenter(): MeAboutPresenterImpl = MeAboutPresenterImpl()

    override fun creatConfig(): MeAboutConfig = MeAboutConfig()

    override fun replaceLoad() {
    }

    override fun init() {
    }

    override fun initView() {
        base_title.setTitle("关于我们")
        tv_me_version.text = InitBasekit.getCurrentVersion(this)
        viewClick(
            this,
            ll_user_agrement,
            ll_conseal_agrement
        )
    }

    override fun onClick(v: View?) {
        // Each row passes this activity, a page title and a page address; these are the same two
        // pages the login screen's agreement links open. Any other id matches no branch and does
        // nothing.
        when(v?.id){
            R.id.ll_user_agrement -> {
                agreementWebViewSkip.invoke(
                    this,
                    "用户使用协议",
                   "https://fms.example/App/#/ChargingApp/protocol_user_use"
                )
            }
            R.id.ll_conseal_agrement -> {
                agreementWebViewSkip.invoke(
                    this,
                    "隐私政策",
                   "https://fms.example/App/#/ChargingApp/protocol_user_secrecy"
                )
            }
        }
    }
}
