/*
 * Binds the guard dialog layout. mapBindings collects the root ConstraintLayout and eleven views
 * that carry ids into a twelve-slot array, and the private constructor hands those views to the
 * FragmentGuardDialogBinding superclass in its parameter order. The layout declares no variables
 * and no observable fields, so the dirty flags only track whether the first, empty rebind is still
 * pending: invalidateAll raises a bit, requestRebind schedules executeBindings, and
 * executeBindings clears it.
 */
package com.calnelio.play.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnelio.play.R;

public class FragmentGuardDialogBindingImpl extends FragmentGuardDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // these indices run from 1 to 11 and the array size passed to mapBindings is 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_guard_bg, 1);
        sViewsWithIds.put(R.id.iv_guard_head, 2);
        sViewsWithIds.put(R.id.iv_guard_head_bg, 3);
        sViewsWithIds.put(R.id.fl_guard, 4);
        sViewsWithIds.put(R.id.tv_guard_title, 5);
        sViewsWithIds.put(R.id.rg_guard, 6);
        sViewsWithIds.put(R.id.rtn_invite_guard_me, 7);
        sViewsWithIds.put(R.id.rtn_guard_him, 8);
        sViewsWithIds.put(R.id.tv_guard_content, 9);
        sViewsWithIds.put(R.id.rv_guards, 10);
        sViewsWithIds.put(R.id.iv_close, 11);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentGuardDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentGuardDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. Each cast takes its slot number from
        // sViewsWithIds: fl_guard was registered as 4, so bindings[4] becomes the FrameLayout.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RadioGroup) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // initialize components
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Marks the binding dirty so that a first executeBindings pass is scheduled.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any variable id and reports it as set without storing anything, since this
            // layout declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no binding expressions, so the only work is clearing the flags that
            // invalidateAll raised.
            mDirtyFlags = 0;
        }
    }
}
