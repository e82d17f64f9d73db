/*
 * Builds the custom one-tap login page for the JVerification SDK and runs the WeChat and QQ logins
 * that can be started from it. createJVerifyUIConfig places the extra views at fractions of the
 * screen height, styles the SDK's own widgets and returns the config; loginAuth installs that
 * config and opens the page. The shared currentPrivacyState is set to the starting checkbox value
 * by createJVerifyUIConfig, updated by page events in loginAuth, and read by the WeChat and QQ
 * buttons when they call doThirdLogin. qqLogin signs in and then fetches the QQ user profile,
 * while weChatLogin only sends an authorization request through the given IWXAPI.
 */
package com.calnelio.play.ui.login

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.ComponentActivity

import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.LoginSettings
import cn.jiguang.verifysdk.api.PrivacyBean

import com.calnelio.play.Constants
import com.calnelio.play.R
import com.calnelio.play.common.JErrorMsg
import com.calnelio.play.common.umeng_event.UmengEvent
import com.calnelio.play.common.utils.AppUtils
import com.calnelio.play.common.utils.DensityUtil
import com.calnelio.play.common.utils.LogKit
import com.calnelio.play.common.utils.QLoginUtil
import com.tencent.connect.UserInfo
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.tauth.DefaultUiListener
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError

import ext.onDebounceClick

import screen.ScreenKit
import toast.ToastKit

import org.json.JSONObject

/**
 * 第三方登录分为两步
 * 1、第三方登录
 * 2、一键登录
 *
 */
