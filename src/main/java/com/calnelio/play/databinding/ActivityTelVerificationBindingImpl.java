/*
 * Connects the phone-verification screen's views to a data-binding object that has no variables
 * and no observed fields. A static table maps each view ID to a slot in the array that mapBindings
 * fills. The private constructor hands those slots to the superclass, and invalidateAll then
 * schedules executeBindings, which only clears the dirty flags. mDirtyFlags, guarded by
 * synchronizing on this, is the state shared by invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.calnelio.play.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityTelVerificationBindingImpl extends ActivityTelVerificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 of the bindings array holds the root layout; for
        // example R.id.et_tel maps to 5, so bindings[5] is the ClearEditText passed to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calnelio.play.R.id.toolbar, 1);
        sViewsWithIds.put(com.calnelio.play.R.id.tv_phone_authentication, 2);
        sViewsWithIds.put(com.calnelio.play.R.id.tv_title, 3);
        sViewsWithIds.put(com.calnelio.play.R.id.tv_tel, 4);
        sViewsWithIds.put(com.calnelio.play.R.id.et_tel, 5);
        sViewsWithIds.put(com.calnelio.play.R.id.view_tel_line, 6);
        sViewsWithIds.put(com.calnelio.play.R.id.tv_code, 7);
        sViewsWithIds.put(com.calnelio.play.R.id.et_code, 8);
        sViewsWithIds.put(com.calnelio.play.R.id.view_code_line, 9);
        sViewsWithIds.put(com.calnelio.play.R.id.view_send_code_line, 10);
        sViewsWithIds.put(com.calnelio.play.R.id.btn_send_code, 11);
        sViewsWithIds.put(com.calnelio.play.R.id.btn_commit, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // all bits set: everything starts out dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTelVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 covers the root in slot 0 plus the twelve IDs in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityTelVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (com.calnelio.play.common.widget.ClearEditText) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root after the root layout's own tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-set starting value with a single bit, so hasPendingBindings
                // reports true until executeBindings runs.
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
            // Stores nothing and returns true for any variableId and value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a rebind writes nothing to the views and only
            // marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
