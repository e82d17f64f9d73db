/*
 * Binds IDCardActivity to its layout. The constructor stores five input and image views, three
 * label texts and the commit button in the activity's fields. It also hooks four clickable views,
 * the commit button and the three photo rows, to the activity's single onClick. unbind clears
 * every field, removes each listener and then calls the toolbar base class, so the activity must
 * not touch these fields after unbinding.
 */
package com.calnelio.play.ui.mine.certification.idcard;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.calnelio.play.common.base.ToolbarActivity_ViewBinding;

public class IDCardActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private IDCardActivity target;

  private View view1918;

  private View view1306;

  private View view1307;

  private View view1787;

  public IDCardActivity_ViewBinding(IDCardActivity target) {
    // The decor view is the search root, so views anywhere in the window are reachable.
    this(target, target.getWindow().getDecorView());
  }

  public IDCardActivity_ViewBinding(final IDCardActivity target, View source) {
    super(target, source);

    this.target = target;

    // The three image views come from the generic ids iv_1, iv_2 and iv_3, which are mapped in
    // that order to the positive, back and hand-held photo fields.
    target.ivPositive = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'ivPositive'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'ivBack'", ImageView.class);
    target.ivHold = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'ivHold'", ImageView.class);
    target.etCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'etCardNum'", EditText.class);
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
    // btn_commit is both a field and a click target, so it is found once as a plain View, cast to
    // Button for the field, and the same view gets the listener.
    view1918 = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = Utils.castView(view1918, R.id.btn_commit, "field 'btnCommit'", Button.class);
    // Each DebouncingOnClickListener drops a repeated tap that follows too closely before
    // forwarding the clicked view to target.onClick.
    view1918.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvIdCardFace = Utils.findRequiredViewAsType(source, R.id.tv_id_card_face, "field 'tvIdCardFace'", TextView.class);
    target.tvIdCardBack = Utils.findRequiredViewAsType(source, R.id.tv_id_card_back, "field 'tvIdCardBack'", TextView.class);
    target.tvIdCardPositive = Utils.findRequiredViewAsType(source, R.id.tv_id_card_positive, "field 'tvIdCardPositive'", TextView.class);
    // The rl_positive, rl_back and rl_hold rows get a listener but no field. Together with
    // btn_commit, all four share target.onClick, which receives the clicked view to tell them
    // apart.
    view1306 = Utils.findRequiredView(source, R.id.rl_positive, "method 'onClick'");
    view1306.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view1307 = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view1307.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view1787 = Utils.findRequiredView(source, R.id.rl_hold, "method 'onClick'");
    view1787.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    IDCardActivity target = this.target;
    // A second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPositive = null;
    target.ivBack = null;
    target.ivHold = null;
    target.etCardNum = null;
    target.etRealName = null;
    target.btnCommit = null;
    target.tvIdCardFace = null;
    target.tvIdCardBack = null;
    target.tvIdCardPositive = null;

    // Each listener is detached before its view reference is dropped, since the field is the only
    // handle to that view here.
    view1918.setOnClickListener(null);
    view1918 = null;
    view1306.setOnClickListener(null);
    view1306 = null;
    view1307.setOnClickListener(null);
    view1307 = null;
    view1787.setOnClickListener(null);
    view1787 = null;

    // The base class is released last, after this class's own bindings.
    super.unbind();
  }
}
