/*
 * Declares the typed handle for the identity card layout and exposes twenty views as final fields:
 * a button, two text inputs, six image views, three RelativeLayout containers and eight text
 * labels. The protected constructor takes them in alphabetical field order after the three
 * base-class arguments and only stores them. Instances come from the static inflate and bind
 * overloads. Those without a component pass DataBindingUtil's default component to the deprecated
 * variants, which delegate to ViewDataBinding with the activity_i_d_card layout id and cast the
 * result.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnelio.play.R;

public abstract class ActivityIDCardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  /**
   * This is an AppCompatEditText, while etRealName below is a plain EditText; code that handles
   * both inputs alike should use the EditText type.
   */
  @NonNull
  public final AppCompatEditText etCardNum;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivFront;

  @NonNull
  public final AppCompatImageView ivHandHeld;

  @NonNull
  public final AppCompatImageView ivLeft1;

  @NonNull
  public final AppCompatImageView ivLeft2;

  @NonNull
  public final AppCompatImageView ivLeft3;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlFrontIdCard;

  @NonNull
  public final RelativeLayout rlHold;

  @NonNull
  public final AppCompatTextView textView35;

  @NonNull
  public final AppCompatTextView textView36;

  @NonNull
  public final AppCompatTextView textView37;

  @NonNull
  public final AppCompatTextView tvHandHeld;

  @NonNull
  public final AppCompatTextView tvIdCardBack;

  @NonNull
  public final AppCompatTextView tvIdCardNum;

  @NonNull
  public final AppCompatTextView tvIdCardPositive;

  @NonNull
  public final AppCompatTextView tvRealName;

  /**
   * A subclass must pass views in exactly this order; swapping two arguments of the same type,
   * such as the three ivLeft AppCompatImageView parameters, still compiles but binds the wrong
   * view to each field.
   */
  protected ActivityIDCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, AppCompatEditText etCardNum, EditText etRealName, AppCompatImageView ivBack,
      AppCompatImageView ivFront, AppCompatImageView ivHandHeld, AppCompatImageView ivLeft1,
      AppCompatImageView ivLeft2, AppCompatImageView ivLeft3, RelativeLayout rlBack,
      RelativeLayout rlFrontIdCard, RelativeLayout rlHold, AppCompatTextView textView35,
      AppCompatTextView textView36, AppCompatTextView textView37, AppCompatTextView tvHandHeld,
      AppCompatTextView tvIdCardBack, AppCompatTextView tvIdCardNum,
      AppCompatTextView tvIdCardPositive, AppCompatTextView tvRealName) {
    // The base class keeps the component and root and sizes its observable-field tracking from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.etCardNum = etCardNum;
    this.etRealName = etRealName;
    this.ivBack = ivBack;
    this.ivFront = ivFront;
    this.ivHandHeld = ivHandHeld;
    this.ivLeft1 = ivLeft1;
    this.ivLeft2 = ivLeft2;
    this.ivLeft3 = ivLeft3;
    this.rlBack = rlBack;
    this.rlFrontIdCard = rlFrontIdCard;
    this.rlHold = rlHold;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.tvHandHeld = tvHandHeld;
    this.tvIdCardBack = tvIdCardBack;
    this.tvIdCardNum = tvIdCardNum;
    this.tvIdCardPositive = tvIdCardPositive;
    this.tvRealName = tvRealName;
  }

  @NonNull
  public static ActivityIDCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Gives the same result as the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIDCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding creation both happen inside inflateInternal; with attachToRoot true,
    // the inflated view is added to root.
    return ViewDataBinding.<ActivityIDCardBinding>inflateInternal(inflater, R.layout.activity_i_d_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIDCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIDCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: null parent and attachToRoot false.
    return ViewDataBinding.<ActivityIDCardBinding>inflateInternal(inflater, R.layout.activity_i_d_card, null, false, component);
  }

  public static ActivityIDCardBinding bind(@NonNull View view) {
    // For a view already inflated from activity_i_d_card, returns its binding using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIDCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_i_d_card.
    return (ActivityIDCardBinding)bind(component, view, R.layout.activity_i_d_card);
  }
}
