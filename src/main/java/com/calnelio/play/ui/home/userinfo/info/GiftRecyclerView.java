/*
 * Settles touch conflicts between this list and scrolling parents. It claims the gesture on
 * touch-down and, while moving, hands it back to the parent only when the list cannot scroll
 * further in the gesture's main direction.
 */
package com.calnelio.play.ui.home.userinfo.info;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.util.LogUtils;

public class GiftRecyclerView extends RecyclerView{

    /**
     * Touch-down position in pixels, the reference for every following move.
     */
    private int startX;
    private int startY;

    public GiftRecyclerView(Context context) {
        super(context);
    }

    public GiftRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action){
            case MotionEvent.ACTION_DOWN:
                startX = (int) ev.getX();
                startY = (int) ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE: // 按主要滑动方向判断自身能否继续滚动,决定是否禁止父控件拦截
                int endX = (int) ev.getX();
                int endY = (int) ev.getY();
                int disX = Math.abs(endX - startX);
                int disY = Math.abs(endY - startY);
                LogUtils.e("DispatchTouchEvent disX=" + disX + "; disY" + disY + "; canScrollHorizontally(startX - endX) = " + canScrollHorizontally(startX - endX) + "; canScrollVertically(startY - endY)" + canScrollVertically(startY - endY));
                // Example: down at x=100, y=50, then a move to x=40, y=60 gives disX=60 and
                // disY=10. The horizontal check then runs with direction 60, which is positive,
                // asking whether the content can still scroll toward its end; if not, the parent
                // may intercept. Ties go to the vertical check.
                if (disX > disY)
                    getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(startX - endX));
                else
                    getParent().requestDisallowInterceptTouchEvent(canScrollVertically(startY - endY));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The claim is released when the gesture ends or is cancelled.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
