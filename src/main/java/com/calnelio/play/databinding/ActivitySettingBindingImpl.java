/*
 * Wires the settings screen's views into a binding object. A static table gives each view id a
 * slot in a bindings array. The constructor fills that array from the view tree, passes the views
 * to the superclass and queues one rebind. The layout has no variables or observed fields, so the
 * dirty-flag methods only track whether that rebind is still pending, and executeBindings simply
 * clears it.
 */
package com.calnelio.play.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root layout, so
     * ids use slots 1 to 23 and the array size given to mapBindings is 24.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calnelio.play.R.id.toolbar, 1);
        sViewsWithIds.put(com.calnelio.play.R.id.view, 2);
        sViewsWithIds.put(com.calnelio.play.R.id.setting_bar_blacklist, 3);
        sViewsWithIds.put(com.calnelio.play.R.id.setting_bar_privacy, 4);
        sViewsWithIds.put(com.calnelio.play.R.id.setting_bar_beauty_setting, 5);
        sViewsWithIds.put(com.calnelio.play.R.id.setting_bar_new_msg_tips, 6);
        sViewsWithIds.put(com.calnelio.play.R.id.switch_btn_new_msg_tips, 7);
        sViewsWithIds.put(com.calnelio.play.R.id.setting_bar_receive_voice_call, 8);
        sViewsWithIds.put(com.calnelio.play.R.id.switch_receive_voice_cal, 9);
        sViewsWithIds.put(com.calnelio.play.R.id.setting_bar_receive_video_call, 10);
        sViewsWithIds.put(com.calnelio.play.R.id.switch_receive_video_call, 11);
        sViewsWithIds.put(com.calnelio.play.R.id.setting_bar_online_notification, 12);
        sViewsWithIds.put(com.calnelio.play.R.id.switch_online_notification, 13);
        sViewsWithIds.put(com.calnelio.play.R.id.setting_bar_online_notification_sound, 14);
        sViewsWithIds.put(com.calnelio.play.R.id.switch_online_notification_sound, 15);
        sViewsWithIds.put(com.calnelio.play.R.id.setting_bar_notification_authority, 16);
        sViewsWithIds.put(com.calnelio.play.R.id.setting_bar_check_updates, 17);
        sViewsWithIds.put(com.calnelio.play.R.id.setting_bar_contact_customer_service, 18);
        sViewsWithIds.put(com.calnelio.play.R.id.rv_setting, 19);
        sViewsWithIds.put(com.calnelio.play.R.id.btn_out_login, 20);
        sViewsWithIds.put(com.calnelio.play.R.id.space_v, 21);
        sViewsWithIds.put(com.calnelio.play.R.id.tv_service_agreement, 22);
        sViewsWithIds.put(com.calnelio.play.R.id.tv_privacy, 23);
    }
    /**
     * Top-level ConstraintLayout taken from slot 0; it has no entry in the id table, so it stays
     * private rather than a public field.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 24-slot array using sViewsWithIds,
        // with sIncludes null because no included layouts are declared; a new id needs the count,
        // the table and the cast list changed together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot set in the table, e.g. btn_out_login was put at 20, so
        // bindings[20] is cast to Button; a wrong index or type fails with ClassCastException at
        // construction. The 0 is the number of observed local fields, which matches onFieldChange
        // having nothing to watch.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.calnelio.component.base.widget.SettingBar) bindings[5]
            , (com.calnelio.component.base.widget.SettingBar) bindings[3]
            , (com.calnelio.component.base.widget.SettingBar) bindings[17]
            , (com.calnelio.component.base.widget.SettingBar) bindings[18]
            , (com.calnelio.component.base.widget.SettingBar) bindings[6]
            , (com.calnelio.component.base.widget.SettingBar) bindings[16]
            , (com.calnelio.component.base.widget.SettingBar) bindings[12]
            , (com.calnelio.component.base.widget.SettingBar) bindings[14]
            , (com.calnelio.component.base.widget.SettingBar) bindings[4]
            , (com.calnelio.component.base.widget.SettingBar) bindings[10]
            , (com.calnelio.component.base.widget.SettingBar) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.Switch) bindings[7]
            , (android.widget.Switch) bindings[13]
            , (android.widget.Switch) bindings[15]
            , (android.widget.Switch) bindings[11]
            , (android.widget.Switch) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root layout; setRootTag then attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit used; any non-zero value means a rebind is pending.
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
            // With no expressions to evaluate, a rebind only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so the binding counts as pending from the moment it is created;
     * the constructor's invalidateAll then lowers the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
