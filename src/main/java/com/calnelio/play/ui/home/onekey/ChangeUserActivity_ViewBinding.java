/*
 * Connects ChangeUserActivity to its layout: looks up each annotated view by id, fills the
 * activity's fields and routes hang-up clicks to onClick. unbind undoes this once.
 */
package com.calnelio.play.ui.home.onekey;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnelio.play.R;

public class ChangeUserActivity_ViewBinding implements Unbinder {
  private ChangeUserActivity target;

  private View tvHangUpView;

  public ChangeUserActivity_ViewBinding(ChangeUserActivity target) {
    // Uses the window's decor view as the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeUserActivity_ViewBinding(final ChangeUserActivity target, View source) {
    this.target = target;

    View view;
    target.ivAnimBg = Utils.findRequiredViewAsType(source, R.id.iv_anim_bg, "field 'ivAnimBg'", ImageView.class);
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_hang_up, "method 'onClick'");
    tvHangUpView = view;
    // The debouncing listener keeps quick repeat taps from each reaching onClick, which would
    // otherwise send repeated cancel requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The order here fixes the array positions the activity indexes: icon1 is slot 0 and icon4 is
    // slot 3.
    target.ivUserIcons = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.iv_user_icon1, "field 'ivUserIcons'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_user_icon2, "field 'ivUserIcons'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_user_icon3, "field 'ivUserIcons'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_user_icon4, "field 'ivUserIcons'", ImageView.class));
  }

  @Override
  public void unbind() {
    ChangeUserActivity target = this.target;
    // A second call fails here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAnimBg = null;
    target.ivUserIcon = null;
    target.ivUserIcons = null;

    // The listener is removed so the button no longer holds the activity after unbinding.
    tvHangUpView.setOnClickListener(null);
    tvHangUpView = null;
  }
}
