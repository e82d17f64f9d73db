/*
 * Concrete binding for activity_real_person. It maps the inflated tree into a 30-slot array and
 * hands each slot to the parent constructor by position. A static table ties each view id to its
 * slot, and slot 0 always holds the root ConstraintLayout. The layout declares no variables or
 * observable fields, so binding state is only a dirty flag. The constructor sets that flag and
 * requests a rebind. executeBindings later clears it, which is all hasPendingBindings reports.
 */
package com.calnelio.play.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityRealPersonBindingImpl extends ActivityRealPersonBinding {

    /**
     * Null because the layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view id to array slot; for example R.id.btn_commit goes to slot 26, which the
        // private constructor casts to Button and passes as btnCommit.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.calnelio.play.R.id.appbar_layout, 1);
        sViewsWithIds.put(com.calnelio.play.R.id.toolbar, 2);
        sViewsWithIds.put(com.calnelio.play.R.id.tv_title, 3);
        sViewsWithIds.put(com.calnelio.play.R.id.scrollView, 4);
        sViewsWithIds.put(com.calnelio.play.R.id.view, 5);
        sViewsWithIds.put(com.calnelio.play.R.id.tv_tips_flag, 6);
        sViewsWithIds.put(com.calnelio.play.R.id.tv1, 7);
        sViewsWithIds.put(com.calnelio.play.R.id.tv_tips, 8);
        sViewsWithIds.put(com.calnelio.play.R.id.tv_head_tip, 9);
        sViewsWithIds.put(com.calnelio.play.R.id.tv_head_tip2, 10);
        sViewsWithIds.put(com.calnelio.play.R.id.iv_normal_img, 11);
        sViewsWithIds.put(com.calnelio.play.R.id.iv1, 12);
        sViewsWithIds.put(com.calnelio.play.R.id.tv2, 13);
        sViewsWithIds.put(com.calnelio.play.R.id.iv2, 14);
        sViewsWithIds.put(com.calnelio.play.R.id.iv3, 15);
        sViewsWithIds.put(com.calnelio.play.R.id.tv_bottom, 16);
        sViewsWithIds.put(com.calnelio.play.R.id.tv_tip_1, 17);
        sViewsWithIds.put(com.calnelio.play.R.id.iv_normal_img2, 18);
        sViewsWithIds.put(com.calnelio.play.R.id.tv_tip_2, 19);
        sViewsWithIds.put(com.calnelio.play.R.id.tv_normal, 20);
        sViewsWithIds.put(com.calnelio.play.R.id.iv_add_picture, 21);
        sViewsWithIds.put(com.calnelio.play.R.id.tv3, 22);
        sViewsWithIds.put(com.calnelio.play.R.id.tv_last, 23);
        sViewsWithIds.put(com.calnelio.play.R.id.textView34, 24);
        sViewsWithIds.put(com.calnelio.play.R.id.rl_bottom, 25);
        sViewsWithIds.put(com.calnelio.play.R.id.btn_commit, 26);
        sViewsWithIds.put(com.calnelio.play.R.id.ll_agreement, 27);
        sViewsWithIds.put(com.calnelio.play.R.id.cb_agreement, 28);
        sViewsWithIds.put(com.calnelio.play.R.id.tv_agreement, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityRealPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 30 covers slot 0 for the root plus slots 1 to 29 from sViewsWithIds; adding a
        // mapped view needs both a new entry and a larger size, or its slot falls outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityRealPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields to watch, which is why onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        // Slot 0 is the layout root, so the cast relies on the layout's top element being a
        // ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapBindings has read the views and before setRootTag
        // attaches this binding to the root view.
        this.rootLayout.setTag(null);
        // Storing the binding on the root lets later lookups from that view find this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending; the single bit 0x1 stands for the full
                // rebind.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so hasPendingBindings stays true
        // until that pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock pairs with the writes in invalidateAll and executeBindings, so the flag is
            // read consistently across threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no observable change can mark anything dirty here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since no expressions exist to evaluate;
            // afterwards hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
