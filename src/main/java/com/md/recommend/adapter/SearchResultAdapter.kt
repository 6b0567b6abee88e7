/*
 * Binds station search results into rows: a rounded logo, the name, a reference price, the
 * distance and the provider name, plus a horizontal nested list built from the item's pileType.
 * Rows come from the base adapter, which starts with a null list. Tapping a row opens
 * PowerPlantDetailsActivity with the station id and distance as extras.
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
import com.md.recommend.contract.view.activity.PowerPlantDetailsActivity
import com.valleno.basekit.adapterkit.BaseRecyclerAdapter
import com.eltara.imageloader.ImageLoader
import com.eltara.mdsearchview.model.MySearchDto.SearchDto.DataBean

class SearchResultAdapter(layout: Int) : BaseRecyclerAdapter<DataBean, SearchResultAdapter.ViewHolder>(null, layout) {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    override fun createMHDViewHolder(mContext: Context, itemView: View, viewType: Int): ViewHolder {
        return ViewHolder(itemView);
    }

    override fun bindDate(holder: ViewHolder, tagDto: DataBean, position: Int) {
        ImageLoader.loadRoundImage(
            holder.itemView.findViewById<ImageView>(R.id.img_icon).context
            , tagDto.imageLogo
            , holder.itemView.findViewById<ImageView>(R.id.img_icon)
        );
        holder.itemView.findViewById<TextView>(R.id.tv_name).text = tagDto.stationName
        // A missing price is written as an empty string rather than skipped, so a recycled row
        // never keeps the previous station's price.
        if(tagDto.price==null){
            holder.itemView.findViewById<TextView>(R.id.tv_price).text = ""
        }
        else
            holder.itemView.findViewById<TextView>(R.id.tv_price).text = "参考价：￥" + tagDto.price + "/度"
        holder.itemView.findViewById<TextView>(R.id.tv_distance).text = tagDto.distance + "km"
        holder.itemView.findViewById<TextView>(R.id.tv_from).text = tagDto.servicerName.toString()


        // A new nested adapter and layout manager are built on every bind, so each row's pile-type
        // list holds only the current item's entries.
        val myAdapter = RecommendItemMyAdapter(R.layout.recommend_item_recommend)
        holder.itemView.findViewById<RecyclerView>(R.id.rv_type).run {
            layoutManager = LinearLayoutManager(holder.itemView.findViewById<TextView>(R.id.tv_from).context, RecyclerView.HORIZONTAL, false)
            adapter = myAdapter
        }
        myAdapter.addList(tagDto.pileType)
    }

    override fun itemClick(context: Context, tagDto: DataBean) {
        val intent = Intent(context, PowerPlantDetailsActivity::class.java)
        // The extras are read by these exact key strings, so "Id" and "distance" must keep their
        // spelling and case.
        intent.putExtra("Id", tagDto.stationId)
        intent.putExtra("distance", tagDto.distance)
        context.startActivity(intent)
    }
}
