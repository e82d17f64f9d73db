/*
 * Binds each income row's title and shows or hides three decorative views by position. The top
 * view shows only on the first row and the bottom view only on the last. The middle view shows on
 * every row except the last.
 */
package com.calnelio.play.ui.mine.income

import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.calnelio.play.R
import com.calnelio.play.databinding.ItemMineIncomeBinding
import com.calnelio.play.ui.mine.IncomeBean

class IncomeAdapter :
    BaseQuickAdapter<IncomeBean, BaseDataBindingHolder<ItemMineIncomeBinding>>(R.layout.item_mine_income) {
    override fun convert(holder: BaseDataBindingHolder<ItemMineIncomeBinding>, item: IncomeBean) {
        holder.dataBinding?.apply {
            tvTitle.text = item.name
            // With a single row, the first and the last are the same row. Both the top and bottom
            // views then show, and the middle view is hidden.
            val adapterPosition = holder.adapterPosition
            viewTop.isVisible = (adapterPosition == 0)
            viewBottom.isVisible = (adapterPosition == itemCount - 1)
            if (adapterPosition == itemCount - 1) {
                view.isVisible = false
            } else {
                view.isVisible = true
            }
        }
    }
}
