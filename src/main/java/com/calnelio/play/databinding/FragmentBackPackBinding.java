/*
 * Declares the typed, data-binding-aware handle for the fragment_back_pack layout, which exposes a
 * single RecyclerView. The static inflate and bind overloads add the layout id and, when none is
 * given, the default binding component, then hand off to ViewDataBinding. The object returned is a
 * subclass instance that the data binding library picks for that layout id, cast back to this
 * type.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnelio.play.R;

public abstract class FragmentBackPackBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBackpack;

  /**
   * rvBackpack is stored once here; _localFieldCount is passed through to ViewDataBinding, which
   * sizes its observed-field tracking from it.
   */
  protected FragmentBackPackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBackpack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBackpack = rvBackpack;
  }

  @NonNull
  public static FragmentBackPackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; delegates to the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBackPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBackPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and, when attachToRoot is true, attaches it,
    // then builds the binding for that layout id.
    return ViewDataBinding.<FragmentBackPackBinding>inflateInternal(inflater, R.layout.fragment_back_pack, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBackPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBackPackBinding>inflateInternal(inflater, R.layout.fragment_back_pack, null, false, component);
  }

  /**
   * For a view already inflated from fragment_back_pack; uses the default component.
   */
  public static FragmentBackPackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBackPackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding for fragment_back_pack, which is the
    // layout id passed here.
    return (FragmentBackPackBinding)bind(component, view, R.layout.fragment_back_pack);
  }
}
