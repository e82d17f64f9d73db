/*
 * Turns a list of instant-messaging messages into chat rows. getItemViewType picks a row kind for
 * each message from its sender and attachment class, onCreateViewHolder inflates the matching
 * holder, and onBindViewHolder fills it from mData. Voice messages share one MediaPlayer, tracked
 * through audioView, topPosition, handler and mRunnable, and clickItem starts or stops playback.
 * Profile, image and web screens are opened straight from row clicks. Long presses, call taps,
 * guard buttons and friend buttons go to the two listener interfaces, and the long-press and
 * friend handlers call their listener without a null check, so it must be set before users can
 * press rows.
 */
package com.calnelio.play.ui.msg.im.detail;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.transition.Transition;

import emoji.EmojiTextHelper;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.Glide;
import com.calnelio.play.common.widget.RadiusImageView;
import com.calnelio.play.AppContext;
import com.calnelio.play.R;
import com.calnelio.play.common.UpdateIntimateEvent;
import com.calnelio.play.common.bean.ChatMsgInfoBean;
import com.calnelio.play.common.bean.GuardMsgBean;
import com.calnelio.play.common.bean.SafeTipsBean;
import com.calnelio.play.common.bean.EditInfoBean.UserImgsBean;
import com.calnelio.play.common.eventbus.Event;
import com.calnelio.play.common.glide.GlideImageLoader;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.LogKit;
import com.blankj.utilcode.util.SpanUtils;
import com.calnelio.play.common.utils.StringUtils;
import com.calnelio.play.common.utils.TimeUtils;
import com.calnelio.play.common.widget.SavePulseTimeUtils;
import com.calnelio.play.ui.home.userinfo.UserInfoActivity;
import com.calnelio.play.ui.home.userinfo.img.ImageListShowActivity;
import com.calnelio.play.ui.mine.web.WebViewActivity;
import com.calnelio.play.ui.msg.im.detail.gift.DefaultAttachment;
import com.calnelio.play.ui.msg.im.detail.gift.GiftAttachment;
import com.calnelio.play.ui.msg.im.detail.gift.GuardAttachment;
import com.calnelio.play.ui.msg.im.detail.gift.SafeTipsAttachment;
import com.calnelio.play.ui.msg.im.detail.gift.ServerAttachment;
import com.coorchice.library.SuperTextView;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.avchat.constant.AVChatRecordState;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatAttachment;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.tencent.mmkv.MMKV;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import screen.ScreenKit;

import org.greenrobot.eventbus.EventBus;

import eventbus.EventBusHelper;

