/*
 * Binds charging pile rows: the pile name, a detail line joining type and power, and an icon
 * chosen from the pile status through PileDetailDto.getPhoto. The list starts as null and is
 * filled through the base adapter. Clicks reach itemClick but do nothing.
 */
package com.md.recommend.contract.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.md.recommend.R
import com.md.recommend.contract.model.powerPlant.PileDetailDto
import com.md.recommend.contract.model.powerPlant.PileDetailDto.DataBean.PileListBean
import com.valleno.basekit.adapterkit.BaseRecyclerAdapter

class ChargingPiledAdapter(layout: Int) : BaseRecyclerAdapter<PileListBean ,ChargingPiledAdapter.ViewHolder>(null,layout){
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    private val configViewMap = HashMap<String, Class<*>>()
    override fun createMHDViewHolder(mContext: Context, itemView: View, viewType: Int): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun bindDate(holder: ViewHolder, tagDto: PileListBean, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.tv_name).text=tagDto.name
        // The type is forced non-null, so a pile without a type throws here; for example, type
        // "DC" with power 60 shows "DC | 功率: 60kw".
        holder.itemView.findViewById<TextView>(R.id.tv_detail).text=tagDto.type!!+" | 功率: "+tagDto.power+"kw"
        // Without a status the icon background is cleared, so a recycled row does not show the
        // previous pile's icon.
        if(tagDto.status
         !=null)
            holder.itemView.findViewById<ImageView>(R.id.img_type).setBackgroundResource(PileDetailDto.getPhoto( tagDto.status!!))
        else
            holder.itemView.findViewById<ImageView>(R.id.img_type).setBackgroundResource(0)
    }

    /**
     * Rows are display-only: taps reach this override and nothing happens.
     */
    override fun itemClick(context: Context, tagDto: PileListBean) {
    }

}
