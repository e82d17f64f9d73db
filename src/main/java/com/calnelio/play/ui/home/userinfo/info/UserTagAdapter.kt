/*
 * Renders a mixed profile list of section headers, info tags, photo and dynamic tiles, gift tiles
 * and empty placeholders from UserInfoSection items. Each item's view type picks one of the
 * layouts registered in init, and convert switches on that type to fill the row, mostly through
 * private helpers. Header rows use count and dataType to set the title suffix and the "view all"
 * label. Content rows read exactly one nullable payload field (infoItem, img, dynamic or
 * giftBean), so each item type must carry its matching payload. Taps on tv_more go to the
 * adapter's child-click listener.
 */
package com.calnelio.play.ui.home.userinfo.info

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calnelio.component.base.parseHexColor
import com.calnelio.play.R
import com.calnelio.play.common.bean.OtherUserInfoBean
import com.calnelio.play.common.bean.QueryUserInfoBean
import com.calnelio.play.common.bean.EditInfoBean.UserImgsBean
import com.calnelio.play.common.glide.GlideImageLoader
import com.blankj.utilcode.util.SpanUtils
import com.calnelio.play.common.utils.StringUtils
import com.calnelio.play.ui.mine.info.bean.UserInfoSection

class UserTagAdapter : BaseMultiItemQuickAdapter<UserInfoSection, BaseViewHolder>(null) {

    /**
     * The view type numbers registered here must match the item types that UserInfoSection
     * reports. Photo and dynamic items both use type 2 and are then told apart by dataType.
     */
    init {
        addChildClickViewIds(R.id.tv_more)
        addItemType(1, R.layout.item_user_info_header_title)
        addItemType(4, R.layout.item_user_tag)
        addItemType(2, R.layout.item_user_img)
        addItemType(5, R.layout.item_gift_count)
        addItemType(6, R.layout.item_empty)
    }

    override fun convert(holder: BaseViewHolder, item: UserInfoSection) {
        when (holder.itemViewType) {
            1 -> {
                val spanUtils = SpanUtils.with(holder.getView(R.id.tv_title))
                spanUtils.append(item.sectionTitle)
                // The count is only appended when it is positive: a count of 12 gives "Title
                // (12)" with the count in grey, and a count of 0 gives just the title.
                if (item.count > 0) {
                    spanUtils.append("  (" + item.count + ")")
                        .setForegroundColor("#8F8F8F".parseHexColor())
                }
                // create() is what writes the built spans into tv_title.
                spanUtils.create()

                // The gift section header (dataType 5) always shows the red "礼物墙" label. Other
                // headers show grey "查看全部" only when count is above 0. Text, colour and visibility
                // are set in every branch because holders are recycled.
                if (item.dataType == 5) {
                    holder.setText(R.id.tv_viewer_all, "礼物墙")
                        .setTextColor(R.id.tv_viewer_all, "#F95865".parseHexColor())
                    holder.setVisible(R.id.tv_viewer_all, true)
                } else {
                    holder.setVisible(R.id.tv_viewer_all, item.count > 0)
                    holder.setText(R.id.tv_viewer_all, "查看全部")
                        .setTextColor(R.id.tv_viewer_all, "#8f8f8f".parseHexColor())
                }
            }
            4 -> {
                // The !! throws if a type-4 item has no infoItem.
                setUserInfo(holder, item.infoItem!!)
            }
            // Photo tiles (dataType 2) and dynamic tiles (dataType 3) share the item_user_img
            // layout. tv_more visibility is set for both.
            2 -> {
                holder.setVisible(R.id.tv_more, item.isShowMore)
                if (item.dataType == 2) {
                    setImgs(holder, item.img!!)
                } else if (item.dataType == 3) {
                    setDynamic(holder, item.dynamic!!)
                }
            }
            5 -> {
                setGiftData(holder, item.giftBean!!)
            }
            6 -> {
                holder.setText(R.id.tv_empty, item.sectionTitle)
            }
        }
    }


