package com.calnelio.component.base.widget.recyclerview

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The gift picker's page dots (PopGift: pages of twelve under a DotPageIndicator). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PageIndicatorTest {

    @Test
    fun dotsFollowThePagesTheListHasAfterTheFirstDraw() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val items = Items(12)
        val list = RecyclerView(activity).apply {
            layoutManager = PagerLayoutManager(12) { 3 }
            adapter = items
        }
        val dots = DotPageIndicator(activity)
        activity.setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(list, ViewGroup.LayoutParams.MATCH_PARENT, 300)
            addView(dots, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })
        dots.attachTo(list)
        shadowOf(Looper.getMainLooper()).idle()
        fun drawn() = Bitmap.createBitmap(dots.width, dots.height, Bitmap.Config.ARGB_8888).also { dots.draw(Canvas(it)) }
        drawn()

        // two more pages of gifts: three dots, the last 2 x 20 px right of the first
        items.count = 36
        items.notifyDataSetChanged()
        shadowOf(Looper.getMainLooper()).idle()
        val lastDot = (dots.width + 2 * 20) / 2
        assertEquals(Color.rgb(0xAC, 0xAC, 0xAC), drawn().getPixel(lastDot, dots.height / 2))
    }

    private class Items(var count: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(View(parent.context)) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        override fun getItemCount() = count
    }
}
