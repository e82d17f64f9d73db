/*
 * Contract for showing and hiding status tips (empty, friend-empty, typed-empty, error, loading)
 * over a content area.
 */
package com.calnelio.play.common.widget.tips;

import android.text.SpannableStringBuilder;
import android.view.View;

public interface TipsHelper {

    public void showEmpty();

    public void hideEmpty();

    /**
     * inPage chooses whether the error is drawn in the layout, where onClickListener drives retry,
     * or shown some lighter way.
     */
    public void showError(boolean inPage, String msg,View.OnClickListener onClickListener);

    /**
     * 有更多数据
     **/
    public void showHasMore();

    /**
     * 没有更多数据
     **/
    public void hideHasMore();

    /**
     * 显示加载
     */
    public void showLoading(boolean inPage);

    /**
     * 隐藏加载
     **/
    public void hideLoading();

    void showFriendEmptyStr(int strId);

    void hideError();

    void showEmptyType(String desc);

    void hideEmptyType();

    void showFriendEmpty();

    void showFriendEmptyStr(String desc);

    void showEmptyMsg(SpannableStringBuilder desc);

    void hideFriendEmpty();
}
