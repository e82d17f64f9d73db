/*
 * A global layout listener on the content's first child (or on the content frame itself when it
 * has no children) compares the height of the window's visible frame with the root view's height.
 * The listener is told only when the visible height changes, so repeated layouts at the same
 * height stay silent.
 */
package com.calnelio.play.common.listener;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Watches an activity's content for the soft keyboard: when the visible height drops by more than
 * a quarter of the content height the keyboard counts as shown, and hidden when it comes back.
 */
public class KeyboardStateObserver {

    public interface OnKeyboardVisibilityListener {
        void onKeyboardShow();

        void onKeyboardHide();
    }

    private final View mChildOfContent;
    private int usableHeightPrevious;
    private OnKeyboardVisibilityListener listener;

    public static KeyboardStateObserver getKeyboardStateObserver(Activity activity) {
        return new KeyboardStateObserver(activity);
    }

    private KeyboardStateObserver(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildCount() > 0 ? content.getChildAt(0) : content;
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
    }

    public void setKeyboardVisibilityListener(OnKeyboardVisibilityListener listener) {
        this.listener = listener;
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom - r.top;
        // usableHeightPrevious starts at 0, so the first layout always reports a state.
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            // For example, a 2000 px root with 1200 px visible gives 800, more than 500, so the
            // keyboard counts as shown; with 1900 px visible the difference is 100 and it counts
            // as hidden.
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            if (listener != null) {
                if (heightDifference > usableHeightSansKeyboard / 4) {
                    listener.onKeyboardShow();
                } else {
                    listener.onKeyboardHide();
                }
            }
            // This is updated even when no listener is set, so a listener attached later hears
            // only the next change.
            usableHeightPrevious = usableHeightNow;
        }
    }
}
