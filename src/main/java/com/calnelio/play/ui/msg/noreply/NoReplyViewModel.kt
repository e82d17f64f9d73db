/*
 * Loads the recent NIM sessions, filters them, pages them and attaches user profiles, with each
 * stage exposed through its own live data. queryRecentContacts fills recentContactsLiveData. The
 * caller then passes that list to getUserInfoList, which takes the current page (or the whole list
 * for observer updates), fetches profiles for those accounts and posts the combined list to
 * loadWithUserInfoLiveData. The parameterless getUserInfoList reads the locally cached profiles
 * into nimUserInfoLiveData. currentPage and totalPage are plain fields that nothing here changes,
 * so paging depends on the caller updating them.
 */
package com.calnelio.play.ui.msg.noreply

import androidx.lifecycle.MutableLiveData
import com.calnelio.component.base.BaseViewModel
import com.calnelio.play.common.utils.AppConfigKits
import com.calnelio.play.common.utils.LogKit
import com.calnelio.play.common.utils.NimKits
import com.calnelio.play.common.utils.PageKit
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo

class NoReplyViewModel : BaseViewModel() {

    var msgService: MsgService = NIMClient.getService(MsgService::class.java)
    var userService: UserService = NIMClient.getService(UserService::class.java)

    /**
     * 从服务器拉取最近联系人的消息
     */
    val recentContactsLiveData: MutableLiveData<List<RecentContact>> = MutableLiveData()
    val nimUserInfoLiveData: MutableLiveData<List<NimUserInfo>> = MutableLiveData()

    var loadWithUserInfoLiveData: MutableLiveData<List<RecentContact>> = MutableLiveData()

    companion object {
        // The mode values are passed to getUserInfoList to choose between paging the list and
        // using it whole.
        const val FROM_QUERY_RECENT_CONTACTS: Int = 1
        const val FROM_MESSAGE_OBSERVER: Int = 2
    }

    //分页
    var currentPage = 1
    val pageSize = 50

    var totalPage = 1

    //区分是查询最近联系人还是新消息
    var loadDataMode: Int = FROM_QUERY_RECENT_CONTACTS

    /**
     * @param loadDataMode：加载模式，加载或者新消息
     * @param recentContacts：会话列表
     * 用于刷新或者加载更多
     */
    fun getUserInfoList(loadDataMode: Int, recentContacts: List<RecentContact>) {
        // The mode is stored before the asynchronous fetch, so it reflects the latest request when
        // the callback posts.
        this.loadDataMode = loadDataMode
        val tempList: MutableList<RecentContact> = ArrayList()
        // Any other mode value leaves tempList empty, so profiles are requested for an empty
        // account list.
        when (loadDataMode) {
            FROM_QUERY_RECENT_CONTACTS -> {
                // In this mode only the slice that PageKit picks for currentPage is looked up, at
                // most pageSize (50) contacts.
                val startPage = PageKit.startPage(recentContacts, currentPage, pageSize)
                tempList.addAll(startPage)
            }
            FROM_MESSAGE_OBSERVER -> {
                // Sessions from the message observer are looked up as given, with no paging.
                tempList.addAll(recentContacts)
            }
        }
        val accounts: MutableList<String> = tempList.map {
            it.contactId
        }.toMutableList()
        NIMClient.getService(UserService::class.java).fetchUserInfo(accounts)
            .setCallback(object : RequestCallback<List<NimUserInfo>?> {
                override fun onSuccess(nimUserInfo: List<NimUserInfo>?) {
                    // A null result becomes an empty list, so NimKits always receives a non-null
                    // profile list.
                    val nimUserInfoNotNull = nimUserInfo ?: ArrayList<NimUserInfo>()
                    NimKits.getRecentContacts(tempList, nimUserInfoNotNull)
                    // LiveData only accepts setValue on the main thread, and every callback here
                    // posts this way.
                    loadWithUserInfoLiveData.value =
                        NimKits.getRecentContacts(tempList, nimUserInfoNotNull)
                    val tag = "queryRecentContacts"
                    LogKit.Forest.e("$tag fetchUserInfo size: ${loadWithUserInfoLiveData.value?.size}")
                }

                override fun onFailed(code: Int) {
                    // On failure or exception the page is still posted, just without the profiles
                    // attached.
                    loadWithUserInfoLiveData.value = tempList
                }

                override fun onException(exception: Throwable?) {
                    loadWithUserInfoLiveData.value = tempList
                }

            })

    }

    /**
     * 从服务器拉取最近联系人的消息
     */
    fun queryRecentContacts() {
        msgService.queryRecentContacts()
            .setCallback(object : RequestCallback<MutableList<RecentContact>> {
                override fun onException(exception: Throwable?) {
                    // Errors post an empty list so that observers are still notified and can stop
                    // waiting.
                    recentContactsLiveData.value = ArrayList()
                }

                override fun onFailed(code: Int) {
                    recentContactsLiveData.value = ArrayList()
                    LogKit.Forest.e("queryRecentContacts resultCode: $code")
                }

                override fun onSuccess(recentContacts: MutableList<RecentContact>?) {
                    val tag = "queryRecentContacts"
                    LogKit.Forest.i("$tag size:%s", recentContacts?.size)
                    val recentContactsNotNull = recentContacts ?: ArrayList()
                    //过滤系统消息账号，以及发送者或内容为空的会话
                    val recentsSessionFilterList = recentContactsNotNull.filter {
                        (!AppConfigKits.isNimSysMsgContactId(it.contactId)) && (!it.fromAccount.isNullOrEmpty()) && (!it.content.isNullOrEmpty())
                    }
                    // The filtered result is copied into a mutable list before it is posted.
                    val dealRecentDocsList: MutableList<RecentContact> =
                        ArrayList(recentsSessionFilterList)
                    LogKit.Forest.i(
                        "$tag deal after size:%s",
                        dealRecentDocsList.size
                    )
                    recentContactsLiveData.value = dealRecentDocsList
                }
            })
    }

    /**
     * 获取本地缓存的全部用户资料
     */
    fun getUserInfoList() {
        // The local cache is read directly, without a callback, and a null result is posted as an
        // empty list.
        nimUserInfoLiveData.value =
            NIMClient.getService(UserService::class.java).allUserInfo ?: ArrayList()
    }
}
