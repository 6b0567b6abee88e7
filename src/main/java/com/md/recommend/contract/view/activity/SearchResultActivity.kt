/*
 * Shows paged search results for a name passed in the launching intent, treating any page of fewer
 * than ten rows as the last one. initView reads the name and sets up the list and the refresh
 * layout, then reset loads page one. Pull-to-refresh and replaceLoad also go through reset, while
 * load-more raises pageNo before calling getData. Results arrive in onSearchResult, which replaces
 * or appends to mList and stops the refresh or load-more animation. hideProgressDialog deals with
 * a failed later page by stopping the layout or moving pageNo back.
 */
package com.md.recommend.contract.view.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.md.recommend.R
import com.md.recommend.adapter.SearchResultAdapter
import com.md.recommend.contract.icontract.ISearchByNameContract
import com.md.recommend.contract.presenter.SearchByNamePresenterImpl
import com.md.recommend.databinding.RecommendActivitySearchResultBinding
import com.valleno.basekit.viewkit.mvp.view.BaseMvpActivity
import com.eltara.monitor.contract.model.CommonConfig
import com.eltara.mdsearchview.model.MySearchDto
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SearchResultActivity :
    BaseMvpActivity<SearchByNamePresenterImpl, CommonConfig, RecommendActivitySearchResultBinding>(),
    ISearchByNameContract.View, OnRefreshLoadMoreListener {
    private var collectAdapter: SearchResultAdapter? = null
    /**
     * Set once a page returns fewer than 10 rows, which turns load-more off; only reset clears it.
     */
    private var isFinish = false
    private var mList: ArrayList<MySearchDto.SearchDto.DataBean> = arrayListOf()

    //当前页数
    private var pageNo = 1

    //名称
    private var name: String = ""
    override fun getLayoutId(): Int {
        return R.layout.recommend_activity_search_result
    }

    override fun creatPresenter(): SearchByNamePresenterImpl {
        return SearchByNamePresenterImpl()
    }

    override fun creatConfig(): CommonConfig {
        return CommonConfig()
    }

    override fun initView() {
        base_title.visibility = View.GONE

        // Must be read before reset, because getData sends name with the request; the cast throws
        // if the extra is absent.
        name= intent.getStringExtra("name") as String
        mBinding.text.text = name
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        mBinding.rvData.layoutManager = manager
        collectAdapter = SearchResultAdapter(R.layout.recommend_view_data_item)
        mBinding.rvData.adapter = collectAdapter
        mBinding.mrlFresh.setOnRefreshLoadMoreListener(this)
        reset()
    }

    override fun init() {
        mBinding.llBack.setOnClickListener { finish() }


    }


    override fun resetView(t: MySearchDto) {

    }


    override fun onSearchResult(searchDto: MySearchDto?) {
        setIsShow(false)
        // A null response, data or rows list throws here. For example, if page 3 returns 7 rows,
        // isFinish is set and load-more is disabled below.
        if ((searchDto?.data?.rows?.size ?: throw NullPointerException()) < 10) {
            isFinish = true
        }
        // Page one replaces the list, so a refresh drops earlier rows; later pages append to it.
        if (pageNo == 1) {
            mList = searchDto!!.data?.rows ?: throw NullPointerException()
        } else {
            mList.addAll(searchDto!!.data?.rows ?: throw NullPointerException())
        }
        mBinding.mrlFresh.setEnableLoadMore(!isFinish)
        mBinding.mrlFresh.finishLoadMore()
        mBinding.mrlFresh.finishRefresh()
        collectAdapter?.addList(mList)



    }

    override fun replaceLoad() {
        reset()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Raised before the request is sent; hideProgressDialog lowers it again when that page
        // fails.
        pageNo += 1
        getData()

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        reset()
    }

    /**
     * Starts again at page one and clears isFinish, so the next result can turn load-more back on.
     */
    private fun reset() {
        setIsShow(true)
        pageNo = 1
        isFinish = false
        getData()
    }

    private fun getData() {
        showLoading()
        presenter.searchByNam( name, pageNo)
    }

    override fun hideProgressDialog(type: Int) {
        // For type 2 past the first page, stop the refresh layout instead of the base dialog handling
        if (2 == type && 1 != pageNo) {
            mBinding.mrlFresh.setEnableLoadMore(false)
            mBinding.mrlFresh.finishLoadMore()
            mBinding.mrlFresh.finishRefresh()
        } else {
            // A later page that failed is put back, so the next load-more asks for it again.
            if (4 == type && 1 != pageNo) {
                pageNo -= 1
                mBinding.mrlFresh.finishLoadMore()
            }
            super.hideProgressDialog(type)
        }
    }

}
