package com.calnelio.play.ui.dynamic.detail

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calnelio.net.entity.ApiFailedResponse
import com.calnelio.net.entity.ApiSuccessResponse
import com.calnelio.play.R
import com.calnelio.play.host.Session
import com.calnelio.play.http.repository.DynamicRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A dynamic's own page: its author deletes it from the menu after the confirmation. */
@RunWith(RobolectricTestRunner::class)
class DynamicDetailActivityTest {

    @Test
    fun theAuthorDeletesHerDynamic() {
        Session.backend()
        Session.login("13900017001", "2")
        val id = runBlocking {
            (DynamicRepository().addUserDynamicCase("要删掉的动态", "") as ApiSuccessResponse<*>).response as Map<*, *>
        }["dynamicId"].toString()
        val intent = Intent(RuntimeEnvironment.getApplication(), DynamicDetailActivity::class.java).putExtra("dynamicId", id)
        val page = Session.open(DynamicDetailActivity::class.java, intent).setup().get()
        assertTrue(Session.idleUntil { Session.texts(page).contains("要删掉的动态") })

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the button's throttle
        page.findViewById<View>(R.id.iv_other).performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val rows = popup.contentView.findViewById<RecyclerView>(R.id.rvc)
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1000)
        assertEquals(1, rows.adapter!!.itemCount) // the author's menu: delete only
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(Session.idleUntil { page.window.decorView.findViewById<View>(R.id.btn_confirm) != null })
        page.window.decorView.findViewById<View>(R.id.btn_confirm).performClick()
        assertTrue(Session.idleUntil { page.isFinishing })

        // the stand-in removed it: asking for it again is refused
        assertTrue(runBlocking { DynamicRepository().dynamicDetails(id) } is ApiFailedResponse<*>)
    }
}
