/*
 * Carries the user icon, user name and intimacy-number views of item_close_friend as final fields,
 * which the concrete subclass sets once in its constructor. Static factories inflate the layout or
 * bind an existing view through ViewDataBinding, which instantiates the subclass registered for
 * R.layout.item_close_friend. The overloads without a component parameter fill in
 * DataBindingUtil's default.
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
 * Data-binding base for item_close_friend: the views the screen's code reads, filled once by the Impl.
 */
public abstract class ItemCloseFriendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvIntimateNum;

  /**
   * Only called from subclasses with views they have already looked up; _localFieldCount is passed
   * to ViewDataBinding as given.
   */
  protected ItemCloseFriendBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivUserIcon, TextView tvUserName, TextView tvIntimateNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserIcon = ivUserIcon;
    this.tvUserName = tvUserName;
    this.tvIntimateNum = tvIntimateNum;
  }

  @NonNull
  public static ItemCloseFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true the inflated view is added to root, which therefore must be
    // non-null; if false, root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCloseFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the registered subclass for this layout, already bound to the new
    // tree.
    return ViewDataBinding.<ItemCloseFriendBinding>inflateInternal(inflater, R.layout.item_close_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCloseFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCloseFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the root view has no container layout params and is returned
    // detached.
    return ViewDataBinding.<ItemCloseFriendBinding>inflateInternal(inflater, R.layout.item_close_friend, null, false, component);
  }

  @NonNull
  public static ItemCloseFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCloseFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The library creates the class registered for R.layout.item_close_friend over view; the cast
    // holds since it extends this class.
    return (ItemCloseFriendBinding)bind(component, view, R.layout.item_close_friend);
  }
}
