/*
 * Concrete binding for the phone-and-code login layout, which resolves all its views in one pass
 * over the inflated tree and hands them to the abstract parent. A static table maps each view id
 * to a slot in the array that mapBindings fills, and the private constructor casts those slots
 * into the parent's fields. A dirty-flag long tracks whether a rebind is pending. The layout has
 * no variables or expressions, so a rebind only clears the flag.
 */
package com.calnelio.play.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnelio.play.R;
import com.calnelio.play.common.widget.ClearEditText;
import com.google.android.material.appbar.MaterialToolbar;

public class ActivityLoginTelCodeBindingImpl extends ActivityLoginTelCodeBinding {

    /**
     * Null because there are no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root and the ids fill slots 1 to 22. That makes 23 slots in all,
        // which matches the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_login_title, 2);
        sViewsWithIds.put(R.id.tv_tel, 3);
        sViewsWithIds.put(R.id.et_tel, 4);
        sViewsWithIds.put(R.id.view_tel_line, 5);
        sViewsWithIds.put(R.id.tv_code, 6);
        sViewsWithIds.put(R.id.et_code, 7);
        sViewsWithIds.put(R.id.view_code_line, 8);
        sViewsWithIds.put(R.id.view_send_code_line, 9);
        sViewsWithIds.put(R.id.btn_send_code, 10);
        sViewsWithIds.put(R.id.btn_commit, 11);
        sViewsWithIds.put(R.id.ll_other_login_way, 12);
        sViewsWithIds.put(R.id.view_line_left, 13);
        sViewsWithIds.put(R.id.tv_other_login_way, 14);
        sViewsWithIds.put(R.id.view_line_right, 15);
        sViewsWithIds.put(R.id.ll_third_part_login, 16);
        sViewsWithIds.put(R.id.tv_wechat_login, 17);
        sViewsWithIds.put(R.id.tv_qq_login, 18);
        sViewsWithIds.put(R.id.ll_agreement, 19);
        sViewsWithIds.put(R.id.iv_tip, 20);
        sViewsWithIds.put(R.id.cb_agreement, 21);
        sViewsWithIds.put(R.id.tv_agreement, 22);
    }

    public ActivityLoginTelCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and stores each view whose id appears in
        // sViewsWithIds at its mapped index. For example, the view with R.id.btn_commit lands in
        // slot 11, which the next constructor passes as btnCommit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityLoginTelCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[11]
            , (AppCompatTextView) bindings[10]
            , (CheckBox) bindings[21]
            , (LinearLayout) bindings[0]
            , (EditText) bindings[7]
            , (ClearEditText) bindings[4]
            , (ImageView) bindings[20]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[16]
            , (MaterialToolbar) bindings[1]
            , (TextView) bindings[22]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[14]
            , (TextView) bindings[18]
            , (TextView) bindings[3]
            , (TextView) bindings[17]
            , (View) bindings[8]
            , (View) bindings[13]
            , (View) bindings[15]
            , (View) bindings[9]
            , (View) bindings[5]
            );
        // The root, slot 0, has its tag cleared, and setRootTag then ties this binding to root so
        // that later lookups on that view return it.
        this.clRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single bit used for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings resets the flags to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero local fields, so no observable exists whose change could
        // need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so each run only clears the dirty flags, and
        // hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
