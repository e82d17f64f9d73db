/*
 * Shows a live camera preview through the AVChat SDK and lets the user adjust five beauty levels
 * with sliders, saving them per account. While the switch is on, each captured frame goes through
 * a FURenderer. initView reads the saved JSON config and then initSurfaceView starts the preview
 * and registers the frame observer. The renderer is built lazily on a later frame, and only then
 * are slider values pushed into it, because onProgressChanged drops changes while the renderer is
 * null. The volatile needRelease flag is set on the UI thread and read on the frame thread, and it
 * coordinates tearing the renderer down.
 */
package com.calnelio.play.ui.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.calnelio.play.R;
import com.calnelio.play.common.base.BaseActivity;
import com.calnelio.play.common.base.ToolbarActivity;
import com.calnelio.play.common.bean.BeautifulConfigBean;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.ui.msg.im.detail.min.MinFloatServer;
import com.faceunity.FURenderer;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.model.AVChatParameters;
import com.netease.nimlib.sdk.avchat.video.AVChatCameraCapturer;
import com.netease.nimlib.sdk.avchat.video.AVChatSurfaceViewRenderer;
import com.netease.nimlib.sdk.avchat.video.AVChatVideoCapturerFactory;
import com.netease.nrtc.sdk.common.VideoFilterParameter;
import com.netease.nrtc.sdk.video.VideoFrame;

import avchat.AvChatVideoFrameObserver;
import toast.ToastKit;

/**
 * Serves as the single SeekBar listener for all five beauty sliders and tells them apart by view
 * id in onProgressChanged.
 */
public class BeautySettingActivity extends ToolbarActivity implements SeekBar.OnSeekBarChangeListener{

    private static final int SKIP_FRAME_COUNT = 5;

    private AVChatSurfaceViewRenderer bigView;

    private FURenderer mFURenderer;

    private AVChatCameraCapturer mVideoCapturer;
    /**
     * True means the renderer must be built on the next frame. It starts true and the queued
     * release sets it back to true.
     */
    private boolean mIsFirstFrame = true;

    /**
     * Input copy of the camera frame and the renderer's output buffer. Both are sized once, on the
     * frame that builds the renderer.
     */
    private byte[] mI420Byte;
    private byte[] mReadback;
    /**
     * Frame rotation last passed to the renderer. Starting at 90 means any first frame with a
     * different rotation triggers onDeviceOrientationChanged.
     */
    private int mFrameRotation = 90;
    /**
     * Number of filtered frames still to be discarded after an orientation change. Each such frame
     * is replaced by the unfiltered input.
     */
    private int mSkippedFrames;

    private TextView mTvWhiteProgress = null;
    private TextView mTvSkinProgress = null;
    private TextView mTvFaceProgress = null;
    private TextView mTvRedProgress = null;
    private TextView mTvEyeProgress = null;

    private SeekBar sbBeautyWhite = null;
    private SeekBar sbBeautySkin = null;
    private SeekBar sbBeautyFace = null;
    private SeekBar sbBeautyRed = null;
    private SeekBar sbBeautyEye = null;

    /**
     * Config parsed from storage in initView. It is null when nothing has been saved for the
     * current account.
     */
    private BeautifulConfigBean beautifulConfigBean;

    /**
     * Once true, the frame callback stops producing output and queues the renderer's release.
     * Nothing in this class sets it back to false.
     */
    private volatile boolean needRelease = false;


    /**
     * Mirrors the switch. When false, frames pass through unfiltered, but the renderer is still
     * built and kept.
     */
    private boolean isOpenBeauty = true;

