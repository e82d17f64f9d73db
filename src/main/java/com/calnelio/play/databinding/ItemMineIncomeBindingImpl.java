/*
 * Concrete binding for item_mine_income. The public constructor walks the inflated tree once
 * through mapBindings, filling an array whose slot 0 is the root LinearLayout and whose slots 1 to
 * 4 hold the views listed in sViewsWithIds. The private constructor hands those views to the
 * parent class. The layout has no variables or expressions, so the dirty-flag cycle still runs,
 * but executeBindings only clears the flag.
 */
package com.calnelio.play.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calnelio.play.R;

public class ItemMineIncomeBindingImpl extends ItemMineIncomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view ID to its slot in the bindings array. For example, tv_title goes to slot
        // 2, which the private constructor casts to TextView for tvTitle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewTop, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.viewBottom, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMineIncomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 5 covers the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMineIncomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that the library reads during mapping. setRootTag then stores this
        // binding on the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
