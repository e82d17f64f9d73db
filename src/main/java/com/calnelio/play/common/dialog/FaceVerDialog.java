/*
 * A full-screen dialog that opens a camera preview through the AVChat SDK, runs each captured
 * frame through a FaceUnity renderer in a frame-filter observer, and lets the user continue once
 * the renderer reports a tracked face. onViewCreated enables RTC and video, sets up the capturer
 * and local render view, starts the preview and registers the observer last. The renderer is built
 * lazily by the first frame on the SDK's frame thread. Teardown happens in four places (the
 * confirm button, auto-pass when the checkbox is ticked, the back key, and onDestroy as the
 * fallback). The UI thread and the frame thread share the volatile needRelease flag and the
 * renderer's monitor, which keep the frame thread from drawing on a renderer that has been torn
 * down.
 */
package com.calnelio.play.common.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.calnelio.play.AppContext;
import com.calnelio.play.R;
import com.calnelio.play.common.db.DaoProvider;
import com.calnelio.play.common.db.entity.BeautyConfigEntity;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.LogKit;
import com.calnelio.play.common.utils.MMKVUtils;
import com.faceunity.FURenderer;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.model.AVChatParameters;
import com.netease.nimlib.sdk.avchat.video.AVChatCameraCapturer;
import com.netease.nimlib.sdk.avchat.video.AVChatSurfaceViewRenderer;
import com.netease.nimlib.sdk.avchat.video.AVChatVideoCapturerFactory;
import com.netease.nrtc.sdk.common.VideoFilterParameter;
import com.netease.nrtc.sdk.video.VideoFrame;
import com.netease.yunxin.base.thread.ThreadUtils;

import avchat.AvChatVideoFrameObserver;

import java.util.List;

import screen.ScreenKit;

public class FaceVerDialog extends DialogFragment {

    /**
     * Called with the confirm button after a pass, either from its click or from auto-pass in the
     * tracking callback, always after the dialog has been dismissed.
     */
    private View.OnClickListener mOnClickListener;
    /**
     * Written by the frame thread on the first frame and set to null by the UI thread during
     * teardown, so readers take a local copy and lock on that object.
     */
    protected FURenderer mFURenderer;
    private AVChatCameraCapturer mVideoCapturer;
    /**
     * Output of the renderer. Like mI420Byte, it is sized once from the first frame as an I420
     * buffer of width*height*3/2 bytes, so 640x480 gives 460800 bytes.
     */
    private byte[] mReadback;
    private byte[] mI420Byte;


    /**
     * After a rotation change, this many drawn frames are replaced by raw frames.
     */
    private static final int SKIP_FRAME_COUNT = 5;
    private int faceType = 1;//人脸认证，1=视频，2=文本
    /**
     * Stays false until the first filtered frame has been sent out. The confirm button and the
     * tracking listener do nothing while it is false.
     */
    public boolean isRender = false;
    public static int FACE_TYPE_VIDEO = 1;
    public static int FACE_TYPE_TEXT = 2;
    /**
     * Counts down from SKIP_FRAME_COUNT to zero, decremented once per drawn frame.
     */
    private int mSkippedFrames;
    private boolean mIsHide = false;
    /**
     * Set on the UI thread by every teardown path and read on the frame thread, so the volatile
     * write is seen by the next frame.
     */
    private volatile boolean needRelease = false;
    AVChatSurfaceViewRenderer mGlSurfaceView;
    public Button btnCall;
    public CheckBox mCheckBox;

    public FaceVerDialog() {

    }

