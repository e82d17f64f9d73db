/*
 * Declares the abstract data-binding holder for the item_back_packet layout, with one image view
 * and two text views as final fields filled by a subclass constructor. The four inflate overloads
 * and two bind overloads all route to the base inflateInternal or bind with this layout ID. When
 * no component is passed, they substitute DataBindingUtil's default.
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

public abstract class ItemBackPacketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGiftImg;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvGiftName;

  protected ItemBackPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGiftImg, TextView tvGiftCount, TextView tvGiftName) {
    // The view references are assigned after the base constructor returns, so they are unset while
    // it runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGiftImg = ivGiftImg;
    this.tvGiftCount = tvGiftCount;
    this.tvGiftName = tvGiftName;
  }

  @NonNull
  public static ItemBackPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBackPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned binding's root is detached.
    return ViewDataBinding.<ItemBackPacketBinding>inflateInternal(inflater, R.layout.item_back_packet, null, false, component);
  }

  @NonNull
  public static ItemBackPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBackPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the root is added to the given parent, which therefore must not
    // be null.
    return ViewDataBinding.<ItemBackPacketBinding>inflateInternal(inflater, R.layout.item_back_packet, root, attachToRoot, component);
  }

  public static ItemBackPacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBackPacketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result to this holder type for the item_back_packet layout.
    return (ItemBackPacketBinding)bind(component, view, R.layout.item_back_packet);
  }
}
