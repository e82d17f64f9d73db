package com.calnelio.play.http.repository

import com.calnelio.play.common.utils.MMKVUtils
import com.calnelio.play.http.BaseReqEntity

/**
 * Sends user-related requests (orders and evaluations, gifts, audio lists, greetings,
 * matching and identity search) through the API service.
 */
class UserConfigRepository : BaseRepository(){

    //订单评价
    suspend fun evaluateOrderCase(
        orderId:String,//订单ID
        evaluateItems: String, // 评价项
        evaluateType:String, // 评价类型
        score:String  // 评分
        ) =
        netScope { mService.evaluateOrderCase(
            BaseReqEntity<Map<String, String>>().apply {
                // Score and every other field go out as strings, so callers must format them
                // first.
                options = mutableMapOf(
                    "orderId" to orderId,
                    "evaluateItems" to evaluateItems,
                    "evaluateType" to evaluateType,
                    "score" to score
                )
            }) }

    suspend fun getAudioList(start:Int,rows:Int) =
        netScope { mService.audioList(
            BaseReqEntity<Map<String, Int>>().apply {
                // This is the only request built with Int values, so start and rows keep their
                // numeric type instead of being turned into strings.
                options = mutableMapOf(
                    "start" to start,
                    "rows" to rows
                )
            }) }

    //公众号送礼状态
    suspend fun getWxUnlockGift(
    ) = netScope {
        mService.getWxUnlockGift(
            BaseReqEntity<Map<String, String>>().apply {
                // An empty map is still set, so the request carries empty options rather than
                // none.
                options = mutableMapOf()
            })
    }


    suspend fun getwebtk(
    ) = netScope {
        mService.getwebtk(
            BaseReqEntity<Map<String, String>>().apply {
                // The user id is read from MMKV under "EXTRA_USER_ID" on every call; if nothing is
                // stored, the request still sends the key with an empty string.
                options = mutableMapOf("userId" to MMKVUtils.getString("EXTRA_USER_ID", ""))
            })
    }
    //礼物类型
    suspend fun giftList(
        giftType: String,
    ) = netScope {
        mService.giftList(
            BaseReqEntity<Map<String, String>>().apply {
                options = mutableMapOf("giftType" to giftType)
            })
    }

    suspend fun giftWallList(otherUserId: String) = netScope {
        mService.giftWallList(
            BaseReqEntity<Map<String, String>>().apply {
                options = mutableMapOf("otherUserId" to otherUserId)
            })
    }

    suspend fun giveGift(toUserId:String, giftCount:String, giftId:String,
                         ) = netScope {
        mService.giveGift(
            BaseReqEntity<Map<String, String>>().apply {
                // Nothing here checks giftCount; it is sent as the caller wrote it.
                options = mutableMapOf(
                    "toUserId" to toUserId,
                    "giftCount" to giftCount,
                    "giftId" to giftId
                )
            })
    }

    suspend fun greetCount(
    ) = netScope {
        mService.greetCount(
            BaseReqEntity<Map<String, String>>().apply {
                options = mutableMapOf()
            })
    }

    suspend fun heartbeatMatch(
        type: String,
    ) = netScope {
        mService.heartbeatMatch(
            BaseReqEntity<Map<String, String>>().apply {
                options = mutableMapOf("type" to type)
            })
    }


    suspend fun identityIdSearch(identityId: String) = netScope {
        mService.identityIdSearch(
            BaseReqEntity<Map<String, String>>().apply {
                options = mutableMapOf("identityId" to identityId)
            })
    }
}
