/*
 * Wraps one Antispam value, which may be null, in a mutable event object. The constructor and
 * setAntispam write the field that getAntispam returns.
 */
package com.calnelio.play.common;

import androidx.annotation.Keep;

import com.calnelio.play.provider.Antispam;

import org.jetbrains.annotations.Nullable;

/**
 * 易盾反垃圾事件
 */
@Keep
public final class YidunAntiSpamEvent {

    /**
     * Null is allowed here, so readers must check it before use.
     */
    @Nullable
    private Antispam antispam;

    public YidunAntiSpamEvent(@Nullable Antispam antispam) {
        this.antispam = antispam;
    }

    @Nullable
    public final Antispam getAntispam() {
        return this.antispam;
    }

    public final void setAntispam(@Nullable Antispam antispam) {
        this.antispam = antispam;
    }
}
