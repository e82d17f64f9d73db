/*
 * Binds each backpack entry to a grid cell showing its icon, name and count.
 */
package com.calnelio.play.ui.mine.backpack

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.calnelio.play.R
import com.calnelio.play.common.bean.BackpackListBean
import com.calnelio.play.common.glide.GlideImageLoader
import com.calnelio.play.common.utils.StringUtils
import com.calnelio.play.databinding.ItemBackPacketBinding

class BackpackAdapter(private val mContext: Context) :
    BaseQuickAdapter<BackpackListBean.BackpackList, BaseDataBindingHolder<ItemBackPacketBinding>>(
        R.layout.item_back_packet
    ) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ItemBackPacketBinding>, item: BackpackListBean.BackpackList) {
        holder.dataBinding?.run {
            // The icon URL gets an OSS processing suffix that asks for a 400x400 resize, a
            // brightness change and WebP format.
            GlideImageLoader.load(mContext, StringUtils.getAliImageUrl(item.iconUrl,"?x-oss-process=image/resize,w_400,h_400/bright,15/format,webp"), ivGiftImg)
            tvGiftName.text = item.name
            // INVISIBLE rather than GONE keeps the cell layout unchanged when propNum is 0. The
            // text is still set on the next line, for example to x0.
            tvGiftCount.visibility = if (item.propNum==0) View.INVISIBLE else View.VISIBLE
            tvGiftCount.text = "x${item.propNum}"
        }
    }
}
