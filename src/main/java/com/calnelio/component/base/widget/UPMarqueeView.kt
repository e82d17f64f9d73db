package com.calnelio.component.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.TranslateAnimation
import android.view.animation.Animation
import android.widget.ViewFlipper

/**
 * Vertical marquee: flips through the given views, each sliding up into place.
 */
class UPMarqueeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewFlipper(context, attrs) {

    init {
        flipInterval = 3000
        inAnimation = slide(1f, 0f)
        outAnimation = slide(0f, -1f)
    }

    private fun slide(from: Float, to: Float): Animation =
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to
        ).apply { duration = 500 }

    /** Replaces the shown views; flips only when there is more than one. */
    fun setViews(views: List<View>) {
        stopFlipping()
        removeAllViews()
        views.forEach { addView(it) }
        if (views.size > 1) {
            startFlipping()
        }
    }
}
