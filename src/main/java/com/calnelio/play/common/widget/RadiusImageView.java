/*
 * Draws an image view's drawable as a rounded-corner picture. onDraw renders the drawable into a
 * bitmap, then getRoundBitmapByShader scales it to cover the canvas and clips it to a rounded rect
 * before it is drawn. The corner radius is held in dp in mRadius, set from the layout attribute or
 * setRadius. Without a drawable, normal ImageView drawing runs.
 */
package com.calnelio.play.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

import com.calnelio.play.R;

/** 方形圆角 */
public class RadiusImageView extends AppCompatImageView {
    /**
     * Radius in dp, converted to pixels with dp2px at draw time. Only the two-argument constructor
     * reads it from attributes, so the other constructors keep 15.
     */
    private int mRadius = 15;
    private final Paint paint = new Paint();

    public RadiusImageView(Context context) {
        super(context);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 通过 TypedArray 获取自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadiusImageView);
        // 获取圆角半径
        mRadius = typedArray.getInt(0, 15);
        // 回收 TypedArray
        typedArray.recycle();
    }

    public RadiusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Converts dp to pixels with the display density and truncates the result; 15 dp at density
     * 2.75 gives 41.25, returned as 41.
     */
    private int dp2px(float dip) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dip, getResources()
                        .getDisplayMetrics());
    }

    /**
     * Renders the drawable into a new bitmap of its minimum size. It uses ARGB_8888 unless the
     * drawable reports itself opaque, in which case it uses RGB_565. Bitmap.createBitmap throws
     * when that minimum width or height is zero.
     */
    public static Bitmap getBitmapFromDrawable(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(
                drawable.getMinimumWidth(),
                drawable.getMinimumHeight(),
                drawable.getOpacity() != PixelFormat.OPAQUE ?
                        Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }


    //获取圆角
    public static Bitmap getRoundBitmapByShader(Bitmap bitmap, final int outWidth, final  int outHeight, final int radius, final int border) {
        // Scales bitmap uniformly to cover outWidth x outHeight, centred and cropped, then
        // clips it to a rounded rect inset by border.
        if (bitmap == null) {
            return null;
        }

        // 原图宽高
        final int width = bitmap.getWidth();
        final  int height = bitmap.getHeight();

        // 缩放比例
        float widthScale = outWidth * 1f / width;
        float heightScale = outHeight * 1f / height;
        // The larger axis scale is used for both axes. For example, a 100x50 source drawn to
        // 200x200 gives 4.0, and the overflow is centred and cropped.
        float scale = Math.max(widthScale, heightScale);
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        // Centres the scaled image. In the 100x50 to 200x200 case the scaled size is 400x200,
        // which gives a shift of (-100, 0), so 100 px is cropped from each side.
        matrix.postTranslate((outWidth - width * scale) / 2f, (outHeight - height * scale) / 2f);

        // 创建输出的bitmap
        Bitmap desBitmap = Bitmap.createBitmap(
                outWidth,
                outHeight,
                Bitmap.Config.ARGB_8888
        );

        // 创建canvas
        Canvas canvas = new Canvas(desBitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        bitmapShader.setLocalMatrix(matrix);
        paint.setShader(bitmapShader);

        // With border 0, as onDraw passes, the rect is the full output bitmap.
        RectF rectF = new RectF(border, border, outWidth - border, outHeight - border);

        // 绘制圆角
        canvas.drawRoundRect(rectF, radius, radius, paint);

        // 绘制圆角边框
        if (border > 0) {
            // A positive border strokes the same rounded rect in green, with a stroke width of
            // border px.
            Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            int borderColor = Color.GREEN;
            borderPaint.setColor(borderColor);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(border);
            canvas.drawRoundRect(rectF, radius, radius, borderPaint);
        }
        return desBitmap;
    }

    /**
     * 不能在构造函数里面调用 因为当时根本就getWidth为0
     */
    @Override
    protected void onDraw(Canvas canvas) {
        //画图片.
        Drawable drawable = getDrawable();
        if (drawable != null) {
            Bitmap bm = getBitmapFromDrawable(drawable);
            Bitmap desBitmap = getRoundBitmapByShader(bm, canvas.getWidth(), canvas.getHeight(), dp2px(mRadius), 0);
            // desBitmap was created at the canvas size, so this source rect equals its full size
            // and the bitmap is drawn 1:1 onto rectView.
            Rect rectBitmap = new Rect(0, 0, desBitmap.getWidth() < canvas.getWidth() ? canvas.getWidth() : desBitmap.getWidth(), desBitmap.getHeight() < canvas.getHeight() ? canvas.getHeight() : desBitmap.getHeight());
            Rect rectView = new Rect(0, 0, canvas.getWidth(), canvas.getHeight());
            // paint is a field reused across draws, and reset clears anything left on it.
            paint.reset();
            canvas.drawBitmap(desBitmap, rectBitmap, rectView, paint);
            if (bm != null )
                bm.recycle();
            bm.recycle();
        } else {
            super.onDraw(canvas);
        }

    }

    /**
     * Does not trigger a redraw; the new radius shows on the next onDraw.
     */
    public void setRadius(int mRadius) {
        this.mRadius = mRadius;
    }
}
