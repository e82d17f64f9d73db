/*
 * Exposes nine views of the item_who_look layout, two images and seven texts, as public final
 * fields. The container itself is not among them. The static inflate overloads differ only in
 * whether a parent, an attach flag and a component are supplied. Missing components default to
 * DataBindingUtil's, and every path ends at inflateInternal with R.layout.item_who_look. bind
 * wraps a view inflated from that same layout without inflating again.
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

public abstract class ItemWhoLookBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGreetImg;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView tvLookCount;

  @NonNull
  public final TextView tvLookTime;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvYearOld;

  /**
   * Stores each view exactly as given. The subclass is responsible for passing views in this
   * parameter order, which is alphabetical by field name rather than by position in the layout.
   */
  protected ItemWhoLookBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, ImageView ivGreetImg, ImageView ivUserIcon,
      TextView textView40, TextView textView43, TextView tvLookCount, TextView tvLookTime,
      TextView tvSignature, TextView tvUserName, TextView tvYearOld) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGreetImg = ivGreetImg;
    this.ivUserIcon = ivUserIcon;
    this.textView40 = textView40;
    this.textView43 = textView43;
    this.tvLookCount = tvLookCount;
    this.tvLookTime = tvLookTime;
    this.tvSignature = tvSignature;
    this.tvUserName = tvUserName;
    this.tvYearOld = tvYearOld;
  }

  @NonNull
  public static ItemWhoLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWhoLookBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument overload with the default component, so nothing is attached to a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWhoLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the result type; the layout id selects the view tree to inflate.
    return ViewDataBinding.<ItemWhoLookBinding>inflateInternal(inflater, R.layout.item_who_look, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemWhoLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root keeps only its own layout parameters.
    return ViewDataBinding.<ItemWhoLookBinding>inflateInternal(inflater, R.layout.item_who_look, null, false, component);
  }

  @NonNull
  public static ItemWhoLookBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWhoLookBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from any other layout makes this cast fail.
    return (ItemWhoLookBinding)bind(component, view, R.layout.item_who_look);
  }
}
