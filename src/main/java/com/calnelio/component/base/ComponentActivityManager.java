package com.calnelio.component.base;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * The app's activity stack (tracked by utilcode's lifecycle callbacks).
 */
public class ComponentActivityManager {

    private static final ComponentActivityManager INSTANCE = new ComponentActivityManager();

    public static ComponentActivityManager getInstance() {
        return INSTANCE;
    }

    /** The activity on top of the stack, or null when none is alive. */
    public Activity getTopActivity() {
        return ActivityUtils.getTopActivity();
    }

    public void finishAll() {
        ActivityUtils.finishAllActivities();
    }
}
