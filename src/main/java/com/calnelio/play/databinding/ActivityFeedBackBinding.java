/*
 * Declares the typed handle for the feedback layout: two AppCompatEditText inputs, a
 * SuperTextView, three AppCompatTextView labels and a plain View, each held in a final field set
 * once by the protected constructor. Callers obtain an instance through inflate or bind. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * variants, which resolve the binding for this layout id through ViewDataBinding. Constructor
 * parameters follow alphabetical field order, not layout order, so a subclass must pass views in
 * exactly that order.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnelio.play.R;
import com.coorchice.library.SuperTextView;

public abstract class ActivityFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final SuperTextView tvContentBg;

  @NonNull
  public final AppCompatTextView tvContentLimit;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvTextPhone;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewLine;

  protected ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etContent, AppCompatEditText etPhone, SuperTextView tvContentBg,
      AppCompatTextView tvContentLimit, AppCompatTextView tvSubmit,
      AppCompatTextView tvTextPhone, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.tvContentBg = tvContentBg;
    this.tvContentLimit = tvContentLimit;
    this.tvSubmit = tvSubmit;
    this.tvTextPhone = tvTextPhone;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so any component set globally applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding creation both happen inside inflateInternal; root and attachToRoot
    // pass through unchanged.
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent and attachToRoot false.
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, null, false, component);
  }

  public static ActivityFeedBackBinding bind(@NonNull View view) {
    // Meant for a view already inflated from activity_feed_back.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedBackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from activity_feed_back.
    return (ActivityFeedBackBinding)bind(component, view, R.layout.activity_feed_back);
  }
}
