/*
 * A selectable row showing a meeting-way title, a description, a check icon and a bottom divider,
 * all held in an inflated view binding. createView inflates the layout and pushes any XML
 * attributes through the property setters, which update the views. The init block copies the
 * views' state back into the fields and gives the root a transparent red-outlined background.
 * Selection changes from the base class toggle only the check icon.
 */
package com.calnelio.play.common.widget

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.calnelio.component.base.widget.selector.SelectorView
import com.calnelio.play.R
import com.calnelio.play.databinding.MeetingWaySelectorBinding

class MeetingWaySelector @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SelectorView(context, attrs, defStyleAttr) {

    /**
     * Assigned only in createView, and every setter below writes to it, so a setter run before
     * inflation throws.
     */
    private lateinit var binding: MeetingWaySelectorBinding

    var meetingWay: String = "系统推荐招呼"
        set(value) {
            field = value
            binding.tvMeetingWay.text = value
        }
    var meetingWayDsc: String = "系统默认模式"
        set(value) {
            field = value
            binding.tvMeetingWayDsc.text = value
        }

    /**
     * Mirrored by the check icon's visibility; false hides it without leaving space.
     */
    var isChecked: Boolean = true
        set(value) {
            field = value
            binding.ivSelect.isVisible = value
        }

    var isShowBottomLine: Boolean = true
        set(value) {
            field = value
            binding.viewBottom.isVisible = value
        }


    private val gradientDrawable: GradientDrawable by lazy {
        GradientDrawable()
    }
    private val valueAnimator: ValueAnimator by lazy {
        ValueAnimator.ofInt(0, 255).apply {
            duration = 250
        }
    }

    init {
        // Property initializers run after createView; take the values back from the inflated views.
        meetingWay = binding.tvMeetingWay.text.toString()
        meetingWayDsc = binding.tvMeetingWayDsc.text.toString()
        isChecked = binding.ivSelect.isVisible
        isShowBottomLine = binding.viewBottom.isVisible
        // The stroke is 5 pixels wide, but alpha 0 keeps the drawable invisible until alpha is
        // raised.
        binding.root.background = gradientDrawable.apply {
            setStroke(5, Color.RED)//第一个参数：边框的宽度  第二个参数：边框的颜色
            alpha = 0
        }
    }

    override fun createView(attrs: AttributeSet?) {

        binding = MeetingWaySelectorBinding.inflate(LayoutInflater.from(context), this, true)
        // With no attributes the views keep the layout's own text and visibility, which the init
        // block reads back.
        attrs?.also {
            val typedArray: TypedArray =
                context.obtainStyledAttributes(attrs, R.styleable.MeetingWaySelector)

            // Attribute indices within R.styleable.MeetingWaySelector
            meetingWay = typedArray.getString(3) ?: "系统推荐招呼"
            meetingWayDsc = typedArray.getString(2) ?: "系统默认模式"
            // A missing attribute hides the icon here, unlike the field's true initializer.
            isChecked = typedArray.getBoolean(0, false)
            isShowBottomLine = typedArray.getBoolean(1, true)

            typedArray.recycle()
        }
    }

    override fun onSelectChange(isSelected: Boolean) {
        // Writes the icon's visibility directly, so isChecked keeps its last value.
        if (isSelected) {
            binding.ivSelect.visibility = View.VISIBLE
        } else {
            binding.ivSelect.visibility = View.GONE
        }
    }

}
