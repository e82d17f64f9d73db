/*
 * Builds the concrete binding for the activity_beauty_setting_v2 layout: it scans the inflated
 * tree once, hands the found views to the parent constructor and keeps a dirty-flag word that the
 * rebind cycle checks and clears. The layout exposes no variables or observable fields, so a
 * rebind does nothing beyond clearing the flags.
 */
package com.calnelio.play.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnelio.play.R;

public class ActivityBeautySettingV2BindingImpl extends ActivityBeautySettingV2Binding  {

    /**
     * Null, so mapBindings treats no child as an included layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings fills; slot 0 is the root, so
        // these ids take slots 1 to 23, giving the 24 slots requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_save, 4);
        sViewsWithIds.put(R.id.surface_big_view, 5);
        sViewsWithIds.put(R.id.tv1, 6);
        sViewsWithIds.put(R.id.switch_btn, 7);
        sViewsWithIds.put(R.id.tv_reset, 8);
        sViewsWithIds.put(R.id.tv_beauty_white, 9);
        sViewsWithIds.put(R.id.sb_beauty_white, 10);
        sViewsWithIds.put(R.id.tv_beauty_white_progress, 11);
        sViewsWithIds.put(R.id.tv_beauty_skin, 12);
        sViewsWithIds.put(R.id.sb_beauty_skin, 13);
        sViewsWithIds.put(R.id.tv_beauty_skin_progress, 14);
        sViewsWithIds.put(R.id.tv_beauty_face, 15);
        sViewsWithIds.put(R.id.sb_beauty_face, 16);
        sViewsWithIds.put(R.id.tv_beauty_face_progress, 17);
        sViewsWithIds.put(R.id.tv_beauty_red, 18);
        sViewsWithIds.put(R.id.sb_beauty_red, 19);
        sViewsWithIds.put(R.id.tv_beauty_red_progress, 20);
        sViewsWithIds.put(R.id.tv_beauty_eye, 21);
        sViewsWithIds.put(R.id.sb_beauty_eye, 22);
        sViewsWithIds.put(R.id.tv_beauty_eye_progress, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBeautySettingV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and puts each listed view in its slot, so the view with
        // R.id.tv_save lands in bindings[4], which is passed as tvSave below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityBeautySettingV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields matches onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.faceunity.ui.NumberSeekBar) bindings[22]
            , (com.faceunity.ui.NumberSeekBar) bindings[16]
            , (com.faceunity.ui.NumberSeekBar) bindings[19]
            , (com.faceunity.ui.NumberSeekBar) bindings[13]
            , (com.faceunity.ui.NumberSeekBar) bindings[10]
            , (com.netease.nimlib.sdk.avchat.video.AVChatSurfaceViewRenderer) bindings[5]
            , (android.widget.Switch) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 holds the root; it is kept here because the parent class has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried for the scan, then setRootTag stores this binding on
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; assigning it replaces every other bit, including
                // the all-ones start value.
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
        // Stores nothing and returns true for any variableId and value.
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
            // There are no expressions to evaluate, so views are never changed here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
