/*
 * Concrete binding for the male charge setting layout, which resolves its views in one walk of the
 * inflated tree. The static id table gives each view a slot in the array that mapBindings returns.
 * The private constructor casts those slots into the parent's fields and also keeps slot 0, the
 * ConstraintLayout root. A dirty-flag long marks pending work, but with no variables or
 * expressions executeBindings only clears it.
 */
package com.calnelio.play.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnelio.component.base.widget.SettingBar;
import com.calnelio.play.R;
import com.google.android.material.appbar.AppBarLayout;

public class ActivityMaleChargeSettingBindingImpl extends ActivityMaleChargeSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because there are no included layouts to bind.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and the ids fill slots 1 to 9, so the array needs 10 slots, the count
        // passed to mapBindings.
        sViewsWithIds.put(R.id.appbar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.setting_bar_text_charge, 5);
        sViewsWithIds.put(R.id.setting_bar_voice_charge, 6);
        sViewsWithIds.put(R.id.setting_bar_video_charge, 7);
        sViewsWithIds.put(R.id.tv_tip, 8);
        sViewsWithIds.put(R.id.ll_cost_introduce, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityMaleChargeSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, R.id.setting_bar_video_charge maps to slot 7, and the constructor below
        // passes bindings[7] as settingBarVideoCharge. Slot 6 goes to settingBarVoiceCharge, even
        // though voice comes after video in the parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMaleChargeSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (LinearLayout) bindings[9]
            , (NestedScrollView) bindings[4]
            , (SettingBar) bindings[5]
            , (SettingBar) bindings[7]
            , (SettingBar) bindings[6]
            , (Toolbar) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            );
        // The parent class has no field for the root, so it is kept here. Clearing its tag and
        // calling setRootTag attaches this binding to root.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set and schedules the first executeBindings, which has nothing to
        // bind.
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
            // Stays true until executeBindings sets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so true is returned for any id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared under the same lock that invalidateAll and hasPendingBindings use,
        // so all three see a consistent value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
