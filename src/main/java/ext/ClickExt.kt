package ext

import android.os.SystemClock
import android.view.View
import androidx.lifecycle.LifecycleOwner

/**
 * Click throttling for views: a click runs the action only when at least the interval (ms) has
 * passed since the last click that ran it, on the same view, or, with singleClick, on any view
 * set up with singleClick. The other names are the same click under the names the screens use.
 */
private const val DEFAULT_INTERVAL = 500L
private var lastSingleClick = 0L

private fun View.throttled(interval: Long, singleClick: Boolean, block: (View) -> Unit) {
    var last = 0L
    setOnClickListener { v ->
        val now = SystemClock.elapsedRealtime()
        val previous = if (singleClick) lastSingleClick else last
        if (now - previous >= interval) {
            if (singleClick) lastSingleClick = now else last = now
            block(v)
        }
    }
}

/** component: the screen the view belongs to (its listener lives as long as the view). */
fun View.throttleClick(
    interval: Long = DEFAULT_INTERVAL,
    singleClick: Boolean = false,
    component: LifecycleOwner? = null,
    delayMillis: Long = interval,
    block: (View) -> Unit
) = throttled(delayMillis, singleClick, block)

fun List<View>.throttleClicks(
    interval: Long = DEFAULT_INTERVAL,
    singleClick: Boolean = false,
    block: (View) -> Unit
) = forEach { it.throttled(interval, singleClick, block) }

fun View.clickThrottled(interval: Long = DEFAULT_INTERVAL, singleClick: Boolean = false, block: (View) -> Unit) =
    throttled(interval, singleClick, block)

fun View.clickDebounce(interval: Long = DEFAULT_INTERVAL, block: (View) -> Unit) = throttled(interval, false, block)

fun View.clickWithDebounce(interval: Long = DEFAULT_INTERVAL, block: (View) -> Unit) = throttled(interval, false, block)

fun View.clickWithTrigger(interval: Long = DEFAULT_INTERVAL, block: (View) -> Unit) = throttled(interval, false, block)

fun View.onDebounceClick(interval: Long = DEFAULT_INTERVAL, block: (View) -> Unit) = throttled(interval, false, block)

fun View.onSingleClick(interval: Long = DEFAULT_INTERVAL, block: (View) -> Unit) = throttled(interval, true, block)

fun View.singleClick(interval: Long = DEFAULT_INTERVAL, block: (View) -> Unit) = throttled(interval, true, block)

fun View.setOnClickWithDelay(interval: Long = DEFAULT_INTERVAL, block: (View) -> Unit) = throttled(interval, false, block)

fun View.setOnThrottledClick(interval: Long = DEFAULT_INTERVAL, block: (View) -> Unit) = throttled(interval, false, block)

fun View.clicks(interval: Long = DEFAULT_INTERVAL, block: (View) -> Unit) = throttled(interval, false, block)

fun View.onClick(interval: Long = DEFAULT_INTERVAL, block: (View) -> Unit) = throttled(interval, false, block)

/** The same throttled click on one view. */
fun click(view: View, interval: Long = DEFAULT_INTERVAL, action: (View) -> Unit) = view.throttled(interval, false, action)

/** The same throttled click on each of the views. */
fun click(views: List<View>, interval: Long = DEFAULT_INTERVAL, action: (View) -> Unit) =
    views.forEach { it.throttled(interval, false, action) }
