/*
 * Shows the user's profile video and lets them record or upload a replacement. Each onStart asks
 * the presenter for an upload signature, and on the first start also for the current video. The
 * userVideo callback loads that video into an ExoPlayer drawn on a SurfaceView, shows a thumbnail
 * and sets the status text and button by review status. The record button runs an analytics event,
 * a permission pre-dialog and a camera/audio request, then opens VideoRecordOpenGLActivity. An
 * album pick is uploaded to OSS off the main thread, submitted by file name and refetched.
 * Uploading needs mOssInfoBean from getOssSign first.
 */
package com.calnelio.play.ui.mine.videomusic;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.GsonUtils;
import com.calnelio.play.AppContext;
import com.calnelio.play.Constants;
import com.calnelio.play.R;
import com.calnelio.play.common.StatusBarCompat;
import com.calnelio.play.common.base.BaseActivity;
import com.calnelio.play.common.bean.OssInfoBean;
import com.calnelio.play.common.bean.UserVideoBean;
import com.calnelio.play.common.dialog.FemaleDialog;
import com.calnelio.play.common.glide.GlideEngine;
import com.calnelio.play.common.glide.GlideImageLoader;
import com.calnelio.play.common.popup.RespWindowItem;
import com.calnelio.play.common.umeng_event.UmengEvent;
import com.calnelio.play.common.utils.AppExecutors;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.FileUtils;
import com.calnelio.play.common.utils.LogKit;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.common.utils.StringUtils;
import com.calnelio.play.common.widget.DialogUtils;
import com.calnelio.play.common.widget.RadiusImageView;
import com.calnelio.play.http.NetConfig;
import com.calnelio.play.pop.PopBottomOption;
import com.calnelio.play.ui.msg.im.detail.min.MinFloatServer;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.material.appbar.AppBarLayout;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import com.permissionx.guolindev.PermissionX;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import screen.ScreenKit;
import com.huantansheng.easyphotos.EasyPhotos;
import com.permissionx.guolindev.callback.RequestCallback;
import com.huantansheng.easyphotos.callback.SelectCallback;
import toast.ToastKit;

