/*
 * Robolectric tests for the screens under the mine tab, run against the backend from Session. Each
 * test logs in one or more accounts and seeds state, either directly through repository calls in
 * runBlocking or by editing the backend profile and review results. It then opens the screen,
 * polls with Session.idleUntil until the view tree shows the expected rows or text, and compares
 * the screen with what the backend stored. Session keeps the current login: a later Session.login
 * switches the acting user, so the order of login calls decides on whose behalf each repository
 * call and each screen acts.
 */
package com.calnelio.play.ui.mine

import com.calnelio.play.host.Session
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.calnelio.play.R
import com.calnelio.play.http.repository.UserConfigRepository
import com.calnelio.play.ui.mine.certification.MineCertificationActivity
import com.calnelio.play.http.repository.GuardsRepository
import com.calnelio.play.ui.mine.myguard.MyGuardActivity
import com.calnelio.play.main.MainActivity
import com.calnelio.play.ui.mine.setting.search.SearchUserActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import android.view.View
import com.calnelio.net.entity.ApiSuccessResponse
import com.calnelio.play.ui.mine.audio.MineAudioActivity
import com.calnelio.play.ui.mine.commonphrases.CommonPhrasesActivity
import com.calnelio.play.ui.mine.commonphrases.CommonPhrasesAdapter
import com.calnelio.play.ui.mine.like.LikeActivity
import com.calnelio.play.ui.mine.like.LikeAdapter
import com.calnelio.play.ui.mine.setting.wxnumber.MyWxNumberActivity
import com.calnelio.play.ui.mine.setting.wxnumber.SettingMyWxNumberActivity
import com.calnelio.play.ui.home.userinfo.UserInfoActivity
import com.calnelio.play.ui.home.butterKnifeTapsOpen
import com.calnelio.play.Constants
import com.calnelio.play.common.utils.MMKVUtils
import com.calnelio.stub.server.reviewWechat
import com.calnelio.stub.server.reviewRealPerson
import com.calnelio.stub.server.reviewIdCard
import com.calnelio.stub.server.reviewAudio
import com.calnelio.play.http.repository.LoginRepository
import com.huantansheng.easyphotos.models.album.entity.Photo
import android.app.Activity
import android.net.Uri
import java.io.File
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowDisplay
import android.os.Looper
import com.calnelio.play.common.bean.UserWordData

