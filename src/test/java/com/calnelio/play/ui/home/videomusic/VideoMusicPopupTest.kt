package com.calnelio.play.ui.home.videomusic

import android.Manifest
import android.app.Application
import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.calnelio.play.R
import com.calnelio.play.common.base.ResultBean
import com.calnelio.play.common.bean.VideoPushBean
import com.calnelio.play.common.utils.MMKVUtils
import com.calnelio.play.host.Session
import com.calnelio.play.http.BaseReqEntity
import com.calnelio.play.http.HttpRetrofit
import com.calnelio.play.main.MainActivity
import com.calnelio.play.ui.mine.passTime
import com.calnelio.play.ui.mine.videomusic.VideoMusicModel
import com.calnelio.play.ui.msg.im.detail.min.ChatRoomActivity
import com.calnelio.play.ui.msg.im.detail.min.ChatRoomManager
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
import org.robolectric.Shadows.shadowOf

/**
 * The ringtone popup the video push opens over the main screen for a man: a woman's home video with
 * her price; its call button calls her by video, once his balance covers her price.
 */
@RunWith(RobolectricTestRunner::class)
class VideoMusicPopupTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        Session.close()
        ChatRoomManager.getInstance().destroyRoom()
    }

    /** What the video push job receives for him: the next woman pushed, until she is the one. */
    private fun pushOf(woman: String): VideoPushBean {
        val http = HttpRetrofit.getInstance()
        repeat(20) {
            var push: VideoPushBean? = null
            val entity = BaseReqEntity<Map<String, String>>()
            entity.options = HashMap()
            http.apiService.userVideoPush(entity).compose(http.toTransformerHeart<VideoPushBean> { it: ResultBean<VideoPushBean> -> it.options })
                .subscribe({ push = it }, { throw it })
            assertTrue(Session.idleUntil { push != null })
            if (push!!.user?.userId == woman) return push!!
        }
        throw AssertionError("not pushed")
    }

    /** The activities started since the last look (the main screen asks for permissions too). */
    private fun started(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    @Test
    fun callButtonCallsHerByVideoOnceTheBalanceCoversHerPrice() {
        shadowOf(app as Application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val server = Session.backend()
        val woman = Session.signIn("13700420021", "2")
        server.profile(woman).addProperty("priceVideo", 60)
        var submitted = false
        VideoMusicModel().userVideoSubmit("video/w42.mp4").subscribe({ submitted = true }, { submitted = true })
        assertTrue(Session.idleUntil { submitted })
        val rings = mutableListOf<AVChatData>()
        AVChatManager.getInstance().observeIncomingCall(Observer { data: AVChatData ->
            rings.add(data)
            AVChatManager.getInstance().hangUp2(data.chatId, null)
        }, true)
        val man = Session.signIn("13700420022", "1")
        val push = pushOf(woman)

        // as the push job opens it, over the main screen
        val main = Session.open(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        started()
        VideoMusicPopupActivity.start(main, push)
        val popup = Session.open(VideoMusicPopupActivity::class.java, started().single()).setup().get()
        // her video's cover frame keeps its crop to itself: the screen's next pictures load as they ask
        assertFalse(Glide.with(popup).asDrawable().isTransformationSet)

        // her price is 60 a minute; 30 diamonds do not cover it
        MMKVUtils.saveInt("EXTRA_BALANCE", 30)
        popup.findViewById<View>(R.id.ll_call_video).performClick()
        passTime()
        assertTrue(Session.texts(popup).contains("您的钻石余额不足了，\n赶快去充值吧！"))
        assertFalse(started().any { it.component?.className == ChatRoomActivity::class.java.name })

        MMKVUtils.saveInt("EXTRA_BALANCE", 100)
        server.profile(man).addProperty("diamond", 100)
        popup.findViewById<View>(R.id.ll_call_video).performClick()
        val call = started().single { it.component?.className == ChatRoomActivity::class.java.name }
        val room = Session.open(ChatRoomActivity::class.java, call).setup().get()
        assertTrue(Session.idleUntil { rings.size == 1 })
        assertEquals(AVChatType.VIDEO, rings[0].chatType)
        assertTrue(Session.idleUntil { room.isFinishing })
    }
}
