/*
 * Implements the one-key-call binding with no variables. The constructor maps the layout's ten
 * views into slots, passes them to the base class in its parameter order, and starts a rebind.
 * Binding work only clears the dirty flag, under the object's lock, since nothing observed feeds
 * the views.
 */
package com.calnelio.play.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnelio.play.R;

public class ItemOneKeyCallBindingImpl extends ItemOneKeyCallBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 hold child views and slot 0 is left for the root, which is why mapBindings
        // below is asked for ten.
        sViewsWithIds.put(R.id.ll1, 1);
        sViewsWithIds.put(R.id.iv_user_icon, 2);
        sViewsWithIds.put(R.id.tv_form_name, 3);
        sViewsWithIds.put(R.id.iv1, 4);
        sViewsWithIds.put(R.id.tv1, 5);
        sViewsWithIds.put(R.id.tv_time_amount, 6);
        sViewsWithIds.put(R.id.iv_answer, 7);
        sViewsWithIds.put(R.id.iv_hang_up, 8);
        sViewsWithIds.put(R.id.view_bottom, 9);
    }
    /**
     * -1 sets every bit, so the binding counts as pending until executeBindings first clears it.
     */
    private long mDirtyFlags = -1L;

    public ItemOneKeyCallBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemOneKeyCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in bindings[0] becomes clRoot, so this class keeps no separate root field. For
        // example, ll1 at slot 1 is passed sixth.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (com.calnelio.nim.login.utils.ImageAcceptView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[9]
            );
        // Clears the root view's tag before setRootTag links this binding to the root.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since there are no variables to track separately.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
}
