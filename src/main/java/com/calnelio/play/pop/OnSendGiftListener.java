/*
 * Single-method callback that receives one WebGift, annotated as non-null.
 */
package com.calnelio.play.pop;

import com.calnelio.play.common.bean.WebGift;

import org.jetbrains.annotations.NotNull;

public interface OnSendGiftListener {
    void onSendGift(@NotNull WebGift webGift);
}