    /**
     * Loads the dynamic's image through the OSS processing suffix at 500x500. It then shows the
     * title and explicitly makes tv_content visible, because setImgs hides that view on the same
     * shared layout.
     */
    private fun setDynamic(holder: BaseViewHolder, dynamic: QueryUserInfoBean.UserDynamic) {
        val ivImg = holder.getView<ImageView>(R.id.iv_img)
        GlideImageLoader.load(
            context, StringUtils.getAliImageUrl(
                dynamic.dynamicImgs, "?x-oss-process=image/resize,w_500,h_500/bright,15/format,webp"
            ), ivImg, 5
        )
        holder.setText(R.id.tv_content, dynamic.dynamicTitle)
        holder.setVisible(R.id.tv_content, true)
    }

    private fun setGiftData(
        holder: BaseViewHolder,
        bean: OtherUserInfoBean.GiftBean
    ) {
        val ivGift = holder.getView<ImageView>(R.id.iv_gift_img)
        GlideImageLoader.load(
            context, StringUtils.getAliImageUrl(
                bean.image, "?x-oss-process=image/resize,w_400,h_400/bright,15/format,webp"
            ), ivGift
        )

        // This mirrors GiftCountAdapter's row binding, but it uses view IDs on a plain holder
        // instead of a data binding.
        holder.setText(R.id.tv_gift_name, bean.name)
            .setText(R.id.tv_gift_count, "x" + bean.count)
    }


    private fun setImgs(holder: BaseViewHolder, bean: UserImgsBean) {

        val ivImg = holder.getView<ImageView>(R.id.iv_img)
        GlideImageLoader.load(
            context, StringUtils.getAliImageUrl(
                bean.imgUrl, "?x-oss-process=image/resize,w_500,h_500/bright,15/format,webp"
            ), ivImg, 5
        )
        // The caption is hidden for photos; setDynamic turns it back on when a recycled holder
        // shows a dynamic.
        holder.setGone(R.id.tv_content, true)
    }


    /**
     * Luxury and charm entries get a styled badge whose value has an "LV." prefix, so a value of 3
     * shows "LV.3". Every other type gets the plain grey/dark style with the tag icon gone. Each
     * branch sets background, colours and icon visibility because a reused holder may have held a
     * different type.
     */
    private fun setUserInfo(
        holder: BaseViewHolder,
        item: OtherUserInfoBean.InfoItem
    ) {

        when (item.type) {
            TYPE_LUXURY_VALUE -> {
                holder.setText(R.id.tv_title, item.item)
                    .setText(R.id.tv_content, "LV." + item.value)
                    .setBackgroundResource(R.id.cl_item, R.drawable.shape_user_luxury_bg)
                    .setImageResource(R.id.iv_tag, R.mipmap.icon_user_pride)
                    .setTextColor(R.id.tv_title, "#AA8058".parseHexColor())
                    .setTextColor(R.id.tv_content, "#AA8058".parseHexColor())
                    .setVisible(R.id.iv_tag, true)
            }
            TYPE_CHARM_VALUE -> {
                holder.setText(R.id.tv_title, item.item)
                    .setText(R.id.tv_content, "LV." + item.value)
                    .setBackgroundResource(R.id.cl_item, R.drawable.shape_user_charm)
                    .setImageResource(R.id.iv_tag, R.mipmap.icon_user_charm)
                    .setTextColor(R.id.tv_title, "#AA8058".parseHexColor())
                    .setTextColor(R.id.tv_content, "#AA8058".parseHexColor())
                    .setVisible(R.id.iv_tag, true)
            }
            else -> {
                holder.setText(R.id.tv_title, item.item)
                    .setBackgroundResource(R.id.cl_item, R.drawable.shape_item_user_tag_bg)

                    .setTextColor(R.id.tv_title, "#B3B3B3".parseHexColor())
                    .setTextColor(R.id.tv_content, "#333333".parseHexColor())
                    .setText(R.id.tv_content, item.value)
                    .setGone(R.id.iv_tag, true)
            }
        }
    }

    /**
     * These codes are compared against InfoItem.type in setUserInfo; any other value, including
     * TYPE_USER_ID, falls into the plain style.
     */
    companion object {
        const val TYPE_USER_ID = 7
        const val TYPE_LUXURY_VALUE = 8
        const val TYPE_CHARM_VALUE = 9
    }
}
