/*
 * Draws its text a little heavier by adding a thin outline stroke to the glyph fill.
 */
package com.calnelio.component.base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView drawn in medium weight (fake bold stroke).
 */
class MediumTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        paint.style = android.graphics.Paint.Style.FILL_AND_STROKE
        // FILL_AND_STROKE outlines each glyph with a 0.8-pixel stroke on top of the fill,
        // thickening it slightly without switching to a bold typeface.
        paint.strokeWidth = 0.8f
    }
}
