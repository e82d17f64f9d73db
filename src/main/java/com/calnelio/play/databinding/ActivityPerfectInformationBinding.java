/*
 * Declares the abstract data-binding holder for activity_perfect_information, exposing 23 typed
 * views: a commit button, three edit texts, two image views, a radio group with two buttons, a
 * MaterialToolbar, seven text views and six plain views. The constructor stores views a subclass
 * has already resolved, in a fixed parameter order. The static inflate and bind overloads pass the
 * layout id to ViewDataBinding and cast the result, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnelio.play.R;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ActivityPerfectInformationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommitInfo;

  @NonNull
  public final AppCompatEditText etAge;

  @NonNull
  public final AppCompatEditText etInvitationCode;

  /**
   * Typed as plain EditText, unlike the AppCompatEditText fields, so the Impl's cast for this view
   * must use EditText too.
   */
  @NonNull
  public final EditText etUserName;

  @NonNull
  public final AppCompatImageView ivGuide;

  @NonNull
  public final AppCompatImageView ivHeadImg;

  @NonNull
  public final AppCompatRadioButton radioBtnFemale;

  @NonNull
  public final AppCompatRadioButton radioBtnMale;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Name kept as declared by the layout id textView44.
   */
  @NonNull
  public final AppCompatTextView textView44;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tvChangeName;

  @NonNull
  public final AppCompatTextView tvChooseAgeTips;

  @NonNull
  public final AppCompatTextView tvTextChooseAge;

  @NonNull
  public final AppCompatTextView tvTextGender;

  @NonNull
  public final AppCompatTextView tvTextInvitationCode;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewGuide;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLineAgeBottom;

  @NonNull
  public final View viewLineAgeTop;

  @NonNull
  public final View viewLineInvitationCodeBottom;

  /**
   * Parameters follow alphabetical field order, not the slot order used by the Impl. The Impl's
   * casts must follow this exact sequence, and because many neighbours share a type, a swapped
   * argument would compile yet hold the wrong view.
   */
  protected ActivityPerfectInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCommitInfo, AppCompatEditText etAge,
      AppCompatEditText etInvitationCode, EditText etUserName, AppCompatImageView ivGuide,
      AppCompatImageView ivHeadImg, AppCompatRadioButton radioBtnFemale,
      AppCompatRadioButton radioBtnMale, RadioGroup radioGroup, AppCompatTextView textView44,
      MaterialToolbar toolbar, AppCompatTextView tv1, AppCompatTextView tvChangeName,
      AppCompatTextView tvChooseAgeTips, AppCompatTextView tvTextChooseAge,
      AppCompatTextView tvTextGender, AppCompatTextView tvTextInvitationCode, View viewBottom,
      View viewGuide, View viewLine1, View viewLineAgeBottom, View viewLineAgeTop,
      View viewLineInvitationCodeBottom) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track, and the Impl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommitInfo = btnCommitInfo;
    this.etAge = etAge;
    this.etInvitationCode = etInvitationCode;
    this.etUserName = etUserName;
    this.ivGuide = ivGuide;
    this.ivHeadImg = ivHeadImg;
    this.radioBtnFemale = radioBtnFemale;
    this.radioBtnMale = radioBtnMale;
    this.radioGroup = radioGroup;
    this.textView44 = textView44;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tvChangeName = tvChangeName;
    this.tvChooseAgeTips = tvChooseAgeTips;
    this.tvTextChooseAge = tvTextChooseAge;
    this.tvTextGender = tvTextGender;
    this.tvTextInvitationCode = tvTextInvitationCode;
    this.viewBottom = viewBottom;
    this.viewGuide = viewGuide;
    this.viewLine1 = viewLine1;
    this.viewLineAgeBottom = viewLineAgeBottom;
    this.viewLineAgeTop = viewLineAgeTop;
    this.viewLineInvitationCodeBottom = viewLineInvitationCodeBottom;
  }

  @NonNull
  public static ActivityPerfectInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default component and goes on to inflate with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPerfectInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component and leaves any attaching to inflateInternal.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPerfectInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    // The cast relies on the library returning a subclass of this type for this layout id, such as
    // ActivityPerfectInformationBindingImpl.
    return (ActivityPerfectInformationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_perfect_information, parent, attachToParent, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityPerfectInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Same inflation with no parent, so the root is never attached and gets no layout params from
    // a container.
    return (ActivityPerfectInformationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_perfect_information, null, false, _bindingComponent);
  }

  public static ActivityPerfectInformationBinding bind(@NonNull View view) {
    // Wraps an existing view tree with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPerfectInformationBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The layout id tells the library which binding class to build for the given root view.
    return (ActivityPerfectInformationBinding)bind(_bindingComponent, view, R.layout.activity_perfect_information);
  }
}
