/*
 * Exposes the gift image, gift name and gift count views of item_gift_count as final fields, which
 * the concrete subclass sets once. The factories either inflate the layout or wrap an inflated
 * view, each ending in ViewDataBinding's inflateInternal or bind for R.layout.item_gift_count.
 * Shorter overloads add DataBindingUtil's default component and forward to the component-taking
 * ones.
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

/**
 * Data-binding base for item_gift_count: the views the screen's code reads, filled once by the Impl.
 */
public abstract class ItemGiftCountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGiftImg;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftCount;

  /**
   * Used only by subclasses, which pass views they already found; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ItemGiftCountBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivGiftImg, TextView tvGiftName, TextView tvGiftCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGiftImg = ivGiftImg;
    this.tvGiftName = tvGiftName;
    this.tvGiftCount = tvGiftCount;
  }

  @NonNull
  public static ItemGiftCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the view to root, so root must then be non-null; false only borrows
    // root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library inflates and returns the subclass registered for this layout, already holding
    // its views.
    return ViewDataBinding.<ItemGiftCountBinding>inflateInternal(inflater, R.layout.item_gift_count, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the view comes back detached, without container layout params.
    return ViewDataBinding.<ItemGiftCountBinding>inflateInternal(inflater, R.layout.item_gift_count, null, false, component);
  }

  @NonNull
  public static ItemGiftCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftCountBinding bind(@NonNull View view, @Nullable Object component) {
    // The class the library builds for R.layout.item_gift_count extends this one, so the cast
    // holds.
    return (ItemGiftCountBinding)bind(component, view, R.layout.item_gift_count);
  }
}
