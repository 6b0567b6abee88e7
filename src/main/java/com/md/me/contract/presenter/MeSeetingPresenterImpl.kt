/*
 * Sends a logout POST that carries only the common request parameters, and maps each response
 * state to a message on the view. The request's Disposable is cancelled in onMvpDestory.
 */
package com.md.me.contract.presenter

import android.util.Log

import com.example.muheda.functionkit.netkit.http.MHDHttp
import com.example.muheda.functionkit.netkit.http.OnNewListener
import com.example.muheda.functionkit.netkit.params.HttpParamsUtil
import com.example.muheda.functionkit.netkit.util.DisposableUtil
import com.md.me.contract.icontract.IMeSettingContract
import com.md.me.contract.model.CommonDto
import com.md.me.dispose.MeDispose
import com.valleno.basekit.viewkit.mvp.presenter.BasePresenter

import io.reactivex.disposables.Disposable

/**
 *  描述：设置
 */
class MeSeetingPresenterImpl: BasePresenter<IMeSettingContract.View>(),IMeSettingContract.Presenter {

    /**
     * Holds the latest logout request so that teardown can cancel it.
     */
    private var meDisposable: Disposable? = null

    override fun logout() {
        val params = HttpParamsUtil.getCommonRequestParams()
        meDisposable = MHDHttp.post(MeDispose.ME_LOGOUT, params, object : OnNewListener<CommonDto>() {
            override fun onSuccess(t: CommonDto?) {
                Log.e("TTTTTTTTT","" + t!! + "||")
            }

            override fun onErrorOrExpection() {
                view.onMessage("连接异常")
            }

            // For other server states, the view shows the server message, or a logout-failed text
            // when that message is null.
            override fun onOtherState(code: String?, message: String?) {
                view.onMessage(message ?: "退出失败")
            }

            // A null result is handled as a completed logout: the view shows the server message or
            // a logged-out fallback text, and then resetView is called with an empty string.
            override fun onNull(code: String?, message: String?) {
                view.onMessage(message ?: "退出成功")
                view.resetView("")
            }
        })
    }

    override fun onMvpDestory() {
        super.onMvpDestory()
        DisposableUtil.disposableCancel(meDisposable)
    }
}
