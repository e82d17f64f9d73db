/*
 * Gives typed access to the seven views of the item_dynamic_comment row: an ImageView and six
 * TextViews. The static inflate and bind methods pass that layout id to the ViewDataBinding
 * helpers, and those helpers return the concrete subclass that fills the fields through the
 * constructor. No variable is declared, so callers write comment data into these fields directly.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnelio.play.R;

public abstract class ItemDynamicCommentBinding extends ViewDataBinding {

  public final ImageView ivUserIcon;

  public final TextView tvCommentContent;

  public final TextView tvCommentTime;

  public final TextView tvReplyComment;

  public final TextView tvReplyCommentTitle1;

  public final TextView tvUserName;

  public final TextView tvUserYearOld;

  /**
   * The parameter order must match the subclass casts, which take each view from its slot in the
   * bindings array.
   */
  protected ItemDynamicCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUserIcon, TextView tvCommentContent, TextView tvCommentTime,
      TextView tvReplyComment, TextView tvReplyCommentTitle1, TextView tvUserName,
      TextView tvUserYearOld) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserIcon = ivUserIcon;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentTime = tvCommentTime;
    this.tvReplyComment = tvReplyComment;
    this.tvReplyCommentTitle1 = tvReplyCommentTitle1;
    this.tvUserName = tvUserName;
    this.tvUserYearOld = tvUserYearOld;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters.
   */
  public static ItemDynamicCommentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicCommentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemDynamicCommentBinding>inflateInternal(inflater, R.layout.item_dynamic_comment, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and does not attach, so the caller must add the returned root view.
   */
  public static ItemDynamicCommentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicCommentBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemDynamicCommentBinding>inflateInternal(inflater, R.layout.item_dynamic_comment, null, false, component);
  }

  public static ItemDynamicCommentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicCommentBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from item_dynamic_comment.
    return (ItemDynamicCommentBinding)bind(component, view, R.layout.item_dynamic_comment);
  }
}
