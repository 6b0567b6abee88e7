/*
 * Binds each pile type of a station's detail to a recycler row, showing its total and free pile
 * counts and a shortened type name. The base adapter builds holders through createMHDViewHolder
 * and fills them through bindDate, while item clicks do nothing.
 */
package com.md.recommend.contract.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.md.recommend.R
import com.md.recommend.contract.model.powerPlant.StationDetailDto
import com.valleno.basekit.adapterkit.BaseRecyclerAdapter

class PowerPlantItemAdapter(layout: Int) :
    BaseRecyclerAdapter<StationDetailDto.DataBean.PileTypeListBean, PowerPlantItemAdapter.ViewHolder>(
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
        tagDto: StationDetailDto.DataBean.PileTypeListBean,
        position: Int
    ) {
        holder.itemView.findViewById<TextView>(R.id.tv_totalNum).text = "" + tagDto.allPile
        holder.itemView.findViewById<TextView>(R.id.tv_freeNum).text = ""+tagDto.pileFree
        // type must be non-null, since !! throws otherwise. Names of three or more characters are
        // cut to their first two, so "ABCD" shows "AB" and a three-character name also loses its
        // last character, while names of one or two characters show whole.
        if (tagDto.type!!.length >= 3)
            holder.itemView.findViewById<TextView>(R.id.tv_name).text = tagDto.type!!.substring(0,2)
        else
            holder.itemView.findViewById<TextView>(R.id.tv_name).text = tagDto.type

    }


    override fun itemClick(
        context: Context,
        tagDto: StationDetailDto.DataBean.PileTypeListBean
    ) {

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

}
