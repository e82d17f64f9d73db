/*
 * Draws the current item centred, with its neighbours above and below, all shifted by
 * scrollingOffset, the pixel distance the wheel has moved from rest. Touch moves and Scroller
 * fling steps both feed doScroll, which changes currentItem each time the offset passes a whole
 * item height and keeps the remainder. When the finger lifts slowly or the fling ends, justify
 * snaps to the nearest item and resets the offset. The adapter supplies the count and labels, and
 * in cyclic mode indexes wrap around it.
 */
package com.calnelio.play.common.widget.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：竖直拖动/甩动切换当前项，停下时对齐到最近一项；当前项改变时通知
 * {@link OnWheelChangedListener}，滚动开始与结束通知 {@link OnWheelScrollListener}。
 */
public class WheelView extends View {

    /** 文字大小（px），调用方可直接改写 */
    public int TEXT_SIZE = 48;

    private static final int DEF_VISIBLE_ITEMS = 5;
    private static final int ITEM_TEXT_COLOR = 0xFF999999;
    private static final int VALUE_TEXT_COLOR = 0xFF333333;

    private WheelAdapter adapter;
    private int currentItem = 0;
    private int visibleItems = DEF_VISIBLE_ITEMS;
    private boolean isCyclic = false;
    private boolean drawShadows = true;
    private String label;

    private final Paint itemPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadowPaint = new Paint();

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();

