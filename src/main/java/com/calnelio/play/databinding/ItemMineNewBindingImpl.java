/*
 * Concrete binding for item_mine_new, built by the public constructor after mapBindings has
 * scanned the tree into a three-slot array. Slot 0 is the root itself, which becomes llRoot.
 * sViewsWithIds places setting_bar in slot 1 and viewBottom in slot 2. No variables exist, so a
 * rebind only resets the dirty flag.
 */
package com.calnelio.play.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calnelio.component.base.widget.SettingBar;
import com.calnelio.play.R;

public class ItemMineNewBindingImpl extends ItemMineNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.setting_bar, 1);
        sViewsWithIds.put(R.id.viewBottom, 2);
    }

    public ItemMineNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMineNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (SettingBar) bindings[1]
            , (android.view.View) bindings[2]
            );
        // The root is kept as the public llRoot field, so its layout tag is cleared through that
        // field before setRootTag attaches this binding to the root.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single dirty bit and asks the library to schedule executeBindings. The
            // constructor calls this so that a first pass is queued.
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
