/*
 * Reports user activity to the backend: page actions, call connection statistics, and device or
 * onboarding state. Each method builds a string map, wraps it in a BaseReqEntity through
 * setOptions and returns the ApiResponse from the matching ApiService call run inside netScope.
 * Only userConnectDuration changes its input: before sending, it derives isInComingCall from who
 * placed the call and who hung up. The other methods pass their arguments through unchanged.
 */
package com.calnelio.play.http.repository

import com.calnelio.net.repository.BaseRepository
import com.calnelio.net.entity.ApiResponse
import com.calnelio.play.common.utils.LogKit
import com.calnelio.play.http.BaseReqEntity
import com.calnelio.play.http.RetrofitClient

class TrackerRepository : BaseRepository() {
    /**
     * Taken lazily from RetrofitClient on the first request, then shared by all three methods.
     */
    private val mService by lazy { RetrofitClient.service }

    suspend fun operationPoint(
        toUserId: String,
        page: String,
        source: String,
        action: String
    ): ApiResponse<Any> {
        val option = BaseReqEntity<Map<String, String>>()
        option.setOptions(mapOf(
            "toUserId" to toUserId,
            "page" to page,
            "source" to source,
            "action" to action
        ))
        // The four arguments are sent as given, under keys matching their parameter names.
        return netScope {
            mService.operationPoint(option)
        }
    }

    /**
     * @param callType 枚举值：call_like_me/call_background_click/push_call_like_me （来电、添加好友等）
     */
    //其中call_type和connect_type的枚举参考如下：
    //通话连接类型：
    //ice_networking、ws_networking、jingle
    //connect_type：
    //media_relay_connect、p2p_connect
    //call_type：
    //call_like_me、call_background_click、push_call_like_me
    suspend fun userConnectDuration(
        otherUserId: String,
        msgidClient: String,//呼叫标志符 （通过起呼或IM发送的来电消息会产生一个msgid，
        //由用户B产生） （发起动作的userA需记录该msgid，与用户B沟通该msgid，并记录保存；代表这次来电）
        callType: String,//呼叫类型
        waitDuration: String,//呼叫等待时间
        connectType: String,//媒体服务类型
        connectDuration: String,//连接时长
        callStatus: String,// 男女挂断： 1男， 2女
        location: String,// 接口发起地址标识。
        callActive: String,//主叫方：1女，2男
    ): ApiResponse<Any> {
        // Stays an empty string when callActive is neither "1" nor "2", and is sent that way.
        var isInComingCall = ""
        // The result is "1" when the caller also hung up and "2" otherwise. For example,
        // callActive "1" (woman called) with callStatus "2" (woman hung up) gives "1".
        if (callActive == "1") {
            isInComingCall =
                if (callStatus == "2") {
                    "1"
                } else {
                    "2"
                }
            LogKit.Forest.i("女拨打--->" + if (isInComingCall == "1") "女挂断" else "男挂断")
        } else if (callActive == "2") {
            // Man called: callStatus "1" (man hung up) gives "1", and any other value, empty
            // included, gives "2".
            isInComingCall =
                if (callStatus == "1") {
                    "1"
                } else {
                    "2"
                }
            LogKit.Forest.i("男拨打--->" + if (isInComingCall == "1") "男挂断" else "女挂断")
        }
        LogKit.Forest.i("isInComingCall>> $isInComingCall")
        val option = BaseReqEntity<Map<String, String>>()
        // callStatus itself is not sent. The server receives only the derived isInComingCall,
        // alongside callActive and the other raw strings.
        option.setOptions(mapOf(
            "otherUserId" to otherUserId,
            "msgidClient" to msgidClient,
            "callType" to callType,
            "waitDuration" to waitDuration,
            "connectType" to connectType,
            "connectDuration" to connectDuration,
            "callActive" to callActive,
            "location" to location,
            "isInComingCall" to isInComingCall,
        ))
        return netScope {
            mService.userConnectDuration(option)
        }
    }

    suspend fun userDeviceUse(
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
        homePage: String
    ): ApiResponse<Any> {
        // apply sets all twelve device and onboarding fields on the new entity and yields that
        // entity as option.
        val option = BaseReqEntity<Map<String, String>>().apply {
            setOptions(
                mapOf(
                    "imei" to imei,
                    "oaid" to oaid,
                    "deviceId" to deviceId,
                    "customId" to customId,
                    "startPage" to startPage,
                    "protocol" to protocol,
                    "permission" to permission,
                    "phoneLogin" to phoneLogin,
                    "oneLogin" to oneLogin,
                    "perfectData" to perfectData,
                    "bindingPhone" to bindingPhone,
                    "homePage" to homePage,
                )
            )
        }
        return netScope {
            mService.userDeviceUse(option)
        }
    }

}
