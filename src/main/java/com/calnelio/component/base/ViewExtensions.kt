package com.calnelio.component.base

import android.content.res.Resources
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import com.blankj.utilcode.util.ClickUtils

/**
 * Uses the system display metrics and truncates, e.g. 3 dp at density 1.5 gives 4.5, returned as
 * 4.
 */
fun dpToPx(dp: Int): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()
}



// Repeated taps within the debounce interval are ignored
fun setDebouncingClickListener(view: View, listener: View.OnClickListener?) {
    view.setOnClickListener(object : ClickUtils.OnDebouncingClickListener(false) {
        override fun onDebouncingClick(v: View?) {
            // Passes the view given here rather than v; a null listener turns taps into no-ops.
            listener?.onClick(view)
        }
    })
}

// Falls back to white when the string is not a valid #RRGGBB or #AARRGGBB value
fun String.parseHexColor(): Int {
    return if (this.startsWith("#") && (this.length == 7 || this.length == 4 || this.length == 9)) {
        try {
            Color.parseColor(this)
        } catch (e: IllegalArgumentException) {
            Color.parseColor("#FFFFFF")
        }
    } else {
        Color.parseColor("#FFFFFF")
    }
}
