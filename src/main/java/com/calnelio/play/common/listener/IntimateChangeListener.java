package com.calnelio.play.common.listener;

/**
 * Told the new intimacy value (as the server sends it) after a chat message went out.
 */
public interface IntimateChangeListener {
    void onChange(String intimate);
}
