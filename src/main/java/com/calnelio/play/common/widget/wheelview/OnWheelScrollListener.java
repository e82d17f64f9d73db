package com.calnelio.play.common.widget.wheelview;

/**
 * 滚轮滚动监听器
 */
public interface OnWheelScrollListener {

    /**
     * 滚动开始时回调
     *
     * @param wheel 滚轮
     */
    void onScrollingStarted(final WheelView wheel);

    /**
     * 滚轮停止回调
     *
     * @param wheel 滚轮
     */
    void onScrollingFinished(final WheelView wheel);
}
