// Stand-in for Tencent LiteAV's TXCloudVideoView (not served): the view a TXVodPlayer renders into; without
// a decoder it shows the player's state as its content description.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Called by the player with its state, or null when it shows nothing. */
    public void showState(String state) {
        setContentDescription(state);
    }
}
