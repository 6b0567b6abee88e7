/*
 * Shows a map screen that draws driving routes and station markers in response to EventBus
 * messages, and reports marker and map taps back over the same bus. initView sets up the search
 * view, the map and a default location marker, and the lifecycle overrides forward to the MapView.
 * Event 1000004 replaces the map contents with the quickest route and posts its PatnInfo as
 * 1000009. Event 1000005 replaces the station markers. The my-location button starts a location
 * request whose result is handled in getData.
 */
package com.md.recommend.contract.view.activity

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.route.DrivePath
import com.amap.api.services.route.DriveRouteResult
import com.example.amapservice.Location
import com.example.amapservice.MLocationManager
import com.example.amapservice.OnLocationListener
import com.md.recommend.R
import com.md.recommend.contract.icontract.ISearchByNameContract
import com.md.recommend.contract.model.map.DrivingRouteOverlay
import com.md.recommend.contract.model.map.PointPathDto
import com.md.recommend.contract.presenter.SearchByNamePresenterImpl
import com.md.recommend.contract.view.assembly.PathSearchView
import com.md.recommend.databinding.RecommendActivityPathSearchBinding
import com.valleno.basekit.viewkit.mvp.contract.model.BaseEventMode
import com.valleno.basekit.viewkit.mvp.view.BaseMvpActivity
import com.valleno.basekit.viewkit.util.eventbus.EventBusManager
import com.eltara.mdsearchview.model.MySearchDto
import com.eltara.mhdsystemkit.sytemUtil.uiutil.SizeUtils
import com.eltara.monitor.contract.model.CommonConfig

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PathSearchActivity : BaseMvpActivity<SearchByNamePresenterImpl, CommonConfig, RecommendActivityPathSearchBinding>()
    , ISearchByNameContract.View
    , AMap.OnMarkerClickListener
    , View.OnClickListener
    , OnLocationListener {

    override fun getLayoutId(): Int {
        // Registration happens here and is undone in onDestroy, so the activity receives bus
        // events from layout setup until it is destroyed.
        EventBusManager.register(this)
        return R.layout.recommend_activity_path_search
    }
    private lateinit var aMap:AMap
    override fun creatPresenter(): SearchByNamePresenterImpl {
        return SearchByNamePresenterImpl()
    }

    override fun creatConfig(): CommonConfig {
        return CommonConfig()
    }

    override fun init() {

    }
    var savedInstanceState:Bundle ? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // Stored before super.onCreate runs so that initView can pass the same bundle to the
        // MapView.
        this.savedInstanceState = savedInstanceState
        super.onCreate(savedInstanceState)
    }

    val SEARCH = "SEARCH"

    override fun initView() {
        // The SEARCH key is mapped to PathSearchView in initStateMapConfig.
        mBinding.svData.setData(SEARCH,stateMapConfig)
        //---------mapview
        aMap = mBinding.mapView.map
            //获取地图对象
        mBinding.mapView.onCreate(savedInstanceState); // 此方法必须重写
        val mUiSettings = aMap.uiSettings//实例化UiSettings类对象
        mUiSettings.isScaleControlsEnabled = true//控制比例尺控件是否显示
        aMap.setOnMarkerClickListener(this)
        mBinding.imgMyLocation.setOnClickListener(this)
        mBinding.imgRoadCondition.setOnClickListener(this)
        // Any tap on the map is forwarded on the bus as event type 1000011, with no data attached.
        aMap.setOnMapClickListener {
            EventBusManager.post(BaseEventMode<Any>(1000011))
        }

        //默认当前位置
        val htCustomLatlngs = LatLng(Location.getPathLatitude(), Location.getPathLongitude())
        // The starting marker uses the coordinates stored in Location and is made unclickable;
        // getData later replaces it.
        markerLocation = aMap.addMarker(MarkerOptions()
            .position(htCustomLatlngs)
            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.app_my_locationd))
            .title(""))
        markerLocation!!.isClickable = false
        // This first camera move also applies the fixed first-time zoom in moveCamera.
        moveCamera(Location.getPathLatitude(), Location.getPathLongitude())
    }

    override fun toastMessage(message: String?) {
        super.toastMessage(message)
    }

    override fun initStateMapConfig() {
        super.initStateMapConfig()
        stateMapConfig[SEARCH] = PathSearchView::class.java
    }

    override fun onMarkerClick(marker: Marker?): Boolean {
        // Only station markers carry a DataBean object, so only they post event 1000010; returning
        // true reports every marker click as handled.
        if(marker!!.`object`  is  PointPathDto.DataBean){
            EventBusManager.post(BaseEventMode(1000010,marker.`object` as PointPathDto.DataBean))
        }
        return true
    }

    private var isFrist = true

    // Centres on the point at the current zoom. The first call also sets a fixed zoom level, and
    // later calls leave the zoom unchanged.
    private fun moveCamera(latitude:Double,longitude: Double){
        val htCustomLatlngs = LatLng(latitude,longitude)
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(htCustomLatlngs, aMap.cameraPosition.zoom))
        if(isFrist){
            isFrist = false
            aMap.moveCamera(CameraUpdateFactory.zoomTo(12.230977f))
        }

    }
    override fun onResume() {
        super.onResume()
        mBinding.mapView.onResume()
    }

    /**
     * 方法必须重写
     */
    override fun onPause() {
        super.onPause()
        mBinding.mapView.onPause()
    }

    /**
     * 方法必须重写
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mBinding.mapView.onSaveInstanceState(outState)
    }

    /**
     * 方法必须重写
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBusManager.unregister(this)
        mBinding.mapView.onDestroy()
    }

    private var isRequestLocation = false
    var markerLocation:Marker? = null
    override fun getData(aMapLocation: AMapLocation?) {
        // Location results are used only after the my-location button has set isRequestLocation;
        // otherwise the update is dropped here.
        if(!isRequestLocation){
            isRequestLocation = false
            return
        }
        val htCustomLatlng = LatLng(aMapLocation!!.latitude, aMapLocation.longitude)
        // The old location marker is removed before a new one is added, so markerLocation holds at
        // most one marker.
        if(markerLocation != null){//定位点
            markerLocation!!.remove()
            markerLocation = null
        }
        moveCamera(aMapLocation!!.latitude, aMapLocation.longitude)
        //设置大头针
        markerLocation = aMap.addMarker(MarkerOptions()
            .position(htCustomLatlng)
            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.app_my_locationd))
            .title(""))
        markerLocation!!.isClickable = false
        markerLocation!!.isInfoWindowEnable = false
    }

    override fun onClick(v: View?) {
        when(v!!.id) {
            R.id.img_roadCondition ->{//交通路况
                // Each tap flips the traffic layer and swaps the button background to match the
                // new state.
                if(aMap.isTrafficEnabled){
                    aMap.isTrafficEnabled = false
                    mBinding.imgRoadCondition.setBackgroundResource(R.mipmap.app_road_condition_close)
                }else{
                    aMap.isTrafficEnabled = true
                    mBinding.imgRoadCondition.setBackgroundResource(R.mipmap.app_road_condition)
                }
            }
            R.id.img_myLocation ->{//我的位置
                // The flag must be set before starting the location manager, since getData drops
                // results while it is false.
                isRequestLocation = true
                MLocationManager.start(this,this)
            }
        }
    }

    override fun onSearchResult(searchDto: MySearchDto?) {

    }

    // Builds the view rendered into a station marker icon. A selected marker shows only the
    // selected background, while an unselected one shows num in white over the normal background.
    fun getmView(num:Int,isSelected:Boolean):TextView{
        val mBottomSheetView  = TextView(this)
        mBottomSheetView.gravity = Gravity.CENTER
        if(isSelected){
            mBottomSheetView.setBackgroundResource( R.mipmap.app_mark_selected)
        }else{
            mBottomSheetView.setBackgroundResource( R.mipmap.app_mark)
            mBottomSheetView.setTextColor(resources.getColor(R.color.white))
            mBottomSheetView.setPadding(SizeUtils.dp2px(5.0f),0,SizeUtils.dp2px(7.0f),SizeUtils.dp2px(4.0f))
            mBottomSheetView.text = "$num"
        }

        return mBottomSheetView
    }

    // Runs on the main thread. The type code selects the action, and data of an unexpected class
    // is ignored.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(datas: BaseEventMode<Any>) {
        when(datas.type){
            1000001->{
                finish()
            }
            1000004->{
                if(datas.data is DriveRouteResult){
                    val result = datas.data as DriveRouteResult
                    if (result != null && !result.getPaths().isNullOrEmpty()) {
                        // Takes the shortest-duration path.
                        var path: DrivePath = result.getPaths().get(0)
                        if (path != null) {
                            // Keeps the first path with the smallest duration: durations 900, 600,
                            // 600 select the second path, because a tie does not replace it.
                            for(mPath in result.getPaths()){
                                if(path.duration > mPath.duration){
                                    path = mPath
                                }
                            }

                            //清除所有Marker等覆盖物
                            aMap.clear()
                            val uiSettings = aMap.uiSettings
                            uiSettings.isScaleControlsEnabled = false


                            val drivingRouteOverlay = DrivingRouteOverlay(this, aMap, path, result.getStartPos(), result.getTargetPos(), null)
                            drivingRouteOverlay.setNodeIconVisibility(false) //设置节点marker是否显示
                            drivingRouteOverlay.setIsColorfulline(false) //是否用颜色展示交通拥堵情况
                            drivingRouteOverlay.removeFromMap()
                            drivingRouteOverlay.addToMap()
                            drivingRouteOverlay.zoomToSpan()
                            // The chosen path's distance and duration are copied into the
                            // overlay's PatnInfo and sent as event 1000009 for display.
                            drivingRouteOverlay.patnInfo.totalMileage = path.distance.toDouble()
                            drivingRouteOverlay.patnInfo.totalTime = path.duration.toFloat()
                            EventBusManager.post(BaseEventMode<Any>(1000009,drivingRouteOverlay.patnInfo))

                            Log.e("TTTTTTTTTTTYYYY222","drawover")
                        }
                    }
                }
            }
            1000005->{
                if(datas.data is PointPathDto){

                    val dto = datas.data as PointPathDto
                    if(dto.data!= null){
                        // Old station markers are removed first, so each 1000005 event leaves only
                        // the new set on the map.
                        clearMarker(markerList)
                        addPathMarkers(dto.data as ArrayList<PointPathDto.DataBean>)
                    }
                }

            }
        }
    }

    private val markerList = ArrayList<Marker>()
    // Removes each marker from the map and then empties the list, so markerList tracks only the
    // markers currently added.
    private fun clearMarker(markers:ArrayList<Marker>){
        for(marker in markers){
            marker.remove()
        }
        markers.clear()
    }

    private fun addPathMarkers(datas: ArrayList<PointPathDto.DataBean>?){
        if(datas == null){
            return
        }
        // Each marker's label is the summed pile count, and its object is the bean, which
        // onMarkerClick reads back.
        for(bean in datas){
            val htCustomLatlngs = LatLng(bean.stationLat,bean.stationLng)
            val marker =aMap.addMarker(MarkerOptions()
                .position(htCustomLatlngs)
                .icon(BitmapDescriptorFactory.fromView(getmView(getMarkerNum(bean.pileType),bean.isSelected)))
                .title(""))
            marker!!.`object` = bean
            markerList.add(marker)
        }


    }

    // Sums allPile over all pile types; null gives 0, and types with 3 and 5 piles give 8.
    private fun getMarkerNum(tagDto:MutableList<PointPathDto.DataBean.PileTypeBean>?):Int{
        if(tagDto == null){
            return  0
        }
        var size = 0
        for (item in tagDto) {
            size+=item.allPile
        }
        return  size

    }




    override fun replaceLoad() {
    }

    override fun resetView(stationListDto: MySearchDto?) {

    }

}
