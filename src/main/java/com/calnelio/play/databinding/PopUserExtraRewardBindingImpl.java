/*
 * Concrete binding for pop_user_extra_reward. Its constructor maps the view tree into an
 * eleven-slot array, passes ten typed views to the parent, and keeps the root ConstraintLayout
 * separately. It then clears the root tag, registers itself on the root, and invalidates itself. A
 * dirty flag marks pending rebinds. With no variables or observed fields, executeBindings only
 * resets that flag.
 */
package com.calnelio.play.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnelio.play.R;

public class PopUserExtraRewardBindingImpl extends PopUserExtraRewardBinding {

    /**
     * No included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 belongs to the root, and the ten ids take slots 1 to 10. For example,
        // R.id.iv_close is slot 10, so bindings[10] becomes ivClose.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.tv_tips, 2);
        sViewsWithIds.put(R.id.ll_video_card_num, 3);
        sViewsWithIds.put(R.id.view_line_left, 4);
        sViewsWithIds.put(R.id.tv_video_card_num, 5);
        sViewsWithIds.put(R.id.view_line_right, 6);
        sViewsWithIds.put(R.id.iv_video_card, 7);
        sViewsWithIds.put(R.id.tv_video_card_desc, 8);
        sViewsWithIds.put(R.id.iv_receive_experience, 9);
        sViewsWithIds.put(R.id.iv_close, 10);
    }
    /**
     * Holds the root ConstraintLayout from bindings[0], for which the parent has no field.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PopUserExtraRewardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root plus ten ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PopUserExtraRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor's parameters: ivBg is slot 1, ivClose slot 10,
        // and ivReceiveExperience slot 9.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the layout tag from the root after mapping.
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so the view can lead back to it.
        setRootTag(root);
        // Must follow the field setup, since it schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by the same monitor that hasPendingBindings and executeBindings use.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind runs later and ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag holds all ones, then 1 after invalidateAll, and becomes 0 once
            // executeBindings runs; only 0 means nothing is pending.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout has no variables, so the value is discarded and true is returned for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields, so changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to evaluate, so clearing the flag completes the rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
