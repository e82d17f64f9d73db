/*
 * Binds each IntimateFriendEntity to the close-friend row, showing the avatar, nickname and
 * formatted intimacy value. Implementing LoadMoreModule gives the adapter the loadMoreModule that
 * the activity uses for paging. DiffCallback treats two items as the same friend when their userId
 * values match, and as having the same content when only their nicknames match.
 */
package com.calnelio.play.ui.msg.intimate

import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.calnelio.play.R
import com.calnelio.play.common.db.entity.IntimateFriendEntity
import com.calnelio.play.common.glide.GlideImageLoader
import com.calnelio.play.common.utils.StringUtils
import com.calnelio.play.databinding.ItemCloseFriendBinding

class CloseFriendAdapter: BaseQuickAdapter<IntimateFriendEntity, BaseDataBindingHolder<ItemCloseFriendBinding>>(R.layout.item_close_friend), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemCloseFriendBinding>, item: IntimateFriendEntity) {
        holder.dataBinding?.apply {
            // The avatar URL is passed through getAliImageUrl together with an image-processing
            // parameter string that asks for resizing and webp format.
            GlideImageLoader.load(context, StringUtils.getAliImageUrl(item.headImg, "?x-oss-process=image/resize,w_400,h_400/bright,15/format,webp"), ivUserIcon)
            tvUserName.text = item.nickname
            tvIntimateNum.text = context.getString(R.string.intimate_format, item.intimate)
        }

    }

    open class DiffCallback : DiffUtil.ItemCallback<IntimateFriendEntity>() {
        override fun areItemsTheSame(
            oldItem: IntimateFriendEntity,
            newItem: IntimateFriendEntity
        ): Boolean {
            return oldItem.userId == newItem.userId
        }

        override fun areContentsTheSame(
            oldItem: IntimateFriendEntity,
            newItem: IntimateFriendEntity
        ): Boolean {
            // Only nickname is compared, so a change to intimate or headImg on its own does not
            // count as a content change.
            return oldItem.nickname == newItem.nickname
        }
    }
}
