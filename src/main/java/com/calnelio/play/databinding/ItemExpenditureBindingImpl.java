/*
 * Concrete binding for item_expenditure that has no variables or expressions, so it only resolves
 * views, once. The constructor maps the tree into a five-slot array, passes the four text views to
 * the parent, tags the root and marks itself dirty. executeBindings later only clears the dirty
 * flag.
 */
package com.calnelio.play.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnelio.play.R;

/**
 * 余额消费记录
 */
public class ItemExpenditureBindingImpl extends ItemExpenditureBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slot 0 of the mapBindings array is the root, so these ids fill slots 1 to 4.
		sViewsWithIds.put(R.id.tv_expenditure_title, 1);
		sViewsWithIds.put(R.id.tv_other_side_id, 2);
		sViewsWithIds.put(R.id.tv_create_time, 3);
		sViewsWithIds.put(R.id.tv_use_money, 4);
	}

	// views
	@NonNull
	private final ConstraintLayout mboundView0;

	public ItemExpenditureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	private ItemExpenditureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots are reordered to match the parent's parameters. For example, tv_create_time was
		// put at 3, so bindings[3] becomes tvCreateTime.
		super(bindingComponent, root, 0
				, (TextView) bindings[3]
				, (TextView) bindings[1]
				, (TextView) bindings[2]
				, (TextView) bindings[4]
				);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		// Clears the root's plain tag; setRootTag then attaches this binding to the root view.
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Any nonzero value makes hasPendingBindings true until executeBindings resets it
				// to 0. This value also replaces the all-ones start value during construction.
				mDirtyFlags = 1L;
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

	/**
	 * Ignores the variable and returns true for any id.
	 */
	public boolean setVariable(int variableId, @Nullable Object variable)  {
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
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
