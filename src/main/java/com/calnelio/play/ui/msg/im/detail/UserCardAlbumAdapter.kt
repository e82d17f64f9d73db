/*
 * Fills album grid cells, showing a play badge only on videos and loading either a video frame or
 * a resized image into the same ImageView.
 */
package com.calnelio.play.ui.msg.im.detail

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calnelio.play.R
import com.calnelio.play.common.glide.GlideImageLoader
import com.calnelio.play.common.utils.StringUtils

class UserCardAlbumAdapter : BaseQuickAdapter<UserCardAlbum, BaseViewHolder>(R.layout.item_user_card_album) {
    override fun convert(holder: BaseViewHolder, item: UserCardAlbum) {
        holder.setVisible(R.id.iv_play, item.isVideo)
        if (item.isVideo) {
            GlideImageLoader.loadVideo(context, StringUtils.getAliVideoUrl(item.imgUrl), holder.getView<ImageView>(R.id.iv_video_album), 5)
        } else {
            // For images, the OSS processing suffix requests a 400×400 WebP with brightness
            // adjusted.
            GlideImageLoader.load(
                context, StringUtils.getAliImageUrl(item.imgUrl, "?x-oss-process=image/resize,w_400,h_400/bright,15/format,webp"),
                holder.getView<ImageView>(R.id.iv_video_album), 5
            )
        }
    }
}
