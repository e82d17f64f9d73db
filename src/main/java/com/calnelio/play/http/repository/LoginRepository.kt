/*
 * Builds request bodies for the login, registration, profile and identity-check calls and sends
 * each one through the shared Retrofit service. Each public suspend method creates a fresh
 * BaseReqEntity and fills its options map with string parameters. Some methods also replace or
 * blank the common userId and token fields. The method then runs the service call inside netScope
 * and returns its ApiResponse. No method stores anything between calls, so callers may invoke them
 * in any order.
 */
package com.calnelio.play.http.repository

import com.calnelio.net.entity.ApiResponse
import com.calnelio.play.common.bean.FirstUpdateUserInfoBean
import com.calnelio.play.common.bean.PhoneVerify
import com.calnelio.play.common.bean.RandomNicknameBean
import com.calnelio.play.common.bean.UserDefaultBean
import com.calnelio.play.common.bean.UserIdCardApproveBean
import com.calnelio.play.common.bean.UserInfoBean
import com.calnelio.play.common.utils.AppUtils
import com.calnelio.play.common.utils.MMKVUtils
import com.calnelio.play.common.utils.SecretBase64
import com.calnelio.play.common.utils.SecretUtil
import com.calnelio.play.http.BaseReqEntity
import com.calnelio.play.http.RetrofitClient
import com.calnelio.play.http.UserAgent
import com.calnelio.net.repository.BaseRepository

class LoginRepository : BaseRepository() {

    /**
     * The service is read from RetrofitClient once, on first access. The same instance is then
     * reused by every method of this repository.
     */
    private val mService by lazy { RetrofitClient.service }

    /**
     * 记录激活埋点上报
     */
    suspend fun activate(imei: String, oaid: String, androidId: String) : ApiResponse<Any> {
        val req = BaseReqEntity<MutableMap<String, String>>()
        // Device identifiers are sent together with the user agent string. Unlike the login
        // methods, the common block keeps whatever BaseReqEntity gives it by default.
        val map = mutableMapOf(
            Pair("imei", imei),
            Pair("oaid", oaid),
            Pair("androidId", androidId),
            Pair("ua", UserAgent.getUserAgent())
        )
        req.options = map
        return netScope {
            mService.activate(req)
        }
    }

    /**
     * 短信验证码登录
     */
    suspend fun smsLogin(
        phone: String,
        verifyCode: String,
        inviteCode: String,
        imei: String,
        oaid: String,
        androidId: String
    ): ApiResponse<UserInfoBean> {
        val req = BaseReqEntity<MutableMap<String, String>>()
        // Blanking userId and token means the login is not sent with whatever values the default
        // common block may hold.
        req.common.userId = ""
        req.common.token = ""
        // The verification code goes under "code" and the invite code under "smsCode". The server
        // reads these key names, so they must stay paired this way.
        req.options = mutableMapOf(
            Pair("phone", phone),
            Pair("code", verifyCode),
            Pair("smsCode", inviteCode),
            Pair("imei", imei),
            Pair("oaid", oaid),
            Pair("ua", UserAgent.getUserAgent()),
            Pair("androidId", androidId)
        )
        return netScope {
            mService.smsLogin(req)
        }
    }

    /**
     * 发送验证码
     */
    suspend fun sendVerifySms(phone: String, smsType: String): ApiResponse<Any> {
        val req = BaseReqEntity<MutableMap<String, String>>()
        req.options = mutableMapOf(Pair("phone", phone), Pair("smsType", smsType))
        // A new CommonInfo replaces the request's common block. Only smsType "2" blanks userId and
        // token; any other type, such as "1", keeps the new CommonInfo's own defaults.
        BaseReqEntity.CommonInfo().let {
            if (smsType == "2") {
                it.userId = ""
                it.token = ""
            }
            req.setCommon(it)
        }
        return netScope {
            mService.sendVerifySms(req)
        }
    }

