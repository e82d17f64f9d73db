/*
 * Wraps the chat-room HTTP endpoints as suspend calls. Each method puts its payload into the
 * options field of a BaseReqEntity: an empty map, a string map of its arguments, or a
 * CheckUserMessageEntity. It passes that entity to the matching ApiService method inside netScope
 * from BaseRepository and returns the resulting ApiResponse. All methods share one service
 * instance and must be called from a coroutine.
 */
package com.calnelio.play.http.repository

import com.calnelio.net.entity.ApiResponse
import com.calnelio.play.common.bean.ChatRecharge
import com.calnelio.play.common.bean.ChatRoomBalanceBean
import com.calnelio.play.common.bean.CheckUserMessageEntity
import com.calnelio.play.http.ApiService
import com.calnelio.play.http.BaseReqEntity
import com.calnelio.play.http.RetrofitClient
import com.calnelio.net.repository.BaseRepository

class ChatRoomRepository : BaseRepository() {

    /**
     * Kotlin's default lazy is synchronized, so RetrofitClient.service is read once on first use
     * and every later call reuses that instance.
     */
    private val mService: ApiService by lazy { RetrofitClient.service }

    /**
     * 聊天充值
     */
    suspend fun chatRecharge(): ApiResponse<ChatRecharge>
            = netScope { mService.chatRecharge(BaseReqEntity<Map<String, String>>().apply { options = mutableMapOf() })}

    /**
     * 检查聊天消息模式
     */
    suspend fun checkMsgModel(entity: CheckUserMessageEntity): ApiResponse<Any>
            = netScope { mService.checkMessage(BaseReqEntity<CheckUserMessageEntity>().apply { options = entity }) }

    /**
     * 获取与对方用户聊天的钻石及充值信息
     */
    suspend fun diamondAndCharge(toUserId: String): ApiResponse<ChatRoomBalanceBean>
            = netScope { mService.diamondAndCharge(BaseReqEntity<Map<String, String>>().apply { options = mutableMapOf(
            "toUserId" to toUserId) }) }

    /**
     * 心动匹配成功上报
     */
    suspend fun heartbeatMatchSuccess(id: String, fromUserId: String, type: String): ApiResponse<Any>
            = netScope { mService.heartbeatMatchSuccess(BaseReqEntity<Map<String, String>>().apply { options = mutableMapOf(
            "id" to id,
            "fromUserId" to fromUserId,
            "type" to type) }) }

    /**
     * 用户聊天充值分成
     */
    suspend fun userRechargeEarning(userId: String, orderType: String, amount: String): ApiResponse<Any>
            = netScope { mService.userRechargeEarning(BaseReqEntity<Map<String, String>>().apply {
        // Values go in unchanged and unvalidated, so userRechargeEarning("42", "1", "9.90") sends
        // options {userId=42, orderType=1, amount=9.90}.
        options = mutableMapOf(
            "userId" to userId,
            "orderType" to orderType,
            "amount" to amount) }) }

    /**
     * 用户注册
     */
    suspend fun userRegister(): ApiResponse<Any>
            = netScope { mService.userRegister(BaseReqEntity<Map<String, String>>().apply { options = mutableMapOf() }) }

}
