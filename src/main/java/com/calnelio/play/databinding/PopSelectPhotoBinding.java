/*
 * Holds typed references to the views of the pop_select_photo layout, plus static factories that
 * either inflate that layout or wrap an existing view. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.pop_select_photo. The
 * object returned is a subclass instance whose constructor fills these final fields from the view
 * tree. The overloads without a component argument pass the default binding component.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnelio.play.R;

public abstract class PopSelectPhotoBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once by the constructor, so each one stays tied to the view
   * tree this binding was built from.
   */
  public final ConstraintLayout clRoot;

  public final FrameLayout flRoot;

  public final AppCompatImageView ivHeaderSuggestion;

  public final RecyclerView rvItem;

  public final TextView tvCancel;

  public final AppCompatTextView tvSuggestion;

  public final AppCompatTextView tvSuggestionTips;

  public final View viewDivider;

  public final View viewDividerHeaderSuggestion;

  /**
   * Only subclasses call this. _localFieldCount, the number of observable fields the subclass
   * watches, goes straight to ViewDataBinding with the root before the views are stored.
   */
  protected PopSelectPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, FrameLayout flRoot, AppCompatImageView ivHeaderSuggestion,
      RecyclerView rvItem, TextView tvCancel, AppCompatTextView tvSuggestion,
      AppCompatTextView tvSuggestionTips, View viewDivider, View viewDividerHeaderSuggestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.flRoot = flRoot;
    this.ivHeaderSuggestion = ivHeaderSuggestion;
    this.rvItem = rvItem;
    this.tvCancel = tvCancel;
    this.tvSuggestion = tvSuggestion;
    this.tvSuggestionTips = tvSuggestionTips;
    this.viewDivider = viewDivider;
    this.viewDividerHeaderSuggestion = viewDividerHeaderSuggestion;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  public static PopSelectPhotoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the layout is inflated detached and gets no parent layout parameters.
   */
  public static PopSelectPhotoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only while R.layout.pop_select_photo resolves to this binding type; otherwise
   * it throws ClassCastException.
   */
  @Deprecated
  public static PopSelectPhotoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ((PopSelectPhotoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pop_select_photo, root, attachToRoot, component));
  }

  /**
   * Same as the overload above, with root null and attachToRoot false.
   */
  @Deprecated
  public static PopSelectPhotoBinding inflate(LayoutInflater inflater,
      Object component) {
    return ((PopSelectPhotoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pop_select_photo, null, false, component));
  }

  /**
   * Wraps a view that already holds the pop_select_photo hierarchy instead of inflating a new one.
   */
  public static PopSelectPhotoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopSelectPhotoBinding bind(View view, Object component) {
    // The layout id lets ViewDataBinding pick the binding class that matches the given view.
    return (PopSelectPhotoBinding)bind(component, view, R.layout.pop_select_photo);
  }
}
