/*
 * Drives the call records end to end under Robolectric, with users signed in at the backend from
 * Session.backend(). Calls are placed through ChatRoomManager and ChatRoomActivity, while NIM
 * incoming-call observers accept or hang up on the callee's side. Each test reaches
 * CallRecordActivity either through the mine tab's menu row (mineMenuRow, then openRecords) or by
 * starting it directly, and reads the list as rows of texts. The checks cover what the backend
 * recorded, the row labels, the unanswered filter, and what a row tap does for a muted man, a
 * woman under the face check and a man below the intimacy limit.
 */
package com.calnelio.play.ui.mine.callrecord

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calnelio.play.R
import com.calnelio.play.common.dialog.EnterCloseDialogFragment
import com.calnelio.play.common.dialog.FaceVerDialog
import com.calnelio.play.common.utils.AppUtils
import com.calnelio.play.common.utils.MMKVUtils
import com.calnelio.play.host.Session
import com.calnelio.play.main.MainActivity
import com.calnelio.play.ui.mine.tap
import com.calnelio.stub.server.configure
import com.calnelio.play.ui.msg.im.detail.min.ChatRoomActivity
import com.calnelio.play.ui.msg.im.detail.min.ChatRoomManager
import com.calnelio.play.ui.msg.im.detail.min.entity.ChatOneKeyEntity
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.avchat.AVChatManager
import com.netease.nimlib.sdk.avchat.constant.AVChatType
import com.netease.nimlib.sdk.avchat.model.AVChatData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The call records a user opens from the mine tab's menu: the calls that ran through the call room,
 * answered or not, with the other side; a row calls that user back (a woman the operators ask for
 * the face check once she has passed it).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class CallRecordJobsTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        Session.close()
        // ChatRoomManager is reached through getInstance, so its room is not tied to the
        // activities Session.close shuts; destroying it here keeps the next test from starting
        // inside an earlier room.
        ChatRoomManager.getInstance().destroyRoom()
    }

    private fun grant() {
        // Grants camera, microphone and storage access to the application, so the call screens
        // find them already held rather than asking for them.
        shadowOf(app as Application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /** Logs the user in at the backend and at IM, as the login screen does. */
    /** Opens the call room the way the chat room's call button does. */
    private fun call(to: String, type: AVChatType): ChatRoomActivity {
        // Fills in what the chat room's call button would pass: the callee's id serves as both
        // account and otherUserId, and every price field is "0".
        val entity = ChatOneKeyEntity()
        entity.account = to
        entity.otherUserId = to
        entity.avChatType = type
        entity.userName = "her"
        entity.price = "0"
        entity.priceTitle = "0"
        entity.from = "1"
        entity.callActive = "2"
        entity.isMalePay = "1"
        // enterChatRoom needs an activity to start the room from, so a bare Activity is opened to
        // host it.
        val host = Session.open(Activity::class.java).setup().get()
        ChatRoomManager.getInstance().enterChatRoom(entity, host)
        // enterChatRoom only asks the host to start the room; the intent is taken from the host's
        // shadow and set up here as the real ChatRoomActivity.
        return Session.open(ChatRoomActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    /**
     * Reads each laid-out child of a RecyclerView as its list of texts; rows outside the window
     * are not children, which the tall qualifiers on the class leave room for.
     */
    private fun rows(v: View): List<List<String>> =
        (v as RecyclerView).let { list -> (0 until list.childCount).map { Session.texts(list.getChildAt(it)) } }

    /** The main screen's mine tab, and the call-record row of its menu once the profile has come. */
    private fun mineMenuRow(name: String, rightText: String): Pair<MainActivity, View> {
        val main = Session.open(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        // tap moves the clock past the click throttle first, so the switch to the mine tab is not
        // dropped.
        tap(main.findViewById(R.id.radio_btn_mine))
        val menu = { main.findViewById<RecyclerView>(R.id.recycler_mine) }
        // An empty rightText accepts any row holding the name; otherwise the same row must also
        // hold rightText, e.g. "未接通：" followed by her nickname.
        val found = Session.idleUntil { menu() != null && rows(menu()).any { it.contains(name) && (rightText.isEmpty() || it.contains(rightText)) } }
        // On failure, the message lists the rows that were seen.
        assertTrue(menu()?.let { rows(it) }.toString(), found)
        val list = menu()
        // After the wait, the row is found again by its name alone; first throws if no row has it.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { Session.texts(it).contains(name) }
        return main to row
    }

    private fun openRecords(main: MainActivity, row: View): CallRecordActivity {
        tap(row)
        // The row starts its screen from the main activity, so the intent is read from main's
        // shadow and its class is checked before it is set up by hand.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(CallRecordActivity::class.java.name, started.component!!.className)
        return Session.open(CallRecordActivity::class.java, started).setup().get()
    }

    @Test
    fun answeredCallShowsInTheRecordsOpenedFromTheMineMenu() {
        grant()
        val server = Session.backend()
        val woman = Session.signIn("13700420001", "2")
        val her = server.profile(woman).get("nickName").asString
        // Registered while the woman is signed in and before the man signs in and calls; it
        // accepts every call that rings on her side.
        AVChatManager.getInstance().observeIncomingCall(Observer { data: AVChatData ->
            AVChatManager.getInstance().accept2(data.chatId, null)
        }, true)
        val man = Session.signIn("13700420002", "1")
        server.profile(man).addProperty("diamond", 1000)
        val room = call(woman, AVChatType.AUDIO)
        // The timer reaching "00:01" shows that the call connected and did not just ring.
        assertTrue(Session.texts(room).toString(), Session.idleUntil { Session.texts(room).any { it.startsWith("通话中： 00:01") } })
        room.findViewById<View>(R.id.tv_huang_up).performClick()
        // Hanging up first asks for confirmation in an EnterCloseDialogFragment, and the call only
        // ends through that dialog's close button.
        assertTrue(Session.idleUntil { room.supportFragmentManager.fragments.any { it is EnterCloseDialogFragment } })
        room.supportFragmentManager.fragments.filterIsInstance<EnterCloseDialogFragment>().single()
            .requireView().findViewById<View>(R.id.btn_close).performClick()
        // The end-of-call order naming the man as payer has to reach the backend before the
        // records are read.
        assertTrue(Session.idleUntil { server.recorded("order/userConnectEndV2").any { it.getAsJsonObject("options").get("payer").asString == man } })

        // an answered voice call leaves the menu row without the missed-call note
        val (main, row) = mineMenuRow("通话记录", "")
        assertFalse(Session.texts(row).any { it.startsWith("未接通") })
        val records = openRecords(main, row)
        val list = records.findViewById<RecyclerView>(R.id.rv_record)
        // Exactly one row, for the answered call, shows her nickname and the answered-voice label.
        assertTrue(Session.idleUntil { rows(list).size == 1 })
        assertTrue(rows(list)[0].containsAll(listOf(her, "语音·已接通")))
    }

    @Test
    fun declinedCallIsListedAsUnansweredFilteredAndCalledBackFromItsRow() {
        grant()
        val server = Session.backend()
        // an earlier answered call with another woman, as the call room reports it
        val first = Session.login("13700420011", "2")
        val woman = Session.signIn("13700420012", "2")
        val her = server.profile(woman).get("nickName").asString
        val rings = mutableListOf<AVChatData>()
        // Her side records each ring and hangs up at once, so every call to her ends unanswered,
        // and rings counts the calls that reached her.
        AVChatManager.getInstance().observeIncomingCall(Observer { data: AVChatData ->
            rings.add(data)
            AVChatManager.getInstance().hangUp2(data.chatId, null)
        }, true)
        val man = Session.signIn("13700420013", "1")
        server.profile(man).addProperty("diamond", 1000)
        AppUtils.userConnectDuration(first, "4200111", "1", "3000", "1", "65000", "2", "1", "2", false, false)
        // The report is matched by its msgidClient "4200111", so the wait ends on this report and
        // not on another one.
        assertTrue(Session.idleUntil { server.recorded("order/userConnectDurationSecond").any { it.getAsJsonObject("options").get("msgidClient").asString == "4200111" } })

        val room = call(woman, AVChatType.VIDEO)
        // The room finishing after exactly one ring shows that the decline reached the caller.
        assertTrue(Session.idleUntil { rings.size == 1 && room.isFinishing })
        // The man's own record of the declined call (userId him, otherUserId her) must be stored
        // before the menu reads its latest entry.
        assertTrue(Session.idleUntil { server.recorded("order/userConnectDurationSecond").any { it.get("userId").asString == man && it.getAsJsonObject("options").get("otherUserId").asString == woman } })

        // the menu notes the latest call as missed, with her name
        val (main, row) = mineMenuRow("通话记录", "未接通：$her")
        val records = openRecords(main, row)
        val list = records.findViewById<RecyclerView>(R.id.rv_record)
        // Two rows, newest first: the declined video call to her, then the earlier answered voice
        // call.
        assertTrue(Session.idleUntil { rows(list).size == 2 })
        assertTrue(rows(list)[0].containsAll(listOf(her, "视频·未接通")))
        assertTrue(rows(list)[1].contains("语音·已接通"))

        // unanswered only
        val group = records.findViewById<View>(R.id.radio_btn_all).parent as RadioGroup
        // The radio group's second child is the unanswered filter, which leaves only her row.
        tap(group.getChildAt(1))
        assertTrue(Session.idleUntil { rows(list).size == 1 })
        assertTrue(rows(list)[0].contains(her))

        // her row calls her back by video
        tap(list.getChildAt(0))
        // (the main screen's permission requests are started too)
        var started: Intent? = null
        // The row tap may start several activities, so the queued intents are drained until the
        // chat room's intent is found; generateSequence stops at the first null.
        assertTrue(Session.idleUntil {
            generateSequence { shadowOf(records).nextStartedActivity }.firstOrNull { it.component?.className == ChatRoomActivity::class.java.name }
                ?.also { started = it } != null
        })
        val back = Session.open(ChatRoomActivity::class.java, started).setup().get()
        // A second ring on her side, again declined, shows that the call back reached her;
        // rings[1] must be a video call, matching her row.
        assertTrue(Session.idleUntil { rings.size == 2 && back.isFinishing })
        assertEquals(AVChatType.VIDEO, rings[1].chatType)

        // (the call back's record is kept once the room's report has reached the stand-in)
        assertTrue(Session.idleUntil { server.recorded("order/userConnectDurationSecond").count { it.get("userId").asString == man && it.getAsJsonObject("options").get("otherUserId").asString == woman } >= 2 })

        // muted by the operators: the rows no longer call
        server.profile(man).addProperty("banStatus", "1")
        // banStatus changes only after the list has loaded; the rows stay, but a tap now ends in
        // the muted toast rather than a call.
        tap(records.findViewById(R.id.radio_btn_all))
        // Back on the all tab, the call back adds a third row.
        assertTrue(Session.idleUntil { rows(list).size == 3 })
        tap(list.getChildAt(0))
        assertEquals("禁言中不能进行互动", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun womanCallsBackFromHerRecordAfterTheFaceCheckAndThePricePrompt() {
        grant()
        val server = Session.backend()
        val woman = Session.login("13700420031", "2")
        val man = Session.login("13700420032", "1")
        val him = server.profile(man).get("nickName").asString
        // his unanswered video call to her, as his call room reports it
        AppUtils.userConnectDuration(woman, "4200311", "2", "45000", "2", "0", "1", "1", "2", false, false)
        assertTrue(Session.idleUntil { server.recorded("order/userConnectDurationSecond").any { it.getAsJsonObject("options").get("msgidClient").asString == "4200311" } })

        // Logging her in again makes her the current user who opens the records.
        Session.login("13700420031", "2")
        // With needFaceDetection "1", the row tap goes through FaceVerDialog before any call.
        server.profile(woman).addProperty("needFaceDetection", "1")
        MMKVUtils.saveInt("EXTRA_BALANCE", 0)
        val records = Session.open(CallRecordActivity::class.java, Intent(app, CallRecordActivity::class.java)).setup().get()
        val list = records.findViewById<RecyclerView>(R.id.rv_record)
        assertTrue(Session.idleUntil { rows(list).size == 1 })
        assertTrue(rows(list)[0].containsAll(listOf(him, "视频·未接通")))

        // the operators ask her for the face check before her calls: she passes it, then the call goes on
        tap(list.getChildAt(0))
        val check = { records.supportFragmentManager.fragments.filterIsInstance<FaceVerDialog>().firstOrNull() }
        // The dialog is found through the fragment manager and used only once its button shows the
        // passed state.
        assertTrue(Session.idleUntil { check()?.btnCall?.text?.toString() == "通过，继续视频" })
        check()!!.btnCall.performClick()
        // his calls are free: she is told so and confirms
        assertTrue(Session.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val prompt = ShadowDialog.getLatestDialog()
        assertEquals("温馨提示", prompt.findViewById<TextView>(R.id.tv_main_title).text.toString())
        assertTrue(prompt.findViewById<TextView>(R.id.tv_content).text.contains("免费"))
        prompt.findViewById<View>(R.id.tv_confirm).performClick()
        // Confirming starts the chat room from the records screen; first throws if it never
        // started, and the intent must name him and carry the video type under KEY_TYPE_CALL.
        val call = generateSequence { shadowOf(records).nextStartedActivity }.first { it.component?.className == ChatRoomActivity::class.java.name }
        assertEquals(man, call.getStringExtra("account"))
        assertEquals(AVChatType.VIDEO.value, call.getIntExtra("KEY_TYPE_CALL", 0))
    }

    @Test
    fun manBelowTheOperatorsIntimacyLockIsPromptedInsteadOfCalling() {
        grant()
        val server = Session.backend()
        val woman = Session.login("13666700201", "2")
        Session.login("13666700202", "1")
        // his unanswered video call to her, as his call room reports it
        AppUtils.userConnectDuration(woman, "6670201", "2", "45000", "2", "0", "1", "1", "2", false, false)
        assertTrue(Session.idleUntil { server.recorded("order/userConnectDurationSecond").any { it.getAsJsonObject("options").get("msgidClient").asString == "6670201" } })
        // With videoAstrict at "50", the tap is refused and the prompt quotes the limit as "50.0".
        server.configure("videoAstrict", "50")
        try {
            val records = Session.open(CallRecordActivity::class.java, Intent(app, CallRecordActivity::class.java)).setup().get()
            val list = records.findViewById<RecyclerView>(R.id.rv_record)
            assertTrue(Session.idleUntil { rows(list).size == 1 })
            tap(list.getChildAt(0))
            val prompt = "亲密度达到50.0度才能解锁视频,通过文字聊天和送礼可提高亲密度。"
            assertTrue(Session.idleUntil { Session.texts(records).contains(prompt) })
            // Every queued intent is drained, and none of them may start ChatRoomActivity.
            assertFalse(generateSequence { shadowOf(records).nextStartedActivity }.any { it.component?.className == ChatRoomActivity::class.java.name })
        } finally {
            server.configure("videoAstrict", "0")
        }
    }
}
