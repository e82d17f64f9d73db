/*
 * Records a press-and-hold video from the camera preview, with optional FaceUnity beauty
 * processing, then keeps a local copy and uploads it on request. Camera1Renderer draws the
 * GLSurfaceView and calls onDrawFrame, which passes the frame through FURenderer when present and
 * hands the texture to the video encoder while one is attached under mRecordLock. A press starts a
 * muxer with video and audio encoders on a background thread; a release or the ten-second limit
 * stops it. onStopped waits until both encoders finish, drops takes under five seconds, and
 * otherwise copies the file into a /Video folder and shows a preview. "Use video" uploads that
 * copy through OSS with a signature fetched by the presenter, then submits the object name.
 */
package com.calnelio.play.ui.mine.videomusic;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.opengl.EGL14;
import android.opengl.GLSurfaceView;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.GsonUtils;
import com.calnelio.play.AppContext;
import com.calnelio.play.R;
import com.calnelio.play.common.StatusBarCompat;
import com.calnelio.play.common.base.BaseActivity;
import com.calnelio.play.common.bean.BeautifulConfigBean;
import com.calnelio.play.common.bean.OssInfoBean;
import com.calnelio.play.common.bean.UserVideoBean;
import com.calnelio.play.common.dialog.EnterCloseDialogFragment;
import com.calnelio.play.common.dialog.FemaleDialog;
import com.calnelio.play.common.glide.GlideImageLoader;
import com.calnelio.play.common.render.BaseCameraRenderer;
import com.calnelio.play.common.render.Camera1Renderer;
import com.calnelio.play.common.render.OnRendererStatusListener;
import com.calnelio.play.common.render.encoder.MediaAudioEncoder;
import com.calnelio.play.common.render.encoder.MediaEncoder;
import com.calnelio.play.common.render.encoder.MediaMuxerWrapper;
import com.calnelio.play.common.render.encoder.MediaVideoEncoder;
import com.calnelio.play.common.umeng_event.UmengEvent;
import com.calnelio.play.common.utils.AppExecutors;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.ContextChecker;
import com.calnelio.play.common.utils.FileUtils;
import com.calnelio.play.common.utils.LogKit;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.http.NetConfig;
import com.calnelio.play.ui.player.VideoPlayerActivity;
import com.faceunity.FURenderer;
import com.faceunity.core.enumeration.FUTransformMatrixEnum;
import com.faceunity.gles.GlUtil;
import com.faceunity.wrapper.faceunity;
import com.google.android.material.appbar.AppBarLayout;

import com.calnelio.play.common.utils.AppExecutors;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

import toast.ToastKit;

/**
 * Serves as the presenter's view and as the renderer's status listener, so GL surface and frame
 * callbacks arrive here on the GL thread.
 */
