/*
 * Plays one video URL full screen in a loop with TXVodPlayer and closes on a tap. initView builds
 * and starts the player from the url extra and keeps it in vodPlayer. onStop stops and mutes it.
 * onRestart, which runs only after such a stop, unmutes it and starts the same URL again from the
 * intent.
 */
package com.calnelio.play.ui.player

import android.content.Context
import android.content.Intent
import com.calnelio.play.AppContext
import com.calnelio.play.R
import com.calnelio.play.common.base.AbsBaseActivity
import com.calnelio.play.common.utils.LogKit
import com.calnelio.play.common.utils.StringUtils
import com.calnelio.play.databinding.ActivityVideoPlayerBinding
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayConfig
import com.tencent.rtmp.TXVodPlayer
import statusbar.StatusBarKit

class VideoPlayerActivity : AbsBaseActivity<ActivityVideoPlayerBinding>(R.layout.activity_video_player) {

    /**
     * Null until initView runs. The lifecycle callbacks use safe calls, so they do nothing if it
     * was never set.
     */
    private var vodPlayer: TXVodPlayer? = null

    companion object {
        @JvmStatic
        fun start(context: Context, url: String?, isLocal: Boolean) {
            val intent = Intent(context, VideoPlayerActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("isLocal", isLocal)
            context.startActivity(intent)
        }
    }

    override fun beforeSetContentView() {
        super.beforeSetContentView()
        // Status bar setup before the layout is inflated
        StatusBarKit.setStatusBar(this, 0, false)
    }

    override fun initView() {
        // A missing extra or missing intent becomes an empty string, which is still handed to the
        // player.
        val playUrl = intent?.getStringExtra("url") ?: ""

        LogKit.e("${System.currentTimeMillis()}")

        val mPlayConfig = TXVodPlayConfig()
        // The cache folder is set only when app-specific external storage is available; otherwise
        // the config keeps its default.
        val externalFilesDir = getExternalFilesDir(null)
        if (externalFilesDir != null) {
            mPlayConfig.setCacheFolderPath("${externalFilesDir.absolutePath}/txcache")
        }
        val player = TXVodPlayer(AppContext.context())
        player.enableHardwareDecode(true)
        player.setLoop(true)
        player.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT)
        player.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN)
        player.setConfig(mPlayConfig)
        player.setAutoPlay(true)
        player.setPlayerView(binding.tvCloudVideoView)
        player.setMute(false)
        val url = playUrl
        player.startPlay(StringUtils.getAliVideoUrl(url))
        vodPlayer = player

        // Tapping either the close icon or the video surface itself finishes the page.
        listOf(
            binding.ivClose,
            binding.tvCloudVideoView
        ).forEach {
            it.setOnClickListener {
                finish()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        vodPlayer?.run {
            stopPlay(true)
            detachTRTC()
            setMute(true)
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Playback resumes when the page becomes visible again.
        vodPlayer?.run {
            setMute(false)
            // The URL is read from the intent again rather than kept in a field, and it passes
            // through the same StringUtils.getAliVideoUrl call as in initView.
            startPlay(StringUtils.getAliVideoUrl(intent?.getStringExtra("url") ?: ""))
        }
    }
}
