/*
 * Shows a minimized call as a draggable overlay window that holds either a call-time label for
 * audio or a small remote-video surface for video. onCreate goes foreground on API 26+ and adds
 * the container window. Each onStartCommand reads the account and mode, swaps the matching view
 * into the container, and calls ChatRoomManager.finishRoom to close the full-screen room. Dragging
 * moves the window through the shared wmParams, and releasing snaps it to the nearer side edge
 * with a bounce. A tap calls ChatRoomManager.enterFromMini, which stops this service; onDestroy
 * then removes the window and detaches the video render.
 */
package com.calnelio.play.ui.msg.im.detail.min;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.BounceInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnelio.play.AppContext;
import com.calnelio.play.R;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.video.AVChatSurfaceViewRenderer;

import screen.ScreenKit;

import java.util.List;

public class MinFloatServer extends Service {
    // 定义浮动窗口布局
    private FrameLayout mFloatingLayout;
    private WindowManager.LayoutParams wmParams;
    private WindowManager mWindowManager;

    private String account;
    private int min_state;

    private LayoutInflater inflater;

    private FrameLayout smallVideo;
    private LinearLayout smallAudio;
    private TextView small_time;

    /**
     * Created once and reused by later video starts, so each start does not build a new surface.
     */
    private AVChatSurfaceViewRenderer smallRender;

    private ValueAnimator valueAnimator;


    /**
     * 将小surfaceView添加到布局中
     *
     * @param smallSizePreviewSurface
     */
    private void addIntoSmallSizePreviewLayout(SurfaceView smallSizePreviewSurface) {
        // A view can have only one parent; addView would throw IllegalStateException if the
        // renderer were still attached elsewhere.
        if (smallSizePreviewSurface.getParent() != null) {
            ((ViewGroup) smallSizePreviewSurface.getParent()).removeView(smallSizePreviewSurface);
        }
        smallVideo.addView(smallSizePreviewSurface);
        // 确保小画面显示在大画面的上层
        smallSizePreviewSurface.setZOrderMediaOverlay(true);
    }

