/*
 * Concrete binding for the charge settings layout: it walks the inflated view tree once,
 * collecting the root and sixteen views that have ids into an array, then hands them to the
 * abstract parent's constructor. sViewsWithIds maps each view id to its slot in that array, and
 * the private constructor reads the slots back in the parent's parameter order. No variables or
 * observed fields are handled here, so the dirty-flag methods only set and clear a single bit and
 * executeBindings writes nothing to the views.
 */
package com.calnelio.play.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnelio.play.R;

public class ActivityChargeSettingBindingImpl extends ActivityChargeSettingBinding {

    /**
     * Null because no layouts are included into this one.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root takes slot 0, so the ids fill slots 1 to 16; that is why mapBindings below is
        // asked for an array of 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.setting_bar_text_charge, 3);
        sViewsWithIds.put(R.id.setting_bar_voice_charge, 4);
        sViewsWithIds.put(R.id.setting_bar_receive_voice_call, 5);
        sViewsWithIds.put(R.id.switch_receive_voice_call, 6);
        sViewsWithIds.put(R.id.setting_bar_video_charge, 7);
        sViewsWithIds.put(R.id.setting_bar_receive_video_call, 8);
        sViewsWithIds.put(R.id.switch_receive_video_call, 9);
        sViewsWithIds.put(R.id.tv_exchange_rate, 10);
        sViewsWithIds.put(R.id.setting_bar_sign_up_chat_freely, 11);
        sViewsWithIds.put(R.id.switch_sign_up_chat_freely, 12);
        sViewsWithIds.put(R.id.setting_bar_receive_one, 13);
        sViewsWithIds.put(R.id.switch_receive_one, 14);
        sViewsWithIds.put(R.id.setting_bar_video_snatch_ringtone, 15);
        sViewsWithIds.put(R.id.switch_video_snatch_ringtone, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChargeSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object[17] by matching each view's id against sViewsWithIds,
        // placing the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityChargeSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order:
        // settingBarReceiveOne is the second parameter but comes from slot 13. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.calnelio.component.base.widget.SettingBar) bindings[13]
            , (com.calnelio.component.base.widget.SettingBar) bindings[8]
            , (com.calnelio.component.base.widget.SettingBar) bindings[5]
            , (com.calnelio.component.base.widget.SettingBar) bindings[11]
            , (com.calnelio.component.base.widget.SettingBar) bindings[3]
            , (com.calnelio.component.base.widget.SettingBar) bindings[7]
            , (com.calnelio.component.base.widget.SettingBar) bindings[15]
            , (com.calnelio.component.base.widget.SettingBar) bindings[4]
            , (android.widget.Switch) bindings[14]
            , (android.widget.Switch) bindings[9]
            , (android.widget.Switch) bindings[6]
            , (android.widget.Switch) bindings[12]
            , (android.widget.Switch) bindings[16]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // The cast means this layout's root must be a ConstraintLayout or construction fails with
        // ClassCastException.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind(view) on the same root can find it
        // instead of building another.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, and it means "rebind everything"; it replaces the all-ones
                // starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that the writers hold, so a concurrent invalidateAll or
            // executeBindings is seen whole.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as accepted, but nothing is stored, so callers always get
        // true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only effect, so running bindings just ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
