// Stand-in for Tencent LiteAV's TXLiveConstants (LiteAVSDK_Player is not served): the render settings the player takes.
package com.tencent.rtmp;

public class TXLiveConstants {
    public static final int RENDER_MODE_FULL_FILL_SCREEN = 0;
    public static final int RENDER_ROTATION_PORTRAIT = 0;
}
