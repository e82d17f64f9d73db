package com.calnelio.play.ui.home.userinfo

import android.app.Activity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.calnelio.play.R
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Picks a row of the user page's "more" menu (the toolbar item opens a bottom popup of rows). */
fun pickFromPageMenu(page: Activity, row: Int) {
    page.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_more, 0)
    val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
    val rows = popup.contentView.findViewById<RecyclerView>(R.id.rvc)
    rows.measure(0, 0)
    rows.layout(0, 0, 1080, 1000)
    rows.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
}
