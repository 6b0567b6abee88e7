/*
 * A RecyclerView that, when a gesture starts, asks its ancestors to stop intercepting and claims
 * the touch-down itself, so an enclosing scrolling container does not take over gestures that
 * begin on this list.
 */
package com.md.recommend.contract.view.assembly;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class CustomRecyclerView extends RecyclerView {
    public CustomRecyclerView(@NonNull Context context) {
        super(context);
    }

    public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The request travels up the parent chain for the rest of this gesture; the down
                // event is then consumed here without reaching RecyclerView's own handler, while
                // later actions do reach it.
                super.requestDisallowInterceptTouchEvent(true);
                return true;
            default:
                return super.onTouchEvent(e);
        }
    }
}
