/*
 * Shows a charging station's details: a two-column grid of pile types, business hours, operator,
 * phone, parking fee and, when present, the current price. The station object is stored as JSON in
 * the fragment arguments and parsed lazily. initView fills the views and makes the phone text
 * clickable. A tap on it opens CallDialog with that number. init wires llRightMore to open
 * ChargeCostActivity with the station id.
 */
package com.md.recommend.contract.view.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.md.recommend.R
import com.md.recommend.contract.adapter.PowerPlantItemAdapter
import com.md.recommend.contract.icontract.ICommonContract
import com.md.recommend.contract.model.powerPlant.StationDetailDto
import com.md.recommend.contract.presenter.CommonPresenterImpl
import com.md.recommend.contract.view.activity.ChargeCostActivity
import com.md.recommend.contract.view.dialog.CallDialog
import com.md.recommend.databinding.RecommendFragmentPowerplantdetailsBinding
import com.valleno.basekit.viewkit.mvp.contract.model.BaseEventMode
import com.valleno.basekit.viewkit.mvp.view.BaseMvpFragment
import com.eltara.mhdsystemkit.sytemUtil.functionutil.IntentToActivity
import com.eltara.monitor.contract.model.CommonConfig
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import java.util.ArrayList

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The station detail arrives through the constructor and is kept in the arguments, so a fragment
 * the system recreates reads it back. initView and onClick require its data field to be non-null.
 */
class PowerPlantDetailsFragment () :
    BaseMvpFragment< CommonPresenterImpl, CommonConfig, RecommendFragmentPowerplantdetailsBinding> (),
    OnRefreshListener, ICommonContract.View, View.OnClickListener{
    constructor(stationDetailDto: StationDetailDto) : this() {
        arguments = Bundle().apply { putString("data", Gson().toJson(stationDetailDto)) }
    }
    /**
     * Parsed from the "data" argument on first access; later accesses reuse the same object.
     */
    private val stationDetailDto by lazy { Gson().fromJson(requireArguments().getString("data"), StationDetailDto::class.java) }
    override fun getLayoutId(): Int = R.layout.recommend_fragment_powerplantdetails


    override fun creatPresenter(): CommonPresenterImpl = CommonPresenterImpl()


    override fun creatConfig(): CommonConfig = CommonConfig()

    override fun initView() {
        val data = stationDetailDto.data!!
        mBinding.rvType.layoutManager=GridLayoutManager(context, 2)
        var powerPlantItemAdapter = PowerPlantItemAdapter(R.layout.recommend_item_powerplantdetails)
        // The adapter is attached even when there are no pile types, so the grid is simply empty.
        mBinding.rvType.adapter=powerPlantItemAdapter
        if (data.pileTypeList != null) {
            powerPlantItemAdapter.addList(data.pileTypeList as ArrayList<StationDetailDto.DataBean.PileTypeListBean>)
        }

        mBinding.tvBusinessHoursRight.text=data.businessHours
        mBinding.tvBusinessHoursServerRight.text=data.servicerName
        mBinding.tvBusinessHoursPhoneRight.text=data.servicePhone
        mBinding.tvParkingFeeDaytime.text=data.parkFeeDes

        // Without pricing data, the three price text views keep whatever the layout sets.
        if (data.resStationCharging != null) {
            // Example: a totalFee of 1.2 displays as "参考价: ￥1.2/度".
            mBinding.tvReferenceValue.text="参考价: ￥${data.resStationCharging!!.totalFee}/度"
            mBinding.tvReferenceValueExplain.text="(包含电费: ${data.resStationCharging!!.electricFee}元/度 | 服务费: ${data.resStationCharging!!.serviceFee}元/度)"
            mBinding.tvChargingTime.text="当前计费时段: ${data.resStationCharging!!.startTime}-${data.resStationCharging!!.endTime}"
        }

        // The fragment is the listener; onClick does not check which view was tapped, so it
        // assumes this is the only view wired to it.
        mBinding.tvBusinessHoursPhoneRight.setOnClickListener(this)
    }


    override fun init() {
        mBinding.llRightMore.setOnClickListener {
            // Passes the station id under the "id" key; the safe call means the id can be null if
            // data is missing.
            IntentToActivity.skipActivity(activity,ChargeCostActivity::class.java, arrayOf<Any?>("id", stationDetailDto.data?.id))
        }
    }


    override fun onClick(v: View?) {
     // Reads the detail again at tap time and throws if data is null.
     val data=stationDetailDto.data!!
        CallDialog().apply {
            // Opens the dialog with the service phone number and "呼叫" as the action text.
            setData(data.servicePhone,"呼叫")
        }.showDialog(context as FragmentActivity)
    }

    override fun onDestroy() {
        super.onDestroy()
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
