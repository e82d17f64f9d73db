/*
 * Pairs an exit reason string with an int error code, both public and mutable; three public int
 * constants are declared beside them, and the class implements Serializable.
 */
package com.calnelio.play.common.eventbus;

import java.io.Serializable;

public class EventMainExit implements Serializable {
    public static final int OTHER_LOGIN = 2;
    public static final int FORBIDDEN = 3;
    public static final int TOKEN_INVALID = 30001;
    public String exitReason;
    public int errorCode;

    public EventMainExit(String exitReason  ,int errorCode) {
        this.exitReason = exitReason;
        this.errorCode = errorCode;
    }
}
