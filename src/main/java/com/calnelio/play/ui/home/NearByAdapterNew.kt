package com.calnelio.play.ui.home

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calnelio.play.R
import com.calnelio.play.common.bean.RecommendMaleBean.UserListBean
import com.calnelio.play.common.glide.GlideImageLoader
import com.calnelio.play.common.utils.AppUtils
import com.calnelio.play.common.utils.StringUtils

/**
 * The nearby list (NearbyFragment, two columns): avatar, name, age, distance and online state, a
 * like button and, for female users, the greet/chat button. Load-more paging comes from
 * LoadMoreModule.
 */
class NearByAdapterNew : BaseQuickAdapter<UserListBean, BaseViewHolder>(R.layout.item_nearby), LoadMoreModule {
    private val logTag = "NearByAdapter"

    init {
        addChildClickViewIds(R.id.tv_like_num)
        addChildClickViewIds(R.id.tv_chat)
    }

    override fun convert(holder: BaseViewHolder, item: UserListBean) {
        refreshPart(holder, item)
        holder.setText(R.id.tv_user_name, item.nickname)
        holder.setText(R.id.tv_year_old, item.age.toString())
        val distance = item.distance
        holder.setText(R.id.tv_distance, if (distance == null) item.city else distance.value.toString() + distance.unit)
        holder.setText(R.id.tv_user_status, when (item.isOnline) {
            "1" -> "在线"
            "2" -> "离开"
            "3" -> "刚刚活跃"
            else -> ""
        })
        GlideImageLoader.load(
            context,
            StringUtils.getAliImageUrl(item.headImg, "?x-oss-process=image/resize,w_400,h_400/bright,15/format,webp"),
            holder.getView<ImageView>(R.id.iv_user_image))
        val tvChat = holder.getView<AppCompatTextView>(R.id.tv_chat)
        if (AppUtils.isFemale()) {
            tvChat.visibility = View.VISIBLE
            // Greet "1" offers a greeting, anything else opens the chat (NearbyFragment reads the label).
            tvChat.text = if (item.greet == "1") RecommendAdapterNew.ACCOSTED else RecommendAdapterNew.CHAT
        } else {
            tvChat.visibility = View.GONE
        }
    }

    override fun convert(holder: BaseViewHolder, item: UserListBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        refreshPart(holder, item)
    }

    private fun refreshPart(holder: BaseViewHolder, item: UserListBean) {
        val like = holder.getView<AppCompatTextView>(R.id.tv_like_num)
        like.isSelected = item.like == "1"
        like.text = item.likeCount.toString()
    }

    /**
     * Rebinds only the like state of the row at data index pos (the header count is added).
     */
    fun notifyPartUiByPos(pos: Int) {
        notifyItemChanged(headerLayoutCount + pos, logTag)
    }
}
