/*
 * Floating window that shows a call peer's remote video in a small layout. The constructor
 * inflates the layout, finds the small container, creates a surface renderer and moves it into
 * that container. fireToRender then attaches the peer's video stream, found by account, to that
 * renderer. onRemove detaches the stream before the base class removes the window.
 */
package com.calnelio.play.ui.msg.im.detail.floatingview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.calnelio.play.AppContext;
import com.calnelio.play.R;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.video.AVChatSurfaceViewRenderer;

@SuppressLint("ViewConstructor")
public class ChatRoomFloatingView extends FloatingMagnetView<CallBean> {

    private LinearLayout smallSizePreviewLayout; // 小窗口

    private AVChatSurfaceViewRenderer smallRender;

    private String account;

    public ChatRoomFloatingView(Context context, CallBean callBean) {
        super(context, null);
        // Inflation has to come before initFloating, because findViewById can only find
        // R.id.small_video once the layout's children exist.
        FrameLayout.inflate(context, R.layout.mini_container_layout, this);
        // Only the account is kept from the CallBean, since initData below does nothing. Both
        // fireToRender and onRemove address the remote stream by this value.
        account = callBean.account;
        initFloating();
        initSurface();
        initData(callBean);
    }

    /**
     * 将图像从原父布局移动到小图区域
     */
    private void addIntoSmallSizePreviewLayout(SurfaceView surfaceView) {
        // A view that still has a parent cannot be added to another ViewGroup; addView would
        // throw, so it is detached first.
        if (surfaceView.getParent() != null) {
            ((ViewGroup) surfaceView.getParent()).removeView(surfaceView);
        }
        smallSizePreviewLayout.addView(surfaceView);
        // This places the surface above other regular surface views in the window, so the small
        // preview is not hidden behind a full-size video surface.
        surfaceView.setZOrderMediaOverlay(true);
    }

    private void initFloating() {
        smallSizePreviewLayout = (LinearLayout) findViewById(R.id.small_video);
    }

    /**
     * 初始化 surface：实例化并添加到小窗口
     */
    private void initSurface() {
        if (smallRender == null) {
            smallRender = new AVChatSurfaceViewRenderer(AppContext.context());
        }
        //小界面
        addIntoSmallSizePreviewLayout(smallRender);
    }

    /**
     * 小屏幕显示对方图像
     */
    public void fireToRender() {
        AVChatManager.getInstance().setupRemoteVideoRender(account, smallRender, false, 2);
    }

    @Override
    public void onRemove() {
        // Passing a null renderer for the same account detaches the remote stream from smallRender
        // before the view goes away.
        AVChatManager.getInstance().setupRemoteVideoRender(account, null, false, 0);

        super.onRemove();
    }

    @Override
    public void initData(CallBean data) {

    }
}
