/*
 * Abstract data-binding type for the item_gift2 layout, holding three ImageView and two TextView
 * fields that a subclass constructor sets once. The static factories delegate to ViewDataBinding.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * ones, which inflate or bind against R.layout.item_gift2.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnelio.play.R;

public abstract class ItemGift2Binding extends ViewDataBinding {

	public final ImageView ivDiamond ;
	public final ImageView ivGiftImg ;
	public final ImageView ivGiftTag ;
	public final TextView tvGiftAmount ;
	public final TextView tvGiftName ;

	/**
	 * The parent constructor gets _localFieldCount to size its observer slots; the five views
	 * arrive already resolved.
	 */
	protected ItemGift2Binding(Object _bindingComponent, View _root, int _localFieldCount
			, ImageView ivDiamond
			, ImageView ivGiftImg
			, ImageView ivGiftTag
			, TextView tvGiftAmount
			, TextView tvGiftName
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ivDiamond = ivDiamond;
		this.ivGiftImg = ivGiftImg;
		this.ivGiftTag = ivGiftTag;
		this.tvGiftAmount = tvGiftAmount;
		this.tvGiftName = tvGiftName;
	}

	@Nullable
	public static ItemGift2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Nullable
	public static ItemGift2Binding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Nullable
	public static ItemGift2Binding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Nullable
	@Deprecated
	public static ItemGift2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Inflates item_gift2 into root, attaches it only when attachToRoot is true, and returns
		// the binding created for the new view.
		return ViewDataBinding.<ItemGift2Binding>inflateInternal(inflater, R.layout.item_gift2, root,
				attachToRoot, component);
	}
	@Nullable
	@Deprecated
	public static ItemGift2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.<ItemGift2Binding>inflateInternal(inflater, R.layout.item_gift2, null,
				false, component);
	}
	@Nullable
	@Deprecated
	public static ItemGift2Binding bind(@NonNull View view, @Nullable Object component) {
		// The layout id tells the library which binding to build for view, and the result is cast
		// to this type.
		return (ItemGift2Binding)ViewDataBinding.bind(component, view, R.layout.item_gift2);
	}
}
