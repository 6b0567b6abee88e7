/*
 * Shows recommended stations as rows with a rounded logo, name, optional reference price,
 * distance, provider name and a horizontal strip of pile-type cells. The cells come from a nested
 * RecommendItemAdapter that is filled from the row's pileType list. A tap on a row starts
 * PowerPlantDetailsActivity with the station's id, distance and coordinates. The layout matches
 * the saved-stations list, but this adapter has no long-press handling.
 */
package com.md.recommend.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.md.recommend.R
import com.md.recommend.contract.model.home.StationListDto
import com.md.recommend.contract.view.activity.PowerPlantDetailsActivity
import com.valleno.basekit.adapterkit.BaseRecyclerAdapter
import com.eltara.imageloader.ImageLoader

import java.util.HashMap

class RecommendDataAdapter(layout: Int) :
    BaseRecyclerAdapter<StationListDto.DataBean.RowsBean,RecommendDataAdapter.ViewHolder>(null, layout) {
    override fun createMHDViewHolder(
        mContext: Context,
        itemView: View,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(itemView)
    }
    private val configViewMap = HashMap<String,Class<*>>()

    override fun bindDate(holder: ViewHolder, tagDto: StationListDto.DataBean.RowsBean, position: Int) {
        ImageLoader.loadRoundImage(holder.itemView.findViewById<ImageView>(R.id.img_icon).context ,tagDto.imageLogo ,holder.itemView.findViewById<ImageView>(R.id.img_icon))
        holder.itemView.findViewById<TextView>(R.id.tv_name).text = tagDto.stationName
        // A null price clears the text, so a recycled row never shows the previous station's
        // price.
        if(tagDto.price==null){
            holder.itemView.findViewById<TextView>(R.id.tv_price).text= ""
        }else{
            holder.itemView.findViewById<TextView>(R.id.tv_price).text= "参考价：￥"+tagDto.price+"/度"
        }

        // The distance is not rounded here, e.g. 12.34 is shown as 12.34km.
        holder.itemView.findViewById<TextView>(R.id.tv_distance).text = "${tagDto.distance}km"
        holder.itemView.findViewById<TextView>(R.id.tv_from).text = tagDto.servicerName
        // Each bind makes its own inner adapter and horizontal layout manager, so the pile strip
        // is rebuilt from scratch for the station now in this row.
        val adapter= RecommendItemAdapter(R.layout.recommend_item_recommend)
        holder.itemView.findViewById<RecyclerView>(R.id.rv_type).layoutManager= LinearLayoutManager(holder.itemView.findViewById<TextView>(R.id.tv_from).context,RecyclerView.HORIZONTAL,false)
        holder.itemView.findViewById<RecyclerView>(R.id.rv_type).adapter= adapter
        adapter.addList(tagDto.pileType)
    }
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * The station id, distance, latitude and longitude go into the Intent as extras keyed Id,
     * distance, lat and lng.
     */
    override fun itemClick(context: Context, tagDto: StationListDto.DataBean.RowsBean) {
        var intent = Intent(context,PowerPlantDetailsActivity::class.java)
        intent.putExtra("Id",tagDto.stationId)
        intent.putExtra("distance",tagDto.distance)
        intent.putExtra("lat",tagDto.stationLat)
        intent.putExtra("lng",tagDto.stationLng)
        context.startActivity(intent)

    }


}
