/*
 * Draws page indicator dots as filled circles, grey for normal pages and a darker grey for the
 * selected one. Size and colours default to 20 px and these two greys, and PageIndicator styleable
 * attributes can override them. Both draw methods use the same radius, so the selected dot exactly
 * covers a normal one.
 */
package com.calnelio.component.base.widget.recyclerview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import com.calnelio.component.base.R

@SuppressLint("CustomViewStyleable")
class DotPageIndicator(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : PageIndicator(context, attrs, defStyle) {

    /**前颜色 */
    private var normalColor: Int

    /**选中颜色 */
    private var selectColor: Int

    private var indicatorWidth: Float

    private var indicatorHeight: Float

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        normalColor = Color.rgb(0xAC, 0xAC, 0xAC)
        selectColor = Color.rgb(0x7F, 0x7F, 0x7F)
        indicatorWidth = 20F
        indicatorHeight = 20F
        // Attribute values replace the defaults assigned just above; the typed array is recycled
        // once read.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PageIndicator)
        indicatorWidth = typedArray.getDimension(R.styleable.PageIndicator_indicatorWidth, indicatorWidth)
        indicatorHeight = typedArray.getDimension(R.styleable.PageIndicator_indicatorHeight, indicatorHeight)
        normalColor = typedArray.getColor(R.styleable.PageIndicator_normalColor, normalColor)
        selectColor = typedArray.getColor(R.styleable.PageIndicator_selectColor, selectColor)
        typedArray.recycle()
    }

    override fun drawNormalDot(canvas: Canvas, cx: Float, cy: Float) {
        // The radius is half the smaller indicator side minus the larger of half the vertical or
        // half the horizontal padding, using integer division. For example, a 20×20 indicator with
        // padding 4 on every side gives 10 − 4 = 6.
        val radius = Math.max((paddingBottom + paddingTop) / 2, (paddingLeft + paddingRight) / 2)
        paint.color = normalColor
        canvas.drawCircle(cx, cy, (Math.min(indicatorWidth, indicatorHeight) / 2 - radius), paint)
    }

    override fun drawSelectedDot(canvas: Canvas, cx: Float, cy: Float) {
        val radius = Math.max((paddingBottom + paddingTop) / 2, (paddingLeft + paddingRight) / 2)
        paint.color = selectColor
        canvas.drawCircle(cx, cy, (Math.min(indicatorWidth, indicatorHeight) / 2 - radius), paint)
    }

    /**
     * The parent uses these sizes for measuring, dot spacing and the selected dot's travel per
     * page.
     */
    override fun getIndicatorHeight(): Float {
        return indicatorHeight
    }

    override fun getIndicatorWidth(): Float {
        return indicatorWidth
    }


}
