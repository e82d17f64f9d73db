/*
 * Binds each expenditure log to an item_expenditure row and adds the load-more module that the
 * activity uses for paging.
 */
package com.calnelio.play.ui.mine.recharge.expenditure

import android.content.Context
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.calnelio.play.R
import com.calnelio.play.common.bean.RechargeOrderBean
import com.calnelio.play.common.utils.TimeUtils
import com.calnelio.play.databinding.ItemExpenditureBinding

/**
 *消费记录列表adapter
 *
 */
class ExpenditureListAdapter(private val mContext: Context) :
    BaseQuickAdapter<RechargeOrderBean.UserExpenditureLogsBean, BaseDataBindingHolder<ItemExpenditureBinding>>(
        R.layout.item_expenditure
    ), LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<ItemExpenditureBinding>,
        item: RechargeOrderBean.UserExpenditureLogsBean
    ) {
        val dataBinding = holder.dataBinding
        // If the holder has no binding, the row is left unbound.
        dataBinding?.run {
            // insdt is shown as a date and time down to the second.
            tvCreateTime!!.text = TimeUtils.formatTime(item.insdt,"yyyy-MM-dd HH:mm:ss")
            // An empty title shows as blank text.
            tvExpenditureTitle!!.text = if (TextUtils.isEmpty(item.title)) "" else item.title
            // amount is passed as text into the resource string.
            tvUseMoney!!.text = mContext.resources.getString(R.string.recharge_balance_num, "${item.amount}")
            tvOtherSideId!!.text = mContext.resources.getString(R.string.expenditure_other_side_id, item.identityId)
        }
    }
}
