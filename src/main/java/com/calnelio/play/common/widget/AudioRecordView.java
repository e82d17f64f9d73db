/*
 * A looping animator moves mProgress from 0 to 1 every 1.5 s, and each update redraws the view.
 * onDraw paints three rings a third of a cycle apart. They grow from 40% to 100% of half the
 * smaller side and fade as they grow. Nothing is drawn while stopped, and detaching from the
 * window stops the animator.
 */
package com.calnelio.play.common.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Rings spreading from the record button while recording: start() begins the spreading,
 * stop() ends it, isDiffuse() tells whether it runs.
 */
public class AudioRecordView extends View {

    private static final int RING_COUNT = 3;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator mAnimator;
    /**
     * Position in the cycle, 0 to 1; stop() resets it to 0.
     */
    private float mProgress;

    public AudioRecordView(Context context) {
        this(context, null);
    }

    public AudioRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0xFFF95865);
    }

    public boolean isDiffuse() {
        return mAnimator != null && mAnimator.isRunning();
    }

    public void start() {
        // A second start keeps the running animator instead of adding another one.
        if (isDiffuse()) {
            return;
        }
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(1500);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(a -> {
            mProgress = (float) a.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    public void stop() {
        if (mAnimator != null) {
            mAnimator.cancel();
            // Dropping the animator makes isDiffuse false, so onDraw draws nothing.
            mAnimator = null;
        }
        mProgress = 0f;
        // One redraw so the last frame's rings disappear.
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the endless animator so it stops invalidating a detached view.
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isDiffuse()) {
            return;
        }
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        for (int i = 0; i < RING_COUNT; i++) {
            // Ring i is shifted by i/3; at progress 0.8 the rings sit at 0.8, 0.133 and 0.467
            // after wrapping.
            float p = (mProgress + (float) i / RING_COUNT) % 1f;
            // Alpha falls from 120 to 0 as p goes from 0 to 1, while the radius rises from 0.4 to
            // 1.0 of maxRadius.
            mPaint.setAlpha((int) (120 * (1f - p)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * (0.4f + 0.6f * p), mPaint);
        }
    }
}