    /**
     * 初始化预览画面
     */
    private void initSurfaceView() {


        AVChatParameters avChatParameters = new AVChatParameters();
        // RTC is enabled before parameters are set and video is enabled, and the capturer is
        // attached before startVideoPreview.
        AVChatManager.getInstance().enableRtc();
        AVChatManager.getInstance().setChannelProfile(0);
        AVChatManager.getInstance().setParameters(avChatParameters);

        // 设置视频通话画面质量
        AVChatManager.getInstance().setParameter(AVChatParameters.KEY_VIDEO_QUALITY, 5);

        // 设置视频预览画面质量
        AVChatManager.getInstance().setParameter(AVChatParameters.KEY_VIDEO_PREVIEW_QUALITY, 5);

        // Turns on frame filtering so captured frames are handed to the observer's
        // onVideoFrameFilter for replacement.
        AVChatManager.getInstance().setParameter(AVChatParameters.KEY_VIDEO_FRAME_FILTER, true);
        AVChatManager.getInstance().setParameter(AVChatParameters.KEY_VIDEO_FRAME_FILTER_NEW, true);

        // 打开视频模块
        AVChatManager.getInstance().enableVideo();

        // The capturer is only created and attached when none exists yet.
        if (mVideoCapturer == null) {
            mVideoCapturer = AVChatVideoCapturerFactory.createCamera2Capturer(true, false);
            AVChatManager.getInstance().setupVideoCapturer(mVideoCapturer);
        }

        // 设置本地预览画面
        AVChatManager.getInstance().setupLocalVideoRender(bigView, false, 2);

        // 开启视频预览
        AVChatManager.getInstance().startVideoPreview();

        // The observer is registered last and unregistered in onDestroy by the same call with
        // false.
        AVChatManager.getInstance().observeAVChatState(avchatStateObserver, true);
    }



    /**
     * Stores the five current slider values as JSON under the account name plus "BEAUTIFUL_TAG",
     * the same key initView reads. It then leaves through onBackPressed, which sets needRelease
     * before the toast is shown.
     */
    private void saveData() {
        BeautifulConfigBean bean = new BeautifulConfigBean();
        bean.setSbBeautyEye(sbBeautyEye.getProgress());
        bean.setSbBeautyFace(sbBeautyFace.getProgress());
        bean.setSbBeautyRed(sbBeautyRed.getProgress());
        bean.setSbBeautySkin(sbBeautySkin.getProgress());
        bean.setSbBeautyWhite(sbBeautyWhite.getProgress());
        String value = GsonUtils.toJson(bean);
        MMKVUtils.saveString(MMKVUtils.getUserAccount()+"BEAUTIFUL_TAG",value);
        onBackPressed();
        ToastKit.show("美颜保存成功");

    }