    /***
     * 账号 + 密码登录
     * ***/
    suspend fun getLogin(
        account: String,
        pwd: String,
        imei: String,
        oaid: String,
        androidId: String
    ): ApiResponse<UserInfoBean> {
        // Only this transformed form of the password takes part in the encrypted key. The raw pwd
        // is never put in the request.
        val pa = AppUtils.getPassword(pwd)
        val req = BaseReqEntity<MutableMap<String, String>>()
        val commonInfo = BaseReqEntity.CommonInfo().also {
            it.userId = ""
            it.token = ""
        }
        return netScope {
            // The account and processed password are joined with a semicolon, as in
            // "user1;<processed>", then encoded as UTF-8, encrypted by SecretUtil and
            // Base64-encoded. Any exception is printed and rethrown, so the service call below is
            // never reached without a key.
            val key = try {
                val keyClear = "$account;$pa"
                val keyBytes = keyClear.toByteArray(Charsets.UTF_8)
                SecretBase64.encode(SecretUtil.encryptMode(keyBytes))
            } catch (e: Exception) {
                e.printStackTrace()
                throw e
            }
            // The options and common block are filled only after the key has been built, inside
            // the same netScope block as the call.
            req.run {
                options = mutableMapOf(
                    Pair("account", key),
                    Pair("imei", imei),
                    Pair("oaid", oaid),
                    Pair("androidId", androidId),
                    Pair("ua", UserAgent.getUserAgent())
                )
                setCommon(commonInfo)
            }
            mService.apiUserNoLogin(req)
        }
    }

    //第三方登录
    suspend fun apiThirdLogin(
        account: String,
        open_id: String,
        login_type: String,
        imei: String,
        oaid: String,
        androidId: String
    ): ApiResponse<UserInfoBean> {
        val req = BaseReqEntity<MutableMap<String, String>>()
        // open_id is sent under "uid" and login_type under "type"; the account value is sent as
        // given, without the encryption used by getLogin.
        req.options = mutableMapOf(
            Pair("account", account),
            Pair("uid", open_id),
            Pair("type", login_type),
            Pair("imei", imei),
            Pair("oaid", oaid),
            Pair("androidId", androidId),
            Pair("ua", UserAgent.getUserAgent())
        )
        // This is the same credential blanking as the other login paths, so the third-party login
        // carries no userId or token.
        BaseReqEntity.CommonInfo().let {
            it.userId = ""
            it.token = ""
            req.setCommon(it)
        }
        return netScope {
            mService.apiThirdLogin(req)
        }
    }

    //一键登录
    suspend fun oneKeyLogin(
        loginToken: String,
        code: String,
        imei: String,
        oaid: String,
        androidId: String,
    ): ApiResponse<UserInfoBean> {
        val req = BaseReqEntity<MutableMap<String, String>>()
        req.options = mutableMapOf(
            Pair("loginToken", loginToken),
            Pair("code", code),
            Pair("imei", imei),
            Pair("oaid", oaid),
            Pair("androidId", androidId),
            Pair("ua", UserAgent.getUserAgent())
        )
        // The common block is replaced with blank credentials before the one-key login token and
        // code are sent.
        BaseReqEntity.CommonInfo().let {
            it.userId = ""
            it.token = ""
            req.setCommon(it)
        }
        return netScope {
            mService.oneKeyLogin(req)
        }
    }

    //自动登录
    suspend fun autoLogin(mToken: String): ApiResponse<UserInfoBean> {
        val req = BaseReqEntity<MutableMap<String, String>>()
        // Only the stored token is sent, under "tk". The common block is left at its defaults
        // rather than blanked.
        req.options = mutableMapOf(Pair("tk", mToken))
        return netScope {
            mService.autoLogin(req)
        }
    }

    //查询随机昵称
    suspend fun randomNickname(sex: String): ApiResponse<RandomNicknameBean> {
        val req = BaseReqEntity<MutableMap<String, String>>()
        req.options = mutableMapOf(Pair("sex", sex))
        return netScope {
            mService.queryRandomNickname(req)
        }
    }

    //查询用户默认信息
    suspend fun userDefaultName(): ApiResponse<UserDefaultBean> {
        val req = BaseReqEntity<MutableMap<String, String>>()
        // Options is set to an empty map instead of being left unset, because this query takes no
        // parameters.
        req.options = mutableMapOf()
        return netScope {
            mService.userDefaultName(req)
        }
    }

    //手机号验证码校验
    suspend fun phoneVerifySmsCase(
        phone: String,
        code: String,
    ): ApiResponse<PhoneVerify> {
        val req = BaseReqEntity<MutableMap<String, String>>()
        req.options = mutableMapOf(
            Pair("phone", phone),
            Pair("code", code)
        )
        return netScope {
            mService.phoneVerifySmsCase(req)
        }
    }

