/*
 * Concrete binding for the setting row. It collects the root and three views with ids in one
 * mapBindings pass and passes them to the parent class's fields. The root fills llRoot, so no
 * separate root field is kept. A dirty-flag word tracks pending work: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it. No variables or observed fields exist here, so
 * a rebind only resets the flag.
 */
package com.calnelio.play.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnelio.component.base.widget.SettingBar;
import com.calnelio.play.R;

public class ItemSetting2BindingImpl extends ItemSetting2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the three ids take slots 1 to 3 of a 4-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setting_bar, 1);
        sViewsWithIds.put(R.id.switch_setting, 2);
        sViewsWithIds.put(R.id.viewBottom, 3);
    }

    public ItemSetting2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSetting2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes llRoot; slots 1 to 3 fill settingBar, switchSetting and
        // viewBottom in map order.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (SettingBar) bindings[1]
            , (Switch) bindings[2]
            , (View) bindings[3]
            );
        // llRoot is the root itself, so this clears the root's plain tag before setRootTag stores
        // this binding on it.
        this.llRoot.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so that the first scheduled executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 is used; any nonzero value means a rebind is due, and each access is
            // under this object's lock.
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
            // Nothing is stored; every id gets true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A run only resets the flag, so hasPendingBindings is false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
