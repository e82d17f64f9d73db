/*
 * Wraps one IMMessage, which may be null, in a mutable event object. The constructor and setData
 * write the same field that getData returns.
 */
package com.calnelio.play.common;

import androidx.annotation.Keep;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.jetbrains.annotations.Nullable;

/**
 * 更新守护IM消息的广播
 */
@Keep
public final class UpdateGuardIMMessageEvent {

    /**
     * May be null, so a receiver of the event has to check it before reading the message.
     */
    @Nullable
    private IMMessage data;

    public UpdateGuardIMMessageEvent(@Nullable IMMessage data) {
        this.data = data;
    }

    @Nullable
    public final IMMessage getData() {
        return this.data;
    }

    public final void setData(@Nullable IMMessage data) {
        this.data = data;
    }

}
