/*
 * Builds one beauty-setting row: a label with its icon above the text on the left, and a seek bar
 * from 0 to 100 taking the remaining width. Both children are created in code during construction,
 * and XML attributes then override their defaults. Measuring sizes the label first, gives the seek
 * bar the width left after the label and margins, and sets the row height to the label's height
 * plus margins. Layout then places the two side by side with the CustomLayout helpers.
 */
package com.calnelio.play.common.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.calnelio.play.R
import com.faceunity.ui.NumberSeekBar

class BeautyItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CustomLayout(context, attrs, defStyleAttr) {
    private var beautyTextSize: Float = 14f
    private var beautyTextColor: Int = Color.parseColor("#333333")
    /**
     * beautyIcon and beautyName are declared above init, so Kotlin initialises them before
     * initBeautyName reads them; moving them below init would build the label with null values.
     */
    var beautyIcon: Drawable? = ResourcesCompat.getDrawable(resources, R.drawable.ic_beauty_face, null)
    var beautyName: String = "瘦脸"
    private var beautyProgress: Int = 0

    val tvBeautyName: AppCompatTextView

    val seekBarBeauty: NumberSeekBar

    init {
        setBackgroundColor(Color.parseColor("#FFFFFF"))

        tvBeautyName = initBeautyName()
        addView(tvBeautyName)

        seekBarBeauty = initBeautyProgress()
        addView(seekBarBeauty)

        // Styleable indices: 0 icon, 1 progress, 2 text, 3 text color, 4 text size
        val ta = context.obtainStyledAttributes(attrs, R.styleable.BeautyItemView)
        // The XML text replaces the label and is stored trimmed in beautyName; the XML icon, by
        // contrast, changes only the label and not the beautyIcon field.
        if (ta.hasValue(2)) {
            tvBeautyName.text = ta.getString(2)
            beautyName = tvBeautyName.text.toString().trim()
        }
        if (ta.hasValue(0)) {
            tvBeautyName.setCompoundDrawablesWithIntrinsicBounds(
                null, ta.getDrawable(0), null, null
            )
        }
        if (ta.hasValue(3)) {
            beautyTextColor = ta.getColor(
                3, ContextCompat.getColor(
                    context, R.color.black_333
                )
            )
            tvBeautyName.setTextColor(beautyTextColor)
        }
        if (ta.hasValue(4)) {
            // The fallback of 14 is in pixels, not dp, and the size is applied with the pixel
            // unit.
            beautyTextSize = ta.getDimensionPixelSize(
                4, 14
            ).toFloat()
            tvBeautyName.setTextSize(TypedValue.COMPLEX_UNIT_PX, beautyTextSize)
        }
        // Overrides the seek bar's built-in starting value of 20.
        if (ta.hasValue(1)) {
            beautyProgress = ta.getInteger(1, 0)
            seekBarBeauty.progress = beautyProgress
        }
        ta.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        tvBeautyName.autoMeasure()

        seekBarBeauty.autoMeasure()
        val tvWidthWithMargins = tvBeautyName.measuredWidthWithMargins
        tvBeautyName.measure(
            tvBeautyName.defaultWidthMeasureSpec(this), tvBeautyName.defaultHeightMeasureSpec(this)
        )
        val widthNormal =
            widthMeasureSpec - tvWidthWithMargins - ((seekBarBeauty.layoutParams as? MarginLayoutParams)?.rightMargin ?: 0) * 2
        seekBarBeauty.measure(
            widthNormal.toExactlyMeasureSpec(), seekBarBeauty.defaultHeightMeasureSpec(this)
        )

        // Row height comes from the label alone: with 6.dp top and bottom margins, a label
        // measured at 100 px on density 2 gives 12 + 100 + 12 = 124.
        setMeasuredDimension(measuredWidth, tvBeautyName.measuredHeightWithMargins)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // The label's origin matches its left and top margins; the seek bar starts at the label's
        // full width including margins and is shifted down by half the label's height.
        tvBeautyName.layout(12.dp, 6.dp)
        seekBarBeauty.layout(tvBeautyName.measuredWidthWithMargins, tvBeautyName.measuredHeight / 2)
    }

    private fun initBeautyName(): AppCompatTextView {
        val tvBeauty = AppCompatTextView(context)
        tvBeauty.setCompoundDrawablesWithIntrinsicBounds(
            null, beautyIcon, null, null
        )
        tvBeauty.text = beautyName
        tvBeauty.setTextColor(beautyTextColor)
        tvBeauty.compoundDrawablePadding = 6.dp
        val lp = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        lp.leftMargin = 12.dp
        lp.topMargin = 6.dp
        tvBeauty.gravity = Gravity.CENTER
        lp.bottomMargin = 6.dp
        tvBeauty.layoutParams = lp
        return tvBeauty
    }

    private fun initBeautyProgress(): NumberSeekBar {
        val pb = NumberSeekBar(context)
        pb.progressDrawable = ResourcesCompat.getDrawable(pb.resources, R.drawable.progress_seek_beauty_bar, null)
        pb.thumb = ResourcesCompat.getDrawable(pb.resources, R.drawable.icon_beauty_seek_bar_thumb, null)
        pb.max = 100
        pb.progress = 20
        val lp = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        lp.rightMargin = 12.dp
        lp.topMargin = 6.dp
        lp.bottomMargin = 6.dp
        pb.layoutParams = lp
        // These paddings are raw pixels, unlike the dp margins above.
        pb.setPadding(30, 0, 30, 0)
        return pb
    }

}
