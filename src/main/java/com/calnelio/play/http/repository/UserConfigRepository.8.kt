package com.calnelio.play.http.repository

import com.calnelio.net.entity.ApiResponse
import com.calnelio.play.common.bean.BankCardStatusBean
import com.calnelio.play.common.bean.BlackListBean
import com.calnelio.play.common.bean.ChargeDataBean
import com.calnelio.play.common.bean.ChargeSettingBean
import com.calnelio.play.common.bean.UserCallInfoBean
import com.calnelio.play.common.bean.UserChargeDataBean
import com.calnelio.play.common.bean.UserChatInfoBean
import com.calnelio.play.common.bean.UserConnectOrder
import com.calnelio.play.http.BaseReqEntity

import u3.a_2

/**
 * Every method builds a BaseReqEntity, puts its arguments into options and passes it to the
 * matching mService call inside netScope. No method checks its inputs.
 */
class UserConfigRepository : a_2() {

    suspend fun userAudioCase(audioId: String): ApiResponse<Any> {
        val reqEntity = BaseReqEntity<Map<String, String>>()
        reqEntity.options = mutableMapOf(
            "audioId" to audioId
        )
        return netScope {
            mService.userAudioCase(reqEntity)
        }
    }

    suspend fun userBankCardStatusCase(): ApiResponse<BankCardStatusBean> {
        val reqEntity = BaseReqEntity<Map<String, String>>()
        // Methods with no arguments still set options, to an empty map.
        reqEntity.options = LinkedHashMap()
        return netScope {
            mService.userBankCardStatusCase(reqEntity)
        }
    }

    suspend fun userBlackListCase(start: Int, rows: Int): ApiResponse<BlackListBean> {
        // Unlike the other requests, options holds Int values. start and rows are sent unchanged,
        // with no range check.
        val reqEntity = BaseReqEntity<Map<String, Int>>()
        reqEntity.options = mutableMapOf(
            "start" to start,
            "rows" to rows
        )
        return netScope {
            mService.userBlackListCase(reqEntity)
        }
    }

    suspend fun userCallInfo(toUserId: String): ApiResponse<UserCallInfoBean> {
        val reqEntity = BaseReqEntity<Map<String, String>>()
        reqEntity.options = mutableMapOf(
            "toUserId" to toUserId
        )
        return netScope {
            mService.userCallInfo(reqEntity)
        }
    }

    suspend fun userChargeDataCase(): ApiResponse<ChargeDataBean> {
        val reqEntity = BaseReqEntity<Map<String, String>>()
        reqEntity.options = LinkedHashMap()
        return netScope {
            mService.userChargeDataCase(reqEntity)
        }
    }

    suspend fun userChargeListCase(): ApiResponse<ChargeSettingBean> {
        val reqEntity = BaseReqEntity<Map<String, String>>()
        reqEntity.options = LinkedHashMap()
        return netScope {
            mService.userChargeListCase(reqEntity)
        }
    }

    /**
     * Uses the same empty options as userChargeListCase. Only the service call and the result type
     * differ.
     */
    suspend fun userChargeListCaseV2(): ApiResponse<UserChargeDataBean> {
        val reqEntity = BaseReqEntity<Map<String, String>>()
        reqEntity.options = LinkedHashMap()
        return netScope {
            mService.userChargeListCaseV2(reqEntity)
        }
    }

    suspend fun userChatInfo(toUserId: String): ApiResponse<UserChatInfoBean> {
        val reqEntity = BaseReqEntity<Map<String, String>>()
        reqEntity.options = mutableMapOf(
            "toUserId" to toUserId
        )
        return netScope {
            mService.userChatInfo(reqEntity)
        }
    }

    /**
     * The result is a plain string map. userConnectEndV2 takes the same arguments and returns a
     * typed result.
     */
    suspend fun userConnectEnd(msgidClient: String, msgTime: String): ApiResponse<Map<String, String>> {
        val reqEntity = BaseReqEntity<Map<String, String>>()
        reqEntity.options = mutableMapOf(
            "msgidClient" to msgidClient,
            "msgTime" to msgTime
        )
        return netScope {
            mService.userConnectEnd(reqEntity)
        }
    }

    /**
     * Sends the same two keys as userConnectEnd. Only the service call and the typed
     * UserConnectOrder result differ.
     */
    suspend fun userConnectEndV2(msgidClient: String, msgTime: String): ApiResponse<UserConnectOrder> {
        val reqEntity = BaseReqEntity<Map<String, String>>()
        reqEntity.options = mutableMapOf(
            "msgidClient" to msgidClient,
            "msgTime" to msgTime
        )
        return netScope {
            mService.userConnectEndV2(reqEntity)
        }
    }

}
