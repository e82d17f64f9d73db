/*
 * Builds the binding for the identity-card screen by mapping its inflated tree into a 21-slot
 * array. Twenty id'd views go, in slot order, into ActivityIDCardBinding's constructor, and the
 * root goes into mboundView0. The ids cover a commit button, two text inputs, six image views,
 * three RelativeLayouts and eight text views. After the casts, the root tag is swapped for this
 * binding and invalidateAll queues a rebind. With no variables or observed fields, the lone dirty
 * bit in mDirtyFlags is set on invalidate and cleared in executeBindings, and nothing else
 * changes.
 */
package com.calnelio.play.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnelio.play.R;

/**
 * The layout declares no variables: binding only collects the id'd views into their slots (slot 0
 * is the root).
 */
public class ActivityIDCardBindingImpl extends ActivityIDCardBinding {

    /**
     * No included layouts, so no include slots in the array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the order of the put calls, 1 to 20; slot 0 stays for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each put pairs an id with the position at which mapBindings stores the view found with
        // it, e.g. btn_commit lands in bindings[1].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_commit, 1);
        sViewsWithIds.put(R.id.et_card_num, 2);
        sViewsWithIds.put(R.id.et_real_name, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.iv_front, 5);
        sViewsWithIds.put(R.id.iv_hand_held, 6);
        sViewsWithIds.put(R.id.iv_left1, 7);
        sViewsWithIds.put(R.id.iv_left2, 8);
        sViewsWithIds.put(R.id.iv_left3, 9);
        sViewsWithIds.put(R.id.rl_back, 10);
        sViewsWithIds.put(R.id.rl_front_id_card, 11);
        sViewsWithIds.put(R.id.rl_hold, 12);
        sViewsWithIds.put(R.id.text_view35, 13);
        sViewsWithIds.put(R.id.text_view36, 14);
        sViewsWithIds.put(R.id.text_view37, 15);
        sViewsWithIds.put(R.id.tv_hand_held, 16);
        sViewsWithIds.put(R.id.tv_id_card_back, 17);
        sViewsWithIds.put(R.id.tv_id_card_num, 18);
        sViewsWithIds.put(R.id.tv_id_card_positive, 19);
        sViewsWithIds.put(R.id.tv_real_name, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * -1 means every bit is dirty, so a fresh binding is pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityIDCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: 20 id'd views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityIDCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's cast must match the view type the layout declares for that id, or
        // construction throws ClassCastException. Slot 2 is an AppCompatEditText while slot 3 is a
        // plain EditText.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            );
        // The root must be a ConstraintLayout for this cast to succeed.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings read to locate the root; setRootTag then links the root to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first rebind, which only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId is reported as set, with no variable stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // After this, hasPendingBindings is false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
