/*
 * Binds each SettingItem to a row holding a setting bar, a switch and a bottom view, and reports
 * switch taps to one registered listener. The companion constants are row type codes, and
 * SettingViewModel compares item.type against some of them. Tapping the switch flips
 * item.switchStatus in place, rebinds the whole list, then calls the listener with the new state
 * and the row position. Taps on the bar itself go through the base adapter's child-click
 * mechanism, registered in init.
 */
package com.calnelio.play.ui.mine.setting

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.calnelio.component.base.parseHexColor
import com.calnelio.play.R
import com.calnelio.play.databinding.ItemSetting2Binding
import com.calnelio.play.ui.mine.SettingItem
import screen.ScreenKit

class SettingAdapterNew : BaseQuickAdapter<SettingItem, BaseDataBindingHolder<ItemSetting2Binding>>(R.layout.item_setting2, null) {

	companion object {
		const val BLACKLIST = 1//黑名单
		const val PRIVACY_SETTING = 2//隐私保护
		const val BEAUTY_SETTING = 3//个人美容设置
		const val NEW_MSG_TIPS = 4//新消息未读提醒
		const val RECEIVE_VOICE_CALL = 5//接收声音通话
		const val RECEIVE_VIDEO_CALL = 6//接收视频通话
		const val ONLINE_NOTIFICATION = 7//再次上线通知
		const val ONLINE_NOTIFICATION_SOUND = 8//上线通知提示音
		const val NOTIFICATION_AUTHORITY = 9//通知权限
		const val CHECK_UPDATES = 10//检查更新
		const val CONTACT_CUSTOMER_SERVICE = 11//联系客服
		const val ACCOUNT_AND_SAFETY = 12//账号安全
		const val MY_INCOME = 13//我的收入
		const val NEW_MSG_TIPS_SOUND = 14 //新消息提示音
		const val COST_SETTING = 15 //消费设置
		const val FEET_BACK = 16 // 意见反馈

	}

	/**
	 * Registers setting_bar so that taps on it reach any child-click listener set on this adapter.
	 */
	init {
		addChildClickViewIds(R.id.setting_bar)
	}

	/**
	 * Holds at most one listener, and each call to setOnCheckedChangeListener replaces the
	 * previous one.
	 */
	private var listener: OnCheckedChangeListener? = null

	fun setOnCheckedChangeListener(listener: OnCheckedChangeListener) {
		this.listener = listener
	}

	override fun convert(holder: BaseDataBindingHolder<ItemSetting2Binding>, item: SettingItem) {
		val itemSetting2Binding = holder.dataBinding
		itemSetting2Binding?.apply {
			settingBar.setLeftText(item.leftText)
			settingBar.setRightText(item.rightText)
			settingBar.setRightTextColor("#8F8F8F".parseHexColor())
			// Both branches set the same arrow drawable; when it should not show, it is tinted
			// white instead of being removed.
			if (item.isShowRightDrawable) {
				settingBar.setRightDrawable(R.mipmap.ic_arrow_right_gray)
				settingBar.setRightDrawableTint("#8F8F8F".parseHexColor())
			} else {
				settingBar.setRightDrawable(R.mipmap.ic_arrow_right_gray)
				settingBar.setRightDrawableTint("#FFFFFF".parseHexColor())
			}
			// Rows that end a group show viewBottom and a lighter divider line, while other rows
			// hide it and get a darker divider inset by 15dp.
			if (item.isSHowGroupDivider) {
				settingBar.setLineColor("#F8F7F7".parseHexColor())
				viewBottom.visibility = View.VISIBLE
			} else {
				settingBar.setLineColor("#EBEBEB".parseHexColor())
				settingBar.setLineMargin(ScreenKit.dpToPx(15f))
				viewBottom.visibility = View.GONE
			}
			switchSetting.visibility = if (item.isShowSwitch) View.VISIBLE else View.GONE
			// This is set on every bind because holders are reused, so a recycled switch would
			// otherwise keep the previous row's state.
			switchSetting.isChecked = item.switchStatus
			// The handler decides from item.switchStatus, not from the switch's own checked state,
			// and sets both to the opposite value. notifyDataSetChanged then redraws every row
			// from the model. The position is read at tap time and can be -1 (NO_POSITION) if the
			// row is being removed.
			switchSetting.setOnClickListener {
				val position = holder.adapterPosition
				if (item.switchStatus) {
					switchSetting.isChecked = false
					item.switchStatus = false
					notifyDataSetChanged()
					listener?.onCheckedChange(item, isChecked = false, position)
				} else {
					switchSetting.isChecked = true
					item.switchStatus = true
					notifyDataSetChanged()
					listener?.onCheckedChange(item, isChecked = true, position)
				}
			}
		}
	}

	interface OnCheckedChangeListener {
		fun onCheckedChange(item: SettingItem, isChecked: Boolean, position: Int)
	}

}
