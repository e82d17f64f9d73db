/*
 * Exercises recharging diamonds from the mine tab: the agreement checkbox, WeChat and Alipay
 * orders that are never paid, and the recharge popup. It also covers the spending and recharge
 * details with their filter menus. Tests open RechargeActivity with the extras its start call
 * passes, seed the backend through repositories or profile fields, and wait with
 * Session.idleUntil. Taps are preceded by idle time because the buttons, the adapter and the
 * toolbar are throttled against the clock.
 */
package com.calnelio.play.ui.mine.recharge

import com.calnelio.play.host.Session
import android.content.Intent
import android.os.Looper
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.calnelio.play.R
import com.calnelio.play.pop.PopRecharge
import com.calnelio.play.ui.mine.web.WeChatPayWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import kotlinx.coroutines.runBlocking
import com.calnelio.play.http.repository.GuardsRepository
import com.calnelio.play.http.repository.UserConfigRepository
import com.calnelio.play.ui.mine.recharge.expenditure.ExpenditureListActivity
import com.calnelio.play.ui.mine.recharge.order.RechargeOrderActivity
import com.calnelio.stub.server.offerDiscount
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Recharging diamonds from the mine tab: the agreement is required; a WeChat order ends unpaid. */
@RunWith(RobolectricTestRunner::class)
class RechargeJobsTest {

    @After
    fun closeScreens() = Session.close()

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun weChatRechargeOpensThePayPageAndLeavesTheBalanceUnpaid() {
        val server = Session.backend()
        val me = Session.login("13800003001", "1")
        // The discount adds an offer row in front of the packages, which is why this test expects
        // 5 rows and the Alipay test, without it, 4.
        server.offerDiscount(me, "1")
        // the mine tab's balance button: RechargeActivity.start(activity, "200", "")
        val activity = Session.open(RechargeActivity::class.java,
            Intent(app, RechargeActivity::class.java).putExtra("from", "200").putExtra("to_userid", ""))
            .setup().get()
        val packages = activity.findViewById<RecyclerView>(R.id.recycler_recharge)!!
        // the offer first, then the packages at their prices (the first, 60 diamonds for 6 yuan, chosen)
        assertTrue(Session.idleUntil { packages.childCount == 5 })
        // startsWith is used because the offer row's text may continue past the quoted price.
        assertTrue(Session.texts(packages.getChildAt(0)).any { it.startsWith("充值特惠￥1.00起") })
        assertTrue(Session.texts(packages.getChildAt(1)).containsAll(listOf("60", "￥6.00")))
        // clicks are throttled on the clock, which Robolectric starts near zero
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        activity.findViewById<TextView>(R.id.btn_recharge)!!.performClick()
        // Without the agreement checked, the button only toasts the rule message and starts
        // nothing.
        assertEquals(activity.getString(R.string.recharge_rule_msg), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).peekNextStartedActivity())

