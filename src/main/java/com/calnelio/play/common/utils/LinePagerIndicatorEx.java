/*
 * Draws a rounded bar along the bottom edge of the view whose horizontal bounds are recomputed in
 * onPageScrolled from the tab positions given to onPositionDataProvide; onDraw only paints
 * lineRect with the current paint. Until position data has arrived and a scroll event has fired,
 * lineRect is empty and nothing visible is drawn. Selection and scroll-state callbacks do nothing,
 * so all movement comes from scroll offsets.
 */
package com.calnelio.play.common.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Line under the selected tab of a MagicIndicator navigator. The line follows the pager: its left edge
 * moves with startInterpolator and its right edge with endInterpolator, so unequal interpolators stretch
 * the line while it travels. mode picks the line's width: MODE_MATCH_EDGE spans the whole tab,
 * MODE_EXACTLY is lineWidth wide and centred on the tab.
 */
public class LinePagerIndicatorEx extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    /**
     * left and right test only for MODE_EXACTLY, so any other mode value behaves like
     * MODE_MATCH_EDGE.
     */
    public static final int MODE_EXACTLY = 2;

    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    /**
     * When set, colors are cycled by page position; null or empty keeps the paint's current color.
     */
    private List<Integer> colors;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    private List<PositionData> positions = new ArrayList<>();

    public LinePagerIndicatorEx(Context context) {
        super(context);
        // Defaults are 3 dp tall and 10 dp wide using this context's density; roundRadius starts
        // at 0, giving square corners.
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        lineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Without tab positions the previous rectangle is kept.
        if (positions == null || positions.isEmpty()) return;
        if (colors != null && !colors.isEmpty()) {
            // Position 4 with 3 colors picks colors[1]; Math.abs keeps a negative position from
            // giving a negative index.
            paint.setColor(colors.get(Math.abs(position) % colors.size()));
        }
        // Both indices are clamped to the list, so on the last tab current and next are the same
        // tab and the line stays in place.
        PositionData current = positions.get(Math.min(positions.size() - 1, Math.max(0, position)));
        PositionData next = positions.get(Math.min(positions.size() - 1, Math.max(0, position + 1)));
        float leftX = left(current);
        float nextLeftX = left(next);
        float rightX = right(current);
        float nextRightX = right(next);
        // Each edge moves from the current tab toward the next by its interpolated offset: tabs
        // 0–100 and 100–240 at offset 0.5 with linear interpolators give a line from 50 to 170.
        lineRect.left = leftX + (nextLeftX - leftX) * startInterpolator.getInterpolation(positionOffset);
        lineRect.right = rightX + (nextRightX - rightX) * endInterpolator.getInterpolation(positionOffset);
        // Height is read on each scroll, so after a resize the line moves to the new bottom only
        // at the next scroll event.
        lineRect.top = getHeight() - lineHeight;
        lineRect.bottom = getHeight();
        invalidate();
    }

    private float left(PositionData data) {
        // MODE_EXACTLY centres a lineWidth-wide bar in the tab: a tab from 100 to 200 with
        // lineWidth 30 gives 135 to 165.
        return mode == MODE_EXACTLY ? data.mLeft + (data.width() - lineWidth) / 2 : data.mLeft;
    }

    private float right(PositionData data) {
        return mode == MODE_EXACTLY ? data.mLeft + (data.width() + lineWidth) / 2 : data.mRight;
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        // The caller's list is kept as given; a null list makes onPageScrolled return early.
        positions = dataList;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public Interpolator getStartInterpolator() {
        return startInterpolator;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        // Null falls back to linear so onPageScrolled never calls a null interpolator.
        this.startInterpolator = startInterpolator == null ? new LinearInterpolator() : startInterpolator;
    }

    public Interpolator getEndInterpolator() {
        return endInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        this.endInterpolator = endInterpolator == null ? new LinearInterpolator() : endInterpolator;
    }

    public void setColors(Integer... colors) {
        // Calling with no arguments stores an empty list, which leaves the paint color alone on
        // scroll.
        this.colors = Arrays.asList(colors);
    }

    public Paint getPaint() {
        return paint;
    }

    /**
     * The returned rectangle is live, but onPageScrolled overwrites all four edges on the next
     * scroll.
     */
    public RectF getLineRect() {
        return lineRect;
    }
}
