package com.calnelio.play.http.repository

import com.calnelio.net.entity.ApiResponse
import com.calnelio.play.common.bean.FriendListBean
import com.calnelio.play.common.bean.LikeListBean
import com.calnelio.play.common.bean.LikeUserListBean
import com.calnelio.play.common.bean.MineBean
import com.calnelio.play.common.bean.QueryUserInfoBean
import com.calnelio.play.common.utils.AppUtils
import com.calnelio.play.http.ApiService
import com.calnelio.play.http.BaseReqEntity
import u3.a_2

// This file is an excerpt of UserConfigRepository, part 5 of 10. It holds the
// user-config requests for invite settings, likes, friends, home page info,
// logout and notifications. It uses these members declared in other parts:
//   private fun getMService(): ApiService
class UserConfigRepository: a_2() {

    suspend fun likeList(type:Int,start:Int,rows:Int): ApiResponse<LikeListBean> {
        return netScope { getMService().likeList(BaseReqEntity<Map<String, Any>>().apply {
            // The type is sent as a string while start and rows stay Int, which is why the options
            // map is typed Map<String, Any>.
            options = mapOf("type" to type.toString(),"start" to start,"rows" to rows)
        }) }
    }

    suspend fun openWx(toUserId:String,giftId:String): ApiResponse<Map<String,String>> {
        return netScope { getMService().openWx(BaseReqEntity<Map<String, String>>().apply {
            options = mapOf("toUserId" to toUserId,"giftId" to giftId)
        }) }
    }

    suspend fun inviteSettingWx(toUserId:String): ApiResponse<Any> {
        return netScope { getMService().inviteSettingWx(BaseReqEntity<Map<String, String>>().apply {
            // This sends the same single-key map as mapOf would, built in mutable form.
            options = mutableMapOf<String, String>().apply { put("toUserId", toUserId) }
        }) }
    }

    suspend fun myHomePageInfo():ApiResponse<QueryUserInfoBean>{
        return netScope { getMService().myHomePageInfo(BaseReqEntity<Map<String, String>>().apply {
            // This endpoint takes no parameters, but options is still set to an empty map rather
            // than left unset.
            options = mutableMapOf()
        }) }
    }

    suspend fun logout():ApiResponse<Any>{
        return netScope { getMService().logout(BaseReqEntity<Map<String, String>>().apply {
            options = mutableMapOf()
        }) }
    }

    /**
     * 开启通知
     */
    suspend fun openNotification(userId:String): ApiResponse<Any> {
        return netScope { getMService().openNotification(BaseReqEntity<Map<String, String>>().apply {
            options = mapOf("userId" to userId)
        }) }
    }

    /**
     * 好友列表
     */
    suspend fun myFriendListCase(start:Int,rows:Int): ApiResponse<FriendListBean> {
        return netScope { getMService().myFriendListCase(BaseReqEntity<Map<String, Int>>().apply {
            // Unlike likeList, start and rows are sent as Int here, matching the Map<String, Int>
            // request type.
            options = mapOf("start" to start,"rows" to rows)
        }) }
    }

    /**
     * 喜欢我的人、我喜欢的人
     */
    suspend fun myLikeUserList(): ApiResponse<LikeUserListBean> {
        // Female users get likeMeUserList and all others get myLikeUserList. Both return
        // LikeUserListBean, so callers see one type whichever endpoint runs.
        return if (AppUtils.isFemale()) {
            netScope {
                getMService().likeMeUserList(BaseReqEntity<Map<String, String>>().apply {
                    options = mutableMapOf()
                })
            }
        } else {
            netScope {
                getMService().myLikeUserList(BaseReqEntity<Map<String, String>>().apply {
                    options = mutableMapOf()
                })
            }
        }
    }

    /**
     * 我的喜好信息
     */
    suspend fun myUserInfoApplyCase(): ApiResponse<MineBean> {
        return netScope {
            getMService().myUserInfoApplyCase(
                BaseReqEntity<Map<String, String>>().apply {
                    options = mutableMapOf()
                })
        }
    }

}
