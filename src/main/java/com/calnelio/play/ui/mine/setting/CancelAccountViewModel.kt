/*
 * Sends the account-cancellation request and publishes its result through cancelAccountLiveData,
 * which CancelAccountActivity observes.
 */
package com.calnelio.play.ui.mine.setting

import com.calnelio.component.base.BaseViewModel
import com.calnelio.play.http.repository.UserConfigRepository
import responseobserver.ApiResponseLiveData

class CancelAccountViewModel : BaseViewModel() {

    /**
     * Created on first use, so the repository is built only when cancelAccount first runs.
     */
    private val repository by lazy {
        UserConfigRepository()
    }

    private val _cancelAccountLiveData = ApiResponseLiveData<Any>()
    val cancelAccountLiveData: ApiResponseLiveData<Any> = _cancelAccountLiveData

    fun cancelAccount() {
        launchNetScope({
            repository.userAccountCancel()
        }, {
            _cancelAccountLiveData.value = it
        })
    }
}
