/*
 * Implements ItemImMsgBinding for a layout that declares no variables and no observed fields. The
 * static table maps each view ID to a slot. mapBindings fills a slot array from the view tree, and
 * the private constructor passes those slots to the base fields. Because there is nothing to bind,
 * the dirty-flag cycle of invalidateAll, requestRebind and executeBindings only sets and clears a
 * flag.
 */
package com.calnelio.play.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnelio.play.R;
import com.coorchice.library.SuperTextView;

public class ItemImMsgBindingImpl extends ItemImMsgBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the array that mapBindings fills. Slot 0 is left for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_user_icon, 1);
        sViewsWithIds.put(R.id.tv_user_name, 2);
        sViewsWithIds.put(R.id.tv_interactive, 3);
        sViewsWithIds.put(R.id.tv_last_message, 4);
        sViewsWithIds.put(R.id.tv_last_time, 5);
        sViewsWithIds.put(R.id.tv_intimate_num, 6);
        sViewsWithIds.put(R.id.tv_msg_num, 7);
        sViewsWithIds.put(R.id.view_line, 8);
    }

    /**
     * The count 9 is the root's slot 0 plus the eight IDs mapped above.
     */
    public ItemImMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemImMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots do not follow the base constructor's parameter order. For example,
        // tvInteractive is the third view argument but comes from slot 3, after tvUserName's slot
        // 2, so each index must match the table.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.coorchice.library.SuperTextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            );
        // Clears the root's tag, which holds the layout marker used while mapping, so the view tag
        // is free afterwards.
        this.clRoot.setTag(null);
        // Records this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // By now the field initializer has set every bit of mDirtyFlags. This call narrows it to
        // 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from the constructor until executeBindings has cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, there are no observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so executing a rebind only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
