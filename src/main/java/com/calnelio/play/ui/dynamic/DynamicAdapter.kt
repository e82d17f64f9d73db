/*
 * Binds each DynamicList into an item_dynamic data-binding row: the image grid, text, gift and
 * comment counts, relative time, and the author's name, age, sex styling, avatar and greet image.
 * Image URLs go through StringUtils.getAliImageUrl with a resize or format query suffix, or an
 * empty suffix for full views. Child view ids are registered in init so the host's child-click
 * listener receives taps on them, while the avatar and grid images start activities directly.
 * LoadMoreModule adds BaseQuickAdapter's load-more support.
 */
package com.calnelio.play.ui.dynamic

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.calnelio.play.AppContext
import com.calnelio.play.R
import com.calnelio.play.common.glide.GlideImageLoader
import com.calnelio.play.common.utils.StringUtils
import com.calnelio.play.common.utils.TimeUtils
import com.calnelio.play.databinding.ItemDynamicBinding
import com.calnelio.play.ui.home.userinfo.UserInfoActivity
import com.calnelio.play.ui.home.userinfo.img.ImageListShowActivity

/**
 * mContext is used for image loading and for starting activities from clicks.
 */
class DynamicAdapter(private val mContext: Context) : BaseQuickAdapter<DynamicList, BaseDataBindingHolder<ItemDynamicBinding>>(R.layout.item_dynamic), LoadMoreModule {


    /**
     * Rewrites the array in place and returns the same array. For example, ["a.jpg", "b.jpg"] with
     * suffix s becomes [getAliImageUrl("a.jpg", s), getAliImageUrl("b.jpg", s)].
     */
    private fun setImgPath(strings: Array<String>, imageThumbType: String): Array<String> {
        for (i in strings.indices) {
            strings[i] = StringUtils.getAliImageUrl(strings[i], imageThumbType)
        }
        return strings
    }


    init {
        // Taps on these ids go to the adapter's child-click listener set by the host.
        addChildClickViewIds(R.id.tv_gift_count, R.id.iv_user_icon, R.id.tv_gift_count, R.id.iv_other, R.id.tv_comment_count, R.id.tv_to_im)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ItemDynamicBinding>, item: DynamicList) {

        holder.dataBinding?.run {


            // Comma-separated URLs; an empty string splits into one empty element, so the grid
            // gets one entry.
            val dynamicImgs = item.dynamicImgs.split(",").toTypedArray()

            // Thumbnail suffix for the grid: 500x500 resize, brightness 15, webp.
            val imgType = "?x-oss-process=image/resize,w_500,h_500/bright,15/format,webp"
            nineGridLayout.setUrlList(setImgPath(dynamicImgs, imgType).toMutableList())
            tvDynamicText.text = item.dynamicTitle
            tvGiftCount.text = item.giftCount.toString()
            tvCommentCount.text = item.evaluateCount.toString()


            // Formatted relative to the current time.
            val dynamicTime = TimeUtils.getDynamicTime(item.insdt, TimeUtils.getCurTimeMills())
            tvTimeAndDistance.text = dynamicTime

            // Names longer than 7 characters are cut, for example "abcdefghij" becomes
            // "abcdefg...".
            if (item.nickname.length > 7) {
                tvUserName.text = item.nickname.substring(0, 7) + "..."
            } else {
                tvUserName.text = item.nickname
            }

            tvUserYearOld.text = item.age
            val url = StringUtils.getAliImageUrl(
                item.headImg,
                "?x-oss-process=image/resize,w_200,h_200/circle,r_100/bright,15/format,webp"
            )
            GlideImageLoader.loadAdapterCircle(mContext, url, ivUserIcon)
            // The badge is hidden only when approve is non-empty and not "1"; "" or "1" shows it,
            // "0" hides it.
            tvVer.visibility =
                if (item.approve.length > 0 && item.approve != "1") View.INVISIBLE else View.VISIBLE
            // sex "1" picks the _1 resources; any other value, empty included, picks _2.
            tvUserYearOld.setBackgroundResource(if (item.sex.length > 0 && item.sex == "1") R.mipmap.bg_dynamic_sex_1 else R.mipmap.bg_dynamic_sex_2)
            tvUserYearOld.setCompoundDrawablesWithIntrinsicBounds(
                    if (item.sex.isNotEmpty() && item.sex == "1") R.mipmap.ic_user_sex_1 else R.mipmap.ic_user_sex_2,
                    0,
                    0,
                    0
            )

            // The raw string is split again because the earlier array was rewritten with thumbnail
            // URLs; the viewer gets the empty-suffix URLs and opens at the tapped index.
            nineGridLayout.setOnImgClickListener { _, clickPosition, _ ->
                val split = item.dynamicImgs.split(",").toTypedArray()
                val setImgPath = setImgPath(split, "")
                ImageListShowActivity.start(
                        mContext,
                        ArrayList(mutableListOf(*setImgPath)),
                        clickPosition
                )
            }

            // The message button is hidden on the user's own posts; ivToIm is GONE in both
            // branches.
            if (item.userId == AppContext.getInstance().currentUserId) {
                ivToIm.visibility = View.GONE
                tvToIm.visibility = View.GONE

            } else {
                ivToIm.visibility = View.GONE
                tvToIm.visibility = View.VISIBLE
            }
            ivUserIcon.setOnClickListener {
                UserInfoActivity.start(mContext, item.userId)
            }

            // 初始化图片
            if (item.greetImgUrl.isNullOrEmpty()) {
                ivGreetImg.visibility = View.GONE
            } else {
                ivGreetImg.visibility = View.VISIBLE
                GlideImageLoader.load(mContext, StringUtils.getAliImageUrl(item.greetImgUrl, ""), ivGreetImg)
            }

        }
    }


}
