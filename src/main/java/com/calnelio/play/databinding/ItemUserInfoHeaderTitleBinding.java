/*
 * Exposes the three views of the item_user_info_header_title layout as typed fields and provides
 * static ways to obtain an instance. Every inflate overload ends in inflateInternal with that
 * layout id. Both bind overloads end in the library's layout-id lookup. Where no component is
 * given, the default component from DataBindingUtil is filled in. A concrete subclass hands the
 * found views to the protected constructor, which stores them once.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnelio.play.R;

public abstract class ItemUserInfoHeaderTitleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRootHeader;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewerAll;

  /**
   * Called only by a subclass, after the views have been found in the inflated tree. The local
   * field count tells the base class how many observable fields it must watch.
   */
  protected ItemUserInfoHeaderTitleBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, ConstraintLayout clRootHeader, TextView tvTitle,
      TextView tvViewerAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootHeader = clRootHeader;
    this.tvTitle = tvTitle;
    this.tvViewerAll = tvViewerAll;
  }

  @NonNull
  public static ItemUserInfoHeaderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserInfoHeaderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserInfoHeaderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent supplies only layout parameters and the view comes back
    // unattached.
    return ViewDataBinding.<ItemUserInfoHeaderTitleBinding>inflateInternal(inflater, R.layout.item_user_info_header_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemUserInfoHeaderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout parameters are applied to the inflated root.
    return ViewDataBinding.<ItemUserInfoHeaderTitleBinding>inflateInternal(inflater, R.layout.item_user_info_header_title, null, false, component);
  }

  @NonNull
  public static ItemUserInfoHeaderTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserInfoHeaderTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout id.
    return (ItemUserInfoHeaderTitleBinding)bind(component, view, R.layout.item_user_info_header_title);
  }
}
