/*
 * Holds typed references to the views of the pop_share layout, with static factories that inflate
 * it or bind an existing view. Every factory funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.pop_share. The returned subclass instance fills the final
 * fields. The short overloads supply the default binding component.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnelio.play.R;

public abstract class PopShareBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned once in the constructor from the mapped view tree.
   */
  public final ConstraintLayout clContent;

  public final ImageView ivLoading;

  public final LinearLayout llShare;

  public final TextView tvCancel;

  public final TextView tvShareCircle;

  public final TextView tvShareLink;

  public final TextView tvShareTo;

  public final TextView tvShareWx;

  public final View viewLine;

  /**
   * Subclasses pass _localFieldCount, the number of watched observable fields, to ViewDataBinding
   * before the views are stored.
   */
  protected PopShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ImageView ivLoading, LinearLayout llShare, TextView tvCancel,
      TextView tvShareCircle, TextView tvShareLink, TextView tvShareTo, TextView tvShareWx,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivLoading = ivLoading;
    this.llShare = llShare;
    this.tvCancel = tvCancel;
    this.tvShareCircle = tvShareCircle;
    this.tvShareLink = tvShareLink;
    this.tvShareTo = tvShareTo;
    this.tvShareWx = tvShareWx;
    this.viewLine = viewLine;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller attaches the
   * returned view.
   */
  public static PopShareBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the result is detached.
   */
  public static PopShareBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopShareBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Throws ClassCastException if R.layout.pop_share does not resolve to this binding type.
    return ((PopShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pop_share, root, attachToRoot, component));
  }

  @Deprecated
  public static PopShareBinding inflate(LayoutInflater inflater,
      Object component) {
    // Equivalent to the overload above with a null root and attachToRoot false.
    return ((PopShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pop_share, null, false, component));
  }

  /**
   * Binds a view that already contains the pop_share hierarchy.
   */
  public static PopShareBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopShareBinding bind(View view, Object component) {
    // The layout id selects which binding class is built for the view.
    return (PopShareBinding)bind(component, view, R.layout.pop_share);
  }
}
