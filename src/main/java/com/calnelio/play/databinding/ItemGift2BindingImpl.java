/*
 * Concrete binding for item_gift2 with no variables or expressions. Its constructor maps the view
 * tree into a six-slot array, passes five views to the parent in its parameter order, tags the
 * root and requests a rebind. executeBindings only clears the dirty flag, so later binding passes
 * change no views.
 */
package com.calnelio.play.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnelio.play.R;

public class ItemGift2BindingImpl extends ItemGift2Binding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slot 0 of the mapBindings array is the root, so these ids fill slots 1 to 5.
		sViewsWithIds.put(R.id.iv_gift_img, 1);
		sViewsWithIds.put(R.id.tv_gift_name, 2);
		sViewsWithIds.put(R.id.iv_diamond, 3);
		sViewsWithIds.put(R.id.tv_gift_amount, 4);
		sViewsWithIds.put(R.id.iv_gift_tag, 5);
	}

	// views
	@NonNull
	private final ConstraintLayout mboundView0;

	public ItemGift2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}
	private ItemGift2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots are reordered for the parent's parameters. iv_diamond went to slot 3, so
		// bindings[3] becomes ivDiamond, and iv_gift_tag at slot 5 becomes ivGiftTag.
		super(bindingComponent, root, 0
				, (ImageView) bindings[3]
				, (ImageView) bindings[1]
				, (ImageView) bindings[5]
				, (TextView) bindings[4]
				, (TextView) bindings[2]
				);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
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

	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
			return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The local field count is 0, so no observable fields are tracked and no change leads to a
		// rebind.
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
