/*
 * Records a clip with CameraX while the record button is held, caps it at ten seconds with a
 * countdown in the toolbar title, and uploads an accepted clip to OSS before passing the stored
 * object name to the presenter. initView prepares the output file and a VideoCapture use case,
 * then binds preview and capture once the camera provider future completes. Touch events drive the
 * button view, whose start and end callbacks begin and stop recording, time the clip, and either
 * discard it and rebind the camera or show the save menu. Saving needs the OSS signature that
 * onResume requests and getOssSign stores in mOssInfoBean.
 */
package com.calnelio.play.ui.mine.videomusic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.camera.core.Preview;
import androidx.camera.core.VideoCapture;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.calnelio.play.AppContext;
import com.calnelio.play.R;
import com.calnelio.play.common.base.ToolbarActivity;
import com.calnelio.play.common.bean.OssInfoBean;
import com.calnelio.play.common.bean.UserVideoBean;
import com.calnelio.play.common.dialog.FemaleDialog;
import com.calnelio.play.common.utils.FileUtils;
import com.calnelio.play.common.utils.LogKit;
import com.calnelio.play.common.utils.TimeUtils;
import com.calnelio.play.http.NetConfig;
import com.faceunity.FURenderer;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import androidx.camera.core.CameraSelector;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import toast.ToastKit;

public class VideoMusicRecordActivity extends ToolbarActivity<VideoMusicPresenter, VideoMusicModel> implements VideoMusicContract.View {
    @BindView(R.id.iv_record_video)
    RecordButtonVideoView mRecordButtonView;
    /**
     * Wall-clock bounds of the last recording; onEnd and onMenuItemClick accept a clip only when
     * (endTime - startTime) / 1000 reaches 10.
     */
    private long startTime = 0;
    private long endTime = 0;
    /**
     * OSS credentials from the presenter; null until getOssSign runs, and saving is refused while
     * it is null.
     */
    private OssInfoBean mOssInfoBean;
    private static final int SKIP_FRAME_COUNT = 5;
    private byte[] mReadback;
    private byte[] mI420Byte;
    private int mSkippedFrames;
    private FURenderer mFURenderer;
    private boolean mIsFirstFrame = true;
    private int mFrameRotation = 90;
    /**
     * Taken from the future on the first bind and kept, so later binds can unbind everything
     * first.
     */
    ProcessCameraProvider cameraProvider;
    ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    /**
     * Current capture use case; set to null when a recording ends and rebuilt before the next
     * bind.
     */
    VideoCapture videoCapture;
    private boolean isUpload = false;
    /**
     * Camera toggle: openCamera binds the back camera when true and then flips it, so the first
     * bind uses the front camera and leaves this true.
     */
    private boolean isBack = false;
    /**
     * Countdown subscription; non-null and undisposed only while a recording's timer is running.
     */
    Disposable mDisposable;

    @BindView(R.id.tv_btn_hint)
    TextView tvBtnHint;

    @BindView(R.id.view_camera)
    PreviewView viewFinder;

    @Override
    protected int getLayout() {
        return R.layout.activity_video_music_record;
    }

    @Override
    protected boolean isBack() {
        return true;
    }


    /**
     * 视频路径
     */
    public File mVideoFile;

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(String message) {
        ToastKit.show(message);
    }

    /**
     * Guards onStart against a second recording; cleared when a clip is discarded or when a later
     * end resets after an accepted clip.
     */
    private boolean isRecord = false;

