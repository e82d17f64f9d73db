/*
 * Keeps the paging state for an earnings or settlement log list and publishes each fetch result
 * through a LiveData. Callers set isRefresh first; userEarningsLogsCase then works out the offset
 * from it and launches the repository request.
 */
package com.calnelio.play.ui.mine.income.list

import com.calnelio.component.base.BaseViewModel
import com.calnelio.play.common.bean.IncomeListBean
import com.calnelio.play.http.repository.IncomeRepository
import responseobserver.ApiResponseLiveData

class IncomeListViewModel : BaseViewModel() {
    private val incomeRepository by lazy {
        IncomeRepository()
    }
    /**
     * Offset of the page being requested. It is reset to 0 on refresh and moved forward by rows
     * otherwise.
     */
    var start = 0
    var isRefresh = true
    val rows = 50
    companion object {
        const val TYPE_INCOME = 1//收益类型【1:收益,2:结算】
        const val TYPE_SETTLEMENT = 2
    }
    private val _incomeListBeanState = ApiResponseLiveData<IncomeListBean>()
    val incomeListBeanState = _incomeListBeanState

    /**
     * Set by the fragment when a page came back shorter than rows.
     */
    var isLoadMoreEnd = false

    /**
     * 查询收益或结算(明细)列表
     */
    fun userEarningsLogsCase(type: Int,orderType : Int) {
        // Example: a refresh gives start 0, and two load-mores after it give 50, then 100.
        if (isRefresh) {
            start = 0
        } else {
            start += rows
        }
        launchNetScope({
            incomeRepository.userEarningsLogsCase(start, rows, type,orderType)
        }, {
            _incomeListBeanState.setValue(it)
        })
    }
}
