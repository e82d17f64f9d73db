package ext

import android.widget.TextView
import androidx.annotation.StringRes
import com.calnelio.play.AppContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Counts down from total seconds in scope: onTick gets the seconds left once a second (total,
 * total - 1, ... 1), then onFinish runs. Cancelling the scope stops it.
 */
fun TextView.startCountDown(
    scope: CoroutineScope,
    total: Int = 60,
    onTick: TextView.(Int) -> Unit,
    onFinish: TextView.() -> Unit
): Job = scope.launch {
    for (left in total downTo 1) {
        onTick(left)
        delay(1000)
    }
    onFinish()
}

/** A string of the app's resources. */
fun getString(@StringRes resId: Int): String = AppContext.context().getString(resId)

fun getStringRes(@StringRes resId: Int): String = getString(resId)
