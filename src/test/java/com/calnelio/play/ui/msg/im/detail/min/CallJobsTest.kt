/*
 * Runs whole calls between two accounts signed in to the same process. The account signed in first
 * registers observers that act as the other phone: they accept calls and record hang-ups, control
 * commands and received messages. The caller then signs in, and call opens ChatRoomActivity
 * through ChatRoomManager.enterChatRoom from a host Activity. Each test works the call screen and
 * checks both the UI and the requests the backend recorded, filtered by user or chat id because
 * the backend keeps requests from earlier tests. hangUp confirms the hang-up dialog and returns
 * the closing order, and startDispatcher rebuilds the app's IM listeners for the current account.
 */
package com.calnelio.play.ui.msg.im.detail.min

import android.Manifest
import android.app.Activity
import android.app.Application
import com.calnelio.play.R
import com.calnelio.play.common.dialog.EnterCloseDialogFragment
import com.calnelio.play.common.utils.MMKVUtils
import com.calnelio.play.host.Session
import com.calnelio.play.main.MainActivity
import com.calnelio.stub.server.askSnapshot
import com.calnelio.stub.server.configure
import com.calnelio.stub.server.promptGift
import com.calnelio.play.common.widget.SavePulseTimeUtils
import android.content.Intent
import com.calnelio.play.provider.IMMsgDispatcher
import com.calnelio.play.ui.msg.im.detail.min.entity.ChatOneKeyEntity
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.avchat.AVChatManager
import com.netease.nimlib.sdk.avchat.AVChatStateObserverLite
import com.netease.nimlib.sdk.avchat.constant.AVChatType
import com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent
import com.netease.nimlib.sdk.avchat.model.AVChatData
import com.calnelio.play.ui.msg.im.detail.gift.GiftAttachment
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.IMMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import android.os.Looper
import java.time.Duration
import org.robolectric.shadows.ShadowToast
import android.widget.TextView

