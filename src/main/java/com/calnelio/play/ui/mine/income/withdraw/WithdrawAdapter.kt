/*
 * Binds each withdrawal application into one row of a paged list. The title comes from
 * bankZfbType. The card number, the insdt time formatted by TimeUtils and the amount are filled
 * in. The status label's text, visibility and colour come from applyStatus. Implementing
 * LoadMoreModule gives the hosting screen a loadMoreModule to attach paging callbacks to.
 */
package com.calnelio.play.ui.mine.income.withdraw

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.calnelio.component.base.parseHexColor
import com.calnelio.play.R
import com.calnelio.play.common.bean.WithdrawListBean
import com.calnelio.play.common.utils.TimeUtils
import com.calnelio.play.databinding.ItemWithdrawListBinding

class WithdrawAdapter(private val mContext: Context) :
    BaseQuickAdapter<WithdrawListBean.UserIncomeApplyListBean, BaseDataBindingHolder<ItemWithdrawListBinding>>(
        R.layout.item_withdraw_list
    ), LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<ItemWithdrawListBinding>,
        item: WithdrawListBean.UserIncomeApplyListBean
    ) {
        // A holder without a binding leaves the row unbound rather than failing.
        val dataBinding = holder.dataBinding ?: return
        // Only "1" (bank card) and "2" (Alipay) set the title. Any other code leaves tvListTitle
        // holding whatever text it already had.
        when (item.bankZfbType) {
            "1" -> {
                dataBinding.tvListTitle.text = mContext.getString(R.string.withdraw_type_bank)
            }
            "2" -> {
                dataBinding.tvListTitle.text = mContext.getString(R.string.withdraw_type_ali)
            }
        }
        dataBinding.tvListContent.text = item.bankCardNum
        dataBinding.tvCreateTime.text =
            TimeUtils.milliseconds2String(item.insdt)
        // The amount is turned into text and placed into the income_num_yuan format string.
        dataBinding.tvAmount.text = mContext.getString(R.string.income_num_yuan, "${item.incomeAmount}")
        // Codes "1" and "3" both show the success text in dark grey. Code "2" shows the failed
        // text in red.
        when (item.applyStatus) {
            "1" -> {
                dataBinding.tvListStatus.text = mContext.getString(R.string.success)
                dataBinding.tvListStatus.visibility = View.VISIBLE
                dataBinding.tvListStatus.setTextColor("#333333".parseHexColor())
            }
            "2" -> {
                dataBinding.tvListStatus.text = mContext.getString(R.string.failed)
                dataBinding.tvListStatus.visibility = View.VISIBLE
                dataBinding.tvListStatus.setTextColor("#F22F2F".parseHexColor())
            }
            "3" -> {
                dataBinding.tvListStatus.text = mContext.getString(R.string.success)
                dataBinding.tvListStatus.visibility = View.VISIBLE
                dataBinding.tvListStatus.setTextColor("#333333".parseHexColor())
            }
            else -> {
                // INVISIBLE rather than GONE keeps the label's space, so rows line up. The colour
                // is still reset so a recycled view doesn't carry red over.
                dataBinding.tvListStatus.visibility = View.INVISIBLE
                dataBinding.tvListStatus.setTextColor("#333333".parseHexColor())
            }
        }

    }
}
