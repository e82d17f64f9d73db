/*
 * Opens UserInfoActivity for one account while another is logged in; the viewer is the account
 * Session.login or signIn ran last, as the report form's prefilled phone shows. The tests check
 * what the page's follow, menu, picture banner, album, home video, WeChat entry, voice signature
 * and video call do. Each test seeds profiles or operator settings on the backend, opens the page,
 * and waits with Session.idleUntil until the loaded data shows. It then taps, and opens each
 * started intent by hand, since Robolectric only records them. Taps pass two throttles:
 * butterKnifeTapsOpen before each test, and 1001 of idle time before a page tap. Settings changed
 * with server.configure are reset in finally blocks.
 */
package com.calnelio.play.ui.home.userinfo

import android.content.Intent
import android.view.View
import com.calnelio.play.R
import com.calnelio.play.host.Session
import android.widget.EditText
import com.calnelio.play.common.dialog.EnterCloseDialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.calnelio.play.ui.home.userinfo.img.ImageListShowActivity
import com.calnelio.play.ui.home.userinfo.album.PhotoAlbumActivity
import com.calnelio.play.ui.home.userinfo.report.ReportActivity
import com.calnelio.play.ui.player.VideoPlayerActivity
import com.calnelio.play.ui.home.userinfo.report.ReportCommitActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowDialog
import com.calnelio.stub.server.configure
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import com.calnelio.play.ui.home.butterKnifeTapsOpen
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.calnelio.play.http.repository.UserConfigRepository
import com.calnelio.play.ui.mine.editinfo.EditInfoActivity
import com.calnelio.play.ui.msg.im.detail.ChatRoomActivity
import com.calnelio.play.ui.msg.sysmsg.SystemMsgActivity
import kotlinx.coroutines.runBlocking
import android.Manifest
import android.app.Application
import android.widget.TextView
import com.calnelio.play.common.dialog.FaceVerDialog
import com.calnelio.play.common.utils.MMKVUtils
import com.calnelio.play.ui.msg.im.detail.min.ChatRoomActivity as CallRoomActivity
import com.netease.nimlib.sdk.avchat.constant.AVChatType
import com.calnelio.play.common.bean.UserChargeBean
import com.calnelio.play.common.utils.StringUtils
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** A user's page (UserInfoActivity) as the lists open it: her follow button likes and unlikes him. */
@RunWith(RobolectricTestRunner::class)
class UserInfoActivityTest {

    @After
    fun closeScreens() {
        // a screen left open still answers the app-wide events of the tests after it
        Session.close()
    }

    /**
     * Runs before each test, so a ButterKnife gate left shut by the test before does not swallow
     * this test's first tap.
     */
    @Before
    fun tapsOpen() = butterKnifeTapsOpen()

