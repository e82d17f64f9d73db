package spanstyle

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * A clickable link in the given colour, without underline; [onClick] runs on a tap.
 */
class HighlightSpan(color: String, private val onClick: (View) -> Unit) : ClickableSpan() {
    private val color = Color.parseColor(color)

    override fun onClick(widget: View) = onClick.invoke(widget)

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }
}
