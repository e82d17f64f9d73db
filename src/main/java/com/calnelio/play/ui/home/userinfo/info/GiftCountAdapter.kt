/*
 * Binds each gift entry of a user's profile into a data-bound list row that shows the gift's
 * image, name and count. BaseQuickAdapter inflates item_gift_count for every item and calls
 * convert with the holder and the bean, and convert writes straight into the generated binding.
 */
package com.calnelio.play.ui.home.userinfo.info

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.calnelio.play.R
import com.calnelio.play.common.bean.OtherUserInfoBean
import com.calnelio.play.common.glide.GlideImageLoader
import com.calnelio.play.common.utils.StringUtils
import com.calnelio.play.databinding.ItemGiftCountBinding

class GiftCountAdapter :
    BaseQuickAdapter<OtherUserInfoBean.GiftBean, BaseDataBindingHolder<ItemGiftCountBinding>>(
        R.layout.item_gift_count
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemGiftCountBinding>,
        item: OtherUserInfoBean.GiftBean
    ) {
        val dataBinding = holder.dataBinding
        // If the holder has no binding, the safe call skips the whole row and leaves its views
        // unchanged.
        dataBinding?.apply {

            GlideImageLoader.load(
                context,
                StringUtils.getAliImageUrl(
                    item.image, "?x-oss-process=image/resize,w_400,h_400/bright,15/format,webp"
                ), ivGiftImg
            )

            tvGiftName.text = item.name
            // The count gets an "x" prefix, so a count of 3 shows "x3".
            tvGiftCount.text = "x" + item.count
        }
    }

}
