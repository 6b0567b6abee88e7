/*
 * getList turns every HomeParame filter, plus the current position from Location, into one list
 * request. searchByNam looks up stations by name on a fixed first page. Results go to resetView
 * and onSearchResult. An empty reply or code "201" clears the view with resetView(null), and all
 * other failures change nothing.
 */
package com.md.recommend.contract.presenter

import android.content.Context

import com.example.amapservice.Location
import com.example.muheda.functionkit.netkit.http.MHDHttp
import com.example.muheda.functionkit.netkit.http.OnNewListener
import com.example.muheda.functionkit.netkit.params.HttpNewParams
import com.example.muheda.functionkit.netkit.params.HttpParamsUtil
import com.example.muheda.functionkit.netkit.util.DisposableUtil
import com.md.recommend.contract.icontract.IMapContract
import com.md.recommend.contract.model.home.HomeParame
import com.md.recommend.contract.model.home.StationListDto
import com.md.recommend.contract.model.map.SearchDto
import com.md.recommend.dispose.RecommendDispose
import com.valleno.basekit.viewkit.mvp.presenter.BasePresenter

import io.reactivex.disposables.CompositeDisposable

/**
 * Loads the station list for the map and searches stations by name. Both requests are kept in
 * meDisposable, so every one still pending is cancelled on destroy.
 */
class MapPresenterImpl : BasePresenter<IMapContract.View>(), IMapContract.Presenter {
    private val meDisposable = CompositeDisposable()
    lateinit var context: Context

    /**
     * lng and lat are read from Location when the call is made, not from homeParame, so the same
     * HomeParame sent from a new position returns stations ranked around that new place.
     */
    override fun getList(homeParame: HomeParame) {
        val requestParams: HttpNewParams = HttpParamsUtil.getCommonRequestParams(
                arrayOf("pageNo", homeParame.pageNo),
                arrayOf("pageSize", homeParame.pageSize),
                arrayOf("stationName", homeParame.stationName),
                arrayOf("lng", Location.longitude),
                arrayOf("lat", Location.latitude),
                arrayOf("sortType", homeParame.sortType),//排序方式
                arrayOf("distance", homeParame.distance),

                arrayOf("stationType", homeParame.stationType),//站点类型
                arrayOf("chargingMode", homeParame.chargingMode),//充电方式
                arrayOf("stationStatus", homeParame.stationStatus),//站点状态
                arrayOf("construction", homeParame.construction),//站点建设状态
                arrayOf("parkFee", homeParame.parkFee),//是否免费停车
                arrayOf("minPower", homeParame.minPower),//最小功率
                arrayOf("maxPower", homeParame.maxPower),//最大功率
                arrayOf("moreMaxPower", homeParame.moreMaxPower),//是否大于最大
                arrayOf("serviceIds", homeParame.serviceIds),//服务类型
                arrayOf("supportFacility", homeParame.supportFacility),//便捷设施
                arrayOf("searchType", homeParame.searchType)
        )
        // Each call adds to the composite rather than replacing an earlier request, so two
        // overlapping getList calls can both reach resetView, in the order their replies arrive.
        meDisposable.add(MHDHttp.post(RecommendDispose.RECOMMEND_LIST, requestParams, object : OnNewListener<StationListDto>() {
            override fun onSuccess(t: StationListDto?) {
                view.resetView(t!!)
            }

            override fun onErrorOrExpection() {
            }

            override fun onNull(code: String?, message: String?) {
                // resetView(null) means an empty list here. Code "201" below is handled the same
                // way, so the view cannot tell the two apart.
                view.resetView(null)
            }

            override fun onOtherState(code: String?, message: String?) {
                if ("201" == code)
                    // Any code other than "201" is ignored and the view keeps its current data.
                    view.resetView(null)
            }
        }))
    }

    /**
     * Always asks for page 1 with 20 items around the current position, so a name matching 25
     * stations shows only the first 20.
     */
    override fun searchByNam(stationName: String) {
        val requestParams: HttpNewParams = HttpParamsUtil.getCommonRequestParams(
                arrayOf("stationName", stationName),
                arrayOf("pageNo", 1),
                arrayOf("pageSize", 20),
                arrayOf("lat", Location.latitude),
                arrayOf("lng", Location.longitude)
        )
        meDisposable.add(MHDHttp.post(RecommendDispose.RECOMMEND_SEARCH_BY_NAM, requestParams, object : OnNewListener<SearchDto>() {
            override fun onErrorOrExpection() {

            }

            override fun onSuccess(t: SearchDto?) {
                // onNull, other states and errors do nothing, so a failed search leaves the
                // previous results on screen.
                view.onSearchResult(t!!)
            }

            override fun onNull(code: String?, message: String?) {

            }

            override fun onOtherState(code: String?, message: String?) {

            }
        }))
    }

    override fun onMvpDestory() {
        super.onMvpDestory()
        // Cancels every request still pending in the composite, both list and search.
        DisposableUtil.disposableCancel(meDisposable)
    }
}
