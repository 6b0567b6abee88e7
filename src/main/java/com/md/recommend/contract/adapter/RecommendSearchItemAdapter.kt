/*
 * Fills a recycler row for each pile type of a search result with its type name and its free and
 * total pile counts. The base adapter builds holders via createMHDViewHolder and binds them via
 * bindDate, and item clicks are ignored.
 */
package com.md.recommend.contract.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.md.recommend.R
import com.md.recommend.contract.model.map.SearchDto
import com.valleno.basekit.adapterkit.BaseRecyclerAdapter

class RecommendSearchItemAdapter(layout: Int) :
    BaseRecyclerAdapter<SearchDto.DataBean.RowsBean.PileTypeBean, RecommendSearchItemAdapter.ViewHolder>(
        null,
        layout
    ) {
    private val configViewMap =
        HashMap<String, Class<*>>()

    override fun createMHDViewHolder(
        mContext: Context,
        itemView: View,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun bindDate(
        holder: ViewHolder,
        tagDto: SearchDto.DataBean.RowsBean.PileTypeBean,
        position: Int
    ) {

        // The !! requires type to be non-null, so a null type throws before any view of the row is
        // filled.
        if (tagDto.type!!.contains("交直")) {

        }

        holder.itemView.findViewById<TextView>(R.id.tv_type).text = tagDto.type
        // Prefixing an empty string turns the counts into text for the TextView.
        holder.itemView.findViewById<TextView>(R.id.tv_free).text = "" + tagDto.pileFree
        holder.itemView.findViewById<TextView>(R.id.tv_total).text = ""+tagDto.allPile


    }


    override fun itemClick(context: Context, tagDto: SearchDto.DataBean.RowsBean.PileTypeBean) {

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

}
