/*
 * Fills one cell per pile type for results typed as MySearchDto, showing the type text and the
 * free and total pile counts. Unlike RecommendItemAdapter, it writes the whole type string without
 * shortening it.
 */
package com.md.recommend.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.md.recommend.R
import com.valleno.basekit.adapterkit.BaseRecyclerAdapter
import com.eltara.mdsearchview.model.MySearchDto

import java.util.HashMap

class RecommendItemMyAdapter(layout:Int) :
    BaseRecyclerAdapter<MySearchDto.SearchDto.DataBean.PileTypeBean,RecommendItemMyAdapter.ViewHolder>(null, layout){
    override fun createMHDViewHolder(
        mContext: Context,
        itemView: View,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun bindDate(holder: ViewHolder, tagDto: MySearchDto.SearchDto.DataBean.PileTypeBean, position: Int) {
        // The !! makes a null type throw before any text is set, so each bound item needs a
        // non-null type.
        if(tagDto.type!!.contains("交直") ){
        }else{
        }
        // The full type string is shown, not a one- or two-character prefix.
        holder.itemView.findViewById<TextView>(R.id.tv_type).text = tagDto.type
        // Both counts pass through toString, e.g. pileFree 0 shows 0 and allPile 4 shows 4.
        holder.itemView.findViewById<TextView>(R.id.tv_free).text = tagDto.pileFree.toString()
        holder.itemView.findViewById<TextView>(R.id.tv_total).text = tagDto.allPile.toString()
    }
    private val configViewMap = HashMap<String,Class<*>>()


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun itemClick(context: Context, tagDto: MySearchDto.SearchDto.DataBean.PileTypeBean) {

    }
}
