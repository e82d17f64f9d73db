/*
 * Wires the dynamic-detail layout into ActivityDynamicDetailBinding. mapBindings collects the root
 * plus twenty-three id-mapped views into a twenty-four-slot array, and the private constructor
 * casts each slot in the base constructor's parameter order. The layout has no variables or
 * observed fields, so the dirty-flag word is the whole state. invalidateAll sets it and requests a
 * rebind, and executeBindings just clears it.
 */
package com.calnelio.play.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnelio.play.R;
import com.calnelio.play.common.widget.ninegrid.NineGridImageLayout;
import com.coorchice.library.SuperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityDynamicDetailBindingImpl extends ActivityDynamicDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 belongs to the root, so these ids use slots 1 to 23. For example, et_comment's 22
        // is why etComment receives bindings[22].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.nestedScrollView, 2);
        sViewsWithIds.put(R.id.iv_user_icon, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(R.id.iv_greet_img, 5);
        sViewsWithIds.put(R.id.tv_user_year_old, 6);
        sViewsWithIds.put(R.id.tv_ver, 7);
        sViewsWithIds.put(R.id.tv_to_im, 8);
        sViewsWithIds.put(R.id.tv_dynamic_text, 9);
        sViewsWithIds.put(R.id.nineGridLayout, 10);
        sViewsWithIds.put(R.id.tv_time_and_distance, 11);
        sViewsWithIds.put(R.id.flow_comment_count, 12);
        sViewsWithIds.put(R.id.tv_comment_count, 13);
        sViewsWithIds.put(R.id.tv_gift_count, 14);
        sViewsWithIds.put(R.id.v_divider, 15);
        sViewsWithIds.put(R.id.iv_other, 16);
        sViewsWithIds.put(R.id.tv_comment_count_title, 17);
        sViewsWithIds.put(R.id.recycler_comment, 18);
        sViewsWithIds.put(R.id.tv_reply_comment_title, 19);
        sViewsWithIds.put(R.id.tv_reply_comment, 20);
        sViewsWithIds.put(R.id.tv_reply_comment_title1, 21);
        sViewsWithIds.put(R.id.et_comment, 22);
        sViewsWithIds.put(R.id.tv_comment_send, 23);
    }

    public ActivityDynamicDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 24 covers the root slot plus the twenty-three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, not slot order. That is why the
        // root FrameLayout from bindings[0] arrives third, as frameLayout.
        super(bindingComponent, root, 0
            , (EditText) bindings[22]
            , (Flow) bindings[12]
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[5]
            , (ImageView) bindings[16]
            , (ImageView) bindings[3]
            , (NestedScrollView) bindings[2]
            , (NineGridImageLayout) bindings[10]
            , (RecyclerView) bindings[18]
            , (SmartRefreshLayout) bindings[1]
            , (TextView) bindings[13]
            , (TextView) bindings[17]
            , (TextView) bindings[23]
            , (TextView) bindings[9]
            , (TextView) bindings[14]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (TextView) bindings[21]
            , (TextView) bindings[11]
            , (SuperTextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (View) bindings[15]
            );
        // The root is reached through frameLayout because it doubles as a base-class field instead
        // of a private bound view. Its tag is cleared before setRootTag tags it with this binding.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. The field's all-ones start value already reports
                // pending bindings before this runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings resets the flags.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the same lock as invalidateAll keeps the flag's reads and writes consistent
        // across threads; no view expressions follow.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
