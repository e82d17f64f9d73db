/*
 * Wraps an inflated item_withdraw_list tree. It maps five view ids plus the root into a six-slot
 * array, casts the slots into the parent's fields and keeps the root privately. Construction ends
 * by marking the binding dirty and requesting a rebind. The rebind only clears the flag, because
 * no expressions or variables exist. Every access to the dirty flag takes the instance lock.
 */
package com.calnelio.play.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemWithdrawListBindingImpl extends ItemWithdrawListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root fills slot 0 and these ids fill 1 to 5. tv_amount, at slot 4, is the first
        // constructor argument because tvAmount is the parent's first parameter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calnelio.play.R.id.tv_list_title, 1);
        sViewsWithIds.put(com.calnelio.play.R.id.tv_list_status, 2);
        sViewsWithIds.put(com.calnelio.play.R.id.tv_create_time, 3);
        sViewsWithIds.put(com.calnelio.play.R.id.tv_amount, 4);
        sViewsWithIds.put(com.calnelio.play.R.id.tv_list_content, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits set initially, so the binding reports pending work until its first pass.
     */
    private long mDirtyFlags = -1L;
    public ItemWithdrawListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: one for the root and one for each of the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemWithdrawListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 4, 3, 5, 2, 1 to match tvAmount, tvCreateTime, tvListContent,
        // tvListStatus and tvListTitle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root gets no public field and is kept here so its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 is the only flag bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending whenever the flag is nonzero, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever schedules a rebind.
        return false;
    }
}
