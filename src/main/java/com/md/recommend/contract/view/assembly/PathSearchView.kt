/*
 * Drives a route search screen. Typing in the end field asks MapSearchPresenterImpl to search by
 * name, and the results fill a RecyclerView through SearchByNamAdapter. Tapping a row fills the
 * end field and asks the presenter for a route between two points. The presenter is created lazily
 * on the first typed search, so the row-click path depends on that search having run. The isClick
 * flag links onItemClick to the text watcher so that filling the field from a row does not start a
 * new search, and the back button clears the fields and posts an event over EventBusManager.
 */
package com.md.recommend.contract.view.assembly

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager

import com.md.recommend.R
import com.md.recommend.adapter.SearchByNamAdapter
import com.md.recommend.contract.icontract.IMapSearchContract
import com.md.recommend.contract.model.map.PointListItem
import com.md.recommend.contract.model.map.PointPathDto
import com.md.recommend.contract.model.map.SearchDto
import com.md.recommend.contract.presenter.MapSearchPresenterImpl
import com.md.recommend.databinding.RecommendViewPathSearchBinding
import com.valleno.basekit.viewkit.mvp.contract.model.BaseEventMode
import com.valleno.basekit.viewkit.util.eventbus.EventBusManager
import com.eltara.mhdsystemkit.systemUI.stateView.BaseView
import com.eltara.mhdsystemkit.sytemUtil.uiutil.SoftKeyboardUtil

import java.util.ArrayList
import java.util.HashMap

class PathSearchView(context: Context, data: Any?, parent: ViewGroup?) :
    BaseView<Any?, RecommendViewPathSearchBinding>(context, data, parent), View.OnClickListener,
    IMapSearchContract.View, SearchByNamAdapter.OnItemClickListener,View.OnKeyListener {
    var presenter: MapSearchPresenterImpl? = null
    var adapter: SearchByNamAdapter? = null
    /**
     * Field whose text a tapped row replaces; only the text watcher sets it, always to
     * etSearchEnd, so it stays null until the end field has changed once.
     */
    private var etSearch: AppCompatEditText? = null
    /**
     * Set by onItemClick just before it writes the field text and cleared by the next
     * afterTextChanged, so exactly one programmatic text change skips the search.
     */
    private var isClick:Boolean = false
    /**
     * Last searched text, handed to the adapter in onSearchResult.
     */
    var key:String = ""
    override fun getLayoutId(): Int =
        R.layout.recommend_view_path_search

    override fun initView(view: View, isUpdate: Boolean) {
        mBinding.rvSearchAddress.layoutManager = LinearLayoutManager(view.context)
        mBinding.etSearchStart.setOnKeyListener(this)
        mBinding.etSearchStart.setOnKeyListener(this)
        mBinding.etSearchEnd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                etSearch = mBinding.etSearchEnd
                val key = mBinding.etSearchEnd.text!!.toString()
                // Example: picking a row sets isClick, the new text arrives here, no search runs
                // and the flag drops back to false; clearing the text empties the list without a
                // request.
                if(!TextUtils.isEmpty(key) && !isClick) {
                    mBinding.rvSearchAddress.visibility = View.VISIBLE
                    getmPresenter().searchByNam(key)
                    this@PathSearchView.key = key
                }else if(TextUtils.isEmpty(key) && adapter!=null){
                    adapter!!.clear()
                }
                if(isClick){
                    isClick = false
                }
            }
        })
        if (data == null) {
        }
    }

    /**
     * Hides the keyboard on any key event; returning false leaves the key for the field to handle
     * as usual.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        SoftKeyboardUtil.hideSoftKeyboard(mBinding.rvSearchAddress.context as Activity)
        return false
    }

    override fun initListener(view: View, isUpdate: Boolean) {
        mBinding.imgBack.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.img_back -> {
                pathBack()
                EventBusManager.post(BaseEventMode<Any>(1000001))
            }
            else -> {

            }
        }
    }

    private fun pathBack() {
        mBinding.rvSearchAddress.visibility = View.GONE
        mBinding.etSearchStart.text = SpannableStringBuilder("我的位置")
        // Setting the end text to empty runs the text watcher, which clears the adapter's rows if
        // the adapter exists.
        mBinding.etSearchEnd.text = SpannableStringBuilder("")
        SoftKeyboardUtil.hideSoftKeyboard(mBinding.etSearchEnd.context as Activity)
    }

    /**
     * Creates and attaches the presenter on first use; later calls return the same instance.
     */
    private fun getmPresenter(): MapSearchPresenterImpl {
        if (presenter == null) {
            presenter = MapSearchPresenterImpl()
            presenter!!.onMvpAttachView(this, null)
        }
        return presenter as MapSearchPresenterImpl
    }

    override fun resetView(t: Any?) {

    }

    override fun toastMessage(message: String?) {

    }

    override fun showProgressDialog() {

    }

    override fun hideProgressDialog(value: Int) {

    }

    override fun onSearchResult(searchDto: SearchDto?) {
        // The adapter is built on the first result and kept, with this view as its row click
        // listener.
        if (adapter == null) {
            adapter = SearchByNamAdapter(R.layout.recommend_item_search_result)
            mBinding.rvSearchAddress.adapter = adapter
            adapter!!.onItemClickListener = this
        }
        // A null result empties the list; a non-null result replaces the old rows (addList).
        if(searchDto == null){
            adapter!!.clear()
        }
        adapter!!.key = key
        if (searchDto is SearchDto) {
            adapter!!.addList(searchDto.data!!.rows)
        }
    }

    override fun onStationSearchResult(mapStationDto: PointPathDto?) {

    }

    override fun onItemClick(tagDto: SearchDto.DataBean.RowsBean) {
        mBinding.rvSearchAddress.visibility = View.GONE
        isClick = true
        // Relies on etSearch and presenter having been set earlier, and both are set only once
        // afterTextChanged has run a search.
        etSearch!!.text = SpannableStringBuilder(tagDto.stationName)
        SoftKeyboardUtil.hideSoftKeyboard(mBinding.rvSearchAddress.context as Activity)
        //开始路线查询流程，起点坐标固定
        val pointList = ArrayList<PointListItem>()
        // Route points are ordered start then end: the start uses the constant coordinates below,
        // the end uses the tapped row's station position.
        val start = PointListItem()
        start.latitude = 40.016118
        start.longitude = 116.553611
        pointList.add(start)
        val end = PointListItem()
        end.latitude = tagDto.stationLat
        end.longitude = tagDto.stationLng
        pointList.add(end)
        presenter!!.stationSearch(pointList)
    }

    override fun combinationViewBuilder(): ConbinationBuilder? {
        return null
    }

    override fun initViewConfigure(viewConfigure: HashMap<String, Class<Any>>?) {

    }
}
