/*
 * Declares the data-binding handle for the fragment_guard_dialog layout. It holds eleven typed
 * views: images, a ShapeableImageView, a RadioGroup with two AppCompatRadioButton fields, a
 * RecyclerView and two text views. Each static inflate and bind overload adds the
 * fragment_guard_dialog layout id and, when none is given, the default binding component, then
 * delegates to ViewDataBinding. The result is cast to this type. The fields are final and filled
 * once by the subclass constructor, in the order the constructor lists them.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnelio.play.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentGuardDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flGuard;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivGuardBg;

  @NonNull
  public final ShapeableImageView ivGuardHead;

  @NonNull
  public final AppCompatImageView ivGuardHeadBg;

  @NonNull
  public final RadioGroup rgGuard;

  @NonNull
  public final AppCompatRadioButton rtnGuardHim;

  @NonNull
  public final AppCompatRadioButton rtnInviteGuardMe;

  @NonNull
  public final RecyclerView rvGuards;

  @NonNull
  public final AppCompatTextView tvGuardContent;

  @NonNull
  public final AppCompatTextView tvGuardTitle;

  /**
   * Several parameters share a type, for example four AppCompatImageView-typed ones and two
   * AppCompatTextView ones. Passing them in the wrong order would compile but attach each name to
   * another view.
   */
  protected FragmentGuardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flGuard, AppCompatImageView ivClose, AppCompatImageView ivGuardBg,
      ShapeableImageView ivGuardHead, AppCompatImageView ivGuardHeadBg, RadioGroup rgGuard,
      AppCompatRadioButton rtnGuardHim, AppCompatRadioButton rtnInviteGuardMe,
      RecyclerView rvGuards, AppCompatTextView tvGuardContent, AppCompatTextView tvGuardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flGuard = flGuard;
    this.ivClose = ivClose;
    this.ivGuardBg = ivGuardBg;
    this.ivGuardHead = ivGuardHead;
    this.ivGuardHeadBg = ivGuardHeadBg;
    this.rgGuard = rgGuard;
    this.rtnGuardHim = rtnGuardHim;
    this.rtnInviteGuardMe = rtnInviteGuardMe;
    this.rvGuards = rvGuards;
    this.tvGuardContent = tvGuardContent;
    this.tvGuardTitle = tvGuardTitle;
  }

  @NonNull
  public static FragmentGuardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; delegates to the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGuardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; attaching happens only when attachToRoot is true and root is
    // given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it when asked, and returns the
    // binding for fragment_guard_dialog.
    return ViewDataBinding.<FragmentGuardDialogBinding>inflateInternal(inflater, R.layout.fragment_guard_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGuardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGuardDialogBinding>inflateInternal(inflater, R.layout.fragment_guard_dialog, null, false, component);
  }

  /**
   * For a view already inflated from fragment_guard_dialog, using the default component.
   */
  public static FragmentGuardDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuardDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id passed here being fragment_guard_dialog.
    return (FragmentGuardDialogBinding)bind(component, view, R.layout.fragment_guard_dialog);
  }
}
