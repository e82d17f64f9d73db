/*
 * Binds each earnings record to an item_income row, showing its title, optional counterpart
 * account id, formatted time and amount. Mixing in LoadMoreModule gives the adapter the
 * loadMoreModule that IncomeFragment drives for paging.
 */
package com.calnelio.play.ui.mine.income.list

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.calnelio.play.R
import com.calnelio.play.common.bean.IncomeListBean
import com.calnelio.play.common.utils.TimeUtils
import com.calnelio.play.databinding.ItemIncomeBinding

class IncomeListAdapter :
    BaseQuickAdapter<IncomeListBean.EarningsLogsBean, BaseDataBindingHolder<ItemIncomeBinding>>(
        R.layout.item_income
    ), LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<ItemIncomeBinding>,
        item: IncomeListBean.EarningsLogsBean
    ) {
        val dataBinding = holder.dataBinding

        // A holder without a data binding is left unbound.
        dataBinding?.let {
            it.tvOrderTypeName.text = item.orderTitle
            // The account line is hidden when accountId is null or empty, though its text is still
            // set below.
            it.tvOtherSideUserId.visibility =
                if (TextUtils.isEmpty(item.accountId)) View.GONE else View.VISIBLE
            it.tvOtherSideUserId.text = context.getString(R.string.expenditure_other_side_id, item.accountId)
            it.tvCreateTime.text = TimeUtils.milliseconds2String(item.insdt)
            it.tvOrderAmount.text = context.getString(R.string.income_order_amount, "" + item.amount)
        }
    }

}
