/*
 * Lists UserPrivacy rows as a name plus a switch, and reports each switch change to a single
 * registered listener along with the row's item and adapter position.
 */
package com.calnelio.play.ui.mine.setting.privacy

import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.calnelio.play.R
import com.calnelio.play.databinding.ItemPrivacySettingBinding
import com.calnelio.play.ui.mine.UserPrivacy

class PrivacyAdapter :
    BaseQuickAdapter<UserPrivacy, BaseDataBindingHolder<ItemPrivacySettingBinding>>(R.layout.item_privacy_setting) {

    /**
     * Holds at most one listener. A later set call replaces it, and changes made before any set
     * call are not reported.
     */
    private var listener: OnCheckedChangeListener? = null

    init {
        //根据ViewId进行筛选
        addChildClickViewIds(R.id.switch_status)
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseDataBindingHolder<ItemPrivacySettingBinding>, item: UserPrivacy) {
        holder.dataBinding?.apply {
            tvPrivacyName.text = item.privacyName
            switchStatus.setOnCheckedChangeListener(null)
            switchStatus.isChecked = item.status
            // Attached after isChecked is set, so restoring the saved state runs no row's
            // callback. The position is read when the switch changes, not at bind time.
            switchStatus.setOnCheckedChangeListener { _, isChecked ->
                listener?.onCheckedChange(item, isChecked, holder.adapterPosition)
            }
            // Subtracting the headers turns the adapter position into a data index, so only the
            // last item hides its divider. For example, with one header and three items, position
            // 3 gives 2, which equals size - 1.
            viewLineBottom.isVisible = holder.adapterPosition - headerLayoutCount != data.size - 1
        }
    }

    interface OnCheckedChangeListener {
        fun onCheckedChange(userPrivacy: UserPrivacy, isChecked: Boolean, position: Int)
    }
}
