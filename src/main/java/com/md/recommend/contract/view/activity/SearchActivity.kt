/*
 * Hosts a search view and acts on each entry its callback reports. A concrete station entry opens
 * the detail screen with its id and distance. A fuzzy entry asks the presenter for name matches,
 * and those are fed back as suggestions. Any other entry opens a result list for the typed name.
 * An error toast also clears the suggestions.
 */
package com.md.recommend.contract.view.activity

import android.annotation.SuppressLint
import android.text.TextUtils

import com.md.recommend.R
import com.md.recommend.contract.icontract.ISearchByNameContract
import com.md.recommend.contract.presenter.SearchByNamePresenterImpl
import com.md.recommend.databinding.RecommendActivitySearchBinding
import com.valleno.basekit.viewkit.mvp.view.BaseMvpActivity
import com.eltara.mdsearchview.icallback.ICallBack
import com.eltara.mdsearchview.model.MySearchDto
import com.eltara.mhdsystemkit.sytemUtil.functionutil.IntentToActivity
import com.eltara.monitor.contract.model.CommonConfig

@SuppressLint("NonConstantResourceId")
class SearchActivity : BaseMvpActivity<SearchByNamePresenterImpl, CommonConfig, RecommendActivitySearchBinding>(), ISearchByNameContract.View {
    override fun getLayoutId(): Int {
        return R.layout.recommend_activity_search
    }

    override fun creatPresenter(): SearchByNamePresenterImpl {
        return SearchByNamePresenterImpl();
    }

    override fun creatConfig(): CommonConfig {
        return CommonConfig();
    }

    override fun initView() {
    }

    override fun replaceLoad() {

    }

    override fun init() {
        mBinding.svSearch.setOnClickSearch(object : ICallBack {
            override fun SearchAciton(bean: MySearchDto.SearchDto.DataBean) {
                // An entry flagged as an item is a concrete station, so its stationId and distance
                // become the "Id" and "distance" extras that PowerPlantDetailsActivity reads.
                if (bean.item) {
                    IntentToActivity.skipActivity(
                        this@SearchActivity,
                        PowerPlantDetailsActivity::class.java,
                        arrayOf("Id", bean.stationId),
                        arrayOf("distance", bean.distance)
                    )
                } else if (bean.fuzzy) {
                    // The typed text goes to the presenter with 1 as the second argument, and the
                    // matches return through onSearchResult.
                    presenter.searchByNam(bean.stationName, 1)
                } else {
                    // A blank name returns without opening the result screen.
                    if (TextUtils.isEmpty(bean.stationName)) return
                    IntentToActivity.skipActivity(
                        this@SearchActivity,
                        SearchResultActivity::class.java,
                        arrayOf("name", bean.stationName)
                    )
                }
            }
        })
    }

    override fun resetView(stationListDto: MySearchDto?) {

    }

    override fun onSearchResult(searchDto: MySearchDto?) {
        // A null response or null data passes null through the safe calls, which leaves the view
        // with no suggestions.
        mBinding.svSearch.setFuzzyData(searchDto?.data?.rows)
    }

    override fun toastMessage(message: String?) {
        super.toastMessage(message)
        // After the base toast, the suggestions are cleared so that matches from an earlier query
        // do not stay on screen after a failed search.
        mBinding.svSearch.setFuzzyData(null)

    }


}
