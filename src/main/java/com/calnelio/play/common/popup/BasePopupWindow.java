package com.calnelio.play.common.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Full-width popup whose content a subclass builds in createContentView; the subclass calls
 * init(context) once its own fields are set. invokeStopAnim closes it, and onPopWindowDismiss runs
 * on every dismiss.
 */
public abstract class BasePopupWindow extends PopupWindow {

    protected Context mContext;
    protected LayoutInflater mInflater;

    public BasePopupWindow(Context context) {
        super(context);
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    protected void init(Context context) {
        setContentView(createContentView());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOnDismissListener(this::onPopWindowDismiss);
    }

    protected abstract View createContentView();

    /** Closes the popup (its window animation, if set, plays on the way out). */
    protected void invokeStopAnim() {
        if (isShowing()) {
            dismiss();
        }
    }

    protected void onPopWindowDismiss() {
    }
}
