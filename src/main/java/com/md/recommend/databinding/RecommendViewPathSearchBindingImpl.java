/*
 * Concrete binding for the path search layout. mapBindings fills five slots, and the four views
 * found by id are cast and handed to the parent's fields in slot order. The root layout stays
 * private. A dirty flag guarded by this object's lock tracks pending work, and executeBindings
 * only clears it because no variables or expressions are declared.
 */
package com.md.recommend.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.md.recommend.R;

/**
 * Slots: 0 is the root LinearLayout, 1 etSearchEnd, 2 etSearchStart, 3 imgBack, 4 rvSearchAddress.
 */
public class RecommendViewPathSearchBindingImpl extends RecommendViewPathSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 4 in the order of the field names. The casts in the private
        // constructor read the same indices, so the two must change together.
        sViewsWithIds.put(R.id.et_search_end, 1);
        sViewsWithIds.put(R.id.et_search_start, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.rv_search_address, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public RecommendViewPathSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 plus the four ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecommendViewPathSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the view at that slot has another class; for
        // example, slot 1 must be an AppCompatEditText.
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[1]
            , (EditText) bindings[2]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x1 keeps the flag non-zero, so hasPendingBindings reports true
                // until executeBindings clears it to 0.
                mDirtyFlags = 0x1L;
        }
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
        // No observed fields are registered (count 0), so this never requests a rebind.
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
