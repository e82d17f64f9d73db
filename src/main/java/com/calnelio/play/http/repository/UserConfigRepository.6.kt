package com.calnelio.play.http.repository

import com.calnelio.play.http.BaseReqEntity
import u3.BaseRepository

/**
 * Each call wraps one mService request in netScope, with the parameters carried in the options map
 * of a BaseReqEntity.
 */
class UserConfigRepository : BaseRepository() {

    suspend fun otherUserInfoCase(otherUserId: String) = netScope {
        mService.otherUserInfoCase(BaseReqEntity<Map<String, String>>()
            .apply {
                options = mapOf(
                    "otherUserId" to otherUserId
                )
            })
    }

    suspend fun queryUserGreet(otherId: String) = netScope {
        mService.queryUserGreet(BaseReqEntity<Map<String, String>>()
            .apply {
                // The "from" value is fixed at "1" on every call, and callers cannot change it.
                options = mapOf(
                    "otherId" to otherId,
                    "from" to "1"
                )
            })
    }

    suspend fun queryUserInfo(toUserId: String) = netScope {
        mService.queryUserInfo(BaseReqEntity<Map<String, String>>()
            .apply {
                options = mapOf(
                    "toUserId" to toUserId,
                )
            })
    }

    // type "1" uses the regular chat info request, any other value the female one
    suspend fun queryUserInfoChat(toUserId: String, type: String) =
        if (type == "1")
            /**
             * The match is an exact string compare, so values like "01" or " 1" take the other
             * branch.
             */
            netScope {
                mService.queryUserInfoChat(BaseReqEntity<Map<String, String>>()
                    .apply {
                        options = mapOf(
                            "toUserId" to toUserId,
                        )
                    })
            }
        else netScope {
            mService.queryWomanUserInfoChat(BaseReqEntity<Map<String, String>>()
                .apply {
                    options = mapOf(
                        "toUserId" to toUserId,
                    )
                })
        }

    suspend fun queryUserTotal(toUserId: String) = netScope {
        mService.queryUserTotal(BaseReqEntity<Map<String, String>>()
            .apply {
                options = mapOf(
                    "toUserId" to toUserId,
                )
            })
    }

    suspend fun queryUserWx() = netScope {
        mService.queryUserWx(BaseReqEntity<Map<String, String>>()
            .apply {
                // This request takes no parameters, but the entity is still sent with an empty
                // options map.
                options = mutableMapOf(

                )
            })
    }

    suspend fun randomSentence() = netScope {
        mService.randomSentence(BaseReqEntity<Map<String, String>>()
            .apply {
                options = mutableMapOf(

                )
            })
    }

    /**
     * The id is passed without any check, so an empty string is sent as is.
     */
    suspend fun relieveFriendCase(toUserId: String) = netScope {
        mService.relieveFriendCase(BaseReqEntity<Map<String, String>>()
            .apply {
                options = mapOf(
                    "toUserId" to toUserId,
                )
            })
    }

    suspend fun removeUserViolationChat() = netScope {
        mService.removeUserViolationChat(BaseReqEntity<Map<String, String>>()
            .apply {
                options =  mutableMapOf(

                )
            })
    }

}
