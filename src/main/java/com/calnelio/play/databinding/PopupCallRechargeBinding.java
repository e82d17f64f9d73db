/*
 * Gives typed access to the popup_call_recharge layout: a RelativeLayout root plus thirteen views.
 * These include a recharge button, a rule checkbox, a payment RadioGroup with two RadioButtons, a
 * RecyclerView and several TextViews. inflate builds the hierarchy and passes its root to bind,
 * which checks each required view by id in a fixed order. The field back is the root view itself
 * rather than a child, so it needs no lookup and can never be the view an error reports.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnelio.play.R;

public final class PopupCallRechargeBinding implements ViewBinding {
  /**
   * rootView and back end up as the same RelativeLayout object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final CheckBox cbRechargeRule;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final RadioButton radioBtnAli;

  @NonNull
  public final RadioButton radioBtnWechat;

  @NonNull
  public final RadioGroup radioGroupPay;

  @NonNull
  public final RecyclerView recyclerRecharge;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvTimeRemain;

  /**
   * back is taken as a separate argument even though bind passes the root for it as well.
   */
  private PopupCallRechargeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout back, @NonNull Button btnRecharge,
      @NonNull CheckBox cbRechargeRule, @NonNull ConstraintLayout constraint,
      @NonNull LinearLayout llAgreement, @NonNull RadioButton radioBtnAli,
      @NonNull RadioButton radioBtnWechat, @NonNull RadioGroup radioGroupPay,
      @NonNull RecyclerView recyclerRecharge, @NonNull TextView tv1, @NonNull TextView tvAgreement,
      @NonNull TextView tvBalance, @NonNull TextView tvTimeRemain) {
    this.rootView = rootView;
    this.back = back;
    this.btnRecharge = btnRecharge;
    this.cbRechargeRule = cbRechargeRule;
    this.constraint = constraint;
    this.llAgreement = llAgreement;
    this.radioBtnAli = radioBtnAli;
    this.radioBtnWechat = radioBtnWechat;
    this.radioGroupPay = radioGroupPay;
    this.recyclerRecharge = recyclerRecharge;
    this.tv1 = tv1;
    this.tvAgreement = tvAgreement;
    this.tvBalance = tvBalance;
    this.tvTimeRemain = tvTimeRemain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCallRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCallRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, since attachToRoot is false; attaching happens
    // by hand below.
    View root = inflater.inflate(R.layout.popup_call_recharge, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCallRechargeBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // Twelve lookups run in order, and the first that returns null breaks out with id naming that
    // view; for example, if tv_balance is missing but every earlier view is present, the error
    // names tv_balance and tv_time_remain is never checked.
    missingId: {
      // The root doubles as back; this cast fails with ClassCastException if the root is not a
      // RelativeLayout, before any child is looked up.
      RelativeLayout back = (RelativeLayout) rootView;

      id = R.id.btn_recharge;
      // findChildViewById searches rootView's descendants, not rootView itself.
      Button btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.cb_recharge_rule;
      CheckBox cbRechargeRule = ViewBindings.findChildViewById(rootView, id);
      if (cbRechargeRule == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.radio_btn_ali;
      RadioButton radioBtnAli = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnAli == null) {
        break missingId;
      }

      id = R.id.radio_btn_wechat;
      RadioButton radioBtnWechat = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnWechat == null) {
        break missingId;
      }

      id = R.id.radio_group_pay;
      // The RadioGroup is looked up on its own, after its two buttons; each of the three must be
      // found.
      RadioGroup radioGroupPay = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupPay == null) {
        break missingId;
      }

      id = R.id.recycler_recharge;
      RecyclerView recyclerRecharge = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecharge == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_time_remain;
      // The last required view; once it is found, every field is known to be non-null.
      TextView tvTimeRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRemain == null) {
        break missingId;
      }

      // The same root object is passed both as rootView and as back.
      return new PopupCallRechargeBinding((RelativeLayout) rootView, back, btnRecharge,
          cbRechargeRule, constraint, llAgreement, radioBtnAli, radioBtnWechat, radioGroupPay,
          recyclerRecharge, tv1, tvAgreement, tvBalance, tvTimeRemain);
    }
    // getResourceName converts the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
