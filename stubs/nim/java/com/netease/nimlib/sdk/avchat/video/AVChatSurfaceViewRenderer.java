// Stand-in for the NetEase AVChat SDK (unserved): the view a call's local or remote video is drawn into. The
// stand-in has no video to draw, so it is a plain SurfaceView that AVChatManager keeps for an account.
package com.netease.nimlib.sdk.avchat.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class AVChatSurfaceViewRenderer extends SurfaceView {
    public AVChatSurfaceViewRenderer(Context context) {
        super(context);
    }

    public AVChatSurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Frees what the renderer holds for drawing; the stand-in holds nothing. */
    public void release() {
    }
}
