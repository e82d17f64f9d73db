/*
 * Binds each visitor record to a row showing a round avatar, a shortened nickname, the visit
 * count, the visit time as hours and minutes, the age with an optional description, and an
 * optional greeting image. Implementing LoadMoreModule gives the adapter the loadMoreModule that
 * the activity uses for paging and its end or failure states.
 */
package com.calnelio.play.ui.msg.wholook

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.calnelio.play.R
import com.calnelio.play.common.bean.VisitListCaseBean
import com.calnelio.play.common.glide.GlideImageLoader
import com.calnelio.play.common.utils.StringUtils
import com.calnelio.play.common.utils.TimeUtils
import com.calnelio.play.databinding.ItemWhoLookBinding
import java.text.SimpleDateFormat

class WhoLookAdapter(private val mContext: Context) :
    BaseQuickAdapter<VisitListCaseBean.VisitListBean, BaseDataBindingHolder<ItemWhoLookBinding>>(
        R.layout.item_who_look, null
    ), LoadMoreModule {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemWhoLookBinding>,
        item: VisitListCaseBean.VisitListBean
    ) {
        // When the holder has no data binding, nothing in the row is set.
        holder.dataBinding?.apply {
            // 头像
            val loadPath = StringUtils.getAliImageUrl(
                item.headImg,
                "?x-oss-process=image/resize,w_200,h_200/bright,15/format,webp"
            )
            // The avatar address is built by getAliImageUrl from headImg and the image-processing
            // query above, then loaded as a circle.
            GlideImageLoader.loadAdapterCircle(
                mContext,
                loadPath,
                ivUserIcon
            )

            // 昵称
            val nickname = item.nickname ?: "UNKNOWN"
            // A null nickname shows as UNKNOWN. A name longer than 7 characters is cut to its
            // first 7 plus dots, so "Alexandria" becomes "Alexand...", while a 7-character name
            // shows in full.
            tvUserName.text = if (nickname.isNotEmpty() && nickname.length > 7) {
                "${nickname.substring(0, 7)}..."
            } else nickname

            // 访问次数
            tvLookCount.text = item.visitCount.toString()
            // 时间、几岁
            tvLookTime.text = TimeUtils.milliseconds2String(
                item.visitTime,
                SimpleDateFormat("HH:mm")
            )
            val desc = item.desc ?: ""
            // The age is followed by 岁 and, only when desc is non-empty, by " | " and the desc.
            // Age 25 with desc "hi" gives "25岁 | hi"; with no desc it gives just "25岁".
            tvSignature.text =
                "${item.age}岁${if (desc.isNotEmpty()) " | $desc" else ""}"
            // Both branches set visibility because holders are reused: a view hidden for one
            // visitor must be shown again when the row is bound to a visitor who has a greeting
            // image. A null or empty greetImgUrl hides the view.
            if (TextUtils.isEmpty(item.greetImgUrl)) {
                ivGreetImg.visibility = View.GONE
            } else {
                ivGreetImg.visibility = View.VISIBLE
                GlideImageLoader.load(
                    mContext,
                    StringUtils.getAliImageUrl(item.greetImgUrl, ""),
                    ivGreetImg
                )
            }

        }
    }
}
