/*
 * Holds typed references to the five views of the pop_view_video layout, with static factories
 * that inflate it or bind an existing view. Each factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.pop_view_video. The returned subclass instance fills the
 * final fields, and the short overloads use the default component.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnelio.play.R;

public abstract class PopViewVideoBinding extends ViewDataBinding {
  public final TextView btnCancel;

  public final TextView btnOk;

  public final ConstraintLayout clRoot;

  public final TextView tvContent;

  public final TextView tvTitle;

  /**
   * Called by subclasses. _localFieldCount, the number of watched fields, goes to ViewDataBinding
   * before the views are assigned.
   */
  protected PopViewVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnOk, ConstraintLayout clRoot, TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.clRoot = clRoot;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only gives layout parameters and the caller adds the view.
   */
  public static PopViewVideoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, leaving the result detached.
   */
  public static PopViewVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopViewVideoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast fails with ClassCastException unless R.layout.pop_view_video resolves to this
    // binding type.
    return ((PopViewVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pop_view_video, root, attachToRoot, component));
  }

  @Deprecated
  public static PopViewVideoBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same as above with root null and attachToRoot false.
    return ((PopViewVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pop_view_video, null, false, component));
  }

  /**
   * Wraps a view that already holds this layout.
   */
  public static PopViewVideoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopViewVideoBinding bind(View view, Object component) {
    // The layout id picks the binding class built for the view.
    return (PopViewVideoBinding)bind(component, view, R.layout.pop_view_video);
  }
}
