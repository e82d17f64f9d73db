package com.calnelio.play.common.widget.tips;

import com.calnelio.play.R;

/**
 * The tips a list container can show, each with its layout.
 */
public enum TipsType {
    LOADING(R.layout.tips_loading),
    LOADING_FAILED(R.layout.tips_loading_failed),
    EMPTY(R.layout.tips_empty),
    EMPTYTYPE(R.layout.tips_empty_type),
    EMPTY_FRIEND(R.layout.tips_empty_friend);

    protected final int mLayoutRes;

    TipsType(int layoutRes) {
        this.mLayoutRes = layoutRes;
    }
}
