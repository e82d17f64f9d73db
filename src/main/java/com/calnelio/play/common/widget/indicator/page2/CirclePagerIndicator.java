/*
 * Draws the same dot row as the ViewPager version, fed instead by a ViewPager2
 * OnPageChangeCallback and a RecyclerView AdapterDataObserver. Both are held as fields so they can
 * be unregistered later. bindViewPager removes them from the previous pager and adapter and
 * registers them on the new ones. Adapter inserts and removals re-measure and redraw, so the row
 * width follows the item count.
 */
package com.calnelio.play.common.widget.indicator.page2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * A row of dots for a ViewPager2: one per page, the current one filled and following the scroll.
 * The row follows the adapter's page count as it changes.
 */
public class CirclePagerIndicator extends View {

    private final Paint paintPage = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private ViewPager2 mViewPager;
    private RecyclerView.Adapter<?> mAdapter;
    private int mCurrentPage;
    private float mPageOffset;

    private final ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // position is the leftmost visible page and positionOffset the fraction scrolled past
            // it, so the filled dot slides between dots.
            mCurrentPage = position;
            mPageOffset = positionOffset;
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            mCurrentPage = position;
            mPageOffset = 0;
            invalidate();
        }
    };

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            // The width depends on the item count, so layout is requested before redrawing.
            requestLayout();
            invalidate();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            // Inserts and removals change the count, so both route to onChanged.
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }
    };

    public CirclePagerIndicator(Context context) {
        this(context, null);
    }

    public CirclePagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 3 * getResources().getDisplayMetrics().density;
        paintPage.setColor(0xFFDDDDDD);
        paintFill.setColor(0xFFF95865);
    }

    private int count() {
        // Counts from the pager's current adapter rather than mAdapter, so drawing follows
        // whatever adapter the pager holds.
        return mViewPager == null || mViewPager.getAdapter() == null ? 0 : mViewPager.getAdapter().getItemCount();
    }

    /** Binds to the pager and its current adapter (set the adapter first). */
    public void bindViewPager(ViewPager2 viewPager) {
        if (mViewPager != null) {
            // Unregistering first keeps a rebind from leaving the old pager and adapter calling
            // into this view.
            mViewPager.unregisterOnPageChangeCallback(pageCallback);
        }
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(dataObserver);
        }
        mViewPager = viewPager;
        viewPager.registerOnPageChangeCallback(pageCallback);
        mAdapter = viewPager.getAdapter();
        if (mAdapter != null) {
            mAdapter.registerAdapterDataObserver(dataObserver);
        }
        mCurrentPage = viewPager.getCurrentItem();
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = Math.max(count(), 1);
        // count steps of 4 * radius minus the trailing 2 * radius gap: radius 6px and 4 pages give
        // 96 - 12 = 84px.
        int w = (int) (count * radius * 4 - radius * 2) + getPaddingLeft() + getPaddingRight();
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
        float total = count * step - radius * 2;
        // Centres the row; startX is the first dot's centre.
        float startX = (getWidth() - total) / 2f + radius;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(startX + i * step, cy, radius, paintPage);
        }
        canvas.drawCircle(startX + (mCurrentPage + mPageOffset) * step, cy, radius, paintFill);
    }
}