public class ChatRoomMsgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private boolean isUserInfo = true;
    /**
     * Avatar URLs for the two sides of the chat. Text, audio, image, call and gift rows pick one
     * by view type, and the getters below turn null into an empty string.
     */
    private String otherSideImg = "";
    private String localSideImg = "";

    private List<IMMessage> msgSubList;

    private boolean isFirst = true;

    /**
     * Row kinds returned by getItemViewType: 0 for the local user's messages, 1 for the other
     * side's, 2 for the profile card. onCreateViewHolder also handles the literals 3 (dynamic), 5
     * (server notice) and 6 (safe tips), which custom attachments report through their own type
     * field; any other number gets the unknown-message layout.
     */
    private int VIEW_TYPE_MINE = 0, VIEW_TYPE_OTHER_SIDE = 1;
    private int VIEW_USER_VER = 2;

    /**
     * Guard row kinds. getItemViewType returns them for guard attachments: a countdown or notice
     * line (7) or an invitation with accept and refuse buttons (8).
     */
    private int VIEW_GUARDIAN_TIME = 7;
    private int VIEW_GUARDIAN_INVITE = 8;

    /**
     * Loads the audio and call icons once so bind does not reload them. setCompoundDrawables draws
     * nothing unless bounds are set. The three call icons take the minimum size of the left audio
     * icon, so they all draw at that size whatever their own sizes are.
     */
    public ChatRoomMsgAdapter(Context context, List<IMMessage> data, boolean isUserInfo) {
        this.mContext = context;
        this.mData = data;
        this.isUserInfo = isUserInfo;
        mDrawableLeft = mContext.getResources().getDrawable(R.drawable.ic_audio_msg_left);
        mDrawableRight = mContext.getResources().getDrawable(R.drawable.ic_audio_msg_right);
        mDrawableLeft.setBounds(0, 0, mDrawableLeft.getMinimumWidth(), mDrawableLeft.getMinimumHeight());
        mDrawableRight.setBounds(0, 0, mDrawableRight.getMinimumWidth(), mDrawableRight.getMinimumHeight());
        mDrawableCallAudio = mContext.getResources().getDrawable(R.drawable.ic_call_audio);
        mDrawableCallVideoLeft = mContext.getResources().getDrawable(R.drawable.ic_call_video_left);
        mDrawableCallVideoRight = mContext.getResources().getDrawable(R.drawable.ic_call_video_right);
        mDrawableCallAudio.setBounds(0, 0, mDrawableLeft.getMinimumWidth(), mDrawableLeft.getMinimumHeight());
        mDrawableCallVideoLeft.setBounds(0, 0, mDrawableLeft.getMinimumWidth(), mDrawableLeft.getMinimumHeight());
        mDrawableCallVideoRight.setBounds(0, 0, mDrawableLeft.getMinimumWidth(), mDrawableLeft.getMinimumHeight());
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    private Drawable mDrawableLeft;
    private Drawable mDrawableRight;
    private Drawable mDrawableCallAudio;
    private Drawable mDrawableCallVideoLeft;
    private Drawable mDrawableCallVideoRight;

    /**
     * Same icon setup without the isUserInfo flag, which keeps its default of true. Reading
     * mDrawableLeft's minimum size before its own bounds are set is harmless, because
     * getMinimumWidth and getMinimumHeight do not depend on bounds.
     */
    public ChatRoomMsgAdapter(Context context, List<IMMessage> data) {
        this.mContext = context;
        this.mData = data;
        mDrawableLeft = mContext.getResources().getDrawable(R.drawable.ic_audio_msg_left);
        mDrawableRight = mContext.getResources().getDrawable(R.drawable.ic_audio_msg_right);
        mDrawableCallAudio = mContext.getResources().getDrawable(R.drawable.ic_call_audio);
        mDrawableCallVideoLeft = mContext.getResources().getDrawable(R.drawable.ic_call_video_left);
        mDrawableCallVideoRight = mContext.getResources().getDrawable(R.drawable.ic_call_video_right);
        mDrawableCallAudio.setBounds(0, 0, mDrawableLeft.getMinimumWidth(), mDrawableLeft.getMinimumHeight());
        mDrawableCallVideoLeft.setBounds(0, 0, mDrawableLeft.getMinimumWidth(), mDrawableLeft.getMinimumHeight());
        mDrawableCallVideoRight.setBounds(0, 0, mDrawableLeft.getMinimumWidth(), mDrawableLeft.getMinimumHeight());
        mDrawableLeft.setBounds(0, 0, mDrawableLeft.getMinimumWidth(), mDrawableLeft.getMinimumHeight());
        mDrawableRight.setBounds(0, 0, mDrawableRight.getMinimumWidth(), mDrawableRight.getMinimumHeight());
    }

    /**
     * Data for the profile card row. The card binds only while this is non-null, and currentUserId
     * is the profile that opens when the card is tapped.
     */
    private ChatMsgInfoBean mChatMsgInfoBean;
    private String currentUserId;

    /**
     * Only stores the two values and does not notify the adapter, so the card shows them the next
     * time it is bound.
     */
    public void setChatMsgInfoBean(ChatMsgInfoBean chatInfoBean, String userId) {
        this.mChatMsgInfoBean = chatInfoBean;
        this.currentUserId = userId;
    }

    /**
     * The message list the adapter reads. getItemCount returns its size, bind and click handlers
     * index it with the binding position minus one, and clickItem writes changed messages back
     * into it.
     */
    public List<IMMessage> mData;
    private OnMessageClickListener mOnMessageClickListener;
    private MessageEventListener mMessageEventListener;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    /**
     * Shared player for voice messages. It starts already constructed, is released and set to null
     * after a stop or a timed end, and clickItem builds a new one when it finds null.
     */
    public MediaPlayer mediaPlayer = new MediaPlayer();

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_OTHER_SIDE)
            return new ChatRoomMsgViewHolder(inflater.inflate(R.layout.nim_message_item, parent, false));

        if (viewType == VIEW_TYPE_MINE)
            return new ChatRoomMsgViewHolder(inflater.inflate(R.layout.item_message_mine, parent, false));

        if (viewType == VIEW_USER_VER)
            return new UserVerViewHolder(inflater.inflate(R.layout.item_user_info, parent, false));

        if (viewType == 3)
            return new DynamicMsgViewHolder(inflater.inflate(R.layout.item_dynamic_msg, parent, false));

        if (viewType == 5)
            return new ServerMsgViewHolder(inflater.inflate(R.layout.item_server_mg, parent, false));
        
        if (viewType == 6)
            return new SafeTipsViewHolder(inflater.inflate(R.layout.item_server_safe_tips, parent, false));

        if (viewType == VIEW_GUARDIAN_TIME) {
            return new GuardTimeViewHolder(inflater.inflate(R.layout.item_chat_guardian_time, parent, false));
        }
        if (viewType == VIEW_GUARDIAN_INVITE) {
            return new GuardInviteViewHolder(inflater.inflate(R.layout.item_chat_invite_guard, parent, false));
        }

        return new UnknownMsgViewHolder(inflater.inflate(R.layout.item_unknow_msg, parent, false));
    }

    /**
     * Starts at -1. setIsFriend can set it, and bind overwrites it with the index of the
     * friend-request row whose buttons were last shown.
     */
    private int isFriend = -1;
    /**
     * Read by the scheduled end of playback: once it is true, that callback only releases the
     * player and does not touch row views.
     */
    private boolean isDestroyed = false;

    public void setDestroyed(boolean destroyed) {
        isDestroyed = destroyed;
    }

    /**
     * Stores the given value in isFriend as it is; bind may overwrite it later.
     */
    public void setIsFriend(int position) {
        this.isFriend = position;
    }

    public void setMessageEventListener(MessageEventListener listener) {
        this.mMessageEventListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        IMMessage item = mData.get(holder.getBindingAdapterPosition() - 1);
        // Posts a CountMsgEvent when the raw position equals the last index of mData and
        // SavePulseTimeUtils reports the count is not shown yet. For example, with 10 messages
        // this fires when position 9 is bound.
        if (!SavePulseTimeUtils.getInstance().isMsgCountShow() && position == mData.size() - 1) {
            Event.CountMsgEvent event = new Event.CountMsgEvent();
            EventBus.getDefault().post(event);
        }
        if (holder instanceof ChatRoomMsgViewHolder) {
            ChatRoomMsgViewHolder chatRoomMsgViewHolder = (ChatRoomMsgViewHolder) holder;
            // Hidden by default because a recycled holder may keep buttons from an earlier friend
            // request. Only the gift branch below shows them again.
            chatRoomMsgViewHolder.llFriendBtn.setVisibility(View.GONE);
            // Every message first gets its content as emoji text. The audio and call branches then
            // overwrite it with a duration or status label.
            EmojiTextHelper.setEmojiText(mContext, chatRoomMsgViewHolder.nimMessageItemTextBody, item.getContent(), 0);
            // The other side's rows use otherSideImg and all remaining rows use localSideImg. The
            // URL gets a resize-and-format suffix before the circular load.
            GlideImageLoader.loadAdapterCircle(mContext, StringUtils.getAliImageUrl((getItemViewType(holder.getBindingAdapterPosition() - 1) == VIEW_TYPE_OTHER_SIDE) ? otherSideImg : localSideImg, "?x-oss-process=image/resize,w_300,h_300/bright,15/format,webp")
                    , chatRoomMsgViewHolder.ivUserIcon);
            // The first message always shows its time. Any later message shows it only when
            // TimeUtils.compareTime returns true for the previous message's time and this one's.
            if (holder.getBindingAdapterPosition() - 1 != 0) {
                chatRoomMsgViewHolder.tvPushTime.setVisibility(View.GONE);
                if (TimeUtils.compareTime(mData.get(holder.getBindingAdapterPosition() - 1 - 1).getTime(), item.getTime())) {
                    chatRoomMsgViewHolder.tvPushTime.setVisibility(View.VISIBLE);
                }
            } else {
                chatRoomMsgViewHolder.tvPushTime.setVisibility(View.VISIBLE);
            }
            // Clears the audio icon and any call icon left by an earlier bind; the type branches
            // below add back only what they need.
            chatRoomMsgViewHolder.ivAudioType.setVisibility(View.GONE);
            // Marks which message this row shows, so an image load that finishes late is dropped.
            chatRoomMsgViewHolder.ivContentImg.setTag(R.id.iv_content_img, item);
            chatRoomMsgViewHolder.nimMessageItemTextBody.setCompoundDrawables(null, null, null, null);
            chatRoomMsgViewHolder.tvPushTime.setText(TimeUtils.getImTime(item.getTime()));

            // Opens the sender's profile, via the session id, only for messages the current user
            // did not send. The bounds check drops taps on a holder whose position has become
            // stale.
            chatRoomMsgViewHolder.ivUserIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppUtils.umengEventObject(mContext, "even_personal_information_icon");
                    if (holder.getBindingAdapterPosition() - 1 >= 0 && holder.getBindingAdapterPosition() - 1 < mData.size()) {
                        if (!item.getFromAccount().equals(AppContext.getInstance().getCurrentUserId())) {
                            UserInfoActivity.start(mContext, item.getSessionId());
                        }
                    }
                }
            });

            // Each long-press handler returns false, so the press is not consumed and the view's
            // click listener can still fire when the finger lifts.
            chatRoomMsgViewHolder.llMsgItem.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    mOnMessageClickListener.onLongClick(chatRoomMsgViewHolder.nimMessageItemTextBody, holder.getBindingAdapterPosition() - 1);
                    return false;
                }
            });
            chatRoomMsgViewHolder.ivContentImg.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    mOnMessageClickListener.onLongClick(chatRoomMsgViewHolder.nimMessageItemTextBody, holder.getBindingAdapterPosition() - 1);
                    return false;
                }
            });
            chatRoomMsgViewHolder.llGift.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    mOnMessageClickListener.onLongClick(chatRoomMsgViewHolder.nimMessageItemTextBody, holder.getBindingAdapterPosition() - 1);
                    return false;
                }
            });
            // The unread dot starts hidden. Only the other side's audio rows can show it again.
            if (chatRoomMsgViewHolder.getRedView() != null) {
                chatRoomMsgViewHolder.getRedView().setVisibility(View.GONE);
            }
            // The attachment JSON is read into a map, where Gson stores numbers as Double. "dur"
            // is in milliseconds and is rounded half up to whole seconds: 3600 becomes 3.6, then
            // 4.6, then "4s", while 3400 becomes 3.4 and shows as "3s". A missing "dur" shows
            // "0s".
            if (item.getMsgType() == MsgTypeEnum.audio) {
                Gson gson = new Gson();
                map = gson.fromJson(item.getAttachment().toJson(false), Map.class);
                Double duration = Double.parseDouble(map.get("dur") == null ? "0" : map.get("dur").toString()) / 1000;
                if (duration % 1 >= 0.5) {
                    duration += 1;
                }
                // The dot shows when the remote extension's audioRead is "0" and there is no local
                // extension, or when the local extension's audioRead is "0". A missing key becomes
                // the string "null" and counts as read. clickItem writes "1" into both extensions,
                // which hides the dot on the next bind.
                if (getItemViewType(holder.getBindingAdapterPosition() - 1) == VIEW_TYPE_OTHER_SIDE) {
                    Map<String, Object> remoteExtension = item.getRemoteExtension();
                    if (remoteExtension != null) {
                        Map<String, Object> localExtension = item.getLocalExtension();
                        if (TextUtils.equals("0", remoteExtension.get("audioRead") + "") && localExtension == null) {
                            if (chatRoomMsgViewHolder.getRedView() != null) {
                                chatRoomMsgViewHolder.getRedView().setVisibility(View.VISIBLE);
                            }
                        } else if (localExtension != null && TextUtils.equals("0", localExtension.get("audioRead") + "")) {
                            if (chatRoomMsgViewHolder.getRedView() != null) {
                                chatRoomMsgViewHolder.getRedView().setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (chatRoomMsgViewHolder.getRedView() != null) {
                                chatRoomMsgViewHolder.getRedView().setVisibility(View.GONE);
                            }
                        }
                    } else {
                        if (chatRoomMsgViewHolder.getRedView() != null) {
                            chatRoomMsgViewHolder.getRedView().setVisibility(View.GONE);
                        }
                    }
                }
                chatRoomMsgViewHolder.nimMessageItemTextBody.setText((int) duration.doubleValue() + "s");
                chatRoomMsgViewHolder.ivAudioType.setVisibility(View.VISIBLE);
                // Both the bubble and its text start or stop playback through clickItem.
                chatRoomMsgViewHolder.llMsgItem.setOnClickListener(view -> {
                    clickItem((ChatRoomMsgViewHolder) holder);
                });
                chatRoomMsgViewHolder.nimMessageItemTextBody.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        clickItem((ChatRoomMsgViewHolder) holder);
                    }
                });
            } else if (item.getMsgType() == MsgTypeEnum.image) {
                // Loads the remote URL if the attachment has one, otherwise the local path. If
                // both are missing, the string "null" is passed to the loader.
                Gson gson = new Gson();
                map = gson.fromJson(item.getAttachment().toJson(false), Map.class);
                Glide.with(mContext).asBitmap().load(map.get("url") == null ? map.get("path") + "" : map.get("url") + "").into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        // Drops the bitmap if the holder has since been rebound to another
                        // message, so a late load cannot show in the wrong row.
                        if (chatRoomMsgViewHolder.ivContentImg.getTag(R.id.iv_content_img) != item) {
                            return;
                        }
                        // Width is always half the bitmap width, capped at 360. Height is 5/3 of
                        // that for portrait, two thirds for landscape and equal for square, capped
                        // at 600. Both are then capped against two thirds of the screen width. For
                        // example, an 800×600 image gives width 400 and height 400/3*2 = 266,
                        // which ends up as 360×266.
                        int bitmap_w = bitmap.getWidth();
                        int bitmap_h = bitmap.getHeight();
                        LogKit.i("image width:" + bitmap_w + "    height:" + bitmap_h);
                        int width = 0;
                        int height = 0;
                        if (bitmap_h > bitmap_w) {
                            width = bitmap_w / 2;
                            height = width * 5 / 3;
                        } else if (bitmap_h < bitmap_w) {
                            width = bitmap_w / 2;
                            height = width / 3 * 2;
                        } else {
                            width = bitmap_w / 2;
                            height = width * bitmap_h / bitmap_w;
                        }
                        LogKit.test("image", "width:" + width + "    height:" + height);
                        width = width > 360 ? 360 : width;
                        height = height > 600 ? 600 : height;
                        chatRoomMsgViewHolder.ivContentImg.getLayoutParams().width = Math.min(width, ScreenKit.getScreenWidth() / 3 * 2);
                        chatRoomMsgViewHolder.ivContentImg.getLayoutParams().height = Math.min(height, ScreenKit.getScreenWidth() / 3 * 2 * 5 / 3);
                        chatRoomMsgViewHolder.ivContentImg.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });

                // Opens the full-screen viewer with a single entry, using the same URL-or-path
                // choice as the thumbnail, and starts at index 0. Taps are ignored when the
                // position is negative or past the end of mData.
                chatRoomMsgViewHolder.ivContentImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (holder.getBindingAdapterPosition() - 1 >= 0 && mData.size() >= 0) {
                            if (holder.getBindingAdapterPosition() - 1 >= mData.size()) {
                                return;
                            }
                            Gson gson = new Gson();
                            Map map = gson.fromJson(item.getAttachment().toJson(false), Map.class);
                            LogKit.i(map.get("url") + "");
                            ArrayList<String> list = new ArrayList<>();
                            list.add(map.get("url") == null ? map.get("path") + "" : map.get("url") + "");
                            ImageListShowActivity.start(mContext, list, 0);
                        }
                    }
                });
            } else if (item.getMsgType() == MsgTypeEnum.avchat) {
                // The icon side depends on whether the sender matches the stored "nimAccount":
                // outgoing calls put the icon on the right, incoming calls on the left. Video
                // calls have separate left and right icons, while audio calls use one icon on
                // either side.
                AVChatAttachment chatAttachment = (AVChatAttachment) item.getAttachment();
                if (chatAttachment.getType() == AVChatType.VIDEO) {
                    if (item.getFromAccount().equals(MMKV.defaultMMKV().decodeString("nimAccount", ""))) {
                        chatRoomMsgViewHolder.nimMessageItemTextBody.setCompoundDrawables(null, null, mDrawableCallVideoRight, null);
                    } else {
                        chatRoomMsgViewHolder.nimMessageItemTextBody.setCompoundDrawables(mDrawableCallVideoLeft, null, null, null);
                    }

                } else {
                    if (item.getFromAccount().equals(MMKV.defaultMMKV().decodeString("nimAccount", ""))) {
                        chatRoomMsgViewHolder.nimMessageItemTextBody.setCompoundDrawables(null, null, mDrawableCallAudio, null);
                    } else {
                        chatRoomMsgViewHolder.nimMessageItemTextBody.setCompoundDrawables(mDrawableCallAudio, null, null, null);
                    }
                }

                // Canceled, missed and rejected calls show a fixed label. Any other state shows
                // the duration, counted in seconds, as two-digit minutes and seconds: 125 gives
                // 02:05. Minutes are not capped, so 6000 seconds gives 100:00.
                if (chatAttachment.getState() == AVChatRecordState.Canceled) {
                    chatRoomMsgViewHolder.nimMessageItemTextBody.setText("已取消");
                } else if (chatAttachment.getState() == AVChatRecordState.Missed) {
                    chatRoomMsgViewHolder.nimMessageItemTextBody.setText("未接听");
                } else if (chatAttachment.getState() == AVChatRecordState.Rejected) {
                    chatRoomMsgViewHolder.nimMessageItemTextBody.setText("已拒绝");
                } else {
                    DecimalFormat decimalFormat = new DecimalFormat("00");
                    long mm = chatAttachment.getDuration() / 60;
                    long s = chatAttachment.getDuration() % 60;
                    chatRoomMsgViewHolder.nimMessageItemTextBody.setText("通话时长" + decimalFormat.format(mm) + ":" + decimalFormat.format(s));
                }
                // Passes the message index and whether the call was video to the listener; it does
                // not check the call state.
                chatRoomMsgViewHolder.nimMessageItemTextBody.setOnClickListener(view -> {
                    mOnMessageClickListener.onCallClick(chatRoomMsgViewHolder.nimMessageItemTextBody, holder.getBindingAdapterPosition() - 1, chatAttachment.getType() == AVChatType.VIDEO);
                });
            } else if (item.getMsgType() == MsgTypeEnum.custom) {
                // The title wording depends on AppUtils.isFemale. The accept and refuse buttons
                // appear only for a type "9" gift on a female user's screen whose friend id is
                // non-empty and not a key in MMKV. The message must also be under 24 hours old,
                // that is 86,400,000 ms measured from mData.get(position). When the buttons show,
                // isFriend is set to this row's index.
                if (item.getAttachment() instanceof GiftAttachment) {
                    GiftAttachment giftAttachment = (GiftAttachment) item.getAttachment();
                    if (AppUtils.isFemale()) {
                        chatRoomMsgViewHolder.tvFriendTitle.setText("申请添加你为好友，等待你的回应~");
                    } else {
                        chatRoomMsgViewHolder.tvFriendTitle.setText("已申请添加对方为好友，等待回应~");
                    }
                    if (giftAttachment != null) {
                        //是否令申请消息
                        if (TextUtils.equals(giftAttachment.getGiftListBean().getType(), "9")) {
                            chatRoomMsgViewHolder.tvFriendTitle.setVisibility(View.VISIBLE);
                            if (AppUtils.isFemale()) {
                                if (!TextUtils.isEmpty(giftAttachment.getGiftListBean().getUserFriendId())) {
                                    //如果该用户已经是好友，则不显示按钮，只显示历史申请消息
                                    if (MMKV.defaultMMKV().containsKey(giftAttachment.getGiftListBean().getUserFriendId())) {
                                        chatRoomMsgViewHolder.llFriendBtn.setVisibility(View.GONE);
                                    } else {//如果该用户不是您的好友，显示接受和拒绝按钮，仅【次日不会显示】
                                        if (TimeUtils.getCurTimeMills() - mData.get(position).getTime() < 24 * 60 * 60 * 1000) {
                                            chatRoomMsgViewHolder.llFriendBtn.setVisibility(View.VISIBLE);
                                            isFriend = holder.getBindingAdapterPosition() - 1;
                                        } else {
                                            chatRoomMsgViewHolder.llFriendBtn.setVisibility(View.GONE);
                                        }
                                    }
                                } else {
                                    chatRoomMsgViewHolder.llFriendBtn.setVisibility(View.GONE);
                                }
                            } else {
                                chatRoomMsgViewHolder.llFriendBtn.setVisibility(View.GONE);
                            }

                            // Both buttons hand the message index and gift to
                            // MessageEventListener, with true for accept and false for refuse.
                            // They are wired only for type "9" gifts.
                            chatRoomMsgViewHolder.tvAccept.setOnClickListener(view -> mMessageEventListener.onFriendClick(view, holder.getBindingAdapterPosition() - 1, giftAttachment, true));
                            chatRoomMsgViewHolder.tvRefuse.setOnClickListener(view -> mMessageEventListener.onFriendClick(view, holder.getBindingAdapterPosition() - 1, giftAttachment, false));
                        } else {
                            chatRoomMsgViewHolder.tvFriendTitle.setVisibility(View.GONE);
                            chatRoomMsgViewHolder.llFriendBtn.setVisibility(View.GONE);
                        }

                        // Builds a two-part caption in two colors: a fixed prefix, then the gift
                        // title in brackets. The count is always shown as "x1".
                        SpanUtils.with(chatRoomMsgViewHolder.tvGift).append("送出礼物").setForegroundColor(Color.parseColor("#333333")).append("[" + giftAttachment.getGiftTitle() + "]x1").setForegroundColor(Color.parseColor("#FD6069")).create();
                        // The gift picture is loaded from the gift's svgaUrl with a resize suffix.
                        GlideImageLoader.load(mContext, StringUtils.getAliImageUrl(giftAttachment.getGiftListBean().getSvgaUrl(), "?x-oss-process=image/resize,w_200,h_200/bright,15/format,webp"), chatRoomMsgViewHolder.ivGift);
                    }
                }
            } else {
                chatRoomMsgViewHolder.nimMessageItemTextBody.setCompoundDrawables(null, null, null, null);
            }
            // These three visibility calls run after the type branches for every message, so
            // recycled rows always end up right. Gift rows show the gift block. Image and custom
            // rows keep the bubble INVISIBLE, which still takes up its space. Only image rows show
            // the picture.
            chatRoomMsgViewHolder.llGift.setVisibility(item.getMsgType() == MsgTypeEnum.custom && item.getAttachment() instanceof GiftAttachment ? View.VISIBLE : View.GONE);
            chatRoomMsgViewHolder.llMsgItem.setVisibility(item.getMsgType() == MsgTypeEnum.image || item.getMsgType() == MsgTypeEnum.custom ? View.INVISIBLE : View.VISIBLE);
            chatRoomMsgViewHolder.ivContentImg.setVisibility(item.getMsgType() == MsgTypeEnum.image ? View.VISIBLE : View.GONE);
        }

        // The card reads only the first entry of getUserInfo(). All three photo slots are hidden
        // first, and the loop at the end shows one slot for each photo.
        if (holder instanceof UserVerViewHolder && mChatMsgInfoBean != null) {
            UserVerViewHolder userVerViewHolder = (UserVerViewHolder) holder;
            userVerViewHolder.imgs[0].setVisibility(View.GONE);
            userVerViewHolder.imgs[1].setVisibility(View.GONE);
            userVerViewHolder.imgs[2].setVisibility(View.GONE);
            userVerViewHolder.tvUserName.getPaint().setFakeBoldText(true);
            // Nicknames longer than 10 characters are cut to their first 9 plus "...": a
            // 12-character name shows as 9 characters and "...".
            if (mChatMsgInfoBean.getUserInfo().get(0).getNickname().length() > 10) {
                userVerViewHolder.tvUserName.setText(mChatMsgInfoBean.getUserInfo().get(0).getNickname().substring(0, 9) + "...");
            } else {
                userVerViewHolder.tvUserName.setText(mChatMsgInfoBean.getUserInfo().get(0).getNickname());
            }

            // Sex "1" picks the first gender icon and the male age background. Any other non-null
            // value picks the second icon and the other background. A null sex keeps the first
            // icon and the male background. Bounds are set because setCompoundDrawables draws
            // nothing without them.
            Drawable mDrawableL = mContext.getResources().getDrawable(R.mipmap.ic_chat_room_gender_1);
            if (mChatMsgInfoBean.getUserInfo().get(0).getSex() != null) {
                mDrawableL = mContext.getResources().getDrawable(mChatMsgInfoBean.getUserInfo().get(0).getSex().equals("1") ? R.mipmap.ic_chat_room_gender_1 : R.mipmap.ic_chat_room_gender_2);
                if (mChatMsgInfoBean.getUserInfo().get(0).getSex().equals("1")) {
                    userVerViewHolder.tvYearOld.setBackgroundResource(R.drawable.shape_year_old_male_msg_bg);
                } else {
                    userVerViewHolder.tvYearOld.setBackgroundResource(R.drawable.shape_year_old_msg_bg);
                }
            } else {
                userVerViewHolder.tvYearOld.setBackgroundResource(R.drawable.shape_year_old_male_msg_bg);
            }
            mDrawableL.setBounds(0, 0, mDrawableL.getMinimumWidth(), mDrawableL.getMinimumHeight());
            userVerViewHolder.tvYearOld.setCompoundDrawables(mDrawableL, null, null, null);
            userVerViewHolder.tvYearOld.setVisibility(View.VISIBLE);
            userVerViewHolder.tvYearOld.setText("" + mChatMsgInfoBean.getUserInfo().get(0).getAge());
            GlideImageLoader.loadAdapterCircle(mContext, StringUtils.getAliImageUrl(mChatMsgInfoBean.getUserInfo().get(0).getHead_img(), "?x-oss-process=image/resize,w_200,h_200/bright,15/format,webp")
                    , userVerViewHolder.ivUserIcon);
            userVerViewHolder.tvUserCharm.setText(mContext.getResources().getString(R.string.mine_charm_num, mChatMsgInfoBean.getUserInfo().get(0).getIncomeLevel() + ""));
            userVerViewHolder.tvUserPride.setText(mContext.getResources().getString(R.string.mine_pride_num, mChatMsgInfoBean.getUserInfo().get(0).getCostLevel() + ""));
            // Height, love status and weight are each hidden when empty; their text is set whether
            // or not they are hidden.
            if (TextUtils.isEmpty(mChatMsgInfoBean.getUserInfo().get(0).getStature())) {
                userVerViewHolder.tvHeight.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(mChatMsgInfoBean.getUserInfo().get(0).getLoveState())) {
                userVerViewHolder.tvLoveStatus.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(mChatMsgInfoBean.getUserInfo().get(0).getWeight())) {
                userVerViewHolder.tvWeight.setVisibility(View.GONE);
            }
            userVerViewHolder.tvHeight.setText(mChatMsgInfoBean.getUserInfo().get(0).getStature());
            userVerViewHolder.tvLoveStatus.setText(mChatMsgInfoBean.getUserInfo().get(0).getLoveState());
            userVerViewHolder.tvWeight.setText(mChatMsgInfoBean.getUserInfo().get(0).getWeight());
            // Both the avatar and the whole card open the profile of currentUserId, but only while
            // the card is at index 0.
            userVerViewHolder.ivUserIcon.setOnClickListener(view -> {
                if (holder.getBindingAdapterPosition() - 1 == 0) {
                    UserInfoActivity.start(mContext, currentUserId);
                }
            });
            userVerViewHolder.itemView.setOnClickListener(view -> {
                if (holder.getBindingAdapterPosition() - 1 == 0) {
                    UserInfoActivity.start(mContext, currentUserId);
                }
            });
            // The greeting image loads with an empty suffix, so it gets no resize processing,
            // unlike the other images in this card.
            if (TextUtils.isEmpty(mChatMsgInfoBean.getUserInfo().get(0).getGreetImgUrl())) {
                userVerViewHolder.ivGreetImg.setVisibility(View.GONE);
            } else {
                userVerViewHolder.ivGreetImg.setVisibility(View.VISIBLE);
                GlideImageLoader.load(mContext, StringUtils.getAliImageUrl(mChatMsgInfoBean.getUserInfo().get(0).getGreetImgUrl(), ""), userVerViewHolder.ivGreetImg);
            }
            // Photo i goes into slot imgs[i]. Tapping a slot opens the viewer on the whole photo
            // list, starting at that index.
            if (mChatMsgInfoBean.getImgList() != null) {
                for (int index = 0; index < mChatMsgInfoBean.getImgList().size(); index++) {
                    userVerViewHolder.imgs[index].setVisibility(View.VISIBLE);
                    int finalIndex = index;
                    userVerViewHolder.imgs[index].setOnClickListener(view -> ImageListShowActivity.start(mContext, setImgPathNOTHING(mChatMsgInfoBean.getImgList()), finalIndex));
                    GlideImageLoader.load(mContext, StringUtils.getAliImageUrl(mChatMsgInfoBean.getImgList().get(index).getImgUrl(), "?x-oss-process=image/resize,w_400,h_400/bright,15/format,webp")
                            , userVerViewHolder.imgs[index]);

                }
            }
        }
        // Dynamic rows get no data bound here and keep their inflated layout.
        if (holder instanceof DynamicMsgViewHolder) {
            DynamicMsgViewHolder dynamicMsgViewHolder = (DynamicMsgViewHolder) holder;
        }

        // Shows the server message text. The audio and video call buttons are wired only when
        // mOnMessageClickListener is set, and they report false and true as the video flag.
        if (holder instanceof ServerMsgViewHolder) {
            ServerMsgViewHolder serverMsgViewHolder = (ServerMsgViewHolder) holder;
            if (item.getAttachment() instanceof ServerAttachment) {
                ServerAttachment customMsgBean = (ServerAttachment) item.getAttachment();
                if (customMsgBean != null) {
                    serverMsgViewHolder.tvMessage.setText(customMsgBean.getServerCustomMsgBean().getContent());
                    if (mOnMessageClickListener != null) {
                        serverMsgViewHolder.tvAudioCall.setOnClickListener(view -> {
                            mOnMessageClickListener.onCallClick(serverMsgViewHolder.tvAudioCall, holder.getBindingAdapterPosition() - 1, false);
                        });
                        serverMsgViewHolder.tvVideoCall.setOnClickListener(view -> {
                            mOnMessageClickListener.onCallClick(serverMsgViewHolder.tvVideoCall, holder.getBindingAdapterPosition() - 1, true);
                        });
                    }

                }
            }

        }

        // Safe-tips rows bind only when the attachment really is a SafeTipsAttachment; otherwise
        // the recycled view keeps its earlier content.
        if (holder instanceof SafeTipsViewHolder) {
            SafeTipsViewHolder viewHolder = (SafeTipsViewHolder) holder;
            if (mData.get(holder.getBindingAdapterPosition() - 1).getAttachment() instanceof SafeTipsAttachment) {
                SafeTipsAttachment attachment = (SafeTipsAttachment) mData.get(holder.getBindingAdapterPosition() - 1).getAttachment();
                viewHolder.bind(attachment);
            }
        }

        if (holder instanceof GuardTimeViewHolder) {
            GuardTimeViewHolder timeViewHolder = (GuardTimeViewHolder) holder;
            if (mData.get(holder.getBindingAdapterPosition() - 1).getAttachment() instanceof GuardAttachment) {
                GuardAttachment attachment = (GuardAttachment) mData.get(holder.getBindingAdapterPosition() - 1).getAttachment();
                timeViewHolder.bind(attachment);
            }
        }

        // Refuse sends doGuard with operation 1 and guard sends operation 2. Both pass the raw
        // adapter position, not the offset index used elsewhere.
        if (holder instanceof GuardInviteViewHolder) {
            GuardInviteViewHolder inviteViewHolder = (GuardInviteViewHolder) holder;
            if (mData.get(holder.getBindingAdapterPosition() - 1).getAttachment() instanceof GuardAttachment) {
                GuardAttachment attachment = (GuardAttachment) mData.get(holder.getBindingAdapterPosition() - 1).getAttachment();
                inviteViewHolder.bind(attachment);
                if (mOnMessageClickListener != null) {
                    inviteViewHolder.tv_refuse_guard.setOnClickListener(view -> {
                        mOnMessageClickListener.doGuard(1, position, item, attachment.getGuard());
                    });
                    inviteViewHolder.tv_guard.setOnClickListener(view -> {
                        mOnMessageClickListener.doGuard(2, position, item, attachment.getGuard());
                    });
                }
            }
        }

        //不支持的消息类型
        if (holder instanceof UnknownMsgViewHolder) {
            UnknownMsgViewHolder viewHolder = (UnknownMsgViewHolder) holder;
            if (mData.get(holder.getBindingAdapterPosition() - 1).getMsgType() == MsgTypeEnum.custom) {
                viewHolder.bind("未知消息类型，请更新版本");
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        String msg_id = "";
        MMKV defaultMMKV = MMKV.defaultMMKV();
        if (defaultMMKV != null) {
            msg_id = defaultMMKV.decodeString("nimAccount", "");
        }
        boolean isMine = TextUtils.equals(mData.get(position).getFromAccount(), msg_id);
        if (mData.get(position).getMsgType() == MsgTypeEnum.custom) {
            if (mData.get(position).getAttachment() instanceof ServerAttachment) {
                return ((ServerAttachment) mData.get(position).getAttachment()).type;
            } else if (mData.get(position).getAttachment() instanceof SafeTipsAttachment) {
                return ((SafeTipsAttachment) mData.get(position).getAttachment()).type;
            } else if (mData.get(position).getAttachment() instanceof GuardAttachment) {
                GuardAttachment attachment = (GuardAttachment) mData.get(position).getAttachment();
                GuardMsgBean msgBean = attachment.getGuard();
                switch (msgBean.guardType) {
                    case "2":
                        if (TextUtils.isEmpty(msgBean.title)) {
                            return VIEW_GUARDIAN_TIME;
                        }
                        return VIEW_GUARDIAN_INVITE;
                    case "1":
                    case "3":
                        return VIEW_GUARDIAN_TIME;
                }
            } else if (mData.get(position).getAttachment() instanceof GiftAttachment) {
                if (isMine) {
                    return VIEW_TYPE_MINE;
                } else {
                    return VIEW_TYPE_OTHER_SIDE;
                }
            } else {
                try {
                    DefaultAttachment attachment = (DefaultAttachment) mData.get(position).getAttachment();
                    if (attachment != null) {
                        return attachment.type;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
        if (isMine) {
            return VIEW_TYPE_MINE;
        } else {
            return VIEW_TYPE_OTHER_SIDE;
        }
    }

    /**
     * The icon and message index of the voice message now playing; topPosition is -1 when none is
     * tracked. The stop path uses them to reset the previous row's icon and to log how the stop
     * happened.
     */
    public ImageView audioView = null;
    public int topPosition = -1;
    /**
     * The scheduled end of the current playback and the Handler that posted it. Both are cleared
     * whenever playback stops or restarts.
     */
    public Runnable mRunnable;
    public Handler handler;

    /**
     * Marks the tapped voice message as heard: it puts audioRead "1" in the remote extension,
     * stores the same map as the local extension, writes the message back and persists it through
     * MsgService. If the player is already playing, the tap only stops that playback, even when it
     * belongs to another row; otherwise it starts this message. A null remote extension leaves
     * both extensions null.
     */
    private void clickItem(ChatRoomMsgViewHolder holder) {
        if (holder.getBindingAdapterPosition() - 1 < 0) {
            return;
        }
        if (mData.get(holder.getBindingAdapterPosition() - 1).getMsgType() != MsgTypeEnum.audio) {
            return;
        }
        IMMessage item = mData.get(holder.getBindingAdapterPosition() - 1);
        Map<String, Object> remoteExtension = item.getRemoteExtension();
        if (remoteExtension != null) {
            remoteExtension.put("audioRead", "1");
        }
        item.setRemoteExtension(remoteExtension);
        item.setLocalExtension(remoteExtension);
        mData.set(holder.getBindingAdapterPosition() - 1, item);
        if (holder.getRedView() != null) {
            holder.getRedView().setVisibility(View.GONE);
        }
        NIMClient.getService(MsgService.class).updateIMMessage(item);
        if (mData.get(holder.getBindingAdapterPosition() - 1).getAttachment() instanceof AudioAttachment) {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            AudioAttachment audio = (AudioAttachment) mData.get(holder.getBindingAdapterPosition() - 1).getAttachment();
            try {
                // The stop path restores the idle icon of the message at topPosition. Its side is
                // decided by comparing the sender to AppContext's current user id, not the MMKV
                // account used for view types.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    if (audioView != null) {
                        if (topPosition >= 0 && topPosition < mData.size()) {
                            if (mData.get(topPosition).getFromAccount().equals(AppContext.getInstance().getCurrentUserId())) {
                                GlideImageLoader.load(mContext, R.drawable.ic_audio_msg_right, audioView);
                            } else {
                                GlideImageLoader.load(mContext, R.drawable.ic_audio_msg_left, audioView);
                            }
                            // A message flagged systemAudioMsg "1" reports a manual stop with
                            // total and elapsed seconds. The remote and local extensions are
                            // both checked, and the event is sent at most once per stop.
                            boolean manualStopUploaded = false;
                            if (mData.get(topPosition).getRemoteExtension() != null) {
                                if (mData.get(topPosition).getRemoteExtension().get("systemAudioMsg") != null && mData.get(topPosition).getRemoteExtension().get("systemAudioMsg").toString().equals("1")) {
                                    //点击上一个
                                    float cur = (mediaPlayer.getCurrentPosition()) / 1000f;
                                    AppUtils.uploadBehaviorV2("聊天页面", "", "用户播放语音条手动结束", "总时长：" + mediaPlayer.getDuration() / 1000 + "s", cur + "s");
                                    manualStopUploaded = true;
                                }
                            }

                            if (!manualStopUploaded && mData.get(topPosition).getLocalExtension() != null) {
                                if (mData.get(topPosition).getLocalExtension().get("systemAudioMsg") != null && mData.get(topPosition).getLocalExtension().get("systemAudioMsg").toString().equals("1")) {
                                    //点击上一个
                                    float cur = (mediaPlayer.getCurrentPosition()) / 1000f;
                                    AppUtils.uploadBehaviorV2("聊天页面", "", "用户播放语音条手动结束", "总时长：" + mediaPlayer.getDuration() / 1000 + "s", cur + "s");
                                }
                            }
                        }
                        // Clears the tracking even if topPosition was out of range, so the next
                        // tap starts fresh.
                        audioView = null;
                        topPosition = -1;
                    }

                    // After this release sequence the player cannot be reused, so it is set to
                    // null and the next tap creates a new one.
                    mediaPlayer.pause();
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    mediaPlayer.release();
                    mediaPlayer = null;
                    // Resets the icon of the row that was tapped, which may differ from the row
                    // that was playing.
                    if (mData.get(holder.getBindingAdapterPosition() - 1).getFromAccount().equals(AppContext.getInstance().getCurrentUserId())) {
                        GlideImageLoader.load(mContext, R.drawable.ic_audio_msg_right, holder.ivAudioType);
                    } else {
                        GlideImageLoader.load(mContext, R.drawable.ic_audio_msg_left, holder.ivAudioType);
                    }
                    // Cancels the timed end so it cannot release the player later or reset an icon
                    // after the manual stop.
                    if (handler != null) {
                        handler.removeCallbacks(mRunnable);
                        handler = null;
                        mRunnable = null;
                    }
                } else {
                    // The row and index are recorded before the source is checked, so they stay
                    // set even when the attachment has neither a local path nor a URL and nothing
                    // plays.
                    audioView = holder.ivAudioType;
                    topPosition = holder.getBindingAdapterPosition() - 1;
                    // Prefers the local file and falls back to the remote URL.
                    String pathUrl = audio.getPath();
                    if (pathUrl == null) {
                        pathUrl = audio.getUrl();
                    }
                    if (pathUrl != null) {
                        // Drops any timed end left from an earlier message before the player is
                        // reused.
                        if (handler != null) {
                            handler.removeCallbacks(mRunnable);
                            handler = null;
                            mRunnable = null;
                        }
                        // reset puts the player back in the Idle state, which setDataSource
                        // requires. Preparation then runs in the background and onPrepared starts
                        // playback.
                        mediaPlayer.reset();
                        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        mediaPlayer.setDataSource(pathUrl);
                        mediaPlayer.prepareAsync();
                        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                // The player may have been released and set to null by a stop
                                // while preparing.
                                if (mediaPlayer == null) {
                                    return;
                                }
                                // Playback starts only while the holder still has a valid
                                // position. The icon then switches to the playing icon, chosen by
                                // comparing the sender to the current user id.
                                if (holder.getBindingAdapterPosition() - 1 > -1 && holder.getBindingAdapterPosition() - 1 <= mData.size()) {
                                    mediaPlayer.start();
                                    if (!TextUtils.isEmpty(AppContext.getInstance().getCurrentUserId()) && !TextUtils.isEmpty(
                                            mData.get(holder.getBindingAdapterPosition() - 1).getFromAccount())) {
                                        if (mData.get(holder.getBindingAdapterPosition() - 1).getFromAccount().equals(AppContext.getInstance().getCurrentUserId())) {
                                            GlideImageLoader.load(mContext, R.mipmap.ic_audio_left_player, holder.ivAudioType);
                                        } else {
                                            GlideImageLoader.load(mContext, R.mipmap.ic_audio_right_player, holder.ivAudioType);
                                        }
                                    }

                                    // Runs after audio.getDuration() milliseconds. It restores the
                                    // idle icon, reports a natural end and releases the player. If
                                    // the row is gone or the adapter is destroyed, it only releases
                                    // the player and drops its handler references.
                                    mRunnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            if (holder.getBindingAdapterPosition() - 1 >= 0 && holder.getBindingAdapterPosition() - 1 < mData.size() && !isDestroyed) {
                                                if (!TextUtils.isEmpty(mData.get(holder.getBindingAdapterPosition() - 1).getFromAccount()) && !TextUtils.isEmpty(AppContext.getInstance().getCurrentUserId())) {
                                                    if (mData.get(holder.getBindingAdapterPosition() - 1).getFromAccount().equals(AppContext.getInstance().getCurrentUserId())) {
                                                        GlideImageLoader.load(mContext, R.drawable.ic_audio_msg_right, holder.ivAudioType);
                                                    } else {
                                                        GlideImageLoader.load(mContext, R.drawable.ic_audio_msg_left, holder.ivAudioType);
                                                    }
                                                }
                                                // Reports a natural end using the attachment
                                                // duration in whole seconds: 4200 ms logs as 4s for
                                                // both values.
                                                AppUtils.uploadBehaviorV2("聊天页面", "", "用户播放语音条结束", "总时长：" + audio.getDuration() / 1000 + "s", audio.getDuration() / 1000 + "s");
                                                if (mediaPlayer != null) {
                                                    mediaPlayer.pause();
                                                    mediaPlayer.stop();
                                                    mediaPlayer.reset();
                                                    mediaPlayer.release();
                                                    mediaPlayer = null;
                                                }
                                                if (mRunnable != null) {
                                                    if (handler != null) {
                                                        handler.removeCallbacks(mRunnable);
                                                    }
                                                    handler = null;
                                                    mRunnable = null;
                                                }
                                                return;
                                            }
                                            if (mediaPlayer != null) {
                                                mediaPlayer.reset();
                                                mediaPlayer.release();
                                                mediaPlayer = null;
                                            }
                                            if (mRunnable != null) {
                                                if (handler != null) {
                                                    handler.removeCallbacks(mRunnable);
                                                }
                                                handler = null;
                                                mRunnable = null;
                                            }
                                        }
                                    };
                                    // The end is timed from the attachment's duration, not the
                                    // player's completion callback. A 4200 ms message fires 4.2
                                    // seconds after preparation on the Handler of the thread this
                                    // runs on.
                                    handler = new Handler();
                                    handler.postDelayed(mRunnable, audio.getDuration());
                                }
                            }
                        });
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Converts the profile photos into plain URLs with an empty suffix and keeps their order, so
     * the index of the tapped slot matches the viewer's start index.
     */
    private ArrayList<String> setImgPathNOTHING(List<UserImgsBean> imgs) {
        ArrayList<String> pathArray = new ArrayList<>();
        for (int i = 0; i < imgs.size(); i++) {
            pathArray.add(StringUtils.getAliImageUrl(imgs.get(i).getImgUrl(), ""));
        }
        return pathArray;
    }

    /**
     * Finds its two views, but bind does not set them, so the row shows its layout as inflated.
     */
    public static class DynamicMsgViewHolder extends RecyclerView.ViewHolder {
        TextView tvMessage;
        ImageView ivUserIcon;

        public DynamicMsgViewHolder(View itemView) {
            super(itemView);
            tvMessage = (TextView) itemView.findViewById(R.id.tv_dynamic_msg);
            ivUserIcon = (ImageView) itemView.findViewById(R.id.iv_user_icon);
        }
    }

    /**
     * Holds the notice text and the audio and video call buttons bound in the server-message
     * branch.
     */
    public static class ServerMsgViewHolder extends RecyclerView.ViewHolder {
        TextView tvMessage;
        TextView tvAudioCall;
        TextView tvVideoCall;

        public ServerMsgViewHolder(View itemView) {
            super(itemView);
            tvMessage = (TextView) itemView.findViewById(R.id.tv_message_ver);
            tvAudioCall = (TextView) itemView.findViewById(R.id.tv_audio_call);
            tvVideoCall = (TextView) itemView.findViewById(R.id.tv_video_call);
        }
    }

    /**
     * The three photo slots are also collected into imgs so bind can show and load them by index.
     */
    public static class UserVerViewHolder extends RecyclerView.ViewHolder {
        ImageView ivUserIcon;
        TextView tvUserName;
        TextView tvYearOld;

        TextView tvUserCharm;
        TextView tvUserPride;

        TextView tvHeight;
        TextView tvWeight;
        TextView tvLoveStatus;
        ImageView ivGreetImg;

        RadiusImageView img1;
        RadiusImageView img2;
        RadiusImageView img3;

        RadiusImageView[] imgs;

        public UserVerViewHolder(View itemView) {
            super(itemView);
            ivUserIcon = (ImageView) itemView.findViewById(R.id.iv_user_icon);
            tvUserName = (TextView) itemView.findViewById(R.id.tv_user_name);
            tvYearOld = (TextView) itemView.findViewById(R.id.tv_year_old);
            tvUserPride = (TextView) itemView.findViewById(R.id.tv_user_pride);
            tvUserCharm = (TextView) itemView.findViewById(R.id.tv_user_charm);
            tvHeight = (TextView) itemView.findViewById(R.id.tv_height);
            tvWeight = (TextView) itemView.findViewById(R.id.tv_weight);
            tvLoveStatus = (TextView) itemView.findViewById(R.id.tv_love_status);
            ivGreetImg = (ImageView) itemView.findViewById(R.id.iv_greet_img);
            img1 = (RadiusImageView) itemView.findViewById(R.id.img1);
            img2 = (RadiusImageView) itemView.findViewById(R.id.img2);
            img3 = (RadiusImageView) itemView.findViewById(R.id.img3);
            imgs = (RadiusImageView[]) new RadiusImageView[]{img1, img2, img3};
        }
    }

    /**
     * One holder class serves both the local user's layout and the other side's layout, so every
     * field must exist in both layouts.
     */
    public static class ChatRoomMsgViewHolder extends RecyclerView.ViewHolder {
        private TextView nimMessageItemTextBody;
        LinearLayout llMsgItem;
        ImageView ivUserIcon;
        ImageView ivContentImg;
        ImageView ivAudioType;

        LinearLayout llGift;
        TextView tvGift;
        ImageView ivGift;
        TextView tvPushTime;
        TextView tvFriendTitle;
        LinearLayout llFriendBtn;
        TextView tvRefuse;
        TextView tvAccept;

        public ChatRoomMsgViewHolder(@NonNull View itemView) {
            super(itemView);
            nimMessageItemTextBody = itemView.findViewById(R.id.nim_message_item_text_body);
            llMsgItem = itemView.findViewById(R.id.ll_msg_item);
            ivUserIcon = itemView.findViewById(R.id.iv_user_icon);
            ivContentImg = itemView.findViewById(R.id.iv_content_img);
            ivAudioType = itemView.findViewById(R.id.iv_audio_type);
            llGift = itemView.findViewById(R.id.ll_gift);
            tvGift = itemView.findViewById(R.id.tv_gift_title);
            ivGift = itemView.findViewById(R.id.iv_gift_img);
            tvPushTime = itemView.findViewById(R.id.tv_push_time);
            tvFriendTitle = itemView.findViewById(R.id.tv_friend_title);
            llFriendBtn = itemView.findViewById(R.id.ll_friend_btn);
            tvRefuse = itemView.findViewById(R.id.btn_refuse);
            tvAccept = itemView.findViewById(R.id.btn_accept);
        }

        /**
         * Looks the dot up on each call. findViewById returns null when the inflated layout has no
         * view_red, which is why every caller checks for null.
         */
        public View getRedView() {
            return itemView.findViewById(R.id.view_red);
        }
    }

    /**
     * Needed before long presses or call taps, because those handlers call this listener.
     */
    public void setOnMessageClickListener(OnMessageClickListener mOnMessageClickListener) {
        this.mOnMessageClickListener = mOnMessageClickListener;
    }

    /**
     * Scratch map that the audio and image binds overwrite each time. It holds the attachment JSON
     * as Gson parsed it, so numbers such as "dur" arrive as Double.
     */
    Map<String, Object> map;


    public String getLocalSideImg() {
        return localSideImg == null ? "" : localSideImg;
    }

    public void setLocalSideImg(String localSideImg) {
        this.localSideImg = localSideImg;
    }

    public String getOtherSideImg() {
        return otherSideImg == null ? "" : otherSideImg;
    }

    public void setOtherSideImg(String otherSideImg) {
        this.otherSideImg = otherSideImg;
    }

    /**
     * Shows one guard line. Type "1" also posts an UpdateIntimateEvent each time the row is bound,
     * before the content check.
     */
    public static class GuardTimeViewHolder extends RecyclerView.ViewHolder {

        public AppCompatTextView tv_guardian_time;

        public GuardTimeViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_guardian_time = (AppCompatTextView) itemView.findViewById(R.id.tv_guardian_time);
        }

        public void bind(GuardAttachment attachment) {
            if (null == attachment) {
                return;
            }
            GuardMsgBean msgBean = attachment.getGuard();
            if (null == msgBean) {
                return;
            }
            if ("1".equals(msgBean.guardType)) {
                EventBusHelper.getEventBus(UpdateIntimateEvent.class).post(new UpdateIntimateEvent(msgBean));
            }
            if (TextUtils.isEmpty(msgBean.content)) {
                return;
            }
            // Text before and after the first '#' is shown at 12sp, with days inserted between
            // them in bold red at 17sp. For example, content "A#B" with days "3" shows "A", then a
            // large "3", then "B".
            if (!msgBean.content.contains("#")) {
                tv_guardian_time.setText(msgBean.content);
            } else {
                String[] split = msgBean.content.split("#");
                SpanUtils.with(tv_guardian_time).append(split[0]).setFontSize(12, true).append(msgBean.days).setBold().setForegroundColor(Color.parseColor("#CD1F30")).setFontSize(17, true).append(split[1]).setFontSize(12, true).create();
            }
        }
    }

    /**
     * Binds only guard type "2". It sets the title, the two styled buttons and the diamond price
     * in parentheses.
     */
    public static class GuardInviteViewHolder extends RecyclerView.ViewHolder {

        public AppCompatTextView tv_guard_title;
        public AppCompatTextView tv_guard_content;
        public SuperTextView tv_refuse_guard;
        public SuperTextView tv_guard;

        public GuardInviteViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_guard_title = (AppCompatTextView) itemView.findViewById(R.id.tv_guard_title);
            tv_guard_content = (AppCompatTextView) itemView.findViewById(R.id.tv_guard_content);
            tv_refuse_guard = (SuperTextView) itemView.findViewById(R.id.tv_refuse_guard);
            tv_guard = (SuperTextView) itemView.findViewById(R.id.tv_guard);
        }

        public void bind(GuardAttachment attachment) {
            if (null == attachment) {
                return;
            }
            GuardMsgBean msgBean = attachment.getGuard();
            if ("2".equals(msgBean.guardType)) {
                tv_guard_title.setText(msgBean.title);
                SpanUtils.with(tv_refuse_guard).append("拒绝她").setBold().setFontSize(15, true).create();
                SpanUtils.with(tv_guard).append("守护她\n").setBold().setFontSize(15, true).append(String.format("(%s钻)", msgBean.diamond)).setFontSize(11, true).create();
                String content = msgBean.content;
                // The button texts are already set, so a missing content leaves them shown with
                // the content line unchanged.
                if (TextUtils.isEmpty(content)) {
                    return;
                }
                // Every '#' in the content is replaced by days: "x#y" with days "7" becomes "x7y".
                if (!content.contains("#")) {
                    tv_guard_content.setText(content);
                } else {
                    tv_guard_content.setText(content.replaceAll("#", msgBean.days));
                }

            }
        }
    }

    /**
     * Shows a fixed text for message types this adapter cannot render.
     */
    public static class UnknownMsgViewHolder extends RecyclerView.ViewHolder {

        SuperTextView tvUnknownMsg;

        public UnknownMsgViewHolder(@NonNull View itemView) {
            super(itemView);
            tvUnknownMsg = itemView.findViewById(R.id.tv_unknown_msg);
        }

        public void bind(CharSequence content) {
            tvUnknownMsg.setText(content);
        }
    }

    public static class SafeTipsViewHolder extends RecyclerView.ViewHolder {

        SuperTextView tvSafeTips;

        public SafeTipsViewHolder(View itemView) {
            super(itemView);
            tvSafeTips = (SuperTextView) itemView.findViewById(R.id.tv_message_safe_tips);
        }

        /**
         * Returns early when the attachment, its bean or its content is missing, leaving the
         * earlier text in place.
         */
        public void bind(SafeTipsAttachment attachment) {
            if (attachment == null) {
                return;
            }
            SafeTipsBean bean = attachment.getSafeTips();
            if (bean == null) {
                return;
            }
            String text = bean.content;
            String link = bean.link;
            String linkText = bean.linkName;
            String action = bean.action;
            if (TextUtils.isEmpty(text)) {
                return;
            }
            // Without the fixed phrase, the content is followed by the link text, which is colored
            // and underlined. With the phrase, characters 5 to 16 are colored, so the content must
            // be at least 17 characters long.
            if (!text.contains("发送内容可能有安全风险")) {
                SpanUtils.with(tvSafeTips).append(text).append(TextUtils.isEmpty(linkText) ? "" : linkText).setForegroundColor(Color.parseColor("#F95865")).setUnderline().create();
            } else {
                SpanUtils.with(tvSafeTips).append(text.substring(0, 5)).append(text.substring(5, 17)).setForegroundColor(Color.parseColor("#F95865")).append(text.substring(17)).create();
            }

            // A non-empty link or the "jump_to_web" action opens the web page. Only when neither
            // applies does "jump_unlock_wechat" open the target user's profile with that action.
            itemView.setOnClickListener(v -> {
                if ("jump_to_web".equals(action) || !TextUtils.isEmpty(link)) {
                    WebViewActivity.start(itemView.getContext(), link, linkText);
                } else if ("jump_unlock_wechat".equals(action)) {
                    UserInfoActivity.start(itemView.getContext(), bean.toUserId, "jump_unlock_wechat");
                }
            });
        }
    }

    /**
     * Row positions passed here are indexes into mData. doGuard receives 1 for refuse and 2 for
     * guard, together with the raw adapter position, the message and its guard data.
     */
    public interface OnMessageClickListener {
        void onLongClick(TextView textView, int position);

        void onCallClick(TextView textView, int position, boolean isVideo);

        void doGuard(int operaType, int position, IMMessage item, GuardMsgBean guard);
    }

    /**
     * isAgree is true for the accept button and false for refuse; position is the index of the
     * friend-request message in mData.
     */
    public interface MessageEventListener {
        void onFriendClick(View view, int position, GiftAttachment giftAttachment, boolean isAgree);
    }


}
