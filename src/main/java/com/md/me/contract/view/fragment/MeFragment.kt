package com.md.me.contract.view.fragment

import android.text.TextUtils
import android.view.View

import com.md.me.R
import com.md.me.contract.icontract.IMeContract
import com.md.me.contract.model.MeConfig
import com.md.me.contract.presenter.MePresenterImpl
import com.md.me.databinding.MeFragmentMeBinding
import com.md.me.zone.meaction.viewProxyClick
import com.md.me.zone.meclick.MeClickDispose
import com.valleno.basekit.viewkit.mvp.view.BaseMvpFragment
import com.valleno.basekit.viewkit.util.Common
import com.valleno.basekit.viewkit.util.eventbus.EventBusManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *  描述：我的 (the me tab): the signed-in user or an invitation to log in, and the rows routed through
 *  MeClickDispose. Rows without the tag "pass" open the login screen while nobody is signed in.
 */
class MeFragment : BaseMvpFragment<MePresenterImpl, MeConfig, MeFragmentMeBinding>(), IMeContract.View,
    View.OnClickListener {

    override fun getLayoutId(): Int = R.layout.me_fragment_me

    override fun creatPresenter(): MePresenterImpl = MePresenterImpl()

    override fun creatConfig(): MeConfig = MeConfig()

    override fun replaceLoad() {}

    override fun init() {}

    override fun initView() {
        // EventBus refuses a second registration of the same subscriber, so a repeated initView on
        // this instance registers only once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBusManager.register(this)
        }
        viewProxyClick(
            this, mBinding.llMeUser, mBinding.llMeCollect, mBinding.llMeIdea, mBinding.llMeCustomer,
            mBinding.llMeLoadregis, mBinding.llMeSeeting
        )
        showUser()
    }

    private fun showUser() {
        val data = Common.user?.data
        // Signed-in needs both the cached user data and a non-empty token. If either is missing,
        // the login prompt is shown.
        if (data == null || TextUtils.isEmpty(Common.getToken())) {
            mBinding.tvMeName.setText(R.string.me_login_now)
            mBinding.tvMePhone.setText(R.string.me_login_tip)
        } else {
            // An empty nickname falls back to the mobile number.
            mBinding.tvMeName.text = if (TextUtils.isEmpty(data.nickName)) data.mobile else data.nickName
            mBinding.tvMePhone.text = data.mobile
        }
    }

    override fun onClick(v: View?) {
        // The user header only leads to login, which the proxy already did when nobody is signed in.
        if (v == null || v.id == R.id.ll_me_user) return
        // MeClickDispose routes by view id. requireActivity throws if the fragment is no longer
        // attached.
        MeClickDispose.get().getMeClick(v.id, requireActivity())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String) {
        // Only these two login-state strings refresh the header. Any other String posted on the
        // bus is ignored here.
        if ("login" == event || "loginout" == event) {
            showUser()
        }
    }

    override fun resetView(t: Any?) {
        showUser()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the registration in initView.
        EventBusManager.unregister(this)
    }
}
