/*
 * Binds each settlement log entry to an item_settlement row through data binding. LoadMoreModule
 * lets the hosting fragment drive paging through the adapter's loadMoreModule.
 */
package com.calnelio.play.ui.mine.income.list

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.calnelio.play.R
import com.calnelio.play.common.bean.IncomeListBean
import com.calnelio.play.common.utils.TimeUtils
import com.calnelio.play.databinding.ItemSettlementBinding

class SettlementAdapter :
    BaseQuickAdapter<IncomeListBean.EarningsLogsBean, BaseDataBindingHolder<ItemSettlementBinding>>(
        R.layout.item_settlement
    ),
    LoadMoreModule {


    override fun convert(
        holder: BaseDataBindingHolder<ItemSettlementBinding>,
        item: IncomeListBean.EarningsLogsBean
    ) {
        // If dataBinding is null, the row is left unbound.
        holder.dataBinding?.apply {
            tvOrderTypeName.text = item.orderTitle
            // insdt is passed to TimeUtils as milliseconds.
            tvCreateTime.text = TimeUtils.milliseconds2String(item.insdt)
            // amount is turned into a string by concatenation and filled into the
            // income_order_amount format resource.
            tvOrderAmount.text = context.resources.getString(R.string.income_order_amount, "" + item.amount)
        }
    }
}
