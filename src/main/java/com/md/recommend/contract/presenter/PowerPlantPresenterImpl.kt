/*
 * Drives a station detail screen: it loads one station using the device's current coordinates,
 * loads one pile, and adds or removes a favourite. Each of these is a POST through MHDHttp, and
 * its listener forwards the outcome to the attached view. Every request's disposable goes into one
 * shared CompositeDisposable, which onMvpDestory cancels after the base teardown. Only
 * getStationDetail shows and hides the progress dialog. The pile and favourite calls pass only
 * their success path to the view and ignore every other callback.
 */
package com.md.recommend.contract.presenter

import android.util.Log

import com.example.amapservice.Location
import com.example.muheda.functionkit.netkit.http.MHDHttp
import com.example.muheda.functionkit.netkit.http.OnNewListener
import com.example.muheda.functionkit.netkit.params.HttpParamsUtil
import com.example.muheda.functionkit.netkit.util.DisposableUtil
import com.md.recommend.contract.icontract.IPowerPlantContract
import com.md.recommend.contract.model.CommonDto
import com.md.recommend.contract.model.powerPlant.CollectDto
import com.md.recommend.contract.model.powerPlant.PileDetailDto
import com.md.recommend.contract.model.powerPlant.StationDetailDto
import com.md.recommend.dispose.RecommendDispose
import com.valleno.basekit.viewkit.mvp.presenter.BasePresenter

import io.reactivex.disposables.CompositeDisposable

class PowerPlantPresenterImpl: BasePresenter<IPowerPlantContract.View>(), IPowerPlantContract.Presenter  {
    /**
     * Every request is kept here, so each call still in flight is cancelled when the presenter is
     * destroyed.
     */
    private val meDisposable = CompositeDisposable()

    override fun getStationDetail(id:Int) {
        view.showProgressDialog()
        // The longitude and latitude are read from Location when the call is made, so a later
        // change of position is only sent by a new call.
        val commonRequestParams = HttpParamsUtil.getCommonRequestParams(arrayOf(arrayOf("id", id),arrayOf("longitude", Location.longitude),arrayOf("latitude",Location.latitude)))
        meDisposable.add(MHDHttp.post(RecommendDispose.RECOMMEND_STATION_DETAIL,commonRequestParams,object : OnNewListener<StationDetailDto>(){
            override fun onSuccess(t: StationDetailDto?) {
                // The view is filled before the dialog is hidden. The `!!` requires a non-null
                // body here, and a null one would throw before the dialog is closed.
                view.resetView(t!!)
                view.hideProgressDialog(1)
            }

            override fun onErrorOrExpection() {
                // Network errors and exceptions close the dialog with 4. The server states and
                // empty bodies below close it with 1, the same value used on success.
                view.hideProgressDialog(4)
            }
            override fun onOtherState(code: String?, message: String?) {
                view.hideProgressDialog(1)
            }
            override fun onNull(code: String?, message: String?) {
                view.hideProgressDialog(1)
            }
        }))
    }

    override fun getPileDetail(id: Int) {
        val commonRequestParams = HttpParamsUtil.getCommonRequestParams(arrayOf(arrayOf("id", id)))
        meDisposable.add(MHDHttp.post(RecommendDispose.RECOMMEND_PILE_DETAIL,commonRequestParams,object : OnNewListener<PileDetailDto>(){
            override fun onSuccess(t: PileDetailDto?) {
                // The body is logged at error level and then passed on. Because of the `!!` in the
                // log line, a null body throws before the view is reached.
                Log.e("TTTTTTTTT","${t!!}||")
                view.onPileDetailResult(t)
            }

            // Every failure of the pile request is ignored, so the view gets no callback and keeps
            // what it was already showing.
            override fun onErrorOrExpection() {

            }

            override fun onNull(code: String?, message: String?) {
            }

            override fun onOtherState(code: String?, message: String?) {
            }
        }))
    }

    override fun collectAdd(id: Int) {
        // Adding sends its argument under stationId, while collectDelete sends its argument under
        // collectId, so the two calls key their ids differently.
        val commonRequestParams = HttpParamsUtil.getCommonRequestParams(arrayOf(arrayOf("stationId", id)))
        meDisposable.add(MHDHttp.post(RecommendDispose.RECOMMEND_COLLECT_ADD,commonRequestParams,object : OnNewListener<CollectDto>(){
            override fun onSuccess(t: CollectDto?) {
                // Only success reaches the view; the three failure callbacks below do nothing, and
                // a null body throws at the `!!`.
                view.onCollectSucess(t!!)
            }

            override fun onErrorOrExpection() {
            }

            override fun onOtherState(code: String?, message: String?) {
            }

            override fun onNull(code: String?, message: String?) {

            }
        }))
    }

    override fun collectDelete(id: Int) {
        val commonRequestParams = HttpParamsUtil.getCommonRequestParams(arrayOf(arrayOf("collectId", id)))
        meDisposable.add(MHDHttp.post(RecommendDispose.RECOMMEND_COLLECT_DELETE,commonRequestParams,object : OnNewListener<CommonDto>(){
            // A delete that returns a body is not reported to the view; only onNull below counts
            // as success.
            override fun onSuccess(t: CommonDto?) {

            }

            override fun onErrorOrExpection() {
            }

            override fun onOtherState(code: String?, message: String?) {
            }

            // The delete call answers without a body, so success arrives here
            override fun onNull(code: String?, message: String?) {
                view.oncollectDeleteSucess()
            }
        }))
    }

    override fun onMvpDestory() {
        super.onMvpDestory()
        // Every request still in flight is cancelled.
        DisposableUtil.disposableCancel(meDisposable)
    }
}
