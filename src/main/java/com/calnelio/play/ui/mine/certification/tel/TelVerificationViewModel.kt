/*
 * Forwards the verification screen's two network calls to a LoginRepository and returns each
 * ApiResponse unchanged, leaving the activity to collect and interpret the results.
 */
package com.calnelio.play.ui.mine.certification.tel

import com.calnelio.component.base.BaseViewModel
import com.calnelio.net.entity.ApiResponse
import com.calnelio.play.common.bean.MineVerBean
import com.calnelio.play.common.bean.PhoneVerify
import com.calnelio.play.http.repository.LoginRepository
import responseobserver.ApiResponseLiveData

class TelVerificationViewModel : BaseViewModel() {
    /**
     * Created lazily, on the first call that needs it.
     */
    private val loginRepository by lazy { LoginRepository() }
    private val _userApproveListState = ApiResponseLiveData<MineVerBean>()
    val userApproveListState: ApiResponseLiveData<MineVerBean> = _userApproveListState

    suspend fun phoneVerifySmsCase(phone: String, code: String): ApiResponse<PhoneVerify> =
        loginRepository.phoneVerifySmsCase(phone, code)
    /**
     * Typed as Any because the caller only reacts to success and never reads the body.
     */
    suspend fun sendVerifySms(phone: String, type: String): ApiResponse<Any> = loginRepository.sendVerifySms(phone, type)
 }
