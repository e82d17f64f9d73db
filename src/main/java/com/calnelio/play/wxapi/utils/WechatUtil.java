package com.calnelio.play.wxapi.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap helpers for the WeChat share messages (ShareToWechat).
 */
public class WechatUtil {

    /**
     * Encodes the bitmap as JPEG for a message's thumbData; a thumbnail taken from a downloaded
     * icon is encoded at a lower quality to stay under WeChat's thumbnail size. Recycles the
     * bitmap when needRecycle is set.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle, final boolean isThumbnail) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, isThumbnail ? 80 : 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
