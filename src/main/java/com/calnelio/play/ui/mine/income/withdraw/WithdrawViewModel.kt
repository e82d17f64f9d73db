/*
 * Loads a paged list of income withdrawal applications. Callers set isRefresh, then call
 * userIncomeApplyListCase, which picks the offset and sends the request through launchNetScope.
 * The callback posts each response to userIncomeApplyListState for observers.
 */
package com.calnelio.play.ui.mine.income.withdraw

import com.calnelio.component.base.BaseViewModel
import com.calnelio.net.entity.ApiResponse
import com.calnelio.play.common.bean.WithdrawListBean
import com.calnelio.play.http.repository.IncomeRepository
import responseobserver.ApiResponseLiveData

class WithdrawViewModel : BaseViewModel() {
    var start = 0
    var isRefresh = true
    val rows = 20
    private val incomeRepository by lazy { IncomeRepository() }
    var isLoadMoreEnd = false

    private val _userIncomeApplyListState = ApiResponseLiveData<WithdrawListBean>()
    val userIncomeApplyListState get() = _userIncomeApplyListState

    fun userIncomeApplyListCase(bankZfbType: String, applyStatus: String?) {
        if (isRefresh) {
            start = 0
        } else {
            // Each load-more call moves forward by one page (with rows 20, start goes 0, 20, 40),
            // so set isRefresh to false before calling.
            start += rows
        }
        launchNetScope({
            incomeRepository.userIncomeApplyListCase(
                bankZfbType, applyStatus, start,
                rows
            )
        }, {
            _userIncomeApplyListState.setValue(it)
        })
    }
}
