/*
 * Handles touch-down the same way as CustomRecyclerView, and also asks the parent chain not to
 * intercept on every dispatched event, so the list keeps the whole gesture.
 */
package com.md.recommend.contract.view.assembly;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class DataRecyclerView extends RecyclerView {
    public DataRecyclerView(@NonNull Context context) {
        super(context);
    }

    public DataRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DataRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                super.requestDisallowInterceptTouchEvent(true);
                return true;
            default:
                return super.onTouchEvent(e);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // This runs before any child or onTouchEvent sees the event, so the request is made even
        // for events that a child item consumes and that never reach onTouchEvent.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }
}
