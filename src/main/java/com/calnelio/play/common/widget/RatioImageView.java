/*
 * With a drawable and an exact width, the height is width × intrinsic height / intrinsic width;
 * otherwise ImageView measures as usual.
 */
package com.calnelio.play.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView whose height follows the drawable's aspect ratio at the measured width.
 */
public class RatioImageView extends AppCompatImageView {

    public RatioImageView(Context context) {
        this(context, null);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A drawable without an intrinsic width reports -1, and 0 would divide by zero, so both
        // fall back to normal measuring; so does a width that is not exact, such as wrap_content.
        if (getDrawable() != null && getDrawable().getIntrinsicWidth() > 0
                && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Integer math truncates: width 1080 with a 400×300 image gives 810, and
            // heightMeasureSpec is ignored.
            int height = width * getDrawable().getIntrinsicHeight() / getDrawable().getIntrinsicWidth();
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
