/*
 * Connects an IMFragment to the views of its inflated layout. The constructor looks up each
 * required view by id under source, stores it in the fragment's fields, and attaches click
 * listeners to six views that all forward to the fragment's single onClick(View). The view object
 * is handed to onClick, so the handler must tell the six apart by id. unbind reverses all of this
 * and may run only once per binding.
 */
package com.calnelio.play.ui.msg.im;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnelio.component.base.widget.RecyclerViewAtViewPager;
import com.calnelio.component.base.widget.UPMarqueeView;
import com.calnelio.play.R;
import com.calnelio.play.common.widget.recyclerview.refreshloadmore.SuperRefreshLayout;
import com.youth.banner.Banner;

public class IMFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it is set to null by unbind, which is how a second unbind is detected.
   */
  private IMFragment target;

  /**
   * These six views are kept only so unbind can remove the listeners set on them, because three of
   * them have no field on the fragment.
   */
  private View itemOnlinePushView;
  private View ivRuleView;
  private View itemNoReplyView;
  private View itemSysMsgView;
  private View itemHelpView;
  private View btnToHomeView;

  /**
   * Every lookup is required, so a layout that lacks any of these ids fails here with an exception
   * rather than leaving a null field.
   */
  public IMFragment_ViewBinding(final IMFragment target, View source) {
    this.target = target;

    View view;
    // The quoted text only describes the binding and appears in the error message when the view is
    // missing or has the wrong type.
    target.recyclerIm = Utils.findRequiredViewAsType(source, R.id.recycler_im, "field 'recyclerIm'", RecyclerViewAtViewPager.class);
    target.tvPushNum = Utils.findRequiredViewAsType(source, R.id.tv_msg_num, "field 'tvPushNum'", TextView.class);
    target.tvPushLastTime = Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'tvPushLastTime'", TextView.class);
    target.tvSystemMsg = Utils.findRequiredViewAsType(source, R.id.tv_sys_msg, "field 'tvSystemMsg'", TextView.class);
    target.tvHelpName = Utils.findRequiredViewAsType(source, R.id.tv_help_name, "field 'tvHelpName'", TextView.class);
    target.tvOnLinePushName = Utils.findRequiredViewAsType(source, R.id.tv_online_push_name, "field 'tvOnLinePushName'", TextView.class);
    target.tvSystemNum = Utils.findRequiredViewAsType(source, R.id.tv_sys_msg_num, "field 'tvSystemNum'", TextView.class);
    target.tvSystemLastTime = Utils.findRequiredViewAsType(source, R.id.tv_sys_msg_last_time, "field 'tvSystemLastTime'", TextView.class);
    target.tvSystemLastMessage = Utils.findRequiredViewAsType(source, R.id.tv_sys_msg_last_message, "field 'tvSystemLastMessage'", TextView.class);
    target.tvHelpLastTime = Utils.findRequiredViewAsType(source, R.id.tv_help_last_time, "field 'tvHelpLastTime'", TextView.class);
    target.tvHelpLastMessage = Utils.findRequiredViewAsType(source, R.id.tv_help_last_message, "field 'tvHelpLastMessage'", TextView.class);
    target.tvHelpLastNum = Utils.findRequiredViewAsType(source, R.id.tv_help_msg_num, "field 'tvHelpLastNum'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'banner'", Banner.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshLayout'", SuperRefreshLayout.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'mNestedScrollView'", NestedScrollView.class);
    target.view = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'view'", ConstraintLayout.class);
    // Views that need both a field and a click handler are looked up once as plain Views and then
    // cast, so one lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.item_online_push, "field 'itemOnlinePush' and method 'onClick'");
    target.itemOnlinePush = Utils.castView(view, R.id.item_online_push, "field 'itemOnlinePush'", ConstraintLayout.class);
    itemOnlinePushView = view;
    // The listener captures target, so the fragment stays reachable from this view until unbind
    // removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Despite its name, ivRule is cast to TextView, so the layout element with this id must be a
    // TextView or a subclass of it.
    view = Utils.findRequiredView(source, R.id.iv_rule, "field 'ivRule' and method 'onClick'");
    target.ivRule = Utils.castView(view, R.id.iv_rule, "field 'ivRule'", TextView.class);
    ivRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_no_reply, "field 'item_no_reply' and method 'onClick'");
    target.item_no_reply = Utils.castView(view, R.id.item_no_reply, "field 'item_no_reply'", ConstraintLayout.class);
    itemNoReplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These four views are bound to fields only and get no click handling.
    target.tv_no_reply_msg_num = Utils.findRequiredViewAsType(source, R.id.tv_no_reply_msg_num, "field 'tv_no_reply_msg_num'", TextView.class);
    target.up_gift = Utils.findRequiredViewAsType(source, R.id.up_gift, "field 'up_gift'", UPMarqueeView.class);
    target.clLoading = Utils.findRequiredViewAsType(source, R.id.cl_loading, "field 'clLoading'", ConstraintLayout.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", ImageView.class);
    // item_sys_msg, item_help and btn_to_home get click handling but no field, so the fragment can
    // reach them only through the View passed to onClick.
    view = Utils.findRequiredView(source, R.id.item_sys_msg, "method 'onClick'");
    itemSysMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_help, "method 'onClick'");
    itemHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_home, "method 'onClick'");
    btnToHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the rest of the method can
    // still null out its fields.
    IMFragment target = this.target;
    // A second unbind call, or a call after the bindings are cleared, fails here instead of acting
    // on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerIm = null;
    target.tvPushNum = null;
    target.tvPushLastTime = null;
    target.tvSystemMsg = null;
    target.tvHelpName = null;
    target.tvOnLinePushName = null;
    target.tvSystemNum = null;
    target.tvSystemLastTime = null;
    target.tvSystemLastMessage = null;
    target.tvHelpLastTime = null;
    target.tvHelpLastMessage = null;
    target.tvHelpLastNum = null;
    target.banner = null;
    target.refreshLayout = null;
    target.mNestedScrollView = null;
    target.view = null;
    target.itemOnlinePush = null;
    target.ivRule = null;
    target.item_no_reply = null;
    target.tv_no_reply_msg_num = null;
    target.up_gift = null;
    target.clLoading = null;
    target.ivLoading = null;

    // Removing the listeners drops the references they hold to the fragment, so the views no
    // longer keep it alive.
    itemOnlinePushView.setOnClickListener(null);
    itemOnlinePushView = null;
    ivRuleView.setOnClickListener(null);
    ivRuleView = null;
    itemNoReplyView.setOnClickListener(null);
    itemNoReplyView = null;
    itemSysMsgView.setOnClickListener(null);
    itemSysMsgView = null;
    itemHelpView.setOnClickListener(null);
    itemHelpView = null;
    btnToHomeView.setOnClickListener(null);
    btnToHomeView = null;
  }
}
