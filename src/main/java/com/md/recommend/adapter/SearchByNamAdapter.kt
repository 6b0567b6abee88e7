package com.md.recommend.adapter

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.md.recommend.R
import com.md.recommend.contract.model.map.SearchDto
import com.valleno.basekit.adapterkit.BaseRecyclerAdapter

/**
 * Item list starts as null; rows are added later through the base adapter, and the key set on this
 * adapter decides which characters get highlighted.
 */
class SearchByNamAdapter(layout: Int) : BaseRecyclerAdapter<SearchDto.DataBean.RowsBean, SearchByNamAdapter.ViewHolder>(null,layout){
    var onItemClickListener:OnItemClickListener?=null
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    var key:String=""
    override fun createMHDViewHolder(mContext: Context, itemView: View, viewType: Int): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun bindDate(holder: ViewHolder, tagDto: SearchDto.DataBean.RowsBean, position: Int) {
        var stationName=tagDto.stationName
        // Highlighting only runs when the name contains the key, so setSpan never gets an end past
        // the text; a null name falls through to plain text.
        if(stationName is String&&stationName.contains(key)){
            // Colour the key.length characters where the key first appears in the name
            val string = SpannableString(stationName)
            val colorStr = holder.itemView.context.resources.getColor(R.color.color_4385F5)
            val colorSpan = ForegroundColorSpan(colorStr)
            val start = stationName.indexOf(key)
            // An empty key gives a zero-length span, so the name shows with no visible colour.
            string.setSpan(colorSpan, start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.itemView.findViewById<TextView>(R.id.tv_name).text = string
        }
        else{
            holder.itemView.findViewById<TextView>(R.id.tv_name).text = stationName
        }
        holder.itemView.findViewById<TextView>(R.id.tv_address).text = tagDto.address

    }

    override fun itemClick(context: Context, tagDto: SearchDto.DataBean.RowsBean) {
        onItemClickListener?.onItemClick(tagDto)
    }
    interface OnItemClickListener{
        fun onItemClick(tagDto: SearchDto.DataBean.RowsBean)
    }
    /**
     * Does nothing while the base list is still null; otherwise empties it and redraws every row.
     */
    fun clear(){
        if(list!=null)
        {
            list.clear()
            notifyDataSetChanged()
        }
    }
}
