/*
 * Fills each charging-period row from a ChargingDto.DataBean with its time span, a fee breakdown
 * and the total fee. BaseRecyclerAdapter holds the list and the row layout, and the hooks here
 * supply a plain holder and fill its text views; itemClick does nothing.
 */
package com.md.recommend.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.md.recommend.R
import com.md.recommend.contract.model.powerPlant.ChargingDto
import com.valleno.basekit.adapterkit.BaseRecyclerAdapter

class ChargingListAdapter(layout:Int) :
    BaseRecyclerAdapter<ChargingDto.DataBean,ChargingListAdapter.ViewHolder>(null, layout){
    override fun createMHDViewHolder(
        mContext: Context,
        itemView: View,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun bindDate(holder: ViewHolder, tagDto: ChargingDto.DataBean, position: Int) {
        // The start and end are joined with a hyphen, e.g. 08:00 and 12:00 give 08:00-12:00.
        holder.itemView.findViewById<TextView>(R.id.tv_time).text = tagDto.startTime+"-"+tagDto.endTime
        holder.itemView.findViewById<TextView>(R.id.tv_fee).text = "电费："+tagDto.electricFee+"元/度   服务费："+tagDto.serviceFee+"元/度"
        holder.itemView.findViewById<TextView>(R.id.tv_total_fee).text = tagDto.totalFee
    }

    override fun itemClick(context: Context?, t: ChargingDto.DataBean?) {

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
