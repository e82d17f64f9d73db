/*
 * Wraps one Interact value, which may be null, in a mutable event object whose field is replaced
 * by the constructor or setData.
 */
package com.calnelio.play.common;

import androidx.annotation.Keep;

import com.calnelio.play.provider.Interact;

import org.jetbrains.annotations.Nullable;

@Keep
public final class InteractEvent {

    /**
     * Can be null both at construction and after setData, so readers must check before using it.
     */
    @Nullable
    private Interact data;

    public InteractEvent(@Nullable Interact data) {
        this.data = data;
    }

    @Nullable
    public final Interact getData() {
        return this.data;
    }

    public final void setData(@Nullable Interact data) {
        this.data = data;
    }

}
