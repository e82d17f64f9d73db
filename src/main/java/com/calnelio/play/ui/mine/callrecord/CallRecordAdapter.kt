/*
 * Binds call-history rows for a list that can load more pages. Each row shows a circular avatar,
 * the nickname, an intimacy score, a formatted time and a colored status line. Two string codes on
 * the item decide the status line: connectType chooses green with the yes icon or red with the no
 * icon, and callType chooses the video or voice label.
 */
package com.calnelio.play.ui.mine.callrecord

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.calnelio.play.R
import com.calnelio.play.common.bean.CallRecordBean
import com.calnelio.play.common.glide.GlideImageLoader
import com.calnelio.play.common.utils.StringUtils
import com.calnelio.play.common.utils.TimeUtils
import com.calnelio.play.databinding.ItemCallRecordBinding

class CallRecordAdapter(val mContext: Context) : BaseQuickAdapter<CallRecordBean.DataBean, BaseDataBindingHolder<ItemCallRecordBinding>>(R.layout.item_call_record), LoadMoreModule {
    /**
     * Only TYPE_CONNECTED and CALL_TYPE_VIDEO are tested, so any other value, including null,
     * falls into the unconnected branch or the voice label.
     */
    companion object {
        const val CALL_TYPE_VOICE = "1"
        const val CALL_TYPE_VIDEO = "2"
        const val TYPE_CONNECTED = "1"
        const val TYPE_UNCONNECTED = "2"
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ItemCallRecordBinding>, item: CallRecordBean.DataBean) {
        // If dataBinding is null, the row is left unbound.
        holder.dataBinding?.apply {
            GlideImageLoader.loadAdapterCircle(
                mContext,
                StringUtils.getAliImageUrl(item.headImg,"?x-oss-process=image/resize,w_400,h_400/bright,15/format,webp"),
                ivUserIcon)
            tvUserName.text = item.nickname
            tvIntimateNum.text = "亲密度${item.intimate}"
            tvTime.text = TimeUtils.getTimeShowString(item.insdt, true)
            // For example, connectType "1" with callType "2" gives green 视频·已接通, and connectType
            // "2" with callType "1" gives red 语音·未接通.
            if (item.connectType == TYPE_CONNECTED) {
                tvCallStatus.setTextColor(Color.parseColor("#15B957"))
                tvCallStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_call_yes, 0, 0, 0)
                tvCallStatus.text = "${if (CALL_TYPE_VIDEO == item.callType) "视频" else "语音"}·已接通"
            } else {
                tvCallStatus.setTextColor(Color.parseColor("#ED305A"))
                tvCallStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_call_no, 0, 0, 0)
                tvCallStatus.text = "${if (CALL_TYPE_VIDEO == item.callType) "视频" else "语音"}·未接通"
            }
        }
    }
}
