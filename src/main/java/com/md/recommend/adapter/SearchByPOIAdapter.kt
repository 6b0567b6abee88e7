/*
 * Shows map POI search results, each row with its title and the snippet under it as the address.
 * The part of a title that begins with the current key is colored. itemClick hands the item to an
 * optional registered OnPOIItemClickListener, and clear empties the list and redraws.
 */
package com.md.recommend.adapter

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.amap.api.services.core.PoiItem
import com.md.recommend.R
import com.valleno.basekit.adapterkit.BaseRecyclerAdapter

class SearchByPOIAdapter(
    layout: Int
) : BaseRecyclerAdapter<PoiItem, SearchByPOIAdapter.ViewHolder>(null, layout) {


    override fun createMHDViewHolder(mContext: Context, itemView: View, viewType: Int): ViewHolder {
        return ViewHolder(itemView)
    }

    /**
     * Set this before rows bind. Changing it does not redraw anything, so visible rows only pick
     * it up when they are bound again.
     */
    var key: String = ""

    override fun bindDate(holder: ViewHolder, tagDto: PoiItem, position: Int) {
        // A null title fails the String check, and a title shorter than key cannot contain the
        // whole key, so both are shown plain. For example, key "abc" with title "ab" gets no span.
        if (tagDto.title !is String || tagDto.title!!.length < key.length) {
            holder.itemView.findViewById<TextView>(R.id.tv_name).text = tagDto.title
        } else {
            val string = SpannableString(tagDto.title)
            // Highlight the part of the title that matches the search key
            if (tagDto.title.startsWith(key)) {
                // The span covers 0 until key.length, so title "abcd" with key "ab" colors only
                // "ab". A key found later in the title is not highlighted.
                string.setSpan(
                    ForegroundColorSpan(holder.itemView.context.resources.getColor(R.color.color_4385F5)), 0, key.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            holder.itemView.findViewById<TextView>(R.id.tv_name).text = string
        }

        holder.itemView.findViewById<TextView>(R.id.tv_address).text = tagDto.snippet
    }

    override fun itemClick(context: Context, tagDto: PoiItem) {
        // With no listener registered the tap is dropped.
        if (onItemClickListener != null)
            onItemClickListener?.onItemClick(tagDto)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    private var onItemClickListener: OnPOIItemClickListener? = null

    interface OnPOIItemClickListener {
        fun onItemClick(tagDto: PoiItem)
    }


    fun setOnItemClickListener(listener: OnPOIItemClickListener?) {
        onItemClickListener = listener
    }

    fun getOnItemClickListener(): OnPOIItemClickListener? {
        return onItemClickListener
    }


    /**
     * Does nothing while the list is null. Otherwise it empties the list in place and redraws
     * every row.
     */
    fun clear() {
        if (list != null) {
            list!!.clear()
            notifyDataSetChanged()
        }
    }


}
