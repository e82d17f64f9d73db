/*
 * Exposes the two views of the common-phrases layout as final fields and offers static ways to get
 * a binding for it. The short inflate and bind overloads supply DataBindingUtil's default
 * component and forward to the deprecated overloads. Those ask the data binding runtime to inflate
 * or bind R.layout.activity_common_phrases and return the subclass instance it creates.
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

public abstract class ActivityCommonPhrasesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvUserWord;

  @NonNull
  public final TextView tvTips;

  protected ActivityCommonPhrasesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvUserWord, TextView tvTips) {
    // ActivityCommonPhrasesBindingImpl passes 0 here because the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvUserWord = rvUserWord;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityCommonPhrasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommonPhrasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommonPhrasesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonPhrasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonPhrasesBinding>inflateInternal(inflater, R.layout.activity_common_phrases, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCommonPhrasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns a detached root, which the caller must place
    // in a view tree itself.
    return ViewDataBinding.<ActivityCommonPhrasesBinding>inflateInternal(inflater, R.layout.activity_common_phrases, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCommonPhrasesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the runtime creating the binding registered for activity_common_phrases
    // from the given view.
    return (ActivityCommonPhrasesBinding)bind(component, view, R.layout.activity_common_phrases);
  }
}
