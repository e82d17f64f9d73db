package com.calnelio.play.http.repository

import com.calnelio.net.entity.ApiResponse
import com.calnelio.play.common.bean.CallRecordBean
import com.calnelio.play.common.bean.ChatRoomBalanceBean
import com.calnelio.play.common.bean.EvaluateItemBean
import com.calnelio.play.http.BaseReqEntity
import u3.a_2

// This part of the UserConfigRepository class holds the requests for reward
// checks, WeChat commits, call records, blacklist removal, audio and word
// management, diamond charges and evaluation items. The other parts of the
// class hold its remaining members.
//
// Members used here, declared in other parts:
//   private fun getMService(): ApiService
class UserConfigRepository : a_2() {

    /**
     * 查询用户是否已经领取过奖励的接口
     */
    suspend fun checkRewardMan(toUserId: String): ApiResponse<Map<String, String>> {
        val bodyParamsMap2 = BaseReqEntity<Map<String, String>>()
        // The map keys are not checked here. They must match the parameter names the service
        // expects.
        bodyParamsMap2.setOptions(
            mutableMapOf("toUserId" to toUserId)
        )
        return netScope {
            getMService().checkRewardMan(bodyParamsMap2)
        }
    }

    /**
     * 验证女用户是否领取奖励
     */
    suspend fun checkRewardWoman(toUserId: String): ApiResponse<Any> {
        // This builds the same request as checkRewardMan, but the result is ApiResponse<Any>, so
        // callers get no typed fields.
        val bodyParamsMap2 = BaseReqEntity<Map<String, String>>()
        bodyParamsMap2.setOptions(
            mutableMapOf("toUserId" to toUserId)
        )
        return netScope {
            getMService().checkRewardWoman(bodyParamsMap2)
        }
    }

    /**
     * 提交微信号
     */
    suspend fun commitWx(
        wechatNo: String,
        wechatQrCode: String,
        unlockIntimate: String
    ): ApiResponse<Any> {
        val bodyParamsMap2 = BaseReqEntity<Map<String, String>>()
        // All three values are sent as given. Empty strings are not checked or dropped here.
        bodyParamsMap2.setOptions(
            mutableMapOf(
                "wechatNo" to wechatNo,
                "wechatQrCode" to wechatQrCode,
                "unlockIntimate" to unlockIntimate
            )
        )
        return netScope {
            getMService().commitWx(bodyParamsMap2)
        }
    }

    /**
     * 用户的通话记录
     */
    suspend fun connectRecordList(
        connectType: String,
        sex: String,
        start: Int,
        rows: Int
    ): ApiResponse<CallRecordBean> {
        // The map's value type is Any, not String, because start and rows are Int; they go into
        // the options as numbers without conversion.
        val bodyParamsMap2 = BaseReqEntity<Map<String, Any>>()
        bodyParamsMap2.setOptions(
            mutableMapOf(
                "connectType" to connectType,
                "sex" to sex,
                "start" to start,
                "rows" to rows
            )
        )
        return netScope {
            getMService().connectRecordList(bodyParamsMap2)
        }
    }

    /**
     * 删除黑名单用户接口
     */
    suspend fun delUserBlackListCase(blackUserId: String): ApiResponse<Any> {
        val bodyParamsMap2 = BaseReqEntity<Map<String, String>>()
        bodyParamsMap2.setOptions(
            mutableMapOf(
                "blackUserId" to blackUserId
            )
        )
        return netScope {
            getMService().delUserBlackListCase(bodyParamsMap2)
        }
    }

    /**
     * 删除指定 id 的用户词条
     */
    suspend fun delUserWord(id: String): ApiResponse<Any> {
        val bodyParamsMap2 = BaseReqEntity<Map<String, String>>()
        bodyParamsMap2.setOptions(
            mutableMapOf(
                "id" to id
            )
        )
        return netScope {
            getMService().delUserWord(bodyParamsMap2)
        }
    }

    /**
     * delAudio 删除用户录音
     */
    suspend fun deleteAudio(ids: String): ApiResponse<Any> {
        val bodyParamsMap2 = BaseReqEntity<Map<String, String>>()
        bodyParamsMap2.setOptions(
            mutableMapOf(
                "ids" to ids
            )
        )
        return netScope {
            // The service method is named delAudio, not deleteAudio. The ids string is passed on
            // unchanged, so any joining of several ids must happen before this call.
            getMService().delAudio(bodyParamsMap2)
        }
    }

    /**
     * 查询钻石与充值信息
     */
    suspend fun diamondAndCharge(toUserId: String): ApiResponse<ChatRoomBalanceBean> {
        val bodyParamsMap2 = BaseReqEntity<Map<String, String>>()
        bodyParamsMap2.setOptions(
            mutableMapOf(
                "toUserId" to toUserId
            )
        )
        return netScope {
            getMService().diamondAndCharge(bodyParamsMap2)
        }
    }

    /**
     * editAudio 修改用户录音
     */
    suspend fun editAudio(ids: String): ApiResponse<Any> {
        val bodyParamsMap2 = BaseReqEntity<Map<String, String>>()
        // This builds the same options as deleteAudio, a single "ids" entry. Only the service
        // method called differs.
        bodyParamsMap2.setOptions(
            mutableMapOf(
                "ids" to ids
            )
        )
        return netScope {
            getMService().editAudio(bodyParamsMap2)
        }
    }

    /**
     * 评价项
     */
    suspend fun evaluateItemCase(): ApiResponse<EvaluateItemBean> {
        val bodyParamsMap2 = BaseReqEntity<Map<String, String>>()
        // This request takes no parameters, so the options map is set to an empty map rather than
        // left unset.
        bodyParamsMap2.setOptions(
            mutableMapOf()
        )
        return netScope {
            getMService().evaluateItemCase(bodyParamsMap2)
        }
    }
}
