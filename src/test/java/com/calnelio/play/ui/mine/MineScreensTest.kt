/*
 * Drives the mine-area screens under Robolectric against the backend that Session.backend()
 * returns. Each test logs a user in, seeds or reviews state through that backend and the app's
 * repositories and models, opens a screen with Session.open, and acts on its views. It then
 * asserts on rendered texts, started intents, toasts or the backend profile. Every wait goes
 * through Session.idleUntil, and its result is wrapped in assertTrue where a condition that never
 * holds must fail the test. Tests that need another user's view call Session.login again before
 * opening the screen, and confirm and press are the shared helpers for dialogs and touches.
 */
package com.calnelio.play.ui.mine

import android.Manifest
import android.content.Intent
import android.view.MotionEvent
import android.os.Environment
import java.io.File
import com.calnelio.play.ui.mine.audio.record.RecordAudioActivity
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.calnelio.play.R
import com.calnelio.play.common.dialog.EnterCloseDialogFragment
import com.calnelio.play.common.dialog.MineInfoDialog
import com.calnelio.play.Constants
import com.calnelio.play.host.InstalledApps
import com.calnelio.play.host.Session
import com.calnelio.play.http.repository.LoginRepository
import com.calnelio.play.http.repository.UserConfigRepository
import com.calnelio.play.main.MainActivity
import kotlinx.coroutines.runBlocking
import com.calnelio.play.common.utils.StringUtils
import com.calnelio.stub.server.reviewAudio
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import com.calnelio.play.ui.home.userinfo.UserInfoModel
import com.calnelio.play.ui.mine.commonphrases.CommonPhrasesActivity
import com.calnelio.play.ui.mine.editinfo.EditInfoActivity
import com.calnelio.play.ui.mine.info.MineUserInfoActivity
import com.calnelio.play.ui.mine.setting.wxnumber.MyWxNumberActivity
import com.calnelio.play.ui.mine.web.WeChatPayWebActivity
import com.calnelio.play.ui.mine.web.WebViewActivity
import com.calnelio.play.ui.mine.videomusic.VideoMusicActivity
import com.calnelio.play.ui.mine.videomusic.VideoMusicModel
import com.calnelio.play.ui.mine.videomusic.VideoRecordOpenGLActivity
import com.calnelio.play.ui.msg.wholook.WhoLookActivity
import com.calnelio.stub.server.reviewHomeVideo
import com.calnelio.stub.server.reviewRealPerson
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Mine-area screens reached from the mine tab's header, menu and H5 pages, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class MineScreensTest {

    /**
     * The Robolectric application: intents are built against it, and shadowOf(app) reads the
     * activities started from it in the order they were started.
     */
    private val app = RuntimeEnvironment.getApplication()

    private fun confirm(activity: FragmentActivity) {
        // A lambda rather than a value, so each poll queries the fragment manager again and sees a
        // dialog added after the save click; lastOrNull takes the newest one whose dialog is
        // actually showing.
        val shown = { activity.supportFragmentManager.fragments.filterIsInstance<EnterCloseDialogFragment>().lastOrNull { it.dialog?.isShowing == true } }
        assertTrue(Session.idleUntil { shown() != null })
        // The two !! rely on the wait above having found a showing dialog; clicking btn_enter
        // accepts it so the guarded action goes on.
        shown()!!.dialog!!.findViewById<View>(R.id.btn_enter).performClick()
    }

    @Test
    fun mineTabShowsAMansAndAWomansOwnFigures() {
        val server = Session.backend()
        val woman = Session.login("13700095002", "2")
        // He is logged in last, so the main screen opened next belongs to him and the like below
        // is added while his session is current.
        val man = Session.login("13700095001", "1")
        server.profile(man).addProperty("diamond", 88)
        // This single like is what both like counters below read as "1": his tv_mine_like_num now
        // and her tv_who_like_num after she logs in.
        runBlocking { UserConfigRepository().addLike(woman, "1") }

        val main = Session.open(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        main.findViewById<View>(R.id.radio_btn_mine).performClick()
        assertTrue(Session.idleUntil { Session.texts(main).contains("用户$man") })
        // The ID is zero-padded to eight digits, so an id of 1234 must render as "ID：00001234".
        assertTrue(Session.texts(main).contains("ID：" + String.format("%08d", man.toLong())))
        assertTrue(Session.texts(main).contains("余额  88  钻石"))
        assertEquals("1", main.findViewById<TextView>(R.id.tv_mine_like_num).text.toString())
        // the menu's 在线客服 opens the chat with the service account
        val menu = main.findViewById<RecyclerView>(R.id.recycler_mine)
        // Only rows the RecyclerView has laid out are searched, and first throws if no laid-out
        // row contains 在线客服.
        tap((0 until menu.childCount).map { menu.getChildAt(it) }.first { Session.texts(it).contains("在线客服") })
        assertEquals(com.calnelio.play.ui.msg.customer.CustomerServiceActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)

        Session.close()
        // Her login after Session.close makes her the current user, so the second main screen
        // shows her figures.
        Session.login("13700095002", "2")
        val hers = Session.open(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        hers.findViewById<View>(R.id.radio_btn_mine).performClick()
        assertTrue(Session.idleUntil { Session.texts(hers).contains("用户$woman") })
        assertEquals("1", hers.findViewById<TextView>(R.id.tv_who_like_num).text.toString())
    }

    /**
     * Her profile filled in, her real person passed, a recording and a home video the moderators passed: her mine
     * tab prompts nothing and its rows show so; its 主页视频 row opens the passed video, which she may record again.
     */
    @Test
    fun mineTabShowsWhatSheHasDoneAndItsHomeVideoRowThePassedVideo() {
        val server = Session.backend()
        val me = Session.login("13800004008", "2")
        runBlocking {
            // Her profile is filled in through the same repository call the app uses, so the mine
            // tab has nothing left to prompt for.
            LoginRepository().firstUpdateUserInfoCase("", "2", "晓月", "2000-01-01", "24", "")
            UserConfigRepository().addAudio("audio/a.mp3", "早安", "8")
        }
        server.reviewRealPerson(me, true)
        var submitted = false
        // Both the success and the error callbacks set the flag, so the wait only waits for the
        // submit to finish; the moderation result comes from reviewHomeVideo below.
        VideoMusicModel().userVideoSubmit("video/w48.mp4").subscribe({ submitted = true }, { submitted = true })
        assertTrue(Session.idleUntil { submitted })
        server.reviewHomeVideo(me, true)

        val main = Session.open(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        main.findViewById<View>(R.id.radio_btn_mine).performClick()
        // Re-queried on every call so rows rebound after loading are seen; returns null if the
        // list is missing or no laid-out row contains the name.
        fun row(name: String) = main.findViewById<RecyclerView>(R.id.recycler_mine)?.let { menu -> (0 until menu.childCount).map { menu.getChildAt(it) } }
            ?.firstOrNull { Session.texts(it).contains(name) }
        // Waiting on the verification row's 已认证 gives the list time to bind, and the other rows
        // are then read without waiting again.
        assertTrue(Session.idleUntil { row("我的认证")?.let { Session.texts(it).contains("已认证") } == true })
        assertTrue(!Session.texts(row("我的录音")!!).contains("未上传") && !Session.texts(row("主页视频")!!).contains("去设置"))
        // No MineInfoDialog means the tab prompted her for nothing.
        assertTrue(main.supportFragmentManager.fragments.none { it is MineInfoDialog })

        tap(row("主页视频")!!)
        // The VideoMusicActivity is opened with the intent the main screen started, so whatever
        // extras the row put on it reach the screen.
        val video = Session.open(VideoMusicActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertTrue(Session.idleUntil { video.findViewById<TextView>(R.id.tv_status).text.toString() == "已录制" })
        val record = video.findViewById<TextView>(R.id.btn_record)
        // A passed video leaves the record button enabled, with its label offering a new
        // recording.
        assertTrue(record.isEnabled && record.text.toString() == "重新录制")
    }

    @Test
    fun ownProfileShowsMyNameAndItsEditAndWeChatEntriesOpenTheirScreens() {
        val me = Session.login("13800004001", "2")
        val activity = Session.open(MineUserInfoActivity::class.java,
            Intent(app, MineUserInfoActivity::class.java).putExtra("userId", me)).setup().get()
        val name = activity.findViewById<TextView>(R.id.tv_user_name)
        assertTrue(Session.idleUntil { name.text.toString() == "用户$me" })
        activity.findViewById<View>(R.id.menu_edit_item).performClick()
        assertEquals(EditInfoActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // hers: the 我的微信 row opens her WeChat-number screen
        assertTrue(Session.texts(activity).contains("我的微信"))
        activity.findViewById<View>(R.id.ll_wx).performClick()
        assertEquals(MyWxNumberActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    /** The clip she chose among those the moderators passed is her page's voice signature; a tap plays it. */
    @Test
    fun ownProfileShowsTheClipInUseAndPlaysItOnATap() {
        val server = Session.backend()
        val me = Session.login("13800004091", "2")
        runBlocking {
            UserConfigRepository().addAudio("audio/a.mp3", "早安", "8s")
            UserConfigRepository().addAudio("audio/b.mp3", "晚安", "15s")
        }
        // Index 1 is the second clip added, audio/b.mp3; only it is passed by review and then
        // chosen with userAudioCase, so the page must show it and not the first clip.
        val second = server.profile(me).getAsJsonArray("audios")[1].asJsonObject.get("id").asString
        server.reviewAudio(me, second, true)
        runBlocking { UserConfigRepository().userAudioCase(second) }
        val played = mutableListOf<DataSource>()
        // Every data source set on a MediaPlayer is recorded, and each is reported as lasting
        // 15000 ms with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { played += it; ShadowMediaPlayer.MediaInfo(15000, 0) }
        val activity = Session.open(MineUserInfoActivity::class.java,
            Intent(app, MineUserInfoActivity::class.java).putExtra("userId", me)).setup().get()
        val length = activity.findViewById<TextView>(R.id.tv_audio_player)
        assertTrue(Session.idleUntil { length.text.toString() == "15″" })
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ll_audio).visibility)
        activity.findViewById<View>(R.id.ll_audio).performClick()
        // Exactly one source is played, and it is the URL StringUtils.getAliAudioUrl builds for
        // the chosen clip.
        assertEquals(listOf(DataSource.toDataSource(StringUtils.getAliAudioUrl("audio/b.mp3"))), played)
    }

    @Test
    fun nicknameEditedIsSavedAtTheBackendAndAnEmptyOneIsRefused() {
        val server = Session.backend()
        val me = Session.login("13800004002", "1")
        val activity = Session.open(EditInfoActivity::class.java,
            Intent(app, EditInfoActivity::class.java)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_edit)
        assertTrue(Session.idleUntil { Session.texts(activity).contains("用户$me") })
        // The first row of the edit list holds the nickname field.
        val nickname = list.getChildAt(0).findViewById<EditText>(R.id.et_right)

        nickname.setText("")
        activity.findViewById<View>(R.id.menu_save_item).performClick()

        // Saving asks for confirmation first; only after it is accepted does the empty name get
        // refused with the toast.
        confirm(activity)
        assertTrue(Session.idleUntil { ShadowToast.getTextOfLatestToast() == "请输入昵称" })

        nickname.setText("晚风")
        activity.findViewById<View>(R.id.menu_save_item).performClick()
        confirm(activity)
        // After confirmation the new name reaches the backend profile's nickName field.
        assertTrue(Session.idleUntil { server.profile(me).get("nickName").asString == "晚风" })
    }

    @Test
    fun albumPictureDeletedLeavesTheBackend() {
        val server = Session.backend()
        val me = Session.login("13700095004", "1")
        // The two pictures are seeded before the screen opens so that its first load shows them.
        server.profile(me).add("userImgs", com.google.gson.JsonParser.parseString("[\"img/a.jpg\",\"img/b.jpg\"]"))
        val activity = Session.open(EditInfoActivity::class.java,
            Intent(app, EditInfoActivity::class.java)).setup().get()
        val album = activity.findViewById<RecyclerView>(R.id.nineGridLayout)
        // two pictures and the add tile
        assertTrue(Session.idleUntil { album.adapter!!.itemCount == 3 && album.childCount == 3 })

        // Deleting the first tile must remove img/a.jpg at the backend, leaving only the second
        // picture.
        album.getChildAt(0).findViewById<View>(R.id.tv_img_delete).performClick()
        assertTrue(Session.idleUntil { album.adapter!!.itemCount == 2 })
        assertEquals("[\"img/b.jpg\"]", server.profile(me).get("userImgs").toString())
    }

    @Test
    fun visitorOfMyPageShowsInWhoLookedAtMe() {
        val me = Session.login("13800004003", "2")
        // The visitor logs in last, so the visit reported below is recorded as his visit to her
        // page.
        val visitor = Session.login("13800004004", "1")
        // what the user page reports when he opens her page
        var reported = false
        UserInfoModel().visitCase(me).subscribe({ reported = true }, { reported = true })
        assertTrue(Session.idleUntil { reported })
        // Logging her in again makes the who-looked list hers.
        Session.login("13800004003", "2")

        val activity = Session.open(WhoLookActivity::class.java,
            Intent(app, WhoLookActivity::class.java)).setup().get()
        assertTrue(Session.idleUntil { Session.texts(activity).contains("用户$visitor") })
    }

    @Test
    fun webPageGetsTheWebTokenAndOpensTheGreetingsPage() {
        Session.login("13800004005", "2")
        val activity = Session.open(WebViewActivity::class.java,
            Intent(app, WebViewActivity::class.java).putExtra("url", "https://h5.example/invite").putExtra("title", "邀请有奖")).setup().get()
        val web = activity.findViewById<WebView>(R.id.wv_show)
        // The bridge object is the one the activity registered under the JavaScript name
        // "android", so its methods are called here as page script would call them.
        val bridge = shadowOf(web).getJavascriptInterface("android") as WebViewActivity.JsToNative

        bridge.getToken()
        assertTrue(Session.idleUntil { shadowOf(web).lastLoadedUrl.startsWith("javascript:updateWebToken(") })
        // The token is cut out of the loaded script URL: for
        // javascript:updateWebToken({"tk":"abc"}) it is the text after "tk":" up to the next
        // quote, abc.
        val token = shadowOf(web).lastLoadedUrl.substringAfter("\"tk\":\"").substringBefore("\"")
        assertTrue(token.isNotEmpty())

        bridge.toAppPage(5)
        assertEquals(CommonPhrasesActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun h5PaymentsThroughTheBridgeEndUnpaid() {
        val server = Session.backend()
        val me = Session.login("13700095006", "1")
        val activity = Session.open(WebViewActivity::class.java,
            Intent(app, WebViewActivity::class.java).putExtra("url", "https://h5.example/recharge").putExtra("title", "充值")).setup().get()
        val bridge = shadowOf(activity.findViewById<WebView>(R.id.wv_show)).getJavascriptInterface("android") as WebViewActivity.JsToNative
        // The same order JSON is handed to both payment calls.
        val order = "{\"serviceOrderId\":{\"id\":\"2\",\"rechargeMoney\":30,\"ownMoney\":300},\"discountId\":\"\"}"

        // WeChat: the order opens the WeChat H5 pay page, and stays unpaid
        bridge.wechatPay(order)
        // The WeChat pay screen is started asynchronously, so the test waits for a started
        // activity before taking it.
        assertTrue(Session.idleUntil { shadowOf(app).peekNextStartedActivity() != null })
        val pay = shadowOf(app).nextStartedActivity
        assertEquals(WeChatPayWebActivity::class.java.name, pay.component!!.className)
        // The pay URL must carry a non-empty orderId parameter: for ...?orderId=77&x=1 the text
        // between "orderId=" and "&" is 77.
        assertTrue(pay.getStringExtra("payUrl")!!.substringAfter("orderId=").substringBefore("&").isNotEmpty())
        // The diamond balance staying at 0 shows the order was not credited.
        assertEquals(0, server.profile(me).get("diamond").asInt)

        // Alipay: the SDK answers without a payment; the page shows its memo, not "paid"
        bridge.aliPay(order)
        assertTrue(Session.idleUntil { ShadowToast.getTextOfLatestToast() != null })
        // Any toast shown counts, provided it is not the already-paid message.
        assertTrue(ShadowToast.getTextOfLatestToast() != activity.getString(R.string.pay_already))
        assertEquals(0, server.profile(me).get("diamond").asInt)
    }

    /** A page's share, with WeChat on the device: the popup's WeChat entry sends the page to a WeChat chat. */
    @Test
    fun pageSharedToAWeChatChatReachesWeChat() {
        Session.login("13700095102", "2")
        // WeChat is made to look installed so that the share popup offers its WeChat entry.
        InstalledApps.installWeChat(app)
        val activity = Session.open(WebViewActivity::class.java,
            Intent(app, WebViewActivity::class.java).putExtra("url", "https://h5.example/invite").putExtra("title", "邀请有奖")).setup().get()
        val bridge = shadowOf(activity.findViewById<WebView>(R.id.wv_show)).getJavascriptInterface("android") as WebViewActivity.JsToNative

        bridge.share("邀请有奖", "一起来聊天", "invite?from=13700095102", "")
        // The wait's result is not checked; if the popup never appears, the click on the next line
        // throws instead.
        Session.idleUntil { activity.window.decorView.findViewById<View>(R.id.tv_share_wx) != null }
        activity.window.decorView.findViewById<View>(R.id.tv_share_wx).performClick()
        var sent: Intent? = null
        // also captures the intent sent to WeChat into sent while the wait condition only tests
        // for non-null.
        assertTrue(Session.idleUntil { InstalledApps.nextToWeChat(app)?.also { sent = it } != null })

        // The request is rebuilt from the intent's extras to check what the SDK sent.
        val req = SendMessageToWX.Req(sent!!.extras)
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene)
        assertEquals("邀请有奖", req.message.title)
        assertEquals("一起来聊天", req.message.description)
        // The shared link is Constants.WEB_URL with the relative path given to share appended.
        assertEquals(Constants.WEB_URL + "invite?from=13700095102", (req.message.mediaObject as WXWebpageObject).webpageUrl)
        // After sending, the popup's WeChat entry must be gone from the window.
        assertNull("the share popup is gone", activity.window.decorView.findViewById<View>(R.id.tv_share_wx))
    }

    /** A touch on the middle of the view, in screen coordinates. */
    private fun press(view: View, action: Int) {
        // Screen coordinates are taken so the event lands at the view's centre, with half its
        // width and height added.
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        // Down and event times are both 0 and the meta state is 0, so each call is a single event
        // with no history.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
    }

    @Test
    fun voiceClipHeldTwoSecondsIsUploadedAndAShorterOneIsRefused() {
        val server = Session.backend()
        val me = Session.login("13800004006", "2")
        // The permission is granted before the screen opens, so recording starts without a
        // permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = Session.open(RecordAudioActivity::class.java,
            Intent(app, RecordAudioActivity::class.java).putExtra("isVer", false)).setup().get()
        // the sentence to read comes from the stand-in
        assertTrue(Session.idleUntil { Session.texts(activity).contains("今天天气很好，我想和你聊聊天") })
        val record = activity.findViewById<View>(R.id.iv_player)

        press(record, MotionEvent.ACTION_DOWN)
        // An up straight after the down makes a recording too short to keep, which the screen
        // refuses with its minimum-length toast.
        press(record, MotionEvent.ACTION_UP)
        assertTrue(Session.idleUntil { ShadowToast.getTextOfLatestToast() == "最少录制2s" })

        press(record, MotionEvent.ACTION_DOWN)
        // the user holds the button until the screen's timer reads two seconds (the recorder starts on its own thread)
        assertTrue(Session.idleUntil { activity.findViewById<TextView>(R.id.tv_record_time).text.toString() == "00:02" })
        press(record, MotionEvent.ACTION_UP)
        // The save button only appears once a long-enough recording has ended.
        assertTrue(Session.idleUntil { activity.findViewById<View>(R.id.btn_save_audio).visibility == View.VISIBLE })
        // what the microphone wrote (Robolectric's recorder writes nothing)
        File(Environment.getExternalStorageDirectory(), "Audio").listFiles()!!.maxByOrNull { it.lastModified() }!!
            .writeBytes(ByteArray(2048) { it.toByte() })
        activity.findViewById<EditText>(R.id.et_audio_name).setText("晚安")
        activity.findViewById<View>(R.id.btn_save_audio).performClick()
        assertTrue(Session.idleUntil { server.profile(me).has("audios") })
        // The uploaded clip is stored with the name typed on the screen as its title.
        assertEquals("晚安", server.profile(me).getAsJsonArray("audios")[0].asJsonObject.get("title").asString)
    }

    @Test
    fun homeVideoSubmittedShowsUnderReview() {
        val server = Session.backend()
        val me = Session.login("13800004007", "2")
        // the home video recorded (held over five seconds), used, uploaded and submitted
        val record = Session.open(VideoRecordOpenGLActivity::class.java,
            Intent(app, VideoRecordOpenGLActivity::class.java)).setup().get()
        val button = record.findViewById<View>(R.id.iv_record_video)
        press(button, MotionEvent.ACTION_DOWN)
        // The condition never holds, so this only lets 5500 ms pass while the button is held; the
        // returned result is ignored.
        Session.idleUntil(5500) { false }
        press(button, MotionEvent.ACTION_UP)
        val use = record.findViewById<View>(R.id.tv_use_video)
        assertTrue(Session.idleUntil { use.visibility == View.VISIBLE })
        use.performClick()
        // Tapping use uploads and submits the video and then finishes the record screen, which the
        // wait observes.
        assertTrue(Session.idleUntil { record.isFinishing })
        // the submitted video is the file uploaded
        assertTrue(server.file(server.profile(me).get("videoUrl").asString)!!.isNotEmpty())

        val activity = Session.open(VideoMusicActivity::class.java,
            Intent(app, VideoMusicActivity::class.java)).setup().get()
        assertTrue(Session.idleUntil { activity.findViewById<TextView>(R.id.tv_status).text.toString() == "审核中" })
        // While the video is under review, the record button is disabled.
        assertTrue(!activity.findViewById<View>(R.id.btn_record).isEnabled)
    }

    @Test
    fun homeVideoCoverTappedAndTheScreenLeftAtOnceEndsQuietly() {
        Session.login("13800004010", "2")
        var submitted = false
        // The video is submitted but never reviewed, so the screen opened next shows it as under
        // review.
        VideoMusicModel().userVideoSubmit("video/w48.mp4").subscribe({ submitted = true }, { submitted = true })
        assertTrue(Session.idleUntil { submitted })
        val screen = Session.open(VideoMusicActivity::class.java, Intent(app, VideoMusicActivity::class.java)).setup()
        val activity = screen.get()
        assertTrue(Session.idleUntil { activity.findViewById<TextView>(R.id.tv_status).text.toString() == "审核中" })
        // the cover tapped (playback starts 200 ms later) and the screen left before that
        activity.findViewById<View>(R.id.iv_video_pic).performClick()
        // The screen is paused, stopped and destroyed right after the tap, before the delayed
        // playback can begin.
        screen.pause().stop().destroy()
        // No assertion follows; the test passes as long as nothing up to here throws.
        passTime(300)
    }
}
