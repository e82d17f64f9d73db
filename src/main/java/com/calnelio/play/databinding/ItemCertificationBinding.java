/*
 * Declares typed fields for the type name, description, status and failure-reason texts and the
 * arrow icon of item_certification, set once from the concrete subclass's constructor. The static
 * factories either inflate the layout or bind an existing view through ViewDataBinding, which
 * chooses the subclass registered for R.layout.item_certification. The shorter overloads forward
 * to the component-taking ones, filling in DataBindingUtil's default component.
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
 * Data-binding base for item_certification: the views the screen's code reads, filled once by the Impl.
 */
public abstract class ItemCertificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvFailReason;

  @NonNull
  public final ImageView ivRightArrow;

  /**
   * Only subclasses call this, passing views they already looked up; _localFieldCount goes
   * straight to ViewDataBinding as the number of observed fields.
   */
  protected ItemCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTypeName, TextView tvDesc, TextView tvStatus, TextView tvFailReason, ImageView ivRightArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTypeName = tvTypeName;
    this.tvDesc = tvDesc;
    this.tvStatus = tvStatus;
    this.tvFailReason = tvFailReason;
    this.ivRightArrow = ivRightArrow;
  }

  @NonNull
  public static ItemCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root, which must then be non-null; when
    // false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, so the returned object is the concrete
    // subclass for this layout.
    return ViewDataBinding.<ItemCertificationBinding>inflateInternal(inflater, R.layout.item_certification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null parent and false attach gives a view with no container layout params, left
    // detached.
    return ViewDataBinding.<ItemCertificationBinding>inflateInternal(inflater, R.layout.item_certification, null, false, component);
  }

  @NonNull
  public static ItemCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCertificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds because the library builds the class registered for
    // R.layout.item_certification, which extends this one.
    return (ItemCertificationBinding)bind(component, view, R.layout.item_certification);
  }
}
