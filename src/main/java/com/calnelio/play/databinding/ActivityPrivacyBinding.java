/*
 * Exposes the views of the activity_privacy layout and static factories that build them through
 * the data-binding runtime. The inflate overloads end in inflateInternal and the bind overloads
 * end in ViewDataBinding.bind, both keyed to R.layout.activity_privacy. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnelio.play.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityPrivacyBinding extends ViewDataBinding {
  public final AppBarLayout appbarLayout;

  /**
   * Unlike the other fields, this is the layout's root view itself, filled from slot 0 of the
   * binding array.
   */
  public final ConstraintLayout clRoot;

  public final RecyclerView rvPrivacy;

  public final Toolbar toolbar;

  public final TextView tvTitle;

  /**
   * Hands the component, root and observed-field count to ViewDataBinding, then keeps each view
   * exactly as passed, in parameter order.
   */
  protected ActivityPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, ConstraintLayout clRoot, RecyclerView rvPrivacy, Toolbar toolbar,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.clRoot = clRoot;
    this.rvPrivacy = rvPrivacy;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  public static ActivityPrivacyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and no attachment, so the root gets no container layout params.
    return ViewDataBinding.<ActivityPrivacyBinding>inflateInternal(inflater, R.layout.activity_privacy, null, false, component);
  }

  public static ActivityPrivacyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // When attachToParent is true, the inflated root is added to parent. Otherwise parent only
    // shapes the root's layout params.
    return ViewDataBinding.<ActivityPrivacyBinding>inflateInternal(inflater, R.layout.activity_privacy, parent, attachToParent, component);
  }

  public static ActivityPrivacyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyBinding bind(View view, Object component) {
    // Binds a view already inflated from activity_privacy, and the cast narrows the runtime's
    // result to this class.
    return (ActivityPrivacyBinding)bind(component, view, R.layout.activity_privacy);
  }
}
