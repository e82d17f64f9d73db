/*
 * Tests DynamicDetailActivity against the Session backend, seeding posts and comments straight
 * through DynamicRepository inside runBlocking rather than through the UI. One test deletes a post
 * from the author's menu and its confirmation dialog, then asks the repository for that post again
 * and expects a failure. The other two seed a post with one comment by a second user and open it
 * as a third user, to check replies against top-level comments and a row whose commenter has an
 * empty age. Each Session.login switches the acting user, so the order of logins decides who
 * authors each repository call.
 */
package com.calnelio.play.ui.dynamic.detail

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.calnelio.net.entity.ApiFailedResponse
import com.calnelio.net.entity.ApiSuccessResponse
import com.calnelio.play.R
import com.calnelio.play.common.bean.EvaluateListBean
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

/** A dynamic's own page: its author deletes it from the menu after the confirmation; comments and replies. */
@RunWith(RobolectricTestRunner::class)
class DynamicDetailActivityTest {

    @Test
    fun theAuthorDeletesHerDynamic() {
        Session.backend()
        Session.login("13900017001", "2")
        // The creation result must be an ApiSuccessResponse whose body is a map; its "dynamicId"
        // is turned into a string for the intent extra, and a failed creation fails the test at
        // the cast.
        val id = runBlocking {
            (DynamicRepository().addUserDynamicCase("要删掉的动态", "") as ApiSuccessResponse<*>).response as Map<*, *>
        }["dynamicId"].toString()
        val intent = Intent(RuntimeEnvironment.getApplication(), DynamicDetailActivity::class.java).putExtra("dynamicId", id)
        val page = Session.open(DynamicDetailActivity::class.java, intent).setup().get()
        assertTrue(Session.idleUntil { Session.texts(page).contains("要删掉的动态") })

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the button's throttle
        // The overflow icon opens a popup whose list holds the menu rows.
        page.findViewById<View>(R.id.iv_other).performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val rows = popup.contentView.findViewById<RecyclerView>(R.id.rvc)
        // The popup's list gets its own measure and layout, because it is not part of the
        // activity's view tree.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1000)
        assertEquals(1, rows.adapter!!.itemCount) // the author's menu: delete only
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The confirmation dialog appears after the menu tap returns, so the test waits for its
        // confirm button to exist in the decor view.
        assertTrue(Session.idleUntil { page.window.decorView.findViewById<View>(R.id.btn_confirm) != null })
        page.window.decorView.findViewById<View>(R.id.btn_confirm).performClick()
        assertTrue(Session.idleUntil { page.isFinishing })

        // the stand-in removed it: asking for it again is refused
        assertTrue(runBlocking { DynamicRepository().dynamicDetails(id) } is ApiFailedResponse<*>)
    }

    /** Her dynamic with one comment of Bob's on it; returns the dynamic's id. */
    private fun herDynamicWithBobsComment(her: String, bob: String, title: String): String {
        // She logs in first, so addUserDynamicCase below makes her the author.
        Session.login(her, "2")
        val id = runBlocking {
            (DynamicRepository().addUserDynamicCase(title, "") as ApiSuccessResponse<*>).response as Map<*, *>
        }["dynamicId"].toString()
        // Logging in as the second user switches the acting user, so the dynamicEvaluate call at
        // the end is made by him.
        val bobId = Session.login(bob, "1")
        Session.backend().profile(bobId).addProperty("nickName", "Bob")
        // The comment is posted before the id is returned, so every caller opens a post that
        // already has exactly one comment.
        return id.also { runBlocking { DynamicRepository().dynamicEvaluate(id, "", "真美", "", "1") } }
    }

    private fun open(id: String): DynamicDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), DynamicDetailActivity::class.java).putExtra("dynamicId", id)
        return Session.open(DynamicDetailActivity::class.java, intent).setup().get()
    }

    /**
     * Sends text through the page's input and waits until the comment list holds exactly
     * `comments` rows. The one-second idle first clears the send button's throttle, which the
     * previous send restarted.
     */
    private fun send(page: DynamicDetailActivity, text: String, comments: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the button's throttle
        page.findViewById<EditText>(R.id.et_comment).setText(text)
        page.findViewById<View>(R.id.tv_comment_send).performClick()
        assertTrue(Session.idleUntil { page.findViewById<RecyclerView>(R.id.recycler_comment).adapter!!.itemCount == comments })
    }

    @Test
    fun aCommentAfterAReplyIsACommentOnTheDynamic() {
        Session.backend()
        val id = herDynamicWithBobsComment("13900017101", "13900017102", "晚霞")
        Session.login("13900017103", "1")
        val page = open(id)
        val comments = page.findViewById<RecyclerView>(R.id.recycler_comment)
        // One row is the seeded comment; the test waits for it before tapping.
        assertTrue(Session.idleUntil { comments.adapter!!.itemCount == 1 })
        comments.measure(0, 0); comments.layout(0, 0, 1080, 2000)
        // a reply to Bob, then a comment of his own on the dynamic
        comments.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        send(page, "谢谢", 2)
        // The reply counts as a row, so after it the list has 2, and the next send makes 3; that
        // next send must be a plain comment rather than a second reply.
        send(page, "第二条", 3)

        // The first page of up to 20 comments is read straight from the repository, so the check
        // below sees the server's tier field rather than the screen.
        val list = runBlocking { (DynamicRepository().evaluateList(id, 0, 20) as ApiSuccessResponse<EvaluateListBean>).response }
        val own = list.evaluateList.first { it.content == "第二条" }
        // Tier "1" is what the seeded top-level comment was sent with, so an equal tier shows the
        // second message was not filed as a reply.
        assertEquals("1", own.tier)
    }

    @Test
    fun aCommenterWithoutAnAgeIsListed() {
        Session.backend()
        val id = herDynamicWithBobsComment("13900017201", "13900017202", "日出")
        // A repeat login as the commenter only yields his id for the profile edit; his age is set
        // to an empty string.
        Session.backend().profile(Session.login("13900017202", "1")).addProperty("age", "")
        Session.login("13900017203", "1")
        val page = open(id)
        val comments = page.findViewById<RecyclerView>(R.id.recycler_comment)
        assertTrue(Session.idleUntil { comments.adapter!!.itemCount == 1 })
        comments.measure(0, 0); comments.layout(0, 0, 1080, 2000)
        // The row still binds and shows the comment text when the commenter's age is empty.
        assertTrue(Session.texts(comments).contains("真美"))
    }
}
