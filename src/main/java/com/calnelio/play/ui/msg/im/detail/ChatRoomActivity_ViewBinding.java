/*
 * Binds the chat room screen's views to fields of a ChatRoomActivity and releases them again,
 * using Butter Knife's Unbinder interface and its Utils helper. The constructor finds each view by
 * resource id under a root view and stores it in the matching activity field. unbind then clears
 * the same fields along with the stored activity reference. Binding must run after the activity's
 * layout exists, because every lookup is required, and unbind can succeed only once.
 */
package com.calnelio.play.ui.msg.im.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnelio.component.base.widget.UPMarqueeView;
import com.calnelio.play.R;
import com.calnelio.play.common.widget.IndexerView;
import com.opensource.svgaplayer.SVGAImageView;
import com.youth.banner.Banner;

public class ChatRoomActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind; a null value is how unbind detects that the
   * bindings were already cleared.
   */
  private ChatRoomActivity target;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole window; the
   * activity's content must already be set, or the required lookups throw.
   */
  public ChatRoomActivity_ViewBinding(ChatRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatRoomActivity_ViewBinding(ChatRoomActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has the id or the view is not of the given class;
    // the quoted field description is used in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_room_title, "field 'tvTitle'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tv_chat_user_statue = Utils.findRequiredViewAsType(source, R.id.tv_chat_user_statue, "field 'tv_chat_user_statue'", TextView.class);
    target.rlAddFriend = Utils.findRequiredViewAsType(source, R.id.rl_add_friend, "field 'rlAddFriend'", RelativeLayout.class);
    target.tvAddFriend = Utils.findRequiredViewAsType(source, R.id.tv_add_friend, "field 'tvAddFriend'", TextView.class);
    target.tvFirstTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_first_title_2, "field 'tvFirstTitle2'", TextView.class);
    target.ivSvga = Utils.findRequiredViewAsType(source, R.id.iv_svga, "field 'ivSvga'", SVGAImageView.class);
    // The field name differs from the layout id here, so renaming either one means updating this
    // line as well as the matching line in unbind.
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.message_activity_list_view_container, "field 'mFrameLayout'", FrameLayout.class);
    target.ivActiveImg = Utils.findRequiredViewAsType(source, R.id.iv_active_img, "field 'ivActiveImg'", ImageView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_active_close, "field 'ivClose'", ImageView.class);
    target.rlActive = Utils.findRequiredViewAsType(source, R.id.rl_active, "field 'rlActive'", RelativeLayout.class);
    target.ll_activity = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'll_activity'", LinearLayout.class);
    target.rv_common_words = Utils.findRequiredViewAsType(source, R.id.rv_common_words, "field 'rv_common_words'", RecyclerView.class);
    target.rv_snatch = Utils.findRequiredViewAsType(source, R.id.rv_snatch, "field 'rv_snatch'", RecyclerView.class);
    // Despite its prefix, rv_banner is bound as a Banner, not a RecyclerView, so the view in the
    // layout must be of that type.
    target.rv_banner = Utils.findRequiredViewAsType(source, R.id.rv_banner, "field 'rv_banner'", Banner.class);
    target.index_dot = Utils.findRequiredViewAsType(source, R.id.index_dot, "field 'index_dot'", IndexerView.class);
    target.up_marquee_notice = Utils.findRequiredViewAsType(source, R.id.up_marquee_notice, "field 'up_marquee_notice'", UPMarqueeView.class);
    target.rl_forbidden = Utils.findRequiredViewAsType(source, R.id.rl_forbidden, "field 'rl_forbidden'", RelativeLayout.class);
    target.iv_guard = Utils.findRequiredViewAsType(source, R.id.iv_guard, "field 'iv_guard'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    // The reference is copied to a local and the field is cleared before the views are, so a
    // second call finds null and throws instead of clearing twice.
    ChatRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, so the activity keeps no views after unbinding; any
    // binding added above needs a matching line here.
    target.toolbar = null;
    target.tvTitle = null;
    target.tvCity = null;
    target.tv_chat_user_statue = null;
    target.rlAddFriend = null;
    target.tvAddFriend = null;
    target.tvFirstTitle2 = null;
    target.ivSvga = null;
    target.mFrameLayout = null;
    target.ivActiveImg = null;
    target.ivClose = null;
    target.rlActive = null;
    target.ll_activity = null;
    target.rv_common_words = null;
    target.rv_snatch = null;
    target.rv_banner = null;
    target.index_dot = null;
    target.up_marquee_notice = null;
    target.rl_forbidden = null;
    target.iv_guard = null;
  }
}
