/*
 * Binds the profile photo grid on the edit-info screen. Each item becomes one of three things: an
 * add placeholder, a local file that has no id yet, or a remote image resized to 200x200. Clicks
 * on the image and on the delete label go to the host's child-click listener.
 */
package com.calnelio.play.ui.mine.editinfo

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calnelio.play.R
import com.calnelio.play.common.bean.EditInfoBean
import com.calnelio.play.common.glide.GlideImageLoader
import com.calnelio.play.common.utils.AppUtils
import com.calnelio.play.common.utils.StringUtils

class EditInfoImgAdapterNew : BaseQuickAdapter<EditInfoBean.UserImgsBean, BaseViewHolder>(R.layout.item_edit_info_img) {

    init {
        addChildClickViewIds(R.id.item_img)
        addChildClickViewIds(R.id.tv_img_delete)
    }

    override fun convert(holder: BaseViewHolder, item: EditInfoBean.UserImgsBean) {
        // An item with neither a remote URL nor a local path is the add slot. It shows the add
        // icon, hides delete and stops binding.
        if (item.imgUrl.isNullOrEmpty()) {
            if (item.localPath.isNullOrEmpty()) {
                GlideImageLoader.load(
                    context,
                    R.mipmap.ic_add_img,
                    holder.getView<ImageView>(R.id.item_img)
                )
                holder.setVisible(R.id.tv_img_delete, false)
                return
            }
        }

        // An empty id means the image was picked locally, so the local path is loaded instead of
        // the remote URL.
        if (item.id.isNullOrEmpty()) {
            GlideImageLoader.load(
                context,
                item.localPath,
                holder.getView<ImageView>(R.id.item_img)
            )
        } else {

            GlideImageLoader.load(
                context,
                StringUtils.getAliImageUrl(
                    item.imgUrl,
                    "?x-oss-process=image/resize,w_200,h_200/bright,15/format,webp"
                ),
                holder.getView<ImageView>(R.id.item_img)
            )
        }



        // Delete is hidden for female users when the adapter holds two items or fewer: with 2
        // items it is hidden, with 3 it is shown. Both branches set visibility because holders are
        // reused.
        if (itemCount <= 2 && AppUtils.isFemale()) {
            holder.setVisible(R.id.tv_img_delete, false)
        } else {
            holder.setVisible(R.id.tv_img_delete, true)
        }
    }

}
