/*
 * Glide bitmap transformation that blurs images with RenderScript's intrinsic blur at a fixed
 * radius. transform copies the source into a mutable ARGB_8888 bitmap, blurs it through
 * RenderScript allocations, and writes the result back into that copy. The disk cache key, equals
 * and hashCode depend only on the class, so every instance counts as the same transformation.
 */
package com.calnelio.play.common.glide;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * 模糊效果(高斯模糊)
 */

public class GlideBlurTransform extends BitmapTransformation {

    private static final String ID = "com.calnelio.play.common.glide.GlideBlurTransform";
    private static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

    private static RenderScript rs;

    /**
     * One RenderScript context for all transform instances, made by the first one and reused by
     * every transform call.
     */
    public GlideBlurTransform(Context context) {
        if (rs == null) rs = RenderScript.create(context);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {

        // A mutable ARGB_8888 copy matches the four-byte U8_4 element the blur script uses and
        // receives the output, which leaves the source bitmap untouched.
        Bitmap blurBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);

        final Allocation input = Allocation.createFromBitmap(rs, blurBitmap, Allocation.MipmapControl.MIPMAP_FULL, Allocation.USAGE_SHARED);
        final Allocation output = Allocation.createTyped(rs, input.getType());

        final ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        script.setInput(input);
        // RenderScript accepts blur radii above 0 and up to 25.
        script.setRadius(20);
        script.forEach(output);

        output.copyTo(blurBitmap);

        // Only the per-call objects are released here; the shared RenderScript context is not
        // destroyed.
        input.destroy();
        output.destroy();
        script.destroy();

        return blurBitmap;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideBlurTransform;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }
}
