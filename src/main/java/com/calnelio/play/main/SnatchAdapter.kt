/*
 * Binds each OneKeyVoiceMsgBean to an item_snatch row, where the only bound content is the round
 * avatar from the nested data object. The tv_snatch view is registered as a child click target, so
 * taps reach the host through BaseQuickAdapter's child-click listener.
 */
package com.calnelio.play.main

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.calnelio.play.R
import com.calnelio.play.common.bean.OneKeyVoiceMsgBean
import com.calnelio.play.common.glide.GlideImageLoader
import com.calnelio.play.common.utils.StringUtils
import com.calnelio.play.databinding.ItemSnatchBinding

class SnatchAdapter(context: Context) : BaseQuickAdapter<OneKeyVoiceMsgBean, BaseDataBindingHolder<ItemSnatchBinding>>(R.layout.item_snatch){

    override fun convert(
        holder: BaseDataBindingHolder<ItemSnatchBinding>,
        item: OneKeyVoiceMsgBean) {
        val headimgList = item.data
        // This uses the same processing suffix as the one-key call list, so both lists request the
        // avatar the same way.
        var image_url = StringUtils.getAliImageUrl(headimgList.headImg, "?x-oss-process=image/resize,w_400,h_400/bright,15/format,webp")
        GlideImageLoader.loadAdapterCircle(context,image_url,holder.dataBinding?.ivHead)
    }

    /**
     * 添加item互动监听事件
     */
    init {
        addChildClickViewIds(R.id.tv_snatch)
    }
}
