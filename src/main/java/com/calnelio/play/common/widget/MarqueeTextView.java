/*
 * Extends TextView and always reports itself as focused, so marquee text can keep scrolling
 * without real focus.
 */
package com.calnelio.play.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** 文字滚动 */
public class MarqueeTextView extends TextView {
    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only changes what isFocused returns; actual input focus is unchanged.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
