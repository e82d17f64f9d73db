/*
 * Binds each blacklisted user to a row with a round avatar, nickname and block date, and provides
 * the load-more module the activity pages with.
 */
package com.calnelio.play.ui.mine.setting.blacklist

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calnelio.play.R
import com.calnelio.play.common.bean.BlackListBean
import com.calnelio.play.common.glide.GlideImageLoader
import com.calnelio.play.common.utils.StringUtils
import com.calnelio.play.common.utils.TimeUtils
import java.text.SimpleDateFormat

class BlackListAdapter :
    BaseQuickAdapter<BlackListBean.UserBlackListBean, BaseViewHolder>(
        R.layout.item_black_list
    ), LoadMoreModule {
    init {
        // Registering this id makes taps on the remove button reach the activity's child-click
        // listener.
        addChildClickViewIds(R.id.btn_remove_black)
    }

    override fun convert(holder: BaseViewHolder, item: BlackListBean.UserBlackListBean) {
        // Resize, brightness and WebP parameters are appended to the avatar URL before it is
        // loaded as a circle.
        GlideImageLoader.loadAdapterCircle(
            context,
            StringUtils.getAliImageUrl(
                item.headImg,
                "?x-oss-process=image/resize,w_200,h_200/bright,15/format,webp"
            ), holder.getView<ImageView>(R.id.iv_user_icon)
        )
        // upddt is shown as the block time, formatted as yyyy-MM-dd.
        holder.setText(R.id.tv_user_name, item.nickname)
            .setText(
                R.id.tv_black_time,
                "拉黑时间：${
                    TimeUtils.milliseconds2String(
                        item.upddt,
                        SimpleDateFormat("yyyy-MM-dd")
                    )
                }"
            )
    }

}
