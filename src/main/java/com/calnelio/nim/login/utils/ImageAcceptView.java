/*
 * Pulses the view while it is both visible and attached to a window. It scales from 1 to 1.15
 * around its center and back, 500 ms each way, repeating without end. Attaching or becoming
 * visible starts the pulse; detaching or any other visibility clears it.
 */
package com.calnelio.nim.login.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The answer button of an incoming call: it pulses while it is shown, and stops when hidden or
 * detached.
 */
public class ImageAcceptView extends AppCompatImageView {

    public ImageAcceptView(Context context) {
        this(context, null);
    }

    public ImageAcceptView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void startPulse() {
        ScaleAnimation pulse = new ScaleAnimation(1f, 1.15f, 1f, 1.15f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        pulse.setDuration(500);
        pulse.setRepeatMode(Animation.REVERSE);
        pulse.setRepeatCount(Animation.INFINITE);
        startAnimation(pulse);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getVisibility() == VISIBLE) {
            startPulse();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the endless animation as the view leaves its window.
        clearAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Both checks are needed here. A view made visible before it is attached starts pulsing
        // later, in onAttachedToWindow.
        if (visibility == View.VISIBLE && isAttachedToWindow()) {
            startPulse();
        } else {
            clearAnimation();
        }
    }
}
