/*
 * Binds each liked-user row: a circular avatar, a nickname cut to ten characters, a cancel button
 * shown only when the adapter's type is 1, and an optional greeting image. The cancel button is
 * registered as a child click view, so its taps go to the adapter's child-click listener.
 */
package com.calnelio.play.ui.mine.like

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calnelio.play.R
import com.calnelio.play.common.bean.LikeListBean
import com.calnelio.play.common.glide.GlideImageLoader
import com.calnelio.play.common.utils.StringUtils

class LikeAdapter(var type: Int) : BaseQuickAdapter<LikeListBean.LikeBean, BaseViewHolder>(R.layout.item_like,null),LoadMoreModule {
    init {
        addChildClickViewIds(R.id.tv_cancel_like)
    }
    override fun convert(holder: BaseViewHolder, item: LikeListBean.LikeBean) {
        GlideImageLoader.loadAdapterCircle(
            context,
            StringUtils.getAliImageUrl(
                item.headImg,
                "?x-oss-process=image/resize,w_200,h_200/bright,15/format,webp"
            ),
            holder.getView<ImageView>(R.id.iv_user_icon)
        )

        var nickname = item.nickname
        // Names over ten characters keep their first ten plus "...". A 12-character name shows as
        // 13 characters, and a 10-character name is unchanged.
        if (nickname.length > 10) {
            nickname = "${item.nickname.substring(0, 10)}..."
        }
        holder.setText(R.id.tv_user_name, nickname)

        // setVisible(false) makes the button invisible, so it keeps its space in the row.
        holder.setVisible(R.id.tv_cancel_like, type == 1)

        // Both branches set the image's visibility, so a recycled row never keeps the previous
        // item's greeting image. A null or empty URL removes the view from the layout.
        if (TextUtils.isEmpty(item.greetImgUrl)) {
            holder.setGone(R.id.iv_greet_img, true)
        } else {
            holder.setVisible(R.id.iv_greet_img, true)
            GlideImageLoader.load(
                context,
                StringUtils.getAliImageUrl(
                    item.greetImgUrl,
                    ""
                ),
                holder.getView<ImageView>(R.id.iv_greet_img)
            )
        }
    }
}
