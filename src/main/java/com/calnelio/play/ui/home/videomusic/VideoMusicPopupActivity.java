/*
 * Full-screen pop-up that plays a pushed user's video as an incoming-call style preview. It shows
 * their name, gender and age, a countdown, and buttons to start a video call or open chat. start
 * launches it only from MainActivity with the push payload in the Intent. initView reads that
 * payload, builds the ExoPlayer, and shows a cover image until playback begins. The player
 * listener hides the cover and starts a once-per-second countdown when playing starts, and closes
 * the pop-up when the clip ends. onDestroy releases the player and stops the countdown.
 */
package com.calnelio.play.ui.home.videomusic;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calnelio.arch.app.base.ActivityStackManager;
import com.calnelio.play.R;
import com.calnelio.play.common.StatusBarCompat;
import com.calnelio.play.common.base.BaseActivity;
import com.calnelio.play.common.bean.VideoPushBean;
import com.calnelio.play.common.dialog.DialogHelper;
import com.calnelio.play.common.glide.GlideImageLoader;
import com.calnelio.play.common.umeng_event.UmengEvent;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.LogKit;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.common.utils.StringUtils;
import com.calnelio.play.main.MainActivity;
import com.calnelio.play.ui.msg.im.detail.ChatRoomActivity;
import com.calnelio.play.ui.msg.im.detail.min.ChatRoomManager;
import com.calnelio.play.ui.msg.im.detail.min.entity.ChatOneKeyEntity;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.core.Observable;

/**
 * 来电铃声视频播放
 */
public class VideoMusicPopupActivity extends BaseActivity {

