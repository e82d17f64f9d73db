/*
 * Both circles are drawn around the centre: the ring with the stroke paint at the inner radius,
 * and the disc at three quarters of that radius. The disc colour is switched on each drawable
 * state change.
 */
package com.calnelio.play.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The round record button: a white ring around a red disc; the disc shows pressed while touched.
 */
public class RecordButtonView extends View {

    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDiscPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RecordButtonView(Context context) {
        this(context, null);
    }

    public RecordButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRingPaint.setColor(0xFFFFFFFF);
        mRingPaint.setStyle(Paint.Style.STROKE);
        // A 4 dp stroke, converted to pixels with the display density.
        mRingPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        mDiscPaint.setColor(0xFFF95865);
        // Clickable, so the view takes touches and enters the pressed state.
        setClickable(true);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Darker red while pressed and the normal red otherwise; invalidate redraws with the new
        // colour.
        mDiscPaint.setColor(isPressed() ? 0xFFC8434E : 0xFFF95865);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Subtracting the stroke width keeps the ring inside the view; a 200 px square at density
        // 2 gives radius 100 − 8 = 92 and a disc radius of 69.
        float radius = Math.min(cx, cy) - mRingPaint.getStrokeWidth();
        canvas.drawCircle(cx, cy, radius, mRingPaint);
        canvas.drawCircle(cx, cy, radius * 0.75f, mDiscPaint);
    }
}