/**
 * Calls between two accounts in one process: the app's side runs the call room as the chat room
 * opens it (ChatRoomManager.enterChatRoom), the other account answers through the IM stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class CallJobsTest {

    /**
     * Closes the session, destroys any call room and clears CALL_MINUTE, so a minute length set by
     * one test does not carry into the next.
     */
    @After
    fun tearDown() {
        Session.close()
        ChatRoomManager.getInstance().destroyRoom()
        System.clearProperty(CALL_MINUTE)
    }

    private fun grant() {
        // Camera, microphone and storage permissions are granted on the Robolectric application
        // before each call room opens, for voice and video alike.
        shadowOf(RuntimeEnvironment.getApplication() as Application).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /** Logs the user in at the backend and at IM, as the login screen does. */
    /** The app's IM command listeners, registered for the account now logged in (as the splash screen does at start). */
    private fun startDispatcher() {
        // The dispatcher is held in a private static field named instance; nulling it by
        // reflection makes get() build one for the account now signed in, instead of returning one
        // built for an earlier account.
        val f = IMMsgDispatcher::class.java.getDeclaredField("instance")
        f.isAccessible = true
        f.set(null, null)
        IMMsgDispatcher.get()
    }

    /** Opens the call room the way the chat room's call button does. */
    private fun call(to: String, type: AVChatType, price: String): ChatRoomActivity {
        // Filled as the call button fills it; only the callee, the call type and the price change
        // between tests, and the price is copied into priceTitle too.
        val entity = ChatOneKeyEntity()
        entity.account = to
        entity.otherUserId = to
        entity.avChatType = type
        entity.userName = "her"
        entity.price = price
        entity.priceTitle = price
        entity.from = "1"
        entity.callActive = "2"
        entity.isMalePay = "1"
        // enterChatRoom starts the call room from this host; the started intent is read from the
        // host's shadow and built into the ChatRoomActivity the test drives.
        val host = Session.open(Activity::class.java).setup().get()
        ChatRoomManager.getInstance().enterChatRoom(entity, host)
        return Session.open(ChatRoomActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    /** Hangs up from the call screen and confirms; returns the order the stand-in closed for the payer, once the other side heard it. */
    private fun hangUp(room: ChatRoomActivity, payer: String, hungUp: List<AVChatCommonEvent>): com.google.gson.JsonObject {
        // Hanging up asks for confirmation, so the test waits for the EnterCloseDialogFragment and
        // presses its close button; single() fails if two such dialogs are open.
        room.findViewById<android.view.View>(R.id.tv_huang_up).performClick()
        assertTrue(Session.idleUntil { room.supportFragmentManager.fragments.any { it is EnterCloseDialogFragment } })
        room.supportFragmentManager.fragments.filterIsInstance<EnterCloseDialogFragment>().single()
            .requireView().findViewById<android.view.View>(R.id.btn_close).performClick()
        // Re-read on each call of the lambda and kept to this payer's orders, since the backend
        // also holds closing orders from earlier tests.
        val orders = { Session.backend().recorded("order/userConnectEndV2").map { it.getAsJsonObject("options") }.filter { it.get("payer").asString == payer } }
        // Waits for exactly one hang-up notification on the other phone and at least one closing
        // order; single() below then fails if the payer has two.
        assertTrue(Session.idleUntil { hungUp.size == 1 && orders().isNotEmpty() })
        return orders().single()
    }

    @Test
    fun voiceCallIsAnsweredChargedEachMinuteAndHungUp() {
        grant()
        // Set before the call starts and cleared in tearDown; this test depends on per-minute
        // charges falling due while it idles.
        System.setProperty(CALL_MINUTE, "500")
        val server = Session.backend()
        val woman = Session.signIn("13800007001", "2")
        // Her voice price is 50 a minute. With 120 diamonds he can pay two minutes (100) and is
        // left with 20, which is short of a third.
        server.profile(woman).addProperty("priceVoice", 50)
        val hungUp = mutableListOf<AVChatCommonEvent>()
        AVChatManager.getInstance().observeIncomingCall(Observer { data: AVChatData ->
            AVChatManager.getInstance().accept2(data.chatId, null)
        }, true)
        // Her phone's hang-up notifications; hangUp waits until exactly one has arrived.
        AVChatManager.getInstance().observeHangUpNotification(Observer { hungUp.add(it) }, true)
        val man = Session.signIn("13800007002", "1")
        startDispatcher()
        server.profile(man).addProperty("diamond", 120)

        val room = call(woman, AVChatType.AUDIO, "50")
        assertTrue(Session.idleUntil { Session.texts(room).any { it.startsWith("通话中： 00:01") } })
        // two minutes paid (120 -> 20); the third can't be, and the no-balance notice brings the balance
        assertTrue(Session.idleUntil { MMKVUtils.getInt("EXTRA_BALANCE", -1) == 20 })
        assertEquals(20, server.profile(man).get("diamond").asInt)

        val order = hangUp(room, man, hungUp)
        // Charged 100 means two minutes at 50; seconds only has to be positive, because the exact
        // length depends on idling.
        assertEquals(100, order.get("charged").asInt)
        assertTrue(order.get("seconds").asInt >= 1)
        // Back to 0 once the call is over, where a running call reads 2 in the other tests.
        assertEquals(0, AVChatManager.getInstance().connectStatus)

        // the rating shows when the call ends; it goes to the order
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // After 600 ms of main-looper time the rating popup shown at the end of the call is up,
        // and latestPopupWindow returns it.
        val rating = shadowOf(RuntimeEnvironment.getApplication() as Application).latestPopupWindow
        assertTrue(rating.isShowing)
        // Submitting without touching the stars sends the popup's starting rating.
        rating.contentView.findViewById<android.view.View>(R.id.tv_commit).performClick()
        // (the stand-in keeps the ratings of earlier tests too)
        val ratings = { server.recorded("order/evaluateOrderCase").filter { it.get("userId").asString == man } }
        // Waits for his rating; single() below fails if more than one rating of his was recorded.
        assertTrue(Session.idleUntil { ratings().isNotEmpty() })
        val rated = ratings().single().getAsJsonObject("options")
        // The rating must carry the same orderId as the closing order returned by hangUp.
        assertEquals(order.get("orderId").asString, rated.get("orderId").asString)
        // all five stars, as the popup opens
        assertEquals("10", rated.get("score").asString)
    }

    @Test
    fun videoCallIsAnsweredAndHungUpFromTheCallScreen() {
        grant()
        val server = Session.backend()
        val woman = Session.signIn("13800007009", "2")
        server.profile(woman).addProperty("priceVideo", 60)
        // Only her onCallEstablished sets running, so the wait below also shows that her side saw
        // the call established.
        var running = false
        val hungUp = mutableListOf<AVChatCommonEvent>()
        AVChatManager.getInstance().observeIncomingCall(Observer { data: AVChatData ->
            AVChatManager.getInstance().accept2(data.chatId, null)
        }, true)
        AVChatManager.getInstance().observeAVChatState(object : AVChatStateObserverLite {
            override fun onCallEstablished() {
                running = true
            }
        }, true)
        AVChatManager.getInstance().observeHangUpNotification(Observer { hungUp.add(it) }, true)
        val man = Session.signIn("13800007010", "1")
        server.profile(man).addProperty("diamond", 1000)

        val room = call(woman, AVChatType.VIDEO, "60")
        assertTrue(Session.idleUntil { running && Session.texts(room).any { it.startsWith("正在通话 00:01") } })
        // the screen lets the call be hung up once the first beautified camera frame is out
        assertTrue(Session.idleUntil { ChatRoomManager.getInstance().roomVp.isRender })
        val order = hangUp(room, man, hungUp)
        // CALL_MINUTE is not set here, and only the first minute is charged: 60, her video price.
        assertEquals(60, order.get("charged").asInt)
        assertTrue(order.get("seconds").asInt >= 1)
        assertEquals(0, AVChatManager.getInstance().connectStatus)
        // he skips the rating, and the call screen closes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // Closing the popup with iv_close_comment instead of tv_commit skips the rating, and the
        // call screen must then finish.
        shadowOf(RuntimeEnvironment.getApplication() as Application).latestPopupWindow
            .contentView.findViewById<android.view.View>(R.id.iv_close_comment).performClick()
        assertTrue(Session.idleUntil { room.isFinishing })
    }

    @Test
    fun giftSentFromTheCallScreenLowersHisBalanceAndReachesHer() {
        grant()
        val server = Session.backend()
        val woman = Session.signIn("13800007011", "2")
        val received = mutableListOf<IMMessage>()
        AVChatManager.getInstance().observeIncomingCall(Observer { data: AVChatData ->
            AVChatManager.getInstance().accept2(data.chatId, null)
        }, true)
        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(Observer { received.addAll(it) }, true)
        val man = Session.signIn("13800007012", "1")
        server.profile(man).addProperty("diamond", 100)
        // The call is priced "0", so only the gift changes his balance.
        val room = call(woman, AVChatType.VIDEO, "0")
        assertTrue(Session.idleUntil { Session.texts(room).any { it.startsWith("正在通话 ") } })

        room.findViewById<android.view.View>(R.id.tv_gift_send).performClick()
        // Waits until the gift panel popup shows his 100 diamonds, so the send below starts from a
        // loaded balance.
        val panel = shadowOf(RuntimeEnvironment.getApplication() as Application).latestPopupWindow.contentView
        assertTrue(Session.idleUntil { panel.findViewById<TextView>(R.id.tv_balance).text.toString() == "100" })
        // Sends the panel's preselected gift. She must receive exactly one GiftAttachment, titled
        // 玫瑰, and his diamonds drop from 100 to 90.
        panel.findViewById<android.view.View>(R.id.btn_send).performClick()
        assertTrue(Session.idleUntil { received.any { it.attachment is GiftAttachment } })
        assertEquals("玫瑰", (received.single { it.attachment is GiftAttachment }.attachment as GiftAttachment).giftTitle)
        assertEquals(90, server.profile(man).get("diamond").asInt)
    }

    @Test
    fun answeredVideoCallReportsHerEarningOnce() {
        grant()
        val server = Session.backend()
        val woman = Session.signIn("13800007015", "2")
        AVChatManager.getInstance().observeIncomingCall(Observer { data: AVChatData ->
            AVChatManager.getInstance().accept2(data.chatId, null)
        }, true)
        val man = Session.signIn("13800007016", "1")
        server.profile(man).addProperty("diamond", 1000)
        val room = call(woman, AVChatType.VIDEO, "60")
        assertTrue(Session.idleUntil { Session.texts(room).any { it.startsWith("正在通话 ") } })
        // Earning reports made as him, filtered by userId because the backend keeps reports from
        // earlier tests.
        val reports = { server.recorded("order/userRechargeEarning").filter { it.get("userId").asString == man }.map { it.getAsJsonObject("options") } }
        assertTrue(Session.idleUntil { reports().isNotEmpty() })
        // Waits 500 more with a condition that never holds, so a second report would be recorded
        // before the count; exactly one, with orderType "3", must remain.
        Session.idleUntil(500) { false }
        assertEquals(listOf("3"), reports().map { it.get("orderType").asString })
    }

    /** Her voice call answered by him: an earning is reported by a man alone, so none comes from her. */
    @Test
    fun herAnsweredVoiceCallReportsNoEarningFromHer() {
        grant()
        val server = Session.backend()
        // He signs in first here, so the accepting observer is his phone and she is the caller.
        val man = Session.signIn("13800007019", "1")
        AVChatManager.getInstance().observeIncomingCall(Observer { data: AVChatData ->
            AVChatManager.getInstance().accept2(data.chatId, null)
        }, true)
        val woman = Session.signIn("13800007020", "2")
        val room = call(man, AVChatType.AUDIO, "50")
        assertTrue(Session.idleUntil { Session.texts(room).any { it.startsWith("通话中： 00:01") } })
        // Checked once the timer shows; the backend must hold no earning report made as her.
        assertTrue(server.recorded("order/userRechargeEarning").none { it.get("userId").asString == woman })
    }

    /** The operators' gift prompt during his video call shows the gift hint, which hides itself after 20 seconds. */
    @Test
    fun giftPromptDuringAVideoCallShowsTheHintForTwentySeconds() {
        grant()
        val server = Session.backend()
        val woman = Session.signIn("13800007017", "2")
        AVChatManager.getInstance().observeIncomingCall(Observer { data: AVChatData ->
            AVChatManager.getInstance().accept2(data.chatId, null)
        }, true)
        val man = Session.signIn("13800007018", "1")
        startDispatcher()
        server.profile(man).addProperty("diamond", 1000)
        // (kept in memory: as in a new process, no hint shown yet)
        SavePulseTimeUtils.getInstance().roomVp_time = 0
        // roomVp_time was reset to 0 just above, so a non-zero value after the prompt shows that
        // the hint was shown during this test.
        val room = call(woman, AVChatType.VIDEO, "0")
        assertTrue(Session.idleUntil { Session.texts(room).any { it.startsWith("正在通话 ") } })

        // The backend sends him the gift prompt while the video call runs.
        server.promptGift(man)
        assertTrue(Session.idleUntil { SavePulseTimeUtils.getInstance().roomVp_time > 0 })
        val hint = room.findViewById<android.view.View>(R.id.iv_send_tip)
        assertEquals(android.view.View.VISIBLE, hint.visibility)
        // Moving the main looper's clock 20 seconds forward is enough for the hint to hide itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        assertEquals(android.view.View.GONE, hint.visibility)
    }

    @Test
    fun connectedVideoCallUploadsTheModerationSnapshotWhenSwitchedOn() {
        grant()
        val server = Session.backend()
        val woman = Session.signIn("13800007013", "2")
        AVChatManager.getInstance().observeIncomingCall(Observer { data: AVChatData ->
            AVChatManager.getInstance().accept2(data.chatId, null)
        }, true)
        val man = Session.signIn("13800007014", "1")
        server.profile(man).addProperty("diamond", 100)
        // Turns the snapshot switch on in the backend config; finally sets it back to "0" because
        // later tests share the backend.
        server.configure("videoScreenshotFlag", "1")
        // the frames his camera shows
        val frames = java.util.concurrent.atomic.AtomicInteger()
        AVChatManager.getInstance().observeAVChatState(object : AVChatStateObserverLite {
            override fun onVideoFrameFilter(frame: com.netease.nrtc.sdk.video.VideoFrame, outFrames: Array<com.netease.nrtc.sdk.video.VideoFrame?>, parameter: com.netease.nrtc.sdk.common.VideoFilterParameter): Boolean {
                frames.incrementAndGet()
                return false
            }
        }, true)
        try {
            // the main screen keeps the switch from the configure answer
            val app = RuntimeEnvironment.getApplication()
            // Opening MainActivity makes the app store the switch from the config answer. The
            // getInt default of 2 differs from 1, so the wait ends only once 1 is actually stored.
            Session.open(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
            assertTrue(Session.idleUntil { MMKVUtils.getInt("extra_open_snapshot", 2) == 1 })
            startDispatcher()
            // The dispatcher starts only after the switch is stored, and then the call opens.
            call(woman, AVChatType.VIDEO, "0")

            // His uploads, re-read on each call of the lambda.
            val shots = { server.recorded("user/videoScreenshot").filter { it.get("userId").asString == man } }
            assertTrue(Session.idleUntil { shots().isNotEmpty() })
            val recorded = shots()[0]
            val shot = recorded.getAsJsonObject("options")
            // The first snapshot is tied to this call: its msgidClient equals the current chat id.
            assertEquals(AVChatManager.getInstance().currentChatId.toString(), shot.get("msgidClient").asString)
            val jpeg = server.file(recorded.get("objectKey").asString)
            // The stored object must begin with the two-byte JPEG start marker.
            assertEquals(listOf(0xFF.toByte(), 0xD8.toByte()), jpeg.take(2))

            // the operators ask for one more once his camera has shown him a second: the camera shows a picture
            // with detail, which the renderer, having followed it over some frames, tracks as a face
            assertTrue(Session.idleUntil { frames.get() >= 15 })
            // Asked for only after at least 15 frames; the second upload must carry faceType "1".
            server.askSnapshot(man)
            assertTrue(Session.idleUntil { shots().size == 2 })
            assertEquals("1", shots()[1].getAsJsonObject("options").get("faceType").asString)
        } finally {
            server.configure("videoScreenshotFlag", "0")
        }
    }

    @Test
    fun callToAnAccountNotOnlineEndsWithTheAppsMessage() {
        grant()
        // She is logged in with login instead of signIn, and no observer here accepts calls, so
        // the call can only end unanswered.
        val woman = Session.login("13800007003", "2")
        Session.signIn("13800007004", "1")
        val room = call(woman, AVChatType.VIDEO, "60")
        // The room closes by itself with the toast 对方不在线 and leaves no roomVp in ChatRoomManager.
        assertTrue(Session.idleUntil { room.isFinishing })
        assertEquals("对方不在线", ShadowToast.getTextOfLatestToast())
        assertEquals(null, ChatRoomManager.getInstance().roomVp)
    }

    @Test
    fun runningCallGoesIntoTheFloatingWindowAndBack() {
        grant()
        val server = Session.backend()
        val woman = Session.signIn("13800007005", "2")
        AVChatManager.getInstance().observeIncomingCall(Observer { data: AVChatData ->
            AVChatManager.getInstance().accept2(data.chatId, null)
        }, true)
        val man = Session.signIn("13800007006", "1")
        server.profile(man).addProperty("diamond", 1000)
        val room = call(woman, AVChatType.AUDIO, "0")
        assertTrue(Session.idleUntil { Session.texts(room).any { it.startsWith("通话中： ") } })

        // Overlay drawing is allowed first; with it, the back press must start MinFloatServer, as
        // checked below.
        ShadowSettings.setCanDrawOverlays(true)
        room.onBackPressed()
        val app = RuntimeEnvironment.getApplication()
        val started = shadowOf(app).nextStartedService
        assertEquals(MinFloatServer::class.java.name, started.component!!.className)
        // Robolectric does not run a started service by itself, so the test builds MinFloatServer
        // from the captured intent and delivers one start command.
        Robolectric.buildService(MinFloatServer::class.java, started).create().startCommand(0, 1)
        assertTrue(Session.idleUntil { room.isFinishing })
        val wm = app.getSystemService(android.content.Context.WINDOW_SERVICE)
        // The floating view is the last view added to the window manager, read from its shadow.
        val window: android.view.View = org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowWindowManagerImpl>(wm).views.last()
        val time = window.findViewById<TextView>(R.id.small_time)
        // small_time gets text, which shows that the floating window carries the call timer.
        assertTrue(Session.idleUntil { time.text.isNotEmpty() })

        // Clicking the floating window starts ChatRoomActivity again. The reopened screen shows
        // the running timer, and the connection status is still 2.
        window.performClick()
        val back = shadowOf(app).nextStartedActivity
        assertEquals(ChatRoomActivity::class.java.name, back.component!!.className)
        val again = Session.open(ChatRoomActivity::class.java, back).setup().get()
        assertTrue(Session.idleUntil { Session.texts(again).any { it.startsWith("通话中： ") } })
        assertEquals(2, AVChatManager.getInstance().connectStatus)
    }

    @Test
    fun voiceCallTurnsToVideoWhenTheManAgreesToHerRequest() {
        grant()
        val server = Session.backend()
        val woman = Session.signIn("13800007007", "2")
        server.profile(woman).addProperty("priceVideo", 60)
        val controls = mutableListOf<Byte>()
        AVChatManager.getInstance().observeIncomingCall(Observer { data: AVChatData ->
            AVChatManager.getInstance().accept2(data.chatId, null)
        }, true)
        // once connected, her phone asks to switch to video (command 5) and hears the answer
        AVChatManager.getInstance().observeAVChatState(object : AVChatStateObserverLite {
            // Her phone sends command 5 as soon as the call is established, and that brings the
            // EnterCloseDialogFragment onto his screen.
            override fun onCallEstablished() {
                AVChatManager.getInstance().sendControlCommand(AVChatManager.getInstance().currentChatId, 5.toByte(), null)
            }
        }, true)
        // Records every control command her phone receives; 6 is the reply expected once he
        // agrees.
        AVChatManager.getInstance().observeControlNotification(Observer { controls.add(it.controlCommand) }, true)
        val man = Session.signIn("13800007008", "1")
        server.profile(man).addProperty("diamond", 1000)
        // The backend balance and the stored balance are both 1000, so both sides see the same
        // funds.
        MMKVUtils.saveInt("EXTRA_BALANCE", 1000)
        val room = call(woman, AVChatType.AUDIO, "0")

        assertTrue(Session.idleUntil { room.supportFragmentManager.fragments.any { it is EnterCloseDialogFragment } })
        // btn_enter on this dialog is his agreement, while hangUp presses btn_close on the same
        // fragment type.
        room.supportFragmentManager.fragments.filterIsInstance<EnterCloseDialogFragment>().single()
            .requireView().findViewById<android.view.View>(R.id.btn_enter).performClick()
        assertTrue(Session.idleUntil { controls.contains(6.toByte()) })
        // face_time_layout becoming visible shows that his screen switched to video.
        assertTrue(Session.idleUntil { room.findViewById<android.view.View>(R.id.face_time_layout).visibility == android.view.View.VISIBLE })
    }

    /**
     * A man's video call still waiting: "换个人聊" hangs it up and opens the matching screen, which shows the women it may reach
     * and offers him to them as a video match: 挂断 withdraws it, and back on the screen she can grab the new one.
     */
    @Test
    fun waitingVideoCallChangesToTheMatchingScreen() {
        grant()
        val server = Session.backend()
        val woman = Session.signIn("13800007021", "2") // online, does not answer
        server.profile(woman).addProperty("priceVideo", 60)
        server.profile(woman).addProperty("headImg", "head/w7011.png")
        // Her token is saved while she is still the signed-in account, so the test can act as her
        // again near the end.
        val womanToken = MMKVUtils.getString("EXTRA_TOKEN")
        // her page, where the grab offers show (the pages that show them, as the start-up config stores them: the user page is "3")
        MMKVUtils.saveString("heart_beat_match_page", "3")
        // Started while she is signed in, so the listeners that feed her page belong to her.
        startDispatcher()
        // Her own user page, opened on her id; the grab offers must appear in it later.
        val page = Session.open(com.calnelio.play.ui.home.userinfo.UserInfoActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), com.calnelio.play.ui.home.userinfo.UserInfoActivity::class.java).putExtra("userId", woman)).setup().get()
        assertTrue(com.calnelio.play.ui.mine.answered())
        val hungUp = mutableListOf<AVChatCommonEvent>()
        AVChatManager.getInstance().observeHangUpNotification(Observer { hungUp.add(it) }, true)
        val commands = mutableListOf<com.google.gson.JsonObject>()
        // Each custom notification reaching her is parsed as a JSON object; the checks below read
        // type, data.fromUserId and data.id from it.
        NIMClient.getService(MsgServiceObserve::class.java).observeCustomNotification(Observer { n: com.netease.nimlib.sdk.msg.model.CustomNotification ->
            commands.add(com.google.gson.JsonParser.parseString(n.content).asJsonObject)
        }, true)
        val man = Session.signIn("13800007022", "1")
        server.profile(man).addProperty("diamond", 1000)
        MMKVUtils.saveInt("EXTRA_BALANCE", 1000)
        // the start-up config's switch: offered at once while he waits
        MMKVUtils.saveBoolean("switchVideo", true)
        // With switchVideo on and a time of 0, the change button is expected while the call still
        // waits; finally turns switchVideo off again.
        MMKVUtils.saveInt("switchVideoTime", 0)
        try {
            val room = call(woman, AVChatType.VIDEO, "60")
            val change = room.findViewById<android.view.View>(R.id.iv_change_user)
            assertTrue(Session.idleUntil { change.visibility == android.view.View.VISIBLE })
            assertTrue(Session.texts(room).contains("换个人聊"))

            // The change button must hang up the waiting call, seen as one hang-up notification on
            // her side, and start ChangeUserActivity.
            change.performClick()
            assertTrue(Session.idleUntil { hungUp.size == 1 })
            var next: android.content.Intent? = null
            // Started intents are taken one per check until the ChangeUserActivity intent turns
            // up, because other activities can be started first.
            assertTrue(Session.idleUntil {
                val i = shadowOf(RuntimeEnvironment.getApplication() as Application).nextStartedActivity
                if (i?.component?.className == com.calnelio.play.ui.home.onekey.ChangeUserActivity::class.java.name) next = i
                next != null
            })
            // its pulse restarts itself when it ends: frames run only as the clock is moved (else idling never ends)
            org.robolectric.shadows.ShadowChoreographer.setPaused(true)
            val matching = Session.open(com.calnelio.play.ui.home.onekey.ChangeUserActivity::class.java, next).setup().get()
            // with the candidates' answer, one of the four avatars is hidden each second
            val icons = listOf(R.id.iv_user_icon1, R.id.iv_user_icon2, R.id.iv_user_icon3, R.id.iv_user_icon4).map { matching.findViewById<android.view.View>(it) }
            // Exactly one of the four avatars must be INVISIBLE, which is the first step of hiding
            // one each second.
            assertTrue(Session.idleUntil { icons.count { it.visibility == android.view.View.INVISIBLE } == 1 })
            // she is offered his video match (IM command type 2) under the id his screen keeps for 挂断
            val order = matching.javaClass.getDeclaredField("mHomeUserListBean").apply { isAccessible = true }
            // The latest type "2" command sent from him, or null before any has arrived.
            fun offer() = commands.lastOrNull { it["type"].asString == "2" && it.getAsJsonObject("data")["fromUserId"].asString == man }?.getAsJsonObject("data")
            // (the IM's deliveries wait behind the screens' drawing: frames run only as the clock moves)
            fun framed(condition: () -> Boolean) = Session.idleUntil { com.calnelio.play.ui.mine.passTime(20); condition() }
            // True once an offer exists and the given screen keeps that same id, so each screen is
            // matched with its own offer.
            fun offered(screen: Any) = framed { offer() != null && (order.get(screen) as com.calnelio.play.common.bean.HomeUserListBean?)?.id == offer()!!["id"].asString }
            assertTrue(offered(matching))
            val id = offer()!!["id"].asString
            // 挂断 must close the matching screen and send her a type "19" command that carries the
            // withdrawn offer's id.
            matching.findViewById<android.view.View>(R.id.tv_hang_up).performClick()
            assertTrue(Session.idleUntil { matching.isFinishing })
            assertTrue(framed { commands.any { it["type"].asString == "19" && it.getAsJsonObject("data")["id"].asString == id } })

            // back on the matching screen he is offered again; she grabs it on her page, and her call room to him opens
            val again = Session.open(com.calnelio.play.ui.home.onekey.ChangeUserActivity::class.java, next).setup().get()
            // Opened again from the same intent; the new offer must carry an id different from the
            // withdrawn one.
            assertTrue(offered(again) && offer()!!["id"].asString != id)
            // From here requests must go out as her, so the stored id and token and
            // NetInfoProvider's user id and token are all switched to hers.
            MMKVUtils.saveString("EXTRA_USER_ID", woman)
            MMKVUtils.saveString("EXTRA_TOKEN", womanToken)
            com.calnelio.play.http.NetInfoProvider.setUserId(woman)
            com.calnelio.play.http.NetInfoProvider.setHttpToken(womanToken)
            val offers = page.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_snatch)
            // Her page must list exactly one offer, the one still live.
            assertTrue(framed { offers.adapter!!.itemCount == 1 })
            // An exact 1000 by 1000 measure and layout give the RecyclerView its first item's view
            // holder, which the next line clicks.
            val exactly = android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY)
            offers.measure(exactly, exactly)
            offers.layout(0, 0, 1000, 1000)
            offers.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            var hers: Intent? = null
            assertTrue(framed { shadowOf(page).nextStartedActivity?.takeIf { it.component?.className == ChatRoomActivity::class.java.name }?.also { hers = it } != null })
            // The intent for her call room must target him and carry isOneKeyVoice set to true.
            assertEquals(man, hers!!.getStringExtra("account"))
            assertTrue(hers!!.getBooleanExtra("isOneKeyVoice", false))
        } finally {
            // Runs even when the test fails: it turns switchVideo off, stops the sound player,
            // resumes choreographer frames and calls butterKnifeTapsOpen.
            MMKVUtils.saveBoolean("switchVideo", false)
            com.calnelio.play.common.audio.AVChatSoundPlayer.instance().stop() // the offers rang her grab ring
            org.robolectric.shadows.ShadowChoreographer.setPaused(false)
            com.calnelio.play.ui.home.butterKnifeTapsOpen() // its hang-up tap was the last
        }
    }

    /**
     * Her voice call with a man: her switch button asks him for video, and the backend keeps the request on their order;
     * he agrees, and the order goes on at her video price.
     */
    @Test
    fun herRequestToSwitchToVideoReachesHimAndTheBackend() {
        grant()
        // Set before the call and cleared in tearDown; the balances below expect one voice minute
        // and then one video minute to be charged.
        System.setProperty(CALL_MINUTE, "4000")
        val server = Session.backend()
        val man = Session.signIn("13800007023", "1")
        // the first minute by voice (50), the next by video (80)
        server.profile(man).addProperty("diamond", 140)
        // His phone records each control command and answers every 5 with 6, so it agrees to any
        // switch request.
        val controls = mutableListOf<Byte>()
        AVChatManager.getInstance().observeIncomingCall(Observer { data: AVChatData ->
            AVChatManager.getInstance().accept2(data.chatId, null)
        }, true)
        AVChatManager.getInstance().observeControlNotification(Observer {
            controls.add(it.controlCommand)
            if (it.controlCommand == 5.toByte()) AVChatManager.getInstance().sendControlCommand(it.chatId, 6.toByte(), null)
        }, true)
        val woman = Session.signIn("13800007024", "2")
        server.profile(woman).addProperty("priceVoice", 50)
        server.profile(woman).addProperty("priceVideo", 80)
        // She calls him at her voice price of 50.
        val room = call(man, AVChatType.AUDIO, "50")
        assertTrue(Session.idleUntil { Session.texts(room).any { it.startsWith("通话中： 00:01") } })

        room.findViewById<android.view.View>(R.id.tv_switch_audio_to_video).performClick()
        // (the stand-in keeps the requests of earlier tests too)
        val chatId = AVChatManager.getInstance().currentChatId.toString()
        // Keeps the requests for this call. get("msgidClient").toString() gives JSON text with
        // quotes, so the chat id is compared in quotes.
        val requests = { server.recorded("order/voiceToVideoRequest").filter { it.getAsJsonObject("options").get("msgidClient").toString() == "\"$chatId\"" } }
        assertTrue(Session.idleUntil { controls.contains(5.toByte()) && requests().isNotEmpty() })
        // The request must be recorded under her user id.
        assertEquals(woman, requests().single().get("userId").asString)
        assertTrue(Session.idleUntil { room.findViewById<android.view.View>(R.id.face_time_layout).visibility == android.view.View.VISIBLE })
        // 140 − 50 for the voice minute − 80 for the video minute leaves 10.
        assertTrue(Session.idleUntil { server.profile(man).get("diamond").asInt == 10 })
    }

    /** His voice call with fewer diamonds than her video price: 切换视频 brings the no-balance prompt, and no request reaches her. */
    @Test
    fun hisSwitchToVideoWithoutDiamondsForHerPriceBringsTheNoBalancePrompt() {
        grant()
        val server = Session.backend()
        val woman = Session.signIn("13800007025", "2")
        // Her video price of 100 against his 10 diamonds means a switch to video cannot be paid.
        server.profile(woman).addProperty("priceVideo", 100)
        val controls = mutableListOf<Byte>()
        AVChatManager.getInstance().observeIncomingCall(Observer { data: AVChatData ->
            AVChatManager.getInstance().accept2(data.chatId, null)
        }, true)
        AVChatManager.getInstance().observeControlNotification(Observer { controls.add(it.controlCommand) }, true)
        val man = Session.signIn("13800007026", "1")
        server.profile(man).addProperty("diamond", 10)
        val room = call(woman, AVChatType.AUDIO, "0")
        assertTrue(Session.idleUntil { Session.texts(room).any { it.startsWith("通话中： 00:01") } })

        room.findViewById<android.view.View>(R.id.tv_switch_audio_to_video).performClick()
        // A prompt containing 余额不足 must appear on the call screen.
        assertTrue(Session.idleUntil { Session.texts(room).any { it.contains("余额不足") } })
        // Waits 500 more with a condition that never holds, so a late command 5 would have arrived
        // before the check; none may reach her.
        Session.idleUntil(500) { false }
        assertTrue(controls.none { it == 5.toByte() })
    }

    companion object {
        /**
         * The system property that the minute-based tests set and tearDown clears.
         */
        const val CALL_MINUTE = "calnelio.call.minute.ms"
    }
}
