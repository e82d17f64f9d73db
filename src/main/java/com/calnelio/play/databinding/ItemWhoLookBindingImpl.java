/*
 * Connects an inflated item_who_look tree to the nine typed fields and keeps a private reference
 * to its ConstraintLayout root. mapBindings uses the static id table to put each view into a
 * numbered slot, and the constructor casts those slots in the order the parent expects. The dirty
 * flag is shared by invalidateAll, hasPendingBindings and executeBindings and is guarded by the
 * instance lock. With no variables, each binding pass only resets the flag.
 */
package com.calnelio.play.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemWhoLookBindingImpl extends ItemWhoLookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order of the puts, 1 to 9. For example, iv_user_icon is slot 1,
        // which the constructor passes as ivUserIcon, and tv_year_old is slot 4, passed last as
        // tvYearOld.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calnelio.play.R.id.iv_user_icon, 1);
        sViewsWithIds.put(com.calnelio.play.R.id.tv_user_name, 2);
        sViewsWithIds.put(com.calnelio.play.R.id.tv_signature, 3);
        sViewsWithIds.put(com.calnelio.play.R.id.tv_year_old, 4);
        sViewsWithIds.put(com.calnelio.play.R.id.iv_greet_img, 5);
        sViewsWithIds.put(com.calnelio.play.R.id.textView40, 6);
        sViewsWithIds.put(com.calnelio.play.R.id.textView43, 7);
        sViewsWithIds.put(com.calnelio.play.R.id.tv_look_count, 8);
        sViewsWithIds.put(com.calnelio.play.R.id.tv_look_time, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Begins as -1, so the first hasPendingBindings call returns true.
     */
    private long mDirtyFlags = -1L;
    public ItemWhoLookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 10 is the root at slot 0 plus nine mapped ids. Adding a mapped view means
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemWhoLookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, slot 5
        // (iv_greet_img) comes first because ivGreetImg is the first parameter.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The root has no public field in the parent, so it is held here. Its tag is cleared
        // before setRootTag stores the binding on it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Reset to 1 under the lock, so a concurrent executeBindings cannot interleave
                // with the write.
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
        // The layout declares no variables; any id is taken without effect.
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
        return false;
    }
}
