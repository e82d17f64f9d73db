/*
 * Concrete binding for activity_publish_dynamic that finds its views in a single tree walk and
 * keeps one dirty flag for the runtime. The constructor casts the mapBindings slots into the
 * parent's fields, clears the root's mapping tag, stores itself on the root and requests a first
 * rebind. With no variables or observed fields, rebinding only resets the flag.
 */
package com.calnelio.play.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnelio.play.R;

public class ActivityPublishDynamicBindingImpl extends ActivityPublishDynamicBinding  {

    private static final  IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 to 4, and slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_publish_content, 1);
        sViewsWithIds.put(R.id.tv_content_num, 2);
        sViewsWithIds.put(R.id.nineGridLayout, 3);
        sViewsWithIds.put(R.id.btn_publish, 4);
    }
    /**
     * The root LinearLayout, held so its tag can be cleared.
     */
    private final LinearLayout mboundView0;


    public ActivityPublishDynamicBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Length 5 is the root slot plus the four ids, enough for the highest slot, 4.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }
    private ActivityPublishDynamicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.btn_publish was given 4, so bindings[4] becomes btnPublish; the other
        // views follow their slot numbers in the same way.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the runtime find this binding again from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // There is no variable to store, and every id is reported as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the entire rebind, with nothing to evaluate.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
