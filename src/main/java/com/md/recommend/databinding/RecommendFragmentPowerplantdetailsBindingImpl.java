/*
 * Creates the power plant details binding by scanning the inflated tree once into a ten-slot
 * array, with slot 0 the root ScrollView and slots 1 to 9 taken from the id table. The private
 * constructor casts each slot to its declared type and hands them in order to the parent fields.
 * With no variables or observed fields, rebinding only sets and clears one dirty bit.
 */
package com.md.recommend.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.md.recommend.R;

/**
 * Slots: 0 is the root ScrollView, 1 llRightMore, 2 rvType, 3 tvBusinessHoursPhoneRight, 4 tvBusinessHoursRight, 5 tvBusinessHoursServerRight, 6 tvChargingTime, 7 tvParkingFeeDaytime, 8 tvReferenceValue, 9 tvReferenceValueExplain.
 */
public class RecommendFragmentPowerplantdetailsBindingImpl extends RecommendFragmentPowerplantdetailsBinding {

    /**
     * No included layouts, so mapBindings relies only on the id table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow the parent's alphabetical field order, ll_right_more at 1 through
        // tv_reference_value_explain at 9; a new id has to be added here, in the cast list and in
        // the slot count together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_right_more, 1);
        sViewsWithIds.put(R.id.rv_type, 2);
        sViewsWithIds.put(R.id.tv_business_hours_phone_right, 3);
        sViewsWithIds.put(R.id.tv_business_hours_right, 4);
        sViewsWithIds.put(R.id.tv_business_hours_server_right, 5);
        sViewsWithIds.put(R.id.tv_charging_time, 6);
        sViewsWithIds.put(R.id.tv_parking_fee_daytime, 7);
        sViewsWithIds.put(R.id.tv_reference_value, 8);
        sViewsWithIds.put(R.id.tv_reference_value_explain, 9);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    public RecommendFragmentPowerplantdetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is the root plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RecommendFragmentPowerplantdetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. Each cast must match the view's real type in the layout,
        // or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        // The root here is a ScrollView, so slot 0 is cast to that type.
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the tag the scan used on the root; setRootTag then stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so hasPendingBindings stays true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because there are no variables; any nonzero value means
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll has run since the last executeBindings.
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
            // Taking and zeroing the flags under one lock means a concurrent invalidate is either
            // seen now or left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
