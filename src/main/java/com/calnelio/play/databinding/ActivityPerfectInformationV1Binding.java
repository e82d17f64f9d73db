/*
 * Binds the views of the activity_perfect_information_v1 layout to typed final fields, so callers
 * can reach them without findViewById. Each inflate overload inflates the layout and hands its
 * root to bind. bind looks up every required id in turn beneath that root. All twenty-five views
 * must be present or bind throws; only then is the private constructor called, with the root cast
 * to CoordinatorLayout. The instance holds nothing but these view references, and they are fixed
 * once it is built.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnelio.play.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityPerfectInformationV1Binding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts it to CoordinatorLayout, so a
   * layout with a different root class fails there with ClassCastException.
   */
  private final CoordinatorLayout rootView;

  public final AppBarLayout appbarLayout;

  public final Button btnCommitInfo;

  public final EditText etAge;

  public final AppCompatEditText etInvitationCode;

  public final EditText etUserName;

  public final ImageView ivGuide;

  public final ImageView ivHeadImg;

  public final RadioButton radioBtnFemale;

  public final RadioButton radioBtnMale;

  public final RadioGroup radioGroup;

  public final TextView textView44;

  public final Toolbar toolbar;

  public final TextView tv1;

  public final TextView tvChangeName;

  public final TextView tvChooseAgeTips;

  public final TextView tvTextChooseAge;

  public final TextView tvTextGender;

  public final TextView tvTextInvitationCode;

  public final TextView tvTitle;

  public final View viewBottom;

  public final View viewGuide;

  public final View viewLine1;

  public final View viewLineAgeBottom;

  public final View viewLineAgeTop;

  public final View viewLineInvitationCodeBottom;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field is ever
   * null. The argument order must match the call in bind exactly, because many parameters share a
   * type and a swap would still compile.
   */
  private ActivityPerfectInformationV1Binding(CoordinatorLayout rootView,
      AppBarLayout appbarLayout, Button btnCommitInfo, EditText etAge,
      AppCompatEditText etInvitationCode, EditText etUserName, ImageView ivGuide,
      ImageView ivHeadImg, RadioButton radioBtnFemale, RadioButton radioBtnMale,
      RadioGroup radioGroup, TextView textView44, Toolbar toolbar, TextView tv1,
      TextView tvChangeName, TextView tvChooseAgeTips, TextView tvTextChooseAge,
      TextView tvTextGender, TextView tvTextInvitationCode, TextView tvTitle, View viewBottom,
      View viewGuide, View viewLine1, View viewLineAgeBottom, View viewLineAgeTop,
      View viewLineInvitationCodeBottom) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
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
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.viewGuide = viewGuide;
    this.viewLine1 = viewLine1;
    this.viewLineAgeBottom = viewLineAgeBottom;
    this.viewLineAgeTop = viewLineAgeTop;
    this.viewLineInvitationCodeBottom = viewLineInvitationCodeBottom;
  }

  /**
   * Returns the layout's top view, the one to pass to setContentView or add to a container.
   */
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached to
   * nothing.
   */
  public static ActivityPerfectInformationV1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, because LayoutInflater returns the
   * parent instead of the new view when it attaches. A given parent still supplies layout params,
   * and attaching is then done by hand. With attachToParent true, parent must be non-null, since
   * addView is called on it.
   */
  public static ActivityPerfectInformationV1Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_perfect_information_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when an id is absent the exception is thrown while the view is
    // already inside parent.
    return bind(root);
  }

  /**
   * Walks the required ids in a fixed order inside the labelled block. Each step stores its id in
   * the shared variable id before searching, so a break leaves id naming the first absent view,
   * and the code after the block turns it into the message. Views found before the failing one are
   * dropped.
   */
  public static ActivityPerfectInformationV1Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.appbar_layout;
      // findChildViewById is generic, so its result is cast to the declared type here. A view with
      // this id but a different class throws ClassCastException rather than reaching the null
      // check.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.btn_commit_info;
      Button btnCommitInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnCommitInfo == null) {
        break missingId;
      }

      id = R.id.et_age;
      EditText etAge = ViewBindings.findChildViewById(rootView, id);
      if (etAge == null) {
        break missingId;
      }

      id = R.id.et_invitationCode;
      // Typed as AppCompatEditText, unlike the other two inputs. The layout must declare this
      // input with that class or a subclass of it for the cast to pass.
      AppCompatEditText etInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (etInvitationCode == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.iv_head_img;
      ImageView ivHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id.radio_btn_female;
      RadioButton radioBtnFemale = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnFemale == null) {
        break missingId;
      }

      id = R.id.radio_btn_male;
      RadioButton radioBtnMale = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnMale == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the androidx Toolbar, an unrelated class to android.widget.Toolbar, so the layout
      // must use the androidx one or the cast fails.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // If tv1 and tv_title are both absent, the break here reports tv1, since lookups run top to
      // bottom and stop at the first gap.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_change_name;
      TextView tvChangeName = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeName == null) {
        break missingId;
      }

      id = R.id.tv_choose_age_tips;
      TextView tvChooseAgeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseAgeTips == null) {
        break missingId;
      }

      id = R.id.tv_text_choose_age;
      TextView tvTextChooseAge = ViewBindings.findChildViewById(rootView, id);
      if (tvTextChooseAge == null) {
        break missingId;
      }

      id = R.id.tv_text_gender;
      TextView tvTextGender = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGender == null) {
        break missingId;
      }

      id = R.id.tv_text_invitationCode;
      TextView tvTextInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTextInvitationCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_guide;
      View viewGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewGuide == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_age_bottom;
      View viewLineAgeBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineAgeBottom == null) {
        break missingId;
      }

      id = R.id.view_line_age_top;
      View viewLineAgeTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineAgeTop == null) {
        break missingId;
      }

      id = R.id.view_line_invitationCode_bottom;
      View viewLineInvitationCodeBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineInvitationCodeBottom == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded. The cast of rootView happens here,
      // after the lookups, so a wrong root class surfaces only for an otherwise complete layout.
      return new ActivityPerfectInformationV1Binding((CoordinatorLayout) rootView, appbarLayout,
          btnCommitInfo, etAge, etInvitationCode, etUserName, ivGuide, ivHeadImg, radioBtnFemale,
          radioBtnMale, radioGroup, textView44, toolbar, tv1, tvChangeName, tvChooseAgeTips,
          tvTextChooseAge, tvTextGender, tvTextInvitationCode, tvTitle, viewBottom, viewGuide,
          viewLine1, viewLineAgeBottom, viewLineAgeTop, viewLineInvitationCodeBottom);
    }
    // The message gives the full resource name, for example "Missing required view with ID:
    // com.calnelio.play:id/et_age" when et_age is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view is reported as NullPointerException, and no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
