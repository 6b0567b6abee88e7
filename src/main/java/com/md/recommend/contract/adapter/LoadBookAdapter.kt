/*
 * Binds each road book entry to a StateView in its row. The adapter passes the entry's type
 * string, the loadMap table from type names to view classes, and the entry itself, so StateView
 * receives everything it needs to build the entry's view.
 */
package com.md.recommend.contract.adapter

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.md.recommend.R
import com.md.recommend.contract.model.powerPlant.StationDetailDto
import com.md.recommend.contract.view.assembly.LoadImageView
import com.md.recommend.contract.view.assembly.LoadTextView
import com.valleno.basekit.adapterkit.BaseRecyclerAdapter
import com.eltara.mhdsystemkit.systemUI.stateView.StateView

class LoadBookAdapter(layout:Int):
    BaseRecyclerAdapter<StationDetailDto.DataBean.RoadBookListBean,LoadBookAdapter.ViewHolder>(null,layout) {
    class ViewHolder( itemView: View) : RecyclerView.ViewHolder(itemView){

    }
    /**
     * This map starts with two entries, "text" for LoadTextView and "image" for LoadImageView, and
     * is passed unchanged to every bind.
     */
    var loadMap = HashMap<String,Class<out Any>>()
    init {
        loadMap["text"] = LoadTextView::class.java
        loadMap["image"] = LoadImageView::class.java
    }

    override fun createMHDViewHolder(mContext: Context, itemView: View, viewType: Int): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun bindDate(holder: ViewHolder?, t: StationDetailDto.DataBean.RoadBookListBean?, position: Int) {
        // Safe calls skip binding when the holder or the view is missing. A null entry passes null
        // for both the type and the data.
        holder?.itemView?.findViewById<StateView>(R.id.sv_loadbook)?.setData(t?.type,loadMap,t)
    }

    /**
     * Entries have no click action.
     */
    override fun itemClick(context: Context?, t: StationDetailDto.DataBean.RoadBookListBean?) {
    }
}
