/*
 * Backs the station list screen. getFilter fetches the filter options, caches them as JSON in MMKV
 * and hands them to the view. getList posts the paging, search and filter fields of a HomeParame
 * together with the current coordinates. It also changes the caller's HomeParame by stepping
 * pageNo back after a failed page, and it can post an event through checkPermission. Both calls
 * store their request in the single meDisposable field, so each new request replaces the reference
 * to the previous one and onMvpDestory cancels only the latest.
 */
package com.md.recommend.contract.presenter

import com.example.amapservice.Location
import com.example.muheda.functionkit.netkit.http.MHDHttp
import com.example.muheda.functionkit.netkit.http.OnNewListener
import com.example.muheda.functionkit.netkit.params.HttpParamsUtil
import com.example.muheda.functionkit.netkit.util.DisposableUtil
import com.google.gson.Gson
import com.md.recommend.contract.icontract.IRecommendContract
import com.md.recommend.contract.model.home.FilterBean
import com.md.recommend.contract.model.home.HomeParame
import com.md.recommend.contract.model.home.StationListDto
import com.md.recommend.dispose.RecommendDispose
import com.valleno.basekit.viewkit.mvp.contract.model.BaseEventMode
import com.valleno.basekit.viewkit.mvp.presenter.BasePresenter
import com.valleno.basekit.viewkit.util.eventbus.EventBusManager
import com.eltara.mhdsystemkit.sytemUtil.functionutil.MMKVUtil

import io.reactivex.disposables.Disposable

class RecommendPresenterImpl : BasePresenter<IRecommendContract.View>(), IRecommendContract.Presenter {
    private var meDisposable: Disposable? = null
    override fun getFilter() {
        // An empty parameter array, so the filter request carries no fields of its own.
        val commonRequestParams = HttpParamsUtil.getCommonRequestParams(Array<Array<Any>>(0) { arrayOf<Any>() })
        meDisposable = MHDHttp.post(RecommendDispose.RECOMMEND_FILTER, commonRequestParams, object : OnNewListener<FilterBean?>() {
            override fun onSuccess(t: FilterBean?) {
                val gson = Gson()
                // The JSON is written under "filters" before initList runs, so the cached copy is
                // taken from the object as it arrived. A null body throws at the `!!`, and nothing
                // is cached.
                MMKVUtil.putString("filters", (gson.toJson(t!!)))
                t.initList()
                view.onFilterResult(t)
            }

            // Any failure leaves both the cache and the view untouched.
            override fun onErrorOrExpection() {}
            override fun onNull(code: String?, message: String?) {
            }

            override fun onOtherState(code: String?, message: String?) {

            }
        })
    }

    override fun getList(homeParame: HomeParame) {
        // The coordinates used for this request are also cached as lng and lat in MMKV. Each page
        // load overwrites the previously stored pair.
        MMKVUtil.putDouble("lng", Location.longitude)
        MMKVUtil.putDouble("lat", Location.latitude)
        val commonRequestParams = HttpParamsUtil.getCommonRequestParams(arrayOf(
                arrayOf("pageNo", homeParame.pageNo),
                arrayOf("pageSize", homeParame.pageSize),
                arrayOf("stationName", homeParame.stationName),
                arrayOf("lng", Location.longitude),
                arrayOf("lat", Location.latitude),
                arrayOf("sortType", homeParame.sortType),
                arrayOf("distance", homeParame.distance),
                arrayOf("stationType", homeParame.stationType),
                arrayOf("chargingMode", homeParame.chargingMode),
                arrayOf("stationStatus", homeParame.stationStatus),
                arrayOf("construction", homeParame.construction),
                arrayOf("parkFee", homeParame.parkFee),
                arrayOf("minPower", homeParame.minPower),
                arrayOf("maxPower", homeParame.maxPower),
                arrayOf("moreMaxPower", homeParame.moreMaxPower),
                arrayOf("serviceIds", homeParame.serviceIds),
                arrayOf("supportFacility", homeParame.supportFacility),
                arrayOf("searchType", homeParame.searchType)))
        // The dialog is shown only after the parameters are built, and every callback below hides
        // it again.
        view.showProgressDialog()
        meDisposable = MHDHttp.post(RecommendDispose.RECOMMEND_LIST, commonRequestParams, object : OnNewListener<StationListDto?>() {
            override fun onSuccess(t: StationListDto?) {
                view.hideProgressDialog(1)
                view.resetView(t!!)
            }

            override fun onErrorOrExpection() {
                // Step back so the failed page is requested again next time
                if (homeParame.pageNo > 1) {
                    homeParame.pageNo--
                }
                view.hideProgressDialog(4)
            }

            override fun onOtherState(code: String?, message: String?) {
                view.hideProgressDialog(1)
                // Code "201" clears the list through resetView(null) and returns early, so unlike
                // the other states it leaves pageNo as it was.
                if ("201" == code) {
                    view.resetView(null)
                    return
                }
                // For "402", checkPermission runs only when a message is present and contains 中国.
                // This if has no braces, so only the let belongs to it, and the pageNo step below
                // runs for every state except 201.
                if ("402" == code)
                    message?.let {
                        if (it.contains("中国")) {
                            checkPermission()
                        }
                    }
                // This is the same step-back as on errors. For example, a failed page 3 leaves
                // pageNo at 2, while a failed page 1 keeps pageNo at 1.
                if (homeParame.pageNo > 1) {
                    homeParame.pageNo--
                }
            }

            override fun onNull(code: String?, message: String?) {
                // An empty body is handled like code 201: the list is cleared and pageNo is kept.
                view.hideProgressDialog(1)
                view.resetView(null)
            }
        })
    }

    fun checkPermission() {
        // Posts a BaseEventMode carrying 1000006 on the event bus, and whichever subscriber
        // listens for it does the rest.
        EventBusManager.post(BaseEventMode<Any>(1000006))
    }

    override fun onMvpDestory() {
        super.onMvpDestory()
        DisposableUtil.disposableCancel(meDisposable)
    }
}
