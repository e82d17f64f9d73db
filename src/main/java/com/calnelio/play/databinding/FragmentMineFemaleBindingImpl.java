/*
 * Binds the views of one layout: the public constructor asks mapBindings to collect the layout's
 * views into a 27-slot array using the id-to-slot table below, and the private constructor casts
 * each slot into the view fields of FragmentMineFemaleBinding. Slot 0 is not in the table; it is
 * read as the FrameLayout root. No variables or observable fields are bound, so mDirtyFlags is the
 * only state: the constructor marks it dirty through invalidateAll, which also requests a rebind,
 * and executeBindings only clears it.
 */
package com.calnelio.play.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calnelio.play.R;

public class FragmentMineFemaleBindingImpl extends FragmentMineFemaleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry sends a view id to its slot in the bindings array, and the private
        // constructor reads the same slots back by index. Slots 1 to 26 must stay unique and below
        // the 27 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.iv_deader_bg, 2);
        sViewsWithIds.put(R.id.tv_user_name, 3);
        sViewsWithIds.put(R.id.tv_gender_age, 4);
        sViewsWithIds.put(R.id.tv_identityId, 5);
        sViewsWithIds.put(R.id.view_to_edit, 6);
        sViewsWithIds.put(R.id.iv_copy, 7);
        sViewsWithIds.put(R.id.iv_user_icon, 8);
        sViewsWithIds.put(R.id.imageView1, 9);
        sViewsWithIds.put(R.id.tv_user_pride, 10);
        sViewsWithIds.put(R.id.tv_user_charm, 11);
        sViewsWithIds.put(R.id.ll1, 12);
        sViewsWithIds.put(R.id.ll_i_like, 13);
        sViewsWithIds.put(R.id.tv_mine_like_num, 14);
        sViewsWithIds.put(R.id.ll_like_me, 15);
        sViewsWithIds.put(R.id.tv_who_like_num, 16);
        sViewsWithIds.put(R.id.ll_who_look, 17);
        sViewsWithIds.put(R.id.tv_who_look_num, 18);
        sViewsWithIds.put(R.id.view5, 19);
        sViewsWithIds.put(R.id.iv_edit_new, 20);
        sViewsWithIds.put(R.id.rl1, 21);
        sViewsWithIds.put(R.id.tv_recharge, 22);
        sViewsWithIds.put(R.id.tv_income, 23);
        sViewsWithIds.put(R.id.tv_charge_setting, 24);
        sViewsWithIds.put(R.id.view6, 25);
        sViewsWithIds.put(R.id.recycler_mine, 26);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMineFemaleBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array length: slot 0 for the root plus the 26 table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentMineFemaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go by position, so they must follow the superclass constructor's parameter
        // order, and each cast must match the real view type in the layout or a ClassCastException
        // follows. For example, R.id.iv_edit_new maps to slot 20 and is passed fourth, as a
        // TextView. The leading 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's plain tag is cleared after mapping, and setRootTag then attaches this binding
        // to root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit set here, and every read and write of mDirtyFlags
                // happens under this object's lock.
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
        // Any id and value is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no bound values, a binding pass only resets the flags to 0, which ends the pending
        // state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
