/*
 * Runs ViewCompat property animations with one shared FastOutSlowIn interpolator and passes the
 * caller's listener through, so the caller can act when an animation ends. The show method sets
 * visibility and starting values before it animates. The hide methods leave visibility alone, so
 * the view stays VISIBLE at scale 0 or shifted up unless the listener hides it.
 */
package com.calnelio.play.common.utils;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/**
 * 缩放、平移的显示/隐藏动画
 */
public class AnimatorUtils {

    private static final FastOutSlowInInterpolator INTERPOLATOR = new FastOutSlowInInterpolator();

    public static void scaleShow(View view, ViewPropertyAnimatorListener listener) {
        // Scale is reset to 0 so the view grows from nothing, and alpha animates to 1, so a view
        // faded out by scaleHide reappears.
        view.setVisibility(View.VISIBLE);
        view.setScaleX(0f);
        view.setScaleY(0f);
        ViewCompat.animate(view).scaleX(1f).scaleY(1f).alpha(1f).setDuration(300)
                .setInterpolator(INTERPOLATOR).setListener(listener).start();
    }

    public static void scaleHide(View view, ViewPropertyAnimatorListener listener) {
        ViewCompat.animate(view).scaleX(0f).scaleY(0f).alpha(0f).setDuration(300)
                .setInterpolator(INTERPOLATOR).setListener(listener).start();
    }

    /** 放大并淡出 */
    public static void scaleBigHide(View view, ViewPropertyAnimatorListener listener) {
        view.setVisibility(View.VISIBLE);
        view.setAlpha(1f);
        view.setScaleX(1f);
        view.setScaleY(1f);
        ViewCompat.animate(view).scaleX(2f).scaleY(2f).alpha(0f).setDuration(500)
                .setInterpolator(INTERPOLATOR).setListener(listener).start();
    }

    /** 向上移出自身高度 */
    public static void translationOneKeyHide(View view, ViewPropertyAnimatorListener listener) {
        // Moves up by the view's current height, which is 0 before layout, in which case the view
        // does not move.
        ViewCompat.animate(view).translationY(-view.getHeight()).setDuration(300)
                .setInterpolator(INTERPOLATOR).setListener(listener).start();
    }
}
