/*
 * Shows the current user's verification items in a pull-to-refresh list and routes each tap to the
 * matching verification screen. Data arrives through the view model: onResume and pull-to-refresh
 * call verRefresh, the state observed in initBinding delivers the result, and
 * setUserApproveListCase fills the adapter and updates the stored EXTRA_USER_VER flag. Video and
 * audio items first show a permission list dialog, then request permissions with PermissionX and
 * re-prompt through a tip dialog while any are denied. onKeyDown reads the stored flag and gender
 * so that some users must press back twice within three seconds, which closes the app instead of
 * leaving the page.
 */
package com.calnelio.play.ui.mine.certification

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.calnelio.arch.app.base.ActivityStackManager
import com.calnelio.play.Constants
import com.calnelio.play.R
import com.calnelio.play.common.base.ArchToolbarActivity
import com.calnelio.play.common.bean.MineVerBean
import com.calnelio.play.common.utils.AppUtils
import com.calnelio.play.common.utils.MMKVUtils
import com.calnelio.play.common.utils.QiYuUtils
import com.calnelio.play.common.widget.DialogUtils
import com.calnelio.play.databinding.ActivityMineCertificationBinding
import com.calnelio.play.ui.mine.audio.record.RecordAudioActivity
import com.calnelio.play.ui.mine.certification.idcard.IDCardActivity
import com.calnelio.play.ui.mine.certification.picture.PictureVerActivity
import com.calnelio.play.ui.mine.certification.tel.TelVerificationActivity
import com.calnelio.play.ui.mine.certification.video.VideoVerActivity
import ext.onSingleClick
import com.permissionx.guolindev.PermissionX
import toast.ToastKit

/**
 * 我的认证页
 */
