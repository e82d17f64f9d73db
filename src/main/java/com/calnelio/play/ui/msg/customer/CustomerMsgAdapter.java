/*
 * Binds a conversation's IM messages to RecyclerView rows: text, audio, image, audio and video
 * call records, gift and friend-request custom messages, server notices, and a profile card row.
 * getItemViewType picks a view type from the attachment class and from whether the sender matches
 * the nimAccount stored in MMKV. onCreateViewHolder inflates the layout for that type, and
 * onBindViewHolder fills the matching holder. Audio rows share one MediaPlayer plus the audioView,
 * topPosition, handler and mRunnable fields, and a Handler timer ends each clip. Taps and long
 * presses are passed to the host through OnMessageClickListener and MessageEventListener, and
 * setChatMsgInfoBean supplies the profile card data.
 */
package com.calnelio.play.ui.msg.customer;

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
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.request.transition.Transition;

import emoji.EmojiTextHelper;

import com.bumptech.glide.Glide;
import com.calnelio.play.common.widget.RadiusImageView;
import com.calnelio.play.AppContext;
import com.calnelio.play.R;
import com.calnelio.play.common.bean.ChatMsgInfoBean;
import com.calnelio.play.common.bean.EditInfoBean.UserImgsBean;
import com.calnelio.play.common.glide.GlideImageLoader;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.LogKit;
import com.blankj.utilcode.util.SpanUtils;
import com.calnelio.play.common.utils.StringUtils;
import com.calnelio.play.common.utils.TimeUtils;
import com.calnelio.play.ui.home.userinfo.UserInfoActivity;
import com.calnelio.play.ui.home.userinfo.img.ImageListShowActivity;
import com.calnelio.play.ui.msg.im.detail.gift.GiftAttachment;
import com.calnelio.play.ui.msg.im.detail.gift.ServerAttachment;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import screen.ScreenKit;

/**
 * Holders are typed as the base RecyclerView.ViewHolder, so onBindViewHolder checks each holder's
 * class with instanceof rather than relying on the view type number.
 */
