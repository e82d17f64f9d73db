/*
 * Exposes the five views of the new-message popup as final fields and offers two ways to get them:
 * inflate the pop_new_msg layout, or bind a view already inflated from it. Each non-deprecated
 * overload supplies the default binding component and delegates to its deprecated twin, which
 * passes the layout id to the library. The library builds the concrete subclass, whose constructor
 * passes the views it finds in the tree to the protected constructor here. The root container
 * itself is one of the fields, as clRoot.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calnelio.play.R;

/**
 * Data-binding base for pop_new_msg: the views the screen's code reads, filled once by the Impl.
 */
public abstract class PopNewMsgBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvUsername;

  /**
   * The subclass passes its slots in a different order from their numbers, so each argument is
   * matched here by position, not by slot number.
   */
  protected PopNewMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, ImageView ivUserIcon, TextView tvMsg, TextView tvReply, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvMsg = tvMsg;
    this.tvReply = tvReply;
    this.ivUserIcon = ivUserIcon;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static PopNewMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopNewMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopNewMsgBinding>inflateInternal(inflater, R.layout.pop_new_msg, root, attachToRoot, component);
  }

  @NonNull
  public static PopNewMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopNewMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<PopNewMsgBinding>inflateInternal(inflater, R.layout.pop_new_msg, null, false, component);
  }

  @NonNull
  public static PopNewMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopNewMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopNewMsgBinding)bind(component, view, R.layout.pop_new_msg);
  }
}
