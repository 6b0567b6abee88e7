/*
 * Lists recommended stations from PointPathDto with a 1-based rank, name, distance and approximate
 * travel time. Each row's go button opens SelectMapDialog filled with that station's coordinates
 * and name. The Context given to the constructor must be a FragmentActivity, because the dialog is
 * shown against it by cast.
 */
package com.md.recommend.adapter

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.md.recommend.R
import com.md.recommend.contract.model.map.PointPathDto
import com.md.recommend.contract.view.dialog.SelectMapDialog
import com.valleno.basekit.adapterkit.BaseRecyclerAdapter

import java.util.HashMap

class RecommendStationAdapter(
    context: Context,
    layout: Int
) :
    BaseRecyclerAdapter<PointPathDto.DataBean, RecommendStationAdapter.ViewHolder>(null, layout) {

    /**
     * The constructor parameter has the same name and shadows this property, so init copies it in
     * for the click handler.
     */
    lateinit var context: Context

    init {
        this.context = context
    }

    override fun createMHDViewHolder(mContext: Context, itemView: View, viewType: Int): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun bindDate(holder: ViewHolder, tagDto: PointPathDto.DataBean, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.tv_name).text = tagDto.stationName
        // position is 0-based, so the first row shows 1.
        holder.itemView.findViewById<TextView>(R.id.tv_position).text = (position + 1).toString()
        // The raw distance text gets a km suffix, so "3.2" shows "3.2km". The time below gets the
        // 约 prefix.
        holder.itemView.findViewById<TextView>(R.id.tv_detail_distance).text = tagDto.distance + "km"
        holder.itemView.findViewById<TextView>(R.id.tv_detail_time).text = "约" + tagDto.time
        // Each bind replaces the listener, so a recycled row opens the dialog for the tagDto now
        // bound to it.
        holder.itemView.findViewById<LinearLayout>(R.id.ll_go).setOnClickListener {
            val dialog = SelectMapDialog()
            dialog.lat = tagDto.stationLat
            dialog.lng = tagDto.stationLng
            // stationName must be non-null here or the tap throws.
            dialog.name = tagDto.stationName!!
            dialog.showDialog(context as FragmentActivity)
        }
    }

    override fun itemClick(context: Context, tagDto: PointPathDto.DataBean) {
    }

    private val configViewMap: HashMap<String, Class<*>?> =
        HashMap<String, Class<*>?>()

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
