package spans

import android.text.method.LinkMovementMethod

/**
 * Movement method that hands taps on clickable spans (HighlightSpan) to their handlers.
 */
class ClickableMovementMethod : LinkMovementMethod() {
    companion object {
        private val sInstance by lazy { ClickableMovementMethod() }

        @JvmStatic
        fun getInstance(): ClickableMovementMethod = sInstance
    }
}
