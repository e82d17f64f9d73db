/*
 * Binds a SettingActivity layout for ButterKnife. The constructor first lets the toolbar binding
 * run, then stores the RecyclerView in the activity's recyclerSetting field. It then attaches
 * debouncing click listeners to the logout button and to the service-agreement and privacy rows,
 * and each listener forwards the clicked view to the activity's onClick. unbind reverses this by
 * clearing the activity field, detaching and dropping the three clickable views, and then calling
 * the parent unbind. A second unbind throws because target is nulled the first time.
 */
package com.calnelio.play.ui.mine.setting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.calnelio.play.common.base.ToolbarActivity_ViewBinding;

public class SettingActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private SettingActivity target;

  private View btnOutLoginView;

  private View tvServiceAgreementView;

  private View tvPrivacyView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // The decor view is used as the search root, so setContentView must come before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Unlike the clickable views, the list is written into the activity itself, so it can be used
    // there straight after binding.
    target.recyclerSetting = Utils.findRequiredViewAsType(source, R.id.recycler_setting, "field 'recyclerSetting'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_out_login, "method 'onClick'");
    btnOutLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_agreement, "method 'onClick'");
    tvServiceAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onClick'");
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read into a local before the field is cleared, so the activity's recyclerSetting
    // can still be reset below.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerSetting = null;

    btnOutLoginView.setOnClickListener(null);
    btnOutLoginView = null;
    tvServiceAgreementView.setOnClickListener(null);
    tvServiceAgreementView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;

    // The parent unbind runs last, after this class has cleared its own views.
    super.unbind();
  }
}
