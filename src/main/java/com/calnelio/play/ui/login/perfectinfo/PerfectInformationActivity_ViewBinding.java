/*
 * Binds the profile-completion screen's views into a PerfectInformationActivity and routes its
 * clicks. The constructor resolves each view under the given root and forwards six clickable views
 * (age field, commit button, head image, guide image, guide overlay, change-name text) to the
 * activity's one onClick. It keeps those six views so unbind can remove their listeners. Required
 * lookups fail at bind time when an id is absent from the layout, while the app bar, toolbar and
 * title are optional and may stay null. unbind clears every field and listener and may run only
 * once.
 */
package com.calnelio.play.ui.login.perfectinfo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.google.android.material.appbar.AppBarLayout;

public class PerfectInformationActivity_ViewBinding implements Unbinder {
  private PerfectInformationActivity target;

  /**
   * The *ClickView fields hold the views that got a listener from this binding; only unbind reads
   * them.
   */
  private View ageClickView;

  private View headImgClickView;

  private View commitInfoClickView;

  private View guideImgClickView;

  private View guideClickView;

  private View changeNameClickView;

  @UiThread
  public PerfectInformationActivity_ViewBinding(PerfectInformationActivity target) {
    // Uses the window's decor view as the root, so setContentView must have run before this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerfectInformationActivity_ViewBinding(final PerfectInformationActivity target,
      View source) {
    // Storing target first lets unbind detect whether it has already run.
    this.target = target;

    View view;
    target.radioBtnMale = Utils.findRequiredViewAsType(source, R.id.radio_btn_male, "field 'radioBtnMale'", RadioButton.class);
    target.radioBtnFemale = Utils.findRequiredViewAsType(source, R.id.radio_btn_female, "field 'radioBtnFemale'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.tvGenderRemake = Utils.findRequiredViewAsType(source, R.id.tv_gender_remake, "field 'tvGenderRemake'", TextView.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
    // The view is fetched once untyped so it can be cast into the typed field and also get a
    // listener; the description string names the field and method in the error raised when the id
    // is missing.
    view = Utils.findRequiredView(source, R.id.et_age, "field 'et_age' and method 'onClick'");
    target.et_age = Utils.castView(view, R.id.et_age, "field 'et_age'", EditText.class);
    ageClickView = view;
    // DebouncingOnClickListener drops rapid repeat clicks; every handler here calls the same
    // target.onClick, so the activity has to branch on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit_info, "field 'btnCommitInfo' and method 'onClick'");
    target.btnCommitInfo = Utils.castView(view, R.id.btn_commit_info, "field 'btnCommitInfo'", Button.class);
    commitInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head_img, "field 'ivHeadImg' and method 'onClick'");
    target.ivHeadImg = Utils.castView(view, R.id.iv_head_img, "field 'ivHeadImg'", ImageView.class);
    headImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_guide, "field 'ivGuide' and method 'onClick'");
    target.ivGuide = Utils.castView(view, R.id.iv_guide, "field 'ivGuide'", ImageView.class);
    guideImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_guide, "field 'viewGuide' and method 'onClick'");
    // viewGuide is a plain View field, so it is stored without a cast.
    target.viewGuide = view;
    guideClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Optional lookups return null instead of throwing when the layout lacks these ids, so the
    // activity must null-check mAppBar, toolbar and tvTitle before use.
    target.mAppBar = Utils.findOptionalViewAsType(source, R.id.appbar_layout, "field 'mAppBar'", AppBarLayout.class);
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_name, "field 'tv_change_name' and method 'onClick'");
    target.tv_change_name = Utils.castView(view, R.id.tv_change_name, "field 'tv_change_name'", TextView.class);
    changeNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_text_invitationCode = Utils.findRequiredViewAsType(source, R.id.tv_text_invitationCode, "field 'tv_text_invitationCode'", TextView.class);
    target.et_invitationCode = Utils.findRequiredViewAsType(source, R.id.et_invitationCode, "field 'et_invitationCode'", EditText.class);
    // This divider is bound as a plain View with no type check.
    target.view_line_invitationCode_bottom = Utils.findRequiredView(source, R.id.view_line_invitationCode_bottom, "field 'view_line_invitationCode_bottom'");
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv_choose_age_tips = Utils.findRequiredViewAsType(source, R.id.tv_choose_age_tips, "field 'tv_choose_age_tips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerfectInformationActivity target = this.target;
    // The first unbind nulls target, so any later call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field set in the constructor leaves the activity holding none of the bound
    // view references.
    target.radioBtnMale = null;
    target.radioBtnFemale = null;
    target.radioGroup = null;
    target.tvGenderRemake = null;
    target.etUserName = null;
    target.et_age = null;
    target.btnCommitInfo = null;
    target.ivHeadImg = null;
    target.ivGuide = null;
    target.viewGuide = null;
    target.mAppBar = null;
    target.toolbar = null;
    target.tvTitle = null;
    target.tv_change_name = null;
    target.tv_text_invitationCode = null;
    target.et_invitationCode = null;
    target.view_line_invitationCode_bottom = null;
    target.tv1 = null;
    target.tv_choose_age_tips = null;

    // Listeners are removed from the stored views so clicks after unbind no longer reach the
    // activity's onClick.
    ageClickView.setOnClickListener(null);
    ageClickView = null;
    commitInfoClickView.setOnClickListener(null);
    commitInfoClickView = null;
    headImgClickView.setOnClickListener(null);
    headImgClickView = null;
    guideImgClickView.setOnClickListener(null);
    guideImgClickView = null;
    guideClickView.setOnClickListener(null);
    guideClickView = null;
    changeNameClickView.setOnClickListener(null);
    changeNameClickView = null;
  }
}
