package com.calnelio.play.common.widget.svga

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import com.calnelio.play.host.Session
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloadMonitor
import com.liulishuo.filedownloader.services.FileDownloadService
import com.opensource.svgaplayer.SVGAImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger
import java.util.zip.DeflaterOutputStream

/** Attire heads (SVGA frames round a user's head) fetched from the bucket by SVGAAttireHeadLoader. */
@RunWith(RobolectricTestRunner::class)
class SVGAAttireHeadLoaderTest {

    /** Runs the main looper as time passes: the downloader hands its outcomes over in batches, 10 ms apart. */
    private fun until(condition: () -> Boolean) = Session.idleUntil(10_000) {
        // The real sleep lets the download threads progress; idleFor then moves the main looper's
        // clock on by the same 20 ms, so its delayed batches come due.
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        condition()
    }

    @Test
    fun aHeadWhoseDownloadFailedIsFetchedAgainOnTheNextRequest() {
        val app = RuntimeEnvironment.getApplication()
        // the downloader's service, bound in this process as Android binds it
        val service = Robolectric.buildService(FileDownloadService.SeparateProcessService::class.java).create().get()
        // Robolectric connects a bindService call only to a binder registered for its component,
        // so the downloader's binding reaches this in-process service.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, FileDownloadService.SeparateProcessService::class.java), service.onBind(Intent()))
        val url = Session.backend().baseUrl() + "oss/attire/head_gold.svga"
        val over = AtomicInteger()
        FileDownloadMonitor.setGlobalMonitor(object : FileDownloadMonitor.IMonitor {
            override fun onRequestStart(count: Int, serial: Boolean, lis: FileDownloadListener?) {}
            override fun onRequestStart(task: BaseDownloadTask?) {}
            override fun onTaskBegin(task: BaseDownloadTask?) {}
            override fun onTaskStarted(task: BaseDownloadTask?) {}
            // Only task ends are counted; a failed download also ends its task, which is how the
            // first wait notices it.
            override fun onTaskOver(task: BaseDownloadTask?) { over.incrementAndGet() }
        })
        val shown = AtomicInteger()
        val listener = object : SVGAAttireHeadLoader.OnSvgaDecodeListener {
            override fun onSuccess() { shown.incrementAndGet() }
        }
        try {
            // not in the bucket yet: the download fails
            SVGAAttireHeadLoader.instance.setSVGA(SVGAImageView(app), url, false, listener)
            assertTrue(until { over.get() == 1 })
            // Ten more rounds of at least 20 ms each give the failure time to travel from the
            // downloader to the loader.
            repeat(10) { until { true } } // its outcome reaches the loader

            // once it is uploaded, the next request shows it
            val svga = ByteArrayOutputStream().also { out -> DeflaterOutputStream(out).use { it.write(ByteArray(64)) } }.toByteArray()
            (URL(url).openConnection() as HttpURLConnection).run {
                requestMethod = "PUT"
                doOutput = true
                outputStream.use { it.write(svga) }
                assertEquals(200, responseCode)
            }
            // The same URL again: the test expects a fresh download ending in onSuccess, not the
            // earlier failure.
            SVGAAttireHeadLoader.instance.setSVGA(SVGAImageView(app), url, false, listener)
            assertTrue(until { shown.get() == 1 })
        } finally {
            FileDownloadMonitor.releaseGlobalMonitor()
        }
    }
}
