/*
 * Shows the settings screen as a list of rows built from locally stored values and later rebuilt
 * from the server's privacy response. Each row carries a numeric type; taps are routed on that
 * type to other screens or actions, and switch toggles are mapped to a setting key and sent to the
 * server. `initView` creates `settingAdapterNew` with default rows, `initBinding` wires observers
 * and listeners to it, and `initData` requests the privacy list that the observer turns into rows.
 * `initView` must therefore run before `initBinding`. The screen also handles logout, an update
 * check and a hidden five-tap shortcut to user search.
 */
package com.calnelio.play.ui.mine.setting

import android.Manifest
import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.calnelio.arch.app.base.ActivityStackManager
import com.calnelio.component.base.launchAndCollect
import com.calnelio.play.AppContext
import com.calnelio.play.BuildConfig
import com.calnelio.play.Constants
import com.calnelio.play.R
import com.calnelio.play.common.base.AbsBaseActivity
import com.calnelio.play.common.bean.AppVersionsBean
import com.calnelio.play.common.bean.UserPrivacyBean
import com.calnelio.play.common.dialog.UpdateVersionDialog
import com.calnelio.play.common.dialog.UpdateVersionLoadingDialog
import com.calnelio.play.common.params.RequestParams.UserAnonymitySetup
import com.calnelio.play.common.utils.AppConfigKits
import com.calnelio.play.common.utils.AppUtils
import com.calnelio.play.common.utils.LogKit
import com.calnelio.play.common.utils.MMKVUtils
import com.calnelio.play.common.utils.NotificationsUtils
import com.calnelio.play.common.utils.QiYuUtils
import com.calnelio.play.common.utils.SwitchHelper
import com.calnelio.play.common.widget.DialogUtils
import com.calnelio.play.databinding.ActivitySettingBinding
import com.calnelio.play.pop.PopConfirm
import com.calnelio.play.ui.home.HomeFragment
import com.calnelio.play.ui.login.LoginTelCodeActivity
import com.calnelio.play.ui.mine.SettingItem
import com.calnelio.play.ui.mine.charge.MaleChargeSettingActivity
import com.calnelio.play.ui.mine.income.IncomeActivity
import com.calnelio.play.ui.mine.setting.blacklist.BlackListActivity
import com.calnelio.play.ui.mine.setting.privacy.PrivacyActivity
import com.calnelio.play.ui.mine.setting.search.SearchUserActivity
import com.calnelio.play.ui.mine.web.WebViewActivity
import com.calnelio.play.ui.msg.im.detail.min.MinFloatServer
import ext.clicks
import com.permissionx.guolindev.PermissionX
import toast.ToastKit
import kit.setupToolbar
import androidx.core.os.bundleOf

/**
 * 设置
 */
class SettingActivity : AbsBaseActivity<ActivitySettingBinding>(R.layout.activity_setting) {
    /**
     * Assigned in `initView`; `initBinding` registers listeners on it, so reading it before
     * `initView` throws `UninitializedPropertyAccessException`.
     */
    lateinit var settingAdapterNew: SettingAdapterNew
    private val viewModel: SettingViewModel by viewModels()
    /**
     * Written by `requestPermisstion` for each denied permission, so only the last denied one
     * decides it; it is passed to `permissionsTipDialog`.
     */
    private var isNoAsk: Boolean = false

    /**
     * Shared backing list; each rebuild clears and refills it and then hands it to the adapter
     * with `setList`.
     */
    val settingList = mutableListOf<SettingItem>()

