/*
 * Abstract data-binding type for the item_expenditure layout, holding four TextView fields that a
 * subclass constructor fills. Its static inflate and bind methods delegate to ViewDataBinding,
 * which builds the concrete binding registered for R.layout.item_expenditure. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated ones that
 * take one.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnelio.play.R;

/**
 * 余额消费记录
 */
public abstract class ItemExpenditureBinding extends ViewDataBinding {

	public final TextView tvCreateTime ;
	public final TextView tvExpenditureTitle ;
	public final TextView tvOtherSideId ;
	public final TextView tvUseMoney ;

	/**
	 * _localFieldCount tells ViewDataBinding how many observable local fields the subclass tracks.
	 * The four views arrive already resolved from the layout.
	 */
	protected ItemExpenditureBinding(Object _bindingComponent, View _root, int _localFieldCount
			, TextView tvCreateTime
			, TextView tvExpenditureTitle
			, TextView tvOtherSideId
			, TextView tvUseMoney
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.tvCreateTime = tvCreateTime;
		this.tvExpenditureTitle = tvExpenditureTitle;
		this.tvOtherSideId = tvOtherSideId;
		this.tvUseMoney = tvUseMoney;
	}

	@Nullable
	public static ItemExpenditureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Nullable
	public static ItemExpenditureBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Nullable
	public static ItemExpenditureBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Nullable
	@Deprecated
	public static ItemExpenditureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// inflateInternal inflates R.layout.item_expenditure into root, attaches it only if
		// attachToRoot is true, and returns the binding for the new view.
		return ViewDataBinding.<ItemExpenditureBinding>inflateInternal(inflater, R.layout.item_expenditure, root,
				attachToRoot, component);
	}
	@Nullable
	@Deprecated
	public static ItemExpenditureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.<ItemExpenditureBinding>inflateInternal(inflater, R.layout.item_expenditure, null,
				false, component);
	}
	@Nullable
	@Deprecated
	public static ItemExpenditureBinding bind(@NonNull View view, @Nullable Object component) {
		// The layout id tells the library which binding to build for view, and the result is cast
		// to this type.
		return (ItemExpenditureBinding)ViewDataBinding.bind(component, view, R.layout.item_expenditure);
	}
}
