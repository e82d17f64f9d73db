/*
 * Loads verification status and the charge list into two LiveData holders through launchNetScope,
 * and updates charges with a suspend call that returns the response to the caller.
 */
package com.calnelio.play.ui.mine.charge

import com.calnelio.component.base.BaseViewModel
import com.calnelio.net.entity.ApiResponse
import com.calnelio.play.common.bean.MineVerBean
import com.calnelio.play.common.bean.UserChargeBean
import com.calnelio.play.common.bean.UserChargeDataBean
import com.calnelio.play.http.repository.UserConfigRepository
import responseobserver.ApiResponseLiveData

class MaleChargeSettingViewModel : BaseViewModel() {

    private val repository by lazy { UserConfigRepository() }

    private val _authenticationState = ApiResponseLiveData<MineVerBean>()

    val authenticationState: ApiResponseLiveData<MineVerBean>
        get() = _authenticationState

    private val _chargeDataState = ApiResponseLiveData<UserChargeDataBean>()

    val chargeDataState: ApiResponseLiveData<UserChargeDataBean>
        get() = _chargeDataState

    /**
     * Charge types for this screen; VIDEO_CHARGE is 3 here, not the 4 used in
     * ChargeSettingViewModel.
     */
    companion object {
        const val TEXT_CHARGE = 1
        const val VOICE_CHARGE = 2
        const val VIDEO_CHARGE = 3
    }

    fun getAuthenticationStatus() {
        launchNetScope(
            { repository.userApproveListCase() },
            { _authenticationState.value = it })
    }

    /**
     * Posts nothing to chargeDataState; the caller reads the returned response.
     */
    suspend fun setUserChargeData(bean: UserChargeBean): ApiResponse<Any> {
        return repository.userSetChargeCaseV2(bean)
    }

    /**
     * Calls the V2 list endpoint, so chargeDataState carries a UserChargeDataBean.
     */
    fun userChargeDataCase() {
        launchNetScope(
            { repository.userChargeListCaseV2() },
            { _chargeDataState.value = it })
    }
}
