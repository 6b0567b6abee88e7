/*
 * Shows a charging station's piles as a two-column grid, or a no-data state view when there are no
 * piles. The detail object is stored as JSON in the fragment arguments and parsed lazily on first
 * use, which happens in initView. initView first registers the state-to-view mapping and then
 * decides which of the two views is visible, so the state view already knows its view class when
 * it receives data. The refresh, event, reload and reset callbacks are empty.
 */
package com.md.recommend.contract.view.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.md.recommend.R
import com.md.recommend.contract.adapter.ChargingPiledAdapter
import com.md.recommend.contract.icontract.ICommonContract
import com.md.recommend.contract.model.powerPlant.PileDetailDto
import com.md.recommend.contract.presenter.CommonPresenterImpl
import com.md.recommend.contract.view.assembly.NoDataView
import com.md.recommend.databinding.RecommendFragmentChargingpiledetailsBinding
import com.valleno.basekit.viewkit.mvp.contract.model.BaseEventMode
import com.valleno.basekit.viewkit.mvp.view.BaseMvpFragment
import com.eltara.mhdsystemkit.sytemUtil.functionutil.CollectionUtil
import com.eltara.monitor.contract.model.CommonConfig
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import java.util.ArrayList
import java.util.HashMap

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The detail data arrives through the constructor and is kept in the arguments, so a fragment the
 * system recreates reads it back. initView requires its data field to be non-null.
 */
class ChargingPiledDetailsFragment () :
    BaseMvpFragment< CommonPresenterImpl, CommonConfig, RecommendFragmentChargingpiledetailsBinding > (),
    OnRefreshListener, ICommonContract.View {
    constructor(pileDetailDto: PileDetailDto) : this() {
        arguments = Bundle().apply { putString("data", Gson().toJson(pileDetailDto)) }
    }
    /**
     * Parsed from the "data" argument on first access, so requireArguments throws if the fragment
     * was built without arguments.
     */
    private val pileDetailDto by lazy { Gson().fromJson(requireArguments().getString("data"), PileDetailDto::class.java) }
    /**
     * Maps a state code to the view class that svData shows for that code; filled by
     * initStateViewMapConfig.
     */
    private val stateViewMap = HashMap<String, Class<*>>()
    /**
     * Serves both as the map key and as the state passed to svData.setData, so the two always
     * match.
     */
    var noData = "1"  //数据为空
    override fun getLayoutId(): Int = R.layout.recommend_fragment_chargingpiledetails


    override fun creatPresenter(): CommonPresenterImpl = CommonPresenterImpl()


    override fun creatConfig(): CommonConfig = CommonConfig()

    override fun initView() {
        initStateViewMapConfig()
        val data=pileDetailDto.data!!
        // An empty pile list hides the grid and shows the state view with the no-pile message.
        if (CollectionUtil.isEmpty(data.pileList)){
            mBinding.svData.visibility=View.VISIBLE
            mBinding.rvData.visibility=View.GONE
            mBinding.svData.setData(noData, stateViewMap, "无可用充电桩")
        }else{
            mBinding.svData.visibility=View.GONE
            mBinding.rvData.visibility=View.VISIBLE
            // Two items per row, so 5 piles take 3 rows with one item in the last.
            mBinding.rvData.layoutManager=GridLayoutManager(context, 2)
            mBinding.rvData.adapter=ChargingPiledAdapter(R.layout.recommend_chargingpiledetails_item)
            (mBinding.rvData.adapter as ChargingPiledAdapter).addList(data.pileList as ArrayList<PileDetailDto.DataBean.PileListBean>)
        }
    }

    override fun init() {

    }


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 初始化 异常反馈 界面映射
     */
    private fun initStateViewMapConfig() {
        // Must run before svData.setData in initView, or the state view would find no class for
        // the "1" code.
        stateViewMap[noData] = NoDataView::class.java
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(datas: BaseEventMode<Any>) {

    }

    override fun replaceLoad() {

    }

    override fun resetView(any: Any) {

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {

    }

}
