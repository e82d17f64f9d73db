/*
 * Runs the dynamic feed end to end under Robolectric against the backend from Session.backend().
 * In the first test a woman publishes text with two generated JPEG pictures, then a man signs in,
 * finds the post on the dynamic tab, tips it with a gift, opens its detail page and comments on
 * it. The second test checks the order of the publish screen's checks: blank text is refused
 * before missing pictures. Session holds the state the steps share: the acting user, the backend's
 * profiles and the open screens. Every wait goes through Session.idleUntil, whose boolean result
 * the asserts check.
 */
package com.calnelio.play.ui.dynamic

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.calnelio.play.R
import com.calnelio.play.host.Session
import com.calnelio.play.main.MainActivity
import com.calnelio.play.provider.IMMsgDispatcher
import com.calnelio.play.ui.dynamic.detail.DynamicDetailActivity
import com.calnelio.play.ui.publish.PublishDynamicActivity
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import com.calnelio.play.ui.home.butterKnifeTapsOpen
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import android.os.Looper
import java.io.File
import java.time.Duration
import java.io.FileOutputStream

/** Publishing a dynamic with two pictures, the feed tab showing it, and a comment on its detail page. */
@RunWith(RobolectricTestRunner::class)
class DynamicFeedTest {

    @After
    fun closeScreens() {
        // a screen left open still answers the app-wide events of the tests after it
        Session.close()
    }

    @Before
    fun tapsOpen() = butterKnifeTapsOpen()

