/*
 * Binds the fragment_mine_male views into FragmentMineMaleBinding. The public constructor has
 * mapBindings fill a 25-slot array using the id-to-slot table, and the private constructor casts
 * each slot into a superclass parameter. Slot 0 is the LinearLayout root, which is kept in
 * mboundView0 and is not in the table. No variables or observable fields exist, so the whole
 * binding cycle is the dirty flag: it is set by invalidateAll from the constructor, reported by
 * hasPendingBindings, and cleared by executeBindings.
 */
package com.calnelio.play.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calnelio.play.R;

public class FragmentMineMaleBindingImpl extends FragmentMineMaleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 24 must be unique and below the 25 passed to mapBindings, because the private
        // constructor reads them back by these indices.
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.iv_deader_bg, 2);
        sViewsWithIds.put(R.id.view_to_edit, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(R.id.tv_gender_age, 5);
        sViewsWithIds.put(R.id.tv_identityId, 6);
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
        sViewsWithIds.put(R.id.iv_edit_new, 19);
        sViewsWithIds.put(R.id.rl1, 20);
        sViewsWithIds.put(R.id.tv_balance, 21);
        sViewsWithIds.put(R.id.tv1, 22);
        sViewsWithIds.put(R.id.tv_recharge, 23);
        sViewsWithIds.put(R.id.recycler_mine, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMineMaleBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root in slot 0 plus 24 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentMineMaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The position of each argument picks the field it fills. For example, tv1 sits in slot 22
        // and is passed thirteenth, into tv1, and tv_balance sits in slot 21 and is passed
        // fourteenth, into tvBalance. Slot 20 is cast to RelativeLayout here, while the other
        // variant of this screen casts its rl1 to LinearLayout, so each cast must match its own
        // layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping, and setRootTag then attaches this binding to
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures hasPendingBindings is true until the first binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, and the lock covers every access to mDirtyFlags.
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
        // Any variable id and value is reported as accepted, though nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No values are bound, so a pass only zeroes the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
