/*
 * Submits the real-name check from IDCardActivity: three pictures come back through the album
 * picker's result, then a name and a number are typed and the form is committed. The backend
 * profile must then hold idCardApproveNew under review. Once server.reviewIdCard passes it, the
 * certification center's third row reads verified.
 */
package com.calnelio.play.ui.mine.certification

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calnelio.play.Constants
import com.calnelio.play.R
import com.calnelio.play.host.Session
import com.calnelio.play.ui.mine.certification.idcard.IDCardActivity
import com.calnelio.stub.server.reviewIdCard
import com.huantansheng.easyphotos.models.album.entity.Photo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** Real-name verification: three ID card pictures from the picker, name and number, under review, then passed. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class IdCardJobsTest {

    @After
    fun closeScreens() = Session.close()

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Moves the main looper's clock one second, past the screen's click throttle.
     */
    private fun pass() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun idCardSubmittedWithItsPicturesIsUnderReview() {
        val server = Session.backend()
        val me = Session.login("13800012001", "2")
        shadowOf(app).grantPermissions(*Constants.EDIT_PERMISSIONS)
        // the certification center's 实名认证 row
        val screen = Session.open(IDCardActivity::class.java, Intent(app, IDCardActivity::class.java)).setup().get()
        // the upload sign the screen asks for on resume (a picture picked before it fails to upload)
        assertTrue(Session.idleUntil { screen.mOssInfoBean != null })
        pass()
        // Committing with no pictures is refused with the prompt to upload the ID card.
        screen.findViewById<View>(R.id.btn_commit)!!.performClick()
        assertEquals("请上传身份证", ShadowToast.getTextOfLatestToast())

        // Each slot (front, back, held) starts the picker for a result, and a 64-byte file named
        // card0 to card2 by its index is returned under the picker's result key.
        for ((i, slot) in listOf(R.id.rl_front_id_card, R.id.rl_back, R.id.rl_hold).withIndex()) {
            pass()
            screen.findViewById<View>(slot)!!.performClick()
            val picker = shadowOf(screen).nextStartedActivityForResult
            val file = File(app.cacheDir, "card$i.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
            val photo = Photo(file.name, Uri.fromFile(file), file.path, 0L, file.length(), "image/jpeg")
            shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
                Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", arrayListOf(photo)))
        }
        screen.findViewById<EditText>(R.id.et_real_name)!!.setText("张三")
        screen.findViewById<EditText>(R.id.et_card_num)!!.setText("11010519491231002X")
        // Waits for the commit button to become enabled after the pictures and both fields are in.
        assertTrue(Session.idleUntil { screen.findViewById<View>(R.id.btn_commit)!!.isEnabled })
        pass()
        screen.findViewById<View>(R.id.btn_commit)!!.performClick()
        assertTrue(Session.idleUntil { ShadowToast.getTextOfLatestToast() == "审核中" })
        // checkStatus "0" goes with the under-review toast above.
        assertEquals("0", server.profile(me).getAsJsonObject("idCardApproveNew").get("checkStatus").asString)

        // the moderators pass it: the certification center shows it verified
        server.reviewIdCard(me, true)
        val center = Session.open(MineCertificationActivity::class.java, Intent(app, MineCertificationActivity::class.java)).setup().get()
        val rows = center.findViewById<RecyclerView>(R.id.recycler_certification)
        assertTrue(Session.idleUntil { rows.childCount == 3 })
        assertEquals("已认证", rows.getChildAt(2).findViewById<TextView>(R.id.tv_status).text.toString())
    }
}
