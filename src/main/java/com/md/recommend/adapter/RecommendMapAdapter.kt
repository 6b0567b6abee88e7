/*
 * Binds the pile-type entries of a PointPathDto into rows through the BaseRecyclerAdapter hooks
 * createMHDViewHolder and bindDate, starting from a null list. Each row shows a short type label,
 * whose background drawable is picked from the type's leading characters, plus the free and total
 * pile counts.
 */
package com.md.recommend.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.md.recommend.R
import com.md.recommend.contract.model.map.PointPathDto
import com.valleno.basekit.adapterkit.BaseRecyclerAdapter

import java.util.HashMap

class RecommendMapAdapter(layout: Int) :
    BaseRecyclerAdapter<PointPathDto.DataBean.PileTypeBean, RecommendMapAdapter.ViewHolder>(
        null,
        layout
    ) {

    override fun createMHDViewHolder(mContext: Context, itemView: View, viewType: Int): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun bindDate(
        holder: ViewHolder,
        tagDto: PointPathDto.DataBean.PileTypeBean,
        position: Int
    ) {
        // Order matters: 交直 also starts with 交, so the two-character prefix is tested first. A
        // type beginning 交直 shows those two characters on bg_00c281_1, and one beginning 交 alone
        // shows one character on bg_ff4040_1. A null type throws at the first !!.
        if (tagDto.type!!.startsWith("交直")) {
            holder.itemView.findViewById<TextView>(R.id.tv_type).text = tagDto.type!!.substring(0, 2)
            holder.itemView.findViewById<TextView>(R.id.tv_type).setBackgroundDrawable(
                holder.itemView.findViewById<TextView>(R.id.tv_type).context.resources.getDrawable(R.drawable.bg_00c281_1)
            )
        } else if (tagDto.type!!.startsWith("交")) {
            holder.itemView.findViewById<TextView>(R.id.tv_type).setBackgroundDrawable(
                holder.itemView.findViewById<TextView>(R.id.tv_type).context.resources.getDrawable(R.drawable.bg_ff4040_1)
            )
            holder.itemView.findViewById<TextView>(R.id.tv_type).text = tagDto.type!!.substring(0, 1)
        } else {
            // Any other type shows its first character on bg_4385f5_1, so the type is expected to
            // be non-empty.
            holder.itemView.findViewById<TextView>(R.id.tv_type).setBackgroundDrawable(
                holder.itemView.findViewById<TextView>(R.id.tv_type).context.resources.getDrawable(R.drawable.bg_4385f5_1)
            )
            holder.itemView.findViewById<TextView>(R.id.tv_type).text = tagDto.type!!.substring(0, 1)
        }

        // Concatenating with an empty string turns the count into text, so setText gets a
        // CharSequence and never the setText(int) overload that reads an Int as a resource id.
        holder.itemView.findViewById<TextView>(R.id.tv_free).text = "" + tagDto.pileFree
        holder.itemView.findViewById<TextView>(R.id.tv_total).text = "" + tagDto.allPile
    }

    override fun itemClick(context: Context, tagDto: PointPathDto.DataBean.PileTypeBean) {
    }


    private val configViewMap: HashMap<String, Class<*>?> =
        HashMap<String, Class<*>?>()

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
