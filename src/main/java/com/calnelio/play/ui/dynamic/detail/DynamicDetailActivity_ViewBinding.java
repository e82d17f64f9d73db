/*
 * Binds the detail screen's widgets onto the activity's fields after the superclass has bound the
 * toolbar parts. These widgets are the comment list, the header, the post text and images, the
 * counters, the comment input and the refresh layout. Three views (the chat icon, the gift count
 * and the send button) each fill a field and also forward taps to the activity's onClick. unbind
 * clears this class's fields and listeners and then the toolbar, and it may run only once.
 */
package com.calnelio.play.ui.dynamic.detail;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.calnelio.play.common.base.ToolbarActivity_ViewBinding;
import com.calnelio.play.common.widget.ninegrid.NineGridImageLayout;
import com.calnelio.play.common.widget.recyclerview.refreshloadmore.SuperRefreshLayout;

public class DynamicDetailActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private DynamicDetailActivity target;

  /**
   * Holds the chat icon view so unbind can remove its listener; the two fields below do the same
   * for the gift count and the send button.
   */
  private View view7f0a0278;

  private View view7f0a0522;

  private View view7f0a04f9;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's window.
   */
  public DynamicDetailActivity_ViewBinding(DynamicDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DynamicDetailActivity_ViewBinding(final DynamicDetailActivity target, View source) {
    // The toolbar binding runs first, so the toolbar fields are ready before this class fills its
    // own.
    super(target, source);

    // Stored so unbind can check it and clear it.
    this.target = target;

    View view;
    target.recyclerComment = Utils.findRequiredViewAsType(source, R.id.recycler_comment, "field 'recyclerComment'", RecyclerView.class);
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserYearOld = Utils.findRequiredViewAsType(source, R.id.tv_user_year_old, "field 'tvUserYearOld'", TextView.class);
    target.tvVer = Utils.findRequiredViewAsType(source, R.id.tv_ver, "field 'tvVer'", TextView.class);
    // Looked up once as a plain view so the same instance can be cast into the field and also
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.iv_to_im, "field 'ivToIm' and method 'onClick'");
    // castView throws if the view is not an ImageView, and the quoted text names the field in that
    // error.
    target.ivToIm = Utils.castView(view, R.id.iv_to_im, "field 'ivToIm'", ImageView.class);
    view7f0a0278 = view;
    // Rapid repeat taps are filtered out before reaching onClick, which receives the tapped view,
    // so one handler serves all three buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivGreetImg = Utils.findRequiredViewAsType(source, R.id.iv_greet_img, "field 'ivGreetImg'", ImageView.class);
    target.tvDynamicText = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_text, "field 'tvDynamicText'", TextView.class);
    target.tvTimeDynamic = Utils.findRequiredViewAsType(source, R.id.tv_time_and_distance, "field 'tvTimeDynamic'", TextView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_gift_count, "field 'tvGiftCount' and method 'onClick'");
    target.tvGiftCount = Utils.castView(view, R.id.tv_gift_count, "field 'tvGiftCount'", TextView.class);
    view7f0a0522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCommentCountTitle = Utils.findRequiredViewAsType(source, R.id.tv_comment_count_title, "field 'tvCommentCountTitle'", TextView.class);
    target.tvCommentCountTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_reply_comment_title1, "field 'tvCommentCountTitle1'", TextView.class);
    target.tvReplyCommentCountTitle = Utils.findRequiredViewAsType(source, R.id.tv_reply_comment_title, "field 'tvReplyCommentCountTitle'", TextView.class);
    target.tvReplyCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_reply_comment, "field 'tvReplyCommentCount'", TextView.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_comment_send, "field 'tvCommentSend' and method 'onClick'");
    target.tvCommentSend = Utils.castView(view, R.id.tv_comment_send, "field 'tvCommentSend'", TextView.class);
    view7f0a04f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mNineGridImageLayout = Utils.findRequiredViewAsType(source, R.id.nineGridLayout, "field 'mNineGridImageLayout'", NineGridImageLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SuperRefreshLayout.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'mFrameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    DynamicDetailActivity target = this.target;
    // A second call fails here because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerComment = null;
    target.ivUserIcon = null;
    target.tvUserName = null;
    target.tvUserYearOld = null;
    target.tvVer = null;
    target.ivToIm = null;
    target.ivGreetImg = null;
    target.tvDynamicText = null;
    target.tvTimeDynamic = null;
    target.tvCommentCount = null;
    target.tvGiftCount = null;
    target.tvCommentCountTitle = null;
    target.tvCommentCountTitle1 = null;
    target.tvReplyCommentCountTitle = null;
    target.tvReplyCommentCount = null;
    target.etComment = null;
    target.tvCommentSend = null;
    target.mNineGridImageLayout = null;
    target.refresh = null;
    target.mFrameLayout = null;

    // Listeners are removed so these views no longer hold the anonymous listeners, each of which
    // captures the activity.
    view7f0a0278.setOnClickListener(null);
    view7f0a0278 = null;
    view7f0a0522.setOnClickListener(null);
    view7f0a0522 = null;
    view7f0a04f9.setOnClickListener(null);
    view7f0a04f9 = null;

    // The toolbar is unbound last, the reverse of the order used in the constructor.
    super.unbind();
  }
}
