/*
 * Runs the login screen, which offers four ways to log in: an SMS code, the carrier's one-tap
 * number login through JVerificationInterface, WeChat and QQ. Each path calls a LoginViewModel
 * method, and the success state of loginState flows into getLogin. getLogin stores the returned
 * user in MMKV, logs into IM with the decrypted password, and then opens the profile-completion
 * screen or MainActivity. The send-code, login, WeChat and QQ buttons all check the privacy
 * checkbox first. When it is unchecked, isAgreement shows a consent popup whose accept action can
 * replay the pending action. Creation runs initView, then showPrivateAgreement, then
 * requestPhoneState, so the phone-state permission request comes first. A grant leads on to
 * telVerify and the one-tap page. The fields imei, oaid and androidId are shared by several paths
 * and refreshed before each login request.
 */
package com.calnelio.play.ui.login

import android.Manifest
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.PopupWindow
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.blankj.utilcode.util.ScreenUtils
import com.calnelio.arch.app.base.ActivityStackManager
import com.calnelio.component.base.launchWithLoadingAndCollect
import com.calnelio.play.AppContext
import com.calnelio.play.Constants
import com.calnelio.play.R
import com.calnelio.play.common.WXERespEvent
import com.calnelio.play.common.base.AbsBaseActivity
import com.calnelio.play.common.bean.PermissionsBean
import com.calnelio.play.common.bean.UserInfoBean
import com.calnelio.play.common.bean.WxRespBean
import com.calnelio.play.common.dialog.UIDialog
import com.calnelio.play.common.umeng_event.UmengEvent
import com.calnelio.play.common.utils.AppConfigKits
import com.calnelio.play.common.utils.AppUtils
import com.calnelio.play.common.utils.LogKit
import com.calnelio.play.common.utils.MMKVUtils
import com.calnelio.play.common.utils.MiitHelper
import com.calnelio.play.common.utils.QiYuUtils
import com.calnelio.play.common.utils.SecretBase64
import com.calnelio.play.common.utils.SecretUtil
import com.calnelio.play.common.widget.DialogUtils
import com.calnelio.play.databinding.ActivityLoginTelCodeBinding
import com.calnelio.play.databinding.DialogTipCommonBinding
import com.calnelio.play.http.NetInfoProvider
import com.calnelio.play.main.MainActivity
import com.calnelio.play.pop.PopTipAgreement
import com.calnelio.play.ui.login.perfectinfo.PerfectInformationActivity
import com.calnelio.play.ui.msg.im.detail.min.ChatRoomManager
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.common.ApiException
import com.huawei.hms.push.HmsMessaging
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum
import com.snail.antifake.jni.EmulatorDetectUtil
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.fm.openinstall.OpenInstall
import com.fm.openinstall.listener.AppInstallAdapter
import com.fm.openinstall.listener.AppWakeUpAdapter
import com.fm.openinstall.model.AppData
import eventbus.EventBusHelper
import ext.PhoneValidator
import ext.hide
import ext.show
import ext.throttleClick
import im.ImLoginKit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.permissionx.guolindev.PermissionX
import screen.ScreenKit
import spans.ClickableMovementMethod
import toolkit.MessageJsonKit
import statusbar.StatusBarKit
import toast.ToastKit

class LoginTelCodeActivity : AbsBaseActivity<ActivityLoginTelCodeBinding>(R.layout.activity_login_tel_code) {
    private val viewModel by viewModels<LoginViewModel>()
    private val trackerViewModel by viewModels<TrackerViewModel>()
    /**
     * Read only to pick the "resend" or "send" suffix of the SMS analytics event; because it is
     * internal, other code in the module can set it.
     */
    internal var isSendCode = false
    private var isPostWx = false