class MineCertificationActivity :
    ArchToolbarActivity<ActivityMineCertificationBinding>(R.layout.activity_mine_certification) {

    private lateinit var mMineCertificationAdapter: MineCertificationAdapter
    /**
     * Uptime in milliseconds of the last back press that showed the toast; the next press is
     * compared against it to detect a double press.
     */
    private var mBackPressedTime: Long = 0L
    private val viewModel: MineVerViewModel by viewModels()

    /**
     * Set from the denied permissions in the last request and passed to the tip dialog; because
     * each loop pass overwrites it, it reflects only the last denied entry.
     */
    private var isNoAsk = false

    override fun initBinding() {

        // Success feeds the list; failure and error only stop the refresh spinner, so the list
        // keeps its previous contents.
        viewModel.userApproveListState.observeState(this) {
            onSuccess {
                setUserApproveListCase(it)
            }
            onFailed { _, _ ->
                binding.refreshLayout.finishRefresh()
            }
            onError {
                binding.refreshLayout.finishRefresh()
            }
        }

    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(
                Intent(context, MineCertificationActivity::class.java)
            )
        }
        /**
         * The optional type extra only changes the label sent by the browse event in initView.
         */
        @JvmStatic
        fun start(context: Context, type: String?) {
            val intent = Intent(context, MineCertificationActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        // A missing type extra reports the visit as coming from the mine page, and any non-null
        // value reports it as the female registration flow.
        AppUtils.uploadBehaviorV2("我的页面","","浏览我的认证页",if (intent.getStringExtra("type")==null) "我的页面" else "女性用户注册流程")
        mMineCertificationAdapter = MineCertificationAdapter(this)

        binding.recyclerCertification.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@MineCertificationActivity)
            adapter = mMineCertificationAdapter
        }
        // Only pull-to-refresh is enabled; the verification list is loaded in one piece, not
        // paged.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableRefresh(true)
    }

    override fun setListener() {
        binding.tvHelp.onSingleClick(300) {

            QiYuUtils.getInstance().gotoQiYuPage(this,
                MMKVUtils.getString("EXTRA_CUSTOMER_SERVICE_USER_ID", "")
            )
        }
        mMineCertificationAdapter.setOnItemClickListener { _, _, position ->

            val item = mMineCertificationAdapter.getItem(position)

            // The raw checkStatus is mapped to display text, and a missing userApprove counts as
            // an empty status.
            val status = MineCertificationAdapter.getUserApproveStatusText(
                item.userApprove?.checkStatus ?: ""
            )

            // Items already verified or under review ignore taps.
            if (status != "已认证" && status != "审核中") {
                if (AppUtils.isFastClick()) {
                    // The action follows the list position rather than the item data, so it relies
                    // on the order returned by getMineVerDataList; positions without a branch do
                    // nothing.
                    when (position) {
                        0 -> { //手机认证
                            AppUtils.umengEventObject(this@MineCertificationActivity,"even_phone_auth");
                            startActivity(
                                Intent(this@MineCertificationActivity, TelVerificationActivity::class.java)
                                    .apply { putExtras(bundleOf()) }
                            )
                        }
                        1 -> { //真人认证
                            AppUtils.umengEventObject(this@MineCertificationActivity,"even_real_authentication_click");
                            startActivity(
                                Intent(this@MineCertificationActivity, PictureVerActivity::class.java)
                                    .apply { putExtras(bundleOf()) }
                            )
                        }
                        2 -> {
                            //实名认证
                            AppUtils.umengEventObject(this@MineCertificationActivity,"even_real_name_auth");
                            startActivity(
                                Intent(this@MineCertificationActivity, IDCardActivity::class.java)
                                    .apply { putExtras(bundleOf()) }
                            )
                        }

                        // Video verification needs camera and audio permissions, so the
                        // explanation dialog runs before the system request.
                        4 -> { //视频认证
                            DialogUtils.getInstance().permissionsPreListDialog(
                                this,
                                false,
                                true,
                                true,
                                true
                            ) {
                                requestPermisstion()
                            }

                        }
                        // Audio verification passes different dialog flags from video and requests
                        // only the audio permission set.
                        5 -> { //音频认证
                            DialogUtils.getInstance().permissionsPreListDialog(
                                this,
                                false,
                                false,
                                true,
                                true
                            ) {
                                requestAudioPermisstion()
                            }

                        }
                    }
                }
            }
        }

        // Pulling down reloads through the same view model call as onResume; the result returns
        // through the observer set up in initBinding.
        binding.refreshLayout.setOnRefreshListener { viewModel.verRefresh() }
    }

    /**
     * Receives the successful result, which may be null; the list is rebuilt from
     * getMineVerDataList whether or not a bean is present.
     */
    internal fun setUserApproveListCase(bean: MineVerBean?) {
        binding.refreshLayout.finishRefresh()
        mMineCertificationAdapter.notifyDataSetChanged()

        // Any stored value other than "1" is replaced with "2" first, so the flag only stays or
        // becomes "1" when the check below passes. For example, a stored "2" with an empty
        // realApproveNew status remains "2".
        if (MMKVUtils.getString("EXTRA_USER_VER", "") != "1") {
            MMKVUtils.saveString("EXTRA_USER_VER", "2")
        }

        val mineVerDataList = viewModel.getMineVerDataList(bean)
        mMineCertificationAdapter.setList(mineVerDataList)

        bean?.let {
            val status = it.realApproveNew?.status ?: ""
            val checkStatus = it.realApproveNew?.checkStatus ?: ""
            // Both conditions are required: a status of "3" with checkStatus "1" saves "1", while
            // a status of "3" with checkStatus "0" leaves the earlier value.
            if (status.isNotEmpty() && "1" == checkStatus) {
                MMKVUtils.saveString("EXTRA_USER_VER", "1")
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // When the flag is "1", or missing because the default is "1", the key is handled
        // normally; only a different flag together with gender "2" blocks the back key.
        when {
            "1" == MMKVUtils.getString("EXTRA_USER_VER", "1") -> {
                return super.onKeyDown(keyCode, event)
            }
            MMKVUtils.getString("EXTRA_GENDER", "1") == "2" -> {
                // Only the down event of the back key is intercepted, and every other key or
                // action falls through to the default handling.
                if (event.action == KeyEvent.ACTION_DOWN && KeyEvent.KEYCODE_BACK == keyCode) {
                    val nowTime = SystemClock.uptimeMillis()
                    // Example: a first press at 10,000 ms stores the time and shows the toast; a
                    // second press at 12,500 ms gives 2,500 < 3,000 and exits, but a press at
                    // 14,000 ms gives 4,000, so the toast shows again and the time is reset.
                    if (nowTime - mBackPressedTime < 3 * 1000) {
                        ActivityStackManager.getInstance().exitApp(this)
                        (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
                            .killBackgroundProcesses("com.calnelio.play")

                    } else {
                        mBackPressedTime = nowTime
                        ToastKit.show("全部认证后才能使用")
                    }
                    // Consuming the back key keeps the activity from finishing in both branches.
                    return true
                } else {
                    return super.onKeyDown(keyCode, event)
                }
            }
            else -> {
                return super.onKeyDown(keyCode, event)
            }
        }
    }

    /**
     * Refreshing on every resume updates an item's status after its verification screen returns.
     */
    override fun onResume() {
        super.onResume()
        //刷新认证数据
        viewModel.verRefresh()
    }

    override fun pageTitle(): CharSequence {
        return getString(R.string.mine_certification_title)
    }

    /**
     * When all permissions are granted, the video screen opens; otherwise the tip dialog retries
     * this same request, so denial loops until the user grants or leaves the dialog.
     */
    private fun requestPermisstion() {
        PermissionX.init(this@MineCertificationActivity)
            .permissions(
                *Constants.CAMERA_AUDIO_PERMISSIONS
            )
            .request { all, _, deniedList ->
                if (all) {
                    VideoVerActivity.start(this@MineCertificationActivity)
                } else {
                    deniedList.forEach {
                        // A denied permission that no longer shows a rationale is treated as
                        // blocked, and isNoAsk is passed to the tip dialog.
                        isNoAsk = !ActivityCompat.shouldShowRequestPermissionRationale(this@MineCertificationActivity, it)
                    }
                    showPerDialog()
                }
            }
    }

    private fun requestAudioPermisstion() {
        PermissionX.init(this@MineCertificationActivity)
            .permissions(*Constants.AUDIO_PERMISSIONS)
            .request { all, _, deniedList ->
                if (all) {
                    // The boolean argument to RecordAudioActivity.start is passed only on this
                    // path.
                    RecordAudioActivity.start(this@MineCertificationActivity, true)
                } else {
                    deniedList.forEach {
                        isNoAsk = !ActivityCompat.shouldShowRequestPermissionRationale(this@MineCertificationActivity, it)
                    }
                    showAudioPerDialog()
                }
            }
    }


    /**
     * The dialog's callback requests permission again, which can reopen this dialog if the request
     * is denied once more.
     */
    private fun showPerDialog() {
        DialogUtils.getInstance().permissionsTipDialog(this, isNoAsk) {
            requestPermisstion()

        }
    }

    private fun showAudioPerDialog() {
        DialogUtils.getInstance().permissionsTipDialog(this, isNoAsk) {
            requestAudioPermisstion()

        }
    }

}
