/*
 * Contract for a screen that shows a message and shows or hides a loading indicator; only hosts
 * implementing it get their presenter wired.
 */
package com.calnelio.play.common.base;

public interface BaseView {

    /**
     * 显示信息
     */
    void showMessage(String message);

    /**
     * 显示加载
     */
    void showLoading();

    /**
     * 隐藏加载
     */
    void hideLoading();

}
