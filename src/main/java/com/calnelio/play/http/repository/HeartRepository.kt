/*
 * Builds request bodies for the heartbeat, online-user, pushed-user and video-invite endpoints and
 * sends each one through the shared ApiService. Every method fills a fresh BaseReqEntity whose
 * options map holds its string parameters, then runs the matching service call inside netScope and
 * returns its ApiResponse. Calls may come in any order, and the only state they share is the
 * lazily created service.
 */
package com.calnelio.play.http.repository

import com.calnelio.net.entity.ApiResponse
import com.calnelio.play.common.bean.OnLineUserListBean
import com.calnelio.play.common.bean.PushWomanUser
import com.calnelio.play.common.bean.PushWomanUserNewBean
import com.calnelio.play.common.bean.VideoInviteBean
import com.calnelio.play.common.db.entity.OnlineUserBean
import com.calnelio.play.http.ApiService
import com.calnelio.play.http.BaseReqEntity
import com.calnelio.play.http.RetrofitClient
import com.calnelio.net.repository.BaseRepository

class HeartRepository : BaseRepository() {
    /**
     * Resolved on first use, then reused by every request in this repository.
     */
    private val mService: ApiService by lazy { RetrofitClient.service }

    suspend fun pulseUser(): ApiResponse<Any> {
        val entity = BaseReqEntity<Map<String, String>>()
        // Calls without parameters still send an options map, left empty.
        entity.options = LinkedHashMap()
        return netScope { mService.pulseUser(entity) }
    }

    suspend fun onlineUserList(time:String): ApiResponse<OnlineUserBean> {
        val entity = BaseReqEntity<Map<String, String>>()
        entity.options = mutableMapOf("times" to time)
        return netScope { mService.onlineUserList(entity) }
    }

    suspend fun onlineUserListInitNew(count:String,type:String): ApiResponse<OnLineUserListBean> {
        val entity = BaseReqEntity<Map<String, String>>()
        // Both arguments go in as strings, keyed "count" and "type".
        entity.options = mutableMapOf("count" to count,"type" to type)
        return netScope { mService.onlineUserListInitNew(entity) }
    }

    suspend fun pushWomanUser(): ApiResponse<PushWomanUser> {
        val entity = BaseReqEntity<Map<String, String>>()
        entity.options = LinkedHashMap()
        return netScope { mService.pushWomanUser(entity) }
    }

    suspend fun pushWomanUserNew(count:String): ApiResponse<PushWomanUserNewBean> {
        val entity = BaseReqEntity<Map<String, String>>()
        entity.options = mutableMapOf("count" to count)
        return netScope { mService.pushWomanUserNew(entity) }
    }
    suspend fun videoInvite(): ApiResponse<VideoInviteBean> {
        val entity = BaseReqEntity<Map<String, String>>()
        entity.options = LinkedHashMap()
        return netScope { mService.videoInvite(entity) }
    }

}
