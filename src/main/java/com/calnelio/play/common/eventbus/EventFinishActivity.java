/*
 * Carries one int type, set by the constructor and left public and mutable.
 */
package com.calnelio.play.common.eventbus;

public class EventFinishActivity {
    public int type;

    public EventFinishActivity(int type) {
        this.type = type;
    }
}
