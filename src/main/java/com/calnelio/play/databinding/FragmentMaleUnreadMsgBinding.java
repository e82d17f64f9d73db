/*
 * Declares the data-binding base for the fragment_male_unread_msg layout, exposing its single
 * UPMarqueeView as a public final field set through the protected constructor. Each inflate or
 * bind overload without a component forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). Those overloads pass the layout ID to ViewDataBinding's
 * inflateInternal or bind and cast the result. FragmentMaleUnreadMsgBindingImpl extends this class
 * and supplies the view.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnelio.component.base.widget.UPMarqueeView;
import com.calnelio.play.R;

public abstract class FragmentMaleUnreadMsgBinding extends ViewDataBinding {
  @NonNull
  public final UPMarqueeView upMarqueeUnread;

  protected FragmentMaleUnreadMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UPMarqueeView upMarqueeUnread) {
    // The superclass records the root and the local field count before the marquee field is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.upMarqueeUnread = upMarqueeUnread;
  }

  public static FragmentMaleUnreadMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component makes this behave the same as calling the deprecated overload
    // with that component directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaleUnreadMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMaleUnreadMsgBinding>inflateInternal(inflater, R.layout.fragment_male_unread_msg, root, attachToRoot, component);
  }

  public static FragmentMaleUnreadMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaleUnreadMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attach is false, so the caller must add getRoot() to its container.
    return ViewDataBinding.<FragmentMaleUnreadMsgBinding>inflateInternal(inflater, R.layout.fragment_male_unread_msg, null, false, component);
  }

  public static FragmentMaleUnreadMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaleUnreadMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the library returns a binding of another type for this
    // view.
    return (FragmentMaleUnreadMsgBinding)bind(component, view, R.layout.fragment_male_unread_msg);
  }
}