public class VideoMusicActivity extends BaseActivity<VideoMusicPresenter, VideoMusicModel> implements VideoMusicContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Built in initView and released and nulled in onDestroy; the delayed play task checks it for
     * null because it can run after that.
     */
    SimpleExoPlayer player;
    //保存到本地文件的路径
    private String outputDir = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    @BindView(R.id.exoView)
    SurfaceView mStyledPlayerView;
    @BindView(R.id.appbar_layout)
    AppBarLayout mAppBar;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_status_title)
    TextView tvStatusTitle;
    @BindView(R.id.tv_use)
    TextView tvUse;
    @BindView(R.id.iv_video_pic)
    RadiusImageView ivVideoPic;
    @BindView(R.id.imageView5)
    ImageView imageView5;

    @BindView(R.id.iv_player)
    ImageView ivPlayer;

    @BindView(R.id.motionlayout)
    MotionLayout motionlayout;

    @BindView(R.id.btn_record)
    Button btnRecord;

    /**
     * Set only by the getOssSign view callback, so it stays null until the first signature
     * arrives; uploadVideo refuses to upload while it is null.
     */
    private OssInfoBean mOssInfoBean;


    @Override
    protected int getLayout() {
        return R.layout.activity_video_music;
    }

    @Override
    protected void initView() {
        //友盟事件
        AppUtils.umengEventObject(this, UmengEvent.EVEN_HOME_VIDEO);
        tvTitle.setText("主页视频");
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        StatusBarCompat.compat(this, Color.TRANSPARENT);
        StatusBarCompat.setLightStatusBar(getWindow(), true);
        // The status bar is made transparent just above, so the app bar is pushed down by the
        // status bar height, both through setTop and a top margin, to keep the toolbar from
        // drawing under it.
        mAppBar.setTop(ScreenKit.getStatusBarHeight(this));
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mAppBar.getLayoutParams();
        params.setMargins(0, ScreenKit.getStatusBarHeight(this), 0, 0);
        // In DefaultLoadControl order these are min buffer 2000 ms, max buffer 11000 ms, 500 ms
        // buffered before playback starts and 2000 ms buffered before resuming after a rebuffer;
        // the 11000 ms cap equals the 11-second album video limit set in recordVideo.
        DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                .setBufferDurationsMs(2000, 11000, 500, 2000)
                .build();
        player = new SimpleExoPlayer.Builder(this).setLoadControl(loadControl).build();
        player.setVideoSurfaceView(mStyledPlayerView);
        // Fills the surface and crops whatever overflows, instead of letterboxing.
        player.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
        // Tapping the video undoes the thumbnail tap: it collapses the MotionLayout back to its
        // start state, pauses and rewinds to 0, so the next play tap starts from the beginning.
        mStyledPlayerView.setOnClickListener(view -> {
            motionlayout.transitionToStart();
            player.setPlayWhenReady(false);
            player.seekTo(0);
        });
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the stored local video path whenever this screen is destroyed, so that value does
        // not outlive the screen.
        MMKVUtils.saveString("local_video_music_path", "");
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }


    /**
     * Remote or local video address; empty until userVideo supplies one, cleared again for review
     * status "2", and while empty the play and thumbnail taps do nothing.
     */
    private String url = "";

    /**
     * Last popup choice: -1 before any choice, 3 for shooting, 4 for album. onStart fetches the
     * video only while it is -1, and onResume fetches only when it is 3.
     */
    private int action = -1;

    /**
     * Kept so userVideo can remove the previous listener before adding a new one; each refetch
     * would otherwise stack another listener on the same player.
     */
    private Player.EventListener mPlayerListener;


    @OnClick({R.id.btn_record, R.id.iv_player, R.id.iv_video_pic})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_record:
                // While the MinFloatServer service is running, the video cannot be changed and a
                // toast is shown instead.
                if (MinFloatServer.isServiceRunning()) {
                    ToastKit.show("通话中禁止修改");
                    return;
                }
                // The analytics event and permission flow run only when AppUtils.isFastClick()
                // returns true; otherwise the click is dropped.
                if (AppUtils.isFastClick()) {
                    AppUtils.umengEventObject(mActivity, UmengEvent.EVEN_HOME_VIDEO_FILM);
                    // Confirming the pre-permission dialog starts the real runtime request in
                    // requestPermisstion.
                    DialogUtils.getInstance().permissionsPreListDialog(this, false, true, true, true,
                            new DialogUtils.CommonConfirmOnClickListener() {
                                @Override
                                public void onConfirmClick(View v) {
                                    requestPermisstion();
                                }
                            });
                }
                break;
            case R.id.iv_video_pic:
            case R.id.iv_player:
                if (url == null) {
                    return;
                }
                if (url.isEmpty()) return;
                // Expands the layout to its end state; playback itself is started 200 ms later on
                // a Handler bound to the main thread.
                motionlayout.transitionToEnd();
                // Playback starts 200 ms after the expand transition is requested. The lambda checks
                // player first, since onDestroy may have nulled it in the meantime.
                new Handler().postDelayed(() -> {
                    if (player != null) player.setPlayWhenReady(true);
                }, 200);

                break;
        }
    }

    /**
     * Offers a bottom popup with shooting (type 3) and album pick (type 4). The chosen type is
     * stored in action before branching, so onResume refetches after returning from the recorder,
     * while the album path refetches through userVideoSubmit after upload.
     */
    private void recordVideo() {
        ArrayList<RespWindowItem> list = new ArrayList<>();
        list.add(new RespWindowItem("拍摄", 3, -1L));
        list.add(new RespWindowItem("从相册选择", 4, -1L));
        PopBottomOption mPopBottomOption = new PopBottomOption(this, list);

        PopBottomOption.showPop(this, mPopBottomOption);
        mPopBottomOption.addOptionListener(item -> {
            action = item.type;
            switch (item.type) {
                case 3:
                    // userVideo sets this button text only for review status "1", so an approved
                    // video exists and a confirm dialog warns it will be replaced before the
                    // recorder opens; otherwise the recorder opens directly.
                    if ("重新录制".equals(btnRecord.getText().toString())) {
                        showEnterClose("重新录制上传视频将会替换现有的视频", getString(R.string.cancel), "继续")
                                .setOnClickListener(view -> VideoRecordOpenGLActivity.start(this));
                    } else {
                        VideoRecordOpenGLActivity.start(this);
                    }

                    break;
                case 4:
                    // Single selection of one item, no camera, no cropping, preview on, five
                    // columns, videos capped at 11 seconds; the picked item goes straight to
                    // uploadVideo.
                    EasyPhotos.createAlbum(this
                            , false, false, GlideEngine.getInstance())
                            .setFileProviderAuthority(Constants.PROVIDER_AUTHORITY)
                            .setShowCamera(false)
                            .setCropEnabled(false)
                            .setSingleSelection()
                            .setCount(1)
                            .setPreviewEnabled(true)
                            .setColumnCount(5)
                            .setVideoMaxSeconds(11)
                            .start(new SelectCallback() {
                                @Override
                                public void onResult(ArrayList<Photo> photoPaths, boolean isOriginalPhoto) {
                                    LogKit.i("SelectCallback onResult:%s", GsonUtils.toJson(photoPaths));
                                    // A null or empty result is ignored, and only the first entry
                                    // is used.
                                    if (photoPaths == null || photoPaths.size() == 0) return;
                                    Photo photo = photoPaths.get(0);
                                    if (photo == null) return;
                                    uploadVideo(photo);
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                    break;
            }
        });
    }


    /**
     * Passed to the tip dialog after a denial. Each denied permission overwrites it, so the last
     * one in denyPermissions decides: true when the system says no rationale should be shown for
     * it.
     */
    private boolean isNoAsk = false;

    /**
     * 申请相机和音频的权限
     */
    private void requestPermisstion() {

        // Asks for Constants.CAMERA_AUDIO_PERMISSIONS. When all are granted it applies the same
        // replace-confirmation check as recordVideo; when any is denied it shows the tip dialog,
        // whose confirm calls this method again, so the loop repeats until granted or the user
        // leaves the dialog.
        PermissionX.init(this)
                .permissions(Constants.CAMERA_AUDIO_PERMISSIONS)
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean isAllGranted, List<String> grantPermissions, List<String> denyPermissions) {
                        if (isAllGranted) {
                            if ("重新录制".equals(btnRecord.getText().toString())) {
                                showEnterClose("重新录制上传视频将会替换现有的视频", getString(R.string.cancel), "继续")
                                        .setOnClickListener(view -> VideoRecordOpenGLActivity.start(VideoMusicActivity.this));
                            } else {
                                VideoRecordOpenGLActivity.start(VideoMusicActivity.this);
                            }
                        } else {
                            // Example: CAMERA denied with no rationale, then RECORD_AUDIO denied
                            // with rationale, ends with isNoAsk false, because the second pass
                            // overwrites the first.
                            for (String permission : denyPermissions) {
                                if (!ActivityCompat.shouldShowRequestPermissionRationale(mActivity, permission)) {
                                    isNoAsk = true;
                                } else {
                                    isNoAsk = false;
                                }
                            }
                            showPerDialog();
                        }
                    }
                });
    }

    //权限提示
    private void showPerDialog() {
        DialogUtils.getInstance().permissionsTipDialog(mActivity, isNoAsk, new DialogUtils.CommonConfirmOnClickListener() {
            @Override
            public void onConfirmClick(View v) {
                requestPermisstion();
            }
        });
    }

    /**
     * The intent carries no extras, so the "isLocal" lookups in userVideo read false when the
     * screen is launched this way and the URL is routed through StringUtils.getAliVideoUrl.
     */
    public static void start(Context context) {
        context.startActivity(
                new Intent(context, VideoMusicActivity.class)
        );
    }


    private String videoPath;

    /**
     * Uploads the picked file under a generated OSS directory and file name. On success the
     * presenter submits only the file name, and userVideoSubmit then refetches the video.
     */
    private void uploadVideo(Photo photo) {
        videoPath = photo.path;
        if (TextUtils.isEmpty(videoPath)) return;
        // Without a signature the user gets a network error dialog and a new signature is
        // requested; the pick is not retried, so the user must choose the file again once it
        // arrives.
        if (mOssInfoBean == null) {
            FemaleDialog.newInstance("当前网络异常，请检查网络后使用产品", getString(R.string.enter))
                    .show(getSupportFragmentManager(), "netError");
            mPresenter.getOssSign();
            return;
        }
        showLoading();
        String ossFileDir = NetConfig.createOSSFileDir();
        // The generated name keeps the source file's extension, taken from videoPath.
        String ossFileName = NetConfig.createOSSFileName(FileUtils.getFileExtensionFromUrl(videoPath));
        LogKit.i("ossFilePath:%s", ossFileName);
        Log.i("压缩", "压缩前大小 = " + getFileSize(videoPath));
        // The upload call runs on the network executor. Both callbacks move to the UI thread with
        // runOnUiThread before touching the loading dialog, toast or presenter.
        AppExecutors.getInstance().networkIO().execute(() ->
                AppContext.getInstance().uploadFile(
                        mOssInfoBean,
                        ossFileDir + ossFileName,
                        videoPath,
                        new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                            @Override
                            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                LogKit.i("uploadFile UploadSuccess");
                                runOnUiThread(() -> {
                                    hideLoading();
                                    mPresenter.userVideoSubmit(ossFileName);
                                });
                            }

                            @Override
                            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                                runOnUiThread(() -> {
                                    ToastKit.show("上传失败请重试");
                                    // Clearing the shared client and fetching a new signature
                                    // forces the next upload to use fresh credentials; getOssSign
                                    // then also resets the stored expiration.
                                    AppContext.getInstance().ossClient = null;
                                    mPresenter.getOssSign();
                                    hideLoading();
                                });
                            }
                        }
                ));
    }

    /**
     * Used only for the size log: bytes divided by 1024 twice as a float, e.g. 5,242,880 bytes
     * gives "5.0MB"; a missing file gives "0 MB".
     */
    private String getFileSize(String url) {
        File file = new File(url);
        return !file.exists() ? "0 MB"
                : (float) file.length() / 1024 / 1024 + "MB";
    }

    /**
     * 当前手机地区
     *
     * @return locale
     */
    private Locale getLocale() {
        // From API 24 the first entry of the configuration's locale list is used; earlier versions
        // read the deprecated single locale field.
        Configuration config = getResources().getConfiguration();
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? getSystemLocale(config) : getSystemLocaleLegacy(config);
    }

    @TargetApi(Build.VERSION_CODES.N)
    public static Locale getSystemLocale(Configuration config) {
        return config.getLocales().get(0);
    }

    @SuppressWarnings("deprecation")
    public static Locale getSystemLocaleLegacy(Configuration config) {
        return config.locale;
    }

    @Override
    public void showMessage(String message) {
        ToastKit.show(message);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void userVideo(UserVideoBean userVideoBean) {
        // With no video, or no URL, only the record button shows and the play icon is hidden; url
        // keeps its previous value.
        if (userVideoBean.getUserVideo() == null) {
            btnRecord.setVisibility(View.VISIBLE);
            ivPlayer.setVisibility(View.GONE);
            return;
        }
        if (userVideoBean.getUserVideo().getVideoUrl() == null) {
            btnRecord.setVisibility(View.VISIBLE);
            ivPlayer.setVisibility(View.GONE);
            return;
        }
        //设置路径
        url = userVideoBean.getUserVideo().getVideoUrl();
        // The "isLocal" extra chooses between the raw address and the one built by
        // StringUtils.getAliVideoUrl; the thumbnail load just below uses the same choice.
        MediaItem mediaItem = MediaItem.fromUri(getIntent().getBooleanExtra("isLocal", false) ? url : StringUtils.getAliVideoUrl(url));
        player.setMediaItem(mediaItem);
        LogKit.i(System.currentTimeMillis() + "");
        if (url != null && !url.isEmpty()) {
            GlideImageLoader.loadVideoFirst(this, getIntent().getBooleanExtra("isLocal", false) ? url : StringUtils.getAliVideoUrl(url), ivVideoPic);
        }
        // Prepared right away so buffering starts early, but playWhenReady stays false until the
        // play tap sets it.
        player.prepare();
        LogKit.i(System.currentTimeMillis() + "");
        if (mPlayerListener != null) player.removeListener(mPlayerListener);
        // The listener only logs state, playing, error and timeline changes; playback itself is
        // driven by the click handlers.
        player.addListener(mPlayerListener = new Player.EventListener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                LogKit.i(isPlaying + " isPlaying");
            }

            @Override
            public void onPlaybackStateChanged(int state) {
                LogKit.i("exoplayer", "playbackState = " + state + " playWhenReady = " + state);
                switch (state) {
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
                        break;
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                LogKit.i("info", "error.type = " + error.type);
            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {
                LogKit.i(reason + " reason");
            }
        });
        GlideImageLoader.loadVideoFirst(this, StringUtils.getAliVideoUrl(userVideoBean.getUserVideo().getVideoUrl()), ivVideoPic);
        // Review status "0" means under review: the button is disabled with a dimmed background
        // and the pending title shows. Status "1" offers re-recording, status "2" hides the
        // thumbnail and play icon and clears url so taps do nothing, and any other value shows the
        // plain record state.
        if (userVideoBean.getUserVideo().getCheckStatus().equals("0")) {//审核中
            tvStatus.setText("审核中");
            btnRecord.setVisibility(View.VISIBLE);
            ivPlayer.setVisibility(View.VISIBLE);
            tvStatusTitle.setVisibility(View.VISIBLE);
            tvUse.setVisibility(View.GONE);
            btnRecord.setBackgroundResource(R.drawable.gradint_shape_radius_80ed305a_to_80fc6167);
            btnRecord.setEnabled(false);
        } else if (userVideoBean.getUserVideo().getCheckStatus().equals("1")) {//录制成功
            tvStatus.setText("已录制");
            btnRecord.setText("重新录制");
            btnRecord.setVisibility(View.VISIBLE);
            imageView5.setImageResource(0);
            ivPlayer.setVisibility(View.VISIBLE);
            tvStatusTitle.setVisibility(View.GONE);
            tvUse.setVisibility(View.VISIBLE);
            btnRecord.setEnabled(true);
            btnRecord.setBackgroundResource(R.drawable.gradint_bg_ed305a_to_fc6167_to_radius_19);
        } else if (userVideoBean.getUserVideo().getCheckStatus().equals("2")) {//录制未通过
            tvStatus.setText("未录制");
            tvUse.setVisibility(View.GONE);
            tvStatusTitle.setVisibility(View.GONE);
            btnRecord.setVisibility(View.VISIBLE);
            btnRecord.setText("马上录制");
            ivPlayer.setVisibility(View.INVISIBLE);
            ivVideoPic.setVisibility(View.INVISIBLE);
            btnRecord.setBackgroundResource(R.drawable.gradint_bg_ed305a_to_fc6167_to_radius_19);
            url = "";
        } else {
            btnRecord.setText("马上录制");
            tvStatus.setText("未录制");
            tvStatusTitle.setVisibility(View.GONE);
            tvUse.setVisibility(View.GONE);
            btnRecord.setVisibility(View.VISIBLE);
            ivPlayer.setVisibility(View.VISIBLE);
            btnRecord.setBackgroundResource(R.drawable.gradint_bg_ed305a_to_fc6167_to_radius_19);
        }
    }

    @Override
    public void getOssSign(OssInfoBean ossInfoBean) {
        // The bean is always stored. The shared client is dropped and the expiration replaced only
        // when the stored expiration has passed or no client exists, so a still-valid client keeps
        // its old expiration.
        this.mOssInfoBean = ossInfoBean;
        if (System.currentTimeMillis() >= AppContext.getInstance().getExpiration() ||
                AppContext.getInstance().ossClient == null) {
            AppContext.getInstance().ossClient = null;
            AppContext.getInstance().setExpiration(ossInfoBean.getExpire());//获取过期时间
        }
    }

    @Override
    public void userVideoSubmit(String s) {
        // After a successful submit the video is fetched again, so the screen moves to the status
        // the server now reports.
        ToastKit.show("保存成功，等待审核");
        if (mPresenter != null) {
            mPresenter.userVideo();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches after returning from the recorder. action is not reset here, so every later
        // resume also refetches once shooting was chosen.
        if (action == 3) {
            mPresenter.userVideo();
        }
    }

    @Override
    protected void onStart() {
        // onStart runs before onResume, so on the first launch the video is fetched here, not in
        // onResume. The signature is requested on every start, so mOssInfoBean is refreshed each
        // time the screen returns.
        super.onStart();
        if (mPresenter == null) return;
        mPresenter.getOssSign();
        if (action == -1) {
            mPresenter.userVideo();
        }
    }
}