    private AvChatVideoFrameObserver avchatStateObserver = new AvChatVideoFrameObserver() {

        // Starting at 90 means a first frame already at 90 raises no orientation change. Any other
        // rotation notifies the renderer and starts the skip count.
        private int mFrameRotation = 90;
        private boolean mIsFirstFrame = true;

        @Override
        public boolean onVideoFrameFilter(VideoFrame frame, VideoFrame[] outFrames, VideoFilterParameter parameter) {
            // After teardown, returning false leaves outFrames untouched, so the frame is not
            // filtered.
            if (needRelease) {
                return false;
            }

            final VideoFrame.Buffer frameBuffer = frame.getBuffer();
            int outputWidth = frameBuffer.getWidth();
            int outputHeight = frameBuffer.getHeight();
            int rotation = frame.getRotation();
            int format = frameBuffer.getFormat();
            // The renderer is built only once the FaceUnity library reports it is initialised.
            // Until then mIsFirstFrame stays true, the build is retried on later frames, and
            // frames pass through raw.
            if (mIsFirstFrame && FURenderer.isLibInit()) {
                mFURenderer = new FURenderer.Builder(AppContext.getInstance().getActivity())
                        .setInputTextureType(0)
                        .setCameraType(1)
                        .setInputImageOrientation(parameter.frameRotation)
                        .setOnTrackingStatusChangedListener(type -> {
                            LogKit.i(type + "");
                            // Tracking events that arrive before any filtered frame was shown, or
                            // after the fragment lost its activity, are dropped.
                            if (isRender && getActivity() != null) {
                                getActivity().runOnUiThread(() -> {
                                    // A positive value enables the button with wording that
                                    // depends on faceType. Zero or below disables it and asks the
                                    // user to show their face.
                                    if (type > 0) {
                                        if (btnCall != null) {
                                            btnCall.setText(faceType == FACE_TYPE_VIDEO ? "通过，继续视频" : "通过，继续聊天");
                                            btnCall.setEnabled(true);
                                        }
                                        // When the checkbox is ticked, a tracked face completes
                                        // the pass at once, with the same teardown and callback as
                                        // the confirm button.
                                        if (mCheckBox.isChecked()) {
                                            if (mGlSurfaceView != null) {
                                                mGlSurfaceView.release();
                                            }
                                            // The flag is set before the lock is taken, so a frame
                                            // that gets the lock next sees it and returns without
                                            // drawing.
                                            needRelease = true;
                                            if (mFURenderer != null) {
                                                // Waits for any draw in progress to finish before
                                                // the renderer's surface is destroyed.
                                                synchronized (mFURenderer) {
                                                    mFURenderer.onSurfaceDestroyed();
                                                }
                                                mFURenderer = null;
                                            }
                                            AVChatManager.getInstance().observeAVChatState(avchatStateObserver, false);
                                            AVChatManager.getInstance().stopVideoPreview();
                                            AVChatManager.getInstance().disableVideo();
                                            AVChatManager.getInstance().disableRtc();
                                            dismissAllowingStateLoss();
                                            if (btnCall != null && mOnClickListener != null) {
                                                mOnClickListener.onClick(btnCall);
                                            }
                                        }
                                    } else {
                                        if (btnCall != null) {
                                            btnCall.setText("请露出你的脸庞");
                                            btnCall.setEnabled(false);
                                        }
                                    }
                                });
                            }
                        }).build();
                // Sets up the renderer's surface before any onDrawFrameSingleInput call on this
                // renderer.
                mFURenderer.onSurfaceCreated();
                // I420 is a full-size luma plane plus two quarter-size chroma planes, so 1280x720
                // needs 1280*720*3/2 = 1382400 bytes.
                mI420Byte = new byte[outputWidth * outputHeight * 3 / 2];

                mReadback = new byte[outputWidth * outputHeight * 3 / 2];

                mIsFirstFrame = false;
            }

            // The UI thread may drop the renderer at any time, so this frame keeps its own reference.
            final FURenderer renderer = mFURenderer;
            // 人像方向变化时通知渲染器，并跳过随后的若干帧
            if (parameter.frameRotation != mFrameRotation && renderer != null) {
                // Resetting the counter to five on every change means rapid rotations keep showing
                // raw frames until five frames pass with no change.
                renderer.onDeviceOrientationChanged(parameter.displayRotation, parameter.frameRotation);
                mFrameRotation = parameter.frameRotation;
                mSkippedFrames = SKIP_FRAME_COUNT;
            }
            boolean isApplyFilter = false;
            // Only buffers reporting format 1 go through the renderer, and only once one exists.
            // Every other frame falls through to the raw path below.
            if (format == 1 && renderer != null) {
                // Drawing holds the renderer's lock, which the teardown takes to destroy it, so a
                // renderer torn down meanwhile is not drawn on.
                synchronized (renderer) {
                    // Checked again under the lock, because a teardown may have run between the
                    // check at the top and getting the lock.
                    if (needRelease) {
                        return false;
                    }
                    if (mI420Byte != null) {
                        frameBuffer.toBytes(mI420Byte);
                    }
                    renderer.onDrawFrameSingleInput(mI420Byte, outputWidth, outputHeight, mReadback, outputWidth, outputHeight, 13);
                }
                // While skipping, the frame is still drawn so the renderer keeps tracking, but the
                // raw frame is sent out instead.
                if (mSkippedFrames > 0) {
                    // 方向改变后跳过前 5 帧，期间输出原始帧
                    mSkippedFrames--;
                } else {
                    try {
                        // The readback bytes are wrapped as a buffer, rotated by the frame
                        // rotation, and placed in the outgoing frame. The wrapper is then
                        // released.
                        VideoFrame.Buffer buffer1 = VideoFrame.asBuffer(mReadback, format, outputWidth, outputHeight);
                        VideoFrame.Buffer rotate = buffer1.rotate(parameter.frameRotation);
                        outFrames[0] = new VideoFrame(rotate, rotation, frame.getTimestampMs());
                        buffer1.release();
                        // The first frame that succeeds here unlocks the confirm button and the
                        // tracking listener.
                        isRender = true;
                        isApplyFilter = true;
                    } catch (IllegalAccessException e) {
                        LogKit.i("onVideoFrameFilter IllegalAccessException: ", e);
                    }
                }
            }
            // The raw path rotates by the same frameRotation as the filtered path, so output
            // orientation does not change between the two.
            if (!isApplyFilter) {
                VideoFrame.Buffer buffer = frameBuffer.rotate(parameter.frameRotation);
                outFrames[0] = new VideoFrame(buffer, rotation, frame.getTimestampMs());
            }
            // Every path that reaches here has filled outFrames[0].
            return true;
        }
    };
    /**
     * <pre>
     *  查询窗口可见区域的高度
     * </pre>
     */
    private int getContextRect(Activity activity) {
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

        return rect.height();
    }

