/*
 * Holds the single image view of the item_snatch layout and offers static ways to inflate it or
 * attach to an existing view. Each overload without a component forwards to its deprecated twin
 * with DataBindingUtil's default component. The twins pass R.layout.item_snatch to
 * ViewDataBinding, which builds the binding.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calnelio.play.R;

/**
 * Data-binding base for item_snatch: the views the screen's code reads, filled once by the Impl.
 */
public abstract class ItemSnatchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  /**
   * _localFieldCount is how many observable fields the subclass watches; ItemSnatchBindingImpl
   * passes 0.
   */
  protected ItemSnatchBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
  }

  @NonNull
  public static ItemSnatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSnatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root itself.
    return ViewDataBinding.<ItemSnatchBinding>inflateInternal(inflater, R.layout.item_snatch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSnatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSnatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's own layout attributes are not turned into layout
    // parameters.
    return ViewDataBinding.<ItemSnatchBinding>inflateInternal(inflater, R.layout.item_snatch, null, false, component);
  }

  @NonNull
  public static ItemSnatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSnatchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the layout id tells the library which binding to build for
    // it.
    return (ItemSnatchBinding)bind(component, view, R.layout.item_snatch);
  }
}