    /**
     * Builds the page with only the userId extra and returns the created activity. Each call makes
     * a new instance that loads its data from the backend again.
     */
    private fun open(userId: String): UserInfoActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), UserInfoActivity::class.java).putExtra("userId", userId)
        return Session.open(UserInfoActivity::class.java, intent).setup().get()
    }

    @Test
    fun womanFollowsAndUnfollowsAMan() {
        val server = Session.backend()
        val him = Session.login("13900012001", "1")
        server.profile(him).addProperty("nickName", "Bob")
        Session.login("13900012002", "2")
        val page = open(him)
        // Waiting for the seeded nickname shows the profile answer has been applied before the
        // follow state is read.
        assertTrue(Session.idleUntil { Session.texts(page).contains("Bob") })
        val follow = page.findViewById<View>(R.id.tv_follow)
        // No follow exists yet between the two fresh accounts, so the button starts unselected.
        assertFalse(follow.isSelected)

        // 1001 sits just past the 1000 in the gate's name. The condition never holds, so the call
        // only lets time pass.
        Session.idleUntil(1001) { false } // the page's own double-tap gate (AppUtils.isFastClick1000)
        follow.performClick()
        assertTrue(Session.idleUntil { follow.isSelected })
        // the stand-in kept it: the page opened again shows the follow
        val again = open(him)
        // This is a new instance, so its selected state comes from the follow the backend stored,
        // not from the first page's view.
        assertTrue(Session.idleUntil { again.findViewById<View>(R.id.tv_follow).isSelected })

        Session.idleUntil(1001) { false }
        // The unfollow tap goes to the first page's button. The second page stays open until
        // closeScreens.
        follow.performClick()
        assertTrue(Session.idleUntil { !follow.isSelected })
    }

    @Test
    fun blockFromThePageMenu() {
        val server = Session.backend()
        val him = Session.login("13900012101", "1")
        server.profile(him).addProperty("nickName", "Ben")
        Session.login("13900012102", "2")
        val page = open(him)
        assertTrue(Session.idleUntil { Session.texts(page).contains("Ben") })

        // Row 0 of the menu is block. The first time it asks for confirmation through an
        // EnterCloseDialogFragment.
        pickFromPageMenu(page, 0)
        assertTrue(Session.idleUntil { page.supportFragmentManager.fragments.any { it is EnterCloseDialogFragment } })
        val confirm = page.supportFragmentManager.fragments.filterIsInstance<EnterCloseDialogFragment>().first()
        confirm.dialog!!.findViewById<View>(R.id.btn_enter).performClick()
        assertTrue(Session.idleUntil { ShadowToast.getTextOfLatestToast() == "拉黑成功！" })

        // the stand-in keeps the block: the page opened again refuses a second one
        val again = open(him)
        assertTrue(Session.idleUntil { Session.texts(again).contains("Ben") })
        pickFromPageMenu(again, 0)
        // Checked without waiting: the second pick answers with a toast at once instead of a
        // dialog. The expected text ends with a space.
        assertEquals("已拉黑 ", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun reportWithAReasonAndADescription() {
        val server = Session.backend()
        val him = Session.login("13900012201", "1")
        Session.login("13900012202", "2")
        val page = open(him)
        // The result is not asserted. The wait only lets the page load before the menu is used.
        Session.idleUntil { Session.texts(page).contains("ID") }
        pickFromPageMenu(page, 1)
        // Row 1 starts ReportActivity. Its intent comes from the page's started list.
        val toReport = shadowOf(page).nextStartedActivity
        val report = Session.open(ReportActivity::class.java, toReport).setup().get()
        val reasons = report.findViewById<RecyclerView>(R.id.recycler_report)
        assertTrue(Session.idleUntil { reasons.adapter!!.itemCount > 0 })
        // Without a measure and layout pass the RecyclerView has no view holders, and
        // findViewHolderForAdapterPosition would return null.
        reasons.measure(0, 0); reasons.layout(0, 0, 1080, 2000)
        // each reason shows once: the list's rows, not also the layout's five hidden buttons
        assertEquals(listOf(1, 1, 1, 1, 1), listOf("色情低俗", "骚扰广告", "欺诈骗钱", "侮辱谩骂", "其他").map { r -> Session.texts(report).count { it == r } })
        reasons.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val toCommit = shadowOf(report).nextStartedActivity
        val commit = Session.open(ReportCommitActivity::class.java, toCommit).setup().get()
        // Prefilled with the viewer's number, the account logged in last, not the reported man's.
        assertEquals("13900012202", commit.findViewById<EditText>(R.id.et_phone).text.toString())

        commit.findViewById<EditText>(R.id.et_report).setText("  骗子  ")
        commit.findViewById<View>(R.id.btn_submit_report).performClick()
        // The padded text is refused, since trimmed it is two characters, and the toast is read
        // right after the tap.
        assertEquals("详细说明不低于5个字", ShadowToast.getTextOfLatestToast())

        Session.idleUntil(100) { false } // the button takes taps again
        // Nine characters, enough to pass the length check.
        commit.findViewById<EditText>(R.id.et_report).setText("一直发广告骗人充值")
        commit.findViewById<View>(R.id.btn_submit_report).performClick()
        assertTrue(Session.idleUntil { commit.isFinishing })
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast())
        // Checked straight after the commit screen finishes: the report screen closes with it.
        assertTrue(report.isFinishing)
        // last() takes the newest userComplain request. Its string form must carry both his id and
        // the description.
        val sent = server.recorded("user/userComplain").last()
        assertTrue(sent.toString(), sent.toString().contains(him) && sent.toString().contains("一直发广告骗人充值"))
    }

    @Test
    fun herPicturesOpenFullScreenFromTheBanner() {
        val server = Session.backend()
        val her = Session.login("13900012301", "2")
        server.profile(her).addProperty("headImg", "head/her.jpg")
        server.profile(her).add("userImgs", com.google.gson.JsonParser.parseString("[\"img/a.jpg\",\"img/b.jpg\"]"))
        Session.login("13900012302", "1")
        val page = open(her)
        val banner = page.findViewById<com.youth.banner.Banner<*, *>>(R.id.iv_user_image)
        // 3 slides: the head image plus the two userImgs.
        assertTrue(Session.idleUntil { banner.realCount == 3 })

        // Banner's ViewPager2 keeps its slides in a RecyclerView at child 0. Laid out, it gives
        // the holder of the current slide.
        val slides = banner.viewPager2.getChildAt(0) as RecyclerView
        slides.measure(0, 0); slides.layout(0, 0, 1080, 1080)
        slides.findViewHolderForAdapterPosition(banner.viewPager2.currentItem)!!.itemView.performClick()
        val next = shadowOf(page).nextStartedActivity
        assertEquals(ImageListShowActivity::class.java.name, next.component!!.className)
        // All three picture paths are passed to the viewer, not only the tapped one.
        assertEquals(3, next.getStringArrayListExtra("data")!!.size)
        val viewer = Session.open(ImageListShowActivity::class.java, next).setup().get()
        val pager = viewer.findViewById<View>(R.id.vp)
        // Reflection calls getAdapter, getCount and getCurrentItem on the pager view whatever its
        // class.
        val pages = pager.javaClass.getMethod("getAdapter").invoke(pager)!!
        assertEquals(3, pages.javaClass.getMethod("getCount").invoke(pages))
        // The viewer opens on the position the intent asked for.
        assertEquals(next.getIntExtra("position", -1), pager.javaClass.getMethod("getCurrentItem").invoke(pager))

        // the album: the info tab's album header counts her pictures, and its 查看全部 opens their grid; a picture opens full screen
        val rows = page.findViewById<RecyclerView>(R.id.recycler_user_tag)
        rows.measure(0, 0); rows.layout(0, 0, 1080, 3000)
        val header = rows.findViewHolderForAdapterPosition(0)!!.itemView
        // The album header counts only userImgs, 2, while the banner's 3 includes the head image.
        // 更多 is filtered out before comparing.
        assertEquals(listOf("个人相册  (2)", "查看全部"), Session.texts(header).filter { it != "更多" })
        header.performClick()
        val toAlbum = shadowOf(page).nextStartedActivity
        assertEquals(PhotoAlbumActivity::class.java.name, toAlbum.component!!.className)
        val album = Session.open(PhotoAlbumActivity::class.java, toAlbum).setup().get()
        val grid = album.findViewById<RecyclerView>(R.id.rv_album)
        // The item count is read before layout, from the adapter, so it does not depend on how
        // many rows fit.
        assertEquals(2, grid.adapter!!.itemCount)
        grid.measure(0, 0); grid.layout(0, 0, 1080, 2000)
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val toViewer = shadowOf(album).nextStartedActivity
        assertEquals(ImageListShowActivity::class.java.name, toViewer.component!!.className)
        // Tapping grid item 1 opens the viewer at position 1.
        assertEquals(1, toViewer.getIntExtra("position", -1))
    }

    @Test
    fun herHomeVideoPlaysMutedOnThePageAndFullScreenOnATap() {
        val server = Session.backend()
        val her = Session.login("13900012401", "2")
        server.profile(her).addProperty("videoUrl", "video/her.mp4")
        val me = Session.login("13900012402", "1")
        // With 10 diamonds on his profile, the lock icon stays hidden and the header plays.
        server.profile(me).addProperty("diamond", 10) // he has recharged: her video is not locked for him
        val page = open(her)
        val header = page.findViewById<View>(R.id.exoView)
        // The player reports its state through contentDescription. The wait holds until the text
        // starts with "playing ".
        assertTrue(Session.idleUntil { header.contentDescription?.toString()?.startsWith("playing ") == true })
        assertTrue(header.contentDescription.endsWith("(muted)"))

        // The tap goes on video_bg, not on the player view, and starts VideoPlayerActivity.
        page.findViewById<View>(R.id.video_bg).performClick()
        val next = shadowOf(page).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, next.component!!.className)
        val player = Session.open(VideoPlayerActivity::class.java, next).setup().get()
        val shown = player.findViewById<View>(R.id.tv_cloud_video_view).contentDescription.toString()
        // Full screen, the description names the stored path and has no muted mark.
        assertTrue(shown, shown.startsWith("playing ") && shown.contains("video/her.mp4") && !shown.contains("muted"))
    }

    @Test
    fun fullScreenVideoPlaysAgainWhenTheUserComesBack() {
        Session.login("13900012403", "1")
        val url = "https://video.example/her.mp4"
        val intent = Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity::class.java).putExtra("url", url)
        // Driven through the controller, so the test can step the activity's lifecycle afterwards.
        val player = Session.open(VideoPlayerActivity::class.java, intent).setup()
        val view = player.get().findViewById<View>(R.id.tv_cloud_video_view)
        player.pause().stop() // the user leaves the app for a moment
        player.restart().resume()
        // After restart and resume, the description must read "playing " followed by the url
        // again.
        assertEquals("playing $url", view.contentDescription?.toString())
    }

    @Test
    fun herWechatNumberIsUnlockedWithAGift() {
        val server = Session.backend()
        val her = Session.login("13900012501", "2")
        server.profile(her).addProperty("wechatNo", "hana_88")
        val me = Session.login("13900012502", "1")
        server.profile(me).addProperty("diamond", 100)
        val page = open(her)
        val entry = page.findViewById<View>(R.id.ll_wx)
        val label = page.findViewById<android.widget.TextView>(R.id.tv_tip_wx)
        assertTrue(Session.idleUntil { label.text.toString() == "解锁微信" })
        assertEquals(View.VISIBLE, entry.visibility)

        Session.idleUntil(1001) { false } // the page's own double-tap gate
        entry.performClick()
        // Tapping the entry first shows a confirm dialog. The wait is for its tv_confirm button to
        // exist.
        assertTrue(Session.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_confirm) != null })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        // The dialog showing the number replaces the confirm dialog as the latest one.
        assertTrue(Session.idleUntil {
            ShadowDialog.getLatestDialog()?.findViewById<android.widget.TextView>(R.id.tx_wx_num)?.text?.toString() == "微信号：  hana_88"
        })
        // 100 − 48 = 52 diamonds taken for the unlock.
        assertEquals(48, server.profile(me).get("diamond").asInt)
    }

    @Test
    fun wechatNeedsIntimacyToUnlockOrInvite() {
        val server = Session.backend()
        val withNumber = Session.login("13900012601", "2")
        server.profile(withNumber).addProperty("wechatNo", "kiki_01")
        val withoutNumber = Session.login("13900012602", "2")
        Session.login("13900012603", "1")
        // The setting is global to the backend, so finally puts it back to 0 even if an assertion
        // fails.
        server.configure("wechatUnlockIntimate", "5")
        try {
            // One man visits two women. With a WeChat number the entry offers unlock and the tip
            // names the configured 5. Without one it offers invite, and the tip expects 4 even
            // with the setting at 5.
            for ((her, label, tip) in listOf(
                Triple(withNumber, "解锁微信", "亲密度需达到5才能解锁微信号"),
                Triple(withoutNumber, "邀请微信", "亲密度需达到4度才能邀请微信号"))) {
                val page = open(her)
                val entry = page.findViewById<android.widget.TextView>(R.id.tv_tip_wx)
                assertTrue(label, Session.idleUntil { entry.text.toString() == label })
                Session.idleUntil(1001) { false } // the page's own double-tap gate
                page.findViewById<View>(R.id.ll_wx).performClick()
                // Read with no wait: the intimacy dialog must be showing straight after the tap.
                val dialog = ShadowDialog.getLatestDialog()
                assertTrue(dialog.isShowing)
                assertTrue(dialog.findViewById<android.widget.TextView>(R.id.tv_content).text.toString().startsWith(tip))
                // No gift has passed between the pair, so intimacy reads 0.0.
                assertEquals("当前亲密度：0.0度", dialog.findViewById<android.widget.TextView>(R.id.tv_intimacy).text.toString())
            }
        } finally {
            server.configure("wechatUnlockIntimate", "0")
        }
    }

    @Test
    fun aWechatInviteReachesHerAsASystemMessageThatOpensHerProfileEditing() {
        val server = Session.backend()
        val her = Session.login("13900012701", "2")
        val me = Session.login("13900012702", "1")
        server.profile(me).addProperty("nickName", "Carl")
        server.profile(me).addProperty("diamond", 100)
        // a gift of 52 diamonds brings the pair to 5.2 degrees (4 needed to invite)
        runBlocking { UserConfigRepository().giveGift(her, "1", "2") }
        val page = open(her)
        val label = page.findViewById<android.widget.TextView>(R.id.tv_tip_wx)
        assertTrue(Session.idleUntil { label.text.toString() == "邀请微信" })
        Session.idleUntil(1001) { false } // the page's own double-tap gate
        // Cleared so the peek below can only find what the invite starts.
        shadowOf(page).clearNextStartedActivities()
        page.findViewById<View>(R.id.ll_wx).performClick()
        // The invite button is in the dialog the entry tap opened, taken as the latest dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_invite).performClick()
        // sent: the chat with her opens
        assertTrue(Session.idleUntil { shadowOf(page).peekNextStartedActivity() != null })
        val chat = shadowOf(page).nextStartedActivity
        assertEquals(ChatRoomActivity::class.java.name, chat.component!!.className)
        // The chat is opened for her id.
        assertEquals(her, chat.getStringExtra("userId"))

        // she signs in: her system messages tell her, and the link opens her profile editing
        Session.signIn("13900012701", "2")
        // Opened with no intent: the system messages belong to whoever is signed in now, her.
        val notices = Session.open(SystemMsgActivity::class.java).setup().get()
        assertTrue(Session.idleUntil { Session.texts(notices).contains("Carl邀请你设置微信号") })
        // Row 0 is tapped, which the text check above shows holds the invite notice.
        notices.findViewById<RecyclerView>(R.id.rv_system_msg).getChildAt(0).performClick()
        assertEquals(EditInfoActivity::class.java.name, shadowOf(notices).nextStartedActivity.component!!.className)
    }

    /** A man who never recharged finds her home video locked; the lock's prompt takes him to the recharge (from 301). */
    @Test
    fun lockedVideoLeadsToTheRecharge() {
        val server = Session.backend()
        val her = Session.login("13900012901", "2")
        server.profile(her).addProperty("videoUrl", "video/her.mp4")
        Session.login("13900012902", "1")
        val page = open(her)
        val lock = page.findViewById<View>(R.id.iv_lock_video)
        // His profile has no diamonds seeded, so the lock shows over her video.
        assertTrue(Session.idleUntil { lock.visibility == View.VISIBLE })

        Session.idleUntil(1001) { false } // the page's own double-tap gate
        lock.performClick()
        // A depth-first search of the view tree for the first PopViewVideo, or null. The prompt is
        // looked for in the page's own decor view.
        fun prompt(v: View): com.calnelio.play.pop.PopViewVideo? = if (v is com.calnelio.play.pop.PopViewVideo) v
            else if (v is android.view.ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { prompt(v.getChildAt(it)) } else null
        assertTrue(Session.idleUntil { prompt(page.window.decorView) != null })
        val pop = prompt(page.window.decorView)!!
        assertTrue(Session.texts(page).contains("视频属于个人隐私功能，充值任意金额完成解锁，可任意查看所有人视频"))
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // the button's own click throttle
        pop.findViewById<View>(R.id.btn_ok).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // the popup goes before the recharge opens
        var next: Intent? = null
        // `?: next` keeps the intent once found, so a later poll that finds nothing new does not
        // reset it to null.
        assertTrue(Session.idleUntil { next = shadowOf(page).nextStartedActivity ?: next; next != null })
        assertEquals(com.calnelio.play.ui.mine.recharge.RechargeActivity::class.java.name, next!!.component!!.className)
        // The recharge screen gets from 301 and her id as to_userid.
        assertEquals("301", next!!.getStringExtra("from"))
        assertEquals(her, next!!.getStringExtra("to_userid"))
    }

    /** Her page lists her dynamics and the gifts she received; his gift made them close enough for the guard icon. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h1600dp")
    fun herDynamicsGiftsAndGuardIconShowOnHerPage() {
        val server = Session.backend()
        val her = Session.login("13900012901", "2")
        // Runs while she is the last account logged in, so the dynamic is hers.
        runBlocking { com.calnelio.play.http.repository.DynamicRepository().addUserDynamicCase("海边日落", "") }
        val me = Session.login("13900012902", "1")
        server.profile(me).addProperty("diamond", 1314)
        // His 1314 diamonds pay for gift "3". The page is expected to show its name with x1, and
        // the guard icon.
        runBlocking { UserConfigRepository().giveGift(her, "1", "3") }
        val page = open(her)
        assertTrue(Session.idleUntil { Session.texts(page).containsAll(listOf("动态  (1)", "跑车", "x1")) })
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.iv_guard_angel).visibility)
    }

    /** Her voice signature (the clip she has in use) shows on her page with its length; his tap plays it. */
    @Test
    fun herVoiceSignatureShowsOnHerPageAndPlaysOnATap() {
        val her = Session.login("13900013161", "2")
        // Run as her, before he logs in, so the clip is stored on her account.
        runBlocking { UserConfigRepository().addAudio("audio/hi.mp3", "你好", "15s") } // her first clip is in use
        Session.login("13900013162", "1")
        val played = mutableListOf<DataSource>()
        // Records every data source MediaPlayer is given, and reports a 15000 ms clip so that
        // preparing it does not fail.
        ShadowMediaPlayer.setMediaInfoProvider { played += it; ShadowMediaPlayer.MediaInfo(15000, 0) }
        val page = open(her)
        val bar = page.findViewById<View>(R.id.ll_audio)
        val length = page.findViewById<android.widget.TextView>(R.id.tv_audio_player)
        // The page shows the clip's length only once her audio has loaded.
        assertTrue(Session.idleUntil { length.text.toString() == "15″" })
        assertEquals(View.VISIBLE, bar.visibility)
        bar.performClick()
        // Exactly one source played: the stored path turned into its full URL by
        // StringUtils.getAliAudioUrl.
        assertEquals(listOf(DataSource.toDataSource(StringUtils.getAliAudioUrl("audio/hi.mp3"))), played)
    }

    /** A man's follow button opens the gift popup; the gift he sends from it is paid from his balance. */
    @Test
    fun mansFollowSendsAGiftFromItsPopup() {
        val server = Session.backend()
        val her = Session.login("13900012801", "2")
        server.profile(her).addProperty("nickName", "Iris")
        val me = Session.login("13900012802", "1")
        server.profile(me).addProperty("diamond", 100)
        val page = open(her)
        val follow = page.findViewById<View>(R.id.tv_follow)
        assertTrue(Session.idleUntil { Session.texts(page).contains("Iris") && follow.visibility == View.VISIBLE })

        Session.idleUntil(1001) { false } // the page's own double-tap gate
        follow.performClick()
        // A man's follow tap opens a popup window rather than following at once.
        val popup = shadowOf(RuntimeEnvironment.getApplication() as android.app.Application).latestPopupWindow
        assertTrue(popup.isShowing)
        val balance = popup.contentView.findViewById<android.widget.TextView>(R.id.tv_balance)
        // The popup shows the balance from his profile, 100.
        assertTrue(Session.idleUntil { balance.text.toString() == "100" })
        popup.contentView.findViewById<View>(R.id.btn_send).performClick()
        // Once the gift is sent, the follow button is hidden.
        assertTrue(Session.idleUntil { follow.visibility == View.GONE })
        assertEquals(90, server.profile(me).get("diamond").asInt) // the friend-request gift (10)
    }

    /** Opens the user's page once it shows what the stand-in answered for the pair and the caller's balance; taps 视频通话 there. */
    private fun callFromPage(userId: String, balance: Int): UserInfoActivity {
        // Granted first, so the call tap goes on to its checks instead of asking for permissions.
        shadowOf(RuntimeEnvironment.getApplication() as Application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // −1 means "not loaded yet", so the wait below passes only once the page has stored the
        // balance the backend answered.
        MMKVUtils.saveInt("EXTRA_BALANCE", -1)
        val page = open(userId)
        // Waits for both the balance and the loaded page, so the call tap sees the backend's
        // figures.
        assertTrue(Session.idleUntil { MMKVUtils.getInt("EXTRA_BALANCE", -1) == balance && Session.texts(page).contains("ID") })
        Session.idleUntil(1001) { false } // the page's own double-tap gate
        page.findViewById<View>(R.id.ll_call_video).performClick()
        return page
    }

    /**
     * Drains the page's started intents in order and returns the first one for the call room, or
     * null when the list runs out. Intents ahead of it are consumed.
     */
    private fun callRoom(page: UserInfoActivity): Intent? =
        generateSequence { shadowOf(page).nextStartedActivity }.firstOrNull { it.component?.className == CallRoomActivity::class.java.name }

    /**
     * His 视频通话 on her page: below the operators' intimacy lock the unlock prompt, with fewer diamonds than her
     * price the no-balance prompt, else the call room to her at her price.
     */
    @Test
    fun hisVideoCallOnHerPageGoesByTheLockHisBalanceAndHerPrice() {
        val server = Session.backend()
        val her = Session.login("13900027001", "2")
        // her video price as her price settings store it
        runBlocking { UserConfigRepository().userSetChargeCaseV2(UserChargeBean(priceVoice = 30, priceText = 0, priceVideo = 100)) }
        val me = Session.login("13900027002", "1")
        server.profile(me).addProperty("diamond", 500)
        // With the lock at 50 and no intimacy between them, his 500 diamonds still get only the
        // unlock prompt.
        server.configure("videoAstrict", "50")
        try {
            val locked = callFromPage(her, 500)
            // Re-read on each poll, because the dialog fragment and its window appear only after
            // the tap.
            val unlock = { locked.supportFragmentManager.fragments.filterIsInstance<EnterCloseDialogFragment>().firstOrNull()?.dialog?.window?.decorView }
            assertTrue(Session.idleUntil { unlock()?.let { Session.texts(it) }?.contains("亲密度达到50.0度才能解锁视频,通过文字聊天和送礼可提高亲密度。") == true })
            assertEquals(null, callRoom(locked))
        } finally {
            server.configure("videoAstrict", "0")
        }

        server.profile(me).addProperty("diamond", 80)
        // 80 diamonds against her price of 100 gives the no-balance prompt and no call room.
        val poor = callFromPage(her, 80)
        assertTrue(Session.idleUntil { Session.texts(poor).contains("您的钻石余额不足了，\n赶快去充值吧！") })
        assertEquals(null, callRoom(poor))

        server.profile(me).addProperty("diamond", 500)
        // 500 ≥ 100, so the call room opens to her at her price, "100".
        val page = callFromPage(her, 500)
        var call: Intent? = null
        // The call room is started asynchronously, so it is polled for.
        assertTrue(Session.idleUntil { call = callRoom(page); call != null })
        assertEquals(her, call!!.getStringExtra("account"))
        assertEquals(AVChatType.VIDEO.value, call!!.getIntExtra("KEY_TYPE_CALL", 0))
        assertEquals("100", call!!.getStringExtra("price"))
    }

    /** Her 视频通话 on his page, the operators asking her for the face check before calls: she passes it, is told his price and calls. */
    @Test
    fun herVideoCallOnHisPageAfterTheFaceCheckAndThePricePrompt() {
        val server = Session.backend()
        val him = Session.login("13900027101", "1")
        val me = Session.signIn("13900027102", "2") // (her camera preview runs as her IM account)
        // The face check is turned on for her account before the page is opened.
        server.profile(me).addProperty("needFaceDetection", "1")
        // The expected balance is read from her profile, so the wait matches whatever her account
        // holds.
        val page = callFromPage(him, server.profile(me).get("diamond").asInt)
        val check = { page.supportFragmentManager.fragments.filterIsInstance<FaceVerDialog>().firstOrNull() }
        // The face dialog's button reads "通过，继续视频" once the check has passed, and the tap waits
        // for that.
        assertTrue(Session.idleUntil { check()?.btnCall?.text?.toString() == "通过，继续视频" })
        check()!!.btnCall.performClick()
        assertTrue(Session.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val prompt = ShadowDialog.getLatestDialog()
        assertTrue(prompt.findViewById<TextView>(R.id.tv_content).text.toString().startsWith("对方已设置收费，继续通话将消耗："))
        prompt.findViewById<View>(R.id.tv_confirm).performClick()
        // No wait: the confirm tap starts the call room at once, so it is already in the started
        // list.
        val call = callRoom(page)!!
        assertEquals(him, call.getStringExtra("account"))
        assertEquals(AVChatType.VIDEO.value, call.getIntExtra("KEY_TYPE_CALL", 0))
    }
}