    @BindView(R.id.exoView)
    SurfaceView mStyledPlayerView;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_video_pic)
    ImageView ivVideoPic;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_gender_age)
    TextView tvGenderAge;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * The countdown subscription, created on the first switch to playing and disposed in
     * onDestroy.
     */
    io.reactivex.rxjava3.disposables.Disposable mDisposable;
    /**
     * Null when the Intent extra is missing. In that case no player is built and both buttons
     * return early.
     */
    VideoPushBean videoPushBean;
    /**
     * The pushed user's id, passed to the low-balance dialog. It stays empty when the push has no
     * user.
     */
    String toUserId = "";
    SimpleExoPlayer player;

    @Override
    protected int getLayout() {
        return R.layout.activity_video_music_popup;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initView() {
        AppUtils.umengEventObject(this,UmengEvent.EVEN_VIDEO_POLYPHONIC_SHOW);
        StatusBarCompat.compat(this, 0);
        StatusBarCompat.setLightStatusBar(getWindow(), false);
        // The key must match the one start uses when filling the Intent.
        videoPushBean = getIntent().getParcelableExtra("videoPush");
        if (videoPushBean != null && videoPushBean.getUser() != null) {
            tvUserName.setText(videoPushBean.getUser().getPushUser().getNickname());
            toUserId = videoPushBean.getUser().getUserId();
            // The sex code "2" shows 女; any other value shows 男, followed by two spaces and the
            // age.
            tvGenderAge.setText((videoPushBean.getUser().getPushUser().getSex().equals("2") ? "女" : "男") + "  " + videoPushBean.getUser().getPushUser().getAge());

            player = new SimpleExoPlayer.Builder(this).build();
            //设置播放区域
            player.setVideoSurfaceView(mStyledPlayerView);
            player.setVideoScalingMode(2);
            
            // The cover image is loaded from the same processed URL the player uses.
            GlideImageLoader.loadVideoFirst(this, StringUtils.getAliVideoUrl(videoPushBean.getUser().getVideoUrl()), ivVideoPic);
            MediaItem mediaItem = MediaItem.fromUri(StringUtils.getAliVideoUrl(videoPushBean.getUser().getVideoUrl()));
            player.setMediaItem(mediaItem);
            // The two timestamps bracket prepare in the log.
            LogKit.i("" + System.currentTimeMillis());
            player.prepare();
            LogKit.i("" + System.currentTimeMillis());
            player.setPlayWhenReady(true);
            player.addListener(eventListener);
            player.play();
        }




        // Closing finishes the activity, which leads to onDestroy releasing the player and timer.
        ivClose.setOnClickListener(v -> {
            AppUtils.umengEventObject(this,UmengEvent.EVEN_VIDEO_POLYPHONIC_CLOSE);
            finish();
        });
    }

    Player.EventListener eventListener = new Player.EventListener() {
        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            LogKit.i(isPlaying + " isPlaying");
            // Only the switch to playing is handled; a later pause leaves the cover hidden and the
            // timer running.
            if(isPlaying){
                ivVideoPic.setVisibility(View.GONE);
                // The null check keeps a single timer even if playback starts and stops several
                // times.
                if(mDisposable == null){
                    // The interval fires at once and then every second. Each tick is observed on
                    // the main thread, where the player and the TextView are read and updated.
                    mDisposable = Observable.interval(0, 1,TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(tick->{
                               long time = player.getDuration()-player.getCurrentPosition();
                               // For example, 12,300 ms left gives 12 whole seconds, rounded up to
                               // "13s"; exactly 12,000 ms gives "12s".
                               long seconds = time/1000;
                                // round the remaining time up to whole seconds
                                if(time % 1000 > 0){
                                    seconds = seconds+1;
                                }
                                tvTime.setText(seconds +"s");
                            },e->{},()->{});
                }

            }
        }

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            LogKit.i("exoplayer", "playbackState = " + playbackState + " playWhenReady = " + playbackState);
            switch (playbackState) {
                case Player.STATE_IDLE:
                    LogKit.i("空闲");
                    break;
                case Player.STATE_BUFFERING:
                    LogKit.i("缓冲中");
                    break;
                case Player.STATE_READY:
                    LogKit.i("准备好");
                    break;
                case Player.STATE_ENDED:
                    LogKit.i("结束");
                    // The end of the clip closes the pop-up, but unlike the close button it logs
                    // no close event.
                    finish();
                    break;
            }
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            // Errors are only logged, so the pop-up stays open until the user leaves it.
            LogKit.i("info", "error.type = " + error.type);
        }

        @Override
        public void onTimelineChanged(Timeline timeline, int reason) {
            LogKit.i(reason + " reason");
        }
    };

    /**
     * 余额不足
     */
    private void notBalanceDialog(String remainchattime) {
        // Opens the shared no-balance dialog for the pushed user with the fixed code "103".
        DialogHelper.showNoBalanceDialog(this, toUserId, "103");
    }

    @OnClick({R.id.ll_call_video, R.id.tv_to_chat})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_call_video:
                AppUtils.umengEventObject(this,UmengEvent.EVEN_VIDEO_POLYPHONIC_CALL);
                // Without a charge record there is no price to check, so no call is started.
                if (videoPushBean == null || videoPushBean.getUser() == null || videoPushBean.getUser().getToUserCharge() == null) {
                    return;
                }
                int price = videoPushBean.getUser().getToUserCharge().getPriceVideoDiamond();
                String pricetitle = videoPushBean.getUser().getToUserCharge().getPriceVideo() + "";
                // The balance check applies only when the stored gender is "1", which is also the
                // default when unset. For example, a price of 60 with a balance of 50 shows the
                // dialog, while a balance of 60 lets the call go ahead.
                if (MMKVUtils.getString("EXTRA_GENDER", "1").equals("1") && price > MMKVUtils.getInt("EXTRA_BALANCE", 0)) {
                    notBalanceDialog("-1");
                    return;
                }

                // Describes an outgoing one-key video call: the user's id, the name as displayed,
                // the avatar, and the price in diamonds and as its title. callActive "2" is passed
                // as given.
                ChatOneKeyEntity chatBaseEntity = new ChatOneKeyEntity();
                chatBaseEntity.account = videoPushBean.getUser().getUserId();
                chatBaseEntity.avChatType = AVChatType.VIDEO;
                chatBaseEntity.userName = tvUserName.getText().toString();
                chatBaseEntity.headImg = videoPushBean.getUser().getPushUser().getHeadImg();
                chatBaseEntity.price = price + "";
                chatBaseEntity.priceTitle = pricetitle;
                chatBaseEntity.isOneKeyVoice = false;
                chatBaseEntity.callActive = "2";

                // finishTop closes whichever activity is on top of the managed stack right after
                // the call is entered.
                ChatRoomManager.getInstance().enterChatRoom(chatBaseEntity, VideoMusicPopupActivity.this);
                //关闭当前页
                ActivityStackManager.getInstance().finishTop();
                break;
            case R.id.tv_to_chat:
                AppUtils.umengEventObject(this,UmengEvent.EVEN_VIDEO_POLYPHONIC_CHAT);
                if (videoPushBean == null) {
                    return;
                }
                if(videoPushBean.getUser()==null){
                    return;
                }
                // Chat is opened with getPushUser().getOtherUserId(), while the call uses
                // getUser().getUserId().
                ChatRoomActivity.start(this, videoPushBean.getUser().getPushUser().getOtherUserId(), videoPushBean.getUser().getPushUser().getNickname());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // player stays null when the push had no user, so it is checked before stopping and
        // releasing.
        if(player!=null) {
            player.stop();
            player.release();
            player = null;
        }
        // Disposing stops the ticks, which read the player field and would otherwise keep firing
        // after it is set to null.
        if(mDisposable!=null&&!mDisposable.isDisposed()){
            mDisposable.dispose();
            mDisposable=null;
        }
    }

    /**
     * Reads a text asset line by line and joins the lines with no separator, so line breaks are
     * dropped. On IOException it prints the trace and returns whatever was read, which may be
     * empty.
     */
    public static String getJson(String fileName, Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            // try-with-resources closes the reader, and the asset stream under it, even when
            // reading fails.
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName)))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();

    }


    /**
     * Only a MainActivity context starts the pop-up; a null or any other context does nothing. The
     * payload goes in as a Parcelable under "videoPush".
     */
    public static void start(Context context, VideoPushBean videoPushBean){
        if(context ==null){
            return;
        }
        if(context instanceof MainActivity){
            Intent intent = new Intent(context,VideoMusicPopupActivity.class);
            intent.putExtra("videoPush", videoPushBean);
            context.startActivity(intent);
        }
    }
}
