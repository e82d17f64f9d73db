/*
 * Binds each certification row from a MineCertificationBean. convert first resets the row to the
 * unverified look: red status text, the unverified label, the arrow shown and the failure reason
 * hidden. It then hands the row's approval record to init, which overwrites the status text, its
 * color, the arrow and the failure reason based on checkStatus. The companion maps status codes to
 * labels for init and for any other caller.
 */
package com.calnelio.play.ui.mine.certification

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.calnelio.play.R
import com.calnelio.play.common.bean.MineVerBean
import com.calnelio.play.databinding.ItemCertificationBinding
import com.calnelio.play.ui.mine.MineCertificationBean
import ext.gone
import ext.invisible
import ext.visible

class MineCertificationAdapter(private val mContext: Context) : BaseQuickAdapter<MineCertificationBean, BaseDataBindingHolder<ItemCertificationBinding>>(R.layout.item_certification) {
    companion object {
        const val STATUS_VERIFIED = "1"
        const val STATUS_UNDER_REVIEW = "0"

        @JvmStatic
        fun getUserApproveStatusText(status: String): String {
            return when (status) {
                STATUS_UNDER_REVIEW -> "审核中"
                STATUS_VERIFIED -> "已认证"
                else -> "未认证"
            }
        }
    }

    private fun init(bean: MineVerBean.UserApproveListBean?, holder: BaseDataBindingHolder<ItemCertificationBinding>) {
        // A null record or a blank approveType returns early, so the row keeps convert's
        // unverified defaults.
        if (bean == null || bean.approveType.isNullOrBlank()) {
            return
        }
        holder.dataBinding?.apply {
            when (bean.checkStatus) {
                STATUS_VERIFIED -> {
                    tvFailReason.gone()
                    // invisible rather than gone keeps the arrow's space, so the status text does
                    // not shift between states.
                    ivRightArrow.invisible()
                    tvStatus.setTextColor(Color.parseColor("#2FB1F2"))
                }
                STATUS_UNDER_REVIEW -> {
                    ivRightArrow.invisible()
                    tvFailReason.gone()
                    tvStatus.setTextColor(Color.parseColor("#F28A2F"))
                }
                else -> {
                    // The failure reason only appears for codes other than "0" and "1", and only
                    // when remark is non-empty.
                    if (TextUtils.isEmpty(bean.remark)) tvFailReason.gone() else {
                        tvFailReason.visible()
                        tvFailReason.text = bean.remark
                    }
                    ivRightArrow.visible()
                    tvStatus.setTextColor(Color.parseColor("#F95865"))
                }
            }
            // The label comes from the same checkStatus as the color chosen above, so text and
            // color always agree.
            tvStatus.text = getUserApproveStatusText(bean.checkStatus)
        }
    }

    override fun convert(holder: BaseDataBindingHolder<ItemCertificationBinding>, item: MineCertificationBean) {
        val userApprove = item.userApprove
        holder.dataBinding?.apply {
            tvTypeName.text = item.name
            // These resets are needed because holders are recycled; without them a previous row's
            // reason text or hidden arrow would carry over.
            tvFailReason.gone()
            ivRightArrow.visible()
            tvStatus.text = "未认证"
            tvDesc.text = item.desc
            tvStatus.setTextColor(Color.parseColor("#F95865"))
            // Positions 0 through 5 all call init the same way. Any other position, including
            // RecyclerView's -1 for a holder with no position, keeps the defaults.
            when (holder.adapterPosition) {
                0 -> { //手机认证
                    init(userApprove, holder)
                }
                1 -> { //真人认证
                    init(userApprove, holder)
                }
                2 -> { //实名认证
                    init(userApprove, holder)
                }
                3 -> {
                    init(userApprove, holder)
                }
                4 -> {
                    init(userApprove, holder)
                }
                5 -> {
                    init(userApprove, holder)
                }
                else -> {}
            }
        }
    }
}
