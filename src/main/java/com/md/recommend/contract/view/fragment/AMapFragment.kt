/*
 * Shows stations on an AMap map as markers carrying a pile-count badge, and lets the user search,
 * filter, open and route to them. Station lists reach the map through setData, which is read when
 * the view is built, or through resetView after presenter.getList; both feed addMarker, which
 * replaces the markers tracked in markerList. Search text goes to presenter.searchByNam and comes
 * back through onSearchResult into the dropdown adapter. Tapping a marker fills the detail card
 * and stores stationId, distance, lat, lng and name, which the card and the go button later read.
 * Filter popups, route planning and path points report back through EventBus events handled in
 * onMessageEvent.
 */
package com.md.recommend.contract.view.fragment

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.SupportMapFragment
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.route.DriveRouteResult
import com.example.amapservice.Location
import com.example.amapservice.MLocationManager
import com.example.amapservice.OnLocationListener
import com.google.gson.Gson
import com.md.recommend.R
import com.md.recommend.adapter.RecommendItemAdapter
import com.md.recommend.adapter.SearchByNamAdapter
import com.md.recommend.contract.adapter.RecommendSearchItemAdapter
import com.md.recommend.contract.icontract.IMapContract
import com.md.recommend.contract.model.Select
import com.md.recommend.contract.model.SelectBean
import com.md.recommend.contract.model.SelectedItemBean
import com.md.recommend.contract.model.home.FilterBean
import com.md.recommend.contract.model.home.HomeBean
import com.md.recommend.contract.model.home.HomeParame
import com.md.recommend.contract.model.home.StationListDto
import com.md.recommend.contract.model.map.DrivingRouteOverlay
import com.md.recommend.contract.model.map.PointPathDto
import com.md.recommend.contract.model.map.SearchDto
import com.md.recommend.contract.model.map.SearchViewData
import com.md.recommend.contract.presenter.MapPresenterImpl
import com.md.recommend.contract.view.activity.PowerPlantDetailsActivity
import com.md.recommend.contract.view.assembly.PathSearchView
import com.md.recommend.contract.view.assembly.SelectPopView
import com.md.recommend.contract.view.dialog.SelectMapDialog
import com.md.recommend.databinding.RecommendFragmentAmapBinding
import com.md.recommend.zone.util.SelectData
import com.valleno.basekit.viewkit.mvp.contract.model.BaseEventMode
import com.valleno.basekit.viewkit.mvp.view.BaseMvpFragment
import com.valleno.basekit.viewkit.util.eventbus.EventBusManager
import com.eltara.mhdsystemkit.sytemUtil.functionutil.MMKVUtil
import com.eltara.mhdsystemkit.sytemUtil.uiutil.SizeUtils
import com.eltara.mhdsystemkit.sytemUtil.uiutil.SoftKeyboardUtil
import com.eltara.monitor.contract.model.CommonConfig
import java.io.Serializable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AMapFragment : BaseMvpFragment<MapPresenterImpl, CommonConfig, RecommendFragmentAmapBinding>(), View.OnClickListener, OnLocationListener, AMap.OnMarkerClickListener, IMapContract.View, SearchByNamAdapter.OnItemClickListener {
    /**
     * Key under which PathSearchView is registered in stateViewMap; the same key is passed to
     * svPath.setData, so the two must stay equal.
     */
    private val MAP_PATH = "0"//路线规划页面
    /**
     * Maps a state key to the view class that svPath should show; it is filled by
     * initStateViewMapConfig during initView.
     */
    private val stateViewMap = HashMap<String?, Class<*>?>()
    /**
     * Filter state for the screen popup; it is created lazily in showPopWindow and may be replaced
     * by a copy parsed from the "filters" entry in MMKV.
     */
    var filterBean: FilterBean? = null
    var selectPopView: PopupWindow? = null
    var selectBeans: ArrayList<SelectBean>? = null
    /**
     * Holds the station list given to setData, and homeParame is attached to it in initView;
     * initDataView draws its rows once the map exists.
     */
    private val homeBean = HomeBean()
    /**
     * Query sent with every presenter.getList call; the filter, sort and distance choices in
     * onMessageEvent write into it before refetching.
     */
    private val homeParame = HomeParame()

    /**
     * Only station and search markers are tracked here, so clearMarker removes just these; the
     * location marker and path point markers are kept elsewhere or not tracked.
     */
    private val markerList = ArrayList<Marker?>()

    var markView: TextView? = null
    var markerLocation: Marker? = null // 记录当前定位点

    /**
     * Taken from the child SupportMapFragment in initView, so any use before initView throws.
     */
    private lateinit var aMap: AMap//地图
    private var stationId = 0
    private var seletedDto //选中的对象
        : StationListDto.DataBean.RowsBean? = null
    private var distance = 0.0

    /**
     * Coordinates and name of the station last shown on the card; cl_card sends lat and lng to the
     * detail screen and ll_go passes them to SelectMapDialog.
     */
    var lat: Double? = 0.0
    var lng: Double? = 0.0
    var name = ""

    private var views=ArrayList<View>()

    private var searchData = SearchViewData()

    var searchDto: SearchDto? = null
    var key = ""
    /**
     * Dropdown adapter for name search; it is filled by onSearchResult and reports taps back to
     * this fragment through onItemClick.
     */
    var adapter = SearchByNamAdapter(R.layout.recommend_item_search_result)

    /**
     * Set by onItemClick just before it writes the chosen name into etSearch, so afterTextChanged
     * skips the search that this text change would otherwise start; afterTextChanged then resets
     * it.
     */
    private var isClick = false
    override fun getLayoutId(): Int {
        // Registration happens here, while the layout id is fetched, and is undone in onDestroy;
        // onMessageEvent receives events only between those two calls.
        EventBusManager.register(this)
        return R.layout.recommend_fragment_amap
    }

    override fun creatPresenter(): MapPresenterImpl {
        return MapPresenterImpl()
    }

    override fun creatConfig(): CommonConfig {
        return CommonConfig()
    }

    /**
     * Builds the map and its listeners in a fixed order: homeParame and the state map first, then
     * aMap from the child fragment, then the click, search and text listeners, and last
     * initDataView, which needs aMap and homeBean to be ready.
     */
    override fun initView() {
        homeParame.searchType = 2
        views.add(mBinding.etSearch)
        homeBean.homeParame = homeParame
        initStateViewMapConfig()
        initData()
        markView = TextView(context)
        markView?.setBackgroundResource(R.mipmap.app_mark)
        markView?.setGravity(Gravity.CENTER)
        // The map fragment must exist in the layout under R.id.map; the non-null assertion on the
        // next line throws if it is missing.
        val supportMapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        aMap = supportMapFragment!!.map

        mBinding.llSwitch.setOnClickListener(this)
        mBinding.imgRoadCondition.setOnClickListener(this)
        mBinding.imgMyLocation.setOnClickListener(this)
        mBinding.imgPath.setOnClickListener(this)
        mBinding.llGo.setOnClickListener(this)
        mBinding.clCard.setOnClickListener(this)
        mBinding.llScreen.setOnClickListener(this)
        mBinding.llDistance.setOnClickListener(this)
        val uiSettings: UiSettings = aMap.getUiSettings()
        uiSettings.setScaleControlsEnabled(true)

        // 设置马克点击事件监听
        aMap.setOnMarkerClickListener(this)
        // aMap的地图点击监听
        aMap.setOnMapClickListener(object : AMap.OnMapClickListener {
            override fun onMapClick(latLng: LatLng?) {
                // A tap on empty map area hides the station card; marker taps are handled
                // separately in onMarkerClick.
                mBinding.clCard.visibility = View.GONE
            }
        })
        mBinding.rvSearchAddress.layoutManager = LinearLayoutManager(context)
        mBinding.rvSearchAddress.adapter = adapter
        adapter.onItemClickListener=this

        //添加当前定位点
        val latLng = LatLng(Location.latitude, Location.longitude)
        // Puts the user's position marker at the last known Location values and centres the camera
        // there without changing the zoom.
        markerLocation = aMap.addMarker(MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.mipmap.app_my_locationd)).title(""))
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, aMap.getCameraPosition().zoom))

        mBinding.etSearch.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(view: View?, i: Int, keyEvent: KeyEvent?): Boolean {
                // Enter on the search box draws every result of the last search as markers, hides
                // the dropdown and closes the keyboard. Only ACTION_DOWN acts, so one key press is
                // handled once; returning false lets the field handle the key as usual.
                if (i == KeyEvent.KEYCODE_ENTER) {
                    if (keyEvent!!.action == KeyEvent.ACTION_DOWN) {
                        if (searchDto != null) {
                            mBinding.clCard.visibility = View.GONE
                            addMarkers(searchDto!!.data.rows)
                        }
                        mBinding.rvSearchAddress.visibility = View.GONE
                        //隐藏键盘
                        SoftKeyboardUtil.hideSoftKeyboard(context as Activity?)
                    }
                }
                return false
            }
        })

        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Each non-empty text change starts a new name search and remembers the text as key
            // for highlighting. An empty box only clears the dropdown. Text written by onItemClick
            // is skipped once through isClick.
            override fun afterTextChanged(s: Editable?) {
                val search = mBinding.etSearch.text.toString()
                if (!TextUtils.isEmpty(search) && !isClick) {
                    mBinding.rvSearchAddress.visibility = View.VISIBLE
                    presenter.searchByNam(search)
                    key = search
                } else if (TextUtils.isEmpty(search) && adapter != null) {
                    adapter.clear()
                }
                if (isClick) isClick = false
            }
        })

        initDataView()
    }

    /**
     * Ensures the fixed 12.230977 zoom is applied once: the first of the delayed runnable in
     * initDataView or moveCamera sets it and clears the flag.
     */
    private var isFrist = true

    /**
     * Stores a station list only when none is stored yet and it has rows; later calls are ignored,
     * so newer lists must come through resetView. initDataView reads the stored list only once,
     * during initView.
     */
    fun setData(stationListDto: StationListDto?) {
        if (homeBean.data == null) {
            if (stationListDto != null && stationListDto.data != null) {
                if (stationListDto.data?.rows != null) {
                    homeBean.data = stationListDto
                }
            }
        }
    }

    private fun addHomeMarkers(markers: ArrayList<Marker>) {
    }

    /**
     * Replaces the tracked markers with one marker per station. A null list just clears the map of
     * tracked markers, which resetView uses to show "no results". Each marker keeps its row in
     * object so onMarkerClick can fill the card.
     */
    private fun addMarker(datas: ArrayList<StationListDto.DataBean.RowsBean>?) {
        clearMarker(markerList)
        if (datas == null) return
        for (bean in datas) {
            val locationMarker = aMap.addMarker(MarkerOptions()
                    .position(LatLng(bean.stationLat, bean.stationLng))
                    .title("")
                    .icon(BitmapDescriptorFactory.fromView(getmView(getMarkers(bean.pileType)))))
            locationMarker.`object` = bean
            markerList.add(locationMarker)
        }
    }

    /**
     * Sums allPile over a station's pile types to get the number shown on its badge; for example
     * types with 4 and 6 piles give 10, and a null list gives 0.
     */
    private fun getMarkers(tagDto: MutableList<StationListDto.DataBean.RowsBean.PileTypeBean>?): Int {
        if (tagDto == null) {
            return 0
        }
        var num = 0
        for (bean in tagDto) {
            num += bean.allPile
        }
        return num
    }

    /**
     * Same as addMarker but for search result rows, which use their own row and pile type classes;
     * called when Enter is pressed in the search box.
     */
    private fun addMarkers(tagDto: ArrayList<SearchDto.DataBean.RowsBean>?) {
        clearMarker(markerList)
        if (tagDto == null) return
        for (bean in tagDto) {
            val locationMarker = aMap.addMarker(MarkerOptions()
                    .position(LatLng(bean.stationLat, bean.stationLng))
                    .title("")
                    .icon(BitmapDescriptorFactory.fromView(getmView(getMarker(bean.pileType)))))
            locationMarker.`object` = bean
            markerList.add(locationMarker)
        }
    }

    /**
     * Adds route point markers with the badge "1". They are not put into markerList, so
     * clearMarker leaves them and only aMap.clear removes them; their object type matches no
     * branch in onMarkerClick, so tapping them does nothing.
     */
    private fun addPathMarkers(datas: ArrayList<PointPathDto.DataBean>?) {
        if (datas == null) {
            return
        }
        for (bean in datas) {
            val locationMarker = aMap.addMarker(MarkerOptions()
                    .position(LatLng(bean.coordinate!!.latitude, bean.coordinate!!.longitude))
                    .title("")
                    .icon(BitmapDescriptorFactory.fromView(getmView(1))))
            locationMarker.`object` = bean
        }
    }

    /**
     * Same sum as getMarkers for search result pile types; a null entry inside the list throws
     * through the non-null assertion.
     */
    private fun getMarker(tagDto: MutableList<SearchDto.DataBean.RowsBean.PileTypeBean?>?): Int {
        if (tagDto == null) {
            return 0
        }
        var pileNum = 0
        for (bean in tagDto) {
            pileNum = pileNum + bean!!.allPile
        }
        return pileNum
    }

    /**
     * Removes each tracked marker from the map and then empties the list, so the same marker is
     * never removed twice by this method.
     */
    private fun clearMarker(markers: ArrayList<Marker?>) {
        if (!markers.isEmpty()) {
            for (mark in markers) {
                mark!!.remove()
            }
            markers.clear()
        }
    }

    private fun initDataView() {
        val bean = homeBean.data
        // After 300 ms sets the fixed zoom unless moveCamera already did; the delay gives the map
        // time to finish its first layout.
        mBinding.etSearch.postDelayed(object : Runnable {
            override fun run() {
                if (isFrist) {
                    isFrist = false
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(12.230977f))
                }
            }
        }, 300)
        // Without a stored list, or with a list that has no data, only the delayed zoom runs and
        // no station markers appear.
        if (bean == null || bean.data == null) return
        if (bean.data!!.rows != null) {
            //当前地图点
            addMarker(bean.data!!.rows)
            if (bean.data!!.rows != null && bean.data!!.rows!!.size > 0) {
                moveCamera(bean.data!!.rows!![0].stationLat, bean.data!!.rows!![0].stationLng)
            }
        }
    }

    /**
     * Centres on the point at the current zoom; on the first call it also applies the fixed zoom,
     * which makes the first centring on a station the one that sets the starting scale.
     */
    private fun moveCamera(lat: Double, lng: Double) {
        // The camera keeps the present zoom level.
        val latLng = LatLng(lat, lng)
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, aMap.cameraPosition.zoom))
        if (isFrist) {
            isFrist = false
            aMap.moveCamera(CameraUpdateFactory.zoomTo(12.230977f))
        }
    }

    /**
     * Sends homeParame to the presenter; the answer comes back through resetView.
     */
    private fun getData() {
        presenter!!.getList(homeParame)
    }

    /**
     * Redraws the station markers after a list request. A null list, missing data or missing rows
     * all end in addMarker(null), which clears the tracked markers. A list with rows draws them
     * and centres on the first row; an empty rows list clears the markers and leaves the camera
     * where it is.
     */
    override fun resetView(stationListDto: StationListDto?) {
        if (stationListDto == null) {
            addMarker(null)
            return
        }
        if (stationListDto.data != null) {
            if (stationListDto.data!!.rows != null) {
                //当前地图点
                addMarker(stationListDto.data!!.rows)
                if (stationListDto.data!!.rows != null && stationListDto.data!!.rows!!.size > 0) {
                    moveCamera(stationListDto.data!!.rows!![0].stationLat, stationListDto.data!!.rows!![0].stationLng)
                }
                return
            }
        }
        addMarker(null)
    }

    override fun init() {}

    /**
     * 初始化所需view
     */
    private fun initStateViewMapConfig() {
        stateViewMap[MAP_PATH] = PathSearchView::class.java //0路线规划页面
    }

    override fun replaceLoad() {}

    /**
     * Dispatches the clicks on the toolbar, card and filter views registered in initView.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.ll_switch -> {
                mBinding.rvSearchAddress.visibility = View.GONE
                // Clearing the text triggers afterTextChanged with an empty box, which also
                // empties the dropdown adapter.
                mBinding.etSearch.text=SpannableStringBuilder("")
                SoftKeyboardUtil.hideSoftKeyboard(context as Activity?)
                //切换布局
                EventBusManager.post(BaseEventMode<Any>(1000000))
            }
            R.id.img_roadCondition -> {
                //实时路况
                if (aMap.isTrafficEnabled) {
                    aMap.isTrafficEnabled = false
                    mBinding.imgRoadCondition.setBackgroundResource(R.mipmap.app_road_condition_close)
                } else {
                    aMap.isTrafficEnabled = true
                    mBinding.imgRoadCondition.setBackgroundResource(R.mipmap.app_road_condition)
                }
            }
            R.id.img_myLocation -> {
                // Marks that a fix was asked for by the user; getData(AMapLocation) drops fixes
                // that arrive while this flag is false.
                isRequestLocation = true
                MLocationManager.start(context, this)
            }
            R.id.img_path -> {
                //路线规划
                mBinding.svPath.visibility = View.VISIBLE
                mBinding.imgPath.visibility = View.GONE
                mBinding.clCard.visibility = View.GONE
                // Shows the path search view, hides the path button and card, and hands the view
                // the state map under MAP_PATH; the 1000001 event later undoes the visibility
                // change.
                mBinding.svPath.setData(MAP_PATH, stateViewMap)
            }
            R.id.ll_go -> {
                val selectMapDialog = SelectMapDialog()
                selectMapDialog.lat = lat
                selectMapDialog.lng = lng
                selectMapDialog.name = name
                selectMapDialog.showDialog(context as FragmentActivity?)
            }
            R.id.cl_card -> {//电站详情
                val intent = Intent(context, PowerPlantDetailsActivity::class.java)
                intent.putExtra("Id", stationId)
                intent.putExtra("distance", distance)
                // The boxed Double values are passed as Serializable extras because lat and lng
                // are nullable.
                intent.putExtra("lat", lat as Serializable?)
                intent.putExtra("lng", lng as Serializable?)
                startActivity(intent)
            }
            R.id.ll_screen -> showPopWindow(view.id)
            R.id.ll_distance -> showPopWindow(view.id)
            else -> {
            }
        }
    }

    private var isRequestLocation = false //是否主动请求了定位
    /**
     * Opens the filter popup for the tapped tab. Both tab labels are first reset to the grey
     * colour and then the chosen label is darkened, so only one tab looks active. Tab ll_screen
     * gives type 2 and ll_distance gives type 1. The tab's arrow image stays disabled until the
     * popup closes.
     */
    private fun showPopWindow(id: Int) {
        setColor(mBinding.tvScreen, mBinding.tvDistance)
        var type = -1
        when (id) {
            R.id.ll_screen -> {
                type = 2
                mBinding.imgScreen.isEnabled=false
                mBinding.tvScreen.setTextColor(resources.getColor(R.color.color_22262E))
            }
            R.id.ll_distance -> {
                type = 1
                mBinding.imgDistance.isEnabled=false
                mBinding.tvDistance.setTextColor(resources.getColor(R.color.color_22262E))
            }
        }
        if (type != -1) {
            if (filterBean == null) {
                filterBean = FilterBean()
            }
            // A saved filter JSON replaces filterBean only while the current bean has no data, so
            // options already loaded are not overwritten by the stored copy.
            val filers = MMKVUtil.getString("filters", "")
            if (!TextUtils.isEmpty(filers) && filterBean!!.data == null) {
                filterBean = Gson().fromJson(filers, FilterBean::class.java)
                filterBean!!.initList()
            }
            filterBean!!.type=Select.SELECT_FILTER_TWO
            // selectBeans is set in initData during initView, so the assertion holds once the view
            // exists. Both popups drop down under llScreen regardless of which tab was tapped.
            selectPopView = SelectPopView(context!!, type, selectBeans!!, filterBean!!)
            // Dismissal by any means re-enables both arrow images through setEnabled.
            selectPopView!!.setOnDismissListener {
                setEnabled()
            }
            selectPopView!!.showAsDropDown(mBinding.llScreen)
        }
    }

    fun setEnabled(){
        mBinding.imgDistance.isEnabled=true
        mBinding.imgScreen.isEnabled=true
    }

    /**
     * 点击覆盖物回调
     *
     * @param marker
     * @return
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        var tagDto: Any? = null
        when (marker!!.`object`) {
            is StationListDto.DataBean.RowsBean -> {
                tagDto = marker.`object` as StationListDto.DataBean.RowsBean
                mBinding.clCard.visibility = View.VISIBLE
                updateClCard(tagDto)
            }
            is SearchDto.DataBean.RowsBean -> {
                tagDto = marker.`object` as SearchDto.DataBean.RowsBean
                mBinding.clCard.visibility = View.VISIBLE
                updateClCard(tagDto)
            }
        }
        return true
    }


    //定位
    override fun getData(aMapLocation: AMapLocation?) {
        if (!isRequestLocation) {
            isRequestLocation = false
            return
        }
        val latLng = LatLng(aMapLocation!!.latitude, aMapLocation.longitude)
        if (markerLocation != null) {
            markerLocation!!.remove()
            markerLocation = null
        }
        moveCamera(aMapLocation.latitude, aMapLocation.longitude)
        markerLocation = aMap.addMarker(MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.mipmap.app_my_locationd)).title(""))
        markerLocation!!.isInfoWindowEnable = false
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusManager.unregister(this)
    }

    /**
     * Stores the result for the Enter key handler and appends its rows to the dropdown, with key
     * set first so the adapter has the search text for the new rows.
     */
    override fun onSearchResult(searchDto: SearchDto?) {
        adapter.key = key
        this.searchDto = searchDto
        if (searchDto is SearchDto) {
            adapter.addList(searchDto.data.rows)
        }
    }

    /**
     * Shows only the chosen result: closes the keyboard and dropdown, puts the station name in the
     * box with isClick set so no new search starts, clears the tracked markers, adds a single
     * marker for the pick and centres on it.
     */
    override fun onItemClick(tagDto: SearchDto.DataBean.RowsBean) {
        SoftKeyboardUtil.hideSoftKeyboard(context as Activity?)
        mBinding.etSearch.clearFocus()
        mBinding.rvSearchAddress.visibility = View.GONE
        isClick = true
        mBinding.etSearch.text=SpannableStringBuilder(tagDto.stationName)
        mBinding.clCard.visibility = View.GONE
        SoftKeyboardUtil.hideSoftKeyboard(context as Activity?)

        clearMarker(markerList)
        val locationMarker = aMap.addMarker(MarkerOptions().position(LatLng(tagDto.stationLat, tagDto.stationLng)).title("").icon(BitmapDescriptorFactory.fromView(getmView(getMarker(tagDto.pileType)))))
        locationMarker.`object` = tagDto
        markerList.add(locationMarker)
        moveCamera(tagDto.stationLat, tagDto.stationLng)
    }

    /**
     * Runs on the main thread because every branch touches views or the map. Type 1000001 closes
     * the path view, 1000002 applies a popup choice, 1000004 draws a driving route and 1000005
     * draws route points.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(datas: BaseEventMode<Any>) {
        when (datas.type) {
            1000001 -> {
                mBinding.svPath.visibility = View.GONE
                mBinding.imgPath.visibility = View.VISIBLE
                // clear removes every overlay, including the position marker and the markers still
                // listed in markerList.
                aMap.clear()
            }
            1000002 -> {
                // Events without a SelectedItemBean payload are ignored. Each accepted choice
                // writes into homeParame, closes the popup and refetches, so the markers are
                // redrawn through resetView.
                val bean = datas.data as? SelectedItemBean ?: return
                when (bean.type) {
                    Select.SELECT_FILTER_TWO -> {
                        selectPopView!!.dismiss()
                        // The filter bean copies its selected options into homeParame before the
                        // request is sent.
                        filterBean!!.initParam(homeParame)
                        getData()
                    }
                    Select.SELECT_MAP_ONE -> {
                        // Sort and distance choices store the chosen option's id in homeParame;
                        // the distance choice also shows its name on the tab.
                        homeParame.sortType = bean.select.id
                        selectPopView!!.dismiss()
                        getData()
                    }
                    Select.SELECT_MAP_TWO -> {
                        mBinding.tvDistance.text = bean.select.name
                        homeParame.distance = bean.select.id
                        selectPopView!!.dismiss()
                        getData()
                    }
                }
            }
            1000004 -> {
                //路径规划
                aMap.clear()
                val driveRouteResult = datas.data
                if (driveRouteResult is DriveRouteResult) {
                    if (driveRouteResult.paths.isNullOrEmpty()) {
                        return
                    }
                    val drivePath = driveRouteResult.paths[0]
                    if (drivePath != null) {
                        val drivingRouteOverlay = DrivingRouteOverlay(
                                context, aMap, drivePath, driveRouteResult.startPos,
                                driveRouteResult.targetPos, null)
                        drivingRouteOverlay.setNodeIconVisibility(false) //是否显示节点图标
                        drivingRouteOverlay.setIsColorfulline(false) //是否用颜色展示交通拥堵情况，默认true
                        drivingRouteOverlay.removeFromMap()
                        // removeFromMap runs before addToMap so the overlay's elements are not
                        // added twice; zoomToSpan then fits the camera to the route.
                        drivingRouteOverlay.addToMap()
                        drivingRouteOverlay.zoomToSpan()
                    }
                }
            }
            1000005 -> {
                //绘制路径点
                val dto = datas.data
                if (dto is PointPathDto) {
                    if (dto.data != null) {
                        addPathMarkers(dto.data)
                    }
                }
            }
        }
    }

    /**
     * Loads the popup option list once; the null check keeps an existing list.
     */
    private fun initData() {
        if (selectBeans == null) {
            selectBeans = SelectData().selectBeans
        }
    }

    /**
     * Copies the station's id, distance, coordinates and name into the fields read by the card and
     * go button, then fills the card views. The two branches differ only in row and adapter
     * classes. A null stationName keeps the previous name for navigation while the title shows
     * empty. A new pile type adapter replaces the old one on each call.
     */
    private fun updateClCard(bean: Any?) {
        if (bean is StationListDto.DataBean.RowsBean) {
            //详情卡片填充
            stationId = bean.stationId
            distance = bean.distance
            lat = bean.stationLat
            lng = bean.stationLng
            if (bean.stationName != null) {
                name = bean.stationName!!
            }
            mBinding.tvTitle.text = bean.stationName
            // Card distance reads as the distance, then "km | ", then the servicer name; for
            // example 3.5 and a servicer gives "3.5km | " followed by the name.
            mBinding.tvCardDistance.text = bean.distance.toString() + "km | " + bean.servicerName
            if (bean.price == null) {
                mBinding.llPrice.visibility = View.GONE
            } else {
                mBinding.llPrice.visibility = View.VISIBLE
                mBinding.tvPrice.text = bean.price.toString() + ""
            }
            //充电设备类型
            val adapter = RecommendItemAdapter(R.layout.recommend_item_recommend)
            mBinding.rvType.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            mBinding.rvType.adapter = adapter
            adapter.addList(bean.pileType)
            if (bean.labels != null) {
                mBinding.lvData.setLabels(bean.labels)
            }
        } else if (bean is SearchDto.DataBean.RowsBean) {
            //详情卡片填充
            stationId = bean.stationId
            distance = bean.distance
            lat = bean.stationLat
            lng = bean.stationLng
            if (bean.stationName != null) {
                name = bean.stationName!!
            }
            mBinding.tvTitle.text = bean.stationName
            mBinding.tvCardDistance.text = bean.distance.toString() + "km | " + bean.servicerName
            if (bean.price == null) {
                mBinding.llPrice.visibility = View.GONE
            } else {
                mBinding.llPrice.visibility = View.VISIBLE
                mBinding.tvPrice.text = bean.price.toString() + ""
            }
            //充电设备类型
            val adapter = RecommendSearchItemAdapter(R.layout.recommend_item_recommend)
            mBinding.rvType.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            mBinding.rvType.adapter = adapter
            adapter.addList(bean.pileType)
            if (bean.labels != null) {
                mBinding.lvData.setLabels(bean.labels)
            }
        }
    }


    /**
     * Resets each given label to the inactive grey colour.
     */
    fun setColor(vararg textViews: TextView) {
        for (textView in textViews) {
            textView.setTextColor(textView.context.resources.getColor(R.color.color_909399))
        }
    }

    /**
     * Builds the badge view that BitmapDescriptorFactory.fromView turns into a marker icon: the
     * mark background with the number in white, centred, with padding of 7dp on both sides and 4dp
     * at the bottom.
     */
    fun getmView(num: Int): TextView? {
        val textView = TextView(context)
        textView.setBackgroundResource(R.mipmap.app_mark)
        textView.gravity = Gravity.CENTER
        textView.setTextColor(resources.getColor(R.color.white))
        textView.setPadding(SizeUtils.dp2px(7f), 0, SizeUtils.dp2px(7f), SizeUtils.dp2px(4f))
        textView.text = "$num"
        return textView
    }


}
