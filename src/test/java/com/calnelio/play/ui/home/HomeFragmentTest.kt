/*
 * Tests MainActivity's home tab under Robolectric against a backend that is rebuilt for each test,
 * because the lists page through every user of the other sex. The tests seed users through
 * Session.login and profile properties, open MainActivity, wait with Session.idleUntil for the
 * adapters to fill, and then tap rows, header tags, dialogs and tabs. They check the started
 * intents or the backend's state. Dialogs that show by themselves on opening are dismissed before
 * any tap that they might cover. The age-filter tests reset the static HomeFragment search fields
 * in finally, because those fields outlive the activity.
 */
package com.calnelio.play.ui.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.calnelio.play.common.bean.UserLuckBean
import com.calnelio.play.common.dialog.FateTodayDialog
import com.calnelio.play.common.dialog.HomeSearchDialog
import com.calnelio.play.ui.home.nearby.NearbyFragment
import com.calnelio.play.ui.home.newuser.NewUserFragment
import com.calnelio.play.common.utils.NimKits
import com.google.android.material.tabs.TabLayout
import androidx.recyclerview.widget.RecyclerView
import com.calnelio.play.R
import com.calnelio.play.common.bean.RecommendMaleBean
import com.calnelio.play.host.Session
import com.calnelio.play.main.MainActivity
import com.calnelio.play.ui.home.userinfo.UserInfoActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import com.calnelio.stub.server.BackendStandIn
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.calnelio.stub.server.configure
import com.calnelio.stub.server.offerDiscount
import com.calnelio.stub.server.publishActivity
import com.calnelio.play.ui.mine.web.WebViewActivity
import org.robolectric.Shadows.shadowOf

