/*
 * getData shows a progress dialog, posts the page number with the caller's lat and lng, and passes
 * the reply to resetView. deleteItem posts one collectId, shows no dialog and reports only through
 * toasts and the view's delete. hideProgressDialog takes 1 on success, 2 on onNull or code "201",
 * and 4 for other failures.
 */
package com.md.recommend.contract.presenter

import com.example.muheda.functionkit.netkit.http.MHDHttp
import com.example.muheda.functionkit.netkit.http.OnNewListener
import com.example.muheda.functionkit.netkit.params.HttpNewParams
import com.example.muheda.functionkit.netkit.params.HttpParamsUtil
import com.example.muheda.functionkit.netkit.util.DisposableUtil
import com.md.recommend.contract.icontract.ICollectContract
import com.md.recommend.contract.model.CommonDto
import com.md.recommend.contract.model.home.StationListDto
import com.md.recommend.dispose.RecommendDispose
import com.valleno.basekit.viewkit.mvp.presenter.BasePresenter

import io.reactivex.disposables.CompositeDisposable

/**
 * Lists collected stations and removes collections. Both requests are kept in meDisposable, so
 * every one still pending is cancelled on destroy.
 */
class CollectPresenterImpl:BasePresenter<ICollectContract.View>(),ICollectContract.Presenter {
    private val meDisposable = CompositeDisposable()

    /**
     * collectId is typed Any and passed into the params unchanged.
     */
    override fun deleteItem(collectId: Any) {
        val requestParams: HttpNewParams = HttpParamsUtil.getCommonRequestParams(
                arrayOf("collectId", collectId)
        )
        meDisposable.add(MHDHttp.post(RecommendDispose.RECOMMEND_COLLECT_DELETE, requestParams, object : OnNewListener<CommonDto>() {
            override fun onSuccess(t: CommonDto?) {

            }

            override fun onNull(code: String?, message: String?) {
                // The view removes the item only from this callback; onSuccess changes nothing on
                // screen.
                view.toastMessage("取消成功")
                view.delete()
            }

            override fun onOtherState(code: String?, message: String?) {
                view.toastMessage(message)
            }

            override fun onErrorOrExpection() {
                view.toastMessage("网络异常")
            }
        }))
    }

    override fun getData(pageNo: Int, lat: Double, lng: Double) {
        view.showProgressDialog()
        val requestParams: HttpNewParams = HttpParamsUtil.getCommonRequestParams(
                arrayOf("pageNo", pageNo),
                arrayOf("lat",lat),
                arrayOf("lng",lng)
        )
        meDisposable.add(MHDHttp.post(RecommendDispose.RECOMMEND_COLLECT_LIST, requestParams, object : OnNewListener<StationListDto>() {
            override fun onSuccess(t: StationListDto?) {
                view.hideProgressDialog(1)
                // t is nullable here and reaches resetView as is.
                view.resetView(t)
            }

            override fun onNull(code: String?, message: String?) {
                view.hideProgressDialog(2)
                view.toastMessage(message)
            }

            override fun onOtherState(code: String?, message: String?) {
                // The nullable equals extension returns false for a null code, so a null code
                // takes the else branch. For example, "201" closes with status 2 and no toast,
                // while "500" or null closes with 4 and shows the message.
                if (code.equals("201")){
                    view.hideProgressDialog(2)
                }else{
                    view.hideProgressDialog(4)
                    view.toastMessage(message)
                }
            }

            override fun onErrorOrExpection() {
                // Closes with status 4 but shows no toast, unlike the other failure paths.
                view.hideProgressDialog(4)
            }
        }))
    }

    override fun onMvpDestory() {
        super.onMvpDestory()
        DisposableUtil.disposableCancel(meDisposable)
    }
}
