/*
 * Receives call-time text; MinFloatServer's audio overlay shows each value.
 */
package com.calnelio.play.ui.msg.im.detail.min;

public interface TimeCallBack {
    void runTime(String time);
}