/** The home tab of MainActivity: the recommended list, a like from it, and a user's page opened from it. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    @After
    fun closeScreens() {
        // a screen left open still answers the app-wide events of the tests after it
        Session.close()
    }

    @Before
    fun freshBackend() {
        // the lists page through all users of the other sex: start each test with only its own
        BackendStandIn.stop()
        // This runs after the backend is stopped, so it runs on every test of the class, on top of
        // the clean backend.
        butterKnifeTapsOpen()
    }

    @Test
    fun recommendListShowsAWomanALikeIsKeptAndHerPageOpens() {
        val server = Session.backend()
        val her = Session.login("13900011001", "2")
        server.profile(her).addProperty("nickName", "Alice")
        Session.login("13900011002", "1")
        val main = Session.open(MainActivity::class.java).setup().get()
        val list = main.findViewById<RecyclerView>(R.id.recycler_recommend)
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as BaseQuickAdapter<RecommendMaleBean.UserListBean, *>
        // The recommended list loads asynchronously, and her row may not be first, so the test
        // waits for her id anywhere in the data.
        assertTrue(Session.idleUntil { adapter.data.any { it.userId == her } })
        val position = adapter.data.indexOfFirst { it.userId == her }
        assertTrue(Session.texts(item(list, adapter, position)).contains("Alice"))
        // no "make friends" activity published: its strip stays hidden
        assertEquals(View.GONE, main.findViewById<View>(R.id.ll_make_friend).visibility)

        // The like tap is made on a freshly laid-out row, because item() rebinds the list each
        // time it is called.
        item(list, adapter, position).findViewById<View>(R.id.tv_like_num).performClick()
        // The like is confirmed through the adapter's data model, not the view, at the same
        // position.
        assertTrue(Session.idleUntil { adapter.getItem(position).like == "1" })

        shadowOf(main).clearNextStartedActivities()
        item(list, adapter, position).performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(UserInfoActivity::class.java.name, next.component!!.className)
        assertEquals(her, next.getStringExtra("userId"))
        // the stand-in kept the like: her page shows it
        val page = Session.open(UserInfoActivity::class.java, next).setup().get()
        // Her page loads its own data from the backend; its IM button turning selected shows the
        // like was stored there, not only in the list.
        assertTrue(Session.idleUntil { page.findViewById<View>(R.id.tv_to_im).isSelected })
    }

    /**
     * Returns the bound row view for a data position. Adapter positions include the header rows,
     * so headerLayoutCount is added both to the scroll and to the holder lookup; with one header,
     * data position 0 is adapter position 1. Scrolling and a 4000-pixel-tall layout make sure that
     * row is bound.
     */
    private fun item(list: RecyclerView, adapter: BaseQuickAdapter<*, *>, position: Int): View {
        list.scrollToPosition(position + adapter.headerLayoutCount)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(position + adapter.headerLayoutCount)!!.itemView
    }

    @Test
    fun fateTodayGreetsTheWomenItShows() {
        val server = Session.backend()
        val her = Session.login("13900011101", "2")
        server.profile(her).addProperty("nickName", "Daisy")
        // into IM as the login screen does (the greeting goes out over it)
        Session.signIn("13900011102", "1")
        val main = Session.open(MainActivity::class.java).setup().get()
        // The fate-today dialog opens without any tap once the main screen has loaded.
        assertTrue(Session.idleUntil { main.supportFragmentManager.fragments.any { it is FateTodayDialog } })
        val fate = main.supportFragmentManager.fragments.filterIsInstance<FateTodayDialog>().first()
        // The dialog's own arguments give the users it shows, so the test compares against them
        // rather than against fixed values.
        val luck = fate.requireArguments().getSerializable("userLuckBean") as UserLuckBean
        val first = luck.userLuck[0]
        assertEquals(first.nickname, fate.dialog!!.findViewById<TextView>(R.id.tv_user_name1).text.toString())

        fate.dialog!!.findViewById<View>(R.id.btn_send_msg).performClick()
        // The greeting is sent over IM, so the recent contact's last content matching the first
        // user's content shows it went out.
        assertTrue(Session.idleUntil { NimKits.getRecentContact(first.userId)?.content == first.content })
        // The dialog closes itself after sending.
        assertTrue(Session.idleUntil { main.supportFragmentManager.fragments.none { it is FateTodayDialog } })
    }

    @Test
    fun theAgeFilterNarrowsTheRecommendedList() {
        val server = Session.backend()
        // With ages 20 and 30, picking the second age tag ("18-22岁") should keep the 20-year-old
        // and drop the 30-year-old.
        val young = Session.login("13900011201", "2")
        server.profile(young).addProperty("nickName", "Ella")
        server.profile(young).addProperty("age", 20)
        val older = Session.login("13900011202", "2")
        server.profile(older).addProperty("nickName", "Fay")
        server.profile(older).addProperty("age", 30)
        Session.login("13900011203", "1")
        try {
            val main = Session.open(MainActivity::class.java).setup().get()
            val list = main.findViewById<RecyclerView>(R.id.recycler_recommend)
            @Suppress("UNCHECKED_CAST")
            val adapter = list.adapter as BaseQuickAdapter<RecommendMaleBean.UserListBean, *>
            // The header must exist too, since the age tag that opens the filter lives in it.
            assertTrue(Session.idleUntil { adapter.data.any { it.userId == older } && adapter.headerLayoutCount > 0 })
            // Automatically shown dialogs such as fate-today are dismissed so they cannot take the
            // tap meant for the header.
            dismissDialogs(main)
            adapter.headerLayout!!.findViewById<View>(R.id.tv_tag).performClick()
            // The search dialog is a child of RecommendFragment, so it is looked up in that
            // fragment's child manager.
            val recommend = main.supportFragmentManager.fragments.first { it is RecommendFragment }
            assertTrue(Session.idleUntil { recommend.childFragmentManager.fragments.any { it is HomeSearchDialog } })
            val search = recommend.childFragmentManager.fragments.filterIsInstance<HomeSearchDialog>().first()
            val ages = search.dialog!!.findViewById<RecyclerView>(R.id.recycler_tag)
            assertTrue(Session.idleUntil { ages.adapter!!.itemCount > 1 })
            ages.measure(0, 0); ages.layout(0, 0, 1080, 1000)
            // Position 1 of the tag list is the 18-22 range checked in the header below.
            ages.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tv_tag).performClick()
            search.dialog!!.findViewById<View>(R.id.btn_enter).performClick()

            assertTrue(Session.idleUntil { adapter.data.none { it.userId == older } && adapter.data.any { it.userId == young } })
            assertEquals("18-22岁", adapter.headerLayout!!.findViewById<TextView>(R.id.tv_tag_content).text.toString())
        } finally {
            // The filter is kept in static fields, so they are cleared even when an assert fails,
            // and later tests then start unfiltered.
            HomeFragment.sSearchTag = ""
            HomeFragment.sSearchTagText = ""
        }
    }

    @Test
    fun anyAgeStaysAnyAgeWhenTheAgeDialogIsConfirmedAgain() {
        val server = Session.backend()
        val older = Session.login("13900011211", "2")
        server.profile(older).addProperty("nickName", "Gwen")
        server.profile(older).addProperty("age", 30)
        Session.login("13900011212", "1")
        try {
            val main = Session.open(MainActivity::class.java).setup().get()
            val list = main.findViewById<RecyclerView>(R.id.recycler_recommend)
            @Suppress("UNCHECKED_CAST")
            val adapter = list.adapter as BaseQuickAdapter<RecommendMaleBean.UserListBean, *>
            assertTrue(Session.idleUntil { adapter.data.any { it.userId == older } && adapter.headerLayoutCount > 0 })
            dismissDialogs(main)
            val recommend = main.supportFragmentManager.fragments.first { it is RecommendFragment }
            // "不限" picked and confirmed; then the dialog is opened again and confirmed as it is
            for (pass in 1..2) {
                adapter.headerLayout!!.findViewById<View>(R.id.tv_tag).performClick()
                assertTrue(Session.idleUntil { recommend.childFragmentManager.fragments.any { it is HomeSearchDialog } })
                val search = recommend.childFragmentManager.fragments.filterIsInstance<HomeSearchDialog>().first()
                val ages = search.dialog!!.findViewById<RecyclerView>(R.id.recycler_tag)
                assertTrue(Session.idleUntil { ages.adapter!!.itemCount > 1 })
                if (pass == 1) {
                    ages.measure(0, 0); ages.layout(0, 0, 1080, 1000)
                    // Position 0 of the tag list is "不限".
                    ages.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_tag).performClick()
                }
                search.dialog!!.findViewById<View>(R.id.btn_enter).performClick()
                // The dialog must be gone before the next pass, or the lookup would find the old
                // instance.
                assertTrue(Session.idleUntil { recommend.childFragmentManager.fragments.none { it is HomeSearchDialog } })
            }

            assertEquals("不限", adapter.headerLayout!!.findViewById<TextView>(R.id.tv_tag_content).text.toString())
            // With no age limit, the 30-year-old is still listed.
            assertTrue(Session.idleUntil { adapter.data.any { it.userId == older } })
        } finally {
            HomeFragment.sSearchTag = ""
            HomeFragment.sSearchTagText = ""
        }
    }

    @Test
    fun theNearbyAndNewcomerTabsListWomen() {
        val server = Session.backend()
        // she registered first, far from him; the other later, near him: first in both lists
        val her = Session.login("13900011301", "2")
        server.profile(her).addProperty("nickName", "Gina")
        server.profile(her).addProperty("lat", "39.90")
        server.profile(her).addProperty("lng", "116.40")
        val near = Session.login("13900011303", "2")
        server.profile(near).addProperty("lat", "30.28")
        server.profile(near).addProperty("lng", "120.16")
        Session.login("13900011302", "1")
        // his phone's position (the nearby tab lists by it once he lets the app locate him)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION)
        // These saved coordinates (30.27, 120.15) are about 0.01 degrees from the near woman
        // (30.28, 120.16) and far from the other (39.90, 116.40).
        com.calnelio.play.common.utils.MMKVUtils.saveString("Latitude", "30.27")
        com.calnelio.play.common.utils.MMKVUtils.saveString("Longitude", "120.15")
        val main = Session.open(MainActivity::class.java).setup().get()
        val tabs = main.findViewById<TabLayout>(R.id.tab_layout)
        // Three tabs are expected; index 1 is the nearby list and index 2 the newcomers list, as
        // the pairs below state.
        assertTrue(Session.idleUntil { tabs.tabCount == 3 })
        dismissDialogs(main)
        for ((index, type) in listOf(1 to NearbyFragment::class.java, 2 to NewUserFragment::class.java)) {
            tabs.getTabAt(index)!!.select()
            val okTab = Session.idleUntil {
                // Both fragments use a RecyclerView with the id recycler_nearby, so the same
                // lookup serves both tabs.
                val users = main.supportFragmentManager.fragments.firstOrNull { type.isInstance(it) }
                    ?.view?.findViewById<RecyclerView>(R.id.recycler_nearby)?.adapter as BaseQuickAdapter<*, *>?
                val ids = users?.data?.map { it!!.javaClass.getMethod("getUserId").invoke(it) }
                ids?.firstOrNull() == near && ids.contains(her)
            }
            // The fragment's class name is the failure message, so a failure names which tab
            // missed the expected order.
            assertTrue(type.simpleName, okTab)
        }
    }

    @Test
    fun thePublishedActivityAndHerDiscountOfferShowTheirEntries() {
        val server = Session.backend()
        val her = Session.login("13705590011", "2")
        // The activity is published for the home screen only (home = true, chat = false), which
        // should make the make-friends strip visible.
        server.publishActivity("交友攻略", server.baseUrl() + "h5/strategy", home = true, chat = false)
        server.offerDiscount(her, "2")
        val main = Session.open(MainActivity::class.java).setup().get()
        val activity = main.findViewById<View>(R.id.ll_make_friend)
        val discount = main.findViewById<View>(R.id.iv_recharge)
        // Both entries appear only after their data loads, so the test waits for the two together.
        assertTrue(Session.idleUntil { activity.visibility == View.VISIBLE && discount.visibility == View.VISIBLE })
        dismissDialogs(main)

        // The queue is cleared so the first nextStartedActivity is the activity entry's launch.
        shadowOf(main).clearNextStartedActivities()
        activity.performClick()
        var page = shadowOf(main).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals(server.baseUrl() + "h5/strategy", page.getStringExtra("url"))
        discount.performClick()
        page = shadowOf(main).nextStartedActivity
        // The discount entry opens a page whose url ends in the pay-discount path, with the offer
        // passed along as JSON extras.
        assertTrue(page.getStringExtra("url")!!.endsWith("st/page/app/payDiscount/index.html"))
        // The urlType inside the discount JSON is "2", the value given to offerDiscount above.
        assertTrue(page.getStringExtra("discount")!!.contains("\"urlType\":\"2\""))
        // the offer's service order: the first package at the offered price
        assertTrue(page.getStringExtra("serviceOrder")!!.contains("\"id\":\"1\""))
    }

    @Test
    fun hisUnreadMessageShowsAboveTheListAndOpensTheChat() {
        val server = Session.backend()
        val her = Session.login("13705590071", "2")
        val him = Session.signIn("13705590072", "1")
        val main = Session.open(MainActivity::class.java).setup().get()
        val panel = main.findViewById<View>(R.id.fragment_unread)

        // The message is delivered to him as if sent by her, which should raise his unread panel.
        com.netease.nimlib.stub.ImHub.sendFrom(her, com.netease.nimlib.sdk.msg.MessageBuilder.createTextMessage(
            him, com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.P2P, "晚上好"))
        assertTrue(Session.idleUntil { panel.visibility == View.VISIBLE && Session.texts(panel).contains("1条未读：晚上好") })
        dismissDialogs(main)
        shadowOf(main).clearNextStartedActivities()
        // A depth-first search of the panel returns the first TextView whose text is exactly the
        // unread line, or null if none matches.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == "1条未读：晚上好") v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(panel)!!.performClick()
        val chat = shadowOf(main).nextStartedActivity
        assertEquals(com.calnelio.play.ui.msg.im.detail.ChatRoomActivity::class.java.name, chat.component!!.className)
        // The chat opens with the sender's id, so it is her conversation.
        assertEquals(her, chat.getStringExtra("userId"))
    }

    /**
     * Dismisses every DialogFragment without a state-loss exception, then waits 200 ms for the
     * dismissals to take effect.
     */
    private fun dismissDialogs(main: MainActivity) {
        main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismissAllowingStateLoss() }
        Session.idleUntil(200) { false }
    }

    @Test
    fun aWomanGreetsAManFromTheList() {
        val server = Session.backend()
        val him = Session.login("13900011401", "1")
        server.profile(him).addProperty("nickName", "Jack")
        // A two-second gap between greetings keeps the wait below short.
        server.configure("greetInterval", "2") // seconds between greetings
        // into IM as the login screen does (the greeting goes out over it)
        Session.signIn("13900011402", "2")
        val main = Session.open(MainActivity::class.java).setup().get()
        val list = main.findViewById<RecyclerView>(R.id.recycler_recommend)
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as BaseQuickAdapter<RecommendMaleBean.UserListBean, *>
        assertTrue(Session.idleUntil { adapter.data.any { it.userId == him } })
        dismissDialogs(main)
        // 2100 ms is just over the configured two seconds, so the greet button accepts the tap.
        Session.idleUntil(2100) { false } // the list takes a greeting two seconds after it opened
        val position = adapter.data.indexOfFirst { it.userId == him }
        val button = item(list, adapter, position).findViewById<TextView>(R.id.tv_chat)
        // Before any greeting the row's button shows "招呼"; after it the same button shows "聊天".
        assertEquals("招呼", button.text.toString())

        button.performClick()
        // Each check calls item() again, so the row is rebound and shows its current label.
        assertTrue(Session.idleUntil { item(list, adapter, position).findViewById<TextView>(R.id.tv_chat).text.toString() == "聊天" })
        // A recent contact for him shows the greeting really went out over IM.
        assertTrue(Session.idleUntil { NimKits.getRecentContact(him) != null })
        // The greeting interval is set to 60 seconds at the end of the test.
        server.configure("greetInterval", "60")
    }

    /** A man with unread messages sees them in the home tab's panel; a tap on her line opens the chat with her. */
    @Test
    fun unreadPanelShowsHerMessageAndOpensTheChat() {
        // He is logged in first only to get his id, which her message is addressed to.
        val server = Session.backend()
        val him = Session.login("13900011501", "1")
        val her = Session.signIn("13900011502", "2")
        // She sends while she is the signed-in user, so the message is from her; the callback is
        // null, so nothing waits on the send result.
        com.calnelio.play.ui.msg.NimMsgServiceKit.sendMessage(
            com.netease.nimlib.sdk.msg.MessageBuilder.createTextMessage(him, com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.P2P, "晚上好，我是Kate"),
            false, null as callback.MessageSendCallback?)
        // A short wait lets the send go through before the user changes.
        Session.idleUntil(100) { false }
        // Signing him back in makes him the user who sees her message as unread.
        Session.signIn("13900011501", "1")

        val main = Session.open(MainActivity::class.java).setup().get()
        val panel = main.findViewById<View>(R.id.fragment_unread)
        // her line: the count (ids start over with each backend, IM keeps what earlier tests sent) and her message
        fun line(v: View): View? = if (v is TextView && v.text.matches(Regex("\\d+条未读：晚上好，我是Kate"))) v
            else if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { line(v.getChildAt(it)) } else null
        // The panel must be visible and hold her line; the regex accepts any count in front of her
        // text.
        assertTrue(Session.idleUntil { panel.visibility == View.VISIBLE && line(panel) != null })
        shadowOf(main).clearNextStartedActivities()
        line(panel)!!.performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(com.calnelio.play.ui.msg.im.detail.ChatRoomActivity::class.java.name, next.component!!.className)
        // The chat opens with her id, matching the line that was tapped.
        assertEquals(her, next.getStringExtra("userId"))
    }
}
