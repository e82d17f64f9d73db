package com.calnelio.play.common.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import java.util.List;

/**
 * Facts about the app's task.
 */
public class SysInfoUtil {

    /**
     * Whether the launcher brought an existing task back to the front: activity is the task's root
     * but another activity of the app sits on top of it. The splash screen then just finishes.
     */
    public static boolean stackResumed(Activity activity) {
        ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> tasks = manager.getAppTasks();
        if (tasks == null || tasks.isEmpty()) {
            return false;
        }
        ActivityManager.RecentTaskInfo info = tasks.get(0).getTaskInfo();
        ComponentName top = info.topActivity;
        ComponentName base = info.baseActivity;
        return top != null && base != null && info.numActivities > 1
                && base.getClassName().equals(activity.getClass().getName())
                && !top.getClassName().equals(activity.getClass().getName());
    }
}
