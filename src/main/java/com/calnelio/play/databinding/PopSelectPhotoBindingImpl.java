/*
 * Concrete binding for pop_select_photo. It maps the view tree into an array once, hands the typed
 * views to the parent constructor, and keeps a dirty flag that records whether a rebind is
 * pending. The layout has no variables or observed fields, so executeBindings only clears that
 * flag. Construction maps the views, clears the root tag, registers the binding on the root, then
 * marks it dirty so a first rebind is scheduled.
 */
package com.calnelio.play.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnelio.play.R;

public class PopSelectPhotoBindingImpl extends PopSelectPhotoBinding {

    /**
     * No included layouts, so mapBindings binds nothing for includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array, with slot 0 left for the root. The eight
        // ids fill slots 1 to 8; for example, R.id.tv_cancel lands in bindings[8] and becomes
        // tvCancel.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_root, 1);
        sViewsWithIds.put(R.id.tv_suggestion, 2);
        sViewsWithIds.put(R.id.tv_suggestion_tips, 3);
        sViewsWithIds.put(R.id.iv_header_suggestion, 4);
        sViewsWithIds.put(R.id.view_divider_header_suggestion, 5);
        sViewsWithIds.put(R.id.rv_item, 6);
        sViewsWithIds.put(R.id.view_divider, 7);
        sViewsWithIds.put(R.id.tv_cancel, 8);
    }

    public PopSelectPhotoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are nine slots: the root plus the eight ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PopSelectPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root FrameLayout, passed as flRoot. Each cast must match the
        // parameter order of the parent constructor.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (FrameLayout) bindings[0]
            , (AppCompatImageView) bindings[4]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[8]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (View) bindings[7]
            , (View) bindings[5]
            );
        this.flRoot.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // This runs last, after all fields are set, so the first scheduled executeBindings sees a
        // complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because hasPendingBindings and executeBindings read and clear the flag under the
        // same monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the rebind itself runs later through executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag starts as all ones from its initializer, becomes 1 after invalidateAll, and
            // drops to 0 once executeBindings runs.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate; clearing the flag is all that marks the bindings
        // as current.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
