/*
 * Declares the data-binding handle for the fragment_dynamic layout. It exposes six typed views,
 * among them a SmartRefreshLayout wrapping a RecyclerView, a FrameLayout, a plain TextView, and a
 * SuperTextView. Every inflate and bind overload supplies the fragment_dynamic layout id and, by
 * default, the default binding component, then delegates to ViewDataBinding. The fields are final
 * and set once by the subclass constructor, which passes them in the order this constructor
 * declares them.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnelio.play.R;
import com.coorchice.library.SuperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentDynamicBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flDynamic;

  @NonNull
  public final RecyclerView recyclerDynamic;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Filled with the layout's root view (slot 0 of the mapped array), not with a child.
   */
  @NonNull
  public final ConstraintLayout relativeLayout2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final SuperTextView tvPublish;

  /**
   * Parameter order here fixes the order the subclass must pass its mapped views in. Swapping two
   * views of the same type would compile but bind the wrong views.
   */
  protected FragmentDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flDynamic, RecyclerView recyclerDynamic, SmartRefreshLayout refreshLayout,
      ConstraintLayout relativeLayout2, TextView tv1, SuperTextView tvPublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDynamic = flDynamic;
    this.recyclerDynamic = recyclerDynamic;
    this.refreshLayout = refreshLayout;
    this.relativeLayout2 = relativeLayout2;
    this.tv1 = tv1;
    this.tvPublish = tvPublish;
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the default component is filled in by the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_dynamic into root, attaching it when asked, and returns
    // the binding for that layout.
    return ViewDataBinding.<FragmentDynamicBinding>inflateInternal(inflater, R.layout.fragment_dynamic, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDynamicBinding>inflateInternal(inflater, R.layout.fragment_dynamic, null, false, component);
  }

  /**
   * For a view already inflated from fragment_dynamic, using the default component.
   */
  public static FragmentDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed is fragment_dynamic.
    return (FragmentDynamicBinding)bind(component, view, R.layout.fragment_dynamic);
  }
}
