/*
 * Binds each comment of a dynamic's comment list into an item_dynamic_comment row, and gets
 * load-more paging through LoadMoreModule. For each item, convert fills in the user name, a
 * circular avatar, a relative post time and the comment text. It then styles an age badge from the
 * sex and age fields. Second-tier comments are drawn as a colored reply line naming the user being
 * answered, while other comments show their content as plain text.
 */
package com.calnelio.play.ui.dynamic.detail

import android.content.Context
import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.calnelio.play.R
import com.calnelio.play.common.bean.EvaluateListBean
import com.calnelio.play.common.glide.GlideImageLoader
import com.blankj.utilcode.util.SpanUtils
import com.calnelio.play.common.utils.StringUtils
import com.calnelio.play.common.utils.TimeUtils
import com.calnelio.play.databinding.ItemDynamicCommentBinding

class DynamicDetailCommentAdapter(private val mContext: Context) :
    BaseQuickAdapter<EvaluateListBean.EvaluateList, BaseDataBindingHolder<ItemDynamicCommentBinding>>(R.layout.item_dynamic_comment),
    LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemDynamicCommentBinding>, item: EvaluateListBean.EvaluateList) {
        val binding = holder.dataBinding
        // If dataBinding is null, the safe call skips the whole block and the row keeps whatever
        // it showed before.
        binding?.run {
            tvUserName.text = item.userName

            // StringUtils.getAliImageUrl gets an image-processing query added to headImg, which
            // asks for a resized 400 by 400 webp version rather than the original.
            GlideImageLoader.loadAdapterCircle(
                mContext,
                StringUtils.getAliImageUrl(
                    item.headImg,
                    "?x-oss-process=image/resize,w_400,h_400/bright,15/format,webp"
                ),
                binding.ivUserIcon
            )

            // The time is worked out from insdt against the clock at bind time, so the text is
            // fixed until the row is bound again.
            tvCommentTime.text = TimeUtils.getDynamicTime(item.insdt, TimeUtils.getCurTimeMills())

            //二季评论
            if (item.tier != null && item.tier == "2") {
                // tvReplyComment is given toUserName but stays hidden, because the name appears
                // inside the styled content instead.
                tvReplyCommentTitle1.visibility = View.GONE
                tvReplyComment.visibility = View.GONE
                tvReplyComment.text = item.toUserName
                // If content or toUserName is null, tvCommentContent shows the plain content.
                tvCommentContent.text = item.content
                if (item.content != null && item.content != null && item.toUserName != null) {
                    // Replaces the plain text set above with a span like 回复Tom：hi, where only the
                    // name is light blue and the rest is dark gray.
                    SpanUtils.with(tvCommentContent)
                        .append("回复")
                        .setForegroundColor(Color.parseColor("#333333"))
                        .append(item.toUserName)
                        .setForegroundColor(Color.parseColor("#A2D0FF"))
                        .append("：")
                        .setForegroundColor(Color.parseColor("#333333"))
                        .append(item.content)
                        .setForegroundColor(Color.parseColor("#333333"))
                        .create()
                }
            } else {
                // Rows are recycled, so this branch must reset the views and content that an
                // earlier tier-2 item may have set.
                tvReplyCommentTitle1.visibility = View.GONE
                tvReplyComment.visibility = View.GONE
                tvCommentContent.text = item.content
            }

            // A null sex becomes empty and a null age becomes "0", so none of the checks below see
            // null.
            val sex = item.sex ?: ""
            val age = item.age ?: "0"

            binding.tvUserYearOld.visibility =
                if (sex.isNotEmpty()) View.VISIBLE else View.GONE

            if (sex.isNotEmpty() && sex == "1") {
                binding.tvUserYearOld.setBackgroundResource(R.mipmap.bg_dynamic_sex_1)
            } else {
                binding.tvUserYearOld.setBackgroundResource(R.mipmap.bg_dynamic_sex_2)
            }


            tvUserYearOld.setBackgroundResource(if (sex.isNotEmpty() && sex == "1") R.mipmap.bg_dynamic_sex_1 else R.mipmap.bg_dynamic_sex_2)
            tvUserYearOld.text = age
            // This overrides the sex-based visibility set above. An age of "25" shows the badge,
            // while null, "0" or a non-numeric "abc" all parse to 0 and hide it.
            tvUserYearOld.visibility =
                if ((age.toIntOrNull() ?: 0) > 0) View.VISIBLE else View.GONE
            // The background uses the same choice as before: sex "1" picks the _1 background, and
            // any other value, including empty, picks _2.
            binding.tvUserYearOld.setBackgroundResource(
                if (sex.isEmpty() || sex != "1") R.mipmap.bg_dynamic_sex_2 else R.mipmap.bg_dynamic_sex_1
            )

            // The left icon follows the same sex rule, so the badge background and icon always
            // match.
            binding.tvUserYearOld.setCompoundDrawablesWithIntrinsicBounds(
                if (sex.isNotEmpty() && sex == "1") R.mipmap.ic_user_sex_1 else R.mipmap.ic_user_sex_2,
                0,
                0,
                0
            )
        }
    }

}
