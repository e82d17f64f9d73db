/*
 * Receives the int code of the agreement link the user tapped.
 */
package com.calnelio.play.pop;

public interface OnUrlListener {
    void onUrlClick(int type);
}
