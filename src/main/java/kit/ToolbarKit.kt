package kit

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

/**
 * Makes toolbar the activity's action bar without the default title (screens draw their own);
 * showBack shows the up arrow, whose click the screen handles.
 */
object ToolbarKit {
    @JvmStatic
    fun setup(activity: AppCompatActivity, toolbar: Toolbar, showBack: Boolean) {
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.let {
            it.setDisplayShowTitleEnabled(false)
            it.setDisplayHomeAsUpEnabled(showBack)
        }
    }
}

fun initToolbar(activity: AppCompatActivity, toolbar: Toolbar, showBack: Boolean) =
    ToolbarKit.setup(activity, toolbar, showBack)

fun setupToolbar(activity: AppCompatActivity, toolbar: Toolbar, showBack: Boolean) =
    ToolbarKit.setup(activity, toolbar, showBack)
