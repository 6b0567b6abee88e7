/*
 * Both the row count and the view type derive from the list size and mSelectMax. Binding chooses
 * between the add cell and a picture cell. The owner of the list answers the add callback and the
 * delete event.
 */
package com.md.me.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.eltara.imageloader.ImageLoader
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.entity.PhotoDisposeDto
import com.md.me.R
import com.valleno.basekit.viewkit.util.eventbus.EventBusManager

/**
 * Feedback image grid: the picked images, then an add cell while fewer than the maximum are picked.
 * It keeps the list it is given (the screen edits it and notifies); a delete tap posts PhotoDisposeDto.
 */
class GridImageAdapter(private val context: Context, private val mOnAddPicClickListener: onAddPicClickListener) :
    RecyclerView.Adapter<GridImageAdapter.ViewHolder>() {

    /**
     * The list is held by reference, not copied; neither setList nor setSelectMax notifies, so the
     * caller must.
     */
    private var mList: List<LocalMedia> = ArrayList()
    private var mSelectMax = 9
    private var mItemClickListener: OnItemClickListener? = null

    interface onAddPicClickListener {
        fun onAddPicClick()
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, v: View?)
    }

    fun setList(list: List<LocalMedia>) {
        mList = list
    }

    fun setSelectMax(selectMax: Int) {
        mSelectMax = selectMax
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mItemClickListener = listener
    }

    /**
     * Example: 3 pictures with a maximum of 9 give 4 cells, the last being the add cell; 9
     * pictures give 9 cells and no add cell.
     */
    override fun getItemCount(): Int = if (mList.size < mSelectMax) mList.size + 1 else mList.size

    /**
     * Only index size can be the add cell, and it exists only while the size is below the maximum.
     */
    override fun getItemViewType(position: Int): Int = if (position == mList.size) TYPE_ADD else TYPE_PICTURE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.me_item_grid_image, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Both types share one item layout, so every bind resets the image, the click listener and
        // the delete visibility a recycled holder may carry.
        if (getItemViewType(position) == TYPE_ADD) {
            holder.ivImg.setImageResource(R.mipmap.me_ic_add_image)
            holder.ivImg.setOnClickListener { mOnAddPicClickListener.onAddPicClick() }
            holder.ivDel.visibility = View.INVISIBLE
            return
        }
        ImageLoader.loadImageView(context, mList[position].path, holder.ivImg)
        // adapterPosition is read at tap time because the bound position goes stale after
        // removals.
        holder.ivImg.setOnClickListener { mItemClickListener?.onItemClick(holder.adapterPosition, it) }
        holder.ivDel.visibility = View.VISIBLE
        holder.ivDel.setOnClickListener {
            val index = holder.adapterPosition
            // NO_POSITION comes while the holder is being removed; the size check drops a tap
            // whose index is past a list that shrank before notification.
            if (index != RecyclerView.NO_POSITION && index < mList.size) EventBusManager.post(PhotoDisposeDto(index))
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivImg: ImageView = view.findViewById(R.id.iv_me_grid_img)
        val ivDel: ImageView = view.findViewById(R.id.iv_me_grid_del)
    }

    companion object {
        private const val TYPE_ADD = 1
        private const val TYPE_PICTURE = 2
    }
}
