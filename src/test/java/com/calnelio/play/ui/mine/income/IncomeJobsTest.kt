/*
 * Exercises a woman's income screens: the overview rows, the income and settlement tabs of the
 * details list, their filter menus, the withdrawal records and the weekly subsidy row. Each test
 * seeds activity through repository calls made as another user or as her. It then logs back in as
 * her, opens a screen and polls with Session.idleUntil. The screen is fixed at 360 by 1600 dp, and
 * pass() is called between taps that follow each other closely.
 */
package com.calnelio.play.ui.mine.income

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.calnelio.play.Constants
import com.calnelio.play.R
import com.calnelio.play.common.utils.MMKVUtils
import com.calnelio.play.host.Session
import com.calnelio.play.http.repository.UserConfigRepository
import com.calnelio.play.ui.mine.income.list.IncomeListActivity
import com.calnelio.play.ui.mine.income.withdraw.WithdrawListActivity
import com.calnelio.play.ui.mine.web.WebViewActivity
import com.calnelio.stub.server.configure
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** A woman's income: the overview, the income details a gift shows in, the withdrawal records (none), the weekly subsidy. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class IncomeJobsTest {

    @After
    fun closeScreens() = Session.close()

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Advances the main looper clock by one second, so a click that comes soon after another is
     * not swallowed by the click throttle.
     */
    private fun pass() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun giftReceivedShowsInTheOverviewAndTheIncomeDetails() {
        val server = Session.backend()
        val woman = Session.login("13800008001", "2")
        // The man gets 100 diamonds so the gift can be paid; `also` returns his id after the
        // profile is seeded.
        val man = Session.login("13800008002", "1").also { server.profile(it).addProperty("diamond", 100) }
        // The gift is sent while the man is logged in; the login on the next line switches back so
        // the income screens load her data.
        runBlocking { UserConfigRepository().giveGift(woman, "1", "2") }
        Session.login("13800008001", "2")

        // the mine tab's income entry: IncomeActivity.start(context)
        val income = Session.open(IncomeActivity::class.java,
            Intent(app, IncomeActivity::class.java)).setup().get()
        val rows = income.findViewById<RecyclerView>(R.id.recycler_list)!!
        // Two overview rows are expected: index 0 opens the income details and index 1 the
        // withdrawal records, as tapped further down.
        assertTrue(Session.idleUntil { rows.childCount == 2 })
        // The gift leaves her 52 crystals, and the withdrawal figure below is 5.2, a tenth of that
        // balance.
        assertEquals("当前余额：52水晶", income.findViewById<TextView>(R.id.tv_current_withdraw_balance)!!.text.toString())
        assertEquals("5.2", income.findViewById<TextView>(R.id.tv_withdraw_money)!!.text.toString())

        // below the minimum the withdraw button only tells so
        pass()
        income.findViewById<TextView>(R.id.btn_withdraw)!!.performClick()
        // Below the minimum the button only shows the quoted message, and the null peek proves
        // that no screen was started.
        assertTrue(Session.idleUntil { Session.texts(income).contains("当前水晶未达到最低兑换要求，还不能发起兑换") })
        assertNull(shadowOf(app).peekNextStartedActivity())

        // Robolectric records the started intent without running it, so the test takes the intent
        // and opens the activity itself.
        rows.getChildAt(0).performClick()
        val details = shadowOf(app).nextStartedActivity
        assertEquals(IncomeListActivity::class.java.name, details.component!!.className)
        val list = Session.open(IncomeListActivity::class.java, details).setup().get()
        assertEquals("收益明细", list.findViewById<Toolbar>(R.id.toolbar)!!.title.toString())
        assertTrue(Session.idleUntil { Session.texts(list).contains("礼物-爱心") })
        // Partner ids are shown zero-padded to eight digits by this format; an id of 42 would read
        // 00000042.
        assertTrue(Session.texts(list).contains("对方ID：" + String.format("%08d", man.toLong())))
        // a gift is income, not yet a settlement
        pass()
        list.findViewById<android.view.View>(R.id.radio_btn_settlement)!!.performClick()
        // The settlement tab is a fragment inside the same activity, found by its type in the
        // fragment manager.
        val settlement = list.supportFragmentManager.fragments.first { it is com.calnelio.play.ui.mine.income.list.SettlementFragment }
        assertTrue(Session.idleUntil { Session.texts(settlement.requireView()).contains("暂无结算明细") })
        // The gift line shows in the income tab but not in the settlement tab, which has only the
        // empty message.
        assertTrue(!Session.texts(settlement.requireView()).contains("礼物-爱心"))

        pass()
        rows.getChildAt(1).performClick()
        val withdrawals = shadowOf(app).nextStartedActivity
        assertEquals(WithdrawListActivity::class.java.name, withdrawals.component!!.className)
        val records = Session.open(WithdrawListActivity::class.java, withdrawals).setup().get()
        assertEquals("兑换明细", records.findViewById<Toolbar>(R.id.toolbar)!!.title.toString())
        assertTrue(Session.idleUntil { Session.texts(records).contains("暂无提现记录") })
    }

    @Test
    fun callAndMessageShowInTheIncomeDetailsAndTheCallsFilterKeepsTheCall() {
        val server = Session.backend()
        val woman = Session.login("13800008003", "2")
        // Her video price of 60 and text price of 10 set what the call and the message add to her
        // income.
        server.profile(woman).addProperty("priceVideo", 60)
        server.profile(woman).addProperty("priceText", 10)
        val man = Session.login("13800008004", "1").also { server.profile(it).addProperty("diamond", 100) }
        runBlocking {
            // a video call of one minute, then a text
            UserConfigRepository().userConnectStartV2(woman, "80038004", "3")
            UserConfigRepository().userConnectEndV2("80038004", "30000")
            UserConfigRepository().textChargeCase(woman, "0", "80038004m", "你好")
        }
        Session.login("13800008003", "2")

        val list = Session.open(IncomeListActivity::class.java, Intent(app, IncomeListActivity::class.java)).setup().get()
        assertTrue(Session.idleUntil { Session.texts(list).containsAll(listOf("视频通话", "消息")) })
        // 70 is 60 for the video call plus 10 for the message, so both charges reached her backend
        // profile.
        assertEquals("70", server.profile(woman).get("diamondIncome").asString)
        // 筛选 → 通话收益 (menu position 2), once the list's second load as it opens (initData, then onResume) is in
        assertTrue(com.calnelio.play.ui.mine.answered())
        list.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.menu_filter_item, 0)
        val menu = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rvc)!!
        // The income filter menu has five entries; waiting for all of them makes sure position 2
        // exists before it is tapped.
        assertTrue(Session.idleUntil { menu.childCount == 5 })
        menu.getChildAt(2).performClick()
        // The message line disappearing shows the filter was applied; the call line, its 60 and
        // the padded partner id must stay.
        assertTrue(Session.idleUntil { !Session.texts(list).contains("消息") })
        assertTrue(Session.texts(list).containsAll(listOf("视频通话", "60", "对方ID：" + String.format("%08d", man.toLong()))))
    }

    @Test
    fun aSettlementFilterLeavesTheIncomeListAsItIs() {
        val server = Session.backend()
        val woman = Session.login("13800008006", "2")
        server.profile(woman).addProperty("priceVideo", 60)
        server.profile(woman).addProperty("priceText", 10)
        Session.login("13800008007", "1").also { server.profile(it).addProperty("diamond", 100) }
        runBlocking {
            UserConfigRepository().userConnectStartV2(woman, "80068007", "3")
            UserConfigRepository().userConnectEndV2("80068007", "30000")
            UserConfigRepository().textChargeCase(woman, "0", "80068007m", "你好")
        }
        Session.login("13800008006", "2")

        val list = Session.open(IncomeListActivity::class.java, Intent(app, IncomeListActivity::class.java)).setup().get()
        assertTrue(Session.idleUntil { Session.texts(list).containsAll(listOf("视频通话", "消息")) })
        pass()
        // Switching to the settlement tab first makes the filter menu below belong to that tab,
        // with three entries instead of the income tab's five.
        list.findViewById<android.view.View>(R.id.radio_btn_settlement)!!.performClick()
        assertTrue(com.calnelio.play.ui.mine.answered())
        // 筛选 on the settlement page → 待结算 (menu position 2)
        list.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.menu_filter_item, 0)
        val menu = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rvc)!!
        assertTrue(Session.idleUntil { menu.childCount == 3 })
        menu.getChildAt(2).performClick()
        // answered() is checked after the choice so the settlement request has returned before the
        // income tab is inspected.
        assertTrue(com.calnelio.play.ui.mine.answered())
        val income = list.supportFragmentManager.fragments.first { it is com.calnelio.play.ui.mine.income.list.IncomeFragment }
        // The income fragment must still list both the call and the message, because a settlement
        // filter leaves that tab alone.
        assertTrue(Session.texts(income.requireView()).containsAll(listOf("视频通话", "消息")))
    }

    /** With the operators showing the weekly task subsidy, her income lists its row, which opens its page with her token. */
    @Test
    fun weeklySubsidyTheOperatorsShowOpensItsPage() {
        val server = Session.backend()
        Session.login("13800008005", "2")
        // The settings change on the backend after login and before the screen opens, so the first
        // load already sees the subsidy shown.
        server.configure("hideWeekSubsidy", "2")
        server.configure("weekDay", "3")
        try {
            val income = Session.open(IncomeActivity::class.java, Intent(app, IncomeActivity::class.java)).setup().get()
            val rows = income.findViewById<RecyclerView>(R.id.recycler_list)!!
            // With the subsidy shown there are three rows, and the subsidy row comes first, ahead
            // of the two rows of the first test.
            assertTrue(Session.idleUntil { rows.childCount == 3 })
            assertTrue(Session.texts(rows.getChildAt(0)).contains("本周任务补贴（3日）"))
            rows.getChildAt(0).performClick()
            // The row starts its page asynchronously, so the test waits for a started activity
            // before taking it.
            assertTrue(Session.idleUntil { shadowOf(app).peekNextStartedActivity() != null })
            val page = shadowOf(app).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, page.component!!.className)
            assertEquals(Constants.H5Url.WEEK_BuTie.url(), page.getStringExtra("url"))
            // The page must receive the same token the app keeps in MMKV under EXTRA_TOKEN for the
            // logged-in user.
            assertEquals(MMKVUtils.getString("EXTRA_TOKEN", ""), page.getStringExtra("webToken"))
        } finally {
            server.configure("hideWeekSubsidy", "1")
            server.configure("weekDay", "0")
        }
    }
}
