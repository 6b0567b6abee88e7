/*
 * Locates the power plant details layout's sixteen binding slots and wires its nested title
 * binding into this one. sIncludes records the title include inside the root, and sViewsWithIds
 * maps fourteen view ids to slots 2 through 15. mapBindings fills the array, which the private
 * constructor casts and hands to the base class. The title binding is kept as mboundView01, and
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass through to
 * it. No variables or expressions are bound, so the outer binding's own state is a single dirty
 * bit.
 */
package com.md.recommend.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.md.recommend.R;
import com.valleno.basekit.databinding.CommonTitleBinding;
import labelsview.LabelsView;

/**
 * Slots: 0 is the root LinearLayout, 1 the included common_title binding, 2 imgPhoto, 3 llNavigation, 4 llPileDetail, 5 llPowerDetail, 6 llSeek, 7 lvData, 8 tvAddress, 9 tvLocation, 10 tvName, 11 tvPhotoNum, 12 tvPileDetail, 13 tvPowerDetail, 14 viewPileDetail, 15 viewPowerDetail.
 */
public class RecommendActivityPowerplantdetailsBindingImpl extends RecommendActivityPowerplantdetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 16 equals the slot count given to mapBindings, so the include table covers
        // every slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The first argument is the slot of the view holding the include, the root here; the
        // title's binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {1},
            new int[] {com.valleno.basekit.R.layout.common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_photo, 2);
        sViewsWithIds.put(R.id.ll_navigation, 3);
        sViewsWithIds.put(R.id.ll_pileDetail, 4);
        sViewsWithIds.put(R.id.ll_powerDetail, 5);
        sViewsWithIds.put(R.id.ll_seek, 6);
        sViewsWithIds.put(R.id.lv_data, 7);
        sViewsWithIds.put(R.id.tv_address, 8);
        sViewsWithIds.put(R.id.tv_location, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.tv_photoNum, 11);
        sViewsWithIds.put(R.id.tv_pileDetail, 12);
        sViewsWithIds.put(R.id.tv_powerDetail, 13);
        sViewsWithIds.put(R.id.view_pileDetail, 14);
        sViewsWithIds.put(R.id.view_powerDetail, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CommonTitleBinding mboundView01;

    public RecommendActivityPowerplantdetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: root, title and fourteen ids, the highest being 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RecommendActivityPowerplantdetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the base constructor's parameter order; several arguments
        // share a type, so a mix-up would still compile.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LabelsView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (View) bindings[14]
            , (View) bindings[15]
            );
        this.mboundView01 = (CommonTitleBinding) bindings[1];
        // Assignment and registration precede invalidateAll at the end of the constructor, which
        // calls mboundView01.invalidateAll.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the title here means a full rebind of this screen refreshes the title as
        // well.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title observes under the same owner as this binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
