/*
 * Binds each expenditure-log entry to an item_recharge_order row, showing its title, its insdt
 * time formatted as "yyyy-MM-dd HH:mm:ss" and its money value. Implementing LoadMoreModule
 * provides the loadMoreModule that the activity drives for paging.
 */
package com.calnelio.play.ui.mine.recharge.order

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.calnelio.play.R
import com.calnelio.play.common.bean.RechargeOrderBean
import com.calnelio.play.common.utils.TimeUtils
import com.calnelio.play.databinding.ItemRechargeOrderBinding

class RechargeOrderAdapter(private val mContext: Context) :
    BaseQuickAdapter<RechargeOrderBean.UserExpenditureLogsBean, BaseDataBindingHolder<ItemRechargeOrderBinding>>(
        R.layout.item_recharge_order
    ), LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemRechargeOrderBinding>, item: RechargeOrderBean.UserExpenditureLogsBean) {
        // dataBinding may be null, so every assignment is null-safe, and the row is left unchanged
        // if no binding exists.
        with(holder.dataBinding){
           this?.tvRechargeNum?.text = item.title
           this?.tvCreateTime?.text = TimeUtils.formatTime(item.insdt,"yyyy-MM-dd HH:mm:ss")
           // money is divided by 100 before it is put into the income_num_yuan string.
           this?.tvRechargeMoney?.text = mContext.resources.getString(R.string.income_num_yuan, "${item.money / 100}")
       }
    }

}
