/*
 * Abstract holder for the four views of the activity_mine_certification layout under the data
 * binding library. Every inflate overload funnels into ViewDataBinding.inflateInternal with this
 * layout id, and both bind overloads end in the inherited three-argument bind. The library
 * therefore picks the concrete subclass, which fills these fields through the protected
 * constructor. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnelio.play.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMineCertificationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerCertification;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final View viewTitleLine;

  /**
   * Called only by subclasses, which pass views already located in the inflated tree; the fields
   * are final, so they stay fixed for the binding's lifetime.
   */
  protected ActivityMineCertificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerCertification, SmartRefreshLayout refreshLayout,
      TextView tvHelp, View viewTitleLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerCertification = recyclerCertification;
    this.refreshLayout = refreshLayout;
    this.tvHelp = tvHelp;
    this.viewTitleLine = viewTitleLine;
  }

  @NonNull
  public static ActivityMineCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMineCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMineCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for this layout id; a
    // mismatch would surface here as a ClassCastException.
    return (ActivityMineCertificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_certification, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMineCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is created without a parent and without
    // parent-supplied layout parameters.
    return (ActivityMineCertificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_certification, null, false, component);
  }

  public static ActivityMineCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineCertificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The argument order selects the inherited static bind(Object, View, int), not the overload
    // above, so this binds an existing view already inflated from this layout.
    return (ActivityMineCertificationBinding)bind(component, view, R.layout.activity_mine_certification);
  }
}
