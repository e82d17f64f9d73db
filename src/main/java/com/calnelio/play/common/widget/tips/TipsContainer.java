/*
 * A FrameLayout with no behaviour of its own, whose constructors pass straight to the superclass
 * so it can be built in code or inflated from XML.
 */
package com.calnelio.play.common.widget.tips;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TipsContainer extends FrameLayout {
    public TipsContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TipsContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TipsContainer(Context context) {
        super(context);
    }
}
