/*
 * Callbacks a magnet view fires on tap and on onRemove.
 */
package com.calnelio.play.ui.msg.im.detail.floatingview;

public interface MagnetViewListener {
    void onRemove(FloatingMagnetView magnetView);

    void onClick(FloatingMagnetView magnetView);
}
