/*
 * Runs the app's device activation and its login flows. Activation is gated by two stored flags
 * and sets one of them only after a successful call. The password, SMS, one-key and third-party
 * logins each call the repository inside a loading-wrapped coroutine and post the result to one
 * shared LiveData, so observers cannot tell which flow produced it. The SMS code request is a
 * suspend function that the caller must launch itself.
 */
package com.calnelio.play.ui.login

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.calnelio.component.base.BaseViewModel
import com.calnelio.component.base.launchAndCollect
import com.calnelio.play.common.bean.UserInfoBean
import com.calnelio.play.common.utils.MMKVUtils
import com.calnelio.play.http.repository.LoginRepository
import responseobserver.ApiResponseLiveData

class LoginViewModel: BaseViewModel() {
    /**
     * The repository is built only on first use.
     */
    private val loginRepository by lazy { LoginRepository() }

    private val _loginState = ApiResponseLiveData<UserInfoBean>()
    val loginState: ApiResponseLiveData<UserInfoBean> = _loginState

    /**
     * 激活接口
     */
    fun activate(imei: String, oaid: String, androidId: String){
        // "2" is both the default and the value that blocks activation, so activation runs only
        // after some other agreement value has been stored.
        val checkAgreementStatus = MMKVUtils.getString("splash_private_agreement", "2")
        if (TextUtils.equals("2", checkAgreementStatus)){
            return
        }
        // The flag becomes true only in onSuccess, so a failed activation runs again on the next
        // call.
        val started = MMKVUtils.getBoolean("ACTIVE_INTO", false)
        if (started){
            return
        }
        launchAndCollect(viewModelScope, {
            loginRepository.activate(
                imei,
                oaid,
                androidId
            )
        }, {
            onSuccess {
                MMKVUtils.saveBoolean("ACTIVE_INTO", true)
            }
        })

    }

    /**
     * APP服务端登录
     * @param account 账号 手机号 或 用户名 或 第三方登录返回的token
     * @param password 登录密码
     */
    fun getLogin(account: String, password: String, imei: String, oaid: String, androidId: String) {
        launchWithLoading({
            loginRepository.getLogin(account, password, imei, oaid, androidId)
        }, {
            // Every login method posts here, so a later login overwrites an earlier result.
            _loginState.postResponse(it)
        })
    }

    /**
     * 手机验证码登录
     * @param smsCode 验证码
     */
    fun smsLogin(phone: String, code: String, smsCode: String, imei: String, oaid: String, androidId: String){
        launchWithLoading({
            loginRepository.smsLogin(phone, code, smsCode, imei, oaid, androidId)
        }, {
            _loginState.postResponse(it)
        })
    }

    /**
     * 验证码
     */
    suspend fun sendVerifySms(phone: String, channel: String) =
        loginRepository.sendVerifySms(phone, channel)


    /**
     * 一键登录
     */
    fun oneKeyLogin(loginToken: String, code: String, imei: String, oaid: String, androidId: String){
        launchWithLoading({
            loginRepository.oneKeyLogin(loginToken, code, imei, oaid, androidId)
        }, {
            _loginState.postResponse(it)
        })
    }

    fun apiThirdLogin(account: String, uid: String, type: String, imei: String, oaid: String, androidId: String){
        launchWithLoading({
            loginRepository.apiThirdLogin(account, uid, type, imei, oaid, androidId)
        }, {
            _loginState.postResponse(it)
        })
    }

    fun checkProtocol(): Boolean{
        val status = MMKVUtils.getString("check_agreement_status")
        // A missing value maps to "2", so only a stored "1" returns true; this reads a different
        // key than the one activate checks.
        return "1" == (status ?: "2")
    }

}
