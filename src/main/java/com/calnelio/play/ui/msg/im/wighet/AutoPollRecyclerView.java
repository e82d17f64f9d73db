/*
 * RecyclerView that scrolls itself continuously: start posts a task that moves the list by 2
 * pixels and reposts itself every 10 ms, stop cancels it, and touch input is ignored so users
 * cannot drag the list.
 */
package com.calnelio.play.ui.msg.im.wighet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

/**
 * 实现RecyclerView的自动轮播
 */
public class AutoPollRecyclerView extends RecyclerView {

    /**
     * Delay between scroll steps in milliseconds; at 2 pixels per step this is about 200 pixels
     * per second.
     */
    private static final long TIME_AUTO_POLL = 10;
    private boolean running;//标示是否正在自动轮询  外面控制
    private boolean canRun;//标示能否自动轮询
    AutoPollTask autoPollTask = new AutoPollTask(this);

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // Cancels any pending task first, so repeated start calls never run two loops.
        if (running)
            stop();
        canRun = true;
        running = true;
        postDelayed(autoPollTask, TIME_AUTO_POLL);
    }

    public void stop() {
        running = false;
        removeCallbacks(autoPollTask);
    }

    static class AutoPollTask implements Runnable {
        /**
         * A weak reference keeps the queued task from holding the view alive after it is dropped.
         */
        private final WeakReference<AutoPollRecyclerView> mReference;

        public AutoPollTask(AutoPollRecyclerView recyclerView) {
            mReference = new WeakReference<AutoPollRecyclerView>(recyclerView);
        }

        @Override
        public void run() {
            AutoPollRecyclerView recyclerView = mReference.get();
            if (recyclerView != null && recyclerView.running && recyclerView.canRun) {
                // The layout manager must be a LinearLayoutManager; another type fails this cast,
                // and a missing one fails the next call.
                LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                int index = layoutManager.findLastVisibleItemPosition();
                if (index == Integer.MAX_VALUE - 1) {
                    recyclerView.scrollToPosition(0);
                }
                // Only the axis the layout manager can scroll moves; RecyclerView ignores the
                // other 2.
                recyclerView.scrollBy(2, 2);
                recyclerView.postDelayed(recyclerView.autoPollTask, TIME_AUTO_POLL);
            }
        }
    }

    /**
     * 屏蔽触摸事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return false;
    }

}
