/*
 * Shows a paged list of users, either those the current user likes or those who like the current
 * user, chosen by an Intent extra. initData reads the list type, initView builds the adapter and
 * toolbar, and initBinding wires the state observer and click, load-more and refresh listeners.
 * initBinding uses mLikeAdapter, so initView must run before it. Each onResume and pull-to-refresh
 * requests the first page, load-more requests later pages, and results arrive through
 * likeListState into setLikeListData. Confirming an unlike calls addLike, which removes that row
 * and resyncs the local copy of the rows.
 */
package com.calnelio.play.ui.mine.like

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calnelio.component.base.launchAndCollect
import com.calnelio.play.R
import com.calnelio.play.common.base.AbsBaseActivity
import com.calnelio.play.common.bean.LikeListBean
import com.calnelio.play.common.db.DaoProvider
import com.calnelio.play.common.utils.AppUtils
import com.calnelio.play.common.utils.NimKits
import com.calnelio.play.AppContext
import com.calnelio.play.databinding.ActivityLikeBinding
import com.calnelio.play.pop.PopConfirm
import com.calnelio.play.ui.home.userinfo.UserInfoActivity

class LikeActivity : AbsBaseActivity<ActivityLikeBinding>(R.layout.activity_like) {
    private val viewModel: LikeViewModel by viewModels()
    private lateinit var mLikeAdapter: LikeAdapter
    /**
     * Stays TYPE_I_LIKE unless initData reads a different value from the Intent.
     */
    private var type: Int = TYPE_I_LIKE
    /**
     * Copy of the adapter's rows; addLike reads it by position, so it must stay in step with
     * mLikeAdapter.data.
     */
    private val mLikeListBeans = arrayListOf<LikeListBean.LikeBean>()
    private var isLoadMoreEnd: Boolean = false

    companion object {
        const val TYPE_I_LIKE = 1
        const val TYPE_WHO_LIKE = 2
        /**
         * Sent as the type argument to viewModel.addLike and saveUserLikeNotify when the user
         * confirms removing a like.
         */
        const val UNLIKE_LIKE = "0"
        private const val TYPE = "type"

        @JvmStatic
        fun start(context: Context, type: Int) {
            // Any value other than TYPE_I_LIKE logs the likes-me event.
            if (type == TYPE_I_LIKE) {
                AppUtils.umengEventObject(context, "even_i_like")
            } else {
                AppUtils.umengEventObject(context, "even_likes_me")
            }
            val intent = Intent(context, LikeActivity::class.java)
            intent.putExtra(TYPE, type)
            context.startActivity(intent)
        }
    }

    override fun initBinding() {
        viewModel.likeListState.observeState(this) {
            onSuccess { setLikeListData(it) }
            // Only a failed load-more marks the footer as failed; a failed refresh instead reaches
            // setEmptyView, which stops the refresh animation.
            onFailed { _, _ ->
                if (!viewModel.isRefresh) mLikeAdapter.loadMoreModule.loadMoreFail()
                setEmptyView()
            }
            onError {
                if (!viewModel.isRefresh) mLikeAdapter.loadMoreModule.loadMoreFail()
                setEmptyView()
            }
        }

        mLikeAdapter.setOnItemClickListener { _, _, position ->
            if (position in 0 until mLikeAdapter.data.size) {
                if (type == TYPE_I_LIKE) {
                    AppUtils.umengEventObject(this, "even_i_like_click_user")
                } else {
                    AppUtils.umengEventObject(this, "even_likes_me_click_user")
                }
                UserInfoActivity.start(this, mLikeAdapter.getItem(position).userId)
            }
        }

        mLikeAdapter.setOnItemChildClickListener { _, _, position ->
            if (position in 0 until mLikeAdapter.data.size) {
                AppUtils.umengEventObject(this, "even_like_cancel_button_click")
                // The position is checked again on confirm because the adapter data can be
                // replaced while the dialog is open.
                PopConfirm.show(this, "确定不喜欢TA吗", "取消", "确定", false, onConfirm = {
                    if (position in 0 until mLikeAdapter.data.size) {
                        addLike(mLikeAdapter.getItem(position).userId, UNLIKE_LIKE, position)
                    }
                })
            }
        }

        mLikeAdapter.loadMoreModule.setOnLoadMoreListener {
            // With isRefresh false, a failure marks load-more as failed and setEmptyView leaves
            // the empty tip unchanged.
            viewModel.isRefresh = false
            viewModel.start
            loadMore()
        }

        binding.refreshLayout.setOnRefreshListener {
            refreshing()
        }
    }

