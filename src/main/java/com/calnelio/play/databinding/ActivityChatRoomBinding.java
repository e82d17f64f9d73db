/*
 * Holds references to the chat room screen's views, resolved by id under a FrameLayout root.
 * inflate loads R.layout.activity_chat_room and passes the root to bind, which looks up each
 * required child in a fixed order and stops at the first id it cannot find, throwing with that
 * id's resource name. Unlike the data binding classes in this package, it depends only on the view
 * binding library: there are no dirty flags, no rebinding and no component. Fields are set once in
 * the private constructor, so bind is the only way to obtain an instance.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnelio.component.base.widget.UPMarqueeView;
import com.calnelio.nim.login.chatroom.emoji.EmoticonPickerView;
import com.calnelio.play.R;
import com.calnelio.play.common.widget.IndexerView;
import com.opensource.svgaplayer.SVGAImageView;
import com.youth.banner.Banner;

public final class ActivityChatRoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmoticonPickerView emoticonPickerView;

  @NonNull
  public final IndexerView indexDot;

  @NonNull
  public final ImageView ivActiveClose;

  @NonNull
  public final ImageView ivActiveImg;

  @NonNull
  public final AppCompatImageView ivGuard;

  @NonNull
  public final SVGAImageView ivSvga;

  @NonNull
  public final ImageView ivUserIconSelf;

  @NonNull
  public final ImageView ivUserIconSide;

  @NonNull
  public final FrameLayout layoutPlayAudio;

  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout messageActivityBottomLayout;

  /**
   * Same object as the root, not a child found by id, so it is always present.
   */
  @NonNull
  public final FrameLayout messageActivityListViewContainer;

  @NonNull
  public final FrameLayout nestedScrollView;

  @NonNull
  public final RecyclerView recyclerMessage;

  @NonNull
  public final RelativeLayout rlActive;

  @NonNull
  public final RelativeLayout rlAddFriend;

  @NonNull
  public final RelativeLayout rlForbidden;

  @NonNull
  public final Banner rvBanner;

  @NonNull
  public final RecyclerView rvCommonWords;

  @NonNull
  public final RecyclerView rvSnatch;

  @NonNull
  public final TextView timerTip;

  @NonNull
  public final LinearLayout timerTipContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddFriend;

  @NonNull
  public final TextView tvAddFriendTitle;

  @NonNull
  public final TextView tvChatUserStatue;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvRoomTitle;

  @NonNull
  public final UPMarqueeView upMarqueeNotice;

  /**
   * Private, so every argument has already been checked as non-null by bind before construction.
   */
  private ActivityChatRoomBinding(@NonNull FrameLayout rootView,
      @NonNull EmoticonPickerView emoticonPickerView, @NonNull IndexerView indexDot,
      @NonNull ImageView ivActiveClose, @NonNull ImageView ivActiveImg,
      @NonNull AppCompatImageView ivGuard, @NonNull SVGAImageView ivSvga,
      @NonNull ImageView ivUserIconSelf, @NonNull ImageView ivUserIconSide,
      @NonNull FrameLayout layoutPlayAudio, @NonNull LinearLayout llActivity,
      @NonNull LinearLayout llCity, @NonNull LinearLayout messageActivityBottomLayout,
      @NonNull FrameLayout messageActivityListViewContainer, @NonNull FrameLayout nestedScrollView,
      @NonNull RecyclerView recyclerMessage, @NonNull RelativeLayout rlActive,
      @NonNull RelativeLayout rlAddFriend, @NonNull RelativeLayout rlForbidden,
      @NonNull Banner rvBanner, @NonNull RecyclerView rvCommonWords,
      @NonNull RecyclerView rvSnatch, @NonNull TextView timerTip,
      @NonNull LinearLayout timerTipContainer, @NonNull Toolbar toolbar,
      @NonNull TextView tvAddFriend, @NonNull TextView tvAddFriendTitle,
      @NonNull TextView tvChatUserStatue, @NonNull TextView tvCity, @NonNull TextView tvRoomTitle,
      @NonNull UPMarqueeView upMarqueeNotice) {
    this.rootView = rootView;
    this.emoticonPickerView = emoticonPickerView;
    this.indexDot = indexDot;
    this.ivActiveClose = ivActiveClose;
    this.ivActiveImg = ivActiveImg;
    this.ivGuard = ivGuard;
    this.ivSvga = ivSvga;
    this.ivUserIconSelf = ivUserIconSelf;
    this.ivUserIconSide = ivUserIconSide;
    this.layoutPlayAudio = layoutPlayAudio;
    this.llActivity = llActivity;
    this.llCity = llCity;
    this.messageActivityBottomLayout = messageActivityBottomLayout;
    this.messageActivityListViewContainer = messageActivityListViewContainer;
    this.nestedScrollView = nestedScrollView;
    this.recyclerMessage = recyclerMessage;
    this.rlActive = rlActive;
    this.rlAddFriend = rlAddFriend;
    this.rlForbidden = rlForbidden;
    this.rvBanner = rvBanner;
    this.rvCommonWords = rvCommonWords;
    this.rvSnatch = rvSnatch;
    this.timerTip = timerTip;
    this.timerTipContainer = timerTipContainer;
    this.toolbar = toolbar;
    this.tvAddFriend = tvAddFriend;
    this.tvAddFriendTitle = tvAddFriendTitle;
    this.tvChatUserStatue = tvChatUserStatue;
    this.tvCity = tvCity;
    this.tvRoomTitle = tvRoomTitle;
    this.upMarqueeNotice = upMarqueeNotice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout handed to bind, for use with setContentView or for adding to a
    // parent.
    return rootView;
  }

  @NonNull
  public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout params are not resolved against any container, and the
    // caller must attach the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view itself only when asked, so bind always
    // receives the layout's own root; inflating with attach set to true would instead return the
    // parent. When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_chat_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRoomBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so when the block is left by a break it names the view that was not
    // found.
    int id;
    // Labelled block: each lookup either continues or breaks out to the error path after the
    // block, so the return inside it is reached only when every view was found.
    missingId: {
      id = R.id.emoticon_picker_view;
      // ViewBindings.findChildViewById searches the views under rootView for the id and returns
      // null when none has it, which sends control to the error path.
      EmoticonPickerView emoticonPickerView = ViewBindings.findChildViewById(rootView, id);
      if (emoticonPickerView == null) {
        break missingId;
      }

      id = R.id.index_dot;
      IndexerView indexDot = ViewBindings.findChildViewById(rootView, id);
      if (indexDot == null) {
        break missingId;
      }

      id = R.id.iv_active_close;
      ImageView ivActiveClose = ViewBindings.findChildViewById(rootView, id);
      if (ivActiveClose == null) {
        break missingId;
      }

      id = R.id.iv_active_img;
      ImageView ivActiveImg = ViewBindings.findChildViewById(rootView, id);
      if (ivActiveImg == null) {
        break missingId;
      }

      id = R.id.iv_guard;
      AppCompatImageView ivGuard = ViewBindings.findChildViewById(rootView, id);
      if (ivGuard == null) {
        break missingId;
      }

      id = R.id.iv_svga;
      SVGAImageView ivSvga = ViewBindings.findChildViewById(rootView, id);
      if (ivSvga == null) {
        break missingId;
      }

      id = R.id.iv_user_icon_self;
      ImageView ivUserIconSelf = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIconSelf == null) {
        break missingId;
      }

      id = R.id.iv_user_icon_side;
      ImageView ivUserIconSide = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIconSide == null) {
        break missingId;
      }

      id = R.id.layoutPlayAudio;
      FrameLayout layoutPlayAudio = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayAudio == null) {
        break missingId;
      }

      id = R.id.ll_activity;
      LinearLayout llActivity = ViewBindings.findChildViewById(rootView, id);
      if (llActivity == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.messageActivityBottomLayout;
      LinearLayout messageActivityBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageActivityBottomLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view that is not a FrameLayout;
      // since id is not updated here, it cannot appear in the missing-view message.
      FrameLayout messageActivityListViewContainer = (FrameLayout) rootView;

      id = R.id.nestedScrollView;
      // Declared as FrameLayout, so whatever view carries R.id.nestedScrollView must be a
      // FrameLayout or a subclass of it.
      FrameLayout nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recycler_message;
      RecyclerView recyclerMessage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMessage == null) {
        break missingId;
      }

      id = R.id.rl_active;
      RelativeLayout rlActive = ViewBindings.findChildViewById(rootView, id);
      if (rlActive == null) {
        break missingId;
      }

      id = R.id.rl_add_friend;
      RelativeLayout rlAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (rlAddFriend == null) {
        break missingId;
      }

      id = R.id.rl_forbidden;
      RelativeLayout rlForbidden = ViewBindings.findChildViewById(rootView, id);
      if (rlForbidden == null) {
        break missingId;
      }

      id = R.id.rv_banner;
      Banner rvBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      id = R.id.rv_common_words;
      RecyclerView rvCommonWords = ViewBindings.findChildViewById(rootView, id);
      if (rvCommonWords == null) {
        break missingId;
      }

      id = R.id.rv_snatch;
      RecyclerView rvSnatch = ViewBindings.findChildViewById(rootView, id);
      if (rvSnatch == null) {
        break missingId;
      }

      id = R.id.timer_tip;
      TextView timerTip = ViewBindings.findChildViewById(rootView, id);
      if (timerTip == null) {
        break missingId;
      }

      id = R.id.timer_tip_container;
      LinearLayout timerTipContainer = ViewBindings.findChildViewById(rootView, id);
      if (timerTipContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the androidx.appcompat Toolbar, unlike the MaterialToolbar fields in the data
      // binding classes of this package.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add_friend;
      TextView tvAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFriend == null) {
        break missingId;
      }

      id = R.id.tv_add_friend_title;
      TextView tvAddFriendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFriendTitle == null) {
        break missingId;
      }

      id = R.id.tv_chat_user_statue;
      TextView tvChatUserStatue = ViewBindings.findChildViewById(rootView, id);
      if (tvChatUserStatue == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_room_title;
      TextView tvRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTitle == null) {
        break missingId;
      }

      id = R.id.up_marquee_notice;
      UPMarqueeView upMarqueeNotice = ViewBindings.findChildViewById(rootView, id);
      if (upMarqueeNotice == null) {
        break missingId;
      }

      // rootView is passed twice in effect: once as the root and once as
      // messageActivityListViewContainer.
      return new ActivityChatRoomBinding((FrameLayout) rootView, emoticonPickerView, indexDot,
          ivActiveClose, ivActiveImg, ivGuard, ivSvga, ivUserIconSelf, ivUserIconSide,
          layoutPlayAudio, llActivity, llCity, messageActivityBottomLayout,
          messageActivityListViewContainer, nestedScrollView, recyclerMessage, rlActive,
          rlAddFriend, rlForbidden, rvBanner, rvCommonWords, rvSnatch, timerTip, timerTipContainer,
          toolbar, tvAddFriend, tvAddFriendTitle, tvChatUserStatue, tvCity, tvRoomTitle,
          upMarqueeNotice);
    }
    // id is the first lookup that failed; for example, if every view up to the toolbar was found
    // but R.id.toolbar was not, this yields the toolbar's full resource name in the
    // package:type/entry form from Resources.getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with an absent required
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
