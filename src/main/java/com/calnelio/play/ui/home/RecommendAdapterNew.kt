/*
 * Binds recommended-user rows in a two-layout list, filling name, age badge, city or height,
 * online status, avatar, the tv_chat label and a badge image. A full bind runs refreshPart and
 * then initHolder. A partial bind, triggered by notifyPartUiByPos with logTag as payload, runs
 * only refreshPart, so the like state updates without requesting images again. The scrolling flag
 * is set from outside, and AppUtils.isFemale() picks which greet and badge logic runs.
 */
package com.calnelio.play.ui.home

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calnelio.play.R
import com.calnelio.play.common.bean.RecommendMaleBean.UserListBean
import com.calnelio.play.common.glide.GlideImageLoader
import com.calnelio.play.common.utils.AppUtils
import com.calnelio.play.common.utils.MMKVUtils
import com.calnelio.play.common.utils.StringUtils
import com.google.android.material.imageview.ShapeableImageView

class RecommendAdapterNew : BaseMultiItemQuickAdapter<UserListBean, BaseViewHolder>(null), LoadMoreModule {
    private val logTag = "RecommendAdapter"

    /**
     * Read only at bind time. Rows bound while it is true get cleared images and keep them until a
     * later full convert, since a payload bind does not reload images.
     */
    var scrolling = false

    companion object {
        const val ACCOSTED = "招呼"
        const val CHAT = "聊天"
    }

    init {
        // Registers these ids so taps on them go to the adapter's child click listener.
        this.addChildClickViewIds(R.id.tv_like_num)
        this.addChildClickViewIds(R.id.tv_chat)
        // Each item's itemType picks the layout: 0 maps to the male layout and 1 to the female
        // layout.
        addItemType(0, R.layout.item_home_recommend_male)
        addItemType(1, R.layout.item_home_recommend_female_new)
    }



    override fun convert(holder: BaseViewHolder, item: UserListBean) {
        refreshPart(holder, item)
        initHolder(holder, item)
    }

    /**
     * Skips initHolder, so avatar and badge images are not requested again on a payload update.
     */
    override fun convert(holder: BaseViewHolder, item: UserListBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        refreshPart(holder, item)
    }

