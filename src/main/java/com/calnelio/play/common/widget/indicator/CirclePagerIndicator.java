/*
 * Draws a row of evenly spaced dots sized from a 3dp radius. It tracks a bound ViewPager by
 * registering itself as the pager's page-change listener. Scroll callbacks update the current page
 * and its fractional offset, trigger a redraw, and are forwarded to the optional mListener.
 * bindViewPager moves the registration off any previous pager and reads the new pager's current
 * item. notifyDataSetChanged re-measures, which is needed when the page count changes.
 */
package com.calnelio.play.common.widget.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots for a ViewPager: one per page, the current one filled; the filled dot follows the
 * pager while it scrolls. Listeners set with setOnPageChangeListener hear the pager through it.
 */
public class CirclePagerIndicator extends View implements PagerIndicator {

    private final Paint paintPage = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mListener;
    private int mCurrentPage;
    private float mPageOffset;

    public CirclePagerIndicator(Context context) {
        this(context, null);
    }

    public CirclePagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 3dp in pixels; every dot diameter and every gap equals 2 * radius.
        radius = 3 * getResources().getDisplayMetrics().density;
        paintPage.setColor(0x66FFFFFF);
        paintFill.setColor(0xFFFFFFFF);
    }

    /**
     * 0 when no pager or adapter is bound, so onDraw then draws nothing.
     */
    private int count() {
        return mViewPager == null || mViewPager.getAdapter() == null ? 0 : mViewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Room for at least one dot is kept, so an unbound indicator still has a non-zero width.
        int count = Math.max(count(), 1);
        // count diameters plus count - 1 gaps, each 2 * radius: with radius 6px and 3 pages, 36 +
        // 24 = 60px plus padding.
        int w = (int) (count * radius * 2 + (count - 1) * radius * 2) + getPaddingLeft() + getPaddingRight();
        int h = (int) (radius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = count();
        if (count == 0) {
            return;
        }
        float step = radius * 4;
        float total = count * radius * 2 + (count - 1) * radius * 2;
        // Centres the row in the view; startX is the first dot's centre, and each next centre lies
        // step = 4 * radius further.
        float startX = (getWidth() - total) / 2f + radius;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(startX + i * step, cy, radius, paintPage);
        }
        // The filled dot slides between positions: page 1 with offset 0.5 sits halfway between
        // dots 1 and 2.
        canvas.drawCircle(startX + (mCurrentPage + mPageOffset) * step, cy, radius, paintFill);
    }

    @Override
    public void setCurrentItem(int current) {
        if (mViewPager != null) {
            mViewPager.setCurrentItem(current);
        }
        mCurrentPage = current;
        invalidate();
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void notifyDataSetChanged() {
        requestLayout();
        invalidate();
    }

    @Override
    public void bindViewPager(ViewPager viewpager) {
        // Binding the same pager again returns early, so the listener is not added twice.
        if (mViewPager == viewpager) {
            return;
        }
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = viewpager;
        mViewPager.addOnPageChangeListener(this);
        mCurrentPage = viewpager.getCurrentItem();
        notifyDataSetChanged();
    }

    @Override
    public void bindViewPager(ViewPager view, int initpos) {
        bindViewPager(view);
        setCurrentItem(initpos);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mListener != null) {
            mListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mCurrentPage = position;
        mPageOffset = positionOffset;
        invalidate();
        if (mListener != null) {
            mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentPage = position;
        mPageOffset = 0;
        invalidate();
        if (mListener != null) {
            mListener.onPageSelected(position);
        }
    }
}
