package mainthread

import android.os.Handler
import android.os.Looper

/** Runs code on the main thread: at once when already there, else posted to its looper. */
object MainThreadHelper {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun post(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else handler.post(block)
    }

    /** Runs block on the main thread after delayMillis. */
    @JvmStatic
    fun postDelayed(delayMillis: Long, block: () -> Unit) {
        handler.postDelayed(block, delayMillis)
    }
}

fun runOnMainThread(block: () -> Unit) = MainThreadHelper.post(block)

fun runOnMain(block: () -> Unit) = MainThreadHelper.post(block)