    //更新用户信息
    suspend fun updateUserInfoCase(
        headImg: String,
    ): ApiResponse<Any> {
        val req = BaseReqEntity<MutableMap<String, String>>()
        // "firstType" is always sent as "1" alongside the new head image.
        req.options = mutableMapOf(Pair("headImg", headImg), Pair("firstType", "1"))
        return netScope {
            mService.updateUserHeadImg(req)
        }
    }

    //首次注册用户信息
    suspend fun firstUpdateUserInfoCase(
        realImg: String,
        sex: String,
        nickName: String,
        birth: String,
        age: String,
        invitationCode: String,
    ): ApiResponse<FirstUpdateUserInfoBean> {
        val req = BaseReqEntity<MutableMap<String, String>>()
        // "apiVersion" is fixed at "2.0" for every first-registration request.
        val mutableMap = mutableMapOf(
            Pair("sex", sex),
            Pair("nickName", nickName),
            Pair("birth", birth),
            Pair("age", age),
            Pair("invitationCode", invitationCode),
            Pair("apiVersion", "2.0")
        )
        // An empty realImg leaves the "headImg" key out entirely, rather than sending an empty
        // value.
        if (realImg.isNotEmpty()) {
            mutableMap["headImg"] = realImg
        }
        req.options = mutableMap
        return netScope {
            mService.firstUpdateUserInfoCase(req)
        }
    }

    /**判断是否需要拍照*/
    suspend fun takePic(): ApiResponse<Map<String, String>> {
        val req = BaseReqEntity<MutableMap<String, String>>()
        // Credentials are blanked, so this config lookup can run before login. The entry requested
        // is "IsTakePic", and the reply is a string-to-string map.
        req.common.userId = ""
        req.common.token = ""
        req.options = mutableMapOf(Pair("configName", "IsTakePic"))
        return netScope {
            mService.querySysConfig(req)
        }
    }

    /**用户头像检测*/
    suspend fun userHeadImgDetect(headImg: String, sex: String): ApiResponse<Any> {
        val req = BaseReqEntity<MutableMap<String, String>>()
        // The image reference and sex are passed through unchanged for the server-side check.
        req.options = mutableMapOf(Pair("headImg", headImg), Pair("sex", sex))
        return netScope {
            mService.userHeadImgDetect(req)
        }
    }

    /**用户头像比对*/
    suspend fun userHeadFaceCompare(
        headImg: String,
        realImg: String,
    ): ApiResponse<UserIdCardApproveBean> {
        val req = BaseReqEntity<MutableMap<String, String>>()
        // The sex is not a parameter here. It is read from MMKV under "EXTRA_GENDER" and falls
        // back to "1" when nothing is stored.
        req.options = mutableMapOf(Pair("headImg", headImg), Pair("realImg", realImg), Pair("sex", MMKVUtils.getString("EXTRA_GENDER", "1")))
        return netScope {
            mService.userHeadFaceCompare(req)
        }
    }

    /**用户邀请*/
    suspend fun acceptInvite(
        inviteUserId: String
    ): ApiResponse<Any> {
        val req = BaseReqEntity<MutableMap<String, String>>()
        // The only option sent is the inviting user's id. The common block keeps its defaults, so
        // the current user's credentials, if present there, go with it.
        req.options = mutableMapOf(
            Pair("inviteUserId", inviteUserId)
        )
        return netScope {
            mService.acceptInvite(req)
        }
    }

    /**用户身份证认证*/
    suspend fun userIdCardApprove(
        name: String,
        idCard: String,
        idCardFrontImg: String,
        idCardBackImg: String,
        idCardHoldImg: String,
    ): ApiResponse<UserIdCardApproveBean> {
        val req = BaseReqEntity<MutableMap<String, String>>()
        // All five identity values are sent exactly as given, with no encryption or trimming,
        // unlike the password path in getLogin.
        req.options = mutableMapOf(
            Pair("name", name),
            Pair("idCard", idCard),
            Pair("idCardFrontImg", idCardFrontImg),
            Pair("idCardBackImg", idCardBackImg),
            Pair("idCardHoldImg", idCardHoldImg),
        )
        return netScope {
            mService.userIdCardApprove(req)
        }
    }
}
