/*
 * A FrameLayout that can be collapsed to zero size and that refuses to become visible while the
 * soft keyboard is reported as showing. setHide only records a flag, and the next measure pass
 * then forces the view GONE and measures it at 0×0. setKeyboardShowing records keyboard state,
 * which setVisibility checks before allowing a show.
 */
package com.qiyukf.unicorn.ysfkit.uikit.session.module.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class MessageBottomContainer extends FrameLayout {

    private boolean keyboardShowing;
    private boolean hidden;

    protected MessageBottomContainer() {
        super(null);
    }

    public MessageBottomContainer(Context context) {
        super(context);
    }

    public MessageBottomContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        MeasureSpec.getSize(widthMeasureSpec);
        MeasureSpec.getSize(heightMeasureSpec);
        // Hiding happens during measurement, so setHide takes effect on the next layout pass; the
        // GONE request goes through this class's own setVisibility.
        if (hidden) {
            setVisibility(View.GONE);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setHide(boolean hidden) {
        this.hidden = hidden;
    }

    public void setKeyboardShowing(boolean keyboardStatus) {
        keyboardShowing = keyboardStatus;
    }

    @Override
    public void setVisibility(int visibility) {
        // Any request to show clears the hidden mark, even when the request is then ignored
        // because the keyboard is up.
        if (visibility == VISIBLE) {
            hidden = false;
        }

        if (visibility == getVisibility()) {
            return;
        } else {
            // 软键盘显示中，忽略显示的操作，如果是隐藏命令不受影响
            if (keyboardShowing && visibility == VISIBLE) {
                return;
            }
        }

        super.setVisibility(visibility);
    }
}
