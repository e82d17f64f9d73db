/*
 * Replaces the inherited drawing: the indicator line is painted as a rounded rectangle filled by a
 * linear gradient running from the line rectangle's top-left corner to its bottom-right corner.
 */
package com.calnelio.play.common.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;

public class HXLinePagerIndicator extends LinePagerIndicatorEx {

    private static final int[] DEFAULT_COLOR = new int[]{Color.parseColor("#FC6068"),
            Color.parseColor("#FC6068")};
    /**
     * Both default stops are the same color, so the gradient renders as a solid line until
     * setGradientColor supplies different colors.
     */
    private int[] gradientColor = DEFAULT_COLOR;

    public HXLinePagerIndicator(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rebuilt on every draw because the line rectangle moves; null positions spread the colors
        // evenly, and CLAMP repeats the edge colors outside the rectangle.
        LinearGradient gradient = new LinearGradient(getLineRect().left, getLineRect().top,
                getLineRect().right, getLineRect().bottom, gradientColor, null, Shader.TileMode.CLAMP);
        getPaint().setShader(gradient);
        canvas.drawRoundRect(getLineRect(), getRoundRadius(), getRoundRadius(), getPaint());
    }

    public void setGradientColor(int[] gradientColor) {
        // The array is stored by reference and must hold at least two colors, since LinearGradient
        // rejects fewer.
        this.gradientColor = gradientColor;
    }
}
