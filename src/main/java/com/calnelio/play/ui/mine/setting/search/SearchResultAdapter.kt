/*
 * Binds search hits as rows with a round avatar and a nickname. It registers the chat button and
 * the avatar as child views whose clicks the host screen handles.
 */
package com.calnelio.play.ui.mine.setting.search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.calnelio.play.R
import com.calnelio.play.common.bean.IdentityIdSearchBean
import com.calnelio.play.common.glide.GlideImageLoader
import com.calnelio.play.common.utils.StringUtils
import com.calnelio.play.databinding.ItemSearchIdentityIdBinding

class SearchResultAdapter : BaseQuickAdapter<IdentityIdSearchBean.UserInfo, BaseDataBindingHolder<ItemSearchIdentityIdBinding>>(R.layout.item_search_identity_id){
    init {
        //根据ViewId进行筛选
        addChildClickViewIds(R.id.tv_to_chat)
        addChildClickViewIds(R.id.iv_head)
    }
    override fun convert(holder: BaseDataBindingHolder<ItemSearchIdentityIdBinding>, item: IdentityIdSearchBean.UserInfo) {
        // The avatar URL gets an image-processing query asking for a 400 by 400 resize, brightness
        // 15 and webp output, and the loader then draws it into ivHead as a circle.
        GlideImageLoader.loadAdapterCircle(
            context,
            StringUtils.getAliImageUrl(
                item.headImg,
                "?x-oss-process=image/resize,w_400,h_400/bright,15/format,webp"
            ),
            holder.dataBinding?.ivHead
        )
        holder.dataBinding?.tvUsername?.text = item.nickname
    }
}
