/*
 * Extends the pull-to-refresh list with hooks for its host. Size changes and every touch event are
 * reported to an optional ListViewEventListener, and an optional gesture detector sees each touch
 * first. Each event then goes on to pull-to-refresh handling, and setAdapter keeps a typed
 * reference when the adapter is a MessageListAdapter.
 */
package com.qiyukf.unicorn.ysfkit.uikit.common.ui.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.BaseAdapter;

import sdk.framework.app.base.ui.list.adapter.MessageListAdapter;

public class MessageListView extends AutoRefreshListView {


    /**
     * Null unless the adapter last set is a MessageListAdapter.
     */
    private MessageListAdapter messageAdapter;
    private ListViewEventListener listViewEventListener;
    private GestureDetector gestureDetector;
    /**
     * Cleared when a gesture ends by up or cancel.
     */
    private boolean touchActive;

    public MessageListView(Context context) {
        super(context);
    }

    public MessageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (listViewEventListener != null) {
            // The listener is notified before the superclass handles the resize.
            listViewEventListener.onSizeChanged2(w, h, oldw, oldh);
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The gesture detector, when set, sees every event before list handling.
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(ev);
        }

        if (ev.getAction() == MotionEvent.ACTION_CANCEL || ev.getAction() == MotionEvent.ACTION_UP) {
            touchActive = false;
        }
        if (listViewEventListener != null) {
            // Fires for every touch event, not only for ACTION_DOWN.
            listViewEventListener.onTouch();
        }
        return super.onTouchEvent(ev);
    }

    public void setAdapter(BaseAdapter adapter) {
        // Null and adapters of other types both leave messageAdapter null, while the list still
        // receives the adapter.
        messageAdapter = (adapter != null && (adapter instanceof MessageListAdapter)) ? (MessageListAdapter) adapter : null;
        super.setAdapter(adapter);
    }

    /**
     * Lets the host react to touches and size changes without subclassing the list.
     */
    public interface ListViewEventListener {


        void onTouch();

        void onSizeChanged2(int w, int h, int oldw, int oldh);
    }

    public void setListViewEventListener(ListViewEventListener listViewEventListener) {
        this.listViewEventListener = listViewEventListener;
    }


}
