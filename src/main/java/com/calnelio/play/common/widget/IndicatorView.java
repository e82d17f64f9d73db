/*
 * Draws a filled white rounded rectangle that covers the whole view, using mRadius in pixels as
 * both corner radii. The view is built in code and takes its size and radius as constructor
 * arguments.
 */
package com.calnelio.play.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

public class IndicatorView extends View {

    private int mWidth;
    private int mHeight;
    private int mRadius;
    private final Paint mPaint;

    public IndicatorView(Context context, int mWidth, int mHeight, int mRadius) {
        super(context);
        this.mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.mPaint.setStyle(Paint.Style.FILL);
        this.mPaint.setColor(Color.parseColor("#ffffff"));
        this.mWidth = mWidth;
        this.mHeight = mHeight;
        this.mRadius = mRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rect spans the view's laid-out bounds, so the shape resizes with the view.
        RectF rectF = new RectF(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rectF,mRadius,mRadius,this.mPaint);
    }
}
