package com.calnelio.component.base.widget.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal pages of a grid: pageSize items a page, rowCount() rows (columns = pageSize / rows).
 * Scrolling settles on the nearest page. The listener hears the last page's index (pages - 1, 0
 * when empty) after each layout.
 */
class PagerLayoutManager(
    private val pageSize: Int,
    private val rowCount: () -> Int
) : RecyclerView.LayoutManager() {

    private var offsetX = 0
    private var recyclerView: RecyclerView? = null
    private var onLastPageIndexListener: ((Int) -> Unit)? = null

    fun setOnLastPageIndexListener(listener: (Int) -> Unit) {
        onLastPageIndexListener = listener
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    override fun canScrollHorizontally(): Boolean = true

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        recyclerView = null
    }

    private fun pageCount(): Int = if (itemCount == 0) 0 else (itemCount + pageSize - 1) / pageSize

    private fun maxOffset(): Int = ((pageCount() - 1).coerceAtLeast(0)) * pageWidth()

    private fun pageWidth(): Int = width - paddingLeft - paddingRight

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            offsetX = 0
            onLastPageIndexListener?.invoke(0)
            return
        }
        offsetX = offsetX.coerceIn(0, maxOffset())
        fill(recycler)
        onLastPageIndexListener?.invoke(pageCount() - 1)
    }

    private fun fill(recycler: RecyclerView.Recycler) {
        detachAndScrapAttachedViews(recycler)
        val rows = rowCount().coerceAtLeast(1)
        val columns = (pageSize / rows).coerceAtLeast(1)
        val pageWidth = pageWidth()
        val itemWidth = pageWidth / columns
        val itemHeight = (height - paddingTop - paddingBottom) / rows
        for (i in 0 until itemCount) {
            val page = i / pageSize
            val index = i % pageSize
            val left = paddingLeft + page * pageWidth + (index % columns) * itemWidth - offsetX
            if (left + itemWidth <= 0 || left >= width) {
                continue
            }
            val top = paddingTop + (index / columns) * itemHeight
            val view: View = recycler.getViewForPosition(i)
            addView(view)
            val widthSpec = View.MeasureSpec.makeMeasureSpec(itemWidth, View.MeasureSpec.EXACTLY)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(itemHeight, View.MeasureSpec.EXACTLY)
            view.measure(widthSpec, heightSpec)
            layoutDecorated(view, left, top, left + itemWidth, top + itemHeight)
        }
        for (scrap in ArrayList(recycler.scrapList)) {
            removeAndRecycleView(scrap.itemView, recycler)
        }
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val target = (offsetX + dx).coerceIn(0, maxOffset())
        val consumed = target - offsetX
        offsetX = target
        fill(recycler)
        return consumed
    }

    override fun onScrollStateChanged(state: Int) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            val pageWidth = pageWidth()
            if (pageWidth <= 0) return
            val page = (offsetX + pageWidth / 2) / pageWidth
            val dx = page * pageWidth - offsetX
            if (dx != 0) {
                recyclerView?.smoothScrollBy(dx, 0)
            }
        }
    }
}
