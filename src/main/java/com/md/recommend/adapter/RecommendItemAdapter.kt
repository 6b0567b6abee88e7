/*
 * Fills one small cell per pile type in a station row, showing a short type label with the free
 * and total pile counts. The row adapters create this adapter and feed it each station's pileType
 * list.
 */
package com.md.recommend.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.md.recommend.R
import com.md.recommend.contract.model.home.StationListDto
import com.valleno.basekit.adapterkit.BaseRecyclerAdapter

import java.util.HashMap

class RecommendItemAdapter(layout:Int) :
    BaseRecyclerAdapter<StationListDto.DataBean.RowsBean.PileTypeBean,RecommendItemAdapter.ViewHolder>(null, layout){
    override fun createMHDViewHolder(
        mContext: Context,
        itemView: View,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun bindDate(holder: ViewHolder, tagDto: StationListDto.DataBean.RowsBean.PileTypeBean, position: Int) {
        // type must be non-null and at least one character long, or the bind throws. A type
        // containing the two-character marker keeps its first two characters; any other type keeps
        // only its first character.
        if(tagDto.type!!.contains("交直") ){
            holder.itemView.findViewById<TextView>(R.id.tv_type).text = tagDto.type!!.substring(0,2)
        }else{
            holder.itemView.findViewById<TextView>(R.id.tv_type).text = tagDto.type!!.substring(0,1)
        }

        // The counts are shown as plain numbers, e.g. pileFree 3 and allPile 10 show 3 and 10.
        holder.itemView.findViewById<TextView>(R.id.tv_free).text = tagDto.pileFree.toString()
        holder.itemView.findViewById<TextView>(R.id.tv_total).text = tagDto.allPile.toString()
    }
    private val configViewMap = HashMap<String,Class<*>>()


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun itemClick(context: Context, tagDto: StationListDto.DataBean.RowsBean.PileTypeBean) {

    }
}
