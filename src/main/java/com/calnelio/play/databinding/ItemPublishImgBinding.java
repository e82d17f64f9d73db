/*
 * Exposes the square image view and the delete label of item_publish_img, together with static
 * factories that inflate the layout or bind an existing tree of it. Overloads without a component
 * take DataBindingUtil's default component and delegate to those that hand the layout id to
 * ViewDataBinding, whose concrete subclass supplies both views to the constructor.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calnelio.nim.login.SquareImageView;
import com.calnelio.play.R;

/**
 * Data-binding base for item_publish_img: the views the screen's code reads, filled once by the Impl.
 */
public abstract class ItemPublishImgBinding extends ViewDataBinding {
  /**
   * SquareImageView comes from the com.calnelio.nim.login package, so that class must be on the
   * classpath for this binding to compile.
   */
  @NonNull
  public final SquareImageView ivImg;

  @NonNull
  public final AppCompatTextView tvImgDelete;

  protected ItemPublishImgBinding(Object _bindingComponent, View _root, int _localFieldCount, SquareImageView ivImg, AppCompatTextView tvImgDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvImgDelete = tvImgDelete;
  }

  @NonNull
  public static ItemPublishImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPublishImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is false, root still shapes the inflated row's layout
    // params without adopting the row.
    return ViewDataBinding.<ItemPublishImgBinding>inflateInternal(inflater, R.layout.item_publish_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPublishImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPublishImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPublishImgBinding>inflateInternal(inflater, R.layout.item_publish_img, null, false, component);
  }

  @NonNull
  public static ItemPublishImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPublishImgBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view whose layout is item_publish_img.
    return (ItemPublishImgBinding)bind(component, view, R.layout.item_publish_img);
  }
}
