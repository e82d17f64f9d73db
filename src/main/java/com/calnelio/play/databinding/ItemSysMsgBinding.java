/*
 * Exposes six views of the item_sys_msg layout as final fields, plus static inflate and bind entry
 * points. Overloads without a component forward to their deprecated twins with DataBindingUtil's
 * default component. Those twins give R.layout.item_sys_msg to ViewDataBinding, which creates the
 * binding, and the subclass sets these fields through the protected constructor.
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
 * Data-binding base for item_sys_msg: the views the screen's code reads, filled once by the Impl.
 */
public abstract class ItemSysMsgBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPushTime;

  @NonNull
  public final TextView tvActiveTitle;

  @NonNull
  public final ImageView ivActiveImg;

  @NonNull
  public final TextView tvActiveContent;

  /**
   * Typed as a plain View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final TextView tvLookDetail;

  /**
   * The argument order must match the slot order the subclass casts: push time, title, image,
   * content, line, look detail.
   */
  protected ItemSysMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvPushTime, TextView tvActiveTitle, ImageView ivActiveImg, TextView tvActiveContent, View viewLine, TextView tvLookDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPushTime = tvPushTime;
    this.tvActiveTitle = tvActiveTitle;
    this.ivActiveImg = ivActiveImg;
    this.tvActiveContent = tvActiveContent;
    this.viewLine = viewLine;
    this.tvLookDetail = tvLookDetail;
  }

  @NonNull
  public static ItemSysMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSysMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<ItemSysMsgBinding>inflateInternal(inflater, R.layout.item_sys_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSysMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSysMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ItemSysMsgBinding>inflateInternal(inflater, R.layout.item_sys_msg, null, false, component);
  }

  @NonNull
  public static ItemSysMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSysMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds for this existing view.
    return (ItemSysMsgBinding)bind(component, view, R.layout.item_sys_msg);
  }
}
