/*
 * Shows the user's privacy switches as a list and sends each toggle to the server. initData
 * fetches the settings, and the observer set in initBinding turns each successful response into
 * rows with createData. Toggling a row goes through userAnonymitySetup, which writes the new
 * status back into that adapter row only when the request succeeds. A footer switch is kept apart
 * from this flow: it only reads and writes a local MMKV flag.
 */
package com.calnelio.play.ui.mine.setting.privacy

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.Switch
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.calnelio.component.base.launchAndCollect
import com.calnelio.play.Constants
import com.calnelio.play.R
import com.calnelio.play.common.base.AbsBaseActivity
import com.calnelio.play.common.bean.UserPrivacyBean
import com.calnelio.play.common.params.RequestParams
import com.calnelio.play.common.utils.AppConfigKits
import com.calnelio.play.common.utils.AppUtils
import com.calnelio.play.common.utils.LogKit
import com.calnelio.play.common.utils.MMKVUtils
import com.calnelio.play.databinding.ActivityPrivacyBinding
import com.calnelio.play.ui.mine.UserPrivacy

class PrivacyActivity : AbsBaseActivity<ActivityPrivacyBinding>(R.layout.activity_privacy) {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            // The intent carries no extras, so the screen gets all its data from its own fetch.
            val intent = Intent(context, PrivacyActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val viewModel: PrivacyViewModel by viewModels()
    /**
     * Assigned in initView; because it is lateinit, reading it before then throws.
     */
    private lateinit var individualizationSwitch: Switch
    /**
     * Shared by the RecyclerView, the toggle callback and userAnonymitySetup, which reads rows
     * back by their position.
     */
    val privacyAdapter: PrivacyAdapter = PrivacyAdapter()

    fun createData(bean: UserPrivacyBean?): ArrayList<UserPrivacy> {
        // A null bean gives an empty list, so setList clears every row instead of keeping old
        // ones.
        bean ?: return arrayListOf()
        var list: ArrayList<UserPrivacy> = arrayListOf()
        // Female users get five rows and everyone else gets three. Row order sets adapter
        // positions, so love anonymity sits at position 0 in the first branch and at 1 in the
        // second. Each row pairs a label with a switch state from the matching bean field and the
        // request type sent on toggle.
        if (AppUtils.isFemale()) {
            list.add(
                UserPrivacy(
                    getString(R.string.privacy_love_anonymity),
                    AppConfigKits.setSwitchStatus(bean.loveAnonymityStatus),
                    RequestParams.UserAnonymitySetup.LOVE_ANONYMITY.type()
                )
            )
            list.add(
                UserPrivacy(
                    getString(R.string.privacy_gift_anonymity),
                    AppConfigKits.setSwitchStatus(bean.giftAnonymityStatus),
                    RequestParams.UserAnonymitySetup.GIFT_ANONYMITY.type()
                )
            )
            list.add(
                UserPrivacy(
                    getString(R.string.privacy_hide_my_cost),
                    AppConfigKits.setSwitchStatus(bean.hideMyCostStatus),
                    RequestParams.UserAnonymitySetup.HIDE_MY_COST.type()
                )
            )
            list.add(
                UserPrivacy(
                    getString(R.string.privacy_hide_my_gift_wall),
                    AppConfigKits.setSwitchStatus(bean.hideMyGiftWallStatus),
                    RequestParams.UserAnonymitySetup.HIDE_GIFT_WALL.type()
                )
            )
            list.add(
                UserPrivacy(
                    getString(R.string.privacy_hide_my_income_level),
                    AppConfigKits.setSwitchStatus(bean.hideMyIncomeLevel),
                    RequestParams.UserAnonymitySetup.HIDE_MY_INCOME_LEVEL.type()
                )
            )
        } else {
            list.add(
                UserPrivacy(
                    getString(R.string.privacy_cost_anonymity),
                    AppConfigKits.setSwitchStatus(bean.costAnonymityStatus),
                    RequestParams.UserAnonymitySetup.COST_ANONYMITY.type()
                )
            )
            list.add(
                UserPrivacy(
                    getString(R.string.privacy_love_anonymity),
                    AppConfigKits.setSwitchStatus(bean.loveAnonymityStatus),
                    RequestParams.UserAnonymitySetup.LOVE_ANONYMITY.type()
                )
            )
            list.add(
                UserPrivacy(
                    getString(R.string.privacy_hide_my_cost_level),
                    AppConfigKits.setSwitchStatus(bean.hideMyCostLevel),
                    RequestParams.UserAnonymitySetup.HIDE_MY_COST_LEVEL.type()
                )
            )
        }
        return list
    }

    /**
     * position must be the index of the row that was toggled. Only the success handler changes the
     * row, so if the request does not succeed, this method leaves the row's stored status as it
     * was.
     */
    private fun userAnonymitySetup(type: String, openStatus: String, position: Int) {
        launchAndCollect({
            viewModel.userAnonymitySetup(type, openStatus)
        }) {
            setOnSuccess {
                //状态用一个
                val privacy = privacyAdapter.getItem(position)
                // This stores the status that was sent, so it matches what the server accepted.
                privacy.status = openStatus == AppConfigKits.getSwitchStatus(true)
                LogKit.Forest.i("responseSuccess: ${GsonUtils.toJson(privacy)}")
            }
        }
    }

    override fun initBinding() {
        // Each successful response rebuilds the whole list, replacing every row and its status.
        viewModel.userPrivacyLiveData.observeState(this) {
            setOnSuccess {
                privacyAdapter.setList(createData(it))
            }
        }
        privacyAdapter.setOnCheckedChangeListener(object : PrivacyAdapter.OnCheckedChangeListener {
            override fun onCheckedChange(item: UserPrivacy, isChecked: Boolean, position: Int) {
                LogKit.Forest.i("onCheckedChange: ${GsonUtils.toJson(item)}" + ",isChecked:$isChecked")
                // isChecked is turned into the server's status string before sending, and the
                // row's position goes along so the success handler updates that same item.
                userAnonymitySetup(
                    item.type,
                    AppConfigKits.getSwitchStatus(isChecked),
                    position
                )
            }
        })
    }

    override fun initData() {
        binding.toolbar.setNavigationIcon(R.mipmap.ic_back)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        // The result reaches the observer registered in initBinding, which fills the list.
        viewModel.userPrivacyList()
    }

    override fun initView() {
        binding.rvPrivacy.apply {
            layoutManager = LinearLayoutManager(this@PrivacyActivity)
            adapter = privacyAdapter
        }

        val inflater = LayoutInflater.from(this@PrivacyActivity)
        // The view is inflated with no parent, so inflation does not apply the layout's root
        // layout_ attributes.
        val view = inflater.inflate(R.layout.item_individualization_view, null, false)
        privacyAdapter.setFooterView(view)
        individualizationSwitch = view.findViewById<Switch>(R.id.switch_status)!!
        // The footer switch shows a locally stored flag that defaults to off. Its listener only
        // saves the new value and sends nothing to the server.
        individualizationSwitch.isChecked = MMKVUtils.getBoolean(Constants.HANG_CHANGE_INDIVIDUALIZATION, false)
        //个性化挂件开关
        individualizationSwitch.setOnCheckedChangeListener { button, isChecked ->
            MMKVUtils.saveBoolean(Constants.HANG_CHANGE_INDIVIDUALIZATION, isChecked)

        }

    }


}