    private WindowManager.LayoutParams getWindowManagerParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        wmParams = params;
        // From API 26, app overlay windows must use TYPE_APPLICATION_OVERLAY, and older versions
        // use TYPE_PHONE; either type needs the draw-over-other-apps permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        // Not focusable, so key input stays with the app underneath; NOT_TOUCH_MODAL sends touches
        // outside the window's bounds to the windows behind it.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        return params;
    }

    /**
     * 仅播放音频
     */
    private void initAudio() {
        if (smallAudio == null) {
            smallAudio = (LinearLayout) inflater.inflate(R.layout.mini_audio, null);
            small_time = smallAudio.findViewById(R.id.small_time);
        }
        // The container holds one child at a time, so the previous audio or video view is removed
        // before adding.
        mFloatingLayout.removeAllViews();
        mFloatingLayout.addView(smallAudio);
        // Needs a current RoomVp in ChatRoomManager; the text of every tick goes into the label.
        ChatRoomManager.getInstance().getRoomVp().setOnTimeCallBack(new TimeCallBack() {
            @Override
            public void runTime(String time) {
                small_time.setText(time);
            }
        });
    }

    /**
     * 初始化浮动窗口
     */

    private void initFloating() {
        // Seeds the cached views from the container layout; where a lookup gives null, initAudio
        // or initSurface inflate their own layout on first use.
        smallVideo = mFloatingLayout.findViewById(R.id.small_video);
        smallAudio = mFloatingLayout.findViewById(R.id.small_audio);

    }

    /**
     * 播放视频
     */
    private void initSurface() {
        if (smallVideo == null) {
            smallVideo = (FrameLayout) inflater.inflate(R.layout.mini_video, null);
        }
        mFloatingLayout.removeAllViews();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ScreenKit.dpToPx(90f), ScreenKit.dpToPx(120f));
        mFloatingLayout.addView(smallVideo, layoutParams);
        if (smallRender == null) {
            smallRender = new AVChatSurfaceViewRenderer(getApplicationContext());
        }
        addIntoSmallSizePreviewLayout(smallRender);
    }

    /**
     * 初始化windowManager
     */
    private void initWindow() {
        mWindowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        wmParams = getWindowManagerParams();
        wmParams.gravity = Gravity.TOP | Gravity.LEFT;
        // 以屏幕左上角为原点，设置x、y初始值
        wmParams.x = 70;
        wmParams.y = 210;
        wmParams.format = PixelFormat.TRANSPARENT;
        inflater = LayoutInflater.from(getApplicationContext());
        // 获取浮动窗口视图所在布局
        mFloatingLayout = (FrameLayout) inflater.inflate(R.layout.mini_container_layout, null);
        mWindowManager.addView(mFloatingLayout, wmParams);
        mFloatingLayout.setOnTouchListener(new FloatingOnTouchListener());

        // A tap reopens the full-screen room; after a drag the touch listener consumes the
        // release, so no click fires.
        mFloatingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChatRoomManager.getInstance().enterFromMini();
            }
        });
    }

    /**
     * @return 判断服务是否开启
     */
    public static boolean isServiceRunning() {
        ActivityManager manager = (ActivityManager) AppContext.getInstance()
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every entry; a null or empty list yields false.
        List<ActivityManager.RunningServiceInfo> mList = manager.getRunningServices(Integer.MAX_VALUE);
        if (mList == null || mList.size() == 0) {
            return false;
        }
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).service.getClassName().equals(MinFloatServer.class.getName())) {
                return true;
            }
        }
        return false;
    }


    /**
     * 悬浮窗口触摸监听器
     */
    private class FloatingOnTouchListener implements View.OnTouchListener {
        /**
         * Position at ACTION_DOWN, used to measure the total drag distance on release.
         */
        private float startX;
        private float startY;

        /**
         * Position at the previous event; each move adds only the delta since then.
         */
        private float preX;
        private float preY;

        /**
         * 是否移动了
         */
        private boolean isMove = false;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isMove = false;
                    startX = event.getRawX();
                    startY = event.getRawY();
                    preX = event.getRawX();
                    preY = event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Example: preX 100 and rawX 130 give offsetX 30, moving the window 30 px
                    // right; the int cast drops fractions on each move.
                    float offsetX = event.getRawX() - preX;
                    float offsetY = event.getRawY() - preY;
                    wmParams.x = (int) ((wmParams.x) + offsetX);
                    wmParams.y = (int) ((wmParams.y) + offsetY);

                    // 移动
                    mWindowManager.updateViewLayout(v, wmParams);
                    preX = event.getRawX();
                    preY = event.getRawY();
                    break;
                case MotionEvent.ACTION_UP:
                    // A release counts as a drag when either axis moved at least the touch slop
                    // from the down point; with a slop of 24 px, a 10 px wiggle is still a tap.
                    // Snapping follows every release, taps included.
                    if (Math.abs(startX - event.getRawX()) >= ViewConfiguration.get(v.getContext()).getScaledTouchSlop()
                            || Math.abs(startY - event.getRawY()) >= ViewConfiguration.get(v.getContext()).getScaledTouchSlop()) {
                        isMove = true;
                    } else {
                        isMove = false;
                    }
                    startAnim(v);
                    break;
            }
            // DOWN and MOVE return false so the view still tracks the press; true after a drag
            // consumes ACTION_UP, so the click listener does not fire.
            return isMove;
        }
    }

    private void startAnim(View v) {
        // Window centre on x, where getWidth()/2 is integer division. Example: screen 1080, width
        // 200 and x 500 give a centre of 600, not below 540, so the window snaps to 1080 - 200 =
        // 880.
        float left = wmParams.x + v.getWidth() / 2;
        float finalX;
        if (left < ScreenKit.getScreenWidth() / 2d) {
            finalX = 0;
        } else finalX = ScreenKit.getScreenWidth() - v.getWidth();

        BounceInterpolator bounceInterpolator = new BounceInterpolator();
        valueAnimator = ObjectAnimator.ofFloat(wmParams.x, finalX);

        valueAnimator.setInterpolator(bounceInterpolator);
        valueAnimator.addUpdateListener(animation -> {
            float val = (float) animation.getAnimatedValue();
            wmParams.x = (int) val;
            // updateViewLayout throws once the window is no longer attached, for example after
            // onDestroy removed it; the animation is then cancelled instead of failing on every
            // frame.
            try {
                mWindowManager.updateViewLayout(v, wmParams);
            } catch (Exception e) {
                e.printStackTrace();
                if (valueAnimator != null) {
                    valueAnimator.cancel();
                }
            }

        });
        valueAnimator.start();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // On API 26+ the service runs in the foreground on a low-importance channel;
        // startForeground needs a nonzero id, here 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ONE_ID = "";
            String CHANNEL_ONE_NAME = "MUSIC";
            NotificationChannel notificationChannel = null;
            notificationChannel = new NotificationChannel(CHANNEL_ONE_ID,
                    CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_LOW);
            NotificationManager manager = (NotificationManager) getSystemService(
                    Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(notificationChannel);
            Notification notification = new Notification.Builder(this)
                    .setChannelId(CHANNEL_ONE_ID)
                    .build();
            startForeground(1, notification);
        }
        initWindow();
        initFloating();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mFloatingLayout != null) {
            mWindowManager.removeView(mFloatingLayout);
        }
        // Passing a null renderer unbinds the account's remote video from the small surface.
        AVChatManager.getInstance().setupRemoteVideoRender(account, null, false, 0);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent keeps the account and mode from the previous start.
        if (intent != null) {
            account = intent.getStringExtra("account");
            min_state = intent.getIntExtra("min_state", AVChatType.AUDIO.getValue());
        }
        // Any mode other than AUDIO or VIDEO leaves the current view unchanged.
        if (min_state == AVChatType.AUDIO.getValue()) {
            initAudio();
        } else if (min_state == AVChatType.VIDEO.getValue()) {
            initSurface();
            AVChatManager.getInstance().setupRemoteVideoRender(account, smallRender, false, 2);
        }
        // Closes the full-screen room while ChatRoomManager keeps its RoomVp, so a tap on the
        // overlay can reopen it.
        ChatRoomManager.getInstance().finishRoom();
        return super.onStartCommand(intent, flags, startId);
    }


}
