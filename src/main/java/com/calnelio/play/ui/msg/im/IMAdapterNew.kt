package com.calnelio.play.ui.msg.im

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.calnelio.component.base.parseHexColor
import com.calnelio.play.R
import com.calnelio.play.common.glide.GlideImageLoader
import com.calnelio.play.common.utils.AppUtils
import com.calnelio.play.common.utils.LogKit
import com.calnelio.play.common.utils.NimKits
import com.calnelio.play.common.utils.StringUtils
import com.calnelio.play.common.utils.TimeUtils
import com.calnelio.play.databinding.ItemImMsgBinding
import com.calnelio.play.ui.msg.im.detail.gift.GiftAttachment
import com.calnelio.play.ui.msg.im.detail.gift.GuardAttachment
import com.calnelio.play.ui.msg.im.detail.gift.SafeTipsAttachment
import com.calnelio.play.ui.msg.im.detail.gift.ServerAttachment
import com.netease.nimlib.sdk.avchat.constant.AVChatType
import com.netease.nimlib.sdk.avchat.model.AVChatAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact

class IMAdapterNew: BaseQuickAdapter<RecentContact, BaseDataBindingHolder<ItemImMsgBinding>>(R.layout.item_im_msg),
    LoadMoreModule {

    private fun setUserInfo(binding: ItemImMsgBinding,avatar: String?,name:String?) {
        // A null avatar is passed as an empty string, and the suffix asks for a 200x200 WebP
        // thumbnail.
        GlideImageLoader.loadAdapterCircle(context, StringUtils.getAliImageUrl(avatar ?: "", "?x-oss-process=image/resize,w_200,h_200/bright,15/format,webp"), binding.ivUserIcon)
        binding.tvUserName.text = name ?: "未知用户"
    }

    override fun convert(holder: BaseDataBindingHolder<ItemImMsgBinding>, item: RecentContact) {
            holder.dataBinding?.let {
                val extension = NimKits.getRecentContactExtension(item)
                // With no extension, the interactive label, intimacy icon, avatar and name keep
                // whatever this recycled holder showed before.
                extension?.let { recentExtension ->
                    it.tvInteractive.isVisible = !AppUtils.isFemale()&&recentExtension.isInteractive
                    if (AppUtils.isFemale()){
                        // Resource 0 clears the icon so a recycled row does not keep another
                        // contact's mark.
                        it.tvIntimateNum.setImageResource( if ("1" == recentExtension.likesYou) R.mipmap.ic_msg_like_me else 0)
                    }else{
                        it.tvIntimateNum.setImageResource( if ("1" == recentExtension.youLike) R.mipmap.ic_msg_my_like else 0)
                    }
                    setUserInfo(it,recentExtension.avatar,recentExtension.name)
                }

                it.tvLastTime.text = TimeUtils.getTimeShowString(item.time, true)
                // INVISIBLE rather than GONE keeps the badge's space, so the layout does not shift
                // at zero unread.
                it.tvMsgNum.visibility = if (item.unreadCount==0) View.INVISIBLE else View.VISIBLE
                // Counts above 99 are capped, e.g. 150 shows as 99+.
                it.tvMsgNum.text = if (item.unreadCount > 99) "99+" else "${item.unreadCount}"
                val msgString = when (item.msgType) {
                    MsgTypeEnum.avchat -> {
                        // An avchat message without an AVChatAttachment shows an empty preview.
                        val attachment = item.attachment;
                        if (attachment is AVChatAttachment) {
                            when (attachment.type) {
                                AVChatType.VIDEO -> "[视频通话]"
                                AVChatType.AUDIO -> "[音频通话]"
                                else -> "[未知]"
                            }
                        } else {
                            ""
                        }
                    }
                    MsgTypeEnum.custom -> {
                        LogKit.i("item.attachment:%s", GsonUtils.toJson(item.attachment))
                        val content = when (val attachment = item.attachment) {
                            is GiftAttachment -> {
                                // Gift type "9" shows friend-request text instead of [礼物], phrased
                                // by whether the current user is female.
                                when (attachment.giftListBean.type) {
                                    "9" -> {
                                        if (AppUtils.isFemale()) "申请添加你为好友，等待你的回应~" else "已申请添加对方为好友，等待回应~"
                                    }
                                    else -> "[礼物]"
                                }
                            }
                            is ServerAttachment -> {
                                when (attachment.type) {
                                    5 -> "[已解锁语音和视频通话，快去畅聊吧]"
                                    else -> "[未知类型消息]"
                                }
                            }
                            is SafeTipsAttachment -> {
                                attachment.safeTips?.content ?: "[未知类型消息]"
                            }
                            is GuardAttachment -> {
                                var content = "[未知类型消息]"
                                attachment.guard.content?.let {
                                    content = it
                                    // Every # becomes the guard days value, e.g. "guard # days"
                                    // with days "7" reads "guard 7 days".
                                    if (it.contains("#"))
                                        content = it
                                        .replace(Regex("#"), attachment.guard.days)
                                }
                                LogKit.i("msg content:$content")
                                content
                            }
                            else -> "[未知类型消息]"
                        }
                        content
                    }
                    else -> item.content
                }
                it.tvLastMessage.text = msgString
                it.clRoot.setBackgroundColor(
                    if (item.tag == 1L) "#F7F7F7".parseHexColor() else "#FFFFFF".parseHexColor())
            }
    }
    /**
     * Rows match by contactId, but contents count as changed only when the "name" extension
     * differs, so a new time, unread count or message alone leaves a row unrebound.
     */
    open class DiffCallBack(private val mOldDatas: List<RecentContact>, private val mNewDatas: List<RecentContact>) :
        DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return mOldDatas.size
        }

        override fun getNewListSize(): Int {
            return mNewDatas.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return mOldDatas[oldItemPosition].contactId == mNewDatas[newItemPosition].contactId
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            //比较老数据与新数据中的某个字段，如果相同就不更新，不同再去更新
            return (NimKits.getExtensionData(mOldDatas[oldItemPosition], "name", "") as String) ==
                    (NimKits.getExtensionData(mNewDatas[newItemPosition], "name", "") as String)
        }

    }
}
