package com.eltara.mhdsystemkit.systemUI.stateView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows one BaseView per state key, the class the map gives for the key, built through its
 * (Context, Object data, ViewGroup parent) constructor. A key's view is created once and kept:
 * setData(key, map, data) hands it the new data (initView/initListener again, isUpdate true);
 * setData(key, map) just shows it. A key mapped to another class recreates the view; a key with
 * no class shows nothing.
 */
public class StateView extends FrameLayout {

    /**
     * One view per key, kept across calls until the key maps to another class.
     */
    private final HashMap<String, BaseView> views = new HashMap<>();

    public StateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(String key, Map<String, ? extends Class<?>> map) {
        show(key, map, null, false);
    }

    public void setData(String key, Map<String, ? extends Class<?>> map, Object data) {
        show(key, map, data, true);
    }

    private void show(String key, Map<String, ? extends Class<?>> map, Object data, boolean withData) {
        // No map or no class for the key: any kept view for it is dropped and nothing shows.
        Class<?> cls = map == null ? null : map.get(key);
        BaseView current = views.get(key);
        // Exact class match; a subclass counts as another class and recreates the view.
        if (current != null && current.getClass() != cls) {
            // The old view is removed and told onDestroy before its replacement is created.
            removeView(current.getView());
            current.onDestroy();
            views.remove(key);
            current = null;
        }
        if (cls != null && current == null) {
            // A view first made through setData(key, map) gets null data.
            current = create(cls, data);
            views.put(key, current);
            addView(current.getView());
            // The first show is always isUpdate false, even from setData with data.
            current.show(data, false);
        } else if (current != null && withData) {
            current.show(data, true);
        }
        // Only the current key's view is visible; kept views for other keys stay added but gone.
        for (BaseView v : views.values()) {
            v.getView().setVisibility(v == current ? View.VISIBLE : View.GONE);
        }
    }

    private BaseView create(Class<?> cls, Object data) {
        try {
            // Needs a public constructor with exactly (Context, Object, ViewGroup).
            return (BaseView) cls.getConstructor(Context.class, Object.class, ViewGroup.class)
                    .newInstance(getContext(), data, this);
        } catch (ReflectiveOperationException e) {
            // A missing constructor and one that throws both end here, as IllegalStateException.
            throw new IllegalStateException("cannot create " + cls, e);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The views are kept in the map after this.
        for (BaseView v : views.values()) v.onDestroy();
    }
}
