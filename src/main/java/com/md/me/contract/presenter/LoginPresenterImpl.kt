/*
 * Presenter for the login screen. sendSms and login build the token-plus-pairs form and post it
 * through MHDHttp with a MeDispose entry. Each listener outcome becomes a view call, which MHDHttp
 * makes on the main thread.
 */
package com.md.me.contract.presenter

import com.example.muheda.functionkit.netkit.http.MHDHttp
import com.example.muheda.functionkit.netkit.http.OnNewListener
import com.example.muheda.functionkit.netkit.params.HttpParamsUtil
import com.example.muheda.functionkit.netkit.util.DisposableUtil
import com.md.me.contract.icontract.ILoginContract
import com.md.me.contract.model.CommonDto
import com.md.me.dispose.MeDispose
import com.valleno.basekit.model.Login.LoginDto
import com.valleno.basekit.viewkit.mvp.presenter.BasePresenter

import io.reactivex.disposables.Disposable

/**
 *  描述：登录
 */
class LoginPresenterImpl : BasePresenter<ILoginContract.View>(), ILoginContract.Presenter {

    /**
     * Only the latest request is held: a second call replaces the reference, so onMvpDestory can
     * cancel only that one.
     */
    private var meDisposable: Disposable? = null

    /**
     * The countdown starts (onMsgResult) only once the server accepted the number.
     */
    override fun sendSms(mobile: String) {
        // A lone Array<String> is not unwrapped by getCommonRequestParams, since its first element
        // is a String, so it is read as the one pair.
        val params = HttpParamsUtil.getCommonRequestParams(arrayOf("mobile", mobile))
        meDisposable = MHDHttp.post(MeDispose.ME_SEND_SMS, params, object : OnNewListener<CommonDto>() {
            override fun onSuccess(t: CommonDto?) {
                view.onMsgResult()
            }

            override fun onErrorOrExpection() {
                view.onMessage("连接异常")
            }

            override fun onOtherState(code: String?, message: String?) {
                view.onMessage(message ?: "验证码发送失败")
            }

            override fun onNull(code: String?, message: String?) {
                // A success code without data still counts as sent, so the countdown starts here
                // too.
                view.onMsgResult()
            }
        })
    }

    override fun login(mobile: String, code: String) {
        val params = HttpParamsUtil.getCommonRequestParams(arrayOf("mobile", mobile), arrayOf("code", code))
        meDisposable = MHDHttp.post(MeDispose.ME_LOGIN, params, object : OnNewListener<LoginDto>() {
            override fun onSuccess(t: LoginDto?) {
                // onSuccess follows only a success code with data, so the model is taken as
                // non-null.
                view.onLoginResult(t!!)
            }

            override fun onErrorOrExpection() {
                view.onMessage("连接异常")
            }

            override fun onOtherState(code: String?, message: String?) {
                view.onMessage(message ?: "登录失败")
            }

            override fun onNull(code: String?, message: String?) {
                // No data means no user to sign in, so this counts as a failure, unlike onNull in
                // sendSms.
                view.onMessage(message ?: "登录失败")
            }
        })
    }

    override fun onMvpDestory() {
        super.onMvpDestory()
        DisposableUtil.disposableCancel(meDisposable)
    }
}
