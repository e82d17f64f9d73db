package com.calnelio.play.ui.mine

import android.graphics.Color
import android.text.TextUtils
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.calnelio.play.R
import com.calnelio.play.databinding.ItemMineNewBinding

/**
 * The mine tab's menu rows: title on the left; right text (with the unread count when there is
 * one) in the item's colour, and a red dot when the item asks for one.
 */
class MineMenuAdapter :
    BaseQuickAdapter<MineMenu.MineItemData, BaseDataBindingHolder<ItemMineNewBinding>>(R.layout.item_mine_new) {

    override fun convert(holder: BaseDataBindingHolder<ItemMineNewBinding>, item: MineMenu.MineItemData) {
        holder.dataBinding?.apply {
            settingBar.setLeftText(item.itemName)
            val unread = item.unReadCount?.toIntOrNull() ?: 0
            settingBar.setRightText(if (unread > 0) "${item.rightText ?: ""} $unread" else item.rightText)
            if (!TextUtils.isEmpty(item.rightTextColor)) {
                settingBar.setRightTextColor(Color.parseColor(item.rightTextColor))
            }
            settingBar.setRightDrawable(if (item.showRedDot) R.drawable.mine_menu_red_dot else 0)
            viewBottom.isVisible = holder.adapterPosition == itemCount - 1
        }
    }
}
