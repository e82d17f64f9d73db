package com.calnelio.play.http.repository

import com.calnelio.net.entity.ApiResponse
import com.calnelio.net.repository.BaseRepository
import com.calnelio.play.common.bean.ConfigureBean
import com.calnelio.play.common.bean.UserChatInfoBean
import com.calnelio.play.http.ApiService
import com.calnelio.play.http.BaseReqEntity
import com.calnelio.play.http.RetrofitClient

/**
 * The combined calls (CombinationApi) on the coroutine path.
 */
class CombinationRepository : BaseRepository() {

    private val mService: ApiService by lazy { RetrofitClient.service }

    suspend fun queryConfigure(from: String): ApiResponse<ConfigureBean> {
        val entity = BaseReqEntity<Map<String, String>>()
        entity.setOptions(mapOf("from" to from))
        return netScope { mService.queryConfigure(entity) }
    }

    suspend fun userChatInfo(toUserId: String): ApiResponse<UserChatInfoBean> {
        val entity = BaseReqEntity<Map<String, String>>()
        entity.setOptions(mapOf("toUserId" to toUserId))
        return netScope { mService.userChatInfo(entity) }
    }
}
