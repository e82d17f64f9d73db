/*
 * Binds each saved quick-reply phrase to a row with its text, and lets the host react to taps on
 * each row's clear icon through the adapter's child-click listener. When the current user is
 * female, the first row gets a highlighted background and red text, and every other row gets the
 * neutral background and grey text.
 */
package com.calnelio.play.ui.msg.im.detail

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.calnelio.component.base.parseHexColor
import com.calnelio.play.R
import com.calnelio.play.common.bean.UserWordData
import com.calnelio.play.common.utils.AppUtils
import com.calnelio.play.databinding.ItemChatCommonWordsBinding

class ChatRoomCommonWordsAdapter :
    BaseQuickAdapter<UserWordData, BaseDataBindingHolder<ItemChatCommonWordsBinding>>(R.layout.item_chat_common_words) {
    init {
        // Registering the id here is what routes clicks on the clear icon to the child-click
        // listener instead of the whole-row click.
        addChildClickViewIds(R.id.iv_clear)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun convert(holder: BaseDataBindingHolder<ItemChatCommonWordsBinding>, item: UserWordData) {
        // The highlight depends on the holder's current adapter position, so only the item at
        // position 0 is styled differently.
        val adapterPosition = holder.adapterPosition
        holder.dataBinding?.apply {
            if (AppUtils.isFemale() && adapterPosition == 0) {
                clRoot.setBackgroundResource(R.drawable.shape_common_words_index_0)
                tvContent.setTextColor("#F95865".parseHexColor())
                tvContent.text = item.content
            } else {
                // Both branches set background and colour because holders are recycled, and a row
                // that was once highlighted would otherwise keep that style at a later position.
                holder.dataBinding!!.clRoot.setBackgroundResource(R.drawable.shape_common_words_normal)
                tvContent.setTextColor("#525252".parseHexColor())
                tvContent.text = item.content
            }
        }
    }
}
