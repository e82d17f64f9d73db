package guard

import android.app.Activity
import java.util.WeakHashMap

/**
 * Back-press guard per activity: while an activity is guarded, its back action does not finish it;
 * reset lifts the guard.
 */
object BackGuard {
    private val guarded = WeakHashMap<Activity, Boolean>()

    @JvmStatic
    fun isGuarded(activity: Activity): Boolean = guarded[activity] == true

    @JvmStatic
    fun reset(activity: Activity) {
        guarded.remove(activity)
    }
}
