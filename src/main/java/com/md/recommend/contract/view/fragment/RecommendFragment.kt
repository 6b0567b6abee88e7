/*
 * Shows a paged recommendation list in a pull-to-refresh layout, and loads it only when location
 * permission is granted. init asks for the permission. If it is granted, location starts and
 * getData asks the presenter for the filter (only if none is held) and for the current page. The
 * presenter answers through onFilterResult and resetView, which store the results in homeBean and
 * push it to svRecommend under RECOMMEND_DATA. homeParame.pageNo drives paging, and the location
 * flags are changed by the permission callbacks, onResume/onPause and the EventBus string events.
 */
package com.md.recommend.contract.view.fragment

import android.Manifest
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.amap.api.location.AMapLocation
import com.example.amapservice.Location
import com.example.amapservice.MLocationManager
import com.example.amapservice.OnLocationListener
import com.example.muheda.functionkit.perssionkit.OnPermissionListener
import com.example.muheda.functionkit.perssionkit.PerssionUtil
import com.md.recommend.R
import com.md.recommend.contract.icontract.IRecommendContract
import com.md.recommend.contract.model.home.FilterBean
import com.md.recommend.contract.model.home.HomeBean
import com.md.recommend.contract.model.home.HomeParame
import com.md.recommend.contract.model.home.StationListDto
import com.md.recommend.contract.presenter.RecommendPresenterImpl
import com.md.recommend.contract.view.assembly.RecommendTitle
import com.md.recommend.contract.view.assembly.RecommendView
import com.md.recommend.contract.view.dialog.DialogUIUtil
import com.md.recommend.databinding.RecommendFragmentRecommendBinding
import com.valleno.basekit.viewkit.mvp.contract.model.BaseEventMode
import com.valleno.basekit.viewkit.mvp.view.BaseMvpFragment
import com.valleno.basekit.viewkit.util.eventbus.EventBusManager
import com.eltara.monitor.contract.model.CommonConfig
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import java.util.HashMap

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RecommendFragment : BaseMvpFragment<RecommendPresenterImpl, CommonConfig, RecommendFragmentRecommendBinding>(
    ),
    OnRefreshLoadMoreListener, IRecommendContract.View, View.OnClickListener, OnLocationListener {

    companion object {
        /**
         * Shared by every instance of this class. It becomes true when permission is granted and
         * false in noLocation; resetView drops all results while it is false, and onClick uses it
         * to choose between the dialog and the switch event.
         */
        var isLocationAcess = false
    }

    /**
     * True from onResume or a permission grant until onPause or the first handled "no_permission"
     * event, so that event triggers noLocation at most once per resume.
     */
    private var isRequestLocation: Boolean = false
    private var titleView: RecommendTitle? = null
    /**
     * Maps a list id to the view class svRecommend builds for it; initStateViewMapConfig must fill
     * it before the first setData call.
     */
    private val stateViewMap = HashMap<String, Class<*>>()
    //值定义为列表页的ID
    private val RECOMMEND_DATA = "0"

    private val homeBean = HomeBean()
    private val homeParame = HomeParame()

    private var isOnResume = true
    private var isLocation = true
    override fun getLayoutId(): Int {
        // Registered here and unregistered in onDestroy; both onMessageEvent subscribers depend on
        // this registration.
        EventBusManager.register(this)
        return R.layout.recommend_fragment_recommend
    }

    override fun creatPresenter(): RecommendPresenterImpl {
        return RecommendPresenterImpl()
    }

    override fun creatConfig(): CommonConfig {
        return CommonConfig()
    }

    override fun initView() {
        // homeBean holds the same HomeParame instance, so views reading homeBean see the current
        // page and query.
        homeBean.homeParame = homeParame
        titleView = RecommendTitle(requireContext(), this)
        base_title.setCustomTitle(titleView!!)
        initStateViewMapConfig()
        mBinding.svRecommend.setData(RECOMMEND_DATA, stateViewMap)
        mBinding.mrlFresh.setOnRefreshLoadMoreListener(this)
        // Load-more stays off until resetView sees a response that reports a page different from
        // the requested one.
        mBinding.mrlFresh.setEnableLoadMore(false)
        presenter.getFilter()

    }

    //主Fragment初始化
    override fun init() {
        //请求位置权限
        PerssionUtil.perssionRequest(
            context as FragmentActivity,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            object : OnPermissionListener {
                override fun onPremission() {
                    //有位置授权
                    homeBean.isHasLocation = true
                    isLocationAcess = true
                    isLocation = true
                    isRequestLocation = true
                    // Location fixes arrive in getData(AMapLocation), which loads only while no
                    // list data is held.
                    MLocationManager.start(context, this@RecommendFragment)
                    if (!isLocation) {
                        noLocation()
                    } else {
                        getData()
                    }
                }

                override fun unPremission() {
                    // On denial, access is cleared, the empty state is shown with isHasLocation
                    // false, and the permission dialog is opened.
                    noLocation()
                }

            }
        )
    }

    private fun noLocation() {
        isLocationAcess = false
        // Spinners are finished so a pending refresh or load-more does not keep spinning without a
        // response.
        mBinding.mrlFresh.finishRefresh()
        mBinding.mrlFresh.finishLoadMore()
        homeBean.isHasLocation = false
        mBinding.svRecommend.setData(RECOMMEND_DATA, stateViewMap, homeBean)
        DialogUIUtil.showNoLocationDialog(context as FragmentActivity)
    }


    override fun onResume() {
        super.onResume()
        isOnResume = true
        isLocation = true
        isRequestLocation = true
        // Location restarts 600 ms after resume; the flags are reset first so a later
        // "no_permission" event can again lead to noLocation.
        mBinding.mrlFresh.postDelayed(object : Runnable {
            override fun run() {
                MLocationManager.start(context, this@RecommendFragment)
            }
        }, 600)
    }

    override fun onPause() {
        super.onPause()
        // Once paused, "no_permission" events are ignored by onMessageEvent.
        isRequestLocation = false
    }

    override fun replaceLoad() {
        getData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Refresh goes back to page 1 and reruns the whole permission flow, which ends in getData
        // when granted.
        homeParame.pageNo = 1
        init()
    }


    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is incremented before the request. It is reset by a refresh or a new query.
        homeParame.pageNo += 1
        getData()
    }


    override fun onFilterResult(filterBean: FilterBean) {
        //回显滤器
        mBinding.mrlFresh.finishRefresh()
        mBinding.mrlFresh.finishLoadMore()
        homeBean.filterBean = filterBean
        //根据列表页id刷新
        mBinding.svRecommend.setData(RECOMMEND_DATA, stateViewMap, homeBean)
    }


    override fun hideProgressDialog(type: Int) {
        mBinding.mrlFresh.finishRefresh()
        mBinding.mrlFresh.finishLoadMore()
        super.hideProgressDialog(type)
    }

    /**
     * Receives a list page from the presenter and either replaces or extends homeBean.data
     * depending on homeParame.pageNo.
     */
    override fun resetView(data: StationListDto?) {
        mBinding.mrlFresh.finishRefresh()
        mBinding.mrlFresh.finishLoadMore()
        if (!isLocationAcess) {
            return
        }
        // Everything below runs only while location access is held.
        setIsShow(false)
        // An empty first page is stored as null so the view can show its empty state.
        if (homeParame.pageNo == 1 && data == null) {
            homeBean.data = data
            mBinding.svRecommend.setData(RECOMMEND_DATA, stateViewMap, homeBean)
            return
        }
        // 普通列表刷新
        if (homeBean.data == null || homeParame.pageNo == 1) {
            homeBean.data = data
        }
        if (homeBean.data?.data != null) {
            // Example: with pageNo 2, a response whose page is 2 turns load-more off, and a
            // response whose page is 3 turns it on.
            if (homeBean.data?.data?.page == homeParame.pageNo) {
                mBinding.mrlFresh.setEnableLoadMore(false)
            } else {
                mBinding.mrlFresh.setEnableLoadMore(true)
            }
        }
        homeBean.pageNum = homeParame.pageNo
        if (homeParame.pageNo == 1) {
            homeBean.data = data
            mBinding.svRecommend.setData(
                RECOMMEND_DATA,
                stateViewMap,
                homeBean
            )
        } else {
            if (data != null && data.data != null) {
                // 不是第一页列表追加处理
                homeBean.data!!.data!!.rows!!.addAll(data.data!!.rows!!)
                mBinding.svRecommend.setData(RECOMMEND_DATA, stateViewMap, homeBean)
            }
        }
    }

    override fun onClick(v: View?) {
        // Only img_switch has an action; other views are ignored.
        when (v!!.id) {
            R.id.img_switch -> {
                if (!isLocationAcess) {
                    //无定位权限时打开权限弹窗
                    DialogUIUtil.showNoLocationDialog(v.context as FragmentActivity)
                } else {
                    //有定位时通知主页切换
                    EventBusManager.post(BaseEventMode<Any>(1000000, homeBean.data))
                }
            }
            else -> {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusManager.unregister(this)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(datas: BaseEventMode<Any>) {
        //收到1000003事件时重新初始化
        if (datas.type == 1000003) {
            // Event 1000003 repeats the whole permission-and-load flow for page 1 of the new query.
            homeParame.pageNo = 1
            init()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(datas: String) {
        when (datas) {
            "has_permission" -> {
                isLocation = true
                // A granted-permission event restarts location through the title view.
                titleView!!.startLocation()
            }
            "no_permission" -> {
                if (isRequestLocation) {
                    isRequestLocation = false
                    isLocation = false
                    if (isLocationAcess) {
                        noLocation()
                        // After the empty state is shown, the shared Location coordinates are set
                        // to 0.0.
                        Location.latitude = 0.0
                        Location.longitude = 0.0
                    }
                }
            }
            else -> {

            }
        }
    }

    /**
     * 获取列表
     */
    private fun getData() {
        // The filter is requested again only if the first request has not yet delivered one.
        if(homeBean.filterBean == null){
            presenter.getFilter()
        }
        presenter.getList(homeParame)
    }

    override fun getData(aMapLocation: AMapLocation?) {
        // Repeated location fixes do not reload the list once any data is held.
        if (homeBean.data == null) {
            getData()
        }
    }

    /**
     * 初始化状态View
     */
    private fun initStateViewMapConfig() {
        // RECOMMEND_DATA is the only id registered, so svRecommend builds RecommendView for this
        // list.
        stateViewMap[RECOMMEND_DATA] = RecommendView::class.java
    }
}
