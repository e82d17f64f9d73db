package com.calnelio.play.host

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calnelio.net.entity.ApiSuccessResponse
import com.calnelio.play.AppContext
import com.calnelio.play.common.audio.AVChatSoundPlayer
import com.calnelio.play.common.bean.UserInfoBean
import com.calnelio.play.common.utils.MMKVUtils
import com.calnelio.play.common.utils.RestartUtils
import com.calnelio.play.http.NetInfoProvider
import com.calnelio.play.http.repository.LoginRepository
import com.calnelio.stub.server.BackendStandIn
import im.ImLoginKit
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.IOException
import java.net.URI

/**
 * What the job tests share: the backend stand-in (started once, on the port the app already
 * reads when a test before this one started it), a user logged in the way the login screen leaves
 * one (SMS login at the stand-in, user id, token and gender stored), and waiting on the main looper
 * while the network answers.
 */
object Session {

    private val opened = mutableListOf<ActivityController<*>>()

    private var openedIn: android.app.Application? = null

    /**
     * A screen to start (setup()) that close() ends: a screen left resumed would still answer the
     * app-wide events (loading, errors) of the tests after it. The first screen a test opens first
     * ends those an earlier test left open.
     */
    @JvmOverloads
    fun <T : Activity> open(type: Class<T>, intent: Intent? = null): ActivityController<T> {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        if (openedIn !== app) {
            close()
            openedIn = app
            freshClicks()
            freshEventBus()
        }
        return Robolectric.buildActivity(type, intent).also { opened.add(it) }
    }

    /** Ends the screens open() started, the last first, as the system ends them. */
    fun close() {
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
    }

    fun backend(): BackendStandIn {
        val url = System.getProperty(BackendStandIn.BASE_PROPERTY)
        return try {
            BackendStandIn.start(url?.let { URI(it).port } ?: 0)
        } catch (e: IOException) {
            BackendStandIn.start(0)
        }
    }

    /** Logs a user in by SMS code at the stand-in; sex "1" man, "2" woman. Returns the user id. */
    fun login(phone: String, sex: String): String {
        newProcess()
        val server = backend()
        val user: UserInfoBean = runBlocking {
            val repository = LoginRepository()
            repository.sendVerifySms(phone, "2")
            (repository.smsLogin(phone, "+86", server.smsCodeFor(phone), "", "", "") as ApiSuccessResponse<UserInfoBean>).response
        }
        server.profile(user.userId).addProperty("sex", sex)
        MMKVUtils.saveString("EXTRA_USER_ID", user.userId)
        MMKVUtils.saveString("EXTRA_TOKEN", user.tk)
        MMKVUtils.saveString("EXTRA_GENDER", sex)
        AppContext.getInstance().initLogin()
        NetInfoProvider.setUserId(user.userId)
        NetInfoProvider.setHttpToken(user.tk)
        // the process went through the splash screen (else each screen restarts the app from it)
        RestartUtils.getInstance().appStatus = 2
        return user.userId
    }

    /** Logs a user in as [login] does, and into IM with the password the stand-in issued. Returns the user id. */
    fun signIn(phone: String, sex: String): String {
        val id = login(phone, sex)
        imLogin(id)
        return id
    }

    /** Logs a user the stand-in knows into IM with the password it issued, as the login screen does. */
    fun imLogin(id: String) {
        var done = false
        ImLoginKit.getInstance().login(RuntimeEnvironment.getApplication(), id, backend().imPasswordOf(id)) { done = true }
        check(idleUntil { done }) { "IM login of $id" }
    }

    /**
     * Each test runs in a new Application; the process-wide singletons that hold the previous one
     * (its context, receivers registered on it) start over as in a new process.
     */
    private fun newProcess() {
        AVChatSoundPlayer::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        freshClicks()
        freshEventBus()
        forgetFileRoots()
    }

    /**
     * The click guards start over as in a new process: the last clicks' times (the clock starts over with each
     * test; the wall clock's guards would hold back a click in the next test's first second), and ButterKnife's, which lets the next click through only once the main looper has run
     * its "enable again" (an earlier test's looper was reset before it ran when that test ended on a click).
     */
    private fun freshClicks() {
        Class.forName("ext.ClickExtKt").getDeclaredField("lastSingleClick").apply { isAccessible = true }.setLong(null, 0L)
        com.calnelio.play.common.utils.ClickUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        com.calnelio.play.common.utils.AppUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        butterknife.internal.DebouncingOnClickListener::class.java.getDeclaredField("enabled").apply { isAccessible = true }.setBoolean(null, true)
    }

    /**
     * EventBus hands the events other threads post for the main thread to one poster, which keeps itself
     * marked busy until the main looper has run its message: an earlier test that ended with one pending
     * (its looper was reset before it ran) left it busy with no message to run, and no such event would
     * reach a screen again. Stuck so, it starts over as in a new process: idle, without that test's events.
     */
    private fun freshEventBus() {
        val bus = org.greenrobot.eventbus.EventBus.getDefault()
        val poster = org.greenrobot.eventbus.EventBus::class.java.getDeclaredField("mainThreadPoster").apply { isAccessible = true }.get(bus)
        if (poster !is android.os.Handler) return
        synchronized(poster) {
            val active = poster.javaClass.getDeclaredField("handlerActive").apply { isAccessible = true }
            if (!active.getBoolean(poster) || poster.hasMessages(0)) return
            val queue = poster.javaClass.getDeclaredField("queue").apply { isAccessible = true }.get(poster)
            val poll = queue.javaClass.getDeclaredMethod("poll").apply { isAccessible = true }
            while (poll.invoke(queue) != null) {
                // the earlier test's event
            }
            active.setBoolean(poster, false)
        }
    }

    /** FileProvider keeps the directories of the first app it served (an earlier test's) for the process. */
    fun forgetFileRoots() {
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as? MutableMap<*, *>)?.clear()
    }

    /** Runs the main looper until the condition holds (the network answers on other threads), at most 30 s by default (CI machines are slower). */
    fun idleUntil(timeoutMs: Long = 30_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return condition()
    }

    /** The texts shown in the activity's window (popups included). */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** The texts shown in the view and the views inside it. */
    fun texts(view: View): List<String> {
        val out = mutableListOf<String>()
        collect(view, out)
        return out
    }

    private fun collect(v: View, out: MutableList<String>) {
        if (v.visibility != View.VISIBLE) return
        if (v is TextView && v.text.isNotEmpty()) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i), out)
    }
}
