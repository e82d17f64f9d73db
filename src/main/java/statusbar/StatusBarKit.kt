package statusbar

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

/**
 * Status bar of an activity: its colour and whether its icons are dark (light = true, for a light
 * background). with() gives the app's default: a white bar with dark icons.
 */
object StatusBarKit {

    @JvmStatic
    fun with(activity: Activity) = setColor(activity, Color.WHITE, true)

    @JvmStatic
    @JvmOverloads
    fun setColor(activity: Activity, color: Int, light: Boolean = false) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
        val decor = window.decorView
        decor.systemUiVisibility = if (light) {
            decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    @JvmStatic
    fun setStatusBarColor(activity: Activity, color: Int) = setColor(activity, color)

    @JvmStatic
    fun setStatusBar(activity: Activity, color: Int, light: Boolean) = setColor(activity, color, light)

    @JvmStatic
    fun setLightStatusBar(activity: Activity, color: Int, light: Boolean) = setColor(activity, color, light)

    @JvmStatic
    fun set(activity: Activity, color: Int, light: Boolean) = setColor(activity, color, light)

    /** color -1 keeps the bar's colour and only sets the icons. */
    @JvmStatic
    fun StatusBarLightMode(activity: Activity, color: Int, light: Boolean) =
        setColor(activity, if (color == -1) activity.window.statusBarColor else color, light)

    /** Lays the content under a transparent status bar (0 = no room kept for the bar). */
    @JvmStatic
    fun setStatusbarHeight(activity: Activity, height: Int) {
        val window = activity.window
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        if (height > 0) {
            window.decorView.setPadding(0, height, 0, 0)
        }
    }
}
