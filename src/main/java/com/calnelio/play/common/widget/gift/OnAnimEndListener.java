/*
 * Animator listener base with empty bodies for all four callbacks, so subclasses override only
 * what they need.
 */
package com.calnelio.play.common.widget.gift;

import android.animation.Animator;

public abstract class OnAnimEndListener implements Animator.AnimatorListener {


    @Override
    public void onAnimationStart(Animator animation) {
        // 动画开始执行时被调用的方法
    }



    /**
     * Empty by default, so a subclass must override this to react when the animation finishes.
     */
    @Override
    public void onAnimationEnd(Animator animator) {

    }



    @Override
    public void onAnimationCancel(Animator animation) {

    }

    /**
     * 重复执行动画的时候会调用这个方法
     */
    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
