/*
 * Shows the system message list and turns a tapped message into navigation. On open it clears the
 * stored unread count and asks the view model for messages. Each pull-to-refresh asks again, and
 * the observer fills the adapter or shows an empty tip. A tap either opens a web page or goes
 * through jumpToApp to an in-app screen. The "task" action asks for an activity message, and its
 * success callback opens a web page built from that response. initView must run before
 * initBinding, because the adapter it creates is a lateinit field that initBinding uses.
 */
package com.calnelio.play.ui.msg.sysmsg

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.calnelio.arch.app.base.ActivityStackManager
import com.calnelio.play.R
import com.calnelio.play.common.base.AbsBaseActivity
import com.calnelio.play.common.bean.SystemMsgBean
import com.calnelio.play.common.rx.RxBus
import com.calnelio.play.common.utils.AppUtils
import com.calnelio.play.common.utils.MMKVUtils
import com.calnelio.play.databinding.ActivitySystemMsgBinding
import com.calnelio.play.ui.home.userinfo.UserInfoActivity
import com.calnelio.play.ui.mine.editinfo.EditInfoActivity
import com.calnelio.play.ui.mine.recharge.RechargeActivity
import com.calnelio.play.ui.mine.setting.blacklist.BlackListActivity
import com.calnelio.play.ui.mine.web.WebViewActivity
import com.calnelio.play.ui.msg.friend.newfriend.NewFriendActivity
import com.calnelio.play.ui.msg.im.detail.ChatRoomActivity
import com.google.gson.Gson

/**
 * 系统消息
 */

class SystemMsgActivity : AbsBaseActivity<ActivitySystemMsgBinding>(R.layout.activity_system_msg) {
    /**
     * Supplies the system message list and the activity message response that the observers in
     * initBinding react to.
     */
    private val viewModel by viewModels<SystemMsgViewModel>()
    private lateinit var mSystemMsgAdapter: SystemMsgAdapter
    override fun initView() {
        mTipsHelper = createTipsHelper(binding.refreshLayout)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        mSystemMsgAdapter = SystemMsgAdapter(this)
        binding.rvSystemMsg.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@SystemMsgActivity)
            adapter = mSystemMsgAdapter
        }
        // Opening this screen counts as reading every system message, so the unread count stored
        // under this key goes back to 0.
        MMKVUtils.saveInt("EXTRA_SYS_MSG_NOT_READ", 0)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableRefresh(true)

    }

    override fun initBinding() {
        viewModel.systemMsgState.observe(this, Observer {
            // Stops the refresh spinner on every result, empty or not, so a pull-to-refresh never
            // stays stuck.
            binding.refreshLayout.finishRefresh()
            // A null list and an empty list both show the "no system messages" tip.
            if (it.isNullOrEmpty()) {
                mTipsHelper.showEmptyType(getString(R.string.msg_no_system))
            } else {
                mTipsHelper.hideEmptyType()
            }
            mSystemMsgAdapter.setList(it)
        })
        viewModel.activityMessageState.observeResponse(this) {
            this.setOnSuccess {
                // Builds the link from skipUrl, the sex flag and the whole response as URL-encoded
                // JSON; e.g. skipUrl "S" for a non-female user gives "S?sex=1&data=" followed by
                // the encoded JSON.
                val url =
                    it.activityMap.skipUrl + "?sex=" + (if (AppUtils.isFemale()) "2" else "1") + "&data=" + Uri.encode(Gson().toJson(
                        it
                    ))
                WebViewActivity.start(this@SystemMsgActivity, url, "")
            }
        }
        binding.refreshLayout.setOnRefreshListener {
            viewModel.getSystemMsg()
        }
        mSystemMsgAdapter.setOnItemClickListener { _, _, position ->
            val bean = mSystemMsgAdapter.getItem(position)
            // Type "2" opens onClickUrl as a web page titled linkTitle, and the last argument is
            // true only when webNavigationBar is "0". Type "1" goes to an app screen, and any
            // other type does nothing.
            if (bean.onClickType == "2") {
                WebViewActivity.start(
                    this@SystemMsgActivity,
                    bean.onClickUrl,
                    bean.linkTitle,
                    TextUtils.equals(bean.webNavigationBar, "0")
                )
            } else if (bean.onClickType == "1") {
                jumpToApp(bean)
            }

        }

    }

    override fun initData() {
        viewModel.getSystemMsg()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SystemMsgActivity::class.java))
        }
    }

    /**
     * Picks the target screen from onClickUrl. For "toUserInfo" and "chat", the message's id is
     * passed as the user or chat target. Keys that are not listed do nothing.
     */
    private fun jumpToApp(bean: SystemMsgBean) {
        when (bean.onClickUrl) {
            "friend" -> {
                NewFriendActivity.start(this@SystemMsgActivity)
            }
            "recharge" -> {
                RechargeActivity.start(this@SystemMsgActivity, "", "")
            }
            "updateInfo" -> {
                EditInfoActivity.start(this@SystemMsgActivity)
            }
            "toUserInfo" -> {
                UserInfoActivity.start(this@SystemMsgActivity, bean.id)
            }
            "chat" -> {
                ChatRoomActivity.start(this, bean.id, "")
            }
            "main" -> {
                // Posts a "toHome" event and then finishes the top activity of the stack.
                RxBus.getInstance().post("toHome")
                ActivityStackManager.getInstance().finishTop()
            }
            "task" -> {
                // The result arrives through activityMessageState, whose success handler opens the
                // web page.
                viewModel.activityMessage()
            }
            "informationList" -> {
                // Finishing returns to the screen beneath this one.
                finish()

            }
            "blackList"->{
                BlackListActivity.start(this@SystemMsgActivity)
            }

            else -> {
            }
        }
    }
}
