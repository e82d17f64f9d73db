/*
 * Carries one boolean flag that is set at construction and can be changed later through
 * setUnreadMsg. isUnreadMsg reads the current value back.
 */
package com.calnelio.play.common;

import androidx.annotation.Keep;

/**
 * 男性是否有未读消息事件
 */
@Keep
public final class MaleUnreadMsgTipsEvent {

    private boolean isUnreadMsg;

    public final boolean isUnreadMsg() {
        return this.isUnreadMsg;
    }

    public final void setUnreadMsg(boolean isUnreadMsg) {
        this.isUnreadMsg = isUnreadMsg;
    }

    public MaleUnreadMsgTipsEvent(boolean isUnreadMsg) {
        this.isUnreadMsg = isUnreadMsg;
    }
}
