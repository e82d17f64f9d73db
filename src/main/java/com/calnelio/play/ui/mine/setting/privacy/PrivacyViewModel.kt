/*
 * Gives the privacy screen two server calls through one lazily created UserConfigRepository. The
 * first is a suspend call that sends one anonymity setting and returns the raw response. The
 * second is a list fetch whose result is pushed into userPrivacyLiveData for observers.
 */
package com.calnelio.play.ui.mine.setting.privacy

import com.calnelio.component.base.BaseViewModel
import com.calnelio.net.entity.ApiResponse
import com.calnelio.play.common.bean.UserPrivacyBean
import com.calnelio.play.http.repository.UserConfigRepository
import responseobserver.ApiResponseLiveData

class PrivacyViewModel : BaseViewModel() {

    private val repository: UserConfigRepository by lazy {
        UserConfigRepository()
    }

    suspend fun userAnonymitySetup(anonymityType: String, anonymityValue: String): ApiResponse<Any> =
        repository.userAnonymitySetup(anonymityType, anonymityValue)

    /**
     * Written only inside this class; screens observe the read-only alias below.
     */
    private val _userPrivacyLiveData = ApiResponseLiveData<UserPrivacyBean>()
    val userPrivacyLiveData: ApiResponseLiveData<UserPrivacyBean> = _userPrivacyLiveData

    fun userPrivacyList() {
        launchNetScope({ repository.userPrivacyList() }, {
            _userPrivacyLiveData.value = it
        })
    }
}
