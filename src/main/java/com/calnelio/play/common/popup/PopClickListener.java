/*
 * Single-argument callback; IOSItemMenuPopWindowV2 uses it with Integer to report the chosen
 * item's type.
 */
package com.calnelio.play.common.popup;

/**
 * 自定义PopupWindow的点击事件监听接口
 */
public interface PopClickListener<T> {
    void onClick(T object);
}