    private final Scroller scroller;
    private float lastTouchY;
    /**
     * Pixels the drawn items are moved from their resting place; a positive value means moved
     * down, showing earlier items.
     */
    private int scrollingOffset;
    /**
     * Set by the first move of a drag so onScrollingStarted fires once per scroll, and cleared in
     * justify along with onScrollingFinished.
     */
    private boolean isScrolling;
    private android.view.VelocityTracker velocityTracker;
    /**
     * The Scroller y already applied, so computeScroll passes only the change since the last
     * frame.
     */
    private int lastScrollerY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scroller = new Scroller(context);
        itemPaint.setColor(ITEM_TEXT_COLOR);
        itemPaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setColor(VALUE_TEXT_COLOR);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(0xFFDDDDDD);
        linePaint.setStrokeWidth(2);
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // The old offset belongs to the old items; currentItem keeps its value.
        scrollingOffset = 0;
        requestLayout();
        invalidate();
    }

    public int getVisibleItems() {
        return visibleItems;
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
        invalidate();
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String newLabel) {
        label = newLabel;
        invalidate();
    }

    public boolean isCyclic() {
        return isCyclic;
    }

    public void setCyclic(boolean isCyclic) {
        this.isCyclic = isCyclic;
        invalidate();
    }

    public void showShadow(boolean show) {
        drawShadows = show;
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    protected void notifyChangingListeners(int oldValue, int newValue) {
        // Iterates over a copy, so a listener may add or remove listeners during its callback.
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, oldValue, newValue);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * 设当前项。超出范围时：循环滚轮取模，否则忽略。
     */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!isCyclic) {
                return;
            }
            // Wraps into 0..count-1 even for negatives; -1 with 10 items becomes ((-1 % 10) + 10)
            // % 10 = 9.
            index = ((index % count) + count) % count;
        }
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            notifyChangingListeners(old, currentItem);
            invalidate();
        }
    }

    private int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int getItemHeight() {
        // At the default TEXT_SIZE of 48 this is 105 px (105.6 truncated).
        return (int) (TEXT_SIZE * 2.2f);
    }

    private String getTextItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return null;
        }
        // On a non-cyclic wheel, indexes beyond the ends give null, and onDraw leaves those rows
        // empty.
        if (index < 0 || index >= count) {
            if (!isCyclic) {
                return null;
            }
            index = ((index % count) + count) % count;
        }
        Object item = adapter.getItem(index);
        return item == null ? null : item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            int len = adapter == null ? 4 : Math.max(adapter.getMaximumLength(), 1);
            // Allows about 0.6 of TEXT_SIZE per character, plus two text sizes for a label; for
            // example, 2 characters at 48 px give 57 px before padding.
            int wanted = (int) (len * TEXT_SIZE * 0.6f) + (label != null ? TEXT_SIZE * 2 : 0)
                    + getPaddingLeft() + getPaddingRight();
            // AT_MOST caps the wanted size at the limit, and UNSPECIFIED takes the wanted size as
            // is.
            width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST ? Math.min(width, wanted) : wanted;
        }
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int wanted = getItemHeight() * visibleItems + getPaddingTop() + getPaddingBottom();
            height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST ? Math.min(height, wanted) : wanted;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getItemsCount() == 0) {
            return;
        }
        int itemHeight = getItemHeight();
        int centerY = getHeight() / 2;
        int centerX = getWidth() / 2;
        itemPaint.setTextSize(TEXT_SIZE);
        valuePaint.setTextSize(TEXT_SIZE);
        // ascent is negative, so this moves the baseline down by half the glyph height and centres
        // the text on y.
        float textOffset = -(valuePaint.descent() + valuePaint.ascent()) / 2;
        // One row beyond each edge is drawn so that rows sliding in during a scroll appear; for 5
        // visible items, i runs from -3 to 3.
        int half = visibleItems / 2 + 1;
        for (int i = -half; i <= half; i++) {
            String text = getTextItem(currentItem + i);
            if (text == null) {
                continue;
            }
            // Row i sits i item heights from the centre, moved by scrollingOffset.
            float y = centerY + i * itemHeight + scrollingOffset + textOffset;
            if (i == 0 && label != null) {
                text = text + label;
            }
            canvas.drawText(text, centerX, y, i == 0 ? valuePaint : itemPaint);
        }
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        if (drawShadows) {
            // Each shadow covers the rows above or below the centre row, for example 105 × 2 = 210
            // px for 5 rows. It fades from near-opaque white at the edge to transparent toward the
            // centre.
            int shadowHeight = itemHeight * (visibleItems / 2);
            shadowPaint.setShader(new LinearGradient(0, 0, 0, shadowHeight, 0xEEFFFFFF, Color.TRANSPARENT, Shader.TileMode.CLAMP));
            canvas.drawRect(0, 0, getWidth(), shadowHeight, shadowPaint);
            shadowPaint.setShader(new LinearGradient(0, getHeight(), 0, getHeight() - shadowHeight, 0xEEFFFFFF, Color.TRANSPARENT, Shader.TileMode.CLAMP));
            canvas.drawRect(0, getHeight() - shadowHeight, getWidth(), getHeight(), shadowPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getItemsCount() == 0) {
            return true;
        }
        if (velocityTracker == null) {
            velocityTracker = android.view.VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A touch stops any fling in progress, so the finger takes over from the current
                // position.
                scroller.forceFinished(true);
                lastTouchY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastTouchY;
                // Only the whole pixels used are added, so the fraction carries into the next
                // move; a dy of 3.7 scrolls 3 and leaves 0.7 pending.
                lastTouchY += (int) dy;
                if (!isScrolling) {
                    isScrolling = true;
                    for (OnWheelScrollListener l : scrollingListeners) l.onScrollingStarted(this);
                }
                doScroll((int) dy);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity is measured in pixels per second.
                velocityTracker.computeCurrentVelocity(1000);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                lastScrollerY = 0;
                // The fling starts at y = 0 with no practical bounds; travel ends when the fling
                // decays, and doScroll clamps it at the ends of a non-cyclic wheel.
                scroller.fling(0, 0, 0, velocity, 0, 0, -Integer.MAX_VALUE, Integer.MAX_VALUE);
                // Below 100 px/s, the lift counts as a release rather than a fling, and the wheel
                // snaps at once.
                if (Math.abs(velocity) < 100) {
                    scroller.forceFinished(true);
                    justify();
                } else {
                    postInvalidateOnAnimation();
                }
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            doScroll(y - lastScrollerY);
            lastScrollerY = y;
            if (scroller.isFinished()) {
                justify();
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    /** 按像素滚动，越过半项高度时切换当前项 */
    private void doScroll(int delta) {
        scrollingOffset += delta;
        int itemHeight = getItemHeight();
        // Integer division truncates toward zero. An offset of 230 with 105 px items gives 2 whole
        // items, so pos = currentItem - 2, and 20 px remain as the new offset.
        int count = scrollingOffset / itemHeight;
        int pos = currentItem - count;
        int itemsCount = getItemsCount();
        if (isCyclic) {
            pos = ((pos % itemsCount) + itemsCount) % itemsCount;
        } else {
            // Past the first item, the move is clamped to stop at item 0 with at most half an item
            // of offset left. With currentItem 1 and offset 300, count becomes 1 and the offset
            // min(300, 52 + 105) = 157, so 52 px remain.
            if (pos < 0) {
                count = currentItem;
                pos = 0;
                scrollingOffset = Math.min(scrollingOffset, itemHeight / 2 + count * itemHeight);
            } else if (pos >= itemsCount) {
                count = currentItem - itemsCount + 1;
                pos = itemsCount - 1;
                scrollingOffset = Math.max(scrollingOffset, -itemHeight / 2 + count * itemHeight);
            }
        }
        // Saved before setCurrentItem, whose change listeners run here, and used for the remainder
        // below.
        int offset = scrollingOffset;
        if (pos != currentItem) {
            setCurrentItem(pos);
        }
        scrollingOffset = offset - count * itemHeight;
        invalidate();
    }

    /** 对齐到最近一项 */
    private void justify() {
        int itemHeight = getItemHeight();
        // More than half an item off centre means the neighbour is closer. A positive offset shows
        // the previous item, so the wheel steps back by one; a non-cyclic wheel stays put at its
        // ends.
        if (Math.abs(scrollingOffset) > itemHeight / 2) {
            int step = scrollingOffset > 0 ? -1 : 1;
            int target = currentItem + step;
            if (isCyclic || (target >= 0 && target < getItemsCount())) {
                setCurrentItem(target);
            }
        }
        // The offset is dropped even when it is under half an item, which snaps the current item
        // back to the centre.
        scrollingOffset = 0;
        if (isScrolling) {
            isScrolling = false;
            for (OnWheelScrollListener l : scrollingListeners) l.onScrollingFinished(this);
        }
        invalidate();
    }
}
