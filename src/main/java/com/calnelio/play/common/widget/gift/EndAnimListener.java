/*
 * Animation listener base whose start and repeat callbacks do nothing, so subclasses only need
 * onAnimationEnd.
 */
package com.calnelio.play.common.widget.gift;

import android.view.animation.Animation;

public abstract class EndAnimListener implements Animation.AnimationListener {


    @Override
    public void onAnimationStart(Animation animation) {
        // 动画开始执行时被调用的方法
    }


    /**
     * 重复执行动画的时候会调用这个方法
     */
    @Override
    public void onAnimationRepeat(Animation animation) {

    }

}
