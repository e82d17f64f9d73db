/*
 * Image view that passes its width measure spec for both measured dimensions, so its height
 * follows its width.
 */
package com.calnelio.nim.login

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class SquareImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(widthMeasureSpec, widthMeasureSpec)
    }

    /**
     * Changes only the width of the current layout params and does not request a new layout.
     */
    fun setWith(width: Int) {
        layoutParams.width = width
    }

}
