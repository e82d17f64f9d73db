/*
 * Callback receiving a product type and a wxType, both declared non-null.
 */
package com.calnelio.play.pop;

import org.jetbrains.annotations.NotNull;

public interface OnPayListener {
    void pay(@NotNull String productType,@NotNull String wxType);
}
