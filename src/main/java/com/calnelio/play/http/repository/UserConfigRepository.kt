package com.calnelio.play.http.repository

import com.calnelio.net.entity.ApiResponse
import com.calnelio.play.common.bean.AppStartUp
import com.calnelio.play.common.bean.NewFriendListBean
import com.calnelio.play.common.bean.UserWordData
import com.calnelio.play.http.ApiService
import com.calnelio.play.http.BaseReqEntity
import com.calnelio.play.http.UserAgent
import u3.BaseRepository

class UserConfigRepository : BaseRepository() {

    /**
     * The service is built once per repository, on first use, not when the repository is created.
     */
    private val mService: ApiService by lazy {
        mService2()
    }

    /**
     * 接通次数自增
     */
    suspend fun answerUserCount(toUserId: String): ApiResponse<Any> {
        val userConfigEntity = BaseReqEntity<Map<String, String>>()
        val map = mutableMapOf<String, String>()
        map["toUserId"] = toUserId
        userConfigEntity.setOptions(map)
        return netScope { mService.answerUserCount(userConfigEntity) }
    }

    /**
     * 加入黑名单
     */
    suspend fun addUserBlackListCase(blackUserId: String): ApiResponse<Any> {
        val userConfigEntity = BaseReqEntity<Map<String, String>>()
        val map = mutableMapOf<String, String>()
        map["blackUserId"] = blackUserId
        userConfigEntity.setOptions(map)
        return netScope { mService.addUserBlackListCase(userConfigEntity) }
    }

    /**
     * 喜欢
     */
    suspend fun addFriendCase(friendId: String): ApiResponse<Any> {
        val userConfigEntity = BaseReqEntity<Map<String, String>>()
        val map = mutableMapOf<String, String>()
        map["friendId"] = friendId
        userConfigEntity.setOptions(map)
        return netScope { mService.addFriendCase(userConfigEntity) }
    }

    suspend fun addFriendList(start: Int, rows: Int): ApiResponse<NewFriendListBean> {
        // Unlike the other requests, start and rows go out as numbers, not strings, so this map
        // and entity are typed with Int values.
        val userConfigEntity = BaseReqEntity<Map<String, Int>>()
        val map = mutableMapOf<String, Int>()
        map["start"] = start
        map["rows"] = rows
        userConfigEntity.setOptions(map)
        return netScope { mService.addFriendList(userConfigEntity) }
    }

    /**
     * 开场启动
     */
    suspend fun appStartUp(): ApiResponse<AppStartUp> {
        // The options map is left empty on purpose: the start-up request still sends a request
        // entity, just with no option keys.
        val userConfigEntity = BaseReqEntity<Map<String, String?>>()
        val map = mutableMapOf<String, String?>()
        userConfigEntity.setOptions(map)
        return netScope { mService.appStartUp(userConfigEntity) }
    }

    /**
     * 尝试激活一个用户信息
     */
    suspend fun activate(
        imei: String,
        oaid: String,
        androidId: String,
    ): ApiResponse<Any> {
        val userConfigEntity = BaseReqEntity<Map<String, String?>>()
        val map = mutableMapOf<String, String?>()
        map["imei"] = imei
        map["oaid"] = oaid
        map["androidId"] = androidId
        // The user agent is always added next to the three device ids, so callers only pass the
        // ids.
        map["ua"] = UserAgent.getUserAgent()
        userConfigEntity.setOptions(map)
        return netScope { mService.activate(userConfigEntity) }
    }

    /**
     * 申请审核
     */
    suspend fun addUserApproveCase(map: Map<String, String?>): ApiResponse<Any> {
        // The caller's map is sent as given, with no keys added here, so it must already hold
        // every field the request needs; null values are allowed.
        val userConfigEntity = BaseReqEntity<Map<String, String?>>()
        userConfigEntity.setOptions(map)
        return netScope { mService.addUserApproveCase(userConfigEntity) }
    }

    /**
     * 点赞
     */
    suspend fun addLike(toUserId: String, type: String): ApiResponse<Any> {
        val userConfigEntity = BaseReqEntity<Map<String, String?>>()
        val map = mutableMapOf<String, String?>()
        map["toUserId"] = toUserId
        map["type"] = type
        userConfigEntity.setOptions(map)
        return netScope { mService.like(userConfigEntity) }
    }

    /**
     * 添加常用语
     */
    suspend fun addUserWord(content: String, sortNum: Int): ApiResponse<UserWordData> {
        val userConfigEntity = BaseReqEntity<Map<String, String?>>()
        val map = mutableMapOf<String, String?>()
        map["content"] = content
        // The option values are strings here, so the sort number is sent as text, e.g. 3 becomes
        // "3".
        map["sortNum"] = sortNum.toString()
        userConfigEntity.setOptions(map)
        return netScope { mService.addUserWord(userConfigEntity) }
    }

    /**
     * 添加语音签名
     */
    suspend fun addAudio(audioUrl: String, title: String, audioTime: String): ApiResponse<Any> {
        val userConfigEntity = BaseReqEntity<Map<String, String?>>()
        val map = mutableMapOf<String, String?>()
        map["audioUrl"] = audioUrl
        map["title"] = title
        map["audioTime"] = audioTime
        userConfigEntity.setOptions(map)
        return netScope { mService.addAudio(userConfigEntity) }
    }
}
