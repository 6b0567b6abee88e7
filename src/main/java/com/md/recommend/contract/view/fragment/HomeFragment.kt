/*
 * Hosts two child fragments, a recommendation list and a map, in the R.id.fragment container and
 * switches between them with hide and show, so each one keeps its state. The fragment registers on
 * the event bus when getLayoutId runs and unregisters in onDestroy. An event of type 1000000
 * stores its payload and switches to the other tab. When the map tab becomes current and the
 * payload is a StationListDto, the payload is passed to the map. init starts location updates,
 * whose callback only logs the city.
 */
package com.md.recommend.contract.view.fragment

import android.app.Activity
import android.util.Log

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.amap.api.location.AMapLocation
import com.example.amapservice.MLocationManager
import com.example.amapservice.OnLocationListener
import com.md.recommend.R
import com.md.recommend.contract.model.home.StationListDto
import com.md.recommend.contract.presenter.CommonPresenterImpl
import com.md.recommend.databinding.RecommendFragmentHomeBinding
import com.valleno.basekit.viewkit.mvp.contract.model.BaseEventMode
import com.valleno.basekit.viewkit.mvp.view.BaseMvpFragment
import com.valleno.basekit.viewkit.util.eventbus.EventBusManager
import com.eltara.mhdsystemkit.sytemUtil.uiutil.SoftKeyboardUtil
import com.eltara.monitor.contract.model.CommonConfig

import java.util.ArrayList

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : BaseMvpFragment< CommonPresenterImpl, CommonConfig, RecommendFragmentHomeBinding > (), OnLocationListener{
    /**
     * fragment列表
     */
    private var fragmentArrayList: ArrayList<Fragment>? = null

    /**
     * 当前的fragment
     */
    private var mCurrentFrgment: Fragment? = null

    /**
     * 当前索引
     */
    private var currentIndex = 0
    /**
     * The last payload from a 1000000 event; it is handed to AMapFragment each time changeTab
     * shows the map.
     */
    private var data:Any ?= null

    override fun getLayoutId(): Int {
        // Registration happens here rather than in a lifecycle callback; onDestroy undoes it.
        EventBusManager.register(this)
        return R.layout.recommend_fragment_home
    }


    override fun creatPresenter(): CommonPresenterImpl = CommonPresenterImpl()


    override fun creatConfig(): CommonConfig = CommonConfig()

    override fun initView() {
        // initFragment must run first, because changeTab indexes fragmentArrayList.
        initFragment()
        changeTab(TAB_RECOMMEND)
    }

    override fun init() {
        MLocationManager.start(context, this)
    }

    private fun initFragment() {
        // The list order sets the tab indexes: 0 is RecommendFragment (TAB_RECOMMEND) and 1 is
        // AMapFragment (TAB_MAP).
        fragmentArrayList = ArrayList(2)
        fragmentArrayList!!.add(RecommendFragment())
        fragmentArrayList!!.add(AMapFragment())
    }

    private fun changeTab(index: Int) {
        currentIndex = index
        // Uses the activity's fragment manager, so context must be a FragmentActivity.
        val transaction = (context as FragmentActivity).supportFragmentManager.beginTransaction()
        if (mCurrentFrgment != null) {
            transaction.hide(mCurrentFrgment!!)
        }
        // A fragment already tagged with the class name is reused instead of the new list
        // instance, for example one left in the manager after the activity is recreated.
        var currentFragMent:Fragment = (context as FragmentActivity).supportFragmentManager.findFragmentByTag(fragmentArrayList!![currentIndex].javaClass.getName())?: fragmentArrayList!![index]
        mCurrentFrgment = currentFragMent
        if (!currentFragMent.isAdded) {
            // The class-name tag lets the lookup above find this fragment on later switches.
            transaction.add(R.id.fragment, currentFragMent, currentFragMent.javaClass.name)
        } else {
            transaction.show(currentFragMent)
        }
        transaction.commit()
        // setData is called right after commit, which does not run the transaction at once.
        if (currentFragMent is AMapFragment){
            if (data is StationListDto){
                currentFragMent.setData(data as StationListDto)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusManager.unregister(this)
    }
    /**
     * Returns the tab that is not current. If the current fragment matches list index 0
     * (recommend), it gives TAB_MAP; if it matches index 1, it gives TAB_RECOMMEND.
     * mCurrentFrgment must already be set by the first changeTab.
     */
    private fun getIndex():Int{
        for (i in 0 until fragmentArrayList!!.size) {
            if (mCurrentFrgment!!.javaClass == fragmentArrayList!![i].javaClass) {
                if (i == 0) {
                    return TAB_MAP
                }
                else if (i ==1){
                    return TAB_RECOMMEND
                }
            }
        }
        return TAB_RECOMMEND
    }

    override fun getData(aMapLocation: AMapLocation?) {
        // Only logs the city; a null location throws here.
        Log.e("TTTTTTTTTTTLLL",aMapLocation!!.city+"|||")
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(datas: BaseEventMode<Any>) {
        // Each such event toggles the visible tab, using the stored payload if the map ends up
        // shown.
        if (datas.type==1000000){
            data=datas.data
            changeTab(getIndex())
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            // Hides the soft keyboard whenever this fragment is hidden.
            SoftKeyboardUtil.hideSoftKeyboard(context as Activity?)
        }
    }


    override fun replaceLoad() {

    }

    companion object {
        const val TAB_RECOMMEND = 0
        const val TAB_MAP = 1
    }
}