        // Both choices are made by setting the buttons' checked state directly rather than by
        // tapping them.
        activity.findViewById<CompoundButton>(R.id.cb_recharge_rule)!!.isChecked = true
        activity.findViewById<CompoundButton>(R.id.radio_btn_wechat)!!.isChecked = true
        // The rule-message tap counted against the throttle, so another second passes before the
        // second tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<TextView>(R.id.btn_recharge)!!.performClick()
        assertTrue(Session.idleUntil { shadowOf(app).peekNextStartedActivity() != null })
        val pay = shadowOf(app).nextStartedActivity
        assertEquals(WeChatPayWebActivity::class.java.name, pay.component!!.className)
        // Only the presence of an orderId extra is checked, not its value.
        assertTrue(pay.extras.toString().contains("orderId="))
        // The pay page is never completed, so his balance stays at the 0 he started with.
        assertEquals(0, server.profile(me).get("diamond").asInt)
    }

    @Test
    fun theRechargePopupShowsThePackages() {
        Session.backend()
        Session.login("13800003007", "1")
        val host = Session.open(ExpenditureListActivity::class.java, Intent(app, ExpenditureListActivity::class.java)).setup().get()
        // The popup is shown over the details screen with empty extras; its package list is found
        // in the host's decor view and has 4 rows without an offer.
        PopRecharge.show(host, "", "")
        assertTrue(Session.idleUntil { host.window.decorView.findViewById<RecyclerView>(R.id.recycler_recharge)?.childCount == 4 })
    }

    @Test
    fun guardBoughtShowsInTheDiamondDetailsAndNoRechargeInTheRechargeDetails() {
        val server = Session.backend()
        val woman = Session.login("13800003002", "2")
        val me = Session.login("13800003003", "1")
        server.profile(me).addProperty("diamond", 600)
        // The "1" package costs 520 of his 600 diamonds, and that spending is what the details
        // list must show.
        runBlocking { GuardsRepository().userGuardOrder(woman, "1") }

        val activity = Session.open(RechargeActivity::class.java,
            Intent(app, RechargeActivity::class.java).putExtra("from", "200").putExtra("to_userid", ""))
            .setup().get()
        // the toolbar's 明细 item (one tap in 500 ms of wall time; the last may be an earlier test's)
        Session.idleUntil(600) { false }
        // The toolbar item opens a two-entry popup: position 1 leads to the spending details and
        // position 0, used later, to the recharge orders.
        activity.mToolbar.menu.performIdentifierAction(R.id.menu_consumption_item, 0)
        val menu = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rvc)!!
        assertTrue(Session.idleUntil { menu.childCount == 2 })
        menu.getChildAt(1).performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(ExpenditureListActivity::class.java.name, opened.component!!.className)

        val details = Session.open(ExpenditureListActivity::class.java, opened).setup().get()
        assertTrue(Session.idleUntil { Session.texts(details).contains("守护") })
        assertTrue(Session.texts(details).contains("520钻石"))
        // the row names her, and opens her page
        assertTrue(Session.texts(details).contains("对方ID：" + String.format("%08d", woman.toLong())))
        details.findViewById<RecyclerView>(R.id.rv_expenditure)!!.getChildAt(0).performClick()
        // The null-safe call makes a missing start fail this equality rather than throw; the row
        // passes her id as the userId extra.
        assertEquals(woman, shadowOf(app).nextStartedActivity?.getStringExtra("userId"))

        // the recharge details: no recharge was paid
        Session.idleUntil(600) { false } // the toolbar takes one tap in 500 ms of wall time
        // The recharge activity is still alive under Robolectric, so its toolbar is used again for
        // the second entry.
        activity.mToolbar.menu.performIdentifierAction(R.id.menu_consumption_item, 0)
        val again = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rvc)!!
        assertTrue(Session.idleUntil { again.childCount == 2 })
        again.getChildAt(0).performClick()
        // The intent started by position 0 is opened as RechargeOrderActivity and must show the
        // no-recharge message.
        val orders = Session.open(RechargeOrderActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertTrue(Session.idleUntil { Session.texts(orders).contains(orders.getString(R.string.msg_no_recharge_detail)) })
    }

    @Test
    fun callShowsInTheDiamondDetailsFilteredToCalls() {
        val server = Session.backend()
        val woman = Session.login("13800003005", "2")
        // Her voice price of 30 is what the one-minute call costs him, and 10 is what the text
        // costs.
        server.profile(woman).addProperty("priceVoice", 30)
        server.profile(woman).addProperty("priceText", 10)
        Session.login("13800003006", "1").also { server.profile(it).addProperty("diamond", 100) }
        runBlocking {
            // a voice call of one minute, then a text
            UserConfigRepository().userConnectStartV2(woman, "30053006", "2")
            UserConfigRepository().userConnectEndV2("30053006", "30000")
            UserConfigRepository().textChargeCase(woman, "0", "30053006m", "你好")
        }

        val details = Session.open(ExpenditureListActivity::class.java, Intent(app, ExpenditureListActivity::class.java)).setup().get()
        assertTrue(Session.idleUntil { Session.texts(details).containsAll(listOf("语音通话", "消息")) })
        // 筛选 → 通话 (menu position 2; one tap in 500 ms of wall time)
        Session.idleUntil(600) { false }
        details.mToolbar.menu.performIdentifierAction(R.id.menu_filter_item, 0)
        val menu = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rvc)!!
        // Waiting for more than two entries makes sure position 2 exists before it is tapped.
        assertTrue(Session.idleUntil { menu.childCount > 2 })
        menu.getChildAt(2).performClick()
        assertTrue(Session.idleUntil { !Session.texts(details).contains("消息") })
        // After filtering only the call is left, with its 30 diamonds and her zero-padded id.
        assertTrue(Session.texts(details).containsAll(listOf("语音通话", "30钻石", "对方ID：" + String.format("%08d", woman.toLong()))))
    }

    @Test
    fun aliRechargeGoesThroughAlipayAndStaysUnpaid() {
        val server = Session.backend()
        val me = Session.login("13800003004", "1")
        val activity = Session.open(RechargeActivity::class.java,
            Intent(app, RechargeActivity::class.java).putExtra("from", "200").putExtra("to_userid", ""))
            .setup().get()
        val packages = activity.findViewById<RecyclerView>(R.id.recycler_recharge)!!
        assertTrue(Session.idleUntil { packages.childCount == 4 })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<CompoundButton>(R.id.cb_recharge_rule)!!.isChecked = true
        activity.findViewById<CompoundButton>(R.id.radio_btn_ali)!!.isChecked = true
        activity.findViewById<TextView>(R.id.btn_recharge)!!.performClick()
        // the order goes to Alipay's PayTask; without a payment it answers with its memo, not paid
        assertTrue(Session.idleUntil { ShadowToast.getTextOfLatestToast() != null })
        assertTrue(ShadowToast.getTextOfLatestToast() != activity.getString(R.string.pay_already))
        assertEquals(0, server.profile(me).get("diamond").asInt)
    }
}
