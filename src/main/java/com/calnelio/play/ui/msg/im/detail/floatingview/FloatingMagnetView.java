/*
 * A draggable frame that follows the finger and, when released, bounces sideways to the left or
 * right edge. onTouchEvent drives it. On press it records the start position and time, re-reads
 * the screen size and stops any snap still running. On move it offsets the view by the finger's
 * travel, keeping it below the status bar and on screen. On release it starts the snap and reports
 * a click to the listener if the press was short. Subclasses fill themselves through initData.
 */
package com.calnelio.play.ui.msg.im.detail.floatingview;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.BounceInterpolator;
import android.widget.FrameLayout;

import com.calnelio.play.common.utils.StatusBarUtil;

import screen.ScreenKit;

/**
 * 功能: 创建一个可以跟随手指任意移动的控件，以及自动吸附到屏幕两边功能
 */
public abstract class FloatingMagnetView<T> extends FrameLayout {
    public static final int MARGIN_EDGE = 0;
    /**
     * Presses shorter than this many milliseconds count as clicks.
     */
    private static final int TOUCH_TIME_THRESHOLD = 150;
    protected int mScreenWidth;
    private int mScreenHeight;
    private int mStatusBarHeight;
    private MagnetViewListener mMagnetViewListener;
    private float mOriginalRawX;
    private float mOriginalRawY;
    private float mOriginalX;
    private float mOriginalY;
    private long mLastTouchDownTime;
    private ValueAnimator valueAnimator;

    public FloatingMagnetView(Context context) {
        this(context, null);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void changeOriginalTouchParams(MotionEvent event) {
        // View and finger positions are saved at press time, so each move is an offset from the
        // start rather than from the last event.
        mOriginalX = getX();
        mOriginalY = getY();
        mOriginalRawX = event.getRawX();
        mOriginalRawY = event.getRawY();
        mLastTouchDownTime = System.currentTimeMillis();
    }

    private void init() {
        mStatusBarHeight = StatusBarUtil.getStatusBarHeight(getContext());
        setClickable(true);
        updateSize();
    }

    private void updateViewPosition(MotionEvent event) {
        // Only the vertical position is clamped; horizontal follows the finger freely.
        setX(mOriginalX + event.getRawX() - mOriginalRawX);
        // 限制不可超出屏幕高度
        float desY = mOriginalY + event.getRawY() - mOriginalRawY;
        // The lower bound is applied first, so if the view is taller than the space below the
        // status bar, the upper bound wins. Example: with screen height 2000 and view height 200,
        // desY 1900 becomes 1800.
        if (desY < mStatusBarHeight) {
            desY = mStatusBarHeight;
        }
        desY = desY > mScreenHeight - getHeight() ? mScreenHeight
                - getHeight() : desY;
        setY(desY);
    }

    protected void dealClickEvent() {
        if (mMagnetViewListener != null) {
            mMagnetViewListener.onClick(this);
        }
    }

    protected boolean isNearestLeft() {
        int middle = mScreenWidth / 2;
        // The 100 px offset shifts the split. On a 1080 px screen the middle is 540: x 400 gives
        // 500 < 540 and snaps left, while x 450 gives 550 and snaps right.
        return getX() + 100 < middle;
    }

    protected boolean isOnClickEvent() {
        return System.currentTimeMillis() - mLastTouchDownTime < TOUCH_TIME_THRESHOLD;
    }

    public void moveToEdge() {
        // 吸附效果
        float moveDistance = isNearestLeft() ? MARGIN_EDGE : mScreenWidth - (2*100);
        BounceInterpolator interpolator = new BounceInterpolator();
        // Kept in a field so the next press can cancel it; values are cast to int, so X lands on
        // whole pixels.
        valueAnimator = ObjectAnimator.ofFloat(getX(), moveDistance);
        valueAnimator.setInterpolator(interpolator);
        valueAnimator.addUpdateListener(animation ->
            setX((int) ((float) animation.getAnimatedValue())));
        valueAnimator.start();
    }

    public void onRemove() {
        if (mMagnetViewListener != null) {
            mMagnetViewListener.onRemove(FloatingMagnetView.this);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                changeOriginalTouchParams(event);
                // Screen size is read again on each press, so a rotation between drags is picked
                // up.
                updateSize();
                if (valueAnimator != null) {
                    valueAnimator.cancel();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                updateViewPosition(event);
                break;
            case MotionEvent.ACTION_UP:
                moveToEdge();
                if (isOnClickEvent()) {
                    dealClickEvent();
                }
                break;
        }
        // Returning true for every action keeps move and up events coming to this view.
        return true;
    }

    public void setMagnetViewListener(MagnetViewListener magnetViewListener) {
        this.mMagnetViewListener = magnetViewListener;
    }

    protected void updateSize() {
        mScreenWidth = ScreenKit.getScreenWidth();
        mScreenHeight = ScreenKit.getScreenHeight();
    }

    public abstract void initData(T t);
}
