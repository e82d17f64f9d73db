/*
 * Binds guard rows into the item_my_guard data-binding layout: a circular avatar requested with a
 * 400x400 resize suffix, the nickname, a consecutive-days line and an expiry label. A holder with
 * no binding is left unbound. Every branch of the expiry check writes both expiry views, so a
 * recycled row drops the previous item's state.
 */
package com.calnelio.play.ui.mine.myguard

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.calnelio.play.R
import com.calnelio.play.common.glide.GlideImageLoader
import com.calnelio.play.common.utils.StringUtils
import com.calnelio.play.databinding.ItemMyGuardBinding
import com.calnelio.play.ui.mine.myguard.bean.MyGuardBean

class GuardAdapter : BaseQuickAdapter<MyGuardBean.ListBean, BaseDataBindingHolder<ItemMyGuardBinding>>(R.layout.item_my_guard,null), LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemMyGuardBinding>, item: MyGuardBean.ListBean) {
        holder.dataBinding?.let {
            GlideImageLoader.loadAdapterCircle(
                context,
                StringUtils.getAliImageUrl(
                    item.headImg, "?x-oss-process=image/resize,w_400,h_400/bright," +
                            "15/format,webp"
                ),
                it.ivHead
            )
            it.tvName.text = item.nickname
            // Reads "guarded N days in a row", so activeDays 7 gives 已连续守护7天.
            it.tvGuardTime.text = "已连续守护${item.activeDays}天"
            // Statuses 1 and 2 show expiry state. Any other value hides tvGuardStatus and
            // clears tvGuardInvalid.
            if (item.expireStatus == 1) {//1-即将失效 2-已失效
                it.tvGuardStatus.visibility = View.VISIBLE
                // Zero days left shows the about-to-expire text instead of "0天失效". expireDays 3
                // gives "3天失效".
                if (item.expireDays == 0) {
                    it.tvGuardInvalid.text = "即将失效"
                } else {
                    it.tvGuardInvalid.text = "${item.expireDays}天失效"
                }
            } else if (item.expireStatus == 2) {
                it.tvGuardStatus.visibility = View.GONE
                it.tvGuardInvalid.text = "守护已失效"
            } else {
                it.tvGuardStatus.visibility = View.GONE
                it.tvGuardInvalid.text = ""
            }
        }
    }
}
