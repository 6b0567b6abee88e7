/*
 * Concrete binding for the recommend view layout. The public constructor maps seven slots from the
 * inflated tree. The private constructor casts slots 1 to 6 into the parent's three images and
 * three texts and keeps the root layout itself. Pending work is a dirty flag guarded by this
 * object's lock; nothing is bound, so executeBindings just clears it.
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

import com.md.recommend.R;

/**
 * Slots: 0 is the root LinearLayout, 1 imgDistance, 2 imgRecommend, 3 imgScreen, 4 tvDistance, 5 tvRecommend, 6 tvScreen.
 */
public class RecommendViewRecommendBindingImpl extends RecommendViewRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot. For example, tv_distance is slot 4, which the private
        // constructor casts to TextView and passes as the fourth view argument, tvDistance.
        sViewsWithIds.put(R.id.img_distance, 1);
        sViewsWithIds.put(R.id.img_recommend, 2);
        sViewsWithIds.put(R.id.img_screen, 3);
        sViewsWithIds.put(R.id.tv_distance, 4);
        sViewsWithIds.put(R.id.tv_recommend, 5);
        sViewsWithIds.put(R.id.tv_screen, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public RecommendViewRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RecommendViewRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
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
        // If a rebind is already pending, another request adds nothing, so repeated invalidations
        // before the next pass run executeBindings once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