/** Mine-tab jobs: certification center, search by ID, likes, greetings, recordings and the WeChat number, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class MineJobsTest {

    /**
     * Robolectric's application, used as the context for every intent the tests build.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun certificationCenterShowsTheBoundPhoneAsCertified() {
        // The account is logged in by phone, which is what makes the phone row show as certified
        // below.
        Session.login("13800002001", "2")
        val activity = Session.open(MineCertificationActivity::class.java,
            Intent(app, MineCertificationActivity::class.java)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_certification)
        // three rows (phone, real person, ID card); the screen shows the first ones
        assertTrue(Session.idleUntil { list.adapter!!.itemCount == 3 && list.childCount > 1 })
        val phoneRow = list.getChildAt(0)
        assertEquals("手机认证", phoneRow.findViewById<TextView>(R.id.tv_type_name).text.toString())
        assertEquals("已认证", phoneRow.findViewById<TextView>(R.id.tv_status).text.toString())
        // The second row, real-person certification, has never been reviewed for this account.
        assertEquals("未认证", list.getChildAt(1).findViewById<TextView>(R.id.tv_status).text.toString())
    }

    @Test
    fun guardBoughtShowsInMyGuards() {
        val server = Session.backend()
        val woman = Session.login("13800002004", "2")
        // The man is logged in last, so the guard order below is his, placed for the woman.
        val man = Session.login("13800002005", "1")
        server.profile(man).addProperty("diamond", 600)
        runBlocking { GuardsRepository().userGuardOrder(woman, "1") }
        // The order costs 520 diamonds: 600 seeded, 80 left.
        assertEquals(80, server.profile(man).get("diamond").asInt)

        // the mine tab's 我的守护 row, with the one he guards
        val main = Session.open(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        tap(main.findViewById(R.id.radio_btn_mine))
        // A lambda rather than a value, because the recycler and its children change while the
        // menu loads; each poll looks for the child whose texts include both the row title and the
        // count "1人".
        val row = {
            main.findViewById<RecyclerView>(R.id.recycler_mine)?.let { menu -> (0 until menu.childCount).map { menu.getChildAt(it) } }
                ?.firstOrNull { Session.texts(it).containsAll(listOf("我的守护", "1人")) }
        }
        assertTrue(Session.idleUntil { row() != null })
        tap(row()!!)
        // Robolectric only records the start, so the recorded intent is opened by hand on the next
        // line.
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(MyGuardActivity::class.java.name, opened.component!!.className)
        val activity = Session.open(MyGuardActivity::class.java, opened).setup().get()

        // The guarded woman is listed by the name "用户" followed by her id, next to the one-day
        // guard streak.
        assertTrue(Session.idleUntil { Session.texts(activity).contains("用户$woman") })
        assertTrue(Session.texts(activity).contains("已连续守护1天"))
    }

    @Test
    fun searchByIdFindsTheUserAndAShortIdCannotBeSearched() {
        val other = Session.login("13800002006", "2")
        // The second login makes the searcher the current user, so the search is made by a
        // different account than the one it finds.
        Session.login("13800002007", "1")
        val activity = Session.open(SearchUserActivity::class.java,
            Intent(app, SearchUserActivity::class.java)).setup().get()
        val input = activity.findViewById<EditText>(R.id.et_search_content)
        val search = activity.findViewById<TextView>(R.id.tv_search)

        input.setText("1234567")
        // Seven digits keep the search button disabled.
        assertTrue(!search.isEnabled)

        // The other user's id is zero-padded to eight digits (id 42 gives "00000042"), which
        // enables the search and finds exactly that user.
        input.setText(String.format("%08d", other.toLong()))
        assertTrue(search.isEnabled)
        search.performClick()
        val list = activity.findViewById<RecyclerView>(R.id.rv_search_result)
        assertTrue(Session.idleUntil { list.childCount == 1 })
        assertEquals("用户$other", list.getChildAt(0).findViewById<TextView>(R.id.tv_username).text.toString())

        // An eight-digit id that matches no account produces the "没有找到此靓号" toast instead of a
        // list.
        input.setText("99999999")
        search.performClick()
        assertTrue(Session.idleUntil { ShadowToast.getTextOfLatestToast() == "没有找到此靓号" })
    }

    @Test
    fun likedUserShowsInMyLikesAndUnlikingReachesTheBackend() {
        val other = Session.login("13800002008", "2")
        Session.login("13800002009", "1")
        // The like is made by the second, current login, so it shows in that user's TYPE_I_LIKE
        // list.
        runBlocking { UserConfigRepository().addLike(other, "1") }

        val activity = Session.open(LikeActivity::class.java,
            Intent(app, LikeActivity::class.java).putExtra("type", LikeActivity.TYPE_I_LIKE)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_like)
        assertTrue(Session.idleUntil { list.childCount > 0 && Session.texts(activity).contains("用户$other") })

        // The cancel button on the row opens a confirmation, and the test waits for its question
        // text before confirming.
        list.getChildAt(0).findViewById<TextView>(R.id.tv_cancel_like).performClick()
        assertTrue(Session.idleUntil { Session.texts(activity).contains("确定不喜欢TA吗") })
        // The confirm button is looked up in the activity's own decor view.
        tap(activity.window.decorView.findViewById<TextView>(R.id.btn_confirm))
        passTime()
        // The row has to leave the adapter locally, and the backend's like list for the current
        // user has to come back empty; checking only one of them would miss a one-sided unlike.
        assertTrue(Session.idleUntil { (list.adapter as LikeAdapter).data.isEmpty() })
        assertTrue(Session.idleUntil {
            val left = runBlocking { UserConfigRepository().likeList(1, 0, 20) }
            left is ApiSuccessResponse && left.response.likeList.isEmpty()
        })
    }

    @Test
    fun likesMeListsWhoLikesMeNotWhomILike() {
        // The logins go me, fan (who likes me), liked, then me again (who likes liked). As a
        // result "me" is both liked and liking, and the TYPE_WHO_LIKE list must hold the fan
        // alone.
        val me = Session.login("13800002011", "2")
        val fan = Session.login("13800002013", "1")
        runBlocking { UserConfigRepository().addLike(me, "1") }
        val liked = Session.login("13800002012", "1")
        Session.login("13800002011", "2")
        runBlocking { UserConfigRepository().addLike(liked, "1") }

        val activity = Session.open(LikeActivity::class.java,
            Intent(app, LikeActivity::class.java).putExtra("type", LikeActivity.TYPE_WHO_LIKE)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_like)
        assertTrue(Session.idleUntil { list.childCount > 0 })
        assertEquals(listOf(fan), (list.adapter as LikeAdapter).data.map { it.userId })
    }

    @Test
    fun savedGreetingShowsInItsSlotAndClearingItDeletesIt() {
        Session.login("13800002010", "2")
        // The greeting is saved before the screen opens, so it comes from the screen's first load;
        // its slot is found by content below, not by position.
        runBlocking { UserConfigRepository().addUserWord("你好呀", 1) }

        val activity = Session.open(CommonPhrasesActivity::class.java,
            Intent(app, CommonPhrasesActivity::class.java)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_user_word)
        val adapter = list.adapter as CommonPhrasesAdapter
        // the screen asks for the list twice (its init runs from setContentView and from onCreate): both answers in
        assertTrue(Session.idleUntil { adapter.data.any { it.content == "你好呀" } })
        assertTrue(answered())
        val slot = adapter.data.indexOfFirst { it.content == "你好呀" }
        // A local function so each call finds the current view holder, because rows are rebound on
        // reload; positions are shifted by headerLayoutCount because adapter positions include the
        // header.
        fun row() = list.findViewHolderForAdapterPosition(slot + adapter.headerLayoutCount)?.itemView
        assertTrue(Session.idleUntil { row()?.findViewById<EditText>(R.id.et_content)?.text?.toString() == "你好呀" })
        // greeting by text: stored
        activity.findViewById<View>(R.id.selector_my_meeting_text).performClick()
        // Choosing a text greeting is stored locally under "meeting_way" as MEETING_TEXT.
        assertEquals(CommonPhrasesActivity.MEETING_TEXT, MMKVUtils.getString("meeting_way", ""))
        row()!!.findViewById<View>(R.id.iv_clear).performClick()
        assertTrue(Session.idleUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.successfully_deleted) })
        assertTrue(answered())
        // Clearing keeps the slot in the adapter with empty content instead of removing the row.
        assertTrue(adapter.data[slot].content.isNullOrEmpty())
        // by text and picture with no phrase left: refused, back to the system's
        activity.findViewById<View>(R.id.selector_my_meeting_text_pic_mix).performClick()
        assertEquals(activity.getString(R.string.please_fill_in_the_greeting_first), ShadowToast.getTextOfLatestToast())
        assertEquals(CommonPhrasesActivity.SYS_DEFAULT, MMKVUtils.getString("meeting_way", ""))
        assertTrue(activity.findViewById<View>(R.id.selector_sys).isSelected)
        val words = runBlocking { UserConfigRepository().userWordList() }
        // The backend's list is also empty, so the clear deleted the phrase there and did not only
        // blank it on screen.
        assertTrue(words is ApiSuccessResponse && words.response.list.isNullOrEmpty())
    }

    @Test
    fun greetingTypedInASlotIsReportedOnceFromItsFieldWhenTheKeyboardCloses() {
        val me = Session.login("13800002021", "2")
        val activity = Session.open(CommonPhrasesActivity::class.java,
            Intent(app, CommonPhrasesActivity::class.java)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_user_word)
        val adapter = list.adapter as CommonPhrasesAdapter
        assertTrue(answered())
        val reports = mutableListOf<Pair<View, Int>>()
        // The screen's own listener is kept and wrapped: each report is recorded and then
        // forwarded, so the screen still saves what was typed.
        val screen = adapter.onFocusChangeListener!!
        adapter.onFocusChangeListener = object : CommonPhrasesAdapter.OnFocusChangeListener {
            override fun onFocusChange(view: View, position: Int, item: UserWordData) {
                reports.add(view to position)
                screen.onFocusChange(view, position, item)
            }
        }
        // Changing the default display's height stands for the soft keyboard showing and hiding,
        // as the layout sees it.
        val display = shadowOf(ShadowDisplay.getDefaultDisplay())
        val height = ShadowDisplay.getDefaultDisplay().height
        for (slot in 0..1) {
            // Scrolling first makes sure the slot's row is bound before its view holder is looked
            // up.
            list.scrollToPosition(slot + adapter.headerLayoutCount)
            shadowOf(Looper.getMainLooper()).idle()
            val field = list.findViewHolderForAdapterPosition(slot + adapter.headerLayoutCount)!!.itemView.findViewById<EditText>(R.id.et_content)
            // Cleared before focusing, so only the reports caused by this slot's typing and
            // keyboard cycle are counted.
            reports.clear()
            field.requestFocus()
            field.setText("你好$slot")
            // the keyboard comes up over the lower half of the screen, then the user closes it
            display.setHeight(height / 2)
            list.requestLayout()
            shadowOf(Looper.getMainLooper()).idle()
            display.setHeight(height)
            list.requestLayout()
            shadowOf(Looper.getMainLooper()).idle()
            // Exactly one report, carrying this slot's field and its position, for the whole
            // type-and-close cycle.
            assertEquals(listOf<Pair<View, Int>>(field to slot), reports)
            // saved, and the reloaded list (which rebinds every row) in, before the next slot is typed
            assertTrue(Session.idleUntil { adapter.data[slot].wordId != null })
        }
        assertTrue(answered())
        val words = Session.backend().profile(me).getAsJsonArray("words").map { it.asJsonObject }
        // The backend stores the two slots with sortNum 1 and 2, that is slot + 1, each with the
        // text typed into it.
        assertEquals(listOf(1 to "你好0", 2 to "你好1"), words.map { it.get("sortNum").asInt to it.get("content").asString })
    }

    @Test
    fun recordedClipIsListedInMyRecordings() {
        Session.login("13800002011", "2")
        // Added as the current user before the screen opens, so the title has to come from the
        // screen's own load.
        runBlocking { UserConfigRepository().addAudio("audio/a.mp3", "早安问候", "8") }

        val activity = Session.open(MineAudioActivity::class.java,
            Intent(app, MineAudioActivity::class.java)).setup().get()
        assertTrue(Session.idleUntil { Session.texts(activity).contains("早安问候") })
    }

    @Test
    fun clipChosenRenamedAndDeletedInMyRecordingsReachTheBackend() {
        val server = Session.backend()
        val me = Session.login("13700095003", "2")
        runBlocking {
            UserConfigRepository().addAudio("audio/a.mp3", "早安", "8")
            UserConfigRepository().addAudio("audio/b.mp3", "晚安", "6")
        }
        // Reads the clip fresh from the backend profile on each call, so the checks below see the
        // state after each action; it returns null once the clip is gone.
        fun clip(title: String) = server.profile(me).getAsJsonArray("audios").map { it.asJsonObject }.firstOrNull { it.get("title").asString == title }
        // the moderators pass the second clip and refuse the first
        server.reviewAudio(me, clip("晚安")!!.get("id").asString, true)
        server.reviewAudio(me, clip("早安")!!.get("id").asString, false)

        val activity = Session.open(MineAudioActivity::class.java,
            Intent(app, MineAudioActivity::class.java)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_audio)
        // Three rows: the add row first, then the two clips.
        assertTrue(Session.idleUntil { list.childCount == 3 })
        // the first row adds a clip; the second, passed, is chosen: 使用 is offered and makes it the clip in use
        list.getChildAt(2).performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btn_audio_use).visibility)
        activity.findViewById<View>(R.id.btn_audio_use).performClick()
        // the screen has the answer: the clip's row says it is in use
        assertTrue(Session.idleUntil { list.getChildAt(2).findViewById<View>(R.id.tv_is_use).visibility == View.VISIBLE })
        // The backend marks the clip in use with userdStatus "1" and the other with "0".
        assertEquals("1", clip("晚安")!!.get("userdStatus").asString)
        assertEquals("0", clip("早安")!!.get("userdStatus").asString)
        // the refused one shows as refused and cannot be chosen
        list.getChildAt(1).performClick()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btn_audio_use).visibility)
        val mark = list.getChildAt(1).findViewById<android.widget.ImageView>(R.id.iv_audio_status)
        // The refused clip's status mark is shown on its row.
        assertEquals(View.VISIBLE, mark.visibility)
        assertEquals(R.mipmap.ic_audio_status_pass, shadowOf(mark.drawable).createdFromResId)

        // manage: the chosen clip renamed, the other deleted, then done
        val menu = activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu
        menu.performIdentifierAction(R.id.menu_manager_item, 0)
        passTime()
        list.getChildAt(2).findViewById<EditText>(R.id.et_audio_name).setText("晚安好梦")
        Session.idleUntil(600) { false } // a delete takes one tap in 500 ms of wall time
        list.getChildAt(1).findViewById<View>(R.id.tv_delete_audio).performClick()
        // The delete removes 早安 from the backend and brings the list down to the add row plus one
        // clip.
        assertTrue(Session.idleUntil { clip("早安") == null && list.adapter!!.itemCount == 2 })
        menu.performIdentifierAction(R.id.menu_manager_item, 0)
        assertTrue(Session.idleUntil { clip("晚安好梦") != null })
        assertTrue(Session.idleUntil { Session.texts(activity).contains("晚安好梦") })
    }

    /** She sets her number in settings: under review there; once passed, a man close enough unlocks it on her page. */
    @Test
    fun weChatNumberSetInSettingsIsReviewedThenUnlockedOnHerPage() {
        val server = Session.backend()
        val her = Session.login("13666800001", "2")
        // Bound phone, passed real-person check and passed ID card are set up before the WeChat
        // screens open.
        server.profile(her).addProperty("isBandPhone", "1")
        // her real person and her ID card passed by the moderators
        server.reviewRealPerson(her, true)
        // The ID card is submitted as her, the current login, and then passed by the review on the
        // next line.
        runBlocking { LoginRepository().userIdCardApprove("张三", "11010519491231002X", "a.jpg", "b.jpg", "c.jpg") }
        server.reviewIdCard(her, true)
        // Granted so the picture picker opens without the permission dialog.
        shadowOf(app).grantPermissions(*Constants.EDIT_PERMISSIONS)
        butterKnifeTapsOpen()
        val mine = Session.open(MyWxNumberActivity::class.java, Intent(app, MyWxNumberActivity::class.java)).setup().get()
        // none set yet: the empty view; setting opens the edit screen with the unlock prices
        assertTrue(Session.idleUntil { mine.findViewById<View>(R.id.iv_empty_wx).visibility == View.VISIBLE })
        mine.findViewById<View>(R.id.tv_setting_wx).performClick()
        // The edit screen's start is only recorded, so the test waits for it and then opens it by
        // hand.
        assertTrue(Session.idleUntil { shadowOf(mine).peekNextStartedActivity() != null })
        val settings = Session.open(SettingMyWxNumberActivity::class.java, shadowOf(mine).nextStartedActivity).setup().get()
        settings.findViewById<EditText>(R.id.et_wx_num).setText("hana_680")
        val preview = settings.findViewById<android.widget.ImageView>(R.id.img_wx)
        val placeholder = preview.drawable
        tap(settings.findViewById(R.id.rl_image))
        // The recorded start-for-result is answered with its own intent, so the settings screen
        // matches the result to its request.
        val picker = shadowOf(settings).nextStartedActivityForResult
        // A 64-byte file whose bytes are 0 to 63, enough for the picker's answer to carry a real
        // file.
        val file = File(app.cacheDir, "wx680.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        shadowOf(settings).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra(
            "keyOfEasyPhotosResult", arrayListOf(Photo(file.name, Uri.fromFile(file), file.path, 0L, file.length(), "image/png"))))
        // the picture is compressed off the main thread, then shown
        assertTrue(Session.idleUntil { preview.drawable !== placeholder })
        tap(settings.findViewById(R.id.rl_open_price))
        // The price popup's ok button accepts the price it shows.
        shadowOf(app).latestPopupWindow.contentView.findViewById<TextView>(R.id.tv_ok_money).performClick()
        tap(settings.findViewById(R.id.tv_commit_wx))
        assertTrue(Session.idleUntil { ShadowToast.getTextOfLatestToast() == "提交成功，审核通过后展示" })

        Session.open(MyWxNumberActivity::class.java, Intent(app, MyWxNumberActivity::class.java)).setup().get().let { again ->
            assertTrue(Session.idleUntil { Session.texts(again).contains("hana_680") })
            assertTrue(Session.texts(again).contains("审核中"))
            // While the number is under review the setting button is disabled, so it cannot be
            // resubmitted.
            assertTrue(!again.findViewById<View>(R.id.tv_setting_wx).isEnabled)
        }
        // After the review passes, a freshly opened screen shows the number as passed.
        server.reviewWechat(her, true)
        Session.open(MyWxNumberActivity::class.java, Intent(app, MyWxNumberActivity::class.java)).setup().get().let { again ->
            assertTrue(Session.idleUntil { Session.texts(again).contains("审核通过") })
        }

        // a sports car (131.4 degrees) brings him past her price of 100
        val him = Session.login("13666800002", "1")
        // With 1400 diamonds he can afford the gift sent on the next line, on her behalf as his
        // current login.
        server.profile(him).addProperty("diamond", 1400)
        runBlocking { UserConfigRepository().giveGift(her, "1", "3") }
        val page = Session.open(UserInfoActivity::class.java, Intent(app, UserInfoActivity::class.java).putExtra("userId", her)).setup().get()
        // The page offers "解锁微信" once his gift meets her price.
        assertTrue(Session.idleUntil { page.findViewById<TextView>(R.id.tv_tip_wx).text.toString() == "解锁微信" })
        Session.idleUntil(1001) { false } // the page's own double-tap gate
        page.findViewById<View>(R.id.ll_wx).performClick()
        // Tapping the number opens a confirmation dialog; confirming it opens a second dialog that
        // shows her number.
        assertTrue(Session.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_confirm) != null })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        assertTrue(Session.idleUntil {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tx_wx_num)?.text?.toString() == "微信号：  hana_680"
        })
    }
}
