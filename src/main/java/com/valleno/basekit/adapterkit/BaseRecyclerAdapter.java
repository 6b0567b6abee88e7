/*
 * Keeps the adapter's own list, filled by copying elements from the argument at construction and
 * on each addList. Later changes to the caller's list do not reach the adapter until addList runs
 * again. onCreateViewHolder and getItemCount leave holder creation and the row count to this list
 * and the subclass hooks.
 */
package com.valleno.basekit.adapterkit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over list: rows inflate layoutId, bindDate fills them, a tap on a row calls
 * itemClick. addList replaces the rows (callers pass their whole list).
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected List<T> list = new ArrayList<>();
    private final int layoutId;

    public BaseRecyclerAdapter(List<T> list, int layoutId) {
        // A null list leaves the adapter empty instead of throwing.
        if (list != null) this.list.addAll(list);
        this.layoutId = layoutId;
    }

    public void addList(List<T> data) {
        // Clears first, so a null argument empties the adapter; notifyDataSetChanged then redraws
        // every row.
        list.clear();
        if (data != null) list.addAll(data);
        notifyDataSetChanged();
    }

    public abstract VH createMHDViewHolder(Context mContext, View itemView, int viewType);

    public abstract void bindDate(VH holder, T t, int position);

    public abstract void itemClick(Context context, T t);

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent
        // supplies only layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return createMHDViewHolder(parent.getContext(), itemView, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        T t = list.get(position);
        // Set again on each bind and capturing this position's item, so a recycled row reports the
        // item it currently shows.
        holder.itemView.setOnClickListener(v -> itemClick(v.getContext(), t));
        bindDate(holder, t, position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
