/*
 * Keeps one static stack of FragmentActivity instances in push order, with the newest on top, and
 * finishes them one at a time, by exact class, or all together. exitApp finishes everything before
 * ending the process. The stack is created lazily by push. finishTop, finishActivity,
 * finishFirstOfClass, finishAllOfClass, size and removeActivity use it without a null check, so
 * they assume push has already run.
 */
package com.calnelio.arch.app.base;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Stack;

public class ActivityStackManager {
    private static Stack<FragmentActivity> activities;
    private static ActivityStackManager instance;

    private ActivityStackManager() {
    }

    /**
     * Lazily creates the singleton; the instance itself holds no state, since the stack is static.
     */
    public static ActivityStackManager getInstance() {
        if (instance == null) {
            instance = new ActivityStackManager();
        }
        return instance;
    }

    public void exitApp(Context context) {
        Context context2 = (Context) new WeakReference(context).get();
        try {
            // finishAll runs first so each tracked activity gets finish before the process is
            // killed; any exception is swallowed.
            finishAll();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        } catch (Exception ignored) {
        }
    }

    public void push(FragmentActivity activity) {
        if (activities == null) {
            activities = new Stack<>();
        }
        activities.add(activity);
    }

    public FragmentActivity peek() {
        Stack<FragmentActivity> stack = activities;
        if (stack == null) {
            return null;
        }
        if (stack.size() > 0) {
            return activities.lastElement();
        }
        return null;
    }

    public void finishTop() {
        // The top is the last element; on an empty stack lastElement throws
        // NoSuchElementException.
        finishActivity(activities.lastElement());
    }

    public void finishActivity(Activity activity) {
        Activity target = (Activity) new WeakReference(activity).get();
        // Removes the entry before finishing it; a null activity is not finished.
        activities.remove(target);
        if (target != null) {
            target.finish();
        }
    }

    public void finishFirstOfClass(Class<?> cls) {
        Iterator<FragmentActivity> it = activities.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            FragmentActivity next = it.next();
            // Matches the exact class only, so subclasses are skipped. The loop breaks right after
            // finishActivity has removed the entry, because advancing the iterator after that
            // change would throw ConcurrentModificationException.
            if (next.getClass().equals(cls)) {
                finishActivity(next);
                break;
            }
        }
    }

    public void finishAllOfClass(Class<?> cls) {
        Iterator<FragmentActivity> it = activities.iterator();
        while (it.hasNext()) {
            Activity next = it.next();
            if (next.getClass().equals(cls)) {
                // Only calls finish: matching entries stay on the stack until removeActivity or
                // finishActivity drops them, and removing them during this iteration would throw.
                next.finish();
            }
        }
    }

    public void finishAll() {
        if (activities != null) {
            // Each finishActivity call removes the top entry, so the loop ends. Example: three
            // entries give three calls, newest first.
            while (activities.size() > 0) {
                Stack<FragmentActivity> stack = activities;
                finishActivity(stack.get(stack.size() - 1));
            }
        }
    }

    public void finishAllExcept(Class<?> keptClass, Class<?> otherKeptClass) {
        Stack<FragmentActivity> stack = activities;
        if (stack != null) {
            Iterator<FragmentActivity> it = stack.iterator();
            while (it.hasNext()) {
                Activity next = it.next();
                // Instances of either kept class survive. The others are finished but stay on the
                // stack.
                if (!next.getClass().equals(keptClass) && !next.getClass().equals(otherKeptClass)) {
                    next.finish();
                }
            }
        }
    }

    public int size() {
        return activities.size();
    }

    public boolean containsClass(Class<?> cls) {
        Stack<FragmentActivity> stack = activities;
        if (stack != null) {
            Iterator<FragmentActivity> it = stack.iterator();
            while (it.hasNext()) {
                if (it.next().getClass().equals(cls)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Drops the entry without finishing the activity.
     */
    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }
}
