/*
 * Binds a mixed list of filter rows that share one layout. FilterItem and WpServiceCmbBean rows
 * show a title and a three-column grid of FilterItemAdapter options. PowerEnumBean rows show a
 * range picker and a max toggle instead. initView runs before each bind to pick which section of
 * the layout is visible. Selection and range state are written into the row's model object, so
 * every rebind redraws from that object.
 */
package com.md.recommend.contract.adapter

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.md.recommend.R
import com.md.recommend.contract.model.home.FilterBean
import com.md.recommend.contract.model.home.FilterItem
import com.md.recommend.contract.view.assembly.RangeOfChoiceView
import com.valleno.basekit.adapterkit.BaseRecyclerAdapter

/**
 * 筛选器
 */
class FilterAdapter(layout:Int):BaseRecyclerAdapter<Any,FilterAdapter.ViewHolder>(null,layout) {
    /**
     * The holder caches no child views, so every bind looks up its views with findViewById.
     */
    class ViewHolder( itemView: View) : RecyclerView.ViewHolder(itemView){

    }

    override fun createMHDViewHolder(mContext: Context, itemView: View, viewType: Int): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun bindDate(holder: ViewHolder, tagDto: Any, position: Int) {
        // This must run first, because a recycled view may still show the sections of a different
        // row type.
        initView(holder,tagDto)
        if (tagDto is FilterItem){
            holder.itemView.findViewById<TextView>(R.id.name).text = tagDto.name
            holder.itemView.findViewById<RecyclerView>(R.id.rv_filterItem).layoutManager= GridLayoutManager(holder.itemView.context,3)
            // A new nested adapter is built on every bind. It receives the model's own
            // selectedList object, so toggling an option in the grid changes the model's list
            // directly.
            var adapter = FilterItemAdapter(R.layout.recommend_filter_item_type_item,tagDto.selectedList)
            holder.itemView.findViewById<RecyclerView>(R.id.rv_filterItem).adapter = adapter
            // data must be an ArrayList at runtime, or this cast throws.
            adapter.addList(tagDto.data as ArrayList<Any>)

        }else if (tagDto is FilterBean.DataBeanX.WpServiceCmbBean){
            holder.itemView.findViewById<TextView>(R.id.name).text = tagDto.name
            holder.itemView.findViewById<RecyclerView>(R.id.rv_filterItem).layoutManager= GridLayoutManager(holder.itemView.context,3)
            var adapter = FilterItemAdapter(R.layout.recommend_filter_item_type_item,tagDto.selectedList)
            holder.itemView.findViewById<RecyclerView>(R.id.rv_filterItem).adapter = adapter
            adapter.addList(tagDto.data as ArrayList<Any>)

        }else if (tagDto is FilterBean.DataBeanX.PowerEnumBean){
            holder.itemView.findViewById<TextView>(R.id.tv_kw).text = tagDto.name
            // A tap flips isMaxSelected and then either sets moreMaxPower to a fixed value or
            // clears it to null. notifyDataSetChanged rebinds the list, so the icon and the extra
            // view below are redrawn from the new flag.
            holder.itemView.findViewById<ImageView>(R.id.img_select).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (tagDto.isMaxSelected){
                        tagDto.isMaxSelected = false
                        tagDto.moreMaxPower = null
                    }else{
                        tagDto.isMaxSelected = true
                        tagDto.moreMaxPower = 361
                    }
                    notifyDataSetChanged()
                }
            })
            // Each range change is stored back into the bean, which lets the chosen range survive
            // rebinds and recycling.
            holder.itemView.findViewById<RangeOfChoiceView>(R.id.rocv).setOnDataChangedListener { min, max ->
                tagDto.minPower=min
                tagDto.maxPower=max
            }
            // The extra view and the selected icon appear only while max is selected. Otherwise
            // the view is removed from layout with GONE.
            if (tagDto.isMaxSelected){
                holder.itemView.findViewById<View>(R.id.view).visibility = View.VISIBLE
                holder.itemView.findViewById<ImageView>(R.id.img_select).setBackgroundResource(R.mipmap.app_select)
            }else{
                holder.itemView.findViewById<View>(R.id.view).visibility = View.GONE
                holder.itemView.findViewById<ImageView>(R.id.img_select).setBackgroundResource(R.mipmap.app_unselected)

            }
            // This restores the picker from the model's stored min and max on every bind.
            holder.itemView.findViewById<RangeOfChoiceView>(R.id.rocv).setData(tagDto.minPower,tagDto.maxPower)
        }
    }
    /**
     * Any row that is not FilterItem or WpServiceCmbBean gets the range section, not only
     * PowerEnumBean rows.
     */
    fun initView(holder: ViewHolder, tagDto: Any) {

        if (tagDto is FilterItem||tagDto is FilterBean.DataBeanX.WpServiceCmbBean){
            holder.itemView.findViewById<RecyclerView>(R.id.rv_filterItem).visibility=View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.name).visibility=View.VISIBLE
            holder.itemView.findViewById<LinearLayout>(R.id.ll_kw).visibility=View.GONE
            holder.itemView.findViewById<FrameLayout>(R.id.fl_cv).visibility=View.GONE
        }else{
            holder.itemView.findViewById<RecyclerView>(R.id.rv_filterItem).visibility=View.GONE
            holder.itemView.findViewById<TextView>(R.id.name).visibility=View.GONE
            holder.itemView.findViewById<LinearLayout>(R.id.ll_kw).visibility=View.VISIBLE
            holder.itemView.findViewById<FrameLayout>(R.id.fl_cv).visibility=View.VISIBLE
        }
    }

    /**
     * Rows have no click action of their own. Interaction happens inside the nested grid and on
     * the toggle icon.
     */
    override fun itemClick(context: Context, tagDto: Any) {

    }
}
