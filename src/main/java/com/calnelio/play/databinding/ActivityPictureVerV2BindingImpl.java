/*
 * Concrete binding for activity_picture_ver_v2 that locates every view in one pass and keeps a
 * dirty flag that the data-binding runtime checks before rebinding. The public constructor walks
 * the inflated tree with mapBindings. The private constructor casts each array slot into the
 * parent's fields, tags the root with this binding and marks everything dirty. The layout declares
 * no variables or observed fields, so a scheduled rebind only clears the flag.
 */
package com.calnelio.play.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnelio.play.R;

public class ActivityPictureVerV2BindingImpl extends ActivityPictureVerV2Binding  {

    /**
     * Null because the layout has no included layouts, so mapBindings has no include slots to
     * fill.
     */
    private static final  IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so the
     * ids take slots 1 through 20.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.tv_tips_flag, 2);
        sViewsWithIds.put(R.id.tv1, 3);
        sViewsWithIds.put(R.id.tv_tips, 4);
        sViewsWithIds.put(R.id.tv_head_tip, 5);
        sViewsWithIds.put(R.id.tv_head_tip2, 6);
        sViewsWithIds.put(R.id.iv_header_suggestion, 7);
        sViewsWithIds.put(R.id.tv_tip_1, 8);
        sViewsWithIds.put(R.id.iv_normal_img, 9);
        sViewsWithIds.put(R.id.tv_tip_2, 10);
        sViewsWithIds.put(R.id.tv_normal, 11);
        sViewsWithIds.put(R.id.iv_add_picture, 12);
        sViewsWithIds.put(R.id.tv3, 13);
        sViewsWithIds.put(R.id.tv_last, 14);
        sViewsWithIds.put(R.id.textView34, 15);
        sViewsWithIds.put(R.id.rl_bottom, 16);
        sViewsWithIds.put(R.id.btn_commit, 17);
        sViewsWithIds.put(R.id.ll_agreement, 18);
        sViewsWithIds.put(R.id.cb_agreement, 19);
        sViewsWithIds.put(R.id.tv_agreement, 20);
    }
    /**
     * The root ConstraintLayout, taken from slot 0 and kept so its tag can be cleared.
     */
    private final ConstraintLayout mboundView0;


    public ActivityPictureVerV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array length 21 must cover the highest slot in sViewsWithIds, which is 20, plus the
        // root at slot 0.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 21,
                sIncludes, sViewsWithIds));
    }
    private ActivityPictureVerV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the observed-field count because nothing is observed, then reads each slot
        // by its sViewsWithIds number. For example, R.id.btn_commit was given 17, so bindings[17]
        // is cast to AppCompatButton and becomes btnCommit.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (android.widget.CheckBox) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked this root for mapBindings now that the view has been bound.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the runtime can return it again for the same view.
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because this class only ever sets the flags to 0x1 or clears
                // them to 0 after their initial value.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. requestRebind schedules executeBindings to run later rather
        // than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout has no variables, so nothing is stored, yet every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed change ever triggers a rebind, which matches the
        // observed-field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags to 0 is the whole rebind, because there are no binding
            // expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so the binding already counts as pending before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
