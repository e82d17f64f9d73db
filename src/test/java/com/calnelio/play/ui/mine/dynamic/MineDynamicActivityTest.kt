/*
 * Creates one dynamic through the repository, then opens the my-dynamics page and deletes the
 * dynamic through its row's menu and the confirmation dialog. The page is then reopened to show
 * that the backend list is empty too. Each step waits with Session.idleUntil, since loading and
 * deleting both go through asynchronous requests.
 */
package com.calnelio.play.ui.mine.dynamic

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calnelio.play.R
import com.calnelio.play.host.Session
import com.calnelio.play.http.repository.DynamicRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** My dynamics (from the Mine menu): my dynamic is listed, and deleting it after the confirmation removes it. */
@RunWith(RobolectricTestRunner::class)
class MineDynamicActivityTest {

    @After
    fun closeScreens() {
        // a screen left open still answers the app-wide events of the tests after it
        Session.close()
    }

    @Test
    fun myDynamicIsListedAndDeleted() {
        Session.backend()
        Session.login("13900016001", "2")
        // The repository call goes straight to the backend as the logged-in user, so the dynamic
        // already exists when the page first loads its list.
        runBlocking { DynamicRepository().addUserDynamicCase("第一条动态", "") }
        val page = Session.open(MineDynamicActivity::class.java).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.rv_dynamic)
        assertTrue(Session.idleUntil { list.adapter!!.itemCount == 1 && Session.texts(page).contains("第一条动态") })

        // Measuring and laying out the list by hand gives it attached view holders; until then
        // findViewHolderForAdapterPosition(0) has nothing to return.
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_delete).performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val rows = popup.contentView.findViewById<RecyclerView>(R.id.rvc)
        // The popup's menu list needs the same manual measure and layout before its first row can
        // be tapped.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1000)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The confirmation dialog appears after the menu tap, so its button is polled for in the
        // window's decor view before it is clicked.
        assertTrue(Session.idleUntil { page.window.decorView.findViewById<View>(R.id.btn_confirm) != null })
        page.window.decorView.findViewById<View>(R.id.btn_confirm).performClick()
        assertTrue(Session.idleUntil { list.adapter!!.itemCount == 0 })

        // the stand-in removed it: the page opened again lists nothing
        val again = Session.open(MineDynamicActivity::class.java).setup().get()
        assertTrue(Session.idleUntil { Session.texts(again).contains(again.getString(R.string.msg_no_dynamic)) })
        assertTrue(again.findViewById<RecyclerView>(R.id.rv_dynamic).adapter!!.itemCount == 0)
    }
}