    private fun initHolder(holder: BaseViewHolder, item: UserListBean) {
        holder.setText(R.id.tv_user_name, item.nickname)

        // gender_1 is the default, so a null sex gets the same icon and background as sex "1". Any
        // other non-null value gets gender_2 and the other background.
        var drawable  = context.resources.getDrawable(R.mipmap.ic_chat_room_gender_1)
        if (item?.sex != null){
            drawable = if (item?.sex == "1") {
                context.resources.getDrawable(R.mipmap.ic_chat_room_gender_1)
            }else{
                context.resources.getDrawable(R.mipmap.ic_chat_room_gender_2)
            }
            if (item?.sex == "1") {
                holder.getView<AppCompatTextView>(R.id.tv_year_old).setBackgroundResource(R.drawable.shape_year_old_male_msg_bg)
            }else{
                holder.getView<AppCompatTextView>(R.id.tv_year_old).setBackgroundResource(R.drawable.shape_year_old_msg_bg)
            }
        }else{
            holder.getView<AppCompatTextView>(R.id.tv_year_old).setBackgroundResource(R.drawable.shape_year_old_male_msg_bg)
        }

        // setCompoundDrawables draws nothing without bounds, so the drawable's minimum size is
        // applied first.
        drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        holder.getView<AppCompatTextView>(R.id.tv_year_old).setCompoundDrawables(drawable, null, null, null)
        holder.getView<AppCompatTextView>(R.id.tv_year_old).visibility = View.VISIBLE
        holder.getView<AppCompatTextView>(R.id.tv_year_old).setText(item.age.toString())

        // For a female current user the row shows city, made INVISIBLE rather than GONE when empty
        // so its space is kept. Otherwise it shows stature after a fixed label.
        if (AppUtils.isFemale()){
            holder.getView<TextView>(R.id.tv_city).visibility = if (TextUtils.isEmpty(item.city)) View.INVISIBLE else View.VISIBLE
            holder.getView<AppCompatTextView>(R.id.tv_city).setText(item.city)
        }else{
            holder.getView<AppCompatTextView>(R.id.tv_city).visibility = View.VISIBLE
            holder.setText(R.id.tv_city, "身高" + item.stature)
        }

        val drawableRed = context.resources.getDrawable(R.drawable.view_circle_green)
        val drawableGreen = context.resources.getDrawable(R.drawable.view_circle_green)
        val drawableYellow = context.resources.getDrawable(R.drawable.view_circle_yellow)
        drawableRed.setBounds(0, 0, drawableRed.minimumWidth, drawableRed.minimumHeight)
        drawableGreen.setBounds(0, 0, drawableGreen.minimumWidth, drawableGreen.minimumHeight)
        drawableYellow.setBounds(0, 0, drawableYellow.minimumWidth, drawableYellow.minimumHeight)

        val view = holder.getView<AppCompatTextView>(R.id.tv_user_status)
        // Only isOnline "1", "2" and "3" set the status dot and label.
        when (item?.isOnline) {
            "1" -> {
                view.setCompoundDrawables(drawableGreen, null, null, null)
                view.text = "在线"
            }
            "2" -> {
                view.setCompoundDrawables(drawableYellow, null, null, null)
                view.setText("离开")
            }
            "3" -> {
                view.setCompoundDrawables(drawableRed, null, null, null)
                view.text = "刚刚活跃"
            }
        }


        val ivVer = holder.getView<ImageView>(R.id.tv_people_ver)

        // Images are not loaded while the list is scrolling
        if(!scrolling){
            GlideImageLoader.load(
                context,
                StringUtils.getAliImageUrl(item.headImg, "?x-oss-process=image/resize,w_400,h_400/bright,15/format,webp"),
                holder.getView(R.id.iv_user_image))
        }else{
            // Clearing the image stops a recycled holder from showing the previous row's avatar.
            holder.getView<ShapeableImageView>(R.id.iv_user_image).setImageResource(0)
        }

        if (AppUtils.isFemale()) {
            val tvGreet = holder.getView<AppCompatTextView>(R.id.tv_chat)
            // For isOnline "1" or "3", greet "1" gives ACCOSTED and greet "2" gives CHAT, while
            // other greet values leave the text as it was. Every other isOnline value, null
            // included, gives CHAT.
            when(item?.isOnline){
                "1","3"->{
                    if (item?.greet == "1"){
                        tvGreet.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_home_accosted, 0, 0, 0)
                        tvGreet.text = ACCOSTED
                    }else if(item?.greet == "2"){
                        tvGreet.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_home_chat, 0, 0, 0)
                        tvGreet.text = CHAT
                    }
                }
                else -> {
                    tvGreet.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_home_chat, 0, 0, 0)
                    tvGreet.text = CHAT
                }
            }
            // Values "1", "2" and "3" load the badge URL stored in MMKV under "common",
            // "potential" and "pay". Each case returns, so the GONE below applies only to other
            // values, null included.
            when (item?.potential) {
                "1" -> {
                    ivVer.visibility = View.VISIBLE
                    ivVer.apply {
                        if(!scrolling){
                            GlideImageLoader.load(this@RecommendAdapterNew.context, StringUtils.getAliImageUrl(MMKVUtils.getString("common", ""),"?x-oss-process=image/resize,w_400,h_400/bright,15/format,webp"), this)
                        }else{
                            ivVer.setImageResource(0)
                        }
                    }
                    return
                }
                "2" -> {
                    ivVer.visibility = View.VISIBLE
                    ivVer.apply {
                        if(!scrolling){
                            GlideImageLoader.load(this@RecommendAdapterNew.context, StringUtils.getAliImageUrl(MMKVUtils.getString("potential", ""),"?x-oss-process=image/resize,w_400,h_400/bright,15/format,webp"), this)
                        }else{
                            ivVer.setImageResource(0)
                        }
                    }
                    return
                }
                "3" -> {
                    ivVer.visibility = View.VISIBLE
                    ivVer.apply {
                        if(!scrolling){
                            GlideImageLoader.load(this@RecommendAdapterNew.context, StringUtils.getAliImageUrl(MMKVUtils.getString("pay", ""),"?x-oss-process=image/resize,w_400,h_400/bright,15/format,webp"), this)
                        }else{
                            ivVer.setImageResource(0)
                        }
                    }
                    return
                }
            }
            ivVer.visibility = View.GONE
        }else{
            // For a male current user the badge is the row's own greetImgUrl, hidden when null or
            // empty.
            if (TextUtils.isEmpty(item?.greetImgUrl)){
                ivVer.visibility = View.GONE
            }else{
                ivVer.visibility = View.VISIBLE
                if(!scrolling){
                    GlideImageLoader.load(
                        context,
                        StringUtils.getAliImageUrl(item?.greetImgUrl, "?x-oss-process=image/resize,w_400,h_400/bright,15/format,webp"),
                        ivVer
                    )
                }else{
                    ivVer.setImageResource(0)
                }
            }

        }
    }

    /**
     * Runs on both full and payload binds and touches only type 0 rows, marking tv_like_num
     * selected when like is "1".
     */
    private fun refreshPart(helper: BaseViewHolder, item: UserListBean) {
        if (item.itemType == 0) {
            helper.getView<View>(R.id.tv_like_num).setSelected(item.like == "1")
        }
    }

    /**
     * pos indexes data. headerLayoutCount is added because adapter positions count header views
     * first, so with one header, pos 2 becomes 3.
     */
    fun notifyPartUiByPos(pos: Int) {
        notifyItemChanged(headerLayoutCount + pos, logTag)
    }

}