    override fun initData() {
        type = intent.getIntExtra(TYPE, TYPE_I_LIKE)
    }

    override fun initView() {
        mTipsHelper = createTipsHelper(binding.refreshLayout)
        val toolbar = binding.toolbar
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        toolbar.title = if (type == TYPE_I_LIKE) getString(R.string.mine_i_like) else getString(R.string.mine_like_me)
        mLikeAdapter = LikeAdapter(type)
        binding.rvLike.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@LikeActivity)
            adapter = mLikeAdapter
        }
        // The refresh layout's own load-more is turned off, and paging goes through the adapter's
        // loadMoreModule.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableRefresh(true)
    }

    private fun createEmptyMsg(): SpannableStringBuilder {
        val spanStr = SpannableStringBuilder()
        if (type == TYPE_I_LIKE) {
            spanStr.append("看中了她就")
            spanStr.append("去点亮")
            spanStr.append("TA右下角的爱心吧~~")
            // The first text part has 5 characters and the second has 3, so range 5 to 8 colors
            // exactly the second part.
            spanStr.setSpan(
                ForegroundColorSpan(Color.parseColor("#F95865")),
                5,
                8,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
        } else {
            spanStr.append("没人喜欢？不要紧，")
            spanStr.append("去撩一下")
            if (!AppUtils.isFemale()) {
                spanStr.append("小姐姐")
            }
            // The first text part has 9 characters and the second has 4, so range 9 to 13 colors
            // the second part and leaves any suffix uncolored.
            spanStr.setSpan(
                ForegroundColorSpan(Color.parseColor("#F95865")),
                9,
                13,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        return spanStr
    }

    /**
     * The type parameter hides the type field, so inside this method it means the like action, not
     * the list type.
     */
    fun addLike(toUserId: String, type: String, position: Int) {
        launchAndCollect({
            viewModel.addLike(toUserId, type)
        }) {
            setOnSuccess {
                // This reads the row from mLikeListBeans by position, which relies on that list
                // still matching the adapter.
                val userId = mLikeListBeans[position].userId
                NimKits.saveUserLikeNotify(userId, UNLIKE_LIKE, "youLike")
                DaoProvider.getMyLikeUserDao()
                    .deleteEntityById(userId, AppContext.getInstance().currentUserId)
                mLikeAdapter.removeAt(position)
                // The copy is rebuilt from the adapter so later positions line up after the
                // removal.
                mLikeListBeans.clear()
                mLikeListBeans.addAll(mLikeAdapter.data)
                setEmptyView()
            }
        }
    }

    private fun loadMore() {
        viewModel.likeList(false, type)
    }

    private fun refreshing() {
        viewModel.likeList(true, type)
    }

    fun setEmptyView() {
        binding.refreshLayout.finishRefresh()
        // The refresh animation is always stopped, but the empty tip is only updated after a
        // refresh, not after a load-more.
        if(!viewModel.isRefresh){
            return
        }
        if (mLikeAdapter.data.isEmpty()) {
            mTipsHelper?.showEmptyMsg(createEmptyMsg())
        } else {
            mTipsHelper?.hideFriendEmpty()
        }
    }

    private fun setLikeListData(bean: LikeListBean) {
        val list = bean.likeList.toList()
        // When start is 0 the page is the first one, so it replaces all rows; later pages are
        // appended.
        if (viewModel.start == 0) {
            //添加前清空数据
            mLikeListBeans.clear()
            mLikeListBeans.addAll(list)
            mLikeAdapter.setList(mLikeListBeans)
            setEmptyView()
        } else {
            mLikeListBeans.addAll(list)
            mLikeAdapter.addData(list)
        }

        // For example, if rows is 20 and a page returns 12 items, the list has ended and load-more
        // stops.
        this.isLoadMoreEnd = list.isEmpty() || list.size < viewModel.rows

        if (isLoadMoreEnd) {
            mLikeAdapter.loadMoreModule.loadMoreEnd(isShowNoMoreText(mLikeAdapter.data))
        } else {
            mLikeAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so the list reloads after returning from a
        // profile page.
        refreshing()
    }
}
