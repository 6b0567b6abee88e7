/*
 * Concrete binding for the me tab layout. It has no include and nine slots: the root LinearLayout
 * at 0, then the eight id-only views at 1 to 8. The constructor casts each slot to its view type
 * for the parent's fields, stores this binding on the root and requests a first bind. Because no
 * expressions are bound, every rebind only clears the dirty flag; the text on screen is set by
 * MeFragment's showUser.
 */
package com.md.me.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MeFragmentMeBindingImpl extends MeFragmentMeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order of the parent constructor's parameters, so reordering them
        // here would hand views to the wrong fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.md.me.R.id.ll_me_user, 1);
        sViewsWithIds.put(com.md.me.R.id.tv_me_name, 2);
        sViewsWithIds.put(com.md.me.R.id.tv_me_phone, 3);
        sViewsWithIds.put(com.md.me.R.id.ll_me_collect, 4);
        sViewsWithIds.put(com.md.me.R.id.ll_me_idea, 5);
        sViewsWithIds.put(com.md.me.R.id.ll_me_customer, 6);
        sViewsWithIds.put(com.md.me.R.id.ll_me_loadregis, 7);
        sViewsWithIds.put(com.md.me.R.id.ll_me_seeting, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public MeFragmentMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are needed: the root plus the eight views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MeFragmentMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two TextViews sit in slots 2 and 3; every other slot is cast to LinearLayout, and a view
        // of another type would fail at this cast.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The marker tag the mapper used is cleared, and setRootTag then keeps this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this binding's own bit exists; there is no child binding to invalidate.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding is pending only while its own flag is nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id; the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observable bound, a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are zeroed under the lock, and nothing else happens because no expressions
            // exist.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
