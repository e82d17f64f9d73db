/*
 * Runs the certification flows against the backend from Session.backend(). Phone verification
 * types a number and the SMS code the backend issued. The real-person check feeds album, crop and
 * camera results back through Robolectric's activity shadows, and the video check records a clip
 * and submits it. Each test then reads the backend profile and the status of the center's rows.
 * Clicks are spaced with pass() or Session.idleUntil(600) { false }, because the screens drop taps
 * that come too soon after the last one.
 */
package com.calnelio.play.ui.mine.certification

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import com.calnelio.play.Constants
import com.calnelio.play.ui.mine.certification.picture.PictureVerActivity
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.yalantis.ucrop.UCrop
import java.io.File
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calnelio.play.R
import com.calnelio.play.host.Session
import com.calnelio.play.main.MainActivity
import com.calnelio.play.ui.mine.certification.tel.TelVerificationActivity
import com.calnelio.play.ui.mine.certification.video.VideoVerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The certification center and the phone verification it opens. */
@RunWith(RobolectricTestRunner::class)
class CertificationJobsTest {

    @After
    fun closeScreens() {
        Session.close()
        Session.forgetFileRoots() // the camera's file address made here is not for the tests after
    }

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Moves the main looper's clock one second, past the click throttle.
     */
    private fun pass() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun phoneVerifiedWithTheSmsCodeShowsVerifiedInTheCenter() {
        val server = Session.backend()
        val me = Session.login("13666600001", "2")
        // one who signed in without a phone (WeChat, one-key) has none bound
        server.profile(me).addProperty("isBandPhone", "0")
        // the mine menu's my_certification: MineCertificationActivity.start(context)
        val center = Session.open(MineCertificationActivity::class.java,
            Intent(app, MineCertificationActivity::class.java)).setup()
        val list = center.get().findViewById<RecyclerView>(R.id.recycler_certification)!!
        // The center lists three rows, and the phone row is the first.
        assertTrue(Session.idleUntil { list.adapter!!.itemCount == 3 && list.childCount > 0 })
        fun phoneRow() = list.getChildAt(0).findViewById<TextView>(R.id.tv_status)!!.text.toString()
        assertEquals("未认证", phoneRow())

        pass()
        Session.idleUntil(600) { false } // the row takes one tap in 500 ms of wall time (the last may be an earlier test's)
        list.getChildAt(0).performClick()
        // The row starts TelVerificationActivity through the application context, so the intent is
        // read from the application's shadow.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(TelVerificationActivity::class.java.name, opened.component!!.className)

        val tel = Session.open(TelVerificationActivity::class.java, opened).setup().get()
        pass()
        tel.findViewById<android.view.View>(R.id.btn_commit)!!.performClick()
        // An empty number is refused at commit, before any code is requested.
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast())
        tel.findViewById<EditText>(R.id.et_tel)!!.setText("1380000")
        pass()
        tel.findViewById<android.view.View>(R.id.btn_send_code)!!.performClick()
        // A seven-digit number such as "1380000" is refused when a code is requested.
        assertEquals("不正确的手机号", ShadowToast.getTextOfLatestToast())

