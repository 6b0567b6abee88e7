/*
 * Shows a road book list that arrives as a JSON array string in the intent extra "roadBookList".
 * init parses each array element with Gson into a RoadBookListBean, collects them in loadBeanList
 * and hands them to an adapter on a vertical RecyclerView. An empty, absent or literal "null"
 * extra instead reveals the empty-state image and text through noLoadBook. No request is made, so
 * replaceLoad has nothing to redo.
 */
package com.md.recommend.contract.view.activity

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.md.recommend.R
import com.md.recommend.contract.adapter.LoadBookAdapter
import com.md.recommend.contract.model.powerPlant.StationDetailDto
import com.md.recommend.contract.presenter.LoadBookPresenterImpl
import com.md.recommend.databinding.RecommendActivityLoadBinding
import com.valleno.basekit.viewkit.mvp.view.BaseMvpActivity
import com.eltara.customtitleview.CustomTitleView
import com.eltara.monitor.contract.model.LoadBookConfig

class LoadBookActivity :
    BaseMvpActivity<LoadBookPresenterImpl, LoadBookConfig, RecommendActivityLoadBinding>() {
    var loadBookAdapter: LoadBookAdapter? = null
    var roadBookList: String? = null
    var loadBeanList: MutableList<StationDetailDto.DataBean.RoadBookListBean> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.recommend_activity_load
    }

    override fun creatPresenter(): LoadBookPresenterImpl {
        return LoadBookPresenterImpl()
    }

    override fun creatConfig(): LoadBookConfig {
        return LoadBookConfig()
    }

    override fun initView() {
        base_title.setTitle("找桩路书")
    }

    override fun init() {
        roadBookList = intent.getStringExtra("roadBookList")

        if (TextUtils.isEmpty(roadBookList) || roadBookList == "null") {
            noLoadBook()
        } else {
            // The extra must be well-formed JSON whose top level is an array; otherwise parse or
            // asJsonArray throws.
            var array = JsonParser().parse(roadBookList).asJsonArray
            for (bookBean in array) {
                val bean =
                    Gson().fromJson(bookBean, StationDetailDto.DataBean.RoadBookListBean::class.java)
                loadBeanList.add(bean)
            }
            loadBookAdapter = LoadBookAdapter(R.layout.recommend_load_item)
            val mLayoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.rlv_loadpage).layoutManager = mLayoutManager
            findViewById<RecyclerView>(R.id.rlv_loadpage).adapter = loadBookAdapter
            // The cast holds because loadBeanList is created as an ArrayList and is not reassigned
            // in this file.
            loadBookAdapter?.addList(loadBeanList as ArrayList<StationDetailDto.DataBean.RoadBookListBean>)
        }
    }

    override fun replaceLoad() {

    }

    /**
     * Makes the empty-state image and text visible and gives the screen a different title. Its
     * value is what base_title.setTitle returns.
     */
    var noLoadBook: () -> CustomTitleView = {
        findViewById<ImageView>(R.id.iv_loadbook).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_loadbook).visibility = View.VISIBLE
        base_title.setTitle("暂无路书")
    }
}
