/*
 * Shows or hides the soft keyboard through the activity's InputMethodManager; the extra names only
 * forward to hideInput.
 */
package ext

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Soft keyboard of an activity's focused view. */
object KeyboardHelper {

    @JvmStatic
    fun showInput(activity: Activity) {
        // With no focused view there is nothing to type into, so nothing is shown.
        val view = activity.currentFocus ?: return
        view.requestFocus()
        imm(activity).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun hideInput(activity: Activity) {
        // Without a focused view, the decor view's window token is used, so the keyboard can still
        // be hidden.
        val view: View = activity.currentFocus ?: activity.window.decorView
        imm(activity).hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity) = hideInput(activity)

    @JvmStatic
    fun hide(activity: Activity) = hideInput(activity)

    private fun imm(activity: Activity) =
        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
