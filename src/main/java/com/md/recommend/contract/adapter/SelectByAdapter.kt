/*
 * Shows a single-choice list of SelectItemBean rows, marking the selected row with a visible check
 * image and a darker text colour. A click clears every item's flag, sets the clicked one and then
 * posts an event carrying that item and the type given at construction. Selection state lives in
 * the beans themselves and leaves the adapter only through the event bus.
 */
package com.md.recommend.contract.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.md.recommend.R
import com.md.recommend.contract.model.SelectItemBean
import com.md.recommend.contract.model.SelectedItemBean
import com.valleno.basekit.adapterkit.BaseRecyclerAdapter
import com.valleno.basekit.viewkit.mvp.contract.model.BaseEventMode
import com.valleno.basekit.viewkit.util.eventbus.EventBusManager

class SelectByAdapter(layout: Int,private var type:Int) :
    BaseRecyclerAdapter<SelectItemBean, SelectByAdapter.ViewHolder>(
        null,
        layout
    ) {

    override fun createMHDViewHolder(
        mContext: Context,
        itemView: View,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun bindDate(
        holder: ViewHolder,
        tagDto: SelectItemBean,
        position: Int
    ) {
        holder.itemView.findViewById<TextView>(R.id.tv_name).text = tagDto.name
        // Both branches set visibility and colour, because a recycled holder keeps whatever the
        // previous item left on it.
        if (tagDto.isSelected) {

            holder.itemView.findViewById<ImageView>(R.id.img_select).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_name).setTextColor(
        holder.itemView.findViewById<TextView>(R.id.tv_name).context.resources.getColor(
            R.color.color_22262E))
        }
        else {
            holder.itemView.findViewById<ImageView>(R.id.img_select).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_name).setTextColor(
        holder.itemView.findViewById<TextView>(R.id.tv_name).context.resources.getColor(
            R.color.color_6F7580))
        }
    }


    override fun itemClick(context: Context, tagDto: SelectItemBean) {
        // Clearing must come first, since setting the flag before changeState would wipe the
        // clicked item too and leave nothing selected.
        changeState()
        tagDto.isSelected = true
        EventBusManager.post(BaseEventMode(1000002, SelectedItemBean(tagDto,type)))
    }

    /**
     * Resets every item in the adapter's list, so that after a click at most the clicked item is
     * selected.
     */
    fun changeState() {
        for (item in list) {
            item.isSelected = false
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }
}