    private var api: IWXAPI? = null
    private var mTencent: Tencent? = null
    /**
     * Parity decides the next state of the agreement toggle: an even count checks the box and an
     * odd count unchecks it. For example, 0 checks and becomes 1, then 1 unchecks and becomes 2.
     * Code that sets the box sets this to 1 when checked and 0 when unchecked, so the next tap
     * flips it.
     */
    private var checkClickCount = 0
    /**
     * Cached value of the "PrivateAgreement" MMKV key; a non-empty value counts as consent.
     */
    private var agreement = ""
    private var privacyState = false
    /**
     * True only until the first onResume finishes, so that on first entry with no stored consent
     * the box starts unchecked in approval mode.
     */
    private var isFirstIn = true

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, LoginTelCodeActivity::class.java))
        }
    }

    /**
     * Makes the status bar transparent with dark icons; the override exists so this happens before
     * the layout is set.
     */
    override fun beforeSetContentView() {
        super.beforeSetContentView()
        StatusBarKit.set(this, Color.TRANSPARENT, true)
    }

    override fun initBinding() {
        // A single observer serves SMS, one-tap, WeChat and QQ logins, because each one ends in a
        // LoginViewModel call that updates loginState.
        viewModel.loginState.observeState(this@LoginTelCodeActivity) {
            onSuccess { getLogin(it) }
        }
        // The WeChat auth result comes back through the event bus rather than through a callback
        // on this screen. The event's data is serialized and parsed again to turn it into a
        // WxRespBean.
        EventBusHelper
                .get(WXERespEvent::class.java)
                .observe(this) { event: WXERespEvent? ->
                    val wxRespBean = MessageJsonKit.fromJson(MessageJsonKit.toJson(event!!.data), WxRespBean::class.java)
                    LogKit.i("wxRespBean：" + MessageJsonKit.toJson(wxRespBean))
                    // Only a non-empty auth code triggers the server login; a missing or empty
                    // code is dropped without feedback.
                    if (wxRespBean != null && !wxRespBean.code.isNullOrEmpty()) {
                        var deviceId = AppUtils.getDeviceId(AppContext.context())
                        // If no device id is available, the unique device id is used instead. The
                        // OAID comes from MMKV and defaults to an empty string.
                        if (deviceId == null) {
                            deviceId = AppUtils.getUniqueDeviceId(AppContext.context())
                        }
                        val androidId = AppUtils.getAndroidId(AppContext.context())
                        val string = MMKVUtils.getString(Constants.LOCAL_OAID, "")
                        viewModel.apiThirdLogin(wxRespBean.code, "", "wx", deviceId, string, androidId)
                    }
                }
    }

    /**
     * Returns the checkbox state at the time of the call. When the box is unchecked it returns
     * false at once while the popup is still open, and the caller stops there. Accepting the popup
     * later checks the box, stores consent under two keys, initializes the SDKs and activates the
     * device. It then replays the action: clickType 1 sends an SMS to the number now typed, and
     * clickType 2 runs doThirdLogin. The default of -1 replays nothing, so a plain login tap must
     * be repeated.
     */
    private fun isAgreement(clickType: Int = -1, actionType: Int = -1): Boolean {
        if (!binding.cbAgreement.isChecked) {
            PopTipAgreement.show(this, "取消", "同意", {
                binding.cbAgreement.isChecked = true
                checkClickCount = 1
                binding.ivTip.visibility = View.GONE
                MMKVUtils.saveString("PrivateAgreement", "1")
                MMKVUtils.saveString("splash_private_agreement", "1")
                // A failing SDK init is only printed, so the replay below still runs, although
                // activeDevice is skipped in that case.
                try {
                    AppContext.SDKInit()
                    activeDevice()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                when (clickType) {
                    1 -> {
                        sendVerifySms(binding.etTel.text.toString(), "2")
                    }
                    2 -> {
                        doThirdLogin(actionType)
                    }
                }
            })
        }
        return binding.cbAgreement.isChecked
    }

    /**
     * actionType 1 is WeChat and 2 is QQ. isPostWx makes the next onResume start WeChat auth once,
     * unless clickCheck already started it, and then clear the flag.
     */
    private fun doThirdLogin(actionType: Int) {
        when (actionType) {
            1 -> {
                isPostWx = true
                wxLogin()
            }
            2 -> {
                qqLogin()
            }
        }
    }

    /**
     * Does nothing without READ_PHONE_STATE. When one-tap verification is not available, it
     * reports a "no phone number" view and leaves the SMS form in place. Otherwise it opens the
     * one-tap auth page, whose extra WeChat and QQ buttons send taps back into doThirdLogin, or
     * into the consent popup when not yet agreed.
     */
    private fun telVerify() {// 取本机手机号登陆按钮动态生成在此处
        if (!PermissionX.isGranted(this@LoginTelCodeActivity, Manifest.permission.READ_PHONE_STATE)) {
            return
        }
        LogKit.test("--------telVerify-------")
        // This value is kept only on the early-return path; the path that goes on replaces it with
        // the stored consent.
        privacyState = binding.cbAgreement.isChecked
        if (!JVerificationInterface.checkVerifyEnable(this)) {
            val deviceId = AppUtils.getDeviceId(this@LoginTelCodeActivity)
            AppUtils.uploadBehaviorV2("用户登录页", "", "浏览手机号登录页", "无手机号", null, deviceId ?: "", Build.MANUFACTURER + "_" + Build.MODEL)
            return
        }
        privacyState = if (MMKVUtils.getString("PrivateAgreement").isNullOrEmpty()) false else true
        // In approval status, the Huawei flavor always starts the one-tap privacy box unchecked
        // and other flavors use stored consent; outside approval status, viewModel.checkProtocol()
        // decides.
        val isShowPrivacy = if (AppConfigKits.isApprovalStatus()) {
            if (AppConfigKits.isHuaweiFlavor()) {
                false
            } else {
                privacyState
            }
        } else {
            viewModel.checkProtocol()
        }
        // privacyBlock writes the one-tap page's own privacy checkbox into the same
        // "PrivateAgreement" key that onResume reads. doAuthSuccess passes only the content token
        // on; the code and operator are ignored.
        ThirdPartLoginKits.loginAuth(this,
                uiConfig = ThirdPartLoginKits.createJVerifyUIConfig(this,isShowPrivacy,api,mTencent, doThirdLogin = { actionType, isAgreement ->
                    LogKit.i("doThirdLogin actionType： %s ,privacyState: %s", actionType, isAgreement)
                  if (!isAgreement) {
                        this.isAgreement(clickType = 2, actionType = actionType)
                    } else {
                        doThirdLogin(actionType)
                    }
                }), privacyBlock = { isAgree ->
            LogKit.i("loginAuth#privacyBlock = $isAgree")
            privacyState = isAgree
            MMKVUtils.saveString("PrivateAgreement", if (privacyState) "1" else "")
        }, doAuthSuccess = { code, content, operator ->
            authSuccess(content)
        })
        // Recorded after the auth page is requested, as the "has phone number" counterpart of the
        // early-return report above.
        AppUtils.uploadBehaviorV2("用户登录页", "", "浏览手机号登录页", "有手机号", null, AppUtils.getDeviceId(this), Build.MANUFACTURER + "_" + Build.MODEL)
    }

    private var oaid = ""
    private var imei = ""
    private var androidId = ""
    /**
     * Fetches the OAID asynchronously through MiitHelper. Inside the callback it stores the OAID,
     * reports device use and calls activate. imei is used as both the first and third identifier,
     * so it holds whatever an earlier step set, possibly an empty string.
     */
    private fun activeDevice() {
         MiitHelper { ids ->
            oaid = ids
            LogKit.i("requestPermission oaid: %s", oaid)
            trackerViewModel.userDeviceUse(imei, oaid, imei, AppUtils.getLocalUniqueDeviceId(), "", "",
                    "1", "", "", "", "", "")
             viewModel.activate(imei, oaid, this.androidId)
         }.getDeviceIds(this@LoginTelCodeActivity)
    }

    /**
     * Set in qqLogin and handed to Tencent.onActivityResultData, so QQ results that come back
     * through onActivityResult reach the same listener.
     */
    private var loginListener: IUiListener? = null

    /**
     * A back press on key-down is always consumed. The first press records the uptime and shows a
     * 3000 ms toast. A second press less than 3000 ms later destroys the chat room, exits the app
     * stack and kills this package's background processes. For example, presses at 10000 and 12500
     * exit, but a second press at 14000 only records a new time.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        var isPress = false
        if (event.action == KeyEvent.ACTION_DOWN && KeyEvent.KEYCODE_BACK == keyCode) {
            val now = SystemClock.uptimeMillis()
            if (now - mBackPressedTime < 3000) {
                ChatRoomManager.getInstance().destroyRoom()
                ActivityStackManager.getInstance().exitApp(this)
                val activityManager = (getSystemService(Context.ACTIVITY_SERVICE)) as ActivityManager
                activityManager.killBackgroundProcesses("com.calnelio.play")
            } else {
                mBackPressedTime = now
                ToastKit.showRes(R.string.tip_double_click_exit, 3000)
            }
            isPress = true
        } else {
            isPress = super.onKeyDown(keyCode, event)
        }
        return isPress
    }

    // QQ登陆
    private fun qqLogin() {
        // Needs mTencent, which initView creates only when QQ is supported. It refreshes imei and
        // androidId, with the unique id as fallback, before starting the QQ flow. The first
        // callback keeps the listener for onActivityResult. The second callback sends the QQ
        // access token and openId, or empty strings if missing, as a "qq" third-party login.
        AppUtils.umengEventObject(this, "even_qq_login")
        var deviceId = AppUtils.getDeviceId(this@LoginTelCodeActivity)
        if (deviceId == null) {
            deviceId = AppUtils.getUniqueDeviceId(this)
        }
        imei = deviceId ?: ""
        androidId = AppUtils.getAndroidId(this@LoginTelCodeActivity) ?: ""
        val string = MMKVUtils.getString(Constants.LOCAL_OAID) ?: ""
        ThirdPartLoginKits.qqLogin(this, mTencent!!, {
            loginListener = it
        }, { userInfo, _ ->
            runOnUiThread {
                // Wrapped in runOnUiThread because the callback is not guaranteed to run on the
                // main thread.
                showLoading()
            }
            viewModel.apiThirdLogin(mTencent!!.qqToken?.accessToken ?: "", mTencent!!.qqToken?.openId
                    ?: "", "qq", imei, string, androidId)
        })
    }

    /**
     * Tells a dismissal by the confirm button apart from any other dismissal. Confirm sets it to
     * true before dismissing, so the dismiss listener skips its own request, and each path asks
     * for the permission exactly once.
     */
    var isOnClick = false
    private fun requestPermission() {
        // Three cases: with permission and an initialized verify SDK it goes straight to one-tap;
        // if the user earlier chose never to be asked, it does nothing; otherwise it shows an
        // explanation dialog first.
        if (PermissionX.isGranted(this, Manifest.permission.READ_PHONE_STATE) && JVerificationInterface.isInitSuccess()) {
            telVerify()
        } else if (MMKVUtils.getBoolean("IS_NO_ASK_PHONE_STATE", false)) {
            return
        } else {
            // 弹出自定义框
            isOnClick = false
            val dialogTipCommonBinding = DialogTipCommonBinding.inflate(layoutInflater)
            val dialog = UIDialog.Builder(this)
                    .setContentView(dialogTipCommonBinding.root)
                    .setWidth(ScreenUtils.getScreenWidth() - ScreenKit.dp2px(90f))
                    .setGravity(Gravity.CENTER)
                    .build()
            // Touching outside cannot dismiss the dialog; the back key still can, and that path
            // reaches requestPhoneState through the dismiss listener.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setOnDismissListener {
                if (!isOnClick) {
                    requestPhoneState()
                }
            }
            dialog.show()
            dialogTipCommonBinding.tvConfirm.throttleClick(delayMillis = 300) {
                isOnClick = true
                dialog.dismiss()
                requestPhoneState()
            }
        }
    }

    private var popupWindow: PopupWindow? = null
    /**
     * Shows a top popup explaining the permission, but only while it is neither granted nor marked
     * never-ask; the PermissionX request itself always runs. The result callback closes the popup
     * and refreshes imei, saving it to MMKV each time, with the unique id as fallback when empty.
     * A grant also fetches the OAID, activates the device and opens one-tap. A denial activates
     * without an OAID.
     */
    internal fun requestPhoneState() {
        // 未授权、未在设置中关闭权限
        if (!MMKVUtils.getBoolean("IS_NO_ASK_PHONE_STATE", false) && !PermissionX.isGranted(this, Manifest.permission.READ_PHONE_STATE)) {
            val permission = PermissionsBean()
            permission.setName(getString(R.string.require_phone_state_introduce_title))
            permission.setInfo(getString(R.string.require_phone_state_introduce_tip))
            DialogUtils.getInstance().showTopPop(this, permission, binding.clRoot) {
                this.popupWindow = it
            }
        }
        PermissionX.init(this)
                .permissions(Manifest.permission.READ_PHONE_STATE)
                .request { _, grantedList, _ ->
                    popupWindow?.dismiss()
                    imei = AppUtils.getDeviceId(this) ?: ""
                    MMKVUtils.saveString(Constants.LOCAL_DEVICE_ID, imei)
                    // androidId here comes from NetInfoProvider.getU(), while other paths use
                    // AppUtils.getAndroidId.
                    androidId = NetInfoProvider.getU()
                    if (imei.isEmpty()) {
                        imei = AppUtils.getUniqueDeviceId(this@LoginTelCodeActivity) ?: ""
                        MMKVUtils.saveString(Constants.LOCAL_DEVICE_ID, imei)
                    }
                    if (grantedList.size > 0) {
                        AppUtils.umengEventObject(this, UmengEvent.EVEN_AGREE_PHONE_ACCESS)
                        MiitHelper { ids ->
                            oaid = ids
                            LogKit.i("requestPermission oaid: %s", oaid)
                            trackerViewModel.userDeviceUse(imei, oaid, imei, AppUtils.getLocalUniqueDeviceId(), "", "",
                                    "1", "", "", "", "", "")
                            viewModel.activate(imei, oaid, androidId)
                        }.getDeviceIds(this@LoginTelCodeActivity)
                        telVerify()
                    } else {
                        // 第一次申请权限拒绝(shouldShowRequestPermissionRationale = true)， 不处理
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE)) {
                            // 权限拒绝且不再提示，记录为不可再询问
                            MMKVUtils.saveBoolean("IS_NO_ASK_PHONE_STATE", true)
                        }
                        AppUtils.umengEventObject(this, UmengEvent.EVEN_REFUSE_PHONE_ACCESS)
                        // A denial still activates the device, with an empty OAID.
                        viewModel.activate(imei, "", androidId)
                    }
                }
    }

    /**
     * Every caller passes type "2". Loading is shown by launchWithLoadingAndCollect. Success is
     * handed to SendVerifySmsSuccessCallback, built with this activity and then called with the
     * result; failure only hides the loading.
     */
    @SuppressLint("SetTextI18n")
    private fun sendVerifySms(mobile: String, type: String) {
        AppUtils.umengEventObject(this, "even_phone_verification_code_" + (if (isSendCode) "resend" else "send"))
        launchWithLoadingAndCollect(
                requestBlock = { viewModel.sendVerifySms(mobile, type) }) {
            onSuccess { SendVerifySmsSuccessCallback(this@LoginTelCodeActivity)(it) }
            onFailed { dismissLoading() }
        }
    }

    /**
     * Uptime of the last back press that did not exit; starting at 0 means the first press only
     * records a time.
     */
    private var mBackPressedTime = 0L

    private fun qqClickLogin() {
        NIMClient.initSDK()
        activeDevice()
        clickCheck(binding.tvQqLogin)
    }

    /**
     * Reached through doThirdLogin(1). It initializes NIM and activates the device, then reuses
     * clickCheck so the same checkbox and installed-app checks apply; that WeChat branch clears
     * isPostWx when it starts auth.
     */
    private fun wxLogin() {
        NIMClient.initSDK()
        activeDevice()
        clickCheck(binding.tvWechatLogin)
    }

    /**
     * Called with the one-tap token. The tracker call marks the one-tap method through its ninth
     * argument, and the spread array passes four values as the vararg tail of the behavior report.
     * Loading is posted to the UI thread because the callback thread is not guaranteed. The device
     * ids are refreshed before oneKeyLogin with a fixed "+86" country code.
     */
    private fun authSuccess(token: String) {
        trackerViewModel.userDeviceUse(imei, oaid, imei,AppUtils.getLocalUniqueDeviceId(), "", "",
                "", "", "1", "", "", "")
        AppUtils.uploadBehaviorV2("用户登录页", "", "用户登录页按钮点击", *arrayOf("本机号码一键登录", if (EmulatorDetectUtil.isEmulator(this@LoginTelCodeActivity)) "模拟器" else "非模拟器",
                AppUtils.getDeviceId(this@LoginTelCodeActivity),
                Build.MANUFACTURER + "_" + Build.MODEL))
        AppUtils.umengEventObject(this, "even_quick_login")
        runOnUiThread {
            showLoading()
        }
        imei = AppUtils.getDeviceId(this@LoginTelCodeActivity) ?: ""
        androidId = AppUtils.getAndroidId(this@LoginTelCodeActivity) ?: ""
        if (imei.isEmpty()) {
            imei = AppUtils.getUniqueDeviceId(this@LoginTelCodeActivity) ?: ""
        }
        val string = MMKVUtils.getString(Constants.LOCAL_OAID) ?: ""
        viewModel.oneKeyLogin(token, "+86", imei, string, androidId)
    }

    override fun initView() {
        with(binding.toolbar) {
            title = ""
            setBackgroundColor(Color.parseColor("#00000000"))
            // The navigation icon is dark only when one-tap is available; otherwise the tint is
            // fully transparent ARGB, which hides it.
            setNavigationIconTint(Color.parseColor(
                    if (JVerificationInterface.checkVerifyEnable(this@LoginTelCodeActivity)) {
                        "#333333"
                    } else {
                        "#00000000"
                    }))
            setNavigationOnClickListener { onBackPressed() }
        }
        var deviceId = AppUtils.getDeviceId(this@LoginTelCodeActivity)
        if (deviceId == null) {
            deviceId = AppUtils.getUniqueDeviceId(this)
        }
        imei = deviceId ?: ""
        androidId = AppUtils.getAndroidId(this)
        // Device use is reported here only when an OAID was stored earlier.
        if (!TextUtils.isEmpty(MMKVUtils.getString(Constants.LOCAL_OAID))) {
            trackerViewModel.userDeviceUse(imei, MMKVUtils.getString(Constants.LOCAL_OAID), androidId, AppUtils.getLocalUniqueDeviceId(), "", "",
                    "", "1", "", "", "", "")
        }
        if (JVerificationInterface.checkVerifyEnable(this@LoginTelCodeActivity)) {
            binding.toolbar.setNavigationIcon(R.mipmap.icon_back_black)
        }
        // Refills the number that onPause saved. Debug builds also prefill the code field.
        binding.etTel.setText(MMKVUtils.getString("EXTRA_TEL") ?: "")
        binding.etCode.setText(if (AppConfigKits.isDebug()) "1111" else "")
        if (AppConfigKits.isShowWechat()) {
            // The broadcast receiver below re-registers the app id whenever the WeChat refresh
            // broadcast arrives; onDestroy unregisters it under the same isShowWechat condition.
            api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID", true)
            api?.registerApp("WECHAT_APP_ID")
            // WeChat sends this broadcast from its own app, so from Android 13 on the receiver is
            // registered as exported; with target SDK 34 an unflagged registration throws.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(broadcastReceiver, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"), Context.RECEIVER_EXPORTED)
            } else {
                registerReceiver(broadcastReceiver, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
            }
            binding.tvWechatLogin.show()
        } else {
            binding.tvWechatLogin.hide()
        }
        if (AppConfigKits.isSupportQQ()) {
            mTencent = Tencent.createInstance("QQ_APP_ID", this)
            binding.tvQqLogin.show()
        } else {
            binding.tvQqLogin.hide()
        }
        // INVISIBLE rather than GONE keeps the row's space in the layout when neither WeChat nor
        // QQ is offered.
        binding.llOtherLoginWay.visibility = if (AppConfigKits.isShowWechat() || AppConfigKits.isSupportQQ()) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        // showPrivateAgreement must come after the views are set up, because it starts the
        // permission request.
        createAgreementText()
        showPrivateAgreement()

    }

    /**
     * Dispatches on the identity of the view, and each branch first uploads a button-click
     * behavior report. phoneBrand holds AppUtils.getDeviceId's result, or an empty string. It is
     * reported as device info and later reused as imei for SMS login.
     */
    private fun clickCheck(view: View) {
        val phone = binding.etTel.text.toString()
        val code = binding.etCode.text.toString()
        val emulatorState = if (EmulatorDetectUtil.isEmulator(this)) "模拟器" else "非模拟器"
        val phoneBrand = AppUtils.getDeviceId(this) ?: ""
        val phoneModel = Build.MANUFACTURER + "_" + Build.MODEL
        androidId = AppUtils.getAndroidId(this) ?: ""
        when {
            view == binding.btnSendCode -> {
                AppUtils.uploadBehaviorV2("用户登录页", "", "用户登录页按钮点击", "发送验证码", null,
                        phoneBrand, phoneModel)
                if (phone.isEmpty()) {
                    ToastKit.showShort("手机号不能为空")
                } else if (!AppContext.getInstance().isMobileNum(phone)) {
                    ToastKit.showShort("请检查手机号是否正确")
                } else {
                    // clickType 1 makes the consent popup send the code itself once accepted.
                    if (!isAgreement(clickType = 1)) {
                        return
                    }
                    sendVerifySms(phone, "2")
                }
            }
            view == binding.btnCommit -> {
                AppUtils.uploadBehaviorV2("用户登录页", "", "用户登录页按钮点击", "登录", emulatorState,
                        phoneBrand, phoneModel)
                if (phone.isEmpty()) {
                    ToastKit.showShort("手机号不能为空")
                } else if (!PhoneValidator.isValid(phone)) {
                    ToastKit.showShort("请检查手机号是否正确")
                } else if (code.isEmpty()) {
                    ToastKit.showShort("验证码不能为空")
                } else {
                    // No clickType is passed, so accepting here does not resume the login; the
                    // user taps again.
                    if (!isAgreement()) {
                        return
                    }
                    showLoading()
                    //登录点击事件
                    AppUtils.umengEventObject(this, "even_phone_login_button")
                    imei = phoneBrand
                    // An empty device id falls back to the unique device id before the SMS login
                    // request.
                    if (phoneBrand.isEmpty()) {
                        imei = AppUtils.getUniqueDeviceId(this@LoginTelCodeActivity) ?: ""
                    }
                    viewModel.smsLogin(phone, "+86", code, imei, MMKVUtils.getString(Constants.LOCAL_OAID)
                            ?: "", androidId)
                }
            }
            view == binding.tvWechatLogin -> {
                AppUtils.uploadBehaviorV2("用户登录页", "", "用户登录页按钮点击", "微信登录", null,
                        phoneBrand, phoneModel)
                // Unlike setListener, this check shows only a toast and no consent popup, because
                // callers reach it after consent is handled.
                if (!binding.cbAgreement.isChecked) {
                    ToastKit.showShort("请先勾选服务协议")
                    return
                }
                //微信
                if (this.api != null && !this.api!!.isWXAppInstalled) {
                    ToastKit.showWarning("请先安装微信客户端")
                    AppUtils.uploadBehaviorV2("用户登录页", "", "浏览QQ登录页", "无微信", null, phoneBrand, phoneModel)
                    return
                }
                AppUtils.uploadBehaviorV2("用户登录页", "", "浏览QQ登录页", "有微信", emulatorState, phoneBrand, phoneModel)
                ThirdPartLoginKits.weChatLogin(api!!)
                // The flag is cleared because auth has just been started here, so onResume does
                // not start it a second time.
                isPostWx = false
                AppUtils.umengEventObject(this, "even_wechat_login")
            }
            view == binding.tvQqLogin -> {
                AppUtils.uploadBehaviorV2("用户登录页", "", "用户登录页按钮点击", "QQ登录", null, phoneBrand, phoneModel)
                if (!binding.cbAgreement.isChecked) {
                    ToastKit.showShort("请先勾选服务协议")
                    return
                }
                //QQ
                if (this.mTencent != null && !this.mTencent!!.isQQInstalled(this)) {
                    ToastKit.showWarning("请先安装QQ客户端")
                    AppUtils.uploadBehaviorV2("用户登录页", "", "浏览QQ登录页", "无QQ", null, phoneBrand, phoneModel)
                    return
                }
                AppUtils.uploadBehaviorV2("用户登录页", "", "浏览QQ登录页", "有QQ", emulatorState, phoneBrand, phoneModel)
                qqLogin()
            }
        }
    }

    override fun onBackPressed() {
        telVerify()
    }

    /**
     * The send, login, WeChat and QQ buttons ignore repeat taps within 300 ms.
     */
    override fun setListener() {
        binding.btnSendCode.throttleClick (delayMillis = 300){
            clickCheck(binding.btnSendCode)
        }
        binding.btnCommit.throttleClick (delayMillis = 300){
            // The login button checks consent here and again inside clickCheck. NIM and device
            // activation run only when the first check passes.
            if (!isAgreement()) {
                return@throttleClick
            }
            NIMClient.initSDK()
            activeDevice()
            clickCheck(binding.btnCommit)
        }

        binding.tvWechatLogin.throttleClick (delayMillis = 300){
            // When the box is unchecked, the popup replays the third-party action: 1 is WeChat and
            // 2 is QQ.
            if (!binding.cbAgreement.isChecked) {
                isAgreement(clickType = 2, actionType = 1)
            } else {
                clickCheck(binding.tvWechatLogin)
            }
        }
        binding.tvQqLogin.throttleClick (delayMillis = 300){
            if (!binding.cbAgreement.isChecked) {
                isAgreement(clickType = 2, actionType = 2)
            } else {
                clickCheck(binding.tvQqLogin)
            }
        }
        // The box's own click toggle is overridden by the parity of checkClickCount, so the row
        // and the box behave the same way. The result is saved as consent and shows or hides the
        // tip icon.
        listOf(binding.llAgreement, binding.cbAgreement).forEach { it.setOnClickListener {
            binding.cbAgreement.isChecked = checkClickCount.rem(2) == 0
            checkClickCount += 1
            MMKVUtils.saveString("PrivateAgreement", if (binding.cbAgreement.isChecked) "1" else "")
            privacyState = binding.cbAgreement.isChecked
            LogKit.i("点击隐私协议CheckBox: %s", binding.cbAgreement.isChecked)
            if (privacyState) {
                binding.ivTip.visibility = View.GONE
            }else {
                binding.ivTip.visibility = View.VISIBLE
            }
        } }
        binding.etTel.setOnFocusChangeListener { view: View?, b: Boolean ->
            if (b) {
                // Fires each time the phone field gains focus, not only the first time.
                AppUtils.umengEventObject(this, "even_phone_login_import")
            }
        }
    }

    private fun createAgreementText() {
        val textView = binding.tvAgreement
        // The movement method makes clickable spans in the agreement text respond to taps. The
        // coroutine is tied to lifecycleScope, so it is cancelled when the activity is destroyed.
        textView.movementMethod = ClickableMovementMethod.getInstance()
        lifecycleScope.launch(Dispatchers.Main) {
            applyAgreementText(textView, context = this@LoginTelCodeActivity)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent to this instance clears any typed code while keeping the phone number.
        binding.etCode.setText("")
    }

    override fun onPause() {
        // Only a non-empty number is saved, so clearing the field does not erase the number kept
        // for the next launch.
        if (binding.etTel.text.toString().isNotEmpty()) {
            MMKVUtils.saveString("EXTRA_TEL", binding.etTel.text.toString())
        }
        super.onPause()
    }

    /**
     * Rebuilds the checkbox from stored consent on every resume. In approval status, the Huawei
     * flavor, or a first entry with no consent, gives unchecked; otherwise stored consent decides.
     * Outside approval status, checkProtocol decides. For example, a first entry with no consent
     * gives unchecked, the tip shown and a count of 0. A later resume after consent gives checked
     * and a count of 1.
     */
    override fun onResume() {
        super.onResume()
        agreement = MMKVUtils.getString("PrivateAgreement", "")
        privacyState = agreement.isNotEmpty()
        LogKit.i("勾选隐私协议 agreement： %s ,privacyState: %s", agreement, privacyState)
        LogKit.i("onResume getFlavor>>> ${AppConfigKits.getFlavor()}")
        val isShowPrivacy = if (AppConfigKits.isApprovalStatus()) {
            if (AppConfigKits.isHuaweiFlavor() || (isFirstIn && !privacyState)){
                false
            } else {
                privacyState
            }
        } else {
            viewModel.checkProtocol()
        }

        binding.cbAgreement.isChecked =isShowPrivacy
        if (binding.cbAgreement.isChecked){
            binding.ivTip.visibility = View.GONE
        }else {
            binding.ivTip.visibility = View.VISIBLE
        }
        checkClickCount = if (binding.cbAgreement.isChecked) 1 else 0
        isFirstIn = false
        AppUtils.umengEventObject(this, UmengEvent.EVEN_ENTER_INTO_PHONE_LOGIN)
        LogKit.i("onResume privacyState>>> $privacyState  agreement = $agreement")
        // Starts WeChat auth that doThirdLogin requested but clickCheck did not start, then clears
        // the flag, so it runs at most once.
        if (isPostWx) {
            ThirdPartLoginKits.weChatLogin(api!!)
            isPostWx = false
            AppUtils.umengEventObject(this, "even_wechat_login")
        }
    }

    private fun showPrivateAgreement() {
        agreement = MMKVUtils.getString("PrivateAgreement") ?: ""
        // Only the exact value "1" counts as consent for the toggle parity; the box is shown
        // whenever there is no consent.
        checkClickCount = if ("1" == agreement) 1 else 0
        if ("1" != agreement) {
            binding.cbAgreement.show()
        }
        // Each creation of this screen starts the phone-state permission flow from here.
        requestPhoneState()
    }

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            api?.registerApp("WECHAT_APP_ID")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (AppConfigKits.isShowWechat()) {
            unregisterReceiver(broadcastReceiver)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only these two request codes are forwarded to the QQ SDK with the stored listener; every
        // result still reaches super.
        if (requestCode == 10102 || requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, loginListener)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Handles every successful login. A locked account ("1") shows the remark, plus the lock time
     * when present, hides loading and stops. Otherwise it stores the token and user id in
     * NetInfoProvider for later requests and saves the profile fields to MMKV. It then decrypts
     * the IM password and logs into IM, and only that callback hides loading and navigates.
     */
    internal fun getLogin(mLogin: UserInfoBean) {
        wakeOpenInstall()
        val huaWeiPush = HmsMessaging.getInstance(this@LoginTelCodeActivity)
        huaWeiPush.isAutoInitEnabled = true
        if (mLogin.lockStatus == "1") {
            val content = if (TextUtils.isEmpty(mLogin.lockTime)) {
                mLogin.remark
            } else {
                mLogin.remark + mLogin.lockTime
            }
            DialogUtils.getInstance().showCommonSingleDialog(this@LoginTelCodeActivity, content)
            dismissLoading()
            return
        }
        // A non-empty code field marks this as an SMS login for the success event.
        if (binding.etCode.text.toString().trim().isNotEmpty()) {
            AppUtils.umengEventObject(this, "even_phone_verification_code_successful")
        }
        NetInfoProvider.setUserId(mLogin.userId)
        NetInfoProvider.setHttpToken(mLogin.tk)
        MMKVUtils.saveString("EXTRA_TOKEN", mLogin.tk)
        MMKVUtils.saveString("EXTRA_USER_ID", mLogin.userId)
        MMKVUtils.saveString("EXTRA_IS_DISCOUNT", mLogin.isDiscount)
        MMKVUtils.saveString("CA_IS_TRUE", "1")
        MMKVUtils.saveString("EXTRA_USER_IDENTITY_ID", mLogin.identityId)
        MMKVUtils.saveString("EXTRA_LOGIN_PASSWORD", mLogin.pwd)
        MMKVUtils.saveString("EXTRA_ACTIVITY_MESSAGE", mLogin.activityTask)
        // True exactly when userInfoKey is "2", the same condition that routes to profile
        // completion below.
        MMKVUtils.saveBoolean("extra_token", mLogin.userInfoKey == "2")
        MMKVUtils.saveString("videoCardNum", mLogin.videoCardNum) // 视频卡
        MMKVUtils.saveBoolean("isCustomerService", mLogin.isUserService)
        MMKVUtils.saveString("oneClickGift", mLogin.oneClickGift)
        // 头像
        MMKVUtils.saveString("EXTRA_HEAD_IMG", mLogin.headImg)
        MMKVUtils.saveString("EXTRA_USER_NAME", mLogin.nickName)
        MMKVUtils.saveString("EXTRA_REGISTER_GIFT", mLogin.registerGift)
        MMKVUtils.saveString("bindTel", mLogin.isBandPhone)
        var userInfo = mLogin.approve
        // A missing approval value is stored as "2".
        if (userInfo == null) userInfo = "2"
        MMKVUtils.saveString("EXTRA_USER_VER", userInfo)
        MMKVUtils.saveInt("EXTRA_USER_AGE", mLogin.age)
        MMKVUtils.saveString("EXTRA_USER_INFO", MessageJsonKit.toJson(mLogin))
        if (mLogin.giveDiamond != null) {
            MMKVUtils.saveString("giveDiamond", mLogin.giveDiamond ?: "0")
        }

        AppUtils.refreshBalance(mLogin.diamond, "")
        val openInstallInfo = MMKVUtils.getString("openInstallInfo", "") ?: ""
        // With stored install info and a new registration ("1"), the register-gift value just
        // saved is replaced by "2".
        if (openInstallInfo.isNotEmpty() && mLogin.isRegister == "1") {
            MMKVUtils.saveString("EXTRA_REGISTER_GIFT", "2")
        }
        AppContext.getInstance().initLogin()
        try {
            //此处imPwd 需要 解析出原始密码
            val imPwd = SecretUtil.decryptMode(SecretBase64.decode(mLogin.imPwd))
            // The IM password arrives Base64-encoded and encrypted. A decode or decrypt failure
            // lands in the catch, which hides loading and leaves the user on this screen.
            val imPwdStr = String(imPwd)
            LogKit.i("imPwd：***")

            LogKit.e("-----------------开始网易云登录------------------------")
            //登陆IM
            ImLoginKit.getInstance().login(AppContext.context(), mLogin.userId, imPwdStr) {
                // On success, loading is hidden and navigation happens only in the IM login callback.
                dismissLoading()
                // 更新用户信息
                val map = mapOf("headImg" to mLogin.headImg,
                        "userId" to mLogin.userId,
                        "isCustomerService" to if (mLogin.isUserService) "1" else "0"
                )
                // Pushes the avatar, nickname and an extension map with the id, avatar and a
                // "1"/"0" customer-service flag to the IM profile.
                NIMClientKits.updateUserInfo(mapOf(
                        UserInfoFieldEnum.EXTEND to map,
                        UserInfoFieldEnum.AVATAR to mLogin.headImg,
                        UserInfoFieldEnum.Name to mLogin.nickName
                ))
                // 跳转逻辑
                if (mLogin.userInfoKey == "2") {
                    // The profile-completion route finishes this screen first. The MainActivity
                    // route starts the next screen with an empty bundle and leaves this activity
                    // as it is.
                    ActivityStackManager.getInstance().finishFirstOfClass(LoginTelCodeActivity::class.java)
                    PerfectInformationActivity.start(this@LoginTelCodeActivity, mLogin.registerGift)
                } else {
                    MMKVUtils.saveString("EXTRA_GENDER", mLogin.sex)
                    val registerGift = MMKVUtils.getString("EXTRA_REGISTER_GIFT", null)
                    // A register gift is saved only for non-female users and only when no value is
                    // stored yet.
                    if (!AppUtils.isFemale() && (registerGift.isNullOrBlank())) {
                        MMKVUtils.saveString("EXTRA_REGISTER_GIFT", mLogin.registerGift)
                    }
                    val bundle = bundleOf()
                    val intent = Intent(this@LoginTelCodeActivity, MainActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }
            // Runs right after the IM login starts, without waiting for its callback.
            QiYuUtils.getInstance().setCrmUserInfo()
        } catch (e: Exception) {
            dismissLoading()
            LogKit.i(e.message)
            e.printStackTrace()
        }
    }

    private var wakeUpAdapter: AppWakeUpAdapter = object : AppWakeUpAdapter() {
        override fun onWakeUp(appData: AppData) {}
    }

    private fun wakeOpenInstall() {
        // Passes this activity's launch intent so the SDK can read any wake-up data.
        OpenInstall.getWakeUp(intent, wakeUpAdapter)
        OpenInstall.getInstall(object : AppInstallAdapter() {
            override fun onInstall(appData: AppData) {}
        })
    }

    private fun getToken() {
        // get token
        object : Thread() {
            /**
             * The HMS token request runs on a separate thread because getToken blocks. Only a
             * non-empty token is forwarded, and an ApiException is only logged.
             */
            override fun run() {
                try {
                    val instance = HmsInstanceId.getInstance(this@LoginTelCodeActivity)
                    val appId = "HUAWEI_APP_ID"
                    val scope = "HCM"
                    val token = instance.getToken(appId, scope)
                    LogKit.e("get token: $token")
                    if (!TextUtils.isEmpty(token)) {
                        sendRegTokenToServer(token)
                    }
                } catch (e: ApiException) {
                    LogKit.e("get token failed, $e")
                }
            }
        }.start()
    }

    private fun sendRegTokenToServer(token: String) {}
}
