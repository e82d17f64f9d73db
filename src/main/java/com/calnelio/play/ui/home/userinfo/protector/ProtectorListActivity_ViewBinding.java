/*
 * Binds seven view fields of the protector list screen, plus the rush-rank button's click, on top
 * of the toolbar base binding, and unbind undoes all of it. The one-argument constructor searches
 * from the window's decor view. The button forwards clicks to the activity's onClick through
 * ButterKnife's debouncing listener, which drops rapid repeat clicks.
 */
package com.calnelio.play.ui.home.userinfo.protector;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.calnelio.play.common.base.ToolbarActivity_ViewBinding;
import com.calnelio.play.common.widget.recyclerview.refreshloadmore.SuperRefreshLayout;

public class ProtectorListActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private ProtectorListActivity target;

  /**
   * The button view is kept so that unbind can detach its listener.
   */
  private View btnRushRankView;

  @UiThread
  public ProtectorListActivity_ViewBinding(ProtectorListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProtectorListActivity_ViewBinding(final ProtectorListActivity target, View source) {
    // The base binding runs first, so the toolbar fields are bound before this screen's own
    // fields.
    super(target, source);

    this.target = target;

    View view;
    target.tvRankText = Utils.findRequiredViewAsType(source, R.id.tv_rank_text, "field 'tvRankText'", TextView.class);
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvNeedAmount = Utils.findRequiredViewAsType(source, R.id.tv_need_amount, "field 'tvNeedAmount'", TextView.class);
    target.recyclerProtector = Utils.findRequiredViewAsType(source, R.id.recycler_protector, "field 'recyclerProtector'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", SuperRefreshLayout.class);
    target.mConstraintLayout = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'mConstraintLayout'", ConstraintLayout.class);
    // The description names the bound method, so a missing button id fails with a message about
    // onClick.
    view = Utils.findRequiredView(source, R.id.btn_rush_rank, "method 'onClick'");
    btnRushRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProtectorListActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRankText = null;
    target.ivUserIcon = null;
    target.tvUserName = null;
    target.tvNeedAmount = null;
    target.recyclerProtector = null;
    target.refreshView = null;
    target.mConstraintLayout = null;

    btnRushRankView.setOnClickListener(null);
    btnRushRankView = null;

    // The base binding is released last, after this screen's fields and listener.
    super.unbind();
  }
}
