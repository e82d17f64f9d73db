/*
 * Cycles a list of strings through a TextSwitcher. setDataList shows the first line at once, and
 * startScroll schedules a self-reposting Runnable that advances the index modulo the list size.
 * Detaching from the window cancels that Runnable. A new list resets the shared index to 0.
 */
package com.calnelio.play.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-line TextSwitcher that shows the lines of its data list in turn, one every interval, from
 * startScroll until it leaves the window.
 */
public class ScrollTextSwitcher extends TextSwitcher implements ViewSwitcher.ViewFactory {

    private final List<String> dataList = new ArrayList<>();
    private int index = 0;
    private long interval;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (dataList.isEmpty()) {
                return;
            }
            // Wraps around: with three lines the index goes 0, 1, 2, 0.
            index = (index + 1) % dataList.size();
            setText(dataList.get(index));
            // Reposts itself, so the cycle keeps running until removeCallbacks cancels it.
            postDelayed(this, interval);
        }
    };

    public ScrollTextSwitcher(Context context) {
        this(context, null);
    }

    public ScrollTextSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(this);
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(getContext());
        textView.setSingleLine();
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    public void setDataList(List<String> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        index = 0;
        // setCurrentText shows the first line without playing the switch animation.
        setCurrentText(dataList.isEmpty() ? "" : dataList.get(0));
    }

    public void startScroll(long intervalMillis) {
        interval = intervalMillis;
        // Removing first keeps repeated calls from stacking several loops, each of which would
        // advance the index.
        removeCallbacks(next);
        postDelayed(next, interval);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