    /**
     * Called from the frame thread right after the renderer is built, so the work is posted to the
     * UI thread for the views. Saved values are applied if present. onProgressChanged is then
     * called directly for every slider, because values set in initView arrived while the renderer
     * was null, and setProgress with an unchanged value fires no callback.
     */
    private void setBeautyConfig() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if(beautifulConfigBean != null){
                    sbBeautyWhite.setProgress(beautifulConfigBean.getSbBeautyWhite());
                    sbBeautySkin.setProgress(beautifulConfigBean.getSbBeautySkin());
                    sbBeautyFace.setProgress(beautifulConfigBean.getSbBeautyFace());
                    sbBeautyRed.setProgress(beautifulConfigBean.getSbBeautyRed());
                    sbBeautyEye.setProgress(beautifulConfigBean.getSbBeautyEye());
                }
                onProgressChanged(sbBeautyWhite, sbBeautyWhite.getProgress(), false);
                onProgressChanged(sbBeautySkin, sbBeautySkin.getProgress(), false);
                onProgressChanged(sbBeautyFace, sbBeautyFace.getProgress(), false);
                onProgressChanged(sbBeautyRed, sbBeautyRed.getProgress(), false);
                onProgressChanged(sbBeautyEye, sbBeautyEye.getProgress(), false);


            }
        });
    }

    /**
     * Defaults used on reset and when no config is saved. With a live renderer, each changed value
     * reaches it through onProgressChanged, but nothing is stored until Save is pressed.
     */
    private void setVoidProgress() {
        sbBeautyWhite.setProgress(20);
        sbBeautySkin.setProgress(100);
        sbBeautyFace.setProgress(0);
        sbBeautyRed.setProgress(50);
        sbBeautyEye.setProgress(0);
    }

    /**
     * Refuses to open while MinFloatServer reports its service running, and does nothing for a
     * null context.
     */
    public static void start(Context context) {
        if (MinFloatServer.isServiceRunning()) {
            ToastKit.show("通话中禁止修改");
            return;
        }
        if (context != null) {
            Intent intent = new Intent(context, BeautySettingActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_beauty_setting;
    }

    @Override
    protected boolean isBack() {
        return true;
    }

    @Override
    protected void initView() {

        // Views are bound and listeners attached before the saved config is read and before the
        // preview starts.
        bigView = (AVChatSurfaceViewRenderer) findViewById(R.id.surface_big_view);
        View mTvSave = findViewById(R.id.tv_save);
        sbBeautyWhite = (SeekBar) findViewById(R.id.sb_beauty_white);
        sbBeautySkin = (SeekBar) findViewById(R.id.sb_beauty_skin);
        sbBeautyFace = (SeekBar) findViewById(R.id.sb_beauty_face);
        sbBeautyRed = (SeekBar) findViewById(R.id.sb_beauty_red);
        sbBeautyEye = (SeekBar) findViewById(R.id.sb_beauty_eye);
        sbBeautyWhite.setOnSeekBarChangeListener(this);
        sbBeautySkin.setOnSeekBarChangeListener(this);
        sbBeautyFace.setOnSeekBarChangeListener(this);
        sbBeautyRed.setOnSeekBarChangeListener(this);
        sbBeautyEye.setOnSeekBarChangeListener(this);

        mTvWhiteProgress = (TextView) findViewById(R.id.tv_beauty_white_progress);
        mTvSkinProgress = (TextView) findViewById(R.id.tv_beauty_skin_progress);
        mTvFaceProgress = (TextView) findViewById(R.id.tv_beauty_face_progress);
        mTvRedProgress = (TextView) findViewById(R.id.tv_beauty_red_progress);
        mTvEyeProgress = (TextView) findViewById(R.id.tv_beauty_eye_progress);

        Switch switchClose =(Switch) findViewById(R.id.switch_btn);
        // The same key with default true is read twice, once for the switch and once for the
        // field.
        switchClose.setChecked(MMKVUtils.getBoolean("isOpenBeauty", true));
        isOpenBeauty = MMKVUtils.getBoolean("isOpenBeauty", true);
        // The switch state is persisted immediately, unlike slider values, which need Save.
        switchClose.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MMKVUtils.saveBoolean("isOpenBeauty",isChecked);
                isOpenBeauty = isChecked;
            }
        });
        // The call-in-progress check is repeated here, since a call may start after the screen
        // opened.
        mTvSave.setOnClickListener(v -> {
            if (MinFloatServer.isServiceRunning()) {
                showToast("通话中禁止修改");
                return;
            }
            saveData();
        });
        findViewById(R.id.tv_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setVoidProgress();
            }
        });
        // With no saved config, the defaults are applied and beautifulConfigBean stays null, so
        // setBeautyConfig later re-applies the current slider values.
        String str = MMKVUtils.getString(MMKVUtils.getUserAccount()+"BEAUTIFUL_TAG");
        if(TextUtils.isEmpty(str)){
            setVoidProgress();
        }else {
             // The parsed bean is not applied to the sliders here. setBeautyConfig applies it once
             // the renderer exists.
             beautifulConfigBean = GsonUtils.fromJson(str, BeautifulConfigBean.class);
        }
        initSurfaceView();
    }

    @Override
    public void onBackPressed() {

        // The flag is set before super so frames arriving during teardown produce no output and
        // queue the renderer's release.
        needRelease = true;

        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The view is released first, then the observer is removed and preview, video and RTC are
        // shut down in the reverse order of initSurfaceView.
        if (bigView != null) {
            bigView.release();
        }
        super.onDestroy();

        AVChatManager.getInstance().observeAVChatState(avchatStateObserver, false);
        AVChatManager.getInstance().stopVideoPreview();
        AVChatManager.getInstance().disableVideo();
        AVChatManager.getInstance().disableRtc();
        // Only onBackPressed has the frames release the renderer. Left otherwise (finish(), the
        // system), no frame comes any more, so it is released here.
        needRelease = true;
        // A local copy keeps the lock and the call on the same object even if a queued release
        // nulls the field meanwhile. The lock matches the one taken while drawing a frame.
        FURenderer renderer = mFURenderer;
        if (renderer != null) {
            synchronized (renderer) {
                renderer.onSurfaceDestroyed();
            }
            mFURenderer = null;
        }
        mTvWhiteProgress = null;
        mTvSkinProgress = null;
        mTvFaceProgress = null;
        mTvRedProgress = null;
        mTvEyeProgress = null;
        sbBeautyWhite = null;
        sbBeautySkin = null;
        sbBeautyFace = null;
        sbBeautyRed = null;
        sbBeautyEye = null;

        bigView = null;

        Log.e(BaseActivity.TAG, "onDestroy" + mFURenderer);

        mVideoCapturer = null;
    }


    /**
     * Does nothing until the renderer exists. Progress is divided by 100, and red and white are
     * then doubled. For example, progress 50 gives 0.5 for eye, face and skin but 1.0 for red and
     * white.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (mFURenderer == null) {
            return;
        }
        switch (seekBar.getId()) {
            case R.id.sb_beauty_eye:
                mTvEyeProgress.setText(String.valueOf(progress));
                // 大眼
                mFURenderer.onEnlargeEyeSelected((float) progress / 100);
                break;
            case R.id.sb_beauty_face:
                mTvFaceProgress.setText(String.valueOf(progress));
                // 瘦脸
                mFURenderer.onCheekThinSelected((float) progress / 100);
                break;
            case R.id.sb_beauty_red:
                mTvRedProgress.setText(String.valueOf(progress));
                // 红润
                mFURenderer.onRedLevelSelected((float) progress / 100  * 2);
                break;
            case R.id.sb_beauty_skin:
                // 磨皮
                mTvSkinProgress.setText(String.valueOf(progress));
                mFURenderer.onBlurLevelSelected((float) progress / 100);
                break;
            case R.id.sb_beauty_white:
                // 美白
                if (mFURenderer != null) {
                    mTvWhiteProgress.setText(String.valueOf(progress));
                    mFURenderer.onColorLevelSelected((float) progress / 100 * 2);
                }
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    private AvChatVideoFrameObserver avchatStateObserver = new AvChatVideoFrameObserver() {
        @Override
        public boolean onVideoFrameFilter(VideoFrame input, VideoFrame[] output, VideoFilterParameter requestParameter) {
            // onBackPressed (or onDestroy) sets this flag on the UI thread. The release is queued to
            // the renderer's own event queue so that onSurfaceDestroyed runs on the renderer's thread.
            // A release is queued on every frame until the renderer is nulled, so the queued task
            // checks for null again.
            if(needRelease){
                // Every frame after the flag is set queues another release while the field is
                // non-null, so the task checks for null again itself.
                if (BeautySettingActivity.this.mFURenderer != null) {
                    BeautySettingActivity.this.mFURenderer.queueEvent(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (BeautySettingActivity.this.mFURenderer != null) {
                                    BeautySettingActivity.this.mFURenderer.onSurfaceDestroyed();
                                }

                                BeautySettingActivity.this.mFURenderer = null;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            BeautySettingActivity.this.mIsFirstFrame = true;
                        }
                    });
                }

            }

            // No output frame is written once release has begun.
            if(needRelease){
                return false;
            }

            VideoFrame.Buffer buffer = input.getBuffer();
            int width = buffer.getWidth();
            int height = buffer.getHeight();
            int rotation = input.getRotation();
            int format = buffer.getFormat();

            // While the library is not initialised, this retries on every frame, and frames pass
            // through unfiltered because renderer stays null.
            if (BeautySettingActivity.this.mIsFirstFrame && FURenderer.isLibInit()) {
                BeautySettingActivity.this.mFURenderer = new FURenderer.Builder(BeautySettingActivity.this).setCreateEGLContext(true).setInputTextureType(0).setCameraType(1).setInputImageOrientation(requestParameter.frameRotation).build();
                BeautySettingActivity.this.mFURenderer.onSurfaceCreated();
                // Posts slider values to the renderer now that it exists. See setBeautyConfig.
                BeautySettingActivity.this.setBeautyConfig();

                // I420 帧大小
                int length = width * height * 3 / 2;
                // Sized from this frame only and not recomputed later. For example, 640x480 gives
                // 640*480*3/2 = 460800 bytes.
                BeautySettingActivity.this.mI420Byte = new byte[length];
                BeautySettingActivity.this.mReadback = new byte[length];
                BeautySettingActivity.this.mIsFirstFrame = false;
            }

            // Runs only with a live renderer, so a rotation change seen before the renderer exists
            // is handled once it is built. The next 5 filtered frames are discarded.
            if (requestParameter.frameRotation != BeautySettingActivity.this.mFrameRotation && BeautySettingActivity.this.mFURenderer != null) {

                BeautySettingActivity.this.mFURenderer.onDeviceOrientationChanged(requestParameter.displayRotation, requestParameter.frameRotation);
                BeautySettingActivity.this.mFrameRotation = requestParameter.frameRotation;
                BeautySettingActivity.this.mSkippedFrames = 5;
            }

            boolean drawn = false;
            // onDestroy may release the renderer on the UI thread, so this frame keeps its own
            // reference and draws under the lock onDestroy takes to release it.
            final FURenderer renderer = BeautySettingActivity.this.mFURenderer;
            // Only buffers whose format equals 1 are beautified. Any other format, a disabled
            // switch or a missing renderer takes the unfiltered path below.
            if (format == 1 && isOpenBeauty && renderer != null) {
                synchronized (renderer) {
                    // Checked again under the lock, since onDestroy sets the flag before taking
                    // this same lock to release.
                    if (needRelease) {
                        return false;
                    }
                    buffer.toBytes(BeautySettingActivity.this.mI420Byte);
                    renderer.onDrawFrameSingleInput(BeautySettingActivity.this.mI420Byte, width, height, BeautySettingActivity.this.mReadback, width, height, 13);
                }
                // While skipping, the renderer still draws, but its result is thrown away and
                // drawn stays false.
                if (BeautySettingActivity.this.mSkippedFrames > 0) {
                    --BeautySettingActivity.this.mSkippedFrames;
                } else {
                    try {
                        // The readback bytes are wrapped, rotated by the frame rotation and
                        // emitted with the input's rotation and timestamp. The wrapper is released
                        // after the rotated buffer is built.
                        VideoFrame.Buffer filtered = VideoFrame.asBuffer(BeautySettingActivity.this.mReadback, format, width, height);
                        VideoFrame.Buffer rotated = filtered.rotate(requestParameter.frameRotation);
                        output[0] = new VideoFrame(rotated, rotation, input.getTimestampMs());
                        filtered.release();
                        drawn = true;
                    } catch (IllegalAccessException e) {
                        Log.e(BaseActivity.TAG, "onVideoFrameFilter: ", e);
                    }
                }
            }

            // Fallback that rotates and emits the input buffer, so output[0] is set on every path
            // that reaches the return.
            if (!drawn) {
                VideoFrame.Buffer rotated = buffer.rotate(requestParameter.frameRotation);
                output[0] = new VideoFrame(rotated, rotation, input.getTimestampMs());
            }

            return true;
        }

    };


}
