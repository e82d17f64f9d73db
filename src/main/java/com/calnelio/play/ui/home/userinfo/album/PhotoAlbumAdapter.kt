/*
 * Loads each album URL into iv_album through GlideImageLoader, asking for a 500x500 webp version
 * via the suffix that getAliImageUrl appends. Nothing loads when the holder has no data binding.
 */
package com.calnelio.play.ui.home.userinfo.album

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.calnelio.play.R
import com.calnelio.play.common.glide.GlideImageLoader
import com.calnelio.play.common.utils.StringUtils
import com.calnelio.play.databinding.ItemPhotoAlbumBinding

class PhotoAlbumAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<ItemPhotoAlbumBinding>>(R.layout.item_photo_album) {
    override fun convert(holder: BaseDataBindingHolder<ItemPhotoAlbumBinding>, item: String) {
        if (holder.dataBinding != null) {
            GlideImageLoader.load(
                context,
                StringUtils.getAliImageUrl(item, "?x-oss-process=image/resize,w_500,h_500/bright,15/format,webp"),
                holder.getView(R.id.iv_album),
                5
            )
        }
    }

}