public class VideoRecordOpenGLActivity extends BaseActivity<VideoMusicPresenter, VideoMusicModel> implements VideoMusicContract.View, OnRendererStatusListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.appbar_layout)
    AppBarLayout mAppBar;
    @BindView(R.id.iv_record_video)
    RecordButtonVideoView mRecordButtonView;
    @BindView(R.id.tv_btn_hint)
    TextView tvBtnHint;
    @BindView(R.id.iv_video_pic)
    ImageView mIvVideoPic;
    @BindView(R.id.iv_player)
    ImageView ivPlayer;
    @BindView(R.id.tv_use_video)
    TextView tvUseVideo;
    @BindView(R.id.tv_reset_record)
    TextView tvResetRecord;
    @BindView(R.id.fu_base_gl_surface)
    GLSurfaceView mGlSurfaceView;
    @BindView(R.id.loading)
    ConstraintLayout loading;

    /**
     * Drives the camera preview on mGlSurfaceView; onPause and onResume forward the activity
     * lifecycle to it.
     */
    protected BaseCameraRenderer mCameraRenderer;
    /**
     * Stays null when the FaceUnity library is not initialised; every use checks for null, and
     * onDrawFrame then reports texture 0.
     */
    protected @Nullable
    FURenderer mFURenderer;
    protected int mFrontCameraOrientation;
    protected volatile boolean mIsDualInput = true;

    /**
     * Saved copy under the /Video folder, set on the save path of onStopped; startRecording
     * deletes it before a new take, and saveVideo uploads it.
     */
    File dcimFile;
    /**
     * True once a stop has been requested for the current take; a later release or auto-stop then
     * only resets the title and flags instead of stopping again.
     */
    boolean isEnd = false;

    private String outputDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();

    /**
     * Returns the size in megabytes as an unrounded float, e.g. 1572864 bytes gives "1.5MB"; a
     * missing file gives "0 MB".
     */
    private String getFileSize(String photoPath) {
        File file = new File(photoPath);
        if (!file.exists()) {
            return "0 MB";
        }
        return file.length()/1024f/1024f+"MB";
    }

    /* 工作线程录制上下文 */
    private MediaMuxerWrapper mMuxer;
    /**
     * Volatile because the UI thread writes it and both the GL thread and the posted countdown
     * runnable read it; true after a release, the auto-stop, or a failed start.
     */
    private volatile boolean mIsRecordStopped;
    /**
     * Created with a count of two in startRecording, one count for each encoder, so onStopped can
     * tell when the last one finishes.
     */
    private CountDownLatch mRecordBarrier;
    /**
     * Guarded by mRecordLock; set in onPrepared's GL event and cleared in stopRecording, and
     * sendRecordingData feeds frames only while it is non-null.
     */
    private MediaVideoEncoder mVideoEncoder;
    /**
     * Raw muxer output in the external cache directory, which the save path copies from.
     */
    private File mVideoOutFile;
    private boolean isUpload = false;
    private boolean isRecord = false;
    /**
     * Tracks whether the finger is still on the button, so that onStopped and a failed start leave
     * isRecord and isEnd for the coming ACTION_UP to clear.
     */
    private boolean mIsFingerDown = false;

    /**
     * Picks the first entry of the configuration's locale list on API 24 and later, and the
     * deprecated single locale field on older systems.
     */
    private Locale getLocale() {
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

    /**
     * The same listener instance is passed to both encoders built in startRecording, so each
     * callback runs once per encoder.
     */
    private final MediaEncoder.MediaEncoderListener mMediaEncoderListener = new MediaEncoder.MediaEncoderListener() {

        @Override
        public void onPrepared(final MediaEncoder encoder) {
            /* 视频编码器准备就绪，通知其在 GL 渲染线程收集 texture 纹理 */
            if (encoder instanceof MediaVideoEncoder) {
                LogKit.d(TAG, "MediaEncoderListener onPrepared: tid:" + Thread.currentThread().getId());
                // 渲染线程异步操作
                mGlSurfaceView.queueEvent(() -> {
                    // If the finger was already lifted before this event ran, the encoder is not
                    // attached, so no frames are fed after the stop.
                    if (mIsRecordStopped) return;
                    MediaVideoEncoder videoEncoder = (MediaVideoEncoder) encoder;
                    videoEncoder.setEglContext(EGL14.eglGetCurrentContext());
                    synchronized (mRecordLock) {
                        mVideoEncoder = videoEncoder;
                    }
                });
            }

            // This runs for both the audio and the video encoder, so the start time is that of
            // whichever prepares last.
            mStartRecordTime = System.currentTimeMillis();
        }

        private long mStartRecordTime;

        @Override
        public void onStopped(MediaEncoder encoder) {
            if (!ContextChecker.check(VideoRecordOpenGLActivity.this)) {
                return;
            }
            // 两个编码器都结束了才算录制完成
            final CountDownLatch barrier = mRecordBarrier;
            final boolean isLast;
            synchronized (barrier) {
                barrier.countDown();
                isLast = barrier.getCount() == 0;
            }
            if (isLast) {
                LogKit.i("onStopped: tid:" + Thread.currentThread().getId());
                // Measured from the last onPrepared, e.g. a release at 3.2 s is discarded; the
                // cache file is not copied and is deleted at the next startRecording.
                if (System.currentTimeMillis() - mStartRecordTime < 5000) {
                    runOnUiThread(() -> {
                        ToastKit.show("录制不足5s无法保存");
                        if (tvTitle != null) {
                            tvTitle.setText("我的主页视频");
                        }
                        isEnd = false;
                        isRecord = false;
                        if (mDisposable != null && !mDisposable.isDisposed()) {
                            mDisposable.dispose();
                            mDisposable = null;
                        }
                        hideLoading();
                    });
                } else {
                    mStartRecordTime = 0;
                    // The disk executor only posts back to the UI thread, so the copy below runs
                    // on the UI thread.
                    AppExecutors.getInstance().diskIO().execute(() -> {
                        runOnUiThread(() -> {
                            // If a new press arrived while this take was stopping, that press was
                            // rejected by isRecord, and its own ACTION_UP (seeing isEnd) clears
                            // the flags instead.
                            if (!mIsFingerDown) {
                                isRecord = false;
                                isEnd = false;
                            }

                            String videoSavePath = FileUtils.getSDCardPath() + "/Video";    // 视频保存在SD卡 根目录文件夹下 “/Video”文件夹内
                            // If the folder cannot be created the take is not saved and the method
                            // returns.
                            if (!FileUtils.createFolder(videoSavePath)) {   // 创建保存视频的文件夹
                                return;
                            }
                            // Named by the current epoch milliseconds, so each saved take gets a
                            // new file.
                            String videoSavePathAndName = videoSavePath + File.separator + System.currentTimeMillis() + ".mp4";
                            LogKit.i("save video path: " + videoSavePathAndName);
                            dcimFile = new File(videoSavePathAndName);

                            // A failed copy hides the loading overlay, shows a toast and leaves
                            // the preview hidden.
                            try {
                                FileUtils.copyFileVideo(mVideoOutFile, dcimFile);
                            } catch (IOException e) {
                                e.printStackTrace();
                                hideLoading();
                                ToastKit.show("视频保存失败");
                                return;
                            }

                            if (mDisposable != null && !mDisposable.isDisposed()) {
                                mDisposable.dispose();
                                mDisposable = null;
                            }
                            if (tvBtnHint != null) {
                                tvBtnHint.setText("按住重新录制");
                            }
                            hideLoading();
                            GlideImageLoader.loadVideoFirst(VideoRecordOpenGLActivity.this, dcimFile.getPath(), mIvVideoPic);

                            // The saved path is persisted under a fixed key for use outside this
                            // screen.
                            MMKVUtils.saveString("local_video_music_path", dcimFile.getPath());
                            mIvVideoPic.setVisibility(View.VISIBLE);
                            ivPlayer.setVisibility(View.VISIBLE);
                            // Both the thumbnail and the play icon open the saved copy in the
                            // player.
                            mIvVideoPic.setOnClickListener(v -> VideoPlayerActivity.start(VideoRecordOpenGLActivity.this, dcimFile.getPath(), true));
                            ivPlayer.setOnClickListener(v -> VideoPlayerActivity.start(VideoRecordOpenGLActivity.this, dcimFile.getPath(), true));
                            tvUseVideo.setVisibility(View.VISIBLE);
                            tvResetRecord.setVisibility(View.VISIBLE);

                        });
                    });
                }

            }
        }
    };

    private volatile long mStartTime = 0;

    private final Object mRecordLock = new Object();

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView() {
        StatusBarCompat.compat(this, 0);
        StatusBarCompat.setLightStatusBar(getWindow(), false);
        // An empty click listener makes the overlay clickable, so it takes touches meant for the
        // controls beneath it while loading is shown.
        loading.setOnClickListener(v -> {

        });
        tvTitle.setText("我的主页视频");
        ImageView ivLoading = findViewById(R.id.iv_loading);
        GlideImageLoader.load(this, R.mipmap.loading, ivLoading);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setNavigationOnClickListener(v -> {
            // A visible reset button means a take is on screen and not yet submitted, so leaving
            // asks for confirmation first.
            if (tvResetRecord.getVisibility() == View.VISIBLE) {
                EnterCloseDialogFragment newInstance = showEnterClose("录制视频将丢失，是否确认返回", "取消", "确认");
                newInstance.setOnClickListener(view -> onBackPressed());
                newInstance.setOnCancelClickListener(view -> {

                });
            } else {
                onBackPressed();
            }

        });
        mGlSurfaceView.setEGLContextClientVersion(GlUtil.getSupportGlVersion(this));
        mCameraRenderer = new Camera1Renderer(this, mGlSurfaceView, this);
        mFrontCameraOrientation = screen.ScreenKit.getCameraOrientation(Camera.CameraInfo.CAMERA_FACING_FRONT);
        // FURenderer creates its own EGL context and takes the front-camera orientation; it is
        // only built when the native library is ready.
        if (FURenderer.isLibInit()) {
            mFURenderer = new FURenderer.Builder(this)
                    .setCreateEGLContext(true)
                    .setInputTextureType(1)
                    .setCameraType(Camera.CameraInfo.CAMERA_FACING_FRONT)
                    .setInputImageOrientation(mFrontCameraOrientation)
                    .setOnTrackingStatusChangedListener(status -> LogKit.i("人脸识别状态改变回调>> " + status))
                    .build();
        }
        mGlSurfaceView.setRenderer(mCameraRenderer);
        // Frames are drawn only when a render is requested, not in a continuous loop.
        mGlSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);

        mIsRecordStopped = false;
        mRecordButtonView.setOnTouchListener((v, event) -> {


            // Recording is refused below API 26, and the touch is not handled.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                ToastKit.show("手机系统版本过低，不支持录制");
                return false;
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mIsFingerDown = true;
                    // isRecord blocks a new take while one is active or still being stopped. It is
                    // cleared in the under-5s path of onStopped, in the save path of onStopped or a
                    // failed start when the finger is already up, on ACTION_UP when isEnd is
                    // already set, and on the auto-stop path when isEnd is already set.
                    if (isRecord) {
                        return false;
                    }
                    AppUtils.umengEventObject(mActivity, UmengEvent.EVEN_HOME_VIDEO_FILM_PRESS);
                    mRecordButtonView.startAnimation();
                    isRecord = true;
                    ivPlayer.setVisibility(View.GONE);
                    mIvVideoPic.setVisibility(View.GONE);
                    tvUseVideo.setVisibility(View.GONE);
                    tvResetRecord.setVisibility(View.GONE);
                    toolbar.getMenu().clear();
                    // Cleared before the background start so that onPrepared's GL event will
                    // attach the new encoder.
                    mIsRecordStopped = false;
                    AsyncTask.execute(() -> {
                        startRecording();
                    });
                    tvBtnHint.setText("松开结束录制");
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mIsFingerDown = false;
                    tvBtnHint.setText("按住开始录制");
                    if (mDisposable != null && !mDisposable.isDisposed()) {
                        mDisposable.dispose();
                        mDisposable=null;
                    }

                    // Set before stopping so the countdown runnable stops updating and a late
                    // onPrepared event does not attach the encoder.
                    mIsRecordStopped = true;
                    mRecordButtonView.endAnimation();
                    // isEnd already true means the auto-stop or a failed start has handled this
                    // take, so only the title and flags are reset.
                    if (isEnd) {
                        tvTitle.setText("我的主页视频");
                        isRecord = false;
                        isEnd = false;
                        return false;
                    }
                    showLoading();
                    // Stopping runs off the UI thread; the encoders then report through onStopped.
                    AsyncTask.execute(() -> {
                        stopRecording();
                    });
                    isEnd = true;
                    break;
            }
            return false;
        });

        // Only hides the preview; the files stay until the next press deletes them in
        // startRecording.
        tvResetRecord.setOnClickListener(v -> {
            ivPlayer.setVisibility(View.GONE);
            mIvVideoPic.setVisibility(View.GONE);
            tvUseVideo.setVisibility(View.GONE);
            tvResetRecord.setVisibility(View.GONE);
        });

        tvUseVideo.setOnClickListener(v -> {
            AppUtils.umengEventObject(mActivity, UmengEvent.EVEN_HOME_VIDEO_FILM_USE);
            saveVideo();

        });


    }

    /**
     * Null until the presenter delivers a signature; saveVideo will not upload without it.
     */
    private OssInfoBean mOssInfoBean;

    @Override
    public void getOssSign(OssInfoBean ossInfoBean) {
        this.mOssInfoBean = ossInfoBean;
        if (System.currentTimeMillis() >= AppContext.getInstance().getExpiration() || AppContext.getInstance().ossClient == null) {
            //oss已过期或未创建，则置空重新赋值
            AppContext.getInstance().ossClient = null;
            AppContext.getInstance().setExpiration(ossInfoBean.getExpire());
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_video_record_open_g_l;
    }

    /*** camera render **/

    @Override
    public void onSurfaceCreated() {
       // Runs on the GL thread; FaceUnity's surface setup happens before the beauty parameters are
       // applied.
       if(mFURenderer!=null){
           mFURenderer.onSurfaceCreated();
           setBeautyConfig();
       }

    }


    @Override
    public void onSurfaceChanged(int width, int height) {

        LogKit.i("VideoRecordOpenGLActivity onSurfaceChanged viewWidth: " + width + " viewHeight: " + height);
    }

    @Override
    public void onSurfaceDestroy() {
        // Lets FaceUnity release its GL resources while the surface's context is still current.
        if (mFURenderer != null) {
            mFURenderer.onSurfaceDestroyed();
        }
    }

    @Override
    public void onCameraChanged(int cameraFacing, int cameraOrientation) {
        LogKit.i("onCameraChanged");
        if (mFURenderer != null) {
            mFURenderer.onCameraChanged(cameraFacing, cameraOrientation);
        }
    }

    private io.reactivex.rxjava3.disposables.Disposable mDisposable;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDisposable!=null && !mDisposable.isDisposed()){
            mDisposable.dispose();
            mDisposable=null;
        }

    }

    @Override
    public int onDrawFrame(byte[] cameraNv21Byte, int cameraTextureId, int cameraWidth, int cameraHeight, float[] mvpMatrix, float[] texMatrix, long timeStamp) {
        int fuTexId;
        if (mFURenderer != null) {
            fuTexId = mFURenderer.onDrawFrameDualInput(cameraNv21Byte, cameraTextureId,
                    cameraWidth, cameraHeight);
        } else {
            fuTexId = 0;
        }
        // Sets FaceUnity's input, buffer and output matrices to CCROT0 on every frame.
        faceunity.fuSetInputTextureMatrix(FUTransformMatrixEnum.CCROT0.getIndex());
        faceunity.fuSetInputCameraTextureMatrixState(1);
        faceunity.fuSetInputBufferMatrix(FUTransformMatrixEnum.CCROT0.getIndex());
        faceunity.fuSetOutputMatrix(FUTransformMatrixEnum.CCROT0.getIndex());
        sendRecordingData(fuTexId, GlUtil.IDENTITY_MATRIX, texMatrix, timeStamp / 1000000);
        return fuTexId;
    }


    /**
     * Holding mRecordLock means stopRecording cannot clear the encoder midway through a frame
     * hand-off. The first frame of a take fixes mStartTime, and later frames measure elapsed time
     * from it.
     */
    protected void sendRecordingData(int textureId, float[] mvpMatrix, float[] texMatrix, long timestampMs) {
        synchronized (mRecordLock) {
            if (mVideoEncoder == null) {
                return;
            }
            mVideoEncoder.frameAvailableSoon(textureId, texMatrix, mvpMatrix);
            if (mStartTime == 0) {
                mStartTime = timestampMs;
            }
            // Posted once per recorded frame. The title counts down by integer division: 0 ms
            // elapsed gives 11000/1000 = "00:11", 2500 ms gives 8500/1000 = "00:08", and 10000 ms
            // gives "00:01".
            runOnUiThread(() -> {
                if (!mIsRecordStopped) {
                    tvTitle.setText("00:" + new DecimalFormat("00").format(
                            (10 * 1000 + 1000 - (timestampMs - mStartTime)) / 1000));
                    // At ten seconds the take stops itself, with the same steps as releasing the
                    // button.
                    if ((timestampMs - mStartTime) >= 10 * 1000) {
                        mRecordButtonView.endAnimation();
                        tvBtnHint.setText("按住开始录制");
                        if (mDisposable != null && !mDisposable.isDisposed()) {
                            mDisposable.dispose();
                            mDisposable=null;
                        }
                        mIsRecordStopped = true;
                        // When a stop was already requested, only the title and flags are reset,
                        // mirroring ACTION_UP.
                        if (isEnd) {
                            tvTitle.setText("我的主页视频");
                            isRecord = false;
                            isEnd = false;
                            return;
                        }
                        showLoading();
                        AsyncTask.execute(() -> stopRecording());
                        isEnd = true;
                    }
                }
            });
        }
    }

    /**
     * Posted to the UI thread. With no saved config for the account, fixed defaults are used;
     * otherwise the stored 0–100 values are scaled to 0–1, with whitening and rosiness doubled to
     * 0–2, e.g. 50 gives whitening 1.0 and smoothing 0.5.
     */
    private void setBeautyConfig() {
        runOnUiThread(() -> {//设置整套美颜参数
            String beautyConfig = MMKVUtils.getString(MMKVUtils.getUserAccount() + "BEAUTIFUL_TAG");
            if (TextUtils.isEmpty(beautyConfig)) {
                if (mFURenderer == null) return;
                mFURenderer.onColorLevelSelected(0.4f);  //美白
                mFURenderer.onBlurLevelSelected(1f); //磨皮
                mFURenderer.onEnlargeEyeSelected(0f); // 大眼
                mFURenderer.onRedLevelSelected(1f);  //红润
                mFURenderer.onCheekThinSelected(0f); //瘦脸
            } else {
                BeautifulConfigBean bean = GsonUtils.fromJson(beautyConfig, BeautifulConfigBean.class);
                if (bean == null) return;
                if (mFURenderer == null) return;
                mFURenderer.onColorLevelSelected(bean.getSbBeautyWhite() / 100f * 2);  //美白
                mFURenderer.onBlurLevelSelected(bean.getSbBeautySkin() / 100f); //磨皮
                mFURenderer.onEnlargeEyeSelected(bean.getSbBeautyEye() / 100f); // 大眼
                mFURenderer.onRedLevelSelected(bean.getSbBeautyRed() / 100f * 2);  //红润
                mFURenderer.onCheekThinSelected(bean.getSbBeautyFace() / 100f); //瘦脸

            }
        });
    }


    public static void start(Context context) {
        Intent intent = new Intent(context, VideoRecordOpenGLActivity.class);
        context.startActivity(intent);
    }


    /**
     * Runs on a background thread. It deletes the previous take's files, creates a fresh two-count
     * barrier, and builds a muxer in the cache directory. The encoders are handed the muxer and
     * the shared listener and are not kept here. On IOException it marks the take stopped and, if
     * the finger is still down, sets isEnd so the release only resets state.
     */
    private void startRecording() {
        LogKit.d(TAG, "startRecording: ");
        try {
            mStartTime = 0;
            mRecordBarrier = new CountDownLatch(2);
            // 如果之前创建过删除之前创建的
            if (dcimFile != null) {
                FileUtils.deleteFile(dcimFile.getPath());
            }
            if (mVideoOutFile != null) {
                FileUtils.deleteFile(mVideoOutFile.getPath());
            }

            dcimFile = null;
            mVideoOutFile = null;
            mMuxer = null;
            String videoName = getResources().getString(R.string.app_name) + "_" +
                    FileUtils.getCurrentDate() + ".mp4";
            mVideoOutFile = new File(FileUtils.getExternalCacheDir(this), videoName);
            LogKit.i("mVideoOutFile is exists: " + mVideoOutFile.exists() + "\nstartRecording mVideoOutFile: "
                    + mVideoOutFile.getPath());
            mMuxer = new MediaMuxerWrapper(mVideoOutFile.getPath());
            LogKit.i("startRecording videoWidth: " + mCameraRenderer.getCameraHeight() + "  videoHeight: "
                    + mCameraRenderer.getCameraWidth());
            // The video size is fixed at 540x960 whatever the camera size logged above.
            new MediaVideoEncoder(mMuxer, mMediaEncoderListener, 540, 960);
            new MediaAudioEncoder(mMuxer, mMediaEncoderListener);

            mMuxer.prepare();
            mMuxer.startRecording();
        } catch (IOException e) {
            LogKit.e("startCapture:", e.getMessage());
            mIsRecordStopped = true;
            mMuxer = null;
            runOnUiThread(() -> {
                ToastKit.show("录制失败");
                if (mIsFingerDown) {
                    isEnd = true;
                } else {
                    tvTitle.setText("我的主页视频");
                    isRecord = false;
                    isEnd = false;
                    hideLoading();
                }
            });
        }
    }

    /**
     * Detaches the encoder under the lock before stopping the muxer, so the GL thread stops
     * feeding frames first; nulling mMuxer makes a repeated call do nothing.
     */
    private void stopRecording() {
        LogKit.i("stopRecording: ");
        if (mMuxer != null) {
            synchronized (mRecordLock) {
                mVideoEncoder = null;
            }
            mMuxer.stopRecording();
            mMuxer = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mCameraRenderer.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mCameraRenderer.onResume();
        // A signature is requested on each resume until one has arrived.
        if (mOssInfoBean == null) {
            mPresenter.getOssSign();
        }
    }

    @Override
    public void userVideo(UserVideoBean s) {

    }

    @Override
    public void userVideoSubmit(String s) {
        // Called after the server accepts the submitted video; the screen then closes.
        ToastKit.show("保存成功，等待审核");
        finish();
    }

    @Override
    public void showLoading() {
        loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // Null-checked because encoder and upload callbacks can call this from posted runnables.
        if (loading != null) {
            loading.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessage(String message) {
        ToastKit.show(message);
    }

    private void saveVideo() {


        // Without a signature, a network error dialog is shown and a new signature is requested
        // instead of uploading.
        if (mOssInfoBean == null) {
            FemaleDialog newInstance = FemaleDialog.newInstance("当前网络异常，请检查网络后使用产品", getString(R.string.enter));
            newInstance.show(getSupportFragmentManager(), "netError");
            mPresenter.getOssSign();
            return;
        }
        // Files over 50 MB (52,428,800 bytes) return without uploading.
        if (dcimFile.length()>50*1024*1024){
            return;
        }


        showLoading();
        String ossDir = NetConfig.createOSSFileDir();
        String fileExtension = FileUtils.getFileExtensionFromUrl(dcimFile.getPath());
        // When no extension can be read from the path, "mp4" is used for the object name.
        if (TextUtils.isEmpty(fileExtension)){
            fileExtension="mp4";
        }
        String ossFileName = NetConfig.createOSSFileName(fileExtension);

        String path = dcimFile.getPath();
        Log.i("压缩","压缩前大小 = "+getFileSize(path));
        // The upload starts from the network executor. On success only the file name, without the
        // directory, is submitted through the presenter on the UI thread. On failure the shared
        // client is dropped and a new signature is requested.
        AppExecutors.getInstance().networkIO().execute(() -> {
            AppContext.getInstance().uploadFile(mOssInfoBean, ossDir + ossFileName, path, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    if (!ContextChecker.check(VideoRecordOpenGLActivity.this)) {
                        return;
                    }
                    LogKit.i("uploadFile UploadSuccess");
                    runOnUiThread(() -> {
                        if (mPresenter != null)
                            mPresenter.userVideoSubmit(ossFileName);
                    });
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    if (!ContextChecker.check(VideoRecordOpenGLActivity.this)) {
                        return;
                    }
                    runOnUiThread(() -> {
                        isUpload = false;
                        ToastKit.show("上传失败请重试");
                        AppContext.getInstance().ossClient = null;
                        if (mPresenter != null)
                            mPresenter.getOssSign();
                        hideLoading();
                    });

                }
            });

        });

    }
}
