/*
 * Holds the four text views of the item_guard_dialog layout and offers static factories that
 * either inflate that layout or attach to an existing view tree of it. Each factory without a
 * component argument fetches the default component from DataBindingUtil and forwards to its
 * component-taking overload, which hands the layout id to ViewDataBinding; the concrete subclass
 * then fills the fields.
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
 * Data-binding base for item_guard_dialog: the views the screen's code reads, filled once by the Impl.
 */
public abstract class ItemGuardDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGuardianTime;

  @NonNull
  public final TextView tvGuardGain;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvDiscountTag;

  /**
   * Stores the views exactly as the subclass hands them over; the fields are final, so they point
   * at the same view objects for the binding's whole life.
   */
  protected ItemGuardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvGuardianTime, TextView tvGuardGain, TextView tvDiscountPrice, TextView tvDiscountTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGuardianTime = tvGuardianTime;
    this.tvGuardGain = tvGuardGain;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvDiscountTag = tvDiscountTag;
  }

  @NonNull
  public static ItemGuardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGuardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<ItemGuardDialogBinding>inflateInternal(inflater, R.layout.item_guard_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGuardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGuardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the root view is created detached and without parent-derived
    // layout params.
    return ViewDataBinding.<ItemGuardDialogBinding>inflateInternal(inflater, R.layout.item_guard_dialog, null, false, component);
  }

  @NonNull
  public static ItemGuardDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuardDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from item_guard_dialog; the cast narrows the library's general
    // result to this type.
    return (ItemGuardDialogBinding)bind(component, view, R.layout.item_guard_dialog);
  }
}
