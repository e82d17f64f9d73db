/*
 * Declares the data-binding type for the dialog_guard_invite layout: eight view fields that a
 * subclass fills in through the protected constructor, plus static inflate and bind entry points.
 * The overloads without a component fetch DataBindingUtil's default component and pass it on to
 * the component-taking overloads. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and the data binding library creates the binding
 * object for that layout. Callers get back this abstract type and reach the views through its
 * fields.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnelio.play.R;
import com.coorchice.library.SuperTextView;

public abstract class DialogGuardInviteBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivInviteGuardBg;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final SuperTextView tvGuard;

  @NonNull
  public final AppCompatTextView tvGuardContent;

  @NonNull
  public final AppCompatTextView tvGuardTitle;

  @NonNull
  public final SuperTextView tvRefuseGuard;

  /**
   * _localFieldCount tells the base class how many observable fields this binding watches; the
   * views arrive already found, so this constructor only stores them.
   */
  protected DialogGuardInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flClose, AppCompatImageView ivClose, AppCompatImageView ivInviteGuardBg,
      LinearLayoutCompat linearLayoutCompat, SuperTextView tvGuard,
      AppCompatTextView tvGuardContent, AppCompatTextView tvGuardTitle,
      SuperTextView tvRefuseGuard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flClose = flClose;
    this.ivClose = ivClose;
    this.ivInviteGuardBg = ivInviteGuardBg;
    this.linearLayoutCompat = linearLayoutCompat;
    this.tvGuard = tvGuard;
    this.tvGuardContent = tvGuardContent;
    this.tvGuardTitle = tvGuardTitle;
    this.tvRefuseGuard = tvRefuseGuard;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated tree is added to
   * root.
   */
  public static DialogGuardInviteBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogGuardInviteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload and the next let a caller pass its own binding component in place of the
   * default; they are where the layout id is tied to this type.
   */
  @Deprecated
  public static DialogGuardInviteBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<DialogGuardInviteBinding>inflateInternal(inflater, R.layout.dialog_guard_invite, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static DialogGuardInviteBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // A null root with attach set to false gives a detached tree, with no parent to supply layout
    // params.
    return ViewDataBinding.<DialogGuardInviteBinding>inflateInternal(inflater, R.layout.dialog_guard_invite, null, false, bindingComponent);
  }

  public static DialogGuardInviteBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGuardInviteBinding bind(View view, Object bindingComponent) {
    // The cast assumes the view was inflated from dialog_guard_invite, because the base bind looks
    // the binding up by that layout id.
    return (DialogGuardInviteBinding)bind(bindingComponent, view, R.layout.dialog_guard_invite);
  }
}
