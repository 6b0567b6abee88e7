/*
 * Plans a driving route between the first two points of a list with AMap's RouteSearch, then posts
 * the whole list as JSON to find stations along it. stationSearch must come first: it stores the
 * list and starts the asynchronous query. onDriveRouteSearched is then called on this object. It
 * posts the route on the event bus as 1000004 and sends the station request. On success it hands
 * the result to the view and posts it as 1000005. searchByNam is a separate name lookup that
 * shares the single request handle.
 */
package com.md.recommend.contract.presenter

import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.example.muheda.functionkit.netkit.http.MHDHttp
import com.example.muheda.functionkit.netkit.http.OnNewListener
import com.example.muheda.functionkit.netkit.params.HttpNewParams
import com.example.muheda.functionkit.netkit.params.HttpParamsUtil
import com.example.muheda.functionkit.netkit.util.DisposableUtil
import com.google.gson.Gson
import com.md.recommend.contract.icontract.IMapSearchContract
import com.md.recommend.contract.model.map.PointListItem
import com.md.recommend.contract.model.map.PointPathDto
import com.md.recommend.contract.model.map.SearchDto
import com.md.recommend.dispose.RecommendDispose
import com.valleno.basekit.viewkit.mvp.contract.model.BaseEventMode
import com.valleno.basekit.viewkit.mvp.presenter.BasePresenter
import com.valleno.basekit.viewkit.util.eventbus.EventBusManager
import com.zhouyou.http.EasyHttp

import io.reactivex.disposables.Disposable

class MapSearchPresenterImpl : BasePresenter<IMapSearchContract.View>(), IMapSearchContract.Presenter,RouteSearch.OnRouteSearchListener{
    private var meDisposable: Disposable? = null
    /**
     * Written by stationSearch and read in onDriveRouteSearched. A second stationSearch before the
     * first callback replaces the points sent for the first route.
     */
    private var list = ArrayList<PointListItem>()
    /** Set on destroy, so a route result that arrives later starts no request. */
    private var destroyed = false

    /**
     * Sends only stationName, with no page or position, unlike the map presenter's search.
     */
    override fun searchByNam(stationName: String) {
        val requestParams: HttpNewParams = HttpParamsUtil.getCommonRequestParams(
                arrayOf("stationName", stationName)
        )
        meDisposable = MHDHttp.post(RecommendDispose.RECOMMEND_SEARCH_BY_NAM, requestParams, object : OnNewListener<SearchDto>() {
            override fun onErrorOrExpection() {

            }

            override fun onSuccess(t: SearchDto?) {
                view.onSearchResult(t!!)
            }

            override fun onNull(code: String?, message: String?) {

            }

            override fun onOtherState(code: String?, message: String?) {

            }
        })

    }


    /**
     * Needs at least two items; fewer throws IndexOutOfBoundsException. list[0] is the start and
     * list[1] the end. Later items do not shape the route but are still sent in the JSON
     * afterwards.
     */
    override fun stationSearch(list: ArrayList<PointListItem>) {
        this@MapSearchPresenterImpl.list = list
        // A new RouteSearch is built for each call with EasyHttp's context and this presenter as
        // its listener.
        val mRouteSearch = RouteSearch(EasyHttp.getContext())
        mRouteSearch.setRouteSearchListener(this)
        val fromAndTo = RouteSearch.FromAndTo(
                LatLonPoint(list[0].latitude,list[0].longitude), LatLonPoint(list[1].latitude,list[1].longitude))
        val query = RouteSearch.DriveRouteQuery(fromAndTo, 0, null,
                null, "")//第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        mRouteSearch.calculateDriveRouteAsyn(query)//异步路径规划驾车模式查询
    }

    /**
     * The bus, ride and walk callbacks stay empty because only drive queries are started.
     */
    override fun onBusRouteSearched(result: BusRouteResult?, errorCode: Int) {
    }

    /**
     * Runs whatever errorCode reports, including a null result: the route result is posted on the
     * event bus with 1000004, then the stored points are sent as JSON.
     */
    override fun onDriveRouteSearched(result: DriveRouteResult?, errorCode: Int) {
        if (destroyed) return
        EventBusManager.post(BaseEventMode(1000004,result))
        val requestParams: HttpNewParams = HttpParamsUtil.getCommonRequestParams(
                arrayOf("pointList", Gson().toJson(this@MapSearchPresenterImpl.list))
        )
        // Overwrites meDisposable, so a pending searchByNam request is no longer reachable for
        // cancellation.
        meDisposable = MHDHttp.post(RecommendDispose.RECOMMEND_STATION_SEARCH, requestParams, object : OnNewListener<PointPathDto>() {
            override fun onErrorOrExpection() {

            }

            override fun onSuccess(t: PointPathDto?) {
                // The view is updated first, then the same result goes on the event bus as
                // 1000005.
                view.onStationSearchResult(t!!)
                EventBusManager.post(BaseEventMode(1000005,t))
            }

            override fun onNull(code: String?, message: String?) {

            }

            override fun onOtherState(code: String?, message: String?) {

            }
        })
    }

    override fun onRideRouteSearched(result: RideRouteResult?, errorCode: Int) {
    }

    override fun onWalkRouteSearched(result: WalkRouteResult?, errorCode: Int) {
    }

    /**
     * Cancels only the latest request; the RouteSearch query is not cancelled and can still call
     * back, but its result is then ignored.
     */
    override fun onMvpDestory() {
        super.onMvpDestory()
        destroyed = true
        DisposableUtil.disposableCancel(meDisposable)
    }
}
