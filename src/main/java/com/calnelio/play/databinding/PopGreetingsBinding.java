/*
 * Exposes five views of the pop_greetings layout, a title text and an image from AppCompat plus
 * three plain TextViews, along with static inflate and bind entry points. Overloads without a
 * component forward with DataBindingUtil's default component to the deprecated variants. Those
 * variants pass R.layout.pop_greetings to ViewDataBinding to obtain the binding.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calnelio.play.R;

/**
 * Data-binding base for pop_greetings: the views the screen's code reads, filled once by the Impl.
 */
public abstract class PopGreetingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvPopTitle;

  @NonNull
  public final AppCompatImageView ivEgg;

  @NonNull
  public final TextView tvTipsGreetings;

  @NonNull
  public final TextView tvGreetings;

  @NonNull
  public final TextView tvSendGreets;

  /**
   * Fields are assigned in parameter order; a subclass must pass the views in this order, with the
   * title first and the send text last.
   */
  protected PopGreetingsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvPopTitle, AppCompatImageView ivEgg, TextView tvTipsGreetings, TextView tvGreetings, TextView tvSendGreets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPopTitle = tvPopTitle;
    this.ivEgg = ivEgg;
    this.tvTipsGreetings = tvTipsGreetings;
    this.tvGreetings = tvGreetings;
    this.tvSendGreets = tvSendGreets;
  }

  @NonNull
  public static PopGreetingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopGreetingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<PopGreetingsBinding>inflateInternal(inflater, R.layout.pop_greetings, root, attachToRoot, component);
  }

  @NonNull
  public static PopGreetingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopGreetingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the caller places the root, and its layout attributes are not turned into
    // layout parameters.
    return ViewDataBinding.<PopGreetingsBinding>inflateInternal(inflater, R.layout.pop_greetings, null, false, component);
  }

  @NonNull
  public static PopGreetingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopGreetingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing pop_greetings root; the layout id selects which binding the library
    // builds.
    return (PopGreetingsBinding)bind(component, view, R.layout.pop_greetings);
  }
}
