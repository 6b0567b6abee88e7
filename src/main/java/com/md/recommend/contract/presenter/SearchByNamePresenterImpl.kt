/*
 * Runs a station search by name and loads a short favourites list for the same screen. Each is
 * posted through MHDHttp with a String listener, and Gson parses the body into a MySearchDto.
 * Search results go to view.onSearchResult, and every search outcome also updates the dialog and,
 * on failure, shows a toast. Favourites go to view.resetView, and failures of that request stay
 * silent. All requests share one CompositeDisposable, which onMvpDestory cancels.
 */
package com.md.recommend.contract.presenter

import com.example.amapservice.Location
import com.example.muheda.functionkit.netkit.http.MHDHttp
import com.example.muheda.functionkit.netkit.http.OnNewListener
import com.example.muheda.functionkit.netkit.params.HttpParamsUtil
import com.example.muheda.functionkit.netkit.util.DisposableUtil
import com.google.gson.Gson
import com.md.recommend.contract.icontract.ISearchByNameContract
import com.md.recommend.dispose.RecommendDispose
import com.valleno.basekit.viewkit.mvp.presenter.BasePresenter
import com.eltara.mdsearchview.model.MySearchDto

import io.reactivex.disposables.CompositeDisposable

class SearchByNamePresenterImpl : BasePresenter<ISearchByNameContract.View>(), ISearchByNameContract.Presenter {
    private val meDisposable = CompositeDisposable()
    override fun searchByNam(stationName: String, pageNo: Int) {
        // Each search page is fixed at 10 rows and uses the current coordinates from Location,
        // whereas getCollectData takes its coordinates from the caller.
        val commonRequestParams = HttpParamsUtil.getCommonRequestParams(arrayOf(arrayOf("stationName", stationName), arrayOf("pageNo", pageNo), arrayOf("pageSize", 10), arrayOf("lat", Location.latitude), arrayOf("lng", Location.longitude)))
        meDisposable.add(MHDHttp.post(RecommendDispose.SEARCH_BY_NAM, commonRequestParams, object : OnNewListener<String>() {
            override fun onSuccess(string: String) {
                view.hideProgressDialog(1)
                val gson = Gson()
                // The body is parsed here into MySearchDto. Malformed JSON makes Gson throw inside
                // onSuccess, after the dialog has already been hidden.
                val dto: MySearchDto = gson.fromJson(string, MySearchDto::class.java)
                view.onSearchResult(dto)
            }

            override fun onErrorOrExpection() {
                view.hideProgressDialog(4)
                view.toastMessage("网络错误")
            }

            override fun onOtherState(code: String?, message: String?) {
                // Code "201" hides the dialog with 2, as an empty body does, and any other state
                // hides it with 4, as a network error does. The server message is shown as a toast
                // in both cases.
                if (code == "201") view.hideProgressDialog(2) else view.hideProgressDialog(4)
                view.toastMessage(message)
            }

            override fun onNull(code: String?, message: String?) {
                view.hideProgressDialog(2)
                view.toastMessage(message)
            }
        }))
    }

    override fun getCollectData(pageNo: Int, lat: Double, lng: Double) {
        val commonRequestParams = HttpParamsUtil.getCommonRequestParams(arrayOf(arrayOf("pageNo", pageNo), arrayOf("lat", lat), arrayOf("lng", lng)))
        meDisposable.add(MHDHttp.post(RecommendDispose.RECOMMEND_COLLECT_LITTLE_LIST, commonRequestParams, object : OnNewListener<String>() {
            override fun onSuccess(string: String) {
                val gson = Gson()
                val dto: MySearchDto = gson.fromJson(string, MySearchDto::class.java)
                // Favourites replace the view's content through resetView, not onSearchResult, so
                // the two lists reach different view methods.
                view.resetView(dto)
            }

            // Failures of the favourites list leave the view unchanged and show no message.
            override fun onErrorOrExpection() {}
            override fun onNull(code: String?, message: String?) {}
            override fun onOtherState(code: String?, message: String?) {}
        }))
    }

    override fun onMvpDestory() {
        super.onMvpDestory()
        DisposableUtil.disposableCancel(meDisposable)
    }
}
