/*
 * Fetches the user's earnings summary and bank-card status and publishes each result to its own
 * observable response holder, while the web token is returned straight to the caller. Each fetch
 * hands launchNetScope a repository call plus a handler that passes the result to setResponse on
 * the matching private holder, which observers reach only through its getter.
 */
package com.calnelio.play.ui.mine.income

import com.calnelio.component.base.BaseViewModel
import com.calnelio.net.entity.ApiResponse
import com.calnelio.play.common.bean.BankCardStatusBean
import com.calnelio.play.common.bean.IncomeInfoBean
import com.calnelio.play.http.repository.CommonRepository
import com.calnelio.play.http.repository.IncomeRepository
import com.calnelio.play.ui.mine.WebTokenBean
import responseobserver.ApiResponseLiveData

class IncomeViewModel: BaseViewModel() {

    companion object {

        const val USER_BANK_CARD_STATUS_CASE_ERROR = 3
    }

    /**
     * Created lazily, so no repository exists until a call first needs it.
     */
    private val incomeRepository: IncomeRepository by lazy { IncomeRepository() }

    private val commonRepository: CommonRepository by lazy { CommonRepository() }

    private val _incomeInfoState: ApiResponseLiveData<IncomeInfoBean> = ApiResponseLiveData()

    /**
     * Returns the same instance as the private field, typed for observing.
     */
    val incomeInfoState: ApiResponseLiveData<IncomeInfoBean>
        get() = _incomeInfoState

    private val _userBankCardStatus: ApiResponseLiveData<BankCardStatusBean> = ApiResponseLiveData()

    val userBankCardStatus: ApiResponseLiveData<BankCardStatusBean>
        get() = _userBankCardStatus

    /**
     * Suspends, so callers need a coroutine, and they handle the response themselves.
     */
    suspend fun getWebToken(): ApiResponse<WebTokenBean> {
        return commonRepository.getwebtk()
    }

    fun userBankCardStatusCase() {
        launchNetScope(
            { incomeRepository.userBankCardStatusCase() },
            {
                _userBankCardStatus.setResponse(it)
            }
        )
    }

    fun userEarningsInfoCase() {
        launchNetScope(
            { incomeRepository.userEarningsInfoCase() },
            {
                _incomeInfoState.setResponse(it)
            }
        )
    }

}
