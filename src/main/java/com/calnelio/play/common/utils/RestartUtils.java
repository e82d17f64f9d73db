package com.calnelio.play.common.utils;

/**
 * Remembers whether the process went through the splash screen. The status starts at -1 in a new
 * process; SplashActivity sets it, so a screen that finds -1 was restored by the system after the
 * process was killed and restarts the app from the splash screen.
 */
public class RestartUtils {

    private static final RestartUtils INSTANCE = new RestartUtils();

    private int appStatus = -1;

    private RestartUtils() {
    }

    public static RestartUtils getInstance() {
        return INSTANCE;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }
}
