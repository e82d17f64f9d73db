/*
 * Draws one dot per page of a RecyclerView that uses PagerLayoutManager, plus a selected dot that
 * slides with the horizontal scroll. attachTo wires in three inputs: the layout width, read after
 * layout; the last page index, from the layout manager's listener; and the accumulated dx from
 * scroll events. onDraw centres the dot row, draws the normal dots from a cached bitmap and then
 * draws the selected dot, offset in proportion to the scroll. Subclasses supply the dot shape and
 * the per-dot width and height.
 */
package com.calnelio.component.base.widget.recyclerview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class PageIndicator(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : View(context, attrs, defStyle) {

    /**
     * Highest page index; dots are drawn for 0..lastPageIndex, so the count is one more than this
     * value.
     */
    private var lastPageIndex: Int = 0
    /**
     * Running sum of every dx since attach; it is never reset.
     */
    private var scrollOffset: Int = 0
    private var layoutWidth = 0
    /**
     * Normal dots are rendered into this bitmap on a draw and reused on later draws until the page
     * count or the view's size changes.
     */
    private var cachedBitmap: Bitmap? = null
    /**
     * Recomputed on each onDraw before either draw pass reads it.
     */
    private var startX: Int = 0
    val paint = Paint()

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        paint.apply {
            isAntiAlias = true
            isDither = true
            isFilterBitmap = true
            style = Paint.Style.FILL
        }
    }

    abstract fun getIndicatorHeight(): Float

    abstract fun getIndicatorWidth(): Float

    private fun drawNormalDots(canvas: Canvas) {
        val layerId = canvas.saveLayer(0F, 0F, measuredWidth.toFloat(), measuredHeight.toFloat(), paint, Canvas.ALL_SAVE_FLAG)
        // The bitmap is rebuilt only when missing or when the view size changed; attachTo clears
        // it when the page count changes.
        if (cachedBitmap == null || cachedBitmap!!.width != measuredWidth || cachedBitmap!!.height != measuredHeight) {
            cachedBitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
            cachedBitmap?.let { cachedBitmap ->
                val cacheCanvas = Canvas(cachedBitmap)
                // With startX 20 and width 20, lastPageIndex 2 puts centres at 20, 40 and 60.
                for (i in 0..lastPageIndex) {
                    val startX = startX + (i * getIndicatorWidth())
                    drawNormalDot(cacheCanvas, startX, getIndicatorHeight() / 2)
                }
            }
        }
        if (cachedBitmap != null) {
            canvas.drawBitmap(cachedBitmap!!, 0F, 0F, paint)
        }
        canvas.restoreToCount(layerId)
    }

    abstract fun drawNormalDot(canvas: Canvas, cx: Float, cy: Float)

    private fun drawSelectedDots(canvas: Canvas) {
        val layerId = canvas.saveLayer(0F, 0F, measuredWidth.toFloat(), measuredHeight.toFloat(), paint, Canvas.ALL_SAVE_FLAG)
        // The offset moves one dot width per layoutWidth of scroll: with layoutWidth 1080 and
        // width 20, scrolling 1080 px shifts the dot 20 px.
        val startX = startX + (scrollOffset * getIndicatorWidth() / layoutWidth)
        val startY = measuredHeight.toFloat() / 2
        drawSelectedDot(canvas, startX, startY)
        canvas.restoreToCount(layerId)
    }

    abstract fun drawSelectedDot(canvas: Canvas, cx: Float, cy: Float)

    fun attachTo(recyclerView: RecyclerView) {
        // Posting defers the read until the layout manager has been laid out and has a width.
        recyclerView.post {
            layoutWidth = recyclerView.layoutManager!!.width
        }
        (recyclerView.layoutManager as PagerLayoutManager).setOnLastPageIndexListener { pageIndex ->
            if (pageIndex != lastPageIndex) {
                // A new page count changes the normal dot row, so the cache is dropped before
                // redrawing.
                lastPageIndex = pageIndex
                cachedBitmap = null
                invalidate()
            }
        }

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scrollOffset += dx
                // postInvalidate schedules the redraw that picks up the new offset.
                postInvalidate()
            }
        })
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = lastPageIndex * getIndicatorWidth().toInt()
        // Centres the row: with measuredWidth 100, lastPageIndex 3 and width 20, the row spans 60,
        // so startX is 20.
        startX = (measuredWidth - width) / 2
        drawNormalDots(canvas)
        drawSelectedDots(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(lastPageIndex * getIndicatorWidth().toInt(), View.MeasureSpec.EXACTLY)

        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(getIndicatorHeight().toInt(), View.MeasureSpec.EXACTLY)
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        Log.i("PageIndicator", "onMeasure(" + MeasureSpec.getSize(widthSpec) + ", " + MeasureSpec.getSize(heightMeasureSpec) + ")")
    }

}
