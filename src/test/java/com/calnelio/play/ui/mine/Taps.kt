package com.calnelio.play.ui.mine

import android.os.Looper
import android.view.View
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A user's tap on a view whose click is throttled (ext.throttleClick counts from the last run
 * click, starting at 0 ms of uptime): the clock moves past the throttle interval first, as it
 * has on a phone that has been up a while.
 */
fun tap(view: View) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    view.performClick()
}

/** Lets the clock run on (popups animate in and out over some hundred milliseconds). */
fun passTime(ms: Long = 1000) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
}

/**
 * Waits until every call of the screens' HTTP client (RetrofitClient) has been answered, and lets
 * the main looper take the answers: a screen that asks the same thing twice shows the first answer
 * as early as the last one.
 */
fun answered(): Boolean {
    val lazyClient = network.BaseRetrofitClient::class.java.getDeclaredField("client\$delegate")
        .apply { isAccessible = true }.get(com.calnelio.play.http.RetrofitClient) as Lazy<*>
    val client = lazyClient.value as okhttp3.OkHttpClient
    val quiet = com.calnelio.play.host.Session.idleUntil { client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount() == 0 }
    shadowOf(Looper.getMainLooper()).idle()
    return quiet
}
