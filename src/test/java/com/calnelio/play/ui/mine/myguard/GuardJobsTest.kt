/*
 * Buys a guard package for a woman from the guard dialog, then checks the man's payment and both
 * guard lists. A second test places the order through the repository and checks that pulling his
 * list down shows her. The dialog runs on a bare FragmentActivity and its packages are polled
 * until loaded. Taps are spaced with idle time because the dialog's adapter and other clicks are
 * throttled. Balances are read back from the backend profile after each attempt.
 */
package com.calnelio.play.ui.mine.myguard

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.calnelio.play.R
import com.calnelio.play.common.dialog.GuardDialogFragment
import com.calnelio.play.common.utils.AppUtils
import com.calnelio.play.host.Session
import com.calnelio.play.http.repository.GuardsRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** A man guards a woman from her page's guard dialog; his guards list shows her, hers shows him. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class GuardJobsTest {

    @After
    fun closeScreens() = Session.close()

    private val app = RuntimeEnvironment.getApplication()

    private fun pass() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun guardBoughtFromTheDialogIsPaidAndListedInMyGuards() {
        val server = Session.backend()
        val woman = Session.login("13800009001", "2")
        val man = Session.login("13800009002", "1")
        // as UserInfoActivity's guard icon opens it
        val host = Session.open(FragmentActivity::class.java).setup().get()
        // The woman is the dialog's target and the man, logged in last, is the buyer.
        val dialog = GuardDialogFragment.newInstance(GuardDialogFragment.getDialogType(), woman, "2")
        dialog.show(host.supportFragmentManager, "guard_dialog")
        // The decor view is looked up on each call because the dialog and its window exist only
        // after show has taken effect.
        fun window() = dialog.dialog!!.window!!.decorView
        // The dialog is read through null-safe calls since it is null until the fragment has been
        // shown; three packages are expected.
        assertTrue(Session.idleUntil { dialog.dialog?.findViewById<RecyclerView>(R.id.rv_guards)?.childCount == 3 })
        val packages = window().findViewById<RecyclerView>(R.id.rv_guards)!!
        assertTrue(Session.texts(window()).containsAll(listOf("我要守护她", "爱她，就成为她的守护天使吧！守护成功后绑定关系！", "守护她7天", "520")))

        // no balance: the top-up prompt, no order
        pass()
        // With no diamonds the first package only shows the top-up prompt in the host, and the
        // balance stays 0, so no order was placed.
        packages.getChildAt(0).performClick()
        assertTrue(Session.idleUntil { Session.texts(host).contains("您的钻石余额不足了，\n赶快去充值吧！") })
        assertTrue(server.profile(man).get("diamond").asInt == 0)

        // with 600 diamonds (the mine tab keeps the balance it loaded)
        server.profile(man).addProperty("diamond", 600)
        // Updates the balance the client holds to match the 600 written to the profile, so the
        // dialog's check sees enough diamonds.
        AppUtils.refreshBalance(600, "test")
        // the adapter takes one tap in 300 ms of wall time
        Session.idleUntil(350) { false }
        packages.getChildAt(0).performClick()
        // The dialog closes on a successful purchase; 600 minus the 520 package leaves the 80
        // checked below.
        assertTrue(Session.idleUntil { !dialog.isAdded })
        assertEquals(80, server.profile(man).get("diamond").asInt)

        // the mine menu's my_guard
        val mine = Session.open(MyGuardActivity::class.java,
            Intent(app, MyGuardActivity::class.java)).setup().get()
        assertTrue(Session.idleUntil { Session.texts(mine).contains("已连续守护1天") })
        assertTrue(Session.texts(mine).contains(server.profile(woman).get("nickName").asString))
        assertFalse(Session.texts(mine).contains("守护已失效"))

        // hers shows him
        Session.login("13800009001", "2")
        val hers = Session.open(MyGuardActivity::class.java, Intent(app, MyGuardActivity::class.java)).setup().get()
        assertTrue(Session.idleUntil { Session.texts(hers).contains(server.profile(man).get("nickName").asString) })
    }

    @Test
    fun myGuardsPulledDownShowAGuardBoughtMeanwhile() {
        val server = Session.backend()
        val woman = Session.login("13800009011", "2")
        val man = Session.login("13800009012", "1")
        server.profile(man).addProperty("diamond", 600)
        val mine = Session.open(MyGuardActivity::class.java, Intent(app, MyGuardActivity::class.java)).setup().get()
        // his first tab, whom he guards: none yet
        val pull = mine.supportFragmentManager.fragments.filterIsInstance<MyGuardFragment>().first { it.type == 1 }.binding.refreshLayout
        assertTrue(Session.idleUntil { Session.texts(mine).any { it.startsWith("暂无守护") } })

        // he guards her (the guard dialog's 7-day package), then pulls his list down and lets go
        runBlocking { GuardsRepository().userGuardOrder(woman, "1") }
        fun touch(action: Int, y: Float) =
            pull.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 200f, y, 0))
        touch(MotionEvent.ACTION_DOWN, 100f)
        // Twenty moves from 150 to 1100 in steps of 50, each followed by a 16 ms frame, make a
        // long, frame-paced pull.
        for (y in 150..1100 step 50) {
            touch(MotionEvent.ACTION_MOVE, y.toFloat())
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        touch(MotionEvent.ACTION_UP, 1100f)
        // One idle second after the release lets the refresh request go out before its result is
        // polled for.
        pass()
        assertTrue(Session.idleUntil { Session.texts(mine).contains(server.profile(woman).get("nickName").asString) })
    }
}
