/*
 * Declares the views of the item_im_msg layout as public final fields, on a base class built on
 * the data binding library's ViewDataBinding. The library creates the concrete object: the inflate
 * and bind methods pass the layout ID and a binding component to it, and cast the result to this
 * type. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnelio.play.R;
import com.coorchice.library.SuperTextView;

/**
 * Abstract, so an instance is always a subclass that supplies the views to the constructor.
 */
public abstract class ItemImMsgBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final SuperTextView tvInteractive;

  @NonNull
  public final ImageView tvIntimateNum;

  @NonNull
  public final TextView tvLastMessage;

  @NonNull
  public final TextView tvLastTime;

  @NonNull
  public final TextView tvMsgNum;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewLine;

  /**
   * The subclass passes views it has already located, and they are stored unchecked.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ItemImMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivUserIcon, SuperTextView tvInteractive,
      ImageView tvIntimateNum, TextView tvLastMessage, TextView tvLastTime, TextView tvMsgNum,
      TextView tvUserName, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivUserIcon = ivUserIcon;
    this.tvInteractive = tvInteractive;
    this.tvIntimateNum = tvIntimateNum;
    this.tvLastMessage = tvLastMessage;
    this.tvLastTime = tvLastTime;
    this.tvMsgNum = tvMsgNum;
    this.tvUserName = tvUserName;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemImMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so this is the same as the deprecated overload with that
    // component passed explicitly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemImMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards parent and attachToParent unchanged, adding the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding through the data binding library,
    // attaching to parent only when attachToParent is true.
    return ViewDataBinding.<ItemImMsgBinding>inflateInternal(inflater, R.layout.item_im_msg, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemImMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and no attaching.
    return ViewDataBinding.<ItemImMsgBinding>inflateInternal(inflater, R.layout.item_im_msg, null, false, component);
  }

  @NonNull
  public static ItemImMsgBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library producing an ItemImMsgBinding for the item_im_msg layout ID.
    return (ItemImMsgBinding)bind(component, view, R.layout.item_im_msg);
  }
}
