/*
 * Typed handle for the item_individualization_view layout. The row holds a RelativeLayout, a
 * Switch and a TextView, exposed as final public fields. Static factories either inflate the
 * layout or wrap an existing view. Overloads without a component fill in DataBindingUtil's default
 * component, so all of them meet in inflateInternal or the library's bind with this layout id.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnelio.play.R;

public abstract class ItemIndividualizationViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final Switch switchStatus;

  @NonNull
  public final TextView tvIndividualizationName;

  /**
   * The subclass supplies these views from its mapped array. Note that rlRoot is a child
   * container, not the root view of the tree.
   */
  protected ItemIndividualizationViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlRoot, Switch switchStatus,
      TextView tvIndividualizationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRoot = rlRoot;
    this.switchStatus = switchStatus;
    this.tvIndividualizationName = tvIndividualizationName;
  }

  @NonNull
  @Deprecated
  public static ItemIndividualizationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for layout parameters, and the tree is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemIndividualizationViewBinding>inflateInternal(inflater, R.layout.item_individualization_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIndividualizationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ItemIndividualizationViewBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIndividualizationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment through the deprecated component overload.
    return ItemIndividualizationViewBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndividualizationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIndividualizationViewBinding>inflateInternal(inflater, R.layout.item_individualization_view, null, false, component);
  }

  public static ItemIndividualizationViewBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as a recycled row.
    return ItemIndividualizationViewBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndividualizationViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the library's general binding to this layout's type.
    return (ItemIndividualizationViewBinding)bind(component, view, R.layout.item_individualization_view);
  }
}
