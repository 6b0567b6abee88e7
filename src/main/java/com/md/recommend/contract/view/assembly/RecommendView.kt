/*
 * Drives a list screen that shows one of several states in a StateView and lets the user refine
 * the list through three header dropdowns. getLayoutId registers with the event bus and builds the
 * state map before initView runs. initView picks a state from the HomeBean, and onClick opens a
 * SelectPopView built from selectBeans and data.filterBean. Choices come back as type 1000002 bus
 * events, which update data.homeParame and post 1000003. selectPopView is shared between onClick
 * and both subscribers, and onDestroy undoes the registration.
 */
package com.md.recommend.contract.view.assembly

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import com.md.recommend.R
import com.md.recommend.contract.model.Select
import com.md.recommend.contract.model.SelectBean
import com.md.recommend.contract.model.SelectItemBean
import com.md.recommend.contract.model.SelectedItemBean
import com.md.recommend.contract.model.home.FilterBean
import com.md.recommend.contract.model.home.HomeBean
import com.md.recommend.databinding.RecommendViewRecommendBinding
import com.valleno.basekit.viewkit.mvp.contract.model.BaseEventMode
import com.valleno.basekit.viewkit.util.eventbus.EventBusManager
import com.eltara.mhdsystemkit.systemUI.stateView.BaseView
import com.eltara.mhdsystemkit.systemUI.stateView.StateView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *  推荐页面
 */

