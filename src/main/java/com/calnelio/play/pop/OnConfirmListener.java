/*
 * No-argument callback that popups run from their confirm button, before dismissing.
 */
package com.calnelio.play.pop;

public interface OnConfirmListener {
    void confirm();
}
