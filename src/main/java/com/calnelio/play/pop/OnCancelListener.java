/*
 * No-argument callback that popups run from their cancel or close button.
 */
package com.calnelio.play.pop;

public interface OnCancelListener {
    void cancel();
}
