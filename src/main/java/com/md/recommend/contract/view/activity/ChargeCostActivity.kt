/*
 * Shows a vertical list of charging cost rows for one id taken from the intent extra "id", falling
 * back to 0 when the extra is absent. init builds the RecyclerView with a vertical
 * LinearLayoutManager and the adapter. initView and replaceLoad both ask the presenter for the
 * list with that same id. The presenter answers through resetView, which passes the rows on to the
 * adapter.
 */
package com.md.recommend.contract.view.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.md.recommend.R
import com.md.recommend.adapter.ChargingListAdapter
import com.md.recommend.contract.icontract.IChargeCostContract
import com.md.recommend.contract.model.ChargeCostConfig
import com.md.recommend.contract.model.powerPlant.ChargingDto
import com.md.recommend.contract.presenter.ChargeCostPresenterImpl
import com.md.recommend.databinding.RecommendActivityChargeBinding
import com.valleno.basekit.viewkit.mvp.view.BaseMvpActivity

class ChargeCostActivity : BaseMvpActivity<ChargeCostPresenterImpl, ChargeCostConfig, RecommendActivityChargeBinding>(),
    IChargeCostContract.View {

    private var chargingListAdapter: ChargingListAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.recommend_activity_charge
    }

    override fun creatPresenter(): ChargeCostPresenterImpl {
        return ChargeCostPresenterImpl()
    }

    override fun creatConfig(): ChargeCostConfig {
        return ChargeCostConfig()
    }

    override fun initView() {
        setTitle("充电费用")
        presenter.getList(intent.getIntExtra("id",0))
    }

    override fun init() {
        val mLayoutManager = LinearLayoutManager(this)
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mBinding.rlData.layoutManager = mLayoutManager
        chargingListAdapter =
            ChargingListAdapter(R.layout.recommend_item_charge_cost)

        chargingListAdapter?.let {
            mBinding.rlData.adapter = it
        }
    }

    override fun replaceLoad() {
        presenter.getList(intent.getIntExtra("id",0))
    }

    /**
     * Receives the fetched rows. If the adapter has not been made yet, the safe call skips them
     * and nothing is shown.
     */
    override fun resetView(list: ArrayList<ChargingDto.DataBean>) {
        chargingListAdapter?.addList(list)
    }
}
