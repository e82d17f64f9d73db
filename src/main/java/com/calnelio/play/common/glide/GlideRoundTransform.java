/*
 * A Glide bitmap transformation that centre-crops to the requested size, then paints the crop
 * through a clamped BitmapShader into a rounded rectangle on a pooled ARGB_8888 bitmap. equals,
 * hashCode and updateDiskCacheKey depend only on radius, so two transforms with the same radius
 * share memory and disk cache entries.
 */
package com.calnelio.play.common.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Centre-crops the image and rounds its corners by radius dp.
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.calnelio.play.common.glide.GlideRoundTransform";
    private final float radius;

    public GlideRoundTransform(Context context, int dp) {
        // Converts dp to px with the system display density; for example, 8 dp at density 3.0
        // gives a radius of 24 px.
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // pool.get returns a bitmap erased to transparent, so the corners outside the rounded
        // rectangle stay clear.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0f, 0f, source.getWidth(), source.getHeight()), radius, radius, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // The radius in tenths of a pixel, as an int, is added to the id's hash; a 24 px radius
        // adds 240.
        return ID.hashCode() + (int) (radius * 10);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The id followed by the radius text, e.g. ID + "24.0", keys the disk cache.
        messageDigest.update((ID + radius).getBytes(Charset.forName("UTF-8")));
    }
}
