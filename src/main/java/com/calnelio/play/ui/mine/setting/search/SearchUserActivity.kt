/*
 * Lets the user type an ID, enables the search button once the input reaches eight characters, and
 * sends the text to SearchUserViewModel. Results arrive through identityIdSearchLiveData and
 * replace both the adapter's list and the datas field, with a toast when the list is empty.
 * Tapping a row or its avatar opens that user's profile. The chat button opens either a
 * customer-service page or a chat room, depending on a stored flag.
 */
package com.calnelio.play.ui.mine.setting.search

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calnelio.component.base.parseHexColor
import com.calnelio.play.R
import com.calnelio.play.common.base.AbsBaseActivity
import com.calnelio.play.common.bean.IdentityIdSearchBean
import com.calnelio.play.common.umeng_event.UmengEvent
import com.calnelio.play.common.utils.AppUtils
import com.calnelio.play.common.utils.MMKVUtils
import com.calnelio.play.common.utils.QiYuUtils
import com.calnelio.play.databinding.ActivitySearchUserBinding
import com.calnelio.play.ui.home.userinfo.UserInfoActivity
import com.calnelio.play.ui.msg.im.detail.ChatRoomActivity
import ext.KeyboardHelper
import statusbar.StatusBarKit
import toast.ToastKit

/***
 * 搜索用户
 */
class SearchUserActivity : AbsBaseActivity<ActivitySearchUserBinding>(R.layout.activity_search_user) {
    /**
     * Created in initData, not at construction. Listeners registered in initBinding attach only if
     * the adapter already exists, since every call goes through this nullable reference.
     */
    var searchResultAdapter: SearchResultAdapter? = null
    private val viewModel: SearchUserViewModel by viewModels()
    /**
     * Mirrors the adapter's list after each search and bounds the position checks in both click
     * listeners.
     */
    var datas: List<IdentityIdSearchBean.UserInfo> = ArrayList()

    companion object {
        @JvmStatic
        fun jump(context: Context?) {
            context?.startActivity(Intent(context, SearchUserActivity::class.java))
        }
    }

    override fun beforeSetContentView() {
        super.beforeSetContentView()
        StatusBarKit.setStatusBar(
            this,
            Color.WHITE,
            true
        )
    }

    override fun initBinding() {
        viewModel.identityIdSearchLiveData.observeState(this) {
            doOnSuccess {
                // setList below replaces the shown rows with this response, so each search
                // discards the previous results.
                datas = it.list
                if (datas == null || datas!!.isEmpty()) {
                    ToastKit.show("没有找到此靓号")
                }
                searchResultAdapter?.setList(datas)
                // Re-reading the adapter's own list keeps datas pointing at the collection the
                // adapter shows, which the position bounds checks rely on.
                datas = searchResultAdapter?.data as ArrayList<IdentityIdSearchBean.UserInfo>
            }
        }

        searchResultAdapter?.setOnItemChildClickListener { _, view, position ->
            if (position < 0 || position > datas!!.size - 1) {
                return@setOnItemChildClickListener
            }
            val item = searchResultAdapter?.getItem(position) as IdentityIdSearchBean.UserInfo?

            when (view.id) {
                R.id.tv_to_chat -> {

                    // A stored true under isCustomerService sends the chat button to the
                    // customer-service page instead of a direct chat room.
                    if (MMKVUtils.getBoolean("isCustomerService", false)) {
                        QiYuUtils.getInstance().gotoQiYuPage(this, item?.userId)
                    } else {
                        ChatRoomActivity.start(this, item?.userId, item?.nickname)
                    }
                }
                R.id.iv_head -> {
                    UserInfoActivity.start(this, item?.userId)
                }
            }
        }

        searchResultAdapter?.setOnItemClickListener { _, _, position ->
            if (position < 0 || position > datas!!.size - 1) {
                return@setOnItemClickListener
            }
            val item = searchResultAdapter?.getItem(position) as IdentityIdSearchBean.UserInfo?
            UserInfoActivity.start(this, item?.userId)
        }
        binding.etSearchContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Eight characters is the minimum. Seven leaves the button disabled with the
                // translucent color, while eight enables it with the solid color.
                if (s?.length!! >= 8) {
                    binding.tvSearch.isEnabled = true
                    binding.tvSearch.setTextColor("#F95865".parseHexColor())
                } else {
                    binding.tvSearch.isEnabled = false
                    binding.tvSearch.setTextColor("#60F95865".parseHexColor())
                }
            }
        })
    }

    override fun initData() {
        searchResultAdapter = SearchResultAdapter()
        binding.rvSearchResult.layoutManager = LinearLayoutManager(this)
        binding.rvSearchResult.adapter = searchResultAdapter
        searchResultAdapter?.setList(datas)
    }

    override fun initView() {
        binding.clickHandler = clickHandler
        AppUtils.umengEventObject(this, UmengEvent.EVEN_SEARCH)
    }

    private val clickHandler = View.OnClickListener {
        when (it) {
            binding.ivBack -> finish()
            binding.tvSearch -> {
                it.run {
                    val content = binding.etSearchContent.text
                    if (TextUtils.isEmpty(content)) {
                        ToastKit.show(getString(R.string.hint_input_identity_id))
                        return@OnClickListener
                    }
                    // The event is logged and the keyboard hidden before the request is made. The
                    // result comes back through the observer set in initBinding.
                    AppUtils.umengEventObject(this@SearchUserActivity, UmengEvent.EVEN_SEARCH_CLICK)
                    KeyboardHelper.hideKeyboard(this@SearchUserActivity)
                    viewModel.identityIdSearch(content.toString())
                }
            }
        }
    }
}
