/*
 * Concrete binding for activity_perfect_information. A static table gives each of 23 view ids a
 * slot from 1 to 23, and the constructor lets mapBindings fill a 24-element array from the view
 * tree, with slot 0 for the root FrameLayout. It then hands the slots to the superclass in its
 * parameter order. No variables are stored and no fields observed, so the dirty-flag cycle only
 * sets and clears one bit.
 */
package com.calnelio.play.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnelio.play.R;

public class ActivityPerfectInformationBindingImpl extends ActivityPerfectInformationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order the views are listed here, not the superclass field order. For
        // example, R.id.btn_commit_info gets slot 19, and the constructor passes bindings[19] as
        // the first argument, the Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv1, 2);
        sViewsWithIds.put(R.id.textView44, 3);
        sViewsWithIds.put(R.id.et_user_name, 4);
        sViewsWithIds.put(R.id.tv_change_name, 5);
        sViewsWithIds.put(R.id.view_line1, 6);
        sViewsWithIds.put(R.id.tv_text_gender, 7);
        sViewsWithIds.put(R.id.radioGroup, 8);
        sViewsWithIds.put(R.id.radio_btn_male, 9);
        sViewsWithIds.put(R.id.radio_btn_female, 10);
        sViewsWithIds.put(R.id.view_line_age_top, 11);
        sViewsWithIds.put(R.id.tv_text_choose_age, 12);
        sViewsWithIds.put(R.id.et_age, 13);
        sViewsWithIds.put(R.id.view_line_age_bottom, 14);
        sViewsWithIds.put(R.id.tv_choose_age_tips, 15);
        sViewsWithIds.put(R.id.tv_text_invitationCode, 16);
        sViewsWithIds.put(R.id.et_invitationCode, 17);
        sViewsWithIds.put(R.id.view_line_invitationCode_bottom, 18);
        sViewsWithIds.put(R.id.btn_commit_info, 19);
        sViewsWithIds.put(R.id.iv_head_img, 20);
        sViewsWithIds.put(R.id.view_bottom, 21);
        sViewsWithIds.put(R.id.view_guide, 22);
        sViewsWithIds.put(R.id.iv_guide, 23);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityPerfectInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array length: 23 id slots plus slot 0 for the root. Adding a view id means
        // raising this count and extending the cast list in the same order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityPerfectInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot recorded for that view in sViewsWithIds, arranged in the
        // superclass's alphabetical parameter order. For instance, etUserName is slot 4 and
        // arrives fourth, cast to EditText.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (android.widget.EditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[18]
            );
        // The root is bound as a FrameLayout, so a root of another type fails this cast.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit. requestRebind then leads to executeBindings, which
                // resets the flags to 0.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding observes no fields, so no field change triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to views here, so only the flags are cleared, under the same lock as
        // invalidateAll and hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag values
    private long mDirtyFlags = 0xffffffffffffffffL;
}
