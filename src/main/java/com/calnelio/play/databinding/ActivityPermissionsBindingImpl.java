/*
 * Concrete binding for activity_permissions. The constructor maps the layout's views into an array
 * using the index table in sViewsWithIds, passes them to the parent, and marks the binding dirty.
 * The layout binds no variables or expressions, so executeBindings only clears mDirtyFlags. The
 * flags are read and written under the instance lock.
 */
package com.calnelio.play.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calnelio.play.R;

public class ActivityPermissionsBindingImpl extends ActivityPermissionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots of the bindings array. Slot 0 is kept for the root, so
        // setting_bar_system_authority lands in bindings[1].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.setting_bar_system_authority, 1);
        sViewsWithIds.put(R.id.setting_bar_app_permissions_desc, 2);
        sViewsWithIds.put(R.id.setting_bar_third_party_sdk, 3);
        sViewsWithIds.put(R.id.setting_bar_notify, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // all bindings start out dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPermissionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the array size: the root in slot 0 plus the four mapped ids in slots 1 to
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPermissionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the parent in its parameter order, not slot order: bindings[2] is the
        // app-permissions bar, bindings[4] notify, bindings[1] system authority and bindings[3]
        // the third-party SDK bar, matching the table above.
        super(bindingComponent, root, 0
            , (com.calnelio.component.base.widget.SettingBar) bindings[2]
            , (com.calnelio.component.base.widget.SettingBar) bindings[4]
            , (com.calnelio.component.base.widget.SettingBar) bindings[1]
            , (com.calnelio.component.base.widget.SettingBar) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it to locate the views.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind call on the same view can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it to 0.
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
            // With no expressions in the layout, running the bindings amounts to clearing the
            // dirty flags.
            mDirtyFlags = 0;
        }
    }
}