public class CustomerMsgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    /**
     * Public and read by index in every bind and click handler, so callers that change it must
     * notify the adapter, or adapter positions and list indices drift apart.
     */
    public List<IMMessage> mData;
    private Context mContext;
    private Drawable mDrawableLeft;
    private Drawable mDrawableRight;
    private boolean isUserInfo = true;
    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder, alongside the
     * literals 3 and 5 used there.
     */
    private int VIEW_TYPE_MINE = 0;
    private int VIEW_TYPE_OTHER_SIDE = 1;
    private int VIEW_USER_VER = 2;

    private String otherSideImg = ""; // 对方的头像
    private String localSideImg = ""; // 自己的头像
    /**
     * Scratch map reused by each audio or image bind: it holds the attachment's JSON decoded by
     * Gson and is overwritten on the next bind.
     */
    Map<String, Object> map;
    /**
     * The audio icon of the row that is playing, so that row's idle icon can be restored when
     * another tap stops playback.
     */
    public ImageView audioView = null;
    public int topPosition = -1;// 将刚开始置为-1，便于刚开始点击操作
    /**
     * A single player shared by every audio row. It is released and set to null when a clip stops
     * or ends, and the click handler creates a fresh one when it finds null.
     */
    public MediaPlayer mediaPlayer = new MediaPlayer();
    private Drawable mDrawableCallAudio;
    private Drawable mDrawableCallVideoLeft;
    private Drawable mDrawableCallVideoRight;
    /**
     * Receives accept and refuse taps on friend-request rows. Those handlers call it directly, so
     * it is expected to be set before such rows are shown.
     */
    private MessageEventListener mMessageEventListener;
    private int isFriend = -1;
    /**
     * Profile id opened when the card row at position 0 is tapped; set together with
     * mChatMsgInfoBean.
     */
    private String currentUserId;

    /**
     * Read by the end-of-clip timer: once true, the timer skips the icon reset and the finish
     * report but still releases the player.
     */
    private boolean isDestroyed = false;

    public void setDestroyed(boolean destroyed) {
        isDestroyed = destroyed;
    }

    /**
     * Loads the audio and call icons once so each bind can reuse them. setCompoundDrawables draws
     * a drawable only within its bounds, so every icon gets bounds here before it is used.
     */
    public CustomerMsgAdapter(Context context, List<IMMessage> data) {
        mContext = context;
        mData = data;
        mLayoutInflater = LayoutInflater.from(mContext);
        mDrawableLeft = this.mContext.getResources().getDrawable(R.drawable.ic_audio_msg_left);
        mDrawableRight = this.mContext.getResources().getDrawable(R.drawable.ic_audio_msg_right);
        mDrawableCallAudio = this.mContext.getResources().getDrawable(R.drawable.ic_call_audio);
        mDrawableCallVideoLeft = this.mContext.getResources().getDrawable(R.drawable.ic_call_video_left);
        mDrawableCallVideoRight = this.mContext.getResources().getDrawable(R.drawable.ic_call_video_right);

        // The three call icons take their bounds from the left audio icon's minimum size, so call
        // records and voice messages draw icons of the same size.
        mDrawableCallAudio.setBounds(0, 0, mDrawableLeft.getMinimumWidth(), mDrawableLeft.getMinimumHeight());
        mDrawableCallVideoLeft.setBounds(0, 0, mDrawableLeft.getMinimumWidth(), mDrawableLeft.getMinimumHeight());
        mDrawableCallVideoRight.setBounds(0, 0, mDrawableLeft.getMinimumWidth(), mDrawableLeft.getMinimumHeight());
        mDrawableLeft.setBounds(0, 0, mDrawableLeft.getMinimumWidth(), mDrawableLeft.getMinimumHeight());
        mDrawableRight.setBounds(0, 0, mDrawableRight.getMinimumWidth(), mDrawableRight.getMinimumHeight());
    }

    /**
     * Same setup as the two-argument constructor, and also stores the userInfo flag.
     */
    public CustomerMsgAdapter(Context context, List<IMMessage> data, boolean userInfo) {
        mContext = context;
        mData = data;
        isUserInfo = userInfo;
        mDrawableLeft = this.mContext.getResources().getDrawable(R.drawable.ic_audio_msg_left);
        mDrawableRight = this.mContext.getResources().getDrawable(R.drawable.ic_audio_msg_right);
        mDrawableLeft.setBounds(0, 0, mDrawableLeft.getMinimumWidth(), mDrawableLeft.getMinimumHeight());
        mDrawableRight.setBounds(0, 0, mDrawableRight.getMinimumWidth(), mDrawableRight.getMinimumHeight());

        mDrawableCallAudio = this.mContext.getResources().getDrawable(R.drawable.ic_call_audio);
        mDrawableCallVideoLeft = this.mContext.getResources().getDrawable(R.drawable.ic_call_video_left);
        mDrawableCallVideoRight = this.mContext.getResources().getDrawable(R.drawable.ic_call_video_right);

        mDrawableCallAudio.setBounds(0, 0, mDrawableLeft.getMinimumWidth(), mDrawableLeft.getMinimumHeight());
        mDrawableCallVideoLeft.setBounds(0, 0, mDrawableLeft.getMinimumWidth(), mDrawableLeft.getMinimumHeight());
        mDrawableCallVideoRight.setBounds(0, 0, mDrawableLeft.getMinimumWidth(), mDrawableLeft.getMinimumHeight());


        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Turns each profile image bean into a full image URL with no resize suffix, keeping the list
     * order so the index of the tapped thumbnail still points at the same picture in the viewer.
     */
    private ArrayList<String> setImgPathNOTHING(List<UserImgsBean> picPaths) {
        ArrayList<String> stringList = new ArrayList<>();
        for (int i = 0; i < picPaths.size(); i++) {
            stringList.add(StringUtils.getAliImageUrl(picPaths.get(i).getImgUrl(), ""));
        }
        return stringList;
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * Reads nimAccount from MMKV on each call, with an empty default when MMKV is unavailable. A
     * custom message carrying a ServerAttachment gets type 5 whatever its sender; every other
     * message is mine or other side by comparing its sender with that account.
     */
    @Override
    public int getItemViewType(int position) {
        MMKV defaultMMKV = MMKV.defaultMMKV();
        String nimAccount = "";
        if (defaultMMKV != null) {
            nimAccount = defaultMMKV.decodeString("nimAccount", "");
        }
        boolean isSelf = TextUtils.equals(mData.get(position).getFromAccount(), nimAccount);
        // The server-notice check comes before the sender check, so a notice sent from the local
        // account still gets the notice layout.
        if (mData.get(position).getMsgType() == MsgTypeEnum.custom) {
            if (mData.get(position).getAttachment() instanceof ServerAttachment) {
                ServerAttachment serverAttachment = (ServerAttachment) mData.get(position).getAttachment();
                return 5;
            }
        }
        if (isSelf) {
            return VIEW_TYPE_MINE;
        } else {
            return VIEW_TYPE_OTHER_SIDE;
        }
    }

    /**
     * Both getters return an empty string in place of null, so callers can build URLs without null
     * checks.
     */
    public String getLocalSideImg() {
        return localSideImg == null ? "" : localSideImg;
    }

    public String getOtherSideImg() {
        return otherSideImg == null ? "" : otherSideImg;
    }

    /**
     * Each holder class is filled by its own block. Chat rows first reset every view that one
     * message type changes, because RecyclerView reuses a holder for messages of other types.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        if (holder instanceof ChatRoomMsgViewHolder) {
            ChatRoomMsgViewHolder chatRoomMsgViewHolder = (ChatRoomMsgViewHolder) holder;

            // The friend buttons are hidden by default and shown again only by the friend-request
            // branch below.
            chatRoomMsgViewHolder.llFriendBtn.setVisibility(View.GONE);
            // Sets the raw message content with emoji rendering; the audio and call branches below
            // overwrite this text.
            EmojiTextHelper.setEmojiText(mContext, chatRoomMsgViewHolder.nimMessageItemTextBody, mData.get(holder.getAdapterPosition()).getContent(), 0);

            // Picks the other side's or the local avatar from this row's view type and requests a
            // 300x300 webp through the OSS process parameters.
            GlideImageLoader.loadAdapterCircle(mContext, StringUtils.getAliImageUrl(getItemViewType(holder.getAdapterPosition()) == VIEW_TYPE_OTHER_SIDE ? otherSideImg : localSideImg
                    , "?x-oss-process=image/resize,w_300,h_300/bright,15/format,webp"), chatRoomMsgViewHolder.ivUserIcon);//圆角

            // The first row always shows its time. Any later row shows it only when
            // TimeUtils.compareTime reports a wide enough gap between the previous message's time
            // and this one.
            if (holder.getAdapterPosition() != 0) {
                chatRoomMsgViewHolder.tvPushTime.setVisibility(View.GONE);
                if (TimeUtils.compareTime(mData.get(holder.getAdapterPosition() - 1).getTime(), mData.get(holder.getAdapterPosition()).getTime())) {
                    chatRoomMsgViewHolder.tvPushTime.setVisibility(View.VISIBLE);
                }
            } else {
                chatRoomMsgViewHolder.tvPushTime.setVisibility(View.VISIBLE);
            }

            // Clears the audio icon and any compound drawable left from a reused audio or call row
            // before the type branches run.
            chatRoomMsgViewHolder.ivAudioType.setVisibility(View.GONE);
            chatRoomMsgViewHolder.nimMessageItemTextBody.setCompoundDrawables(null, null, null, null);
            chatRoomMsgViewHolder.tvPushTime.setText(TimeUtils.getImTime(mData.get(holder.getAdapterPosition()).getTime()));

            // Bounds are checked on tap because the row may have been removed since binding.
            // Tapping one's own avatar does nothing; otherwise the profile opens for the message's
            // session id.
            chatRoomMsgViewHolder.ivUserIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.getAdapterPosition() < 0 || holder.getAdapterPosition() >= mData.size()) {
                        return;
                    }
                    if (mData.get(holder.getAdapterPosition()).getFromAccount().equals(AppContext.getInstance().getCurrentUserId())) {
                        return;
                    }
                    UserInfoActivity.start(mContext, mData.get(holder.getAdapterPosition()).getSessionId());
                }
            });

            // Long presses on the text, image and gift areas all report the text view and the
            // current position. Returning false reports the long press as not consumed.
            chatRoomMsgViewHolder.llMsgItem.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mOnMessageClickListener.onLongClick(chatRoomMsgViewHolder.nimMessageItemTextBody, holder.getAdapterPosition());
                    return false;
                }
            });


            chatRoomMsgViewHolder.ivContentImg.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mOnMessageClickListener.onLongClick(chatRoomMsgViewHolder.nimMessageItemTextBody, holder.getAdapterPosition());
                    return false;
                }
            });

            chatRoomMsgViewHolder.llGift.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mOnMessageClickListener.onLongClick(chatRoomMsgViewHolder.nimMessageItemTextBody, holder.getAdapterPosition());
                    return false;
                }
            });

            // The unread dot may be absent from a layout, so each use checks it for null. It is
            // hidden first so a reused row does not carry a stale dot.
            if (chatRoomMsgViewHolder.getRedView() != null) {
                chatRoomMsgViewHolder.getRedView().setVisibility(View.GONE);
            }

            // The attachment is read through its JSON because only its dur field, in milliseconds,
            // is needed. A missing dur counts as 0.
            if (mData.get(holder.getAdapterPosition()).getMsgType() == MsgTypeEnum.audio) {
                map = new Gson().fromJson(mData.get(holder.getAdapterPosition()).getAttachment().toJson(false), Map.class);
                // 时长换算成秒，四舍五入
                double dur = Double.parseDouble(map.get("dur") == null ? "0" : map.get("dur").toString()) / 1000;
                // Rounds half up before the int cast at display: 2600 ms gives 2.6, whose
                // remainder 0.6 adds one for 3.6, shown as "3s"; 2400 ms gives 2.4, shown as "2s".
                double yu = dur % 1.0;
                if (yu >= 0.5) {
                    dur = dur + 1.0;
                }

                // Only messages from the other side get an unread dot; the row for one's own voice
                // message keeps the dot hidden.
                if (getItemViewType(holder.getAdapterPosition()) == VIEW_TYPE_OTHER_SIDE) {
                    Map remoteExtension = mData.get(holder.getAdapterPosition()).getRemoteExtension();
                    if (remoteExtension != null) {
                        Map localExtension = mData.get(holder.getAdapterPosition()).getLocalExtension();
                        // The dot shows when the remote extension says audioRead "0" and no local
                        // extension exists yet, or when the local extension says "0". A missing
                        // key becomes the string "null" here and so hides the dot.
                        if (TextUtils.equals("0", "" + remoteExtension.get("audioRead")) && localExtension == null) {
                            if (chatRoomMsgViewHolder.getRedView() != null) {
                                chatRoomMsgViewHolder.getRedView().setVisibility(View.VISIBLE);
                            }
                        } else if (localExtension != null && TextUtils.equals("0", "" + localExtension.get("audioRead"))) {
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


                // Overwrites the message text with the rounded length in whole seconds.
                chatRoomMsgViewHolder.nimMessageItemTextBody.setText((int) dur + "s");
                chatRoomMsgViewHolder.ivAudioType.setVisibility(View.VISIBLE);
                // A tap does two things: it marks the message as read, then toggles playback. If
                // the shared player is playing, this stops it; otherwise it starts this clip.
                chatRoomMsgViewHolder.llMsgItem.setOnClickListener(v -> {
                    // The type is checked again because the holder may have been rebound to a
                    // different message since the listener was set.
                    if (holder.getAdapterPosition() < 0) {
                        return;
                    }
                    if (mData.get(holder.getAdapterPosition()).getMsgType() != MsgTypeEnum.audio) {
                        return;
                    }
                    IMMessage imMessage = mData.get(holder.getAdapterPosition());

                    // The same map goes into both the remote and local extensions, so the dot test
                    // above sees audioRead "1" on either path at the next bind.
                    Map<String, Object> extension = imMessage.getRemoteExtension();
                    if (extension == null) {
                        extension = new HashMap<>();
                    }
                    extension.put("audioRead", "1");
                    imMessage.setRemoteExtension(extension);
                    imMessage.setLocalExtension(extension);
                    //更新监听的集合
                    mData.set(holder.getAdapterPosition(), imMessage);

                    if (chatRoomMsgViewHolder.getRedView() != null) {
                        chatRoomMsgViewHolder.getRedView().setVisibility(View.GONE);
                    }

                    // Stores the changed extensions through the NIM message service so the read
                    // state is kept beyond this list.
                    NIMClient.getService(MsgService.class).updateIMMessage(imMessage);
                    // Playback runs only for real AudioAttachment instances; other attachments end
                    // the tap after the read mark.
                    if (mData.get(holder.getAdapterPosition()).getAttachment() instanceof AudioAttachment) {
                        if (mediaPlayer == null) {
                            mediaPlayer = new MediaPlayer();
                        }

                        AudioAttachment item = (AudioAttachment) mData.get(holder.getAdapterPosition()).getAttachment();
                        try {
                            // A tap while any clip plays only stops it. It does not start the
                            // tapped clip; a second tap is needed for that.
                            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                                if (audioView != null) {
                                    // topPosition is range-checked because the list may have
                                    // shrunk since playback began.
                                    if (topPosition >= 0 && topPosition < mData.size()) {
                                        if (mData.get(topPosition).getFromAccount().equals(AppContext.getInstance().getCurrentUserId())) {
                                            GlideImageLoader.load(mContext, R.drawable.ic_audio_msg_right, audioView);
                                        } else {
                                            GlideImageLoader.load(mContext, R.drawable.ic_audio_msg_left, audioView);
                                        }

                                        // Stops the local-extension check from sending a second
                                        // manual-stop report when the remote extension already
                                        // matched.
                                        boolean manualStopUploaded = false;
                                        if (mData.get(topPosition).getRemoteExtension() != null) {
                                            if (mData.get(topPosition).getRemoteExtension().get("systemAudioMsg") != null) {
                                                if (mData.get(topPosition).getRemoteExtension().get("systemAudioMsg").toString().equals("1")) {
                                                    //系统发送的语音消息手动结束
                                                    float playTime = mediaPlayer.getCurrentPosition() / 1000.0f;
                                                    // For messages flagged systemAudioMsg "1", a manual
                                                    // stop reports the elapsed seconds and the total
                                                    // length. The flag is checked in both extensions,
                                                    // and the event is sent at most once per stop.
                                                    AppUtils.uploadBehaviorV2("聊天页面", "", "用户播放语音条手动结束", "总时长：" + (mediaPlayer.getDuration() / 1000) + "s", playTime + "s");
                                                    manualStopUploaded = true;
                                                }
                                            }
                                        }

                                        if (!manualStopUploaded && mData.get(topPosition).getLocalExtension() != null) {
                                            if (mData.get(topPosition).getLocalExtension().get("systemAudioMsg") != null) {
                                                if (mData.get(topPosition).getLocalExtension().get("systemAudioMsg").toString().equals("1")) {
                                                    //系统发送的语音消息手动结束
                                                    float playTime = mediaPlayer.getCurrentPosition() / 1000.0f;
                                                    AppUtils.uploadBehaviorV2("聊天页面", "", "用户播放语音条手动结束", "总时长：" + (mediaPlayer.getDuration() / 1000) + "s", playTime + "s");
                                                }
                                            }
                                        }
                                    }

                                    // Clears the playing row before the player is torn down, so
                                    // later taps see that nothing is playing.
                                    audioView = null;
                                    topPosition = -1;
                                }
                                // The player is released and dropped, so the next start builds a
                                // new MediaPlayer rather than reusing this one.
                                mediaPlayer.pause();
                                mediaPlayer.stop();
                                mediaPlayer.reset();   // 可调用reset()方法重置为刚new出来的状态
                                mediaPlayer.release(); // 释放播放器占用的资源
                                mediaPlayer = null;
                                // Also resets the tapped row's icon, which may differ from the row
                                // at topPosition.
                                if (mData.get(holder.getAdapterPosition()).getFromAccount().equals(AppContext.getInstance().getCurrentUserId())) {
                                    GlideImageLoader.load(mContext, R.drawable.ic_audio_msg_right, chatRoomMsgViewHolder.ivAudioType);
                                } else {
                                    GlideImageLoader.load(mContext, R.drawable.ic_audio_msg_left, chatRoomMsgViewHolder.ivAudioType);
                                }
                                // Cancels the end-of-clip timer so it cannot fire on a clip that
                                // has already stopped.
                                if (handler != null) {
                                    handler.removeCallbacks(mRunnable);//移除之前的
                                    handler = null;
                                    mRunnable = null;
                                }
                            } else {
                                // Records the row as playing before preparation finishes, so a
                                // stop tap can find it.
                                audioView = chatRoomMsgViewHolder.ivAudioType;
                                topPosition = holder.getAdapterPosition();
                                // The local file path is preferred; the remote URL is used when no
                                // local path exists. With neither, nothing plays, but audioView
                                // and topPosition stay set.
                                String path = item.getPath();
                                if (path == null) {
                                    path = item.getUrl();
                                }
                                if (path != null) {
                                    // Audio goes to the music stream, so the media volume controls
                                    // it.
                                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                                    mediaPlayer.setDataSource(path);
                                    // Preparation runs off the UI thread; playback starts only in
                                    // onPrepared.
                                    mediaPlayer.prepareAsync();
                                    mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                        @Override
                                        public void onPrepared(MediaPlayer mp) {
                                            // The player may have been released by a stop tap or
                                            // an error before preparation finished, so the
                                            // callback returns quietly in that case.
                                            if (mediaPlayer == null) {
                                                return;
                                            }
                                            if (holder.getAdapterPosition() > -1 && holder.getAdapterPosition() <= mData.size()) {
                                                mediaPlayer.start();

                                                if (mData.get(holder.getAdapterPosition()).getFromAccount().equals(AppContext.getInstance().getCurrentUserId())) {
                                                    // Switches the row to the playing icon, chosen by
                                                    // whether the sender is the current user.
                                                    GlideImageLoader.load(mContext, R.mipmap.ic_audio_left_player, chatRoomMsgViewHolder.ivAudioType);
                                                } else {
                                                    GlideImageLoader.load(mContext, R.mipmap.ic_audio_right_player, chatRoomMsgViewHolder.ivAudioType);
                                                }

                                                // The end of a clip is detected by a timer set to
                                                // the attachment's duration, not by a completion
                                                // callback. When it fires, it restores the idle
                                                // icon, reports the play as finished and releases
                                                // the player. It skips the icon and the report once
                                                // setDestroyed(true) has been called or the row has
                                                // left the list, but still releases the player.
                                                mRunnable = new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (holder.getAdapterPosition() != -1 && holder.getAdapterPosition() < mData.size() && !isDestroyed) {
                                                            if (mData.get(holder.getAdapterPosition()).getFromAccount().equals(AppContext.getInstance().getCurrentUserId())) {
                                                                GlideImageLoader.load(mContext, R.drawable.ic_audio_msg_right, chatRoomMsgViewHolder.ivAudioType);
                                                            } else {
                                                                GlideImageLoader.load(mContext, R.drawable.ic_audio_msg_left, chatRoomMsgViewHolder.ivAudioType);
                                                            }

                                                            AppUtils.uploadBehaviorV2("聊天页面", "", "用户播放语音条结束", "总时长：" + (item.getDuration() / 1000) + "s", (item.getDuration() / 1000) + "s");
                                                        }
                                                        if (mediaPlayer != null) {
                                                            mediaPlayer.pause();
                                                            mediaPlayer.stop();
                                                            mediaPlayer.reset();   // 可调用reset()方法重置为刚new出来的状态
                                                            mediaPlayer.release(); // 释放播放器占用的资源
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
                                                // The Handler binds to the looper of the thread
                                                // running this callback, which is where the timer's
                                                // runnable will run.
                                                handler = new Handler();
                                                // item.getDuration() is taken as the delay in
                                                // milliseconds, so the timer fires when the clip's
                                                // stated length has passed.
                                                handler.postDelayed(mRunnable, item.getDuration());

                                            }
                                        }
                                    });
                                }
                            }

                        } catch (Exception e) {
                            // Any failure in starting or stopping resets the shared playback
                            // state, so the next tap begins from a clean state.
                            e.printStackTrace();
                            audioView = null;
                            topPosition = -1;
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                                mediaPlayer = null;
                            }
                            if (handler != null) {
                                handler.removeCallbacks(mRunnable);
                                handler = null;
                                mRunnable = null;
                            }
                        }
                    }
                });
            } else if (mData.get(holder.getAdapterPosition()).getMsgType() == MsgTypeEnum.image) {
                // Uses the attachment JSON to get the remote url, falling back to the local path
                // when url is missing.
                map = new Gson().fromJson(mData.get(holder.getAdapterPosition()).getAttachment().toJson(false), Map.class);

                // SIZE_ORIGINAL keeps Glide from downscaling, so onResourceReady sees the image's
                // real pixel size for the layout math.
                Glide.with(mContext).asBitmap().load((map.get("url") == null ? map.get("path") : map.get("url")) + "").override(Target.SIZE_ORIGINAL).into(new CustomViewTarget<ImageView, Bitmap>(chatRoomMsgViewHolder.ivContentImg) {
                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {
                        chatRoomMsgViewHolder.ivContentImg.setImageDrawable(placeholder);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Sizes the bubble from the bitmap: half the width, with height at 5:3 for
                        // portrait, 2:3 for landscape and equal for square. For 800x1200 that
                        // gives 400x666, then capped to 360x600.
                        int width = resource.getWidth();
                        int height = resource.getHeight();
                        int realWidth = 0;
                        int realHeight = 0;
                        LogKit.i("image", "width:" + width + "    height:" + height);
                        // Landscape example: 1200x800 gives width 600 and height (600/3)*2 = 400,
                        // which becomes 360x400 after the caps below.
                        if (height > width) {
                            realWidth = width / 2;
                            realHeight = ((realWidth * 5) / 3);
                        } else if (height < width) {
                            realWidth = width / 2;
                            realHeight = ((realWidth / 3) * 2);
                        } else {
                            realWidth = width / 2;
                            realHeight = ((height * realWidth) / width);
                        }
                        LogKit.i("image", "width:" + realWidth + "    height:" + realHeight);
                        // The caps limit width to 360 and height to 600, the 5:3 ratio applied to
                        // 360.
                        realWidth = (realWidth > 360 ? 360 : realWidth);
                        realHeight = (realHeight > (360 * 5 / 3) ? (360 * 5 / 3) : realHeight);
                        // A second cap uses two thirds of the screen width, and 5/3 of that for
                        // height. On a 1080-pixel-wide screen these are 720 and 1200, so the 360
                        // and 600 caps bind first.
                        chatRoomMsgViewHolder.ivContentImg.getLayoutParams().width = Math.min(realWidth, (ScreenKit.getScreenWidth() / 3) * 2);
                        chatRoomMsgViewHolder.ivContentImg.getLayoutParams().height = Math.min(realHeight, (((ScreenKit.getScreenWidth() / 3) * 2) * 5) / 3);
                        chatRoomMsgViewHolder.ivContentImg.setImageBitmap(resource);
                    }
                });
                // Opens the full-screen viewer with a one-item list of this image's url or path at
                // index 0.
                chatRoomMsgViewHolder.ivContentImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (holder.getAdapterPosition() < 0 || mData.size() < 0 || holder.getAdapterPosition() >= mData.size()) {
                            return;
                        }
                        Map map = new Gson().fromJson(mData.get(holder.getAdapterPosition()).getAttachment().toJson(false), Map.class);
                        LogKit.i("" + map.get("url"));
                        ArrayList<String> objects = new ArrayList<>();
                        // The empty-string concatenation makes the list entry a String even when
                        // the map value is null.
                        objects.add(map.get("url") == null ? ("" + map.get("path")) : ("" + map.get("url")));
                        ImageListShowActivity.start(mContext, objects, 0);
                    }
                });
            } else if (mData.get(holder.getAdapterPosition()).getMsgType() == MsgTypeEnum.avchat) {
                // The attachment is cast to AVChatAttachment with no type check, because avchat
                // messages carry that attachment here.
                AVChatAttachment attachment = (AVChatAttachment) mData.get(holder.getAdapterPosition()).getAttachment();
                if (attachment.getType() == AVChatType.VIDEO) {

                    // Own video calls put the icon on the right of the text and received ones on
                    // the left. The audio branch below uses the same icon on either side.
                    if (mData.get(holder.getAdapterPosition()).getFromAccount().equals(MMKV.defaultMMKV().decodeString("nimAccount", ""))) {
                        chatRoomMsgViewHolder.nimMessageItemTextBody.setCompoundDrawables(null, null, mDrawableCallVideoRight, null);
                    } else {
                        chatRoomMsgViewHolder.nimMessageItemTextBody.setCompoundDrawables(mDrawableCallVideoLeft, null, null, null);
                    }
                } else {
                    if (mData.get(holder.getAdapterPosition()).getFromAccount().equals(MMKV.defaultMMKV().decodeString("nimAccount", ""))) {
                        chatRoomMsgViewHolder.nimMessageItemTextBody.setCompoundDrawables(null, null, mDrawableCallAudio, null);
                    } else {
                        chatRoomMsgViewHolder.nimMessageItemTextBody.setCompoundDrawables(mDrawableCallAudio, null, null, null);
                    }
                }
                // Canceled, missed and rejected calls show fixed status text; any other state
                // shows the call length.
                if (attachment.getState() == AVChatRecordState.Canceled) {
                    chatRoomMsgViewHolder.nimMessageItemTextBody.setText("已取消");
                } else if (attachment.getState() == AVChatRecordState.Missed) {
                    chatRoomMsgViewHolder.nimMessageItemTextBody.setText("未接听");
                } else if (attachment.getState() == AVChatRecordState.Rejected) {
                    chatRoomMsgViewHolder.nimMessageItemTextBody.setText("已拒绝");
                } else {
                    // The "00" pattern pads to two digits: a duration of 125 shows as 02:05.
                    DecimalFormat decimalFormat = new DecimalFormat("00");
                    chatRoomMsgViewHolder.nimMessageItemTextBody.setText("通话时长" + decimalFormat.format((attachment.getDuration() / 60)) + ":" + decimalFormat.format(attachment.getDuration() % 60));
                }
                // Tapping a call record reports whether it was a video call, so the host can start
                // a call of the same kind.
                chatRoomMsgViewHolder.nimMessageItemTextBody.setOnClickListener(v -> mOnMessageClickListener.onCallClick(chatRoomMsgViewHolder.nimMessageItemTextBody, holder.getAdapterPosition(), attachment.getType() == AVChatType.VIDEO));
            } else if (mData.get(holder.getAdapterPosition()).getMsgType() == MsgTypeEnum.custom) {
                // Only GiftAttachment custom messages are drawn in this layout; other custom
                // attachments leave the gift area empty.
                if (mData.get(holder.getAdapterPosition()).getAttachment() instanceof GiftAttachment) {
                    GiftAttachment giftAttachment = (GiftAttachment) mData.get(holder.getAdapterPosition()).getAttachment();
                    // Female users see the request as one they received, others as one they sent.
                    if (AppUtils.isFemale()) {
                        chatRoomMsgViewHolder.tvFriendTitle.setText("申请添加你为好友，等待你的回应~");
                    } else {
                        chatRoomMsgViewHolder.tvFriendTitle.setText("已申请添加对方为好友，等待回应~");
                    }

                    if (giftAttachment != null) {
                        // Gift type "9" marks a friend request, which shows the title and can show
                        // accept and refuse buttons.
                        if (TextUtils.equals(giftAttachment.getGiftListBean().getType(), "9")) {
                            chatRoomMsgViewHolder.tvFriendTitle.setVisibility(View.VISIBLE);
                            if (AppUtils.isFemale()) {
                                // Buttons appear only for female users, when the request has a
                                // non-empty friend id that is not yet a key in default MMKV and
                                // the message is under 24 hours old, that is 86,400,000 ms.
                                if (!TextUtils.isEmpty(giftAttachment.getGiftListBean().getUserFriendId())
                                        && !MMKV.defaultMMKV().containsKey(giftAttachment.getGiftListBean().getUserFriendId())) {
                                    long curTimeMills = TimeUtils.getCurTimeMills();
                                    long difference = curTimeMills - mData.get(position).getTime();
                                    if (difference < 1000 * 60 * 60 * 24) {
                                        //显示两个按钮
                                        chatRoomMsgViewHolder.llFriendBtn.setVisibility(View.VISIBLE);
                                        isFriend = holder.getAdapterPosition();
                                    } else {
                                        //过期则显示无状态
                                        chatRoomMsgViewHolder.llFriendBtn.setVisibility(View.GONE);
                                    }
                                } else {
                                    chatRoomMsgViewHolder.llFriendBtn.setVisibility(View.GONE);
                                }
                            } else {
                                //男性会全部显示。RecyclerView会复用到别的消息
                                chatRoomMsgViewHolder.llFriendBtn.setVisibility(View.GONE);
                            }


                            // Accept and refuse pass the gift attachment and a true or false flag
                            // to the host through MessageEventListener.
                            chatRoomMsgViewHolder.tvAccept.setOnClickListener(v -> {
                                mMessageEventListener.onFriendClick(v, holder.getAdapterPosition(), giftAttachment, true);
                            });


                            chatRoomMsgViewHolder.tvRefuse.setOnClickListener(v -> {
                                mMessageEventListener.onFriendClick(v, holder.getAdapterPosition(), giftAttachment, false);

                            });
                        } else {
                            chatRoomMsgViewHolder.tvFriendTitle.setVisibility(View.GONE);
                            chatRoomMsgViewHolder.llFriendBtn.setVisibility(View.GONE);
                        }
                        // A box gift shows the gift title with the box's name in parentheses; any
                        // other gift shows the title in brackets followed by x1.
                        if (giftAttachment.getGiftListBean().getBoxGiftBean() != null) {
                            SpanUtils.with(chatRoomMsgViewHolder.tvGift)
                                    .append("送出礼物")
                                    .setForegroundColor(Color.parseColor("#333333"))
                                    .append(giftAttachment.getGiftTitle() + "（" + giftAttachment.getGiftListBean().getBoxGiftBean().getName() + "）")
                                    .setForegroundColor(Color.parseColor("#FD6069")).create();
                        } else {
                            SpanUtils.with(chatRoomMsgViewHolder.tvGift)
                                    .append("送出礼物")
                                    .setForegroundColor(Color.parseColor("#333333"))
                                    .append("[" + giftAttachment.getGiftTitle() + "]x1")
                                    .setForegroundColor(Color.parseColor("#FD6069")).create();
                        }
                        // The gift image comes from its svga URL with a 200x200 webp resize
                        // suffix.
                        GlideImageLoader.load(mContext, StringUtils.getAliImageUrl(giftAttachment.getGiftListBean().getSvgaUrl(), "?x-oss-process=image/resize,w_200,h_200/bright,15/format,webp"), chatRoomMsgViewHolder.ivGift);
                    }
                }
            } else {
                chatRoomMsgViewHolder.nimMessageItemTextBody.setCompoundDrawables(null, null, null, null);
            }
            // Picks which of the text, image and gift areas is visible for this type. The text
            // area becomes INVISIBLE rather than GONE for images and custom messages, so it still
            // takes up layout space.
            chatRoomMsgViewHolder.llGift.setVisibility(mData.get(holder.getAdapterPosition()).getMsgType() == MsgTypeEnum.custom ? View.VISIBLE : View.GONE);
            chatRoomMsgViewHolder.llMsgItem.setVisibility(mData.get(holder.getAdapterPosition()).getMsgType() != MsgTypeEnum.image && mData.get(holder.getAdapterPosition()).getMsgType() != MsgTypeEnum.custom ? View.VISIBLE : View.INVISIBLE);
            chatRoomMsgViewHolder.ivContentImg.setVisibility(mData.get(holder.getAdapterPosition()).getMsgType() == MsgTypeEnum.image ? View.VISIBLE : View.GONE);
        }
        // The profile card reads the first entry of the user info list and does nothing until
        // setChatMsgInfoBean has supplied data.
        if (holder instanceof UserVerViewHolder) {
            UserVerViewHolder userVerViewHolder = (UserVerViewHolder) holder;
            if (mChatMsgInfoBean != null) {
                // All three thumbnails are hidden first; the image loop below shows one for each
                // available picture, up to three.
                userVerViewHolder.imgs[0].setVisibility(View.GONE);
                userVerViewHolder.imgs[1].setVisibility(View.GONE);
                userVerViewHolder.imgs[2].setVisibility(View.GONE);

                userVerViewHolder.tvUserName.getPaint().setFakeBoldText(true);
                // Names longer than 10 characters are cut to their first 9 plus an ellipsis: a
                // 12-character name shows 9 characters and "...".
                if (mChatMsgInfoBean.getUserInfo().get(0).getNickname().length() > 10) {
                    userVerViewHolder.tvUserName.setText(mChatMsgInfoBean.getUserInfo().get(0).getNickname().substring(0, 9) + "...");
                } else {
                    userVerViewHolder.tvUserName.setText(mChatMsgInfoBean.getUserInfo().get(0).getNickname());
                }
                // Sex "1" gets the first gender icon and the male badge background. Any other
                // non-null value gets the second icon and the other background; null keeps the
                // first icon with the male background.
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_chat_room_gender_1);
                if (mChatMsgInfoBean.getUserInfo().get(0).getSex() != null) {
                    if (mChatMsgInfoBean.getUserInfo().get(0).getSex().equals("1")) {
                        drawable = mContext.getResources().getDrawable(R.mipmap.ic_chat_room_gender_1);
                        userVerViewHolder.tvYearOld.setBackgroundResource(R.drawable.shape_year_old_male_msg_bg);
                    } else {
                        drawable = mContext.getResources().getDrawable(R.mipmap.ic_chat_room_gender_2);
                        userVerViewHolder.tvYearOld.setBackgroundResource(R.drawable.shape_year_old_msg_bg);
                    }
                } else {
                    userVerViewHolder.tvYearOld.setBackgroundResource(R.drawable.shape_year_old_male_msg_bg);
                }
                // Bounds are set so setCompoundDrawables can draw the gender icon next to the age.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                userVerViewHolder.tvYearOld.setCompoundDrawables(drawable, null, null, null);
                userVerViewHolder.tvYearOld.setVisibility(View.VISIBLE);
                userVerViewHolder.tvYearOld.setText(mChatMsgInfoBean.getUserInfo().get(0).getAge() + "");

                // The avatar loads as a circle from a 200x200 webp URL.
                GlideImageLoader.loadAdapterCircle(mContext, StringUtils.getAliImageUrl(mChatMsgInfoBean.getUserInfo().get(0).getHead_img(), "?x-oss-process=image/resize,w_200,h_200/bright,15/format,webp"), userVerViewHolder.ivUserIcon);//圆角

                userVerViewHolder.tvUserCharm.setText(mContext.getResources().getString(R.string.mine_charm_num, mChatMsgInfoBean.getUserInfo().get(0).getIncomeLevel() + ""));
                userVerViewHolder.tvUserPride.setText(mContext.getResources().getString(R.string.mine_pride_num, mChatMsgInfoBean.getUserInfo().get(0).getCostLevel() + ""));

                // Height, love status and weight are hidden when empty. They are then set from the
                // same values whether shown or not.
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

                // Avatar and whole-card taps open the profile in currentUserId, and only while the
                // card sits at position 0.
                userVerViewHolder.ivUserIcon.setOnClickListener(v -> {
                    if (holder.getAdapterPosition() == 0) {
                        UserInfoActivity.start(mContext, currentUserId);
                    }
                });
                userVerViewHolder.itemView.setOnClickListener(v -> {
                    if (holder.getAdapterPosition() == 0) {
                        UserInfoActivity.start(mContext, currentUserId);
                    }
                });

                // The greeting image shows only when a URL is present and otherwise is hidden.
                if (TextUtils.isEmpty(mChatMsgInfoBean.getUserInfo().get(0).getGreetImgUrl())) {
                    userVerViewHolder.ivGreetImg.setVisibility(View.GONE);
                } else {
                    userVerViewHolder.ivGreetImg.setVisibility(View.VISIBLE);
                    GlideImageLoader.load(mContext, StringUtils.getAliImageUrl(mChatMsgInfoBean.getUserInfo().get(0).getGreetImgUrl(), ""), userVerViewHolder.ivGreetImg);
                }

                // The loop stops at the list size or the three thumbnail slots, whichever is
                // smaller. Each tap opens the viewer over the full list, starting at that
                // thumbnail's index.
                if (mChatMsgInfoBean.getImgList() != null) {
                    for (int i = 0; i < mChatMsgInfoBean.getImgList().size() && i < userVerViewHolder.imgs.length; i++) {
                        userVerViewHolder.imgs[i].setVisibility(View.VISIBLE);
                        int finalI = i;
                        userVerViewHolder.imgs[i].setOnClickListener(v -> {
                            ImageListShowActivity.start(mContext, setImgPathNOTHING(mChatMsgInfoBean.getImgList()), finalI);
                        });
                        GlideImageLoader.load(mContext, StringUtils.getAliImageUrl(mChatMsgInfoBean.getImgList().get(i).getImgUrl(), "?x-oss-process=image/resize,w_400,h_400/bright,15/format,webp"), userVerViewHolder.imgs[i]);
                    }
                }
            }
        }

        if (holder instanceof DynamicMsgViewHolder) {
            DynamicMsgViewHolder dynamicMsgViewHolder = (DynamicMsgViewHolder) holder;
        }

        // Server notices show the notice content, and two buttons request an audio call (false) or
        // a video call (true) through OnMessageClickListener.
        if (holder instanceof ServerMsgViewHolder) {
            ServerMsgViewHolder serverMsgViewHolder = (ServerMsgViewHolder) holder;
            if (mData.get(holder.getAdapterPosition()).getAttachment() instanceof ServerAttachment) {
                ServerAttachment serverAttachment = (ServerAttachment) mData.get(holder.getAdapterPosition()).getAttachment();
                if (serverAttachment != null) {

                    serverMsgViewHolder.tvMessage.setText(serverAttachment.getServerCustomMsgBean().getContent());


                    // The call buttons are wired only when a listener has already been set at bind
                    // time.
                    if (mOnMessageClickListener != null) {
                        serverMsgViewHolder.tvAudioCall.setOnClickListener(v -> {
                            mOnMessageClickListener.onCallClick(serverMsgViewHolder.tvAudioCall, holder.getAdapterPosition(), false);
                        });
                        serverMsgViewHolder.tvVideoCall.setOnClickListener(v -> {
                            mOnMessageClickListener.onCallClick(serverMsgViewHolder.tvVideoCall, holder.getAdapterPosition(), true);
                        });
                    }
                }
            }
        }


    }


    /**
     * Type 1 uses the other-side layout, 2 the profile card, 3 the dynamic message, and 5 the
     * server notice. Any other type, including 0 for one's own messages, uses the mine layout with
     * the same chat holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_OTHER_SIDE) {
            return new ChatRoomMsgViewHolder(mLayoutInflater.inflate(R.layout.nim_message_item, parent, false));
        } else if (viewType == VIEW_USER_VER) {
            return new UserVerViewHolder(mLayoutInflater.inflate(R.layout.item_user_info, parent, false));
        } else if (viewType == 3) {
            return new DynamicMsgViewHolder(mLayoutInflater.inflate(R.layout.item_dynamic_msg, parent, false));
        } else if (viewType == 5) {
            return new ServerMsgViewHolder(mLayoutInflater.inflate(R.layout.item_server_mg, parent, false));
        }
        return new ChatRoomMsgViewHolder(mLayoutInflater.inflate(R.layout.item_message_mine, parent, false));
    }

    /**
     * Holds the profile card views. The three thumbnails are also kept in an array so the bind can
     * index them by picture position.
     */
    public class UserVerViewHolder extends RecyclerView.ViewHolder {
        ImageView ivUserIcon; // 头像
        TextView tvUserName; // 用户名
        TextView tvYearOld; // 性别
        TextView tvUserPride;
        TextView tvUserCharm;
        TextView tvHeight;
        TextView tvWeight;
        TextView tvLoveStatus;
        ImageView ivGreetImg;
        RadiusImageView img1;
        RadiusImageView img2;
        RadiusImageView img3;
        RadiusImageView[] imgs;

        public UserVerViewHolder(@NonNull View itemView) {
            super(itemView);

            ivUserIcon = itemView.findViewById(R.id.iv_user_icon);
            tvUserName = itemView.findViewById(R.id.tv_user_name);
            tvYearOld = itemView.findViewById(R.id.tv_year_old);
            tvUserPride = itemView.findViewById(R.id.tv_user_pride);
            tvUserCharm = itemView.findViewById(R.id.tv_user_charm);
            tvHeight = itemView.findViewById(R.id.tv_height);
            tvWeight = itemView.findViewById(R.id.tv_weight);
            tvLoveStatus = itemView.findViewById(R.id.tv_love_status);
            ivGreetImg = itemView.findViewById(R.id.iv_greet_img);
            img1 = itemView.findViewById(R.id.img1);
            img2 = itemView.findViewById(R.id.img2);
            img3 = itemView.findViewById(R.id.img3);
            imgs = new RadiusImageView[]{img1, img2, img3};
        }
    }

    /**
     * Holds the text and avatar views for type 3 rows; the bind fills nothing for this holder.
     */
    public class DynamicMsgViewHolder extends RecyclerView.ViewHolder {
        TextView tvMessage;
        ImageView ivUserIcon;

        public DynamicMsgViewHolder(@NonNull View itemView) {
            super(itemView);
            tvMessage = itemView.findViewById(R.id.tv_dynamic_msg);
            ivUserIcon = itemView.findViewById(R.id.iv_user_icon);
        }
    }

    /**
     * Holds the notice text and the audio and video call buttons for type 5 rows.
     */
    public class ServerMsgViewHolder extends RecyclerView.ViewHolder {

        TextView tvMessage;
        TextView tvAudioCall;
        TextView tvVideoCall;

        public ServerMsgViewHolder(@NonNull View itemView) {
            super(itemView);

            tvMessage = itemView.findViewById(R.id.tv_message_ver);
            tvAudioCall = itemView.findViewById(R.id.tv_audio_call);
            tvVideoCall = itemView.findViewById(R.id.tv_video_call);

        }
    }

    /**
     * One holder serves both the mine and other-side layouts, so both layouts must supply every id
     * looked up here.
     */
    public class ChatRoomMsgViewHolder extends RecyclerView.ViewHolder {
        private TextView nimMessageItemTextBody;
        LinearLayout llMsgItem;
        ImageView ivUserIcon; // 头像
        ImageView ivContentImg; // 图片
        ImageView ivAudioType; // 音频类型
        LinearLayout llGift;
        TextView tvGift;
        ImageView ivGift;
        TextView tvPushTime; // 推送时间
        TextView tvFriendTitle;
        LinearLayout llFriendBtn;
        TextView tvRefuse; // 拒绝
        TextView tvAccept; // 同意

        public ChatRoomMsgViewHolder(View ItemView) {
            super(ItemView);
            nimMessageItemTextBody = ItemView.findViewById(R.id.nim_message_item_text_body);
            llMsgItem = ItemView.findViewById(R.id.ll_msg_item);
            ivUserIcon = ItemView.findViewById(R.id.iv_user_icon);
            ivContentImg = ItemView.findViewById(R.id.iv_content_img);
            ivAudioType = ItemView.findViewById(R.id.iv_audio_type);
            llGift = ItemView.findViewById(R.id.ll_gift);
            tvGift = ItemView.findViewById(R.id.tv_gift_title);
            ivGift = ItemView.findViewById(R.id.iv_gift_img);
            tvPushTime = ItemView.findViewById(R.id.tv_push_time);
            tvFriendTitle = ItemView.findViewById(R.id.tv_friend_title);
            llFriendBtn = ItemView.findViewById(R.id.ll_friend_btn);
            tvRefuse = ItemView.findViewById(R.id.btn_refuse);
            tvAccept = ItemView.findViewById(R.id.btn_accept);
        }

        /**
         * Looks up the unread dot on each call instead of caching it, and returns null when the
         * inflated layout has no such view.
         */
        public View getRedView() {
            return itemView.findViewById(R.id.view_red);
        }
    }

    private OnMessageClickListener mOnMessageClickListener;

    /**
     * Host callbacks for call taps (with a video flag) and for long presses on a chat row.
     */
    public interface OnMessageClickListener {
        void onCallClick(TextView textView, int position, boolean videoCall);

        void onLongClick(TextView textView, int position);
    }

    public void setOnMessageClickListener(OnMessageClickListener onMessageClickListener) {
        mOnMessageClickListener = onMessageClickListener;
    }

    public void setLocalSideImg(String localSideImg) {
        this.localSideImg = localSideImg;
    }

    public void setOtherSideImg(String otherSideImg) {
        this.otherSideImg = otherSideImg;
    }

    private ChatMsgInfoBean mChatMsgInfoBean;

    /**
     * Supplies the profile card data and the id its taps open; rows already bound show the new
     * data only after they are rebound.
     */
    public void setChatMsgInfoBean(ChatMsgInfoBean chatMsgInfoBean, String currentId) {
        mChatMsgInfoBean = chatMsgInfoBean;
        currentUserId = currentId;
    }

    /**
     * Host callback for accepting or refusing a friend request carried by a gift message.
     */
    public interface MessageEventListener {
        void onFriendClick(View view, int position, GiftAttachment serverAttachment, boolean agree);
    }

    public void setMessageEventListener(MessageEventListener messageEventListener) {
        mMessageEventListener = messageEventListener;
    }

    public void setIsFriend(int friend) {
        isFriend = friend;
    }


    /**
     * The end-of-clip timer: public, shared by all audio rows, and nulled whenever playback stops,
     * ends or fails.
     */
    public Runnable mRunnable;
    public Handler handler;


}
