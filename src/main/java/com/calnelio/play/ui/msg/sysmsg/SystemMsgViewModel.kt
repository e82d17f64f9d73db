/*
 * Supplies the system message screen with two independent loads: activity messages fetched through
 * HomeRepository and published as an API response, and the system-message conversation history
 * read from the NIM SDK and published as a list of SystemMsgBean. Each load writes only its own
 * LiveData, so they can be started in any order and observed separately.
 */
package com.calnelio.play.ui.msg.sysmsg

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calnelio.component.base.BaseViewModel
import com.calnelio.net.entity.ApiResponse
import com.calnelio.play.Constants
import com.calnelio.play.common.bean.ActivityMessageBean
import com.calnelio.play.common.bean.SystemMsgBean
import com.calnelio.play.common.utils.LogKit
import com.calnelio.play.http.repository.HomeRepository
import com.google.gson.Gson
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.NIMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import kotlinx.coroutines.launch
import responseobserver.ApiResponseLiveData

/**
 * 系统消息
 */
class SystemMsgViewModel : BaseViewModel() {
    private val repository: HomeRepository by lazy { HomeRepository() }
    var start = 0
    val rows = 20
    var isRefresh = true

    private val _activityMessageState = ApiResponseLiveData<ActivityMessageBean>()
    private val _systemMsgState = MutableLiveData<List<SystemMsgBean>>()

    val activityMessageState = _activityMessageState
    val systemMsgState = _systemMsgState


    fun activityMessage() {
        // The first block runs the repository request; the second receives its result and
        // publishes it unchanged.
        launchNetScope(
            {
                repository.activityMessage()
            }, {
                _activityMessageState.value = it
            }
        )
    }

    fun getSystemMsg() {
        viewModelScope.launch {
            // 以空消息为锚点，向前查询系统消息会话的历史记录
            val anchor = MessageBuilder.createEmptyMessage(
                Constants.NIM_SYS_MSG_CONTACT_ID,
                SessionTypeEnum.P2P,
                0
            )
            // Reads at most 100 messages before the anchor in one call; start, rows and isRefresh
            // are not applied here.
            NIMClient.getService(MsgService::class.java)
                .queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, 100, false)
                .setCallback(object : RequestCallback<List<IMMessage?>?> {
                    override fun onSuccess(param: List<IMMessage?>?) {
                        // A null result returns without setting a value, so observers get no
                        // update; failure paths, by contrast, post an empty list.
                        if (param == null) return
                        val bean = mutableListOf<SystemMsgBean>()
                        for (data in param) {
                            val message = data as NIMMessage
                            LogKit.Forest.test("SystemMsgPresenter: %s", message.content)
                            // Each message's content is parsed as JSON into one SystemMsgBean,
                            // keeping the order the query returned.
                            bean.add(
                                Gson().fromJson(
                                    message.content,
                                    SystemMsgBean::class.java
                                )
                            )
                        }
                        // The whole parsed list replaces any earlier value in a single update.
                        _systemMsgState.value = bean
                    }

                    // Posting an empty list gives observers a value to react to instead of leaving
                    // the previous state.
                    override fun onFailed(code: Int) {
                        _systemMsgState.value = mutableListOf()
                    }

                    override fun onException(exception: Throwable?) {
                        // Writes through the public alias, which is the same object as
                        // _systemMsgState.
                        systemMsgState.value = mutableListOf()
                    }
                })
        }
    }

    /**
     * String codes for what a tapped message opens: the type codes pick an app page or an H5 page,
     * and the action codes name the app target.
     */
    companion object {
        //type==1 时跳转到APP
        const val CLICK_TYPE_FOR_APP = "1"

        //type==2 时对应H5
        const val CLICK_TYPE_FOR_H5 = "2"

        const val CLICK_ACTION_JUMP_TO_WEB = "task"             // 跳转到指定网页

        const val CLICK_ACTION_TO_USERINFO = "toUserInfo"       //跳转到个人信息界面
        const val CLICK_ACTION_BLACKLIST = "blackList"
        const val CLICK_ACTION_UPDATE_INFO = "updateInfo"       //修改个人信息
        const val CLICK_ACTION_FRIEND = "friend"                //添加好友
        const val CLICK_ACTION_CHAT = "chat"                    //打开聊天界面
        const val CLICK_ACTION_RECHARGE = "recharge"
        const val CLICK_ACTION_INFORMATION_LIST = "informationList"     //资讯列表
        const val CLICK_ACTION_MAIN = "main"                    //跳转到首页

    }
}