    /**
     * The type goes only into the field and not into the bundle, so the dialog defaults to the
     * video wording.
     */
    public static FaceVerDialog newInstance() {
        FaceVerDialog dialog = new FaceVerDialog();
        Bundle bundle = new Bundle();
        dialog.setFaceType(FACE_TYPE_VIDEO);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Any type other than FACE_TYPE_VIDEO gives the chat wording on the button.
     */
    public static FaceVerDialog newInstance(int type) {
        FaceVerDialog dialog = new FaceVerDialog();
        Bundle bundle = new Bundle();
        dialog.setFaceType(type);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Applies the stored beauty settings to the renderer on the UI thread, doing nothing when
     * there are no rows or no renderer. Values are divided by 100f as floats, then scaled per
     * type: a value of 50 gives 1.0 for colour and red level, and 0.5 for blur, cheek and eye.
     */
    private void setBeautyConfig() {
        ThreadUtils.runOnUiThread(() -> {
            List<BeautyConfigEntity> entityByUserId = DaoProvider.getBeautyConfigDao().getEntityByUserId();
            if (entityByUserId.isEmpty()) return;
            if (!entityByUserId.isEmpty() && mFURenderer != null) {
                for (BeautyConfigEntity entity : entityByUserId) {
                    switch (entity.type) {
                        case 1:
                            mFURenderer.onColorLevelSelected(entity.value / 100f * 2);
                            break;
                        case 2:
                            mFURenderer.onBlurLevelSelected(entity.value / 100f * 1);
                            break;
                        case 3:
                            mFURenderer.onRedLevelSelected(entity.value / 100f * 2);
                            break;
                        case 4:
                            mFURenderer.onCheekThinSelected(entity.value / 100f);
                            break;
                        case 5:
                            mFURenderer.onEnlargeEyeSelected(entity.value / 100f);
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both listeners on the dialog are cleared. Any exception is only printed.
        if (this.getDialog() != null) {
            try {
                this.getDialog().setOnDismissListener(null);
                this.getDialog().setOnCancelListener(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_face_ver, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops frame callbacks from reaching a destroyed fragment if no
        // teardown path ran. Then (the close icon, or the system ending the dialog) the preview,
        // video and RTC are stopped here too.
        AVChatManager.getInstance().observeAVChatState(avchatStateObserver, false);
        // Skipped when a teardown path has already stopped preview, video and RTC, so the SDK is
        // not stopped twice.
        if (!needRelease) {
            needRelease = true;
            AVChatManager.getInstance().stopVideoPreview();
            AVChatManager.getInstance().disableVideo();
            AVChatManager.getInstance().disableRtc();
        }
        // Locked so that a draw in progress on the frame thread finishes before the renderer is
        // released.
        if (mFURenderer != null) {
            synchronized (mFURenderer) {
                mFURenderer.release();
            }

            mFURenderer = null;
        }
        if (mGlSurfaceView != null) {
            mGlSurfaceView.release();

            mGlSurfaceView = null;
        }
        // Only the reference is dropped here. The capturer was handed to the SDK in onViewCreated.
        if (mVideoCapturer != null) {

            mVideoCapturer = null;
        }
        if (mI420Byte != null) {

            mI420Byte = null;
        }
        btnCall = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mFURenderer != null) {
            mFURenderer.release();
            mFURenderer.onSurfaceDestroyed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Assumes the dialog and its window exist by onStart. The width fills the parent and the
        // height is set to the full screen height.
        WindowManager.LayoutParams params = this.getDialog().getWindow().getAttributes();
        Context context = getContext();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getContextRect(getActivity());
        if (context != null) {
            params.height = ScreenKit.getScreenHeight(context);
            this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.transparent)));
        }
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            // Only ACTION_DOWN of the back key is handled. It tears everything down like the
            // confirm button but never calls mOnClickListener, and the true return keeps the
            // dialog from handling back itself.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (mGlSurfaceView != null) {
                    mGlSurfaceView.release();
                }
                needRelease = true;
                if (mFURenderer != null) {
                    synchronized (mFURenderer) {
                        mFURenderer.onSurfaceDestroyed();
                    }
                    mFURenderer = null;
                }
                AVChatManager.getInstance().observeAVChatState(avchatStateObserver, false);
                AVChatManager.getInstance().stopVideoPreview();
                AVChatManager.getInstance().disableVideo();
                AVChatManager.getInstance().disableRtc();
                dismissAllowingStateLoss();
                return true;
            }
            // Every other key, including the back key's ACTION_UP, is left to the dialog.
            return false;
        });
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppUtils.umengEventObject(getContext(), "even_face_identification_show");
        mGlSurfaceView = view.findViewById(R.id.fu_base_gl_surface);
        btnCall = view.findViewById(R.id.btn_call);
        mCheckBox = view.findViewById(R.id.checkbox_call);
        if (view.findViewById(R.id.iv_close) != null) {
            // The close icon only dismisses. onDestroy then stops the SDK and releases the
            // renderer, because needRelease is still false.
            view.findViewById(R.id.iv_close).setOnClickListener(v -> dismissAllowingStateLoss());
        }
        // The auto-pass choice is restored from MMKV and saved again on every change below.
        mCheckBox.setChecked(MMKVUtils.getBoolean("checkbox_call", false));
        if (btnCall != null) {
            btnCall.setOnClickListener(v -> {
                AppUtils.umengEventObject(getContext(), "even_face_identification_pass");
                // Clicks before the first filtered frame do nothing. The button is also disabled
                // until a face is tracked.
                if (isRender) {
                    if (mGlSurfaceView != null) {
                        mGlSurfaceView.release();
                    }
                    needRelease = true;
                    if (mFURenderer != null) {
                        synchronized (mFURenderer) {
                            mFURenderer.onSurfaceDestroyed();
                        }
                        mFURenderer = null;
                    }
                    AVChatManager.getInstance().observeAVChatState(avchatStateObserver, false);
                    AVChatManager.getInstance().stopVideoPreview();
                    AVChatManager.getInstance().disableVideo();
                    AVChatManager.getInstance().disableRtc();
                    dismissAllowingStateLoss();
                    if (mOnClickListener != null) {
                        mOnClickListener.onClick(v);
                    }
                }
            });
        }

        AVChatParameters parameters = new AVChatParameters();
        AVChatManager.getInstance().enableRtc();
        AVChatManager.getInstance().setChannelProfile(0);

        // An empty parameter set is applied first, then the quality keys are set one by one.
        AVChatManager.getInstance().setParameters(parameters);
        AVChatManager.getInstance().setParameter(AVChatParameters.KEY_VIDEO_QUALITY,
                5);
        AVChatManager.getInstance().setParameter(AVChatParameters.KEY_VIDEO_PREVIEW_QUALITY,
                5);
        // Both frame-filter keys are turned on so that the observer's onVideoFrameFilter can
        // replace outgoing frames.
        AVChatManager.getInstance().setParameter(AVChatParameters.KEY_VIDEO_FRAME_FILTER, true);
        AVChatManager.getInstance().setParameter(AVChatParameters.KEY_VIDEO_FRAME_FILTER_NEW, true);
        mCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            MMKVUtils.saveBoolean("checkbox_call", isChecked);
        });
        // 打开摄像头
        AVChatManager.getInstance().enableVideo();
        //打开摄像头
        if (mVideoCapturer == null) {
            mVideoCapturer = AVChatVideoCapturerFactory.createCamera2Capturer(true, false);
            AVChatManager.getInstance().setupVideoCapturer(mVideoCapturer);
        }
        // Local preview is drawn into the layout's surface view. The preview start and observer
        // registration that follow depend on this step.
        AVChatManager.getInstance().setupLocalVideoRender(mGlSurfaceView, false,
                2);

        AVChatManager.getInstance().startVideoPreview();
        AVChatManager.getInstance().observeAVChatState(avchatStateObserver, true);
    }

    /**
     * Stores the flag in mIsHide.
     */
    public void setButton(boolean mIsHide) {
        this.mIsHide = mIsHide;
    }


    /**
     * Read by the tracking listener each time it sets the button's text.
     */
    public void setFaceType(int faceType) {
        this.faceType = faceType;
    }

    /**
     * Stored once and used by both pass paths.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }


    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        if (fragmentManager.isStateSaved()) {
            return;
        }
        try {
            fragmentManager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(fragmentManager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
