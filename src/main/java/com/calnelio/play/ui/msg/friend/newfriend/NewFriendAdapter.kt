/*
 * Binds each friend request row: the nickname, a two-colour gift line holding the gift name and
 * its price, and a circular avatar. The accept and refuse buttons are registered as child click
 * views, so taps on them reach the activity's item-child listener with the row position.
 * Implementing LoadMoreModule gives the activity the loadMoreModule it uses for paging.
 */
package com.calnelio.play.ui.msg.friend.newfriend

import android.content.Context
import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.calnelio.play.R
import com.calnelio.play.common.bean.NewFriendListBean
import com.calnelio.play.common.glide.GlideImageLoader
import com.blankj.utilcode.util.SpanUtils
import com.calnelio.play.common.utils.StringUtils
import com.calnelio.play.databinding.ItemNewFriendBinding

class NewFriendAdapter(private val mContext: Context) :
        BaseQuickAdapter<NewFriendListBean.UserAddFriendListBean, BaseDataBindingHolder<ItemNewFriendBinding>>(
                R.layout.item_new_friend
        ), LoadMoreModule {
    init {
        addChildClickViewIds(R.id.btn_accept, R.id.btn_refuse)
    }

    override fun convert(
            holder: BaseDataBindingHolder<ItemNewFriendBinding>,
            item: NewFriendListBean.UserAddFriendListBean,
    ) {
        // If the holder has no data binding, the row is left unbound rather than crashing.
        val dataBinding = holder.dataBinding ?: return
        dataBinding.tvUserName.text = item.nickname
        // The gift name is followed by four spaces and then the price with its suffix. Each part
        // gets its own foreground colour.
        SpanUtils.with(dataBinding.tvGiftName)
                .append("${item.giftName}    ")
                .setForegroundColor(Color.parseColor("#8D8E8E"))
                .append("${item.giftPrice}钻")
                .setForegroundColor(Color.parseColor("#ED305A"))
                .create()
        // headImg is passed with a resize-to-200 and webp query string before Glide loads it as a
        // circle.
        GlideImageLoader.loadAdapterCircle(
                mContext,
                StringUtils.getAliImageUrl(item.headImg, "?x-oss-process=image/resize,w_200,h_200/bright,15/format,webp"),
                dataBinding.ivUserIcon
        )
    }
}
