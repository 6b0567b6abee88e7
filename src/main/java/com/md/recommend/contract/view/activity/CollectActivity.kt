/*
 * Shows the user's collected stations as a paged list with pull-to-refresh and load-more, sending
 * the current latitude and longitude with each page request. reset restarts at page 1 and
 * onLoadMore asks for the next page. The presenter answers through resetView or, on trouble,
 * through hideProgressDialog, and pageNo and isFinish carry the paging state between these calls.
 * Confirming the dialog on a tapped item deletes it, and delete() then reloads from page 1.
 */
package com.md.recommend.contract.view.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.amapservice.Location
import com.md.recommend.R
import com.md.recommend.adapter.CollectDataAdapter
import com.md.recommend.contract.icontract.ICollectContract
import com.md.recommend.contract.model.home.StationListDto
import com.md.recommend.contract.presenter.CollectPresenterImpl
import com.md.recommend.databinding.RecommendActivityCollectBinding
import com.valleno.basekit.viewkit.mvp.view.BaseMvpActivity
import com.eltara.monitor.contract.model.CommonConfig
import com.eltara.mhdsystemkit.systemUI.dialog.GeneralDlg
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CollectActivity :
    BaseMvpActivity<CollectPresenterImpl, CommonConfig, RecommendActivityCollectBinding>(),
    ICollectContract.View, OnRefreshLoadMoreListener {

    private var collectAdapter: CollectDataAdapter? = null
    private var mList: ArrayList<StationListDto.DataBean.RowsBean> = ArrayList()
    private var pageNo = 1
    private var isFinish = false

    override fun getLayoutId(): Int {
        return R.layout.recommend_activity_collect
    }

    override fun creatPresenter(): CollectPresenterImpl {
        return CollectPresenterImpl()
    }

    override fun creatConfig(): CommonConfig {
        return CommonConfig()
    }

    override fun initView() {
        initTitle()
    }

    override fun init() {
        val mLayoutManager = LinearLayoutManager(this)
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mBinding.rvData.layoutManager = mLayoutManager
        collectAdapter =
            CollectDataAdapter(R.layout.recommend_view_data_item, View.OnClickListener {
                // the clicked item's tag holds the id of the collection entry
                val collectId = it.tag
                // Deletion is sent only from the positive button.
                GeneralDlg.Builder().hideTitle().setPositiveButton(View.OnClickListener {
                    presenter.deleteItem(collectId)
                }).setMessage("确定取消收藏吗？").create().showDialog(this)
            })

        collectAdapter?.let {
            mBinding.rvData.adapter = it
        }

        mBinding.mrlFresh.setOnRefreshLoadMoreListener(this)
        // Requests the first page once the list and the refresh listener are set up.
        reset()
    }

    /**
     * Shared by init, replaceLoad and onRefresh. Clearing isFinish lets the next resetView turn
     * load-more back on.
     */
    val reset: () -> Unit = {
        isShow = true
        pageNo = 1
        isFinish = false
        presenter.getData(pageNo, Location.latitude, Location.longitude)
    }

    override fun replaceLoad() {
        reset()
    }

    override fun resetView(stationListDto: StationListDto) {
        isShow = false
        // A page shorter than 10 rows is taken as the last one: 10 rows keeps load-more on, while
        // 7 rows sets isFinish and turns it off. data and rows must be present, since !! throws on
        // null.
        if (stationListDto.data?.rows?.size!! < 10) {
            isFinish = true
        }

        // Page 1 takes the received list itself as mList, so a refresh drops earlier pages. Later
        // pages are appended to that list, and the whole accumulated list goes to the adapter.
        if (pageNo == 1) {
            mList = stationListDto.data?.rows!!
        } else {
            mList.addAll(stationListDto.data?.rows!!)
        }

        mBinding.mrlFresh.setEnableLoadMore(!isFinish)
        mBinding.mrlFresh.finishLoadMore()
        mBinding.mrlFresh.finishRefresh()
        collectAdapter?.addList(mList)
    }

    override fun hideProgressDialog(type: Int) {
        // For this type on a later page, load-more is switched off, both spinners stop, and the
        // base handling is skipped.
        if (type == 2 && pageNo != 1) {
            mBinding.mrlFresh.setEnableLoadMore(false)
            mBinding.mrlFresh.finishLoadMore()
            mBinding.mrlFresh.finishRefresh()
            return
        }
        // A later page that failed is put back, so the next load-more asks for it again.
        if (type == 4 && pageNo != 1) {
            pageNo--
            mBinding.mrlFresh.finishLoadMore()
        }
        super.hideProgressDialog(type)
    }

    /**
     * pageNo goes up before the request; the handler above puts it back if the request fails.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageNo++
        presenter.getData(pageNo, Location.latitude, Location.longitude)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        reset()
    }

    private fun initTitle() {
        base_title.setTitle("我的收藏")
    }

    override fun delete() {
        onRefresh(mBinding.mrlFresh)
    }
}
