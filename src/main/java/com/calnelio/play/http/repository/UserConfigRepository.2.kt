package com.calnelio.play.http.repository

import com.calnelio.net.entity.ApiResponse
import com.calnelio.net.repository.BaseRepository
import com.calnelio.play.common.bean.ChatFreelyQueryBean
import com.calnelio.play.common.bean.CheckUserMessageEntity
import com.calnelio.play.common.bean.IntimateRuleBean
import com.calnelio.play.common.bean.RechargeListBean
import com.calnelio.play.http.BaseReqEntity

/**
 * Each method wraps a single mService call in netScope and puts its parameters into
 * BaseReqEntity.options.
 */
class UserConfigRepository : BaseRepository() {

    /**
     * An empty map is sent rather than null, so options is always set even when the call takes no
     * parameters.
     */
    suspend fun appVersions() = netScope { mService.appVersions(BaseReqEntity<Map<String?, String?>?>().apply {
        options = LinkedHashMap()
    }) }

    suspend fun astrictSysConfigCase(): ApiResponse<IntimateRuleBean> = netScope { mService.astrictSysConfigCase(BaseReqEntity<Map<String?, String?>?>().apply {
        options = LinkedHashMap()
    }) }

    suspend fun backpackList(itemTypeId: String) = netScope {
        mService.myBackpackList(BaseReqEntity<Map<String?, String?>?>().apply {
            options = LinkedHashMap<String?, String?>().apply {
                // An empty itemTypeId leaves the "typeId" key out of the request rather than
                // sending it as an empty string.
                if (itemTypeId.isNotEmpty()) put("typeId", itemTypeId)
            }
        })
    }

    suspend fun backpackTab() = netScope { mService.backpackTypeList(BaseReqEntity<Map<String?, String?>?>().apply {
        options = LinkedHashMap()
    }) }

    suspend fun callUserCount(userId: String): ApiResponse<Any> = netScope {
        mService.callUserCount(BaseReqEntity<Map<String?, String?>?>().apply {
            options = mapOf("toUserId" to userId)
        })
    }

    suspend fun chatFreelyQuery(): ApiResponse<ChatFreelyQueryBean> {
        return netScope {
            mService.chatFreelyQuery(BaseReqEntity<Map<String?, String?>?>().apply {
                options = LinkedHashMap()
            })
        }
    }

    suspend fun chatFreelySwitch(isSignUp: String): ApiResponse<Any> {
        return netScope {
            mService.chatFreelySwitch(BaseReqEntity<Map<String?, String?>?>().apply {
                options = mapOf("isSignUp" to  isSignUp)
            })
        }
    }

    suspend fun chatRechargeList(msgIdClient: String): ApiResponse<RechargeListBean> {
        return netScope {
            mService.chatRechargeList(BaseReqEntity<Map<String?, String?>?>().apply {
                // The key is spelled "msgidClient" with a lowercase "id", unlike the parameter
                // name.
                options = mapOf("msgidClient" to  msgIdClient)
            })
        }
    }

    suspend fun checkFriendCase(userId: String, friendType: String): ApiResponse<Any> {
        return netScope {
            mService.checkFriendCase(BaseReqEntity<Map<String?, String?>?>().apply {
                // The key sent for userId is "dataId", not "userId".
                options = mapOf("dataId" to userId, "friendType" to friendType)
            })
        }
    }

    suspend fun checkMessage(entity: CheckUserMessageEntity): ApiResponse<Any> {
        return netScope {
            mService.checkMessage(BaseReqEntity<CheckUserMessageEntity?>().apply {
                // The entity itself becomes options here instead of being turned into a string
                // map.
                options = entity
            })
        }
    }
}
