/*
 * Reports which onboarding or login step a device has reached. It forwards device identifiers and
 * a set of step flags to TrackerRepository, and in the onSuccess block builds and logs a readable
 * summary of that step. Each step is a string parameter that counts as set when it is non-empty.
 */
package com.calnelio.play.ui.login

import androidx.lifecycle.viewModelScope
import com.calnelio.component.base.BaseViewModel
import com.calnelio.component.base.launchAndCollect
import com.calnelio.play.common.utils.LogKit
import com.calnelio.play.http.repository.TrackerRepository

class TrackerViewModel: BaseViewModel() {

    /**
     * Created on first use, which is the first time the request lambda in userDeviceUse runs.
     */
    private val trackerRepository: TrackerRepository by lazy {
        TrackerRepository()
    }


    /**
     * Only the first non-empty flag, checked from startPage down to homePage, names the step. For
     * example, with startPage empty and both protocol and homePage set, the result is
     * 设备使用情况上报:【启动页协议弹出】上报成功. If every flag is empty, the brackets stay empty.
     */
    private fun getUserDeviceUseResult(
        startPage: String,
        protocol: String,
        permission: String,
        phoneLogin: String,
        oneLogin: String,
        perfectData: String,
        bindingPhone: String,
        homePage: String,
    ):String{
        val result = StringBuilder("设备使用情况上报:【")

        result.append(
            when{
                startPage.isNotEmpty() -> "启动页"
                protocol.isNotEmpty() -> "启动页协议弹出"
                permission.isNotEmpty() -> "手机号登录页面权限请求"
                phoneLogin.isNotEmpty() -> "进入手机号登录页面"
                oneLogin.isNotEmpty() -> "调起一键登录页面"
                perfectData.isNotEmpty() -> "进入完善资料页面"
                bindingPhone.isNotEmpty() -> "进入绑定手机页面"
                homePage.isNotEmpty() -> "进入首页"
                else -> ""
            }
        )
        result.append("】上报成功")

        LogKit.i(result.toString())
        return result.toString()
    }

    fun userDeviceUse(
        imei: String,
        oaid: String,
        deviceId: String,
        customId: String,
        startPage: String,
        protocol: String,
        permission: String,
        phoneLogin: String,
        oneLogin: String,
        perfectData: String,
        bindingPhone: String,
        homePage: String,
    ){
        // All twelve arguments go to the repository unchanged. The eight step flags are reused
        // afterwards to build the summary.
        launchAndCollect(
            viewModelScope,
            {
                trackerRepository.userDeviceUse(
                    imei,
                    oaid,
                    deviceId,
                    customId,
                    startPage,
                    protocol,
                    permission,
                    phoneLogin,
                    oneLogin,
                    perfectData,
                    bindingPhone,
                    homePage
                )
            },
            {
                // The summary is built only in this block, so a request that does not reach it
                // logs nothing here.
                onSuccess {
                    getUserDeviceUseResult(
                        startPage,
                        protocol,
                        permission,
                        phoneLogin,
                        oneLogin,
                        perfectData,
                        bindingPhone,
                        homePage
                    )
                }
            }
        )
    }

}
