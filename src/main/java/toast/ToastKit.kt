package toast

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * The app's toast helper: shows a short text or a string resource on the main thread, from any
 * thread. The application context comes from init(application) (ToastServerImpl calls it). A
 * null or empty text shows nothing. The named kinds (warning, error, hint, ...) all show the same
 * plain toast; showRes(res, duration) shows a long toast when duration exceeds 2000 ms.
 */
object ToastKit {
    private var application: Application? = null
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun init(application: Application) {
        this.application = application
    }

    private fun showText(text: CharSequence?, duration: Int) {
        val app = application ?: return
        if (text.isNullOrEmpty()) return
        val action = Runnable { Toast.makeText(app, text, duration).show() }
        if (Looper.myLooper() == Looper.getMainLooper()) action.run() else mainHandler.post(action)
    }

    private fun textOf(@StringRes resId: Int): String? = application?.getString(resId)

    @JvmStatic
    fun show(text: CharSequence?) = showText(text, Toast.LENGTH_SHORT)

    @JvmStatic
    fun show(@StringRes resId: Int) = showText(textOf(resId), Toast.LENGTH_SHORT)

    @JvmStatic
    fun showShort(text: CharSequence?) = show(text)

    @JvmStatic
    fun showToast(text: CharSequence?) = show(text)

    @JvmStatic
    fun showText(text: CharSequence?) = show(text)

    @JvmStatic
    fun showMessage(text: CharSequence?) = show(text)

    @JvmStatic
    fun showTip(text: CharSequence?) = show(text)

    @JvmStatic
    fun showHint(text: CharSequence?) = show(text)

    @JvmStatic
    fun showNotice(text: CharSequence?) = show(text)

    @JvmStatic
    fun showWarning(text: CharSequence?) = show(text)

    @JvmStatic
    fun showWarning(@StringRes resId: Int) = show(resId)

    @JvmStatic
    fun showError(text: CharSequence?) = show(text)

    @JvmStatic
    fun showErrorToast(text: CharSequence?) = show(text)

    @JvmStatic
    fun showSuccess(text: CharSequence?) = show(text)

    @JvmStatic
    fun showSuccess(@StringRes resId: Int) = show(resId)

    @JvmStatic
    fun showRes(@StringRes resId: Int) = show(resId)

    @JvmStatic
    fun showRes(@StringRes resId: Int, duration: Int) =
        showText(textOf(resId), if (duration > 2000) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)

    @JvmStatic
    fun showResource(@StringRes resId: Int) = show(resId)

    @JvmStatic
    fun showToastRes(@StringRes resId: Int) = show(resId)

    @JvmStatic
    fun showResHint(@StringRes resId: Int) = show(resId)
}

/** Shows this text as a toast. */
fun CharSequence?.toast() = ToastKit.show(this)
