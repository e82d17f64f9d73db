/*
 * Holds typed references to the views of the pop_gift data-binding layout: a LinearLayout root
 * named popupBg, a gift RecyclerView with a DotPageIndicator, three title texts, a balance row
 * with an icon and text, two buttons and two plain views. The component-free inflate and bind
 * overloads add DataBindingUtil.getDefaultComponent and delegate to the deprecated ones. Those
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.pop_gift.
 * PopGiftBindingImpl finds the views and passes them to the protected constructor, which stores
 * each in a final field.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnelio.component.base.widget.recyclerview.DotPageIndicator;
import com.calnelio.play.R;

public abstract class PopGiftBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final Button btnSend;

  /**
   * Held only as a reference; nothing in this class connects it to rvGift.
   */
  @NonNull
  public final DotPageIndicator dotIndicator;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final LinearLayout llGiftBottom;

  /**
   * popupBg is the layout's root view, since the subclass passes bindings[0] for it.
   */
  @NonNull
  public final LinearLayout popupBg;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final View v1;

  @NonNull
  public final View view;

  /**
   * Argument order must match the casts in PopGiftBindingImpl; several parameters share a type, so
   * a swap would still compile.
   */
  protected PopGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRecharge, Button btnSend, DotPageIndicator dotIndicator, ImageView ivDiamond,
      LinearLayout llGiftBottom, LinearLayout popupBg, RecyclerView rvGift, TextView tvBalance,
      TextView tvTitle1, TextView tvTitle2, TextView tvTitle3, View v1, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecharge = btnRecharge;
    this.btnSend = btnSend;
    this.dotIndicator = dotIndicator;
    this.ivDiamond = ivDiamond;
    this.llGiftBottom = llGiftBottom;
    this.popupBg = popupBg;
    this.rvGift = rvGift;
    this.tvBalance = tvBalance;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.v1 = v1;
    this.view = view;
  }

  @NonNull
  public static PopGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated tree is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to pop_gift, so this binding always wraps that tree.
    return ViewDataBinding.<PopGiftBinding>inflateInternal(inflater, R.layout.pop_gift, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopGiftBinding>inflateInternal(inflater, R.layout.pop_gift, null, false, component);
  }

  public static PopGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a pop_gift tree for the cast to succeed.
    return (PopGiftBinding)bind(component, view, R.layout.pop_gift);
  }
}