    /**
     * Binds a preview into viewFinder plus the capture use case to this activity's lifecycle. On
     * the first call the provider comes from the future, which is already complete because this
     * runs from the future's listener; later calls unbind the previous use cases first. A failed
     * or interrupted get only prints the stack trace, and isBack is flipped either way.
     */
    private void openCamera() {
        try {
            if (cameraProvider != null) {
                cameraProvider.unbindAll();
            } else {
                cameraProvider = cameraProviderFuture.get();
            }
            Preview preview = new Preview.Builder()
                    .build();
            viewFinder.setScaleType(PreviewView.ScaleType.FILL_CENTER);
            preview.setSurfaceProvider(viewFinder.getSurfaceProvider());
            CameraSelector cameraSelector;
            if (isBack) cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
            else cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA;

            // Rebuilds the output file and capture use case only if a finished recording cleared
            // them.
            if (videoCapture == null) {
                String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Video/" + System.currentTimeMillis() + ".mp4";
                mVideoFile = new File(path);
                videoCapture = new VideoCapture.Builder().build();
            }
            cameraProvider.bindToLifecycle(this, cameraSelector, preview, videoCapture);
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        isBack = !isBack;
    }


    /**
     * Rebinds preview and the current videoCapture with the selection inverted relative to
     * openCamera: because openCamera flips isBack after binding, this reselects the camera it last
     * bound (isBack true after the first open gives the front camera). It reads the provider from
     * the future on every call and never creates videoCapture, so callers build one first.
     */
    private void resetCamera() {
        try {
            if (cameraProvider != null) {
                cameraProvider.unbindAll();
            }
            cameraProvider = cameraProviderFuture.get();

            Preview preview = new Preview.Builder()
                    .build();
            viewFinder.setScaleType(PreviewView.ScaleType.FILL_CENTER);
            preview.setSurfaceProvider(viewFinder.getSurfaceProvider());
            CameraSelector cameraSelector;
            if (isBack) cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA;
            else cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;

            cameraProvider.bindToLifecycle(this, cameraSelector, preview, videoCapture);
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
    }


    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void initView() {
        setTvTitle("我的主页视频");
        // The file goes under external storage's Video folder, named by the current time in
        // milliseconds; its parent folders are made first so createNewFile can succeed.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Video/" + System.currentTimeMillis() + ".mp4";
        mVideoFile = new File(path);
        mVideoFile.getParentFile().mkdirs();
        videoCapture = new VideoCapture.Builder().build();
        try {
            mVideoFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        // The listener runs on the main thread once the provider is ready, so the get() inside
        // openCamera does not block.
        cameraProviderFuture.addListener(new Runnable() {
            @Override
            public void run() {
                openCamera();
            }
        }, ContextCompat.getMainExecutor(this));
        // Only down, up and cancel are forwarded to the button view; returning false leaves the
        // event unconsumed.
        mRecordButtonView.setOnTouchListener((v, event) -> {

            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mRecordButtonView.endRecord();
                    break;
                case MotionEvent.ACTION_DOWN:
                    mRecordButtonView.startRecord();
                    break;
            }
            return false;

        });

        //录制
        mRecordButtonView.setOnRecordListener(new RecordButtonVideoView.OnRecordListener() {
            // Set by the first long-enough end while the save menu is showing; the next
            // long-enough end clears it and resets for a new recording.
            boolean isEnd = false;

            @SuppressLint("RestrictedApi")
            @Override
            public void onStart() {
                // While isRecord stays true, including after an accepted clip, further starts are
                // ignored.
                if (isRecord) return;
                isRecord = true;
                if (videoCapture == null) {
                    String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Video/" + System.currentTimeMillis() + ".mp4";
                    mVideoFile = new File(path);
                    videoCapture = new VideoCapture.Builder().build();
                }
                VideoCapture.OutputFileOptions outputFileOptions = new VideoCapture.OutputFileOptions.Builder(mVideoFile).build();
                // Writes into mVideoFile; both callbacks run on the main thread through the main
                // executor.
                videoCapture.startRecording(outputFileOptions, ContextCompat.getMainExecutor(VideoMusicRecordActivity.this), new VideoCapture.OnVideoSavedCallback() {
                    @Override
                    public void onError(int videoCaptureError, String message, Throwable cause) {
                        LogKit.i(videoCaptureError + "    " + message + "     " + cause);
                        // A failed clip never counts as a full-length recording and cannot be saved.
                        startTime = TimeUtils.getCurTimeMills();
                        // Only a still-running countdown means the button is mid-recording and
                        // needs ending here.
                        if (mDisposable != null && !mDisposable.isDisposed()) {
                            mRecordButtonView.endRecord();
                        }
                    }

                    @Override
                    public void onVideoSaved(VideoCapture.OutputFileResults outputFileResults) {

                        LogKit.i("Success", outputFileResults.getSavedUri() + "");
                    }
                });

                startTime = TimeUtils.getCurTimeMills();
                // interval(0, 1s).take(11) emits 0 through 10 at 0 s to 10 s, so the title counts
                // from 00:10 down to 00:00; completion follows the last emission at about ten
                // seconds and ends the recording, which then passes the ten-second check.
                mDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                        .take(11)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(aLong -> getTvTitle().setText("00:" + new DecimalFormat("00").format(10 - aLong)), throwable -> {

                        }, () -> {
                            ToastKit.show("最长录制10s ，已完成录制");
                            mRecordButtonView.endRecord();
                        });
                tvBtnHint.setText("松开结束录制");
            }

            @SuppressLint("RestrictedApi")
            @Override
            public void onEnd() {
                tvBtnHint.setText("按住开始录制");
                if (videoCapture != null) {
                    videoCapture.stopRecording();
                }
                // With the use case cleared, onStart or the branches below build a new one before
                // the next bind.
                videoCapture = null;
                if (mDisposable != null && !mDisposable.isDisposed()) {
                    mDisposable.dispose();
                    mDisposable = null;
                }
                //去判断是稍后保存还是完成
                endTime = TimeUtils.getCurTimeMills();
                // Integer division truncates: 9,999 ms gives 9, so the clip is deleted, a new file
                // path and capture use case are made and the camera is rebound; 10,000 ms gives 10
                // and the clip is kept.
                if ((endTime - startTime) / 1000 < 10) {
                    ToastKit.show("录制不足10s无法保存");
                    getTvTitle().setText("我的主页视频");
                    isRecord = false;
                    if (mVideoFile != null) {
                        FileUtils.deleteFile(mVideoFile.getPath());
                    }
                    String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Video/" + System.currentTimeMillis() + ".mp4";
                    mVideoFile = new File(path);
                    videoCapture = new VideoCapture.Builder().build();
                    resetCamera();
                } else {
                    // A first accepted end swaps in the save menu; a later one resets title, flags
                    // and camera for a fresh recording without deleting the file.
                    if (isEnd) {
                        getTvTitle().setText("我的主页视频");
                        isRecord = false;
                        isEnd = false;
                        videoCapture = new VideoCapture.Builder().build();
                        resetCamera();
                    } else {
                        // Clearing first makes the save menu replace the current items instead of
                        // adding to them.
                        getToolbar().getMenu().clear();
                        getToolbar().inflateMenu(R.menu.menu_save);
                        isEnd = true;
                    }
                }

            }
        });
    }


    /**
     * Releases the camera use cases, cancels the provider future if still pending, and stops the
     * countdown so its callbacks no longer touch the views.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (cameraProvider != null) {
            cameraProvider.unbindAll();
        }
        if (cameraProviderFuture != null) {
            cameraProviderFuture.cancel(true);
        }
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    /**
     * Repeats the ten-second check, then uploads only when OSS credentials exist and the file is
     * at most 15 * 1024 * 1024 = 15,728,640 bytes; without credentials it shows a network dialog
     * and requests them again. The base handler runs in every case.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if ((endTime - startTime) / 1000 < 10) {
            ToastKit.show("录制不足10s无法保存");
            getTvTitle().setText("我的主页视频");
        } else {
            if (mOssInfoBean == null) {
                FemaleDialog.newInstance("当前网络异常，请检查网络后使用产品", getString(R.string.enter))
                        .show(getSupportFragmentManager(), "netError");
                mPresenter.getOssSign();
            } else {
                if (mVideoFile.length() > 15 * 1024 * 1024) {

                } else {
                    showLoading();
                    if (cameraProvider != null) {
                        cameraProvider.unbindAll();
                    }
                    String dir = NetConfig.createOSSFileDir();
                    String fileExtension = FileUtils.getFileExtensionFromUrl(mVideoFile.getPath());
                    // The object key is the generated directory plus a generated name; a path with
                    // no extension falls back to mp4.
                    String ossFileName = NetConfig.createOSSFileName(TextUtils.isEmpty(fileExtension) ? "mp4" : fileExtension);
                    String filePath = mVideoFile.getPath();
                    AppContext.getInstance().uploadFile(mOssInfoBean, dir + ossFileName, filePath, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                        @Override
                        public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
                            // The OSS callback may arrive off the main thread, so the submit is
                            // posted to the UI thread; its success path finishes the activity.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    LogKit.i("UploadSuccess");
                                    mPresenter.userVideoSubmit(ossFileName);
                                }
                            });
                        }

                        @Override
                        public void onFailure(PutObjectRequest putObjectRequest, ClientException e, ServiceException e1) {
                            isUpload = false;
                            ToastKit.show("上传失败请重试");
                            // The shared client is cleared and a new signature requested before
                            // the next attempt.
                            AppContext.getInstance().ossClient = null;
                            mPresenter.getOssSign();
                            hideLoadingDialog();
                        }
                    });
                }
            }
        }
        return super.onMenuItemClick(item);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests credentials on each resume until one has been stored.
        if (mOssInfoBean == null) {
            mPresenter.getOssSign();
        }
    }



    @Override
    public void userVideo(UserVideoBean bean) {

    }

    @Override
    public void userVideoSubmit(String filePath) {
        ToastKit.show("保存成功，等待审核");
        finish();
    }

    /**
     * Stores the new credentials; if the recorded expiry has passed or no shared client exists,
     * the client is cleared and the bean's expiry recorded, otherwise the existing client and
     * expiry are left as they are.
     */
    @Override
    public void getOssSign(OssInfoBean bean) {
        mOssInfoBean = bean;
        if (System.currentTimeMillis() >= AppContext.getInstance().getExpiration() || AppContext.getInstance().ossClient == null) {
            AppContext.getInstance().ossClient = null;
            AppContext.getInstance().setExpiration(bean.getExpire());
        }
    }

    /**
     * Starts this activity from the given context with no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, VideoMusicRecordActivity.class);
        context.startActivity(starter);
    }
}
