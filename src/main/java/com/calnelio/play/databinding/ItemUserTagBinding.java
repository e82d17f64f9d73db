/*
 * Exposes the four views of the item_user_tag layout, one container, one image and two texts, as
 * typed fields. It also offers inflate and bind entry points. The short overloads fill in
 * DataBindingUtil's default component and then delegate to the longer ones. Those pass
 * R.layout.item_user_tag to the library, so every route yields a binding for that one layout.
 * Callers read the public fields directly; nothing is bound through variables here.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnelio.play.R;

public abstract class ItemUserTagBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass decides which found view goes into each parameter, so the parameter order need
   * not match any slot order.
   */
  protected ItemUserTagBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, ConstraintLayout clItem,
      AppCompatImageView ivTag, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.ivTag = ivTag;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemUserTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view is added to the given parent as part of inflation.
    return ViewDataBinding.<ItemUserTagBinding>inflateInternal(inflater, R.layout.item_user_tag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemUserTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters from a parent are not applied.
    return ViewDataBinding.<ItemUserTagBinding>inflateInternal(inflater, R.layout.item_user_tag, null, false, component);
  }

  @NonNull
  public static ItemUserTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing a view from a different layout breaks this cast.
    return (ItemUserTagBinding)bind(component, view, R.layout.item_user_tag);
  }
}
