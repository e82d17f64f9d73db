/*
 * Base ViewGroup supplying extension helpers for hand-written measure and layout code. Subclasses
 * turn each child's layout params into measure specs, read measured sizes plus margins, convert dp
 * to pixels and place children by measured size from a left or right offset. Margins only count
 * when a child carries MarginLayoutParams.
 */
package com.calnelio.play.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

abstract class CustomLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    class LayoutParams(width: Int, height: Int) : MarginLayoutParams(width, height)

    /**
     * MATCH_PARENT reads the parent's measured height, so the parent must be measured first; a
     * fixed size becomes EXACTLY, and a size of 0 throws IllegalAccessException.
     */
    fun View.defaultHeightMeasureSpec(parentView: ViewGroup): Int {
        return when (layoutParams.height) {
            ViewGroup.LayoutParams.WRAP_CONTENT -> ViewGroup.LayoutParams.WRAP_CONTENT.toAtMostMeasureSpec()
            ViewGroup.LayoutParams.MATCH_PARENT -> parentView.measuredHeight.toExactlyMeasureSpec()
            0 -> throw IllegalAccessException("need special treatment for $this")
            else -> layoutParams.height.toExactlyMeasureSpec()
        }
    }

    fun View.defaultWidthMeasureSpec(parentView: ViewGroup): Int {
        return when (layoutParams.width) {
            ViewGroup.LayoutParams.WRAP_CONTENT -> ViewGroup.LayoutParams.WRAP_CONTENT.toAtMostMeasureSpec()
            ViewGroup.LayoutParams.MATCH_PARENT -> parentView.measuredWidth.toExactlyMeasureSpec()
            0 -> throw IllegalAccessException("need special treatment for $this")
            else -> layoutParams.width.toExactlyMeasureSpec()
        }
    }

    /**
     * Margins count as 0 when the params are not MarginLayoutParams.
     */
    val View.measuredHeightWithMargins: Int
        get() {
            return ((layoutParams as? MarginLayoutParams)?.topMargin ?: 0) +
                    measuredHeight +
                    ((layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0)
        }

    val View.measuredWidthWithMargins: Int
        get() {
            return ((layoutParams as? MarginLayoutParams)?.leftMargin ?: 0) +
                    measuredWidth +
                    ((layoutParams as? MarginLayoutParams)?.rightMargin ?: 0)
        }

    fun Int.toAtMostMeasureSpec(): Int =
        View.MeasureSpec.makeMeasureSpec(this, View.MeasureSpec.AT_MOST)

    fun Int.toExactlyMeasureSpec(): Int =
        View.MeasureSpec.makeMeasureSpec(this, View.MeasureSpec.EXACTLY)

    /**
     * Rounds to the nearest pixel: at density 2.75, 12.dp is 12*2.75+0.5 = 33.5, truncated to 33.
     */
    val Int.dp: Int
        get() = (this * resources.displayMetrics.density + 0.5f).toInt()

    fun View.autoMeasure() {
        measure(defaultWidthMeasureSpec(this@CustomLayout), defaultHeightMeasureSpec(this@CustomLayout))
    }

    /**
     * With alignRight, x is the gap between the view's right edge and this layout's measured right
     * edge; for a 300 px layout, a 100 px view and x=20, the left edge lands at 180.
     */
    fun View.layout(x: Int = 0, y: Int = 0, alignRight: Boolean = false) {
        if (!alignRight) {
            layout(x, y, x + measuredWidth, y + measuredHeight)
        } else {
            layout(this@CustomLayout.measuredWidth - x - measuredWidth, y)
        }
    }
}
