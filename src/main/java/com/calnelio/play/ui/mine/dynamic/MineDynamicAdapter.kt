/*
 * Binds each entry of the user's own dynamic list. It turns the comma-separated image field into a
 * thumbnail grid, fills in the text, time and gift count, and routes taps. An image tap opens a
 * full-size viewer and a row tap opens the detail screen. Taps on the delete icon and the gift
 * count go to the host's child-click listener.
 */
package com.calnelio.play.ui.mine.dynamic

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calnelio.play.R
import com.calnelio.play.common.utils.StringUtils
import com.calnelio.play.common.utils.TimeUtils
import com.calnelio.play.common.widget.ninegrid.NineGridImageLayout
import com.calnelio.play.ui.dynamic.DynamicList
import com.calnelio.play.ui.dynamic.detail.DynamicDetailActivity
import com.calnelio.play.ui.home.userinfo.img.ImageListShowActivity

/**
 * 我的动态列表的Adapter，可删除
 */
class MineDynamicAdapter :
    BaseQuickAdapter<DynamicList, BaseViewHolder>(R.layout.item_mine_dynamic), LoadMoreModule {
    /**
     * Registering these ids makes the base adapter forward their clicks to the host instead of
     * handling them here.
     */
    init {
        addChildClickViewIds(R.id.iv_delete)
        addChildClickViewIds(R.id.tv_gift_count)
    }
    @SuppressLint("SimpleDateFormat")
    override fun convert(holder: BaseViewHolder, item: DynamicList) {

        val imgList = mutableListOf<String>()
        val allImgList = ArrayList<String>()
        // Each entry yields two URLs at the same index: a 500x500 webp thumbnail for the grid and
        // an unsuffixed one for the viewer. A tapped grid position therefore maps straight to its
        // full image.
        item.dynamicImgs.split(",").forEach {
            val imgUrl = StringUtils.getAliImageUrl(
                it,
                "?x-oss-process=image/resize,w_500,h_500/bright,15/format,webp"
            )
            imgList.add(imgUrl)
            allImgList.add(StringUtils.getAliImageUrl(it, ""))
        }
        val imgLayout = holder.getView<NineGridImageLayout>(R.id.nineGridLayout)
        imgLayout.setUrlList(imgList);
        imgLayout.setOnImgClickListener { view, position, urlList ->
            ImageListShowActivity.start(
                context,
                allImgList,
                position
            )
        }
        holder.getView<TextView>(R.id.tv_dynamic_text).text = item.dynamicTitle
        holder.getView<TextView>(R.id.tv_time_and_distance).text =
            TimeUtils.getDynamicTime(item.insdt, TimeUtils.getCurTimeMills())
        holder.getView<TextView>(R.id.tv_gift_count).text = item.giftCount.toString()
        holder.getView<TextView>(R.id.tv_comment_count).text = "评论"

        // A fresh listener is set on each bind because holders are reused, so the click always
        // carries the id of the item currently shown.
        holder.itemView.setOnClickListener {
            DynamicDetailActivity.start(context, item.id)
        }
    }
}
