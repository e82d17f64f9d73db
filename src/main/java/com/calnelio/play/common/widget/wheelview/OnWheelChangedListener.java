package com.calnelio.play.common.widget.wheelview;

/**
 * 滚轮改变监听器
 */
public interface OnWheelChangedListener {

    /**
     * 滚轮值改变时回调
     *
     * @param wheel    滚轮
     * @param oldValue 旧值
     * @param newValue 新值
     */
    void onChanged(final WheelView wheel, final int oldValue, final int newValue);
}