    /**
     * Holds the uptimes of the last `COUNTS` taps for `continuousClick`. It is set to null after a
     * trigger, so the next tap starts from a fresh zero-filled array.
     */
    var mHits: LongArray? = LongArray(COUNTS)

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SettingActivity::class.java))
        }

        // Together with `DURATION`, `continuousClick` fires when `COUNTS` taps land within
        // `DURATION` milliseconds.
        const val COUNTS = 5
        const val DURATION = 3000L
    }

    override fun beforeSetContentView() {
        super.beforeSetContentView()
        setupToolbar(this, binding.toolbar, false)
    }

    override fun initBinding() {
        // Hidden gesture: tapping this view quickly enough opens `SearchUserActivity` through
        // `continuousClick`.
        binding.spaceV.setOnClickListener {
            continuousClick(COUNTS, DURATION)
        }
        // A successful privacy response replaces the default rows with server values, and
        // `SwitchHelper` also stores those values.
        viewModel.userPrivacyLiveData.observeState(this) {
            onSuccess {
                settingList.clear()
                settingList.addAll(getItemData(it))
                settingAdapterNew.setList(settingList)

                SwitchHelper.saveSwitchStatus(it)
            }
        }
        // Receives the result of `viewModel.appVersions()`, which the type-10 row triggers.
        viewModel.appVersionsLiveData.observeState(this) {
            onSuccess {
                appVersions(it)
            }
        }
        settingAdapterNew.setOnItemChildClickListener { adapter, v, position ->
            position.takeIf { it >= 0 }?.takeIf { it < settingAdapterNew.data.size }?.let {
                val settingItem = settingAdapterNew.getItem(it)
                LogKit.Forest.i("setOnItemChildClickListener: ${GsonUtils.toJson(settingItem)}")
                // These type codes match the ones assigned in `getItemData`. Switch rows (types
                // 4–8 and 14) are handled by `onCheckedChange` instead.
                when (settingItem.type) {
                    1 -> {
                        AppUtils.umengEventObject(this, "even_blacklist")
                        BlackListActivity.start(this)
                    }

                    2 -> PrivacyActivity.start(this)
                    3 -> {
                        // Shows a pre-permission explanation dialog first; its callback starts the
                        // camera and audio permission request.
                        DialogUtils.getInstance().permissionsPreListDialog(
                            this@SettingActivity, false, true, true, true
                        ) {
                            requestPermisstion()
                        }
                    }
                    11 -> {
                        AppUtils.umengEventObject(this, "even_service_telation")
                        QiYuUtils.getInstance().gotoQiYuPage(this, MMKVUtils.getString("EXTRA_CUSTOMER_SERVICE_USER_ID", ""))
                    }
                    9 -> {
                        AppUtils.umengEventObject(this, "even_inform_jurisdiction")
                        PermissionsActivity.start(this)
                    }
                    10 -> {
                        AppUtils.umengEventObject(this, "even_check_update")
                        // The reply arrives through `appVersionsLiveData` above, which passes it
                        // to `appVersions`.
                        viewModel.appVersions()
                    }
                    12 -> AccountAndSafetyActivity.start(this)
                    13 -> IncomeActivity.start(this)
                    15 -> MaleChargeSettingActivity.start(this)
                }
            }
        }
        settingAdapterNew.setOnCheckedChangeListener(object : SettingAdapterNew.OnCheckedChangeListener {
            override fun onCheckedChange(item: SettingItem, isChecked: Boolean, position: Int) {
                LogKit.Forest.i("onCheckedChange: ${GsonUtils.toJson(item)},isChecked:${isChecked}")
                // Maps a switch row's type to its setting key. Unknown types yield "" and stop at
                // the check below, so nothing is sent.
                val type = when (item.type) {
                    4 -> {
                        if (isChecked == false) {
                            AppUtils.umengEventObject(this@SettingActivity, "even_new_messages_inform_close")
                        }
                        UserAnonymitySetup.NEW_MESSAGE.type()
                    }

                    5 -> UserAnonymitySetup.RECEIVE_VOICE.type()
                    6 -> UserAnonymitySetup.RECEIVE_VIDEO.type()
                    7 -> {
                        if (isChecked == false) {
                            AppUtils.umengEventObject(this@SettingActivity, "even_online_notice_close")
                        }
                        UserAnonymitySetup.ONLINE_NOTICE.type()
                    }

                    8 -> {
                        if (isChecked == false) {
                            AppUtils.umengEventObject(this@SettingActivity, "even_online_notice_warning_tone_close")
                        }
                        UserAnonymitySetup.ONLINE_NOTICE_TIPS.type()
                    }
                    14->{
                        // The new-message sound switch is only stored locally; its key is computed
                        // but never sent to the server.
                        SwitchHelper.saveNewMsgTipsSound(AppConfigKits.getSwitchStatus(isChecked==true))
                        UserAnonymitySetup.NEW_MSG_TIPS_SOUND.type()
                    }
                    else -> ""
                }
                if (type == "") return
                if(item.type!=14){//不调用接口，由APP自己处理
                    // The checked state is converted with `getSwitchStatus` into the string form
                    // the request expects.
                    userAnonymitySetup(type, AppConfigKits.getSwitchStatus(isChecked==true), item)
                }

            }
        })
        doOnClick()
    }

    override fun initData() {
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        // The response reaches `userPrivacyLiveData`, whose observer in `initBinding` rebuilds the
        // list.
        viewModel.userPrivacyList()
    }

    override fun initView() {
        // Created here, before `initBinding` attaches its listeners.
        settingAdapterNew = SettingAdapterNew()
        binding.rvSetting.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@SettingActivity)
            adapter = settingAdapterNew
        }
        settingList.clear()
        // Passing null makes every switch take its stored or default value until the server
        // response arrives.
        settingList.addAll(getItemData(null))
        settingAdapterNew.setList(settingList)
    }

    private fun doOnClick() {
        binding.btnOutLogin.clicks(300) {
            // While `MinFloatServer` is running, logout is refused and only the tip is shown.
            if (MinFloatServer.isServiceRunning()) {
                ToastKit.showTip("当前正在通话中，请挂断通话再重试")
                return@clicks
            }

            AppUtils.umengEventObject(this@SettingActivity, "even_log_out")
            // On confirm the handler clears the session, finishes every activity, and opens the
            // phone-code login screen. It then resets the home search tag statics and cancels
            // scheduled jobs.
            PopConfirm.show(
                this@SettingActivity,
                "确认退出？",
                getString(R.string.cancel),
                getString(R.string.enter),
                onConfirm = {

                    AppUtils.umengEventObject(this@SettingActivity, "even_log_out_confirm")
                    AppContext.getInstance().outLogin()

                    ActivityStackManager.getInstance().finishAll()

                    val intent = Intent(this@SettingActivity, LoginTelCodeActivity::class.java)
                    intent.putExtras(bundleOf())
                    startActivity(intent)

                    //清空标签的缓存
                    HomeFragment.sSearchTag = ""
                    HomeFragment.sSearchTagText = ""
                    val jobScheduler = getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
                    if (MMKVUtils.getString("EXTRA_GENDER", "1") == "2") {
                        // Which job IDs are cancelled depends on the stored gender, which defaults
                        // to "1". For "2" only 1001 is cancelled; otherwise 1002, 1004 and 1005
                        // are. Job 16551001 is cancelled in both cases.
                        jobScheduler.cancel(1001)
                    } else {
                        jobScheduler.cancel(1002)
                        jobScheduler.cancel(1004)
                        jobScheduler.cancel(1005)
                    }
                    jobScheduler.cancel(16551001)
                },
            )
        }

        binding.tvServiceAgreement.clicks(300) {
            AppUtils.umengEventObject(this@SettingActivity, "even_user_agreement")
            WebViewActivity.start(this@SettingActivity, Constants.H5Url.ServiceAgreement.url(), "用户服务协议")
        }

        binding.tvPrivacy.clicks(300) {
            AppUtils.umengEventObject(this@SettingActivity, "even_privacy_agreement")
            WebViewActivity.start(this@SettingActivity, Constants.H5Url.PrivacyPolicy.url(), "用户隐私政策")
        }
    }

    /**
     * Builds the rows in a fixed order that depends on gender and the stored `account_safety`
     * flag. Example: a non-female user with `account_safety` = 1 gets types 1, 2, 15, 13, 3, 4, 5,
     * 6, 12, 9, 10, which is 11 rows. A female user with the flag at 0 gets types 1, 2, 3, 4, 7,
     * 8, 9, 10, which is 8 rows.
     */
    internal fun getItemData(userPrivacyBean: UserPrivacyBean?) = mutableListOf<SettingItem>().apply {

        add(
            SettingItem(
                getString(R.string.blacklist), false, false, 1, false, true
            )
        )
        add(
            SettingItem(
                getString(R.string.privacy_setting), false, false, 2, false, true
            )
        )
        // The female branch adds nothing, so the cost-setting row (type 15) appears only for other
        // users.
        if (AppUtils.isFemale()) {

        } else {
            add(
                SettingItem(
                    getString(R.string.cost_setting), false, false, 15, false, true
                )
            )
        }

        if (!AppUtils.isFemale()) {
            add(
                SettingItem(
                    getString(R.string.mine_income), false, false, 13, false, true
                )
            )
        }
        add(
            SettingItem(
                getString(R.string.beauty_setting), false, false, 3, false, true, isSHowGroupDivider = true
            )
        )
        val newMsgTipsTitle = getString(R.string.new_msg_tips)
        // A non-null server value wins. Otherwise the stored MMKV value is used, falling back to
        // "1", and the result goes through `setSwitchStatus`.
        val newMessageStatus = userPrivacyBean?.newMessageStatus ?: MMKVUtils.getString(Constants.NEW_MSG_BANNER_SWITCH, "1")
        add(
            SettingItem(
                newMsgTipsTitle, true, AppConfigKits.setSwitchStatus(newMessageStatus), 4, false, false
            )
        )
        if (AppUtils.isFemale()) {
            //女性
            val onlineNoticeTitle = getString(R.string.online_notification)
            val onlineNotice = userPrivacyBean?.onlineNoticeStatus ?: MMKVUtils.getString(Constants.ONLINE_NOTICE, "1") //默认开启
            add(
                SettingItem(
                    onlineNoticeTitle, true, AppConfigKits.setSwitchStatus(onlineNotice), 7, false, false
                )
            )
            val onlineNoticeTipsTitle = getString(R.string.online_notification_sound)
            val onlineNoticeTips = userPrivacyBean?.onlineNoticeTipsStatus ?: MMKVUtils.getString(Constants.ONLINE_NOTICE_TIPS, "1") //默认开启
            add(
                SettingItem(
                    onlineNoticeTipsTitle, true, AppConfigKits.setSwitchStatus(onlineNoticeTips), 8, false, false, isSHowGroupDivider = true
                )
            )
        } else {
            //男性
            val receiveVoiceTitle = getString(R.string.receive_voice_call)
            val receiveVoice = userPrivacyBean?.receiveVoiceStatus ?: MMKVUtils.getString(Constants.RECEIVE_VOICE, "1") //默认开启
            add(
                SettingItem(
                    receiveVoiceTitle, true, AppConfigKits.setSwitchStatus(receiveVoice), 5, false, false
                )
            )
            val receiveVideoTitle = getString(R.string.receive_video_call)
            val receiveVideo = userPrivacyBean?.receiveVideoStatus ?: MMKVUtils.getString(Constants.RECEIVE_VIDEO, "1") //默认开启
            add(
                SettingItem(
                    receiveVideoTitle, true, AppConfigKits.setSwitchStatus(receiveVideo), 6, false, false, isSHowGroupDivider = true
                )
            )
        }
        // The account-and-safety row appears only when the stored flag is exactly 1; a missing
        // flag reads as 0.
        if (MMKVUtils.getInt("account_safety", 0) == 1) {
            add(
                SettingItem(
                    getString(R.string.account_safety), false, false, 12, false, true
                )
            )
        }
        add(
            SettingItem(
                getString(R.string.notification_authority), false, false, 9, false, true
            )
        )
        // This row shows the installed build's version name and triggers the server update check
        // when tapped.
        add(
            SettingItem(
                getString(R.string.check_updates), false, false, 10, true, true,
                getString(R.string.setting_version_name, BuildConfig.VERSION_NAME),
            )
        )
    }

    private fun requestPermisstion() {
        // If every permission is granted, the beauty settings screen opens. Otherwise a tip dialog
        // appears whose retry calls this method again, so it repeats until the permissions are
        // granted or the dialog is left.
        PermissionX.init(this).permissions(Constants.CAMERA_AUDIO_PERMISSIONS.asList()).request { allGranted, grantedList, deniedList ->
            if (allGranted) {
                BeautySettingActivity.start(this)
            } else {
                deniedList.forEach {
                    // After a denial, `shouldShowRequestPermissionRationale` returning false
                    // usually means the user chose not to be asked again.
                    isNoAsk = !ActivityCompat.shouldShowRequestPermissionRationale(this, it)
                }
                showPerDialog()
            }
        }
    }

    private fun showPerDialog() {
        DialogUtils.getInstance().permissionsTipDialog(this, isNoAsk) { requestPermisstion() }
    }

    private fun userAnonymitySetup(type: String, openStatus: String, item: SettingItem) {
        // Sends the toggle to the server. Only on success is the view model's copy of the row
        // updated; no failure handling is set here, so the switch keeps its toggled state.
        launchAndCollect({ viewModel.userAnonymitySetup(type, openStatus) }) {
            onSuccess {
                LogKit.Forest.i("userAnonymitySetup 设置成功: ${GsonUtils.toJson(item)}")
                viewModel.updateUserAnonymity(item)
            }
        }
    }

    /**
     * Shifts the tap times one slot left, then stores the current uptime in the last slot. It
     * triggers when the oldest of the last five taps is newer than `time` ago. Example: taps at 0,
     * 500, 1000, 1500 and 2000 ms give `mHits[0]` = 0, which is greater than 2000 − 3000 = −1000,
     * so it triggers. The array size comes from `COUNTS`, not from `count`.
     */
    private fun continuousClick(count: Int, time: Long): Boolean {
        if (mHits == null) {
            mHits = LongArray(COUNTS)
        }
        System.arraycopy(mHits!!, 1, mHits!!, 0, mHits!!.size - 1)
        mHits!![mHits!!.size - 1] = SystemClock.uptimeMillis()
        // Compares against a fresh uptime read rather than the value just stored; both come from
        // the same monotonic clock.
        if (mHits!![0] > SystemClock.uptimeMillis() - time) {
            mHits = null
            LogKit.Forest.i("%s秒内连续点击了%s次,进入搜索页面", DURATION / 1000, COUNTS)
            SearchUserActivity.jump(this)
            return true
        }
        return false
    }

    internal fun appVersions(appVersionsBean: AppVersionsBean) {
        // Compares the server's version code with a fixed threshold: 18202 starts the update flow,
        // while 18201 or lower only shows the "already latest" toast.
        if(appVersionsBean.appVersions.versions_code > 18201){
            // Storage permissions must all be granted before the update dialog is shown; if any is
            // denied, nothing further happens.
            PermissionX
                .init(this)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        // On Android O and later, asks the user to enable notifications if they
                        // are currently disabled.
                        if (!NotificationsUtils.isNotificationEnabled(this) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            NotificationsUtils.requestNotify(this)
                        }

                        // The update dialog receives the release details, plus `true` when the
                        // server's `constraint` equals "1".
                        val dialog = UpdateVersionDialog.newInstance(
                            appVersionsBean.appVersions.versionsDetails,
                            appVersionsBean.appVersions.constraint == "1"
                        )
                        dialog.setClick {
                            AppUtils.umengEventObject(this, "even_check_update_confirm")
                            // Confirming opens the loading dialog with the server-provided
                            // download URL.
                            UpdateVersionLoadingDialog.newInstance(appVersionsBean.appVersions.app_url)
                                .show(supportFragmentManager, "UpdateVersionLoadingDialog")
                        }
                        dialog.show(supportFragmentManager, "UpdateVersionDialog")
                    }
                }
        }else{
            // Reached only when the server's version code is not above the threshold.
            ToastKit.show("已是最新版")
        }


    }
}
