/*
 * Locates the views of the item_dynamic layout once and carries no data into them. Every child is
 * found through the id table, and the constructor hands the views to the superclass fields. The
 * dirty-flag cycle still runs: the constructor and invalidateAll set bit 0x1 and request a rebind,
 * and executeBindings only clears the mask. hasPendingBindings returns true only between those two
 * steps.
 */
package com.calnelio.play.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnelio.play.R;

public class ItemDynamicBindingImpl extends ItemDynamicBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives fifteen ids slots 1 to 15 in listed order. For example, nineGridLayout is slot 10 and
     * v_divider is slot 15.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_user_icon, 1);
        sViewsWithIds.put(R.id.tv_user_name, 2);
        sViewsWithIds.put(R.id.tv_user_year_old, 3);
        sViewsWithIds.put(R.id.tv_ver, 4);
        sViewsWithIds.put(R.id.iv_greet_img, 5);
        sViewsWithIds.put(R.id.tv_to_im, 6);
        sViewsWithIds.put(R.id.iv_to_im, 7);
        sViewsWithIds.put(R.id.iv_other, 8);
        sViewsWithIds.put(R.id.tv_dynamic_text, 9);
        sViewsWithIds.put(R.id.nineGridLayout, 10);
        sViewsWithIds.put(R.id.tv_time_and_distance, 11);
        sViewsWithIds.put(R.id.flow_comment_count, 12);
        sViewsWithIds.put(R.id.tv_comment_count, 13);
        sViewsWithIds.put(R.id.tv_gift_count, 14);
        sViewsWithIds.put(R.id.v_divider, 15);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDynamicBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Allocates sixteen slots: the root in slot 0 plus the fifteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemDynamicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the first
        // argument, flowCommentCount, comes from slot 12, and ivUserIcon comes from slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.helper.widget.Flow) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.calnelio.play.common.widget.ninegrid.NineGridImageLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root tag is reset, since no child carries an expression.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the single flag outright, so any earlier pending value is replaced.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing; the id and the value are never read.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask is the whole pass, because no view has a value to set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
