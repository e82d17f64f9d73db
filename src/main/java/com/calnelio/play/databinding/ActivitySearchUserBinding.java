/*
 * Declares the data-binding contract for the activity_search_user layout. It exposes five views
 * and a click-handler variable, and leaves setClickHandler and the binding logic to a concrete
 * subclass. The inflate and bind overloads pass this layout's id to ViewDataBinding's
 * inflateInternal or bind, and cast the result to this type. The overloads without a component
 * fall back to DataBindingUtil.getDefaultComponent().
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnelio.play.R;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ActivitySearchUserBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSearchContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvSearch;

  /**
   * Holds the handler last passed to setClickHandler by the subclass. It is null until one is set,
   * and getClickHandler returns it unchanged.
   */
  protected View.OnClickListener mClickHandler;

  protected ActivitySearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etSearchContent, ImageView ivBack, RecyclerView rvSearchResult,
      MaterialToolbar toolbar, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchContent = etSearchContent;
    this.ivBack = ivBack;
    this.rvSearchResult = rvSearchResult;
    this.toolbar = toolbar;
    this.tvSearch = tvSearch;
  }

  /**
   * Implementations store the handler and schedule a rebind; the views pick it up only when
   * bindings next execute.
   */
  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @Nullable
  public View.OnClickListener getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast assumes the library returns a binding for activity_search_user, which holds because
    // that layout id is what is passed in.
    return (ActivitySearchUserBinding)inflateInternal(inflater, R.layout.activity_search_user, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and does not attach, matching the single-argument overload above.
    return (ActivitySearchUserBinding)inflateInternal(inflater, R.layout.activity_search_user, null, false, bindingComponent);
  }

  public static ActivitySearchUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchUserBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view is expected to be the root of an activity_search_user layout, since the layout id
    // passed here decides which binding is built.
    return (ActivitySearchUserBinding)bind(bindingComponent, view, R.layout.activity_search_user);
  }
}
