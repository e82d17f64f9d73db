/*
 * Gives the screen code the permission-settings popup's title, close icon and turn-on button. It
 * also provides the entry points that inflate pop_open_permission_settings or bind a view already
 * inflated from it. The non-deprecated overloads add the default binding component and forward to
 * the deprecated ones, which hand the layout id to the library. The library builds the concrete
 * subclass, whose constructor passes the views it found here. The root container is not exposed as
 * a field.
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
 * Data-binding base for pop_open_permission_settings: the views the screen's code reads, filled once by the Impl.
 */
public abstract class PopOpenPermissionSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTurnOnNow;

  /**
   * Stores the three views once; the subclass passes 0 for the local field count, so no observable
   * fields are tracked.
   */
  protected PopOpenPermissionSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, ImageView ivClose, TextView tvTurnOnNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.ivClose = ivClose;
    this.tvTurnOnNow = tvTurnOnNow;
  }

  @NonNull
  public static PopOpenPermissionSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopOpenPermissionSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopOpenPermissionSettingsBinding>inflateInternal(inflater, R.layout.pop_open_permission_settings, root, attachToRoot, component);
  }

  @NonNull
  public static PopOpenPermissionSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopOpenPermissionSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopOpenPermissionSettingsBinding>inflateInternal(inflater, R.layout.pop_open_permission_settings, null, false, component);
  }

  @NonNull
  public static PopOpenPermissionSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopOpenPermissionSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopOpenPermissionSettingsBinding)bind(component, view, R.layout.pop_open_permission_settings);
  }
}