object ThirdPartLoginKits {
    /**
     * Values passed as requestType to doThirdLogin, so the caller can tell which button was
     * tapped.
     */
    const val LOGIN_TYPE_WE_CHAT = 1
    const val LOGIN_TYPE_QQ = 2
    @Volatile
    private var currentPrivacyState = false
    /**
     * 创建一键登录页面
     * @param activity
     * @param privacyState 隐私协议的选中状态
     * @param api 微信的工具，为空时点击微信登录不做处理
     * @param mTencent QQ的工具，为空时点击QQ登录不做处理
     * @param doThirdLogin  第三方登录的方式
     */
    @SuppressLint("SetTextI18n")
    @JvmStatic
    fun createJVerifyUIConfig(
        activity: ComponentActivity,
        privacyState:Boolean,
        api : IWXAPI? =null,
        mTencent: Tencent?=null,
        doThirdLogin:((requestType:Int,checkedState:Boolean)->Unit)? = null,
    ): JVerifyUIConfig {
        //自定义授权布局
        val uiConfig = JVerifyUIConfig.Builder()

        //获取屏幕高度
        val screenHeight = ScreenKit.getScreenHeight(activity)
        // The screen height logged here is the base for every percentage margin below.
        LogKit.Forest.i("screenHeight>>> $screenHeight")
        //切换到其他手机号
        val tvLoginOtherPhoneRL = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        //相对于父布局水平居中
        tvLoginOtherPhoneRL.addRule(RelativeLayout.CENTER_HORIZONTAL, -1)
        // Top margin is half the screen height, so on a 2000 px screen the link sits 1000 px from
        // the top.
        tvLoginOtherPhoneRL.setMargins(0, (screenHeight * 0.5).toInt(), 0, 0)
        // The id is set so that otherLoginWayLP can anchor its BELOW rule to this view.
        val tvLoginOtherPhone = TextView(activity).apply {
            text = "切换手机号登录"
            textSize = 15f
            id = R.id.tv_login_other_phone
            setTextColor(Color.parseColor("#F95865"))
            // Puts the arrow icon at the right end of the text, spaced by compoundDrawablePadding.
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_right_arrow, 0)
            layoutParams = tvLoginOtherPhoneRL
            //图片跟文本的距离
            compoundDrawablePadding = DensityUtil.dp2px(5f)
            gravity = Gravity.CENTER
        }
        //logo
        val appIconRL = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // -1 is RelativeLayout.TRUE, which switches the rule on instead of naming an anchor
            // view.
            addRule(RelativeLayout.CENTER_HORIZONTAL, -1)
            setMargins(0, DensityUtil.dp2px(50f), 0, 0)
            // A fixed 90 dp width and height replace the WRAP_CONTENT size given above.
            width = DensityUtil.dp2px(90f)
            height = DensityUtil.dp2px(90f)
        }
        val appIcon = ImageView(activity).apply {
            setImageResource(R.mipmap.icon_launcher_round)
            layoutParams = appIconRL
            minimumWidth = DensityUtil.dp2px(90f)
            minimumHeight = DensityUtil.dp2px(90f)
        }

        val otherLoginWayLayout = LinearLayout(activity)

        val otherLoginWayLP = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        //位于切换手机号控件的下方
        otherLoginWayLP.addRule(RelativeLayout.CENTER_IN_PARENT, -1)
        otherLoginWayLP.addRule(RelativeLayout.BELOW, tvLoginOtherPhone.id)
        otherLoginWayLP.setMargins(
            DensityUtil.dp2px(38f), (screenHeight * 0.6).toInt(), DensityUtil.dp2px(38f), 0
        )

        //-----------------------------线1-----------------------------------------//
        val viewLineLeft = View(activity).apply {
            setBackgroundColor(Color.parseColor("#ebebeb"))
            id = R.id.view_line_left
        }
        // Each divider is 1 px tall with zero width and weight 1, so the two lines share the
        // leftover row width equally on either side of the text.
        val viewLineLP = LinearLayout.LayoutParams(0, 1)
        viewLineLP.weight = 1f
        viewLineLP.gravity = Gravity.CENTER
        val llOtherLoginWay = LinearLayout(activity).apply {
            id =  R.id.ll_other_login_way
            orientation = LinearLayout.HORIZONTAL
            addView(viewLineLeft, viewLineLP)
        }
        //其他登录方式
        val tvOtherLoginWay = TextView(activity).apply {
            id = R.id.tv_other_login_way
            text = "其他登录方式"
            setTextColor(Color.parseColor("#333333"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP,13f)
        }
        val tvOtherLoginWayLP = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        tvOtherLoginWayLP.gravity =Gravity.CENTER
        tvOtherLoginWayLP.setMargins(DensityUtil.dp2px(18f), 0, DensityUtil.dp2px(18f), 0)
        // Added after the left line and before the right line, which gives the order line, text,
        // line.
        llOtherLoginWay.addView(tvOtherLoginWay, tvOtherLoginWayLP)
        //-----------------------------线2-----------------------------------------//
        val viewLineRight = View(activity).apply {
            setBackgroundColor(Color.parseColor("#ebebeb"))
            id = R.id.view_line_right
        }
        val viewLineRightLP = LinearLayout.LayoutParams(0, 1)
        viewLineRightLP.weight = 1f
        viewLineRightLP.gravity = Gravity.CENTER
        llOtherLoginWay.addView(viewLineRight, viewLineRightLP)
        llOtherLoginWay.layoutParams = otherLoginWayLP
        //第三方登录
        val loginWayRL = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        loginWayRL.addRule(RelativeLayout.CENTER_HORIZONTAL, -1)
        // The icon row starts at 67% of the screen height, for example 1340 px on a 2000 px
        // screen, just under the divider row.
        loginWayRL.setMargins(0, (screenHeight * 0.67).toInt(), 0, 0)

        val loginWayLayout = LinearLayout(activity).apply {
            orientation = LinearLayout.HORIZONTAL
        }

        val tvWexinLogin = TextView(activity).apply {
            setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_login_wechat, 0, 0);
            text = "微信登录"
            setTextColor(Color.parseColor("#333333"))
            compoundDrawablePadding = DensityUtil.dp2px(6f)
            setTextSize(TypedValue.COMPLEX_UNIT_SP,13f)
        }
        // The auth page is dismissed and the tap is logged before any checks, so the page closes
        // even when api is null or WeChat is missing.
        tvWexinLogin.onDebounceClick(300) {
            //点击第三方登录先关闭一键登录页，再进行第三方登录
            JVerificationInterface.dismissLoginAuthActivity()
            AppUtils.uploadBehaviorV2("用户登录页","","用户登录页按钮点击",*arrayOf("微信登录", null, AppUtils.getDeviceId(activity),
                "${Build.MANUFACTURER}_${Build.MODEL}"))
            // With no IWXAPI the tap only closes the page and logs it; doThirdLogin is not called.
            if (api == null) return@onDebounceClick
            // When WeChat is missing the user sees a toast and doThirdLogin is not called.
            if (!api.isWXAppInstalled) {
                ToastKit.showToast("请先安装微信客户端")
                AppUtils.uploadBehaviorV2("用户登录页","","浏览QQ登录页",*arrayOf("无微信",null, AppUtils.getDeviceId(activity),
                    "${Build.MANUFACTURER}_${Build.MODEL}"))
                return@onDebounceClick
            }
            AppUtils.uploadBehaviorV2("用户登录页","","浏览QQ登录页",*arrayOf("有微信",null, AppUtils.getDeviceId(activity),
                "${Build.MANUFACTURER}_${Build.MODEL}"))
            // The current checkbox state on the auth page is passed here.
            doThirdLogin?.invoke(LOGIN_TYPE_WE_CHAT,currentPrivacyState)
        }

        val tvQQLogin = TextView(activity).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(DensityUtil.dp2px(45f), 0, 0, 0)
            }
            setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_recharge_type_qq, 0, 0)
            compoundDrawablePadding = DensityUtil.dp2px(6f)
            text = "QQ登录"
            setTextColor(Color.parseColor("#333333"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP,13f)
        }
        // Same order as the WeChat button: close the page, log the tap, then check that mTencent
        // is present and QQ is installed.
        tvQQLogin.onDebounceClick(300) {
            JVerificationInterface.dismissLoginAuthActivity()
            AppUtils.uploadBehaviorV2("用户登录页","","用户登录页按钮点击",*arrayOf("QQ登录",null, AppUtils.getDeviceId(activity),
                "${Build.MANUFACTURER}_${Build.MODEL}"))
            if (mTencent == null)return@onDebounceClick
            if (!mTencent.isQQInstalled(activity)){
                ToastKit.showToast("请先安装QQ客户端")
                AppUtils.uploadBehaviorV2("用户登录页","","浏览QQ登录页",*arrayOf("无QQ",null, AppUtils.getDeviceId(activity),
                    "${Build.MANUFACTURER}_${Build.MODEL}"))
                return@onDebounceClick
            }
            AppUtils.uploadBehaviorV2("用户登录页","","浏览QQ登录页",*arrayOf("有QQ",null, AppUtils.getDeviceId(activity),
                "${Build.MANUFACTURER}_${Build.MODEL}"))
            //先logout，然后再调用回调
            mTencent.logout(activity)
            // currentPrivacyState holds the latest checkbox value reported by the page, which can
            // differ from the privacyState argument if the user changed it.
            doThirdLogin?.invoke(LOGIN_TYPE_QQ,currentPrivacyState)
        }



        // WeChat comes first; the QQ view's 45 dp left margin provides the gap between the two.
        loginWayLayout.addView(tvWexinLogin)


        loginWayLayout.addView(tvQQLogin)
        loginWayLayout.layoutParams = loginWayRL

        //设置授权页的背景图片
        uiConfig.setAuthBGImgPath("bg_base") //设置状态栏是否透明
        uiConfig.setStatusBarTransparent(true)
        uiConfig.setStatusBarDarkMode(true)
        //导航栏
        uiConfig.setNavColor(Color.WHITE)
        uiConfig.setNavText("")
        uiConfig.setNavTextColor(Color.parseColor("#333333"))
        uiConfig.setNavTextSize(16)
        uiConfig.setNavReturnImgPath("umcsdk_return_bg")
        uiConfig.setNavTransparent(true)
        // The SDK's return button and logo are hidden; the custom appIcon view is shown in place
        // of the logo.
        uiConfig.setNavReturnBtnHidden(true)
        uiConfig.setLogoHidden(true)
        uiConfig.setLogoImgPath("logo_cm")
        uiConfig.setLogoOffsetY(50)
        //设置手机号码的字体颜色
        uiConfig.setNumberColor(Color.parseColor("#454545"))
        //设置手机号码的字体大小
        uiConfig.setNumberSize(23)
        uiConfig.setNumberColor(Color.parseColor("#454545"))
        // Offsets rise from 150 to 190 to 230, stacking the number, the slogan and the login
        // button from top to bottom.
        uiConfig.setNumFieldOffsetY(150)
        uiConfig.setSloganOffsetY(190)
        //设置品牌的字体颜色，
        uiConfig.setSloganTextColor(Color.parseColor("#999999"))
        //设置品牌的字体大小
        uiConfig.setSloganTextSize(12)
        uiConfig.setLogBtnText("本机号码一键登录")
        uiConfig.setLogBtnHeight(46)
        //设置一键登录按钮的字体颜色
        uiConfig.setLogBtnTextColor(Color.WHITE)
        //设置一键登录按钮的背景图片
        uiConfig.setLogBtnImgPath("selector_onekey_login_btn_bg_v2")
        uiConfig.setLogBtnOffsetY(230)

        /*
         * 调整授权页checkbox大小
         */
        uiConfig.setPrivacyCheckboxSize(15)
        uiConfig.setPrivacyCheckboxInCenter(false)
        // The two agreements are linked in the privacy text under the checkbox, and their URLs
        // come from Constants.H5Url.
        val list = listOf(
            PrivacyBean(
                "《用户服务协议》",
                Constants.H5Url.ServiceAgreement.url(), "和"
            ), PrivacyBean(
                "《隐私协议》",
                Constants.H5Url.PrivacyPolicy.url(), "、"
            )
        )
        // 协议名称使用书名号包裹
        uiConfig.setPrivacyWithBookTitleMark(true)
        uiConfig.setPrivacyNameAndUrlBeanList(list)
        uiConfig.setPrivacyStatusBarHidden(true)
        //显示隐私协议勾选框
        uiConfig.setPrivacyCheckboxHidden(false)


        // This sets the initial checkbox state on the auth page. Later changes on the page update
        // the value passed to doThirdLogin.
        uiConfig.setPrivacyState(privacyState)
        // Keeps the shared state equal to the page's starting value, so a third-party tap made
        // before any checkbox event passes privacyState.
        currentPrivacyState = privacyState
        uiConfig.setPrivacyOffsetX(10)
        uiConfig.setPrivacyOffsetY(20)
        uiConfig.setPrivacyTextSize(11)
        uiConfig.setPrivacyStatusBarDarkMode(true)
        uiConfig.setAppPrivacyColor(Color.parseColor("#B3B8BF"), Color.parseColor("#0085d0"))
        uiConfig.setCheckedImgPath("ic_login_ca_selector")
        uiConfig.setUncheckedImgPath("ic_login_ca_normal")
        // Turns on a hint toast that asks the user to tick the agreement checkbox.
        uiConfig.enableHintToast(
            true,
            Toast.makeText(activity.applicationContext, "请先勾选服务协议", Toast.LENGTH_SHORT)
        )

        // The logo and the divider row have empty click listeners, so tapping them does nothing.
        uiConfig.addCustomView(appIcon, false) { _, _ -> }
        //切换手机号
        uiConfig.addCustomView(tvLoginOtherPhone, true) { context, view ->
            //切换手机号登录
            AppUtils.umengEventObject(context, UmengEvent.EVEN_SWITCH_PHONE_LOGIN)
        }

        // Both views are placed by their RelativeLayout.LayoutParams, which were set above.
        uiConfig.addCustomView(llOtherLoginWay, false) { _, _ -> }
        uiConfig.addCustomView(loginWayLayout, true) { _, _ -> }
        // The built config is what loginAuth passes to
        // JVerificationInterface.setCustomUIWithConfig.
        return uiConfig.build()
    }
    /**
     *  认证成功之后登录
     *         * @param activity
     *          * @param uiConfig 登录页面view
     *          * @param privacyBlock 监听判断 勾选隐私协议
     */
    @JvmStatic
    fun loginAuth(
        activity: ComponentActivity,
        uiConfig: JVerifyUIConfig,
        privacyBlock:(checked:Boolean)->Unit,
        doAuthSuccess:(code:Int,token:String,operator:String?)->Unit,
    ) {
        // Opening the page times out after 15 * 1000 = 15000 ms.
        val loginSettings = LoginSettings()
        loginSettings.setAutoFinish(true) //设置是否自动关闭授权页
        loginSettings.timeout = 15 * 1000 //设置拉起授权页超时时间
        loginSettings.setAuthPageEventListener(object : AuthPageEventListener() {
            override fun onEvent(cmd: Int, msg: String) {
                LogKit.Forest.i("loginAuth LoginSettings.setAuthPageEventListener: [code] = $cmd,[msg] = $msg")
                // Only events 7 and 6 are acted on: they set the shared state to false and true
                // and pass that value to privacyBlock. All other events are only logged.
                if (cmd == 7){
                    currentPrivacyState = false
                    privacyBlock.invoke(false)
                }
                if (cmd == 6){
                    currentPrivacyState = true
                    privacyBlock.invoke(true)
                }
            }
        })
        //设置授权页UI
        JVerificationInterface.setCustomUIWithConfig(uiConfig)
        // The custom UI has to be set before this call so the page opens with the views built in
        // createJVerifyUIConfig.
        JVerificationInterface.loginAuth(activity, loginSettings) { code, token, operator ->
            LogKit.Forest.i("loginAuth code=$code, operator=$operator")
            LogKit.Forest.test(
                "loginAuth onResult: %s",
                JErrorMsg.getJErrorMsg(code)
            )
            // This event is recorded for every result, whether it succeeded or failed.
            AppUtils.umengEventObject(activity, UmengEvent.EVEN_QUICK_LOGIN_PAGE)
            // Only result code 6000 takes the success path and hands the token and operator to
            // doAuthSuccess.
            if (code == 6000) {
                doAuthSuccess(code,token,operator)
            } else {
                // Only these four codes get a user-visible message from JErrorMsg; any other
                // failure code gives an empty string and no toast.
                val msg = if (code == 2003 || code == 2005 || code == 5000 || code == 6004) {
                    JErrorMsg.getJErrorMsg(code)
                } else ""
                if (msg.isNotEmpty()) {
                    ToastKit.showErrorToast(msg)
                }
                // Every failed result, with or without a toast, uploads the same behaviour record.
                AppUtils.uploadBehaviorV2("用户登录页","","用户登录页按钮点击",*arrayOf("切换手机号",null, AppUtils.getDeviceId(activity),
                    "${Build.MANUFACTURER}_${Build.MODEL}"))
            }
        }
    }
    /**
     * QQ登录
     */
    @JvmStatic
    fun qqLogin(activity: ComponentActivity,
                mTencent: Tencent?,
                onListenerCreated:((listener: IUiListener) -> Unit)?=null, //创建监听
                loginComplete:((info: UserInfo, response :Any?) -> Unit)?=null, //登录成功
                loginError:((uiError: UiError)->Unit)?=null, //登录失败
                loginCancel:(()->Unit)?=null){
        // Records the QQ login event before the listener is built and the login starts.
        AppUtils.umengEventObject(activity, "even_qq_login")
        val listener: IUiListener = object : DefaultUiListener() {
            // A null result or an empty JSON object shows the failure toast and stops, so
            // doComplete and loginComplete never run.
            override fun onComplete(any: Any?) {
                LogKit.Forest.i("qqLogin onComplete")
                if (any == null) {
                    ToastKit.showToastRes(R.string.qq_auth_failed)
                    return
                }
                val response : JSONObject = any as JSONObject
                if (null != response && response.length() == 0) {
                    ToastKit.showToastRes(R.string.qq_auth_failed)
                    return
                }
                // The success toast comes before the fields are read; if openid, access_token or
                // expires_in is missing, getString throws, the exception is caught and printed,
                // and doComplete is never reached.
                ToastKit.showToastRes(R.string.qq_auth_success)
                try {
                    val openID = response.getString("openid")
                    val accessToken = response.getString("access_token")
                    val expires = response.getString("expires_in")
                    // Storing the openid and token on mTencent gives qqToken in doComplete the
                    // credentials it needs for the profile request.
                    mTencent?.setOpenId(openID)
                    mTencent?.setAccessToken(accessToken, expires)
                    doComplete(response)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // A cancelled login notifies the caller, shows a toast and closes any progress dialog.
            override fun onCancel() {
                loginCancel?.invoke()
                ToastKit.showToastRes(R.string.qq_auth_cancel)
                QLoginUtil.dismissDialog()
            }

            override fun onError(e: UiError) {
                loginError?.invoke(e)
                ToastKit.showToast(e.errorDetail)
                QLoginUtil.dismissDialog()
            }

            // Asks QQ for the user profile and shows a progress dialog while it runs; the complete
            // and error paths close that dialog.
            fun doComplete(values: JSONObject) {
                val mInfo = UserInfo(activity, mTencent?.qqToken)
                mInfo.getUserInfo(object : DefaultUiListener() {
                    override fun onCancel() {
                        loginCancel?.invoke()
                        QLoginUtil.toastMessage(activity, "onCancel")
                    }

                    override fun onComplete(response: Any) {
                        // The caller gets a fresh UserInfo built from the same qqToken, together
                        // with the raw profile response.
                        loginComplete?.invoke(UserInfo(activity, mTencent?.qqToken),response)
                        QLoginUtil.dismissDialog()
                    }

                    override fun onError(uiError: UiError) {
                        loginError?.invoke(uiError)
                        QLoginUtil.dismissDialog()
                    }
                })
                QLoginUtil.showProgressDialog(activity,null,null)
            }
        }
        // Logging out first means each login starts a new session. If mTencent is null nothing is
        // started, but onListenerCreated still receives the listener.
        mTencent?.logout(activity)
        mTencent?.login(activity, "all",listener)
        // The listener is handed to the caller only after login has been requested.
        onListenerCreated?.invoke(listener)
    }

    /**
     * 微信登录
     */
    @JvmStatic
    fun weChatLogin( iwxapi: IWXAPI?){
        // A null IWXAPI sends nothing, and there is no callback or error.
        if (iwxapi != null){
            val req = SendAuth.Req()
            // Requests the snsapi_userinfo scope; the outcome of the request is not delivered to
            // this method.
            req.scope = "snsapi_userinfo"
            req.state = "wechat_sdk_demo_test"
            iwxapi.sendReq(req)
        }

    }


}
