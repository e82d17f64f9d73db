package com.calnelio.play.ui.mine.recharge.order

import com.calnelio.component.base.BaseViewModel
import com.calnelio.net.entity.ApiSuccessResponse
import com.calnelio.play.common.bean.RechargeOrderBean
import com.calnelio.play.http.repository.RechargeRepository
import responseobserver.ApiResponseLiveData

class RechargeOrderViewModel: BaseViewModel() {
    companion object{
        const val TYPE_RECHARGE_DETAIL = "1"
        const val TYPE_EXPENDITURES_DETAIL = "2"
    }
    private val repository: RechargeRepository by lazy {  RechargeRepository() }
    /**
     * Set when a page arrives. The activity reads it to choose between replacing and appending.
     */
    var start = 0
    val rows = 20 // 条数
    var isLoadMoreEnd = false
    var isRefresh: Boolean = true
        set(value) {
            if (field != value) {
                field = value
            }
        }

    private val _rechargeOrderState = ApiResponseLiveData<RechargeOrderBean>()
    val rechargeOrderState: ApiResponseLiveData<RechargeOrderBean> = _rechargeOrderState

    fun userExpenditureLogsCase(expenditureType: String, orderType: String) {
        // A refresh resets the offset to 0. Each load-more that arrives moves it on by rows, so
        // pages start at 0, 20, 40.
        val requestStart = if (isRefresh) {
            0
        } else {
            start + rows
        }
        launchNetScope({
                repository.userExpenditureLogsCase(expenditureType,requestStart,rows, orderType)
        }){
            if (it is ApiSuccessResponse) start = requestStart
            _rechargeOrderState.value = it
        }
    }


}
