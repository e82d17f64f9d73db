/*
 * Wires SettingMyWxNumberActivity to its layout. The constructor looks up required views, assigns
 * them to the activity's fields, and attaches click listeners that forward to the activity's
 * onClick. The view references are kept so that unbind can detach the listeners and clear every
 * field it set.
 */
package com.calnelio.play.ui.mine.setting.wxnumber;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.calnelio.play.common.base.ToolbarActivity_ViewBinding;

public class SettingMyWxNumberActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private SettingMyWxNumberActivity target;

  private View rlImageView;

  private View rlOpenPriceView;

  private View tvCommitWxView;

  private View ivExplainView;

  public SettingMyWxNumberActivity_ViewBinding(SettingMyWxNumberActivity target) {
    // Uses the window's decor view as the root that all lookups search under.
    this(target, target.getWindow().getDecorView());
  }

  public SettingMyWxNumberActivity_ViewBinding(final SettingMyWxNumberActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong type; the quoted
    // name is used in that error message.
    target.img_wx = Utils.findRequiredViewAsType(source, R.id.img_wx, "field 'img_wx'", ImageView.class);
    target.et_wx_num = Utils.findRequiredViewAsType(source, R.id.et_wx_num, "field 'et_wx_num'", EditText.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_image, "method 'onClick'");
    rlImageView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_open_price, "method 'onClick'");
    rlOpenPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit_wx, "method 'onClick'");
    tvCommitWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_explain, "method 'onClick'");
    ivExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingMyWxNumberActivity target = this.target;
    // A second unbind fails here because target was already cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_wx = null;
    target.et_wx_num = null;
    target.tv_price = null;

    // Listeners are removed so the views stop holding the anonymous classes that capture the
    // activity.
    rlImageView.setOnClickListener(null);
    rlImageView = null;
    rlOpenPriceView.setOnClickListener(null);
    rlOpenPriceView = null;
    tvCommitWxView.setOnClickListener(null);
    tvCommitWxView = null;
    ivExplainView.setOnClickListener(null);
    ivExplainView = null;

    super.unbind();
  }
}