        tel.findViewById<EditText>(R.id.et_tel)!!.setText("13666600002")
        pass()
        tel.findViewById<android.view.View>(R.id.btn_send_code)!!.performClick()
        assertTrue(Session.idleUntil { ShadowToast.getTextOfLatestToast() == "发送成功" })
        // The code is taken from the backend, which kept what it sent to this number.
        tel.findViewById<EditText>(R.id.et_code)!!.setText(server.smsCodeFor("13666600002"))
        pass()
        tel.findViewById<android.view.View>(R.id.btn_commit)!!.performClick()
        assertTrue(Session.idleUntil { tel.isFinishing })
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())

        // Pausing and resuming makes the center load its rows again, so the phone row can turn
        // verified.
        center.pause().resume()
        assertTrue(Session.idleUntil { phoneRow() == "已认证" })
        assertEquals("13666600002", server.profile(me).get("phone").asString)
    }

    @Test
    fun realPersonPhotoComparedWithTheUploadedAvatarPasses() {
        val server = Session.backend()
        val me = Session.login("13700095007", "2")
        shadowOf(app).grantPermissions(*Constants.EDIT_PERMISSIONS)
        val center = Session.open(MineCertificationActivity::class.java,
            Intent(app, MineCertificationActivity::class.java)).setup().get()
        val rows = center.findViewById<RecyclerView>(R.id.recycler_certification)
        assertTrue(Session.idleUntil { rows.childCount > 1 })
        Session.idleUntil(600) { false } // one tap in 500 ms of wall time
        rows.getChildAt(1).performClick() // 真人认证
        // The second row is the real-person check; its screen is set up from the intent that the
        // row started.
        val screen = Session.open(PictureVerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // headImgUrl is private, so it is read by reflection; its value before the crop is kept to
        // detect the change.
        val head = PictureVerActivity::class.java.getDeclaredField("headImgUrl").apply { isAccessible = true }
        val before = head.get(screen)

        // the avatar: picked in the album, cropped (uCrop cannot start here: its result is played)
        Session.idleUntil(600) { false }
        screen.findViewById<View>(R.id.iv_normal_img2).performClick()
        val album = shadowOf(screen).nextStartedActivityForResult
        // A 64-byte file in the cache is returned as the album's pick, under the picker's result
        // key.
        val picked = File(app.cacheDir, "avatar.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        shadowOf(screen).receiveResult(album.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra(
            "keyOfEasyPhotosResult", arrayListOf(Photo(picked.name, Uri.fromFile(picked), picked.path, 0L, picked.length(), "image/jpeg"))))
        // The album result makes the screen start its crop step, and the cropped file is written
        // to the output URI that step names.
        val crop = shadowOf(screen).nextStartedActivityForResult
        val out = crop.intent.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!
        File(out.path!!).writeBytes(ByteArray(64) { (it * 3).toByte() })
        shadowOf(screen).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out))
        // the screen has no upload sign yet: the upload fails, the screen asks for one; the user crops again
        assertTrue(Session.idleUntil { ShadowToast.getTextOfLatestToast() == "上传失败,请重新上传" })
        val sign = PictureVerActivity::class.java.getDeclaredField("mOssInfoBean").apply { isAccessible = true }
        // After the failed upload, the screen fetches its sign into mOssInfoBean; the same crop
        // result is then delivered again, and this time headImgUrl changes.
        assertTrue(Session.idleUntil { sign.get(screen) != null })
        shadowOf(screen).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out))
        assertTrue(Session.idleUntil { head.get(screen) != before })

        // the verification photo from the front camera
        Session.idleUntil(600) { false }
        screen.findViewById<View>(R.id.iv_add_picture).performClick()
        val camera = shadowOf(screen).nextStartedActivityForResult
        // Only the last segment of the camera's output URI is used; the shot is written under
        // ClipHeadPhoto/cache on external storage, the path the screen reads.
        val shot = camera.intent.getParcelableExtra<Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!.lastPathSegment!!
        File(Environment.getExternalStorageDirectory(), "ClipHeadPhoto/cache/$shot").writeBytes(ByteArray(64) { (it * 5).toByte() })
        // The camera returns an empty intent, so the picture comes from the file written above.
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, Intent())

        Session.idleUntil(600) { false }
        screen.findViewById<View>(R.id.btn_commit).performClick()
        // Passing is read first from the toast, then from the profile: realApproveNew must hold
        // checkStatus "1" and the cropped avatar, which also becomes the profile's headImg.
        assertTrue(Session.idleUntil { ShadowToast.getTextOfLatestToast() == "认证通过" })
        val approval = server.profile(me).getAsJsonObject("realApproveNew")
        assertEquals("1", approval.get("checkStatus").asString)
        assertEquals(head.get(screen), approval.get("headImg").asString)
        assertEquals(head.get(screen), server.profile(me).get("headImg").asString)
        // the certification center shows it verified
        val again = Session.open(MineCertificationActivity::class.java, Intent(app, MineCertificationActivity::class.java)).setup().get()
        val list = again.findViewById<RecyclerView>(R.id.recycler_certification)
        assertTrue(Session.idleUntil { list.childCount > 1 })
        assertEquals("已认证", list.getChildAt(1).findViewById<TextView>(R.id.tv_status).text.toString())
        // and so does the Main screen's Mine tab
        val main = Session.open(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        main.findViewById<View>(R.id.radio_btn_mine).performClick()
        fun row() = main.findViewById<RecyclerView>(R.id.recycler_mine)?.let { menu -> (0 until menu.childCount).map { menu.getChildAt(it) } }
            ?.firstOrNull { Session.texts(it).contains("我的认证") }
        assertTrue(Session.idleUntil { row()?.let { Session.texts(it).contains("已认证") } == true })
    }

    /** Video certification: the clip recorded with the front camera goes up to the bucket and is submitted for review. */
    @Test
    fun videoRecordedForCertificationIsUploadedAndSubmitted() {
        val server = Session.backend()
        val me = Session.login("13700095191", "2")
        com.calnelio.play.ui.home.butterKnifeTapsOpen()
        // as the centre's video row opens it (VideoVerActivity.start)
        val screen = Session.open(VideoVerActivity::class.java, Intent(app, VideoVerActivity::class.java)).setup().get()
        // The record button is used only once the upload sign is in place.
        assertTrue(Session.idleUntil { VideoVerActivity::class.java.getDeclaredField("mOssInfoBean").apply { isAccessible = true }.get(screen) != null })
        val record = screen.findViewById<View>(R.id.iv_record)
        // The first click starts recording and the second, a second later, stops it; the screen
        // then uploads the clip and finishes.
        record.performClick()
        pass()
        record.performClick()
        assertTrue(Session.idleUntil { screen.isFinishing })
        assertEquals("提交成功，等待审核", ShadowToast.getTextOfLatestToast())
        // The URL saved in videoApprove is looked up in the backend's file store, which must hold
        // a non-empty file for it.
        val clip = server.file(server.profile(me).getAsJsonObject("videoApprove").get("videoUrl").asString)
        assertTrue(clip.isNotEmpty())
    }
}
