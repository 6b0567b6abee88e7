/*
 * Renders the user's saved stations as rows with a rounded logo, name, optional reference price,
 * distance, provider name and a horizontal strip of pile-type cells fed by a nested
 * RecommendItemAdapter. A tap opens PowerPlantDetailsActivity for that station. When a listener is
 * passed in, a long press puts the row's collectId into the item view's tag and hands that view to
 * the listener, so the caller reads the id from view.tag.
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

/**
 * onClickListener is optional; when it is null, rows get no long-press behaviour.
 */
class CollectDataAdapter(layout: Int, private val onClickListener:View.OnClickListener?) :
    BaseRecyclerAdapter<StationListDto.DataBean.RowsBean,CollectDataAdapter.ViewHolder>(null, layout) {
    override fun createMHDViewHolder(
        mContext: Context,
        itemView: View,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(itemView)
    }


    override fun bindDate(holder: ViewHolder, tagDto: StationListDto.DataBean.RowsBean, position: Int) {
        ImageLoader.loadRoundImage(holder.itemView.findViewById<ImageView>(R.id.img_icon).context ,tagDto.imageLogo ,holder.itemView.findViewById<ImageView>(R.id.img_icon))
        holder.itemView.findViewById<TextView>(R.id.tv_name).text = tagDto.stationName
        // A missing price sets empty text so a recycled row does not keep the previous station's
        // price.
        if(tagDto.price==null){
            holder.itemView.findViewById<TextView>(R.id.tv_price).text= ""
        }else{
            holder.itemView.findViewById<TextView>(R.id.tv_price).text= "参考价：￥"+tagDto.price+"/度"
        }

        // The distance is printed as is with a km suffix, e.g. 2.5 becomes 2.5km.
        holder.itemView.findViewById<TextView>(R.id.tv_distance).text = "${tagDto.distance}km"
        holder.itemView.findViewById<TextView>(R.id.tv_from).text = tagDto.servicerName
        // A new inner adapter and horizontal layout manager are built on every bind, so a recycled
        // row shows only the current station's pile types.
        val adapter= RecommendItemAdapter(R.layout.recommend_item_recommend)
        holder.itemView.findViewById<RecyclerView>(R.id.rv_type).layoutManager= LinearLayoutManager(holder.itemView.findViewById<TextView>(R.id.tv_from).context,RecyclerView.HORIZONTAL,false)
        holder.itemView.findViewById<RecyclerView>(R.id.rv_type).adapter= adapter
        adapter.addList(tagDto.pileType)
        // The listener is fixed per adapter, so either every row gets a long-click handler or none
        // does.
        if(onClickListener==null) return
        holder.itemView.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View?): Boolean {
                // The tag is written at press time, so it carries the id of the station currently
                // bound to this row; returning true consumes the long press.
                holder.itemView.tag = tagDto.collectId
                onClickListener.onClick(holder.itemView)
                return true
            }
        })
    }
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * The extras use the keys Id, distance, lat and lng, and the detail screen reads the station
     * under those keys.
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
