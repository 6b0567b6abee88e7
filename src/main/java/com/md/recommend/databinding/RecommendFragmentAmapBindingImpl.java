/*
 * Creates the map fragment binding by scanning the inflated tree once, filling a 22-slot array
 * where slot 0 is the root FrameLayout and slots 1 to 21 come from the id table. The private
 * constructor casts each slot to its declared type and passes them in order to the parent fields.
 * With no variables or observed fields, rebinding only sets and clears a single dirty bit.
 */
package com.md.recommend.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltara.mhdsystemkit.systemUI.stateView.StateView;
import com.md.recommend.R;
import labelsview.LabelsView;

/**
 * Slots: 0 is the root FrameLayout, 1 clCard, 2 etSearch, 3 imgDistance, 4 imgMyLocation, 5 imgPath, 6 imgRoadCondition, 7 imgScreen, 8 llDistance, 9 llGo, 10 llPrice, 11 llScreen, 12 llSwitch, 13 lvData, 14 rvSearchAddress, 15 rvType, 16 svPath, 17 tvCardDistance, 18 tvDistance, 19 tvPrice, 20 tvScreen, 21 tvTitle.
 */
public class RecommendFragmentAmapBindingImpl extends RecommendFragmentAmapBinding {

    /**
     * No included layouts, so mapBindings works from the id table alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow the parent's alphabetical field order, from cl_card at 1 to tv_title at 21;
        // a new id has to be inserted here, in the constructor's cast list and in the slot count
        // together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_card, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.img_distance, 3);
        sViewsWithIds.put(R.id.img_myLocation, 4);
        sViewsWithIds.put(R.id.img_path, 5);
        sViewsWithIds.put(R.id.img_roadCondition, 6);
        sViewsWithIds.put(R.id.img_screen, 7);
        sViewsWithIds.put(R.id.ll_distance, 8);
        sViewsWithIds.put(R.id.ll_go, 9);
        sViewsWithIds.put(R.id.ll_price, 10);
        sViewsWithIds.put(R.id.ll_screen, 11);
        sViewsWithIds.put(R.id.ll_switch, 12);
        sViewsWithIds.put(R.id.lv_data, 13);
        sViewsWithIds.put(R.id.rv_search_address, 14);
        sViewsWithIds.put(R.id.rv_type, 15);
        sViewsWithIds.put(R.id.sv_path, 16);
        sViewsWithIds.put(R.id.tv_card_distance, 17);
        sViewsWithIds.put(R.id.tv_distance, 18);
        sViewsWithIds.put(R.id.tv_price, 19);
        sViewsWithIds.put(R.id.tv_screen, 20);
        sViewsWithIds.put(R.id.tv_title, 21);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public RecommendFragmentAmapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root plus the 21 ids; a smaller value would leave the later slots out of the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private RecommendFragmentAmapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. Each cast must match the view's real type in the layout,
        // or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (EditText) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (LabelsView) bindings[13]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[15]
            , (StateView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            );
        // The root is a FrameLayout here, unlike the LinearLayout roots of the dialog bindings.
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag the scan used on the root; setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables; any nonzero value means
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means an invalidate has arrived since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a concurrent invalidate is either seen now
            // or left nonzero for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