class RecommendView(context: Context, data: Any?, parent: ViewGroup?) :
        BaseView<HomeBean, RecommendViewRecommendBinding>(context, data, parent),
        View.OnClickListener {

    /**
     * Maps a state key to the view class that StateView shows for it. It is lateinit and filled by
     * initConfig, so it is only usable after getLayoutId has run.
     */
    lateinit var stateViewMap: HashMap<String, Class<*>>
    /**
     * These strings are the keys into stateViewMap; keys "0" to "3" get a view class in
     * initConfig.
     */
    var noLocation = "0"
    var noData = "1"
    var mData = "2"
    var mFilter = "3"
    var mSelect = "4"
    /**
     * Built once by initData: index 0 holds the sort options, tagged SELECT_ONE, and index 1 holds
     * the distance options, tagged SELECT_TWO.
     */
    var selectBeans: ArrayList<SelectBean>? = null
    /**
     * Both event subscribers dismiss this with !!, so they depend on onClick having created it
     * first.
     */
    var selectPopView: PopupWindow? = null

    /**
     * Each call resets the keys and replaces the map with a new one, so a repeated getLayoutId
     * starts from a fresh map.
     */
    fun initConfig() {
        stateViewMap = HashMap()
        noLocation = "0"
        noData = "1"
        mData = "2"
        mFilter = "3"
        mSelect = "4"
        stateViewMap[noLocation] = NoLocationView::class.java
        stateViewMap[noData] = NoDataView::class.java
        stateViewMap[mFilter] = RecommendFilterView::class.java
        stateViewMap[mData] = RecommendViewData::class.java
    }

    override fun getLayoutId(): Int {
        // Registers before the layout is inflated so that popup selections can arrive; onDestroy
        // unregisters.
        EventBusManager.register(this)
        initConfig()
        return R.layout.recommend_view_recommend
    }


    override fun initView(view: View, isUpdate: Boolean) {
        initData()
        // When there is no location, the hint is hidden and the no-location state is shown. A null
        // data skips both branches and ends in the no-data state.
        if (data != null && data!!.isHasLocation == false) {
            view.findViewById<TextView>(R.id.tv_hint).visibility = View.GONE
            view.findViewById<StateView>(R.id.sv_data).setData(noLocation, stateViewMap)
            return
        } else if (data != null) {
            if (data?.data?.data != null) {
                // The count hint only appears for page 1 and hides itself after 3000 ms. With
                // pageNum 2, the hint is left as it was.
                if (data?.pageNum == 1) {
                    view.findViewById<TextView>(R.id.tv_hint).visibility = View.VISIBLE
                    view.findViewById<TextView>(R.id.tv_hint).text = "共找到充电站${data!!.data!!.data!!.stationsCount}个，包括${data!!.data!!.data!!.pileCount}个充电桩"
                    view.findViewById<TextView>(R.id.tv_hint).postDelayed({ view.findViewById<TextView>(R.id.tv_hint).visibility = View.GONE }, 3000)
                }
                view.findViewById<StateView>(R.id.sv_data).setData(mData, stateViewMap, data?.data)
                return
            }
        }
        // Reached when data is null or its nested data is null.
        view.findViewById<StateView>(R.id.sv_data).setData(noData, stateViewMap)
    }

    override fun initListener(view: View, isUpdate: Boolean) {
        view.findViewById<LinearLayout>(R.id.ll_recommend).setOnClickListener(this)
        view.findViewById<LinearLayout>(R.id.ll_distance).setOnClickListener(this)
        view.findViewById<LinearLayout>(R.id.ll_screen).setOnClickListener(this)
    }


    override fun initViewConfigure(viewConfigure: HashMap<String, Class<Any>>) {

    }

    override fun combinationViewBuilder() = null

    override fun onClick(v: View?) {
        // All three labels go grey first, so only the tapped row's label ends up dark.
        setColor(mBinding.tvRecommend, mBinding.tvDistance, mBinding.tvScreen)
        val popType: Int
        // The tapped row disables its arrow image and sets popType: 0, 1 or 2. An unknown id gives
        // -1, and no popup is opened.
        when (v!!.id) {
            R.id.ll_recommend -> {
                mBinding.imgRecommend.isEnabled = false
                mBinding.tvRecommend.setTextColor(view.context.resources.getColor(R.color.color_22262E))
                popType = 0
            }
            R.id.ll_distance -> {
                mBinding.imgDistance.isEnabled = false
                mBinding.tvDistance.setTextColor(view.context.resources.getColor(R.color.color_22262E))
                popType = 1
            }
            R.id.ll_screen -> {
                mBinding.imgScreen.isEnabled = false
                mBinding.tvScreen.setTextColor(view.context.resources.getColor(R.color.color_22262E))
                popType = 2
            }
            else -> {
                popType = -1
            }
        }
        // The filter bean is created lazily so that the popup always receives a non-null one.
        if (data != null && data.filterBean == null) {
            data.filterBean = FilterBean()
        }
        if (popType != -1 && data != null) {
            data.filterBean!!.type = Select.SELECT_FILTER
            // selectBeans!! relies on initView having already called initData.
            selectPopView = SelectPopView(view.findViewById<View>(R.id.view_line).context, popType, selectBeans!!, data.filterBean!!)
            // Closing the popup re-enables every arrow, which undoes the disable done above.
            selectPopView!!.setOnDismissListener { setEnabled() }
            selectPopView!!.showAsDropDown(view.findViewById(R.id.view_line))
        }
    }

    private fun initData() {
        // The list is built only on the first call. In the distance group, each item's number
        // matches its label, for example 5 for the 5km entry, and the first item in each group has
        // the flag set to true.
        if (selectBeans == null) {
            selectBeans = ArrayList()
            val items = ArrayList<SelectItemBean>()
            items.add(SelectItemBean("智能推荐", 1, true))
            items.add(SelectItemBean("距离最近", 2, false))
            items.add(SelectItemBean("空闲最多", 3, false))
            items.add(SelectItemBean("价格最低", 4, false))
            selectBeans!!.add(SelectBean(items, Select.SELECT_ONE))

            val items1 = ArrayList<SelectItemBean>()
            items1.add(SelectItemBean("距离2km", 2, true))
            items1.add(SelectItemBean("距离5km", 5, false))
            items1.add(SelectItemBean("距离10km", 10, false))
            items1.add(SelectItemBean("距离20km", 20, false))
            items1.add(SelectItemBean("距离50km", 50, false))
            selectBeans!!.add(SelectBean(items1, Select.SELECT_TWO))
        }
    }

    /**
     * Paints every label that is passed in with the inactive grey.
     */
    fun setColor(vararg views: TextView) {
        for (view in views) {
            view.setTextColor(view.context.resources.getColor(R.color.color_909399))
        }
    }

    /**
     * Re-enables all three arrows, whichever one was disabled.
     */
    fun setEnabled() {
        mBinding.imgDistance.isEnabled = true
        mBinding.imgRecommend.isEnabled = true
        mBinding.imgScreen.isEnabled = true
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusManager.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(datas: BaseEventMode<SelectedItemBean>) {
        // Only type 1000002 events with a payload are handled; one without is the dismiss that
        // onMessageEventDiss handles. Inner type 1 sets sortType, type 2 sets distance,
        // and type 5 copies the filter into homeParame. Each of these posts 1000003 after
        // dismissing the popup. Any other inner type just dismisses the popup.
        if (datas.type == 1000002 && datas.data != null) {
            when (datas.data.type) {
                Select.SELECT_ONE -> {
                    mBinding.tvRecommend.text = datas.data.select.name
                    // The chosen item's id becomes the sort value in homeParame before the reload
                    // event 1000003 is posted.
                    data!!.homeParame!!.sortType = datas.data.select.id
                    selectPopView!!.dismiss()
                    EventBusManager.post(BaseEventMode<Any>(1000003))
                }
                Select.SELECT_TWO -> {
                    mBinding.tvDistance.text = datas.data.select.name
                    data!!.homeParame!!.distance = datas.data.select.id
                    selectPopView!!.dismiss()
                    EventBusManager.post(BaseEventMode<Any>(1000003))
                }
                Select.SELECT_FILTER -> {
                    selectPopView!!.dismiss()
                    // The filter values are copied into homeParame after the popup closes, so the
                    // 1000003 reload sees them.
                    data!!.filterBean!!.initParam(data!!.homeParame!!)
                    EventBusManager.post(BaseEventMode<Any>(1000003))
                }
                else -> {
                    selectPopView!!.dismiss()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEventDiss(datas: BaseEventMode<Any>) {
        // EventBus matches subscribers by class and the generic type is erased, so both
        // subscribers receive every BaseEventMode. This one only acts on type 1000002 with a null
        // payload.
        if (datas.type == 1000002) {
            if (datas.data == null) {
                selectPopView!!.dismiss()
            }
        }
    }

}
