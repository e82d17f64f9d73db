/*
 * Wraps three NIM SDK requests (recent contacts, user profiles and profile update) so that callers
 * get one callback shape: a result code, a payload and an optional throwable. Each wrapper
 * attaches a RequestCallback to the call the SDK returns and maps its outcomes onto that shape:
 * 200 on success, the SDK's own code on failure and 1000 on exception. The two queries are issued
 * inside a coroutine on the caller's scope, while updateUserInfo is issued directly.
 */
package com.calnelio.play.ui.login

import com.calnelio.play.common.utils.LogKit
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object NIMClientKits {

    /**
     * 获取最近会话列表
     * @param limit 联系人个数 建议100
     */
    @JvmStatic
    fun queryRecentContacts(
        viewModelScope: CoroutineScope,
        onResult: ((resultCode: Int, List<RecentContact>, Throwable?) -> Unit)? = null,
        limit: Int = 100 // 联系人个数 建议100
    ) {
        // The coroutine only sends the request and attaches the callback, then ends. If the scope
        // is already cancelled, the request is never sent.
        viewModelScope.launch {
            NIMClient.getService(MsgService::class.java).queryRecentContacts(limit)
                .setCallback(object : RequestCallback<List<RecentContact>> {
                    override fun onException(e: Throwable?) {
                        // An exception yields 1000 with an empty list, so callers never receive a
                        // null list.
                        onResult?.invoke(
                            1000,
                            arrayListOf(),
                            e
                        )
                    }

                    // On failure, the SDK code is passed through unchanged, always with an empty
                    // list and no throwable.
                    override fun onFailed(code: Int) {
                        onResult?.invoke(
                            code,
                            arrayListOf(),
                            null
                        )
                        LogKit.e("queryRecentContacts resultCode: $code")
                    }

                    // A null list from the SDK becomes an empty one, so the result is still 200.
                    // The log then shows null as the size.
                    override fun onSuccess(list: List<RecentContact>?) {
                        LogKit.i("queryRecentContacts size:%s", list?.size)
                        onResult?.invoke(
                            200,
                            list ?: arrayListOf(),
                            null
                        )
                    }
                })
        }
    }

    /**
     * 获取用户资料
     * @param contactIds 联系人account数组
     */
    @JvmStatic
    fun fetchUserInfo(
        viewModelScope: CoroutineScope,
        contactIds: List<String>,
        onResult: ((resultCode: Int, List<NimUserInfo>, Throwable?) -> Unit)? = null
    ) {
        // Same pattern as queryRecentContacts. contactIds goes to the SDK as given, with no
        // filtering of empty or repeated accounts.
        viewModelScope.launch {
            NIMClient.getService(UserService::class.java).fetchUserInfo(contactIds)
                .setCallback(object : RequestCallback<List<NimUserInfo>> {
                    override fun onException(e: Throwable?) {
                        onResult?.invoke(1000, arrayListOf(), e)
                    }

                    override fun onFailed(code: Int) {
                        onResult?.invoke(code, arrayListOf(), null)
                        LogKit.e("queryRecentContacts resultCode: $code")
                    }

                    override fun onSuccess(list: List<NimUserInfo>?) {
                        onResult?.invoke(200, list ?: arrayListOf(), null)
                    }
                })
        }
    }


    /**
     * 更新个人资料
     * @param fields <字段常量，修改值>
     */
    @JvmStatic
    fun updateUserInfo(
        fields: Map<UserInfoFieldEnum, Any>,  // <字段常量，修改值>
        onResult: ((
            resultCode: Int,
            response: Any,
            throwable: Throwable?
        ) -> Unit)? = null
    ) {
        // No coroutine is used here, so the request is issued on the calling thread. The payload
        // is a fixed status text, not data.
        NIMClient.getService(UserService::class.java).updateUserInfo(fields)
            .setCallback(object : RequestCallback<Void> {
                override fun onException(throwable: Throwable) {
                    onResult?.invoke(1000, "更新失败", throwable)
                    LogKit.e("更新失败${throwable.message}")
                }

                // Both failure paths send the same text. Only resultCode (the SDK code or 1000)
                // and the throwable tell them apart.
                override fun onFailed(i: Int) {
                    onResult?.invoke(i, "更新失败", null)
                    LogKit.e("更新失败$i")
                }

                override fun onSuccess(aVoid: Void?) {
                    onResult?.invoke(200, "更新成功", null)
                    LogKit.i("更新成功")
                }
            })


    }


}