    /**
     * Builds the Photo a picker would hand back. It writes a blank 40x30 ARGB bitmap as a
     * quality-90 JPEG into the app's cache dir, then fills the Photo from that real file's Uri,
     * path, modified time and size, so the publish screen has an actual file to compress. Calling
     * it twice with one name overwrites the earlier file.
     */
    private fun picture(name: String): Photo {
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.cacheDir, name)
        FileOutputStream(file).use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Photo(name, Uri.fromFile(file), file.absolutePath, file.lastModified(), file.length(), "image/jpeg")
    }

    @Test
    fun aPublishedDynamicWithTwoPicturesShowsInTheFeedAndTakesAComment() {
        // The server handle lets later steps edit profiles by user id, such as her nickname and
        // his diamonds.
        val server = Session.backend()
        // Login returns the new user's id and makes her the acting user, so the publish below is
        // made as her.
        val her = Session.login("13900013001", "2")
        server.profile(her).addProperty("nickName", "Carol")
        // All picture and camera permissions are granted up front, so opening the picker never
        // stops at a runtime permission request; READ_MEDIA_IMAGES covers the newer SDK levels.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_MEDIA_IMAGES)
        val publish = Session.open(PublishDynamicActivity::class.java).setup().get()
        // the upload's signature the screen asks for as it opens (publishing waits for nothing else)
        assertTrue(Session.idleUntil { PublishDynamicActivity::class.java.getDeclaredField("mOssInfoBean").apply { isAccessible = true }.get(publish) != null })
        val pictures = publish.findViewById<RecyclerView>(R.id.nineGridLayout)
        // Without a measure and layout pass the RecyclerView binds no view holders, and
        // findViewHolderForAdapterPosition returns null.
        pictures.measure(0, 0); pictures.layout(0, 0, 1080, 1920)
        // With no pictures yet, position 0 is the add tile, and tapping it starts the picker for a
        // result.
        pictures.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The captured intent carries the request code, so receiveResult below routes the two
        // photos back to the screen's result handler.
        val picker = shadowOf(publish).nextStartedActivityForResult
        shadowOf(publish).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, arrayListOf(picture("a.jpg"), picture("b.jpg"))))
        publish.findViewById<EditText>(R.id.et_publish_content).setText("海边的一天")
        // both pictures compressed (on another thread) and in the grid, before its add tile
        assertTrue(Session.idleUntil { pictures.adapter!!.itemCount == 3 })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // time since boot, past the button's throttle
        publish.findViewById<View>(R.id.btn_publish).performClick()
        // The screen finishes itself only after a successful publish, so isFinishing doubles as
        // the success signal before the toast is checked.
        assertTrue(Session.idleUntil { publish.isFinishing })
        assertEquals("发布成功，审核通过后显示～", ShadowToast.getTextOfLatestToast())

        // signIn is used here rather than login so that he is also in IM, which the gift and its
        // banner below rely on.
        val me = Session.signIn("13900013002", "1")
        // He starts with 100 diamonds; the check after the gift expects 90, so one gift costs 10.
        server.profile(me).addProperty("diamond", 100)
        // the app's IM command listeners for him (as the splash screen registers them)
        IMMsgDispatcher::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        IMMsgDispatcher.get()
        val main = Session.open(MainActivity::class.java).setup().get()
        // A two-second wait on a condition that is never true just lets the main screen finish its
        // start-up loads before the tab is tapped.
        Session.idleUntil(2000) { false }
        main.findViewById<View>(R.id.radio_btn_dynamic).performClick()
        assertTrue(Session.idleUntil { Session.texts(main).contains("海边的一天") })
        val feed = main.findViewById<RecyclerView>(R.id.recycler_dynamic)
        feed.measure(0, 0); feed.layout(0, 0, 1080, 4000)
        // a tip: the first gift of the list, one of it
        feed.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_gift_count).performClick()
        // The layout runs inside the condition because the gift count rebinds the row, and a
        // holder found before the rebind would show the old text.
        assertTrue(Session.idleUntil {
            feed.measure(0, 0); feed.layout(0, 0, 1080, 4000)
            feed.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.widget.TextView>(R.id.tv_gift_count).text.toString() == "1"
        })
        // This is the worked cost: 100 diamonds before the gift, 90 after, so one gift takes 10.
        assertEquals(90, server.profile(me).get("diamond").asInt)
        // a gift on a dynamic is a confession: its banner comes up
        assertTrue(Session.idleUntil {
            shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView
                ?.findViewById<android.widget.TextView>(R.id.tv_confession)?.text.toString() == "在动态里送出玫瑰x1"
        })
        // Clearing the queue makes nextStartedActivity return the detail launch rather than an
        // activity started earlier on this screen.
        shadowOf(main).clearNextStartedActivities()
        feed.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(DynamicDetailActivity::class.java.name, next.component!!.className)

        // The captured intent is reused, so the detail page gets exactly the extras the feed row
        // put in it.
        val detail = Session.open(DynamicDetailActivity::class.java, next).setup().get()
        assertTrue(Session.idleUntil { Session.texts(detail).contains("海边的一天") })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        detail.findViewById<EditText>(R.id.et_comment).setText("真好看")
        detail.findViewById<View>(R.id.tv_comment_send).performClick()
        val comments = detail.findViewById<RecyclerView>(R.id.recycler_comment)
        assertTrue(Session.idleUntil { comments.adapter!!.itemCount == 1 })
        // An empty field after sending shows the comment was taken and the input was reset.
        assertEquals("", detail.findViewById<EditText>(R.id.et_comment).text.toString())
    }

    @Test
    fun publishingNeedsTextAndAPicture() {
        Session.backend()
        Session.login("13900013101", "2")
        val publish = Session.open(PublishDynamicActivity::class.java).setup().get()
        val button = publish.findViewById<View>(R.id.btn_publish)
        // A one-second wait lets the screen settle its start-up loads before the first tap.
        Session.idleUntil(1000) { false }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Text made only of spaces and a newline must count as empty, so the first toast is the
        // text check.
        publish.findViewById<EditText>(R.id.et_publish_content).setText("  \n ")
        button.performClick()
        assertEquals("文本不能为空", ShadowToast.getTextOfLatestToast())

        // The first click started the button's throttle again, so another second must pass before
        // the second click registers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        publish.findViewById<EditText>(R.id.et_publish_content).setText("只有文字")
        button.performClick()
        assertEquals("请添加图片～", ShadowToast.getTextOfLatestToast())
        // Neither refusal closes the screen.
        assertTrue(!publish.isFinishing)
    }
}
