/*
 * Shows a FilterBean's list in a RecyclerView through a FilterAdapter held in the companion
 * object, so every instance and any outside code share one adapter. The clear button calls clear
 * on the bean and refreshes that shared adapter. The OK button posts a SelectedItemBean carrying
 * the bean's type with event code 1000002.
 */
package com.md.recommend.contract.view.assembly

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.md.recommend.R
import com.md.recommend.contract.adapter.FilterAdapter
import com.md.recommend.contract.model.SelectItemBean
import com.md.recommend.contract.model.SelectedItemBean
import com.md.recommend.contract.model.home.FilterBean
import com.md.recommend.databinding.RecommendFilterItemBinding
import com.valleno.basekit.viewkit.mvp.contract.model.BaseEventMode
import com.valleno.basekit.viewkit.util.eventbus.EventBusManager
import com.eltara.mhdsystemkit.systemUI.stateView.BaseView

import java.util.HashMap

class RecommendFilterView(context: Context,data: Any?,parent: ViewGroup?): BaseView<
        FilterBean, RecommendFilterItemBinding>(context, data, parent)
    ,View.OnClickListener {

    companion object{
        /**
         * 这个属性需要共享出去，因为清除选中后需要刷新它
         * */
        var filterAdapter = FilterAdapter(R.layout.recommend_filter_item_type)
    }

    override fun getLayoutId(): Int =
        R.layout.recommend_filter_item

    override fun initView(view: View, isUpdate: Boolean) {
        // With no data the list gets neither a layout manager nor an adapter.
        if(data == null) return

        mBinding.rvFilter.layoutManager = LinearLayoutManager(view.context)
        FilterAdapter(R.layout.recommend_filter_item_type)
        mBinding.rvFilter.adapter = filterAdapter

        // addList replaces the shared adapter's rows, so repeated builds show them once.
        filterAdapter.addList(data!!.list)
    }

    override fun initListener(view: View, isUpdate: Boolean) {
        mBinding.tvClear.setOnClickListener(this)
        mBinding.tvOk.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v!!.id){
            R.id.tv_clear->{
                // The shared adapter is redrawn rather than rebuilt, so whatever view is showing
                // it picks up the cleared bean.
                data!!.clear()
                filterAdapter.notifyDataSetChanged()
            }
            R.id.tv_ok->{
                // The SelectItemBean is built from constant empty text, 0 and false, so only the
                // type taken from data differs between posts.
                var selected =  SelectedItemBean(SelectItemBean("", 0, false),data!!.type)

                EventBusManager.post(BaseEventMode(1000002,selected))
            }
        }
    }

    override fun combinationViewBuilder(): ConbinationBuilder? {
        return null
    }

    override fun initViewConfigure(viewConfigure: HashMap<String, Class<Any>>?) {
    }
}
