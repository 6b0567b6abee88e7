/*
 * Requests the charging-cost list for one station id and hands it to the view. getList shows a
 * progress dialog and posts the id with the common request params. Each outcome closes the dialog
 * with a status: 1 on success, 2 on onNull, 4 on a network error or any other state. Every outcome
 * except success also shows a toast.
 */
package com.md.recommend.contract.presenter

import com.example.muheda.functionkit.netkit.http.MHDHttp
import com.example.muheda.functionkit.netkit.http.OnNewListener
import com.example.muheda.functionkit.netkit.params.HttpNewParams
import com.example.muheda.functionkit.netkit.params.HttpParamsUtil
import com.example.muheda.functionkit.netkit.util.DisposableUtil
import com.md.recommend.contract.icontract.IChargeCostContract
import com.md.recommend.contract.model.powerPlant.ChargingDto
import com.md.recommend.dispose.RecommendDispose
import com.valleno.basekit.viewkit.mvp.presenter.BasePresenter

import io.reactivex.disposables.Disposable

class ChargeCostPresenterImpl:BasePresenter<IChargeCostContract.View>(),IChargeCostContract.Presenter{
    /**
     * Keeps only the latest request, because each getList call overwrites it; on destroy only that
     * request is cancelled.
     */
    private var meDisposable: Disposable? = null

    override fun getList(id: Int) {
        view.showProgressDialog()
        val requestParams: HttpNewParams = HttpParamsUtil.getCommonRequestParams(
                arrayOf("id",id)
        )
        meDisposable = MHDHttp.post(RecommendDispose.RECOMMEND_CHARGING_LIST,  requestParams, object : OnNewListener<ChargingDto>() {
            override fun onErrorOrExpection() {
                view.hideProgressDialog(4)
                view.toastMessage("网络错误")
            }

            override fun onNull(code: String?, message: String?) {
                view.hideProgressDialog(2)
                // Shows the server's message, with status 2 rather than the 4 used for failures.
                view.toastMessage(message)
            }

            override fun onOtherState(code: String?, message: String?) {
                view.hideProgressDialog(4)
                view.toastMessage(message)
            }

            override fun onSuccess(t: ChargingDto) {
                view.hideProgressDialog(1)
                // Passes the inner data, not the whole dto, unlike the list presenters.
                view.resetView(t.data)
            }
        })
    }

    override fun onMvpDestory() {
        super.onMvpDestory()
        DisposableUtil.disposableCancel(meDisposable)
    }
}
