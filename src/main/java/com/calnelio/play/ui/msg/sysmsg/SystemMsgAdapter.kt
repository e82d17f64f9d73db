/*
 * Binds each system message to a list row. It fills in the title, text, formatted time and a
 * resized image. It first sets which views are visible by message type, then overrides the "look
 * detail" link and the content text according to the data.
 */
package com.calnelio.play.ui.msg.sysmsg

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.calnelio.play.R
import com.calnelio.play.common.bean.SystemMsgBean
import com.calnelio.play.common.glide.GlideImageLoader
import com.calnelio.play.common.utils.StringUtils
import com.calnelio.play.common.utils.TimeUtils
import com.calnelio.play.databinding.ItemSysMsgBinding

class SystemMsgAdapter(val mContext: Context) :
    BaseQuickAdapter<SystemMsgBean, BaseDataBindingHolder<ItemSysMsgBinding>>(R.layout.item_sys_msg) {

    override fun convert(holder: BaseDataBindingHolder<ItemSysMsgBinding>, item: SystemMsgBean) {
        holder.dataBinding?.let {
            it.tvActiveTitle.text = item.title
            it.tvActiveContent.text = item.messageText
            // Shows the timestamp as year-month-day hour:minute.
            it.tvPushTime.text = TimeUtils.formatTime(item.dateTime, "yyyy-MM-dd HH:mm")
            // Adds OSS processing parameters that resize the image to 200 by 200, brighten it and
            // convert it to webp. The image loads even for type "1", where it is then hidden.
            GlideImageLoader.load(
                mContext,
                StringUtils
                    .getAliImageUrl(
                        item.messageImgUrl,
                        "?x-oss-process=image/resize,w_200,h_200/bright,15/format,webp"
                    ),
                it.ivActiveImg
            )
            // Types "1" (text), "2" (image) and "3" (text with an activity image) choose the
            // visible views. Any other type keeps the visibility left on the recycled row.
            when (item.messageType) {
                "1" -> {//文字
                    it.tvActiveContent.visibility = View.VISIBLE
                    it.tvActiveTitle.visibility = View.VISIBLE
                    it.viewLine.visibility = View.VISIBLE
                    it.tvLookDetail.visibility = View.VISIBLE
                    it.ivActiveImg.visibility = View.GONE
                }
                "2" -> {//图片
                    it.tvActiveContent.visibility = View.GONE
                    it.tvActiveTitle.visibility = View.GONE
                    it.viewLine.visibility = View.GONE
                    it.tvLookDetail.visibility = View.GONE
                    it.ivActiveImg.visibility = View.VISIBLE
                }
                "3" -> {//带活动图
                    it.tvActiveContent.visibility = View.VISIBLE
                    it.tvActiveTitle.visibility = View.VISIBLE
                    it.viewLine.visibility = View.VISIBLE
                    it.tvLookDetail.visibility = View.VISIBLE
                    it.ivActiveImg.visibility = View.VISIBLE
                }

            }
            // Overrides the type-based choice: the link shows only when onClickUrl is non-null and
            // non-empty. For example, a type "3" message with a null url hides it.
            it.tvLookDetail.visibility = if (item.onClickUrl?.isEmpty() != false) View.GONE else View.VISIBLE
            it.tvLookDetail.text = item.linkContent
            // Also overrides the type: a null or empty messageText hides the content even for
            // types "1" and "3".
            it.tvActiveContent.visibility = if (item.messageText?.isNotEmpty() == true) View.VISIBLE else View.GONE
        }

    }
}
