/*
 * Shows one filter group's options as toggleable items and keeps the chosen keys in selectedList,
 * a list shared with the parent row's model. A plain String option is keyed by its own text, and a
 * DataBean option is keyed by its id converted to String. A click reaches itemClick, which calls
 * changeSelected. That adds or removes the key and rebinds every item, so initView repaints each
 * one in the selected or unselected colors defined on FilterItem.
 */
package com.md.recommend.contract.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.md.recommend.R
import com.md.recommend.contract.model.home.FilterBean
import com.md.recommend.contract.model.home.FilterItem
import com.valleno.basekit.adapterkit.BaseRecyclerAdapter

class FilterItemAdapter(layout: Int,var selectedList: ArrayList<String>):BaseRecyclerAdapter<Any,
        FilterItemAdapter.ViewHolder>(null,layout) {

    class ViewHolder( itemView: View) : RecyclerView.ViewHolder(itemView){

    }

    override fun createMHDViewHolder(mContext: Context, itemView: View, viewType: Int): ViewHolder {
        return ViewHolder(itemView)
    }

    /**
     * Items of any other type are left unbound and keep whatever the recycled view last showed.
     */
    override fun bindDate(holder: ViewHolder, tagDto: Any, position: Int) {
        if (tagDto is String){
            holder.itemView.findViewById<TextView>(R.id.tv_content).text=tagDto
            initView(holder, tagDto)
        }else if(tagDto is FilterBean.DataBeanX.WpServiceCmbBean.DataBean){
            holder.itemView.findViewById<TextView>(R.id.tv_content).text=tagDto.name
            // The id is matched as text, so an id of 5 is looked up as "5". selectedList must
            // therefore hold the string form of ids.
            initView(holder, tagDto.id.toString())
        }

    }

    /**
     * The same TextView's text color and background are switched together, so the two always agree
     * with the selection state.
     */
    fun initView(holder: ViewHolder, str: String) {
        if (isSelected(str)){
            holder.itemView.findViewById<TextView>(R.id.tv_content).setTextColor(holder.itemView.findViewById<TextView>(R.id.tv_content).context.resources.getColor(
                FilterItem.textSelectedColer))
            holder.itemView.findViewById<TextView>(R.id.tv_content).setBackgroundDrawable(holder.itemView.findViewById<TextView>(R.id.tv_content).context.resources.getDrawable(
                FilterItem.textSelectedBgColer))
        }else{
            holder.itemView.findViewById<TextView>(R.id.tv_content).setTextColor(holder.itemView.findViewById<TextView>(R.id.tv_content).context.resources.getColor(
                FilterItem.textUnSelectedColer))
            holder.itemView.findViewById<TextView>(R.id.tv_content).setBackgroundDrawable(holder.itemView.findViewById<TextView>(R.id.tv_content).context.resources.getDrawable(
                FilterItem.textUnSelectBgColer))
        }
    }

    /**
     * This is a linear equals-based search over the shared list.
     */
    private fun isSelected(str: String):Boolean {
        return selectedList.contains(str)
    }
    /**
     * Because the add happens only after a failed contains check, this path never adds a duplicate
     * key.
     */
    private fun changeSelected(str: String){
        if (isSelected(str)){
            selectedList.remove(str)
        }else{
            selectedList.add(str)
        }
        // A full refresh is needed because every visible item must be repainted.
        notifyDataSetChanged()
    }

    override fun itemClick(context: Context, tagDto: Any) {
        if (tagDto is String){
            changeSelected(tagDto)
        }else if(tagDto is FilterBean.DataBeanX.WpServiceCmbBean.DataBean){
            changeSelected(tagDto.id.toString())
        }
    }


}
