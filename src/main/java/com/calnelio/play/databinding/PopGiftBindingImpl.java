/*
 * Concrete pop_gift binding that resolves its thirteen views once and then only tracks whether a
 * rebind is pending. The static sViewsWithIds map gives each of the twelve ids a slot in the array
 * mapBindings fills, with slot 0 kept for the root. The private constructor casts each slot into
 * the matching field of PopGiftBinding. The dirty flag is shared by invalidateAll,
 * hasPendingBindings and executeBindings, and each of them touches it only inside
 * synchronized(this).
 */
package com.calnelio.play.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnelio.play.R;

public class PopGiftBindingImpl extends PopGiftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 12, and each number here must equal the index the constructor reads;
        // for example, btn_send at 12 becomes btnSend via bindings[12].
        sViewsWithIds.put(R.id.tv_title1, 1);
        sViewsWithIds.put(R.id.tv_title2, 2);
        sViewsWithIds.put(R.id.tv_title3, 3);
        sViewsWithIds.put(R.id.v1, 4);
        sViewsWithIds.put(R.id.rv_gift, 5);
        sViewsWithIds.put(R.id.dot_indicator, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.ll_gift_bottom, 8);
        sViewsWithIds.put(R.id.iv_diamond, 9);
        sViewsWithIds.put(R.id.tv_balance, 10);
        sViewsWithIds.put(R.id.btn_recharge, 11);
        sViewsWithIds.put(R.id.btn_send, 12);
    }

    public PopGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length: slot 0 for the root plus twelve id slots; adding a view id means
        // raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PopGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, so no observable fields are registered. The casts
        // pick slots out of argument order; for example, bindings[11] becomes btnRecharge and
        // bindings[0] becomes popupBg.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (com.calnelio.component.base.widget.recyclerview.DotPageIndicator) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            );
        // popupBg is the root, so this clears the root's inflation tag before setRootTag attaches
        // this binding to it.
        popupBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; the field's initial all-ones value is replaced here when
                // the constructor calls invalidateAll.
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
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all executeBindings does, since no variable values are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
