/*
 * Shows a user's album photos in a two-column grid titled with their nickname. jump packs the
 * nickname and URL list into the Intent, and initData reads them back to fill PhotoAlbumAdapter.
 * Tapping a photo opens ImageListShowActivity over the whole list, starting at the tapped
 * position.
 */
package com.calnelio.play.ui.home.userinfo.album

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent

import androidx.recyclerview.widget.GridLayoutManager

import com.calnelio.play.R
import com.calnelio.play.common.base.AbsBaseActivity
import com.calnelio.play.common.utils.AppUtils
import com.calnelio.play.common.utils.StringUtils
import com.calnelio.play.databinding.ActivityPhotoAlbumBinding
import com.calnelio.play.ui.home.userinfo.img.ImageListShowActivity

import statusbar.StatusBarKit

class PhotoAlbumActivity : AbsBaseActivity<ActivityPhotoAlbumBinding>(R.layout.activity_photo_album) {

    companion object {
        private const val NICKNAME = "nickname"
        private const val ALBUM_DATA = "album_data"

        @JvmStatic
        fun jump(context: Context?, nickname: String, albumDataList: ArrayList<String>) {
            val it = Intent(context, PhotoAlbumActivity::class.java)
            it.putExtra(NICKNAME, nickname)
            it.putStringArrayListExtra(ALBUM_DATA, albumDataList)
            // A null context starts nothing, because of the safe call.
            context?.startActivity(it)
        }
    }

    override fun initView() {
    }

    override fun beforeSetContentView() {
        StatusBarKit.StatusBarLightMode(this, -1, true)
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        val list = intent?.getStringArrayListExtra(ALBUM_DATA)
        val nickName = intent?.getStringExtra(NICKNAME)
        binding.toolbar.apply {
            title = "${nickName}的相册"
            setNavigationOnClickListener { finish() }
        }

        val albumAdapter = PhotoAlbumAdapter()
        binding.rvAlbum.apply {
            layoutManager = GridLayoutManager(this@PhotoAlbumActivity, 2)
            adapter = albumAdapter
        }

        albumAdapter.setList(list)

        albumAdapter.setOnItemClickListener { _, _, pos ->
            val data = albumAdapter.data
            // Checks both ends of data's index range before the position is used.
            if (pos > data.size - 1) return@setOnItemClickListener
            if (pos < 0) return@setOnItemClickListener
            AppUtils.umengEventObject(
                this,
                "even_click_picture"
            )

            // URLs are rebuilt with an empty suffix, unlike the grid's resized thumbnails. The
            // viewer receives these URLs with pos as its start index.
            val imgListAll = arrayListOf<String>()
            data.forEach {
                imgListAll.add(StringUtils.getAliImageUrl(it, ""))
            }
            ImageListShowActivity.start(this, imgListAll, pos)
        }
    }

}
