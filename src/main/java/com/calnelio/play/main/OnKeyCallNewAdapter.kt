/*
 * Binds each OneKeyVoiceMsgBean to an item_one_key_call row. The nested data object supplies the
 * round avatar, the per-minute price, the nickname and the type that picks the answer icon. Clicks
 * on the answer and hang-up views are registered in init, so the host handles them through
 * BaseQuickAdapter's child-click listener.
 */
package com.calnelio.play.main

import android.annotation.SuppressLint
import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.calnelio.play.R
import com.calnelio.play.common.bean.OneKeyVoiceMsgBean
import com.calnelio.play.common.glide.GlideImageLoader
import com.calnelio.play.common.utils.StringUtils
import com.calnelio.play.databinding.ItemOneKeyCallBinding

/**
 * 一键连麦列表适配器
 */
class OnKeyCallNewAdapter(context: Context): BaseQuickAdapter<OneKeyVoiceMsgBean, BaseDataBindingHolder<ItemOneKeyCallBinding>>(R.layout.item_one_key_call){


    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ItemOneKeyCallBinding>, item: OneKeyVoiceMsgBean) {
        // Every item must carry data, because the !! throws for a row without it.
        val headimgList = item.data!!
        val image_url = StringUtils.getAliImageUrl(headimgList.headImg, "?x-oss-process=image/resize,w_400,h_400/bright,15/format,webp")
        GlideImageLoader.loadAdapterCircle(context, image_url,  holder.dataBinding?.ivUserIcon)

        val binding = holder.dataBinding!!
        // A price of 30 renders as "30钻/分钟".
        binding.tvTimeAmount.text = "${headimgList.oneClickVoicePrice}钻/分钟"
        binding.tvFormName.text = headimgList.nickName
        // Only the exact string "2" selects the type2 icon. Any other value, null included, falls
        // back to the type1 icon.
        if (headimgList.type == "2") {
            binding.ivAnswer.setImageResource(R.mipmap.ic_main_call_type2)
        } else {
            binding.ivAnswer.setImageResource(R.mipmap.ic_main_call_type1)
        }
    }

    init {
        // These ids must exist in item_one_key_call. Registering them in init means they are set
        // before any row is bound.
        addChildClickViewIds(R.id.iv_answer, R.id.iv_hang_up)
    }
}
