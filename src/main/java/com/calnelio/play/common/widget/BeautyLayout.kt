/*
 * Pairs a text label with a SwitchCompat on top of CustomLayout; measuring runs the base pass
 * first and then measures the switch from its own layout params through autoMeasure.
 */
package com.calnelio.play.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat

class BeautyLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CustomLayout(context, attrs, defStyleAttr) {

    val tvBeautyStatue = AppCompatTextView(context).also {
        it.text = "开启美颜"
    }

    val beautySwitch = SwitchCompat(context)


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        beautySwitch.autoMeasure()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {

    }

}
