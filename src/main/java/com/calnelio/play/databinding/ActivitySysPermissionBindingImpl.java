/*
 * Concrete binding for the permission layout, which has a LinearLayout root. A static table gives
 * each of six row ids a slot in a seven-entry array. The constructor fills that array from the
 * view tree, passes the rows to the base class and queues one rebind. The layout has no variables
 * or observed fields, so a rebind only clears the dirty flag.
 */
package com.calnelio.play.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySysPermissionBindingImpl extends ActivitySysPermissionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 6 hold the rows and slot 0 is reserved for the root, which is why the array size
     * below is 7.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calnelio.play.R.id.setting_bar_photo, 1);
        sViewsWithIds.put(com.calnelio.play.R.id.setting_bar_location, 2);
        sViewsWithIds.put(com.calnelio.play.R.id.setting_bar_camera, 3);
        sViewsWithIds.put(com.calnelio.play.R.id.setting_bar_mic, 4);
        sViewsWithIds.put(com.calnelio.play.R.id.setting_bar_device, 5);
        sViewsWithIds.put(com.calnelio.play.R.id.setting_bar_other, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySysPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySysPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not the slot numbers: camera is
        // slot 3, device 5, location 2, mic 4, other 6 and photo 1.
        super(bindingComponent, root, 0
            , (com.calnelio.component.base.widget.SettingBar) bindings[3]
            , (com.calnelio.component.base.widget.SettingBar) bindings[5]
            , (com.calnelio.component.base.widget.SettingBar) bindings[2]
            , (com.calnelio.component.base.widget.SettingBar) bindings[4]
            , (com.calnelio.component.base.widget.SettingBar) bindings[6]
            , (com.calnelio.component.base.widget.SettingBar) bindings[1]
            );
        // Slot 0 is the LinearLayout root, kept private because it has no id in the table.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and calls requestRebind, so hasPendingBindings is true until
        // executeBindings clears it.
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
            // Reads the flags under the same lock that invalidateAll and executeBindings use when
            // they write them.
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

    /**
     * All bits are set until the constructor's invalidateAll lowers the value to 0x1; either way,
     * non-zero means a rebind is pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
