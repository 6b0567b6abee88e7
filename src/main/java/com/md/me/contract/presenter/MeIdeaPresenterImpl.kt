/*
 * Uploads feedback text with image files as one POST to MeDispose.ME_IDEA. A progress dialog is
 * shown before the request is built, and each listener callback closes it. Success and failure
 * messages go to the view. The request's Disposable is kept in a field so that onMvpDestory can
 * cancel an upload that is still running when the presenter is torn down.
 */
package com.md.me.contract.presenter

import com.example.muheda.functionkit.netkit.http.MHDHttp
import com.example.muheda.functionkit.netkit.http.OnNewListener
import com.example.muheda.functionkit.netkit.params.HttpParamsUtil
import com.example.muheda.functionkit.netkit.util.DisposableUtil
import com.example.muheda.functionkit.netkit.util.IntenetUtil
import com.md.me.contract.icontract.IMeIdeaContract
import com.md.me.contract.model.CommonDto
import com.md.me.dispose.MeDispose
import com.valleno.basekit.viewkit.mvp.presenter.BasePresenter
import com.valleno.basekit.viewkit.util.Common
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.body.ProgressResponseCallBack

import io.reactivex.disposables.Disposable

import java.io.File

/**
 *  描述：意见反馈
 */
class MeIdeaPresenterImpl : BasePresenter<IMeIdeaContract.View>(), IMeIdeaContract.Presenter {

    override fun upIdeaInfo(message: String, files: File) {
    }

    /**
     * Holds only the latest upload's Disposable; a second call overwrites it, so teardown cancels
     * just the most recent request.
     */
    private var meIdeaDisposable:Disposable? = null

    override fun upIdeaInfoList(message: String, files: List<File>) {
        view.showProgressDialog()
        // Builds the form fields from the message, the stored user's token, the device id, the
        // fixed source "Android", the app's versionName and the current network state; each array
        // gives a field name followed by its value.
        val params = HttpParamsUtil.getCommonRequestParams(
                arrayOf("message", message),
                arrayOf("token", Common.user.data.token),
                arrayOf("appUnique", MHDHttp.getDeviceId()),
                arrayOf("source", "Android"),
                arrayOf("version", MHDHttp.getCurrentVersion(EasyHttp.getContext()).versionName),
                arrayOf("network", IntenetUtil.getNetworkState(EasyHttp.getContext())))
        // Attaches every file under the one field name imageFiles; the progress callback ignores
        // upload progress.
        params.putFileParams("imageFiles", files,object:ProgressResponseCallBack {
            override fun onResponseProgress(bytesWritten: Long, contentLength: Long, done: Boolean) {
            }

        })
        // Each of the four callbacks below calls hideProgressDialog(1), which pairs with the
        // showProgressDialog call above.
        meIdeaDisposable = MHDHttp.post(MeDispose.ME_IDEA, params, object : OnNewListener<CommonDto>() {
            override fun onSuccess(t: CommonDto?) {
                view.infoSuccess(t?.message)
                view.hideProgressDialog(1)
            }

            // A transport failure gets a fixed connection-error text rather than a server message.
            override fun onErrorOrExpection() {
                view.infoError("连接异常")
                view.hideProgressDialog(1)
            }

            override fun onOtherState(code: String?, message: String?) {
                view.infoError(message)
                view.hideProgressDialog(1)
            }

            // An empty result hides the dialog without telling the view of success or failure.
            override fun onNull(code: String?, message: String?) {
                view.hideProgressDialog(1)
            }
        })
    }

    /**
     * Cancels the pending upload after the base teardown; if no upload was started, DisposableUtil
     * receives null.
     */
    override fun onMvpDestory() {
        super.onMvpDestory()
        DisposableUtil.disposableCancel(meIdeaDisposable)
    }
}
