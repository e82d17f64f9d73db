package com.calnelio.play.http.repository

import com.calnelio.net.entity.ApiResponse
import com.calnelio.net.repository.BaseRepository
import com.calnelio.play.common.bean.GuardPriceListBean
import com.calnelio.play.common.bean.UserGuardListBean
import com.calnelio.play.http.ApiService
import com.calnelio.play.http.BaseReqEntity
import com.calnelio.play.http.RetrofitClient

/**
 * Guard calls (GuardApi): prices, a user's guards, invitations, orders and refusals.
 */
class GuardsRepository : BaseRepository() {

    private val mService: ApiService by lazy { RetrofitClient.service }

    /** The dialog passes the other user's id (the answer tells the guards between the two). */
    suspend fun guardPriceList(toUserId: String): ApiResponse<GuardPriceListBean> {
        val entity = BaseReqEntity<Map<String, String>>()
        entity.setOptions(mapOf("toUserId" to toUserId))
        return netScope { mService.guardPriceList(entity) }
    }

    suspend fun userGuardList(toUserId: String): ApiResponse<UserGuardListBean> {
        val entity = BaseReqEntity<Map<String, String>>()
        entity.setOptions(mapOf("toUserId" to toUserId))
        return netScope { mService.userGuardList(entity) }
    }

    suspend fun userGuardInvite(toUserId: String, guardId: String): ApiResponse<Any> {
        return netScope { mService.userGuardInvite(guardEntity(toUserId, guardId)) }
    }

    suspend fun userGuardOrder(toUserId: String, guardId: String): ApiResponse<Any> {
        return netScope { mService.userGuardOrder(guardEntity(toUserId, guardId)) }
    }

    suspend fun userGuardRefuse(toUserId: String, guardId: String): ApiResponse<Any> {
        return netScope { mService.userGuardRefuse(guardEntity(toUserId, guardId)) }
    }

    private fun guardEntity(toUserId: String, guardId: String): BaseReqEntity<Map<String, String>> {
        val entity = BaseReqEntity<Map<String, String>>()
        entity.setOptions(mapOf("toUserId" to toUserId, "guardId" to guardId))
        return entity
    }
}
