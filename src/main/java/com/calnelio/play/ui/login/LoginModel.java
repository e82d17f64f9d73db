/*
 * Builds the request bodies for the login flows: each method fills a string map of options into a
 * BaseReqEntity, sends it through the shared HttpRetrofit service and applies its transformer.
 * Requests made before sign-in set the common userId and token to empty strings. Activation and
 * the login variants also send the device identifiers plus a user agent from the static
 * getUserAgent.
 */
package com.calnelio.play.ui.login;

import android.text.TextUtils;
import android.webkit.WebSettings;

import com.calnelio.play.AppContext;
import com.calnelio.play.common.bean.UserDefaultBean;
import com.calnelio.play.common.bean.UserInfoBean;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.SecretBase64;
import com.calnelio.play.common.utils.SecretUtil;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.HttpRetrofit;
import com.calnelio.play.http.request.UserConfigRequest;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

public class LoginModel implements LoginContract.Model {
    @Override
    public Observable<Object> activate(String imei, String oaid, String androidId) {
        // Activation sends only device identifiers and the user agent; its common part is left as
        // the entity sets it by default.
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        HashMap<String, String> map = new HashMap<>();
        map.put("imei", imei);
        map.put("oaid", oaid);
        map.put("androidId", androidId);
        map.put("ua", getUserAgent());
        baseReqEntity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.activate(baseReqEntity).compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<UserInfoBean> smsLogin(String phone, String code, String smsCode, String imei, String oaid, String androidId) {
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        // Here the entity's own common object is blanked, while other methods replace it with a
        // new blank CommonInfo.
        baseReqEntity.common.userId = "";
        baseReqEntity.common.token = "";
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        map.put("smsCode", smsCode);
        map.put("imei", imei);
        map.put("oaid", oaid);
        map.put("ua", getUserAgent());
        map.put("androidId", androidId);
        baseReqEntity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.smsLogin(baseReqEntity).compose(HttpRetrofit.getInstance().toTransformer());
    }


    @Override
    public Observable<Object> acceptInvite(String inviteUserId) {
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        HashMap<String, String> map = new HashMap<>();
        map.put("inviteUserId", inviteUserId);
        baseReqEntity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.acceptInvite(baseReqEntity).compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<Object> sendVerifySms(String phone, String smsType) {
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("phone", phone);
        hashMap.put("smsType", smsType);
        baseReqEntity.setOptions(hashMap);
        // A fresh CommonInfo with empty userId and token replaces the default one before sending.
        BaseReqEntity.CommonInfo commonInfo = new BaseReqEntity.CommonInfo();
        commonInfo.userId = "";
        commonInfo.token = "";
        baseReqEntity.setCommon(commonInfo);
        return HttpRetrofit.getInstance().apiService.sendVerifySms(baseReqEntity).compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<UserInfoBean> apiThirdLogin(String account, String uid, String type, String imei, String oaid, String androidId) {
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        HashMap<String, String> map = new HashMap<>();
        map.put("account", account);
        map.put("uid", uid);
        map.put("type", type);
        baseReqEntity.setOptions(map);
        BaseReqEntity.CommonInfo commonInfo = new BaseReqEntity.CommonInfo();
        commonInfo.userId = "";
        commonInfo.token = "";
        map.put("imei", imei);
        map.put("oaid", oaid);
        map.put("androidId", androidId);
        map.put("ua", getUserAgent());
        baseReqEntity.setCommon(commonInfo);
        return HttpRetrofit.getInstance().apiService.apiThirdLogin(baseReqEntity).compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<UserInfoBean> oneKeyLogin(String loginToken, String code, String imei, String oaid, String androidId) {
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        HashMap<String, String> map = new HashMap<>();
        map.put("loginToken", loginToken);
        map.put("code", code);
        baseReqEntity.setOptions(map);
        BaseReqEntity.CommonInfo commonInfo = new BaseReqEntity.CommonInfo();
        commonInfo.userId = "";
        commonInfo.token = "";
        map.put("imei", imei);
        map.put("oaid", oaid);
        map.put("androidId", androidId);
        map.put("ua", getUserAgent());
        baseReqEntity.setCommon(commonInfo);
        return HttpRetrofit.getInstance().apiService.oneKeyLogin(baseReqEntity).compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<Map<String, String>> randomNickname(String sex) {
        // Nickname lookup is delegated to UserConfigRequest, not built on apiService here.
        return UserConfigRequest.getInstance().queryRandomNickname(sex);
    }

    @Override
    public Observable<UserDefaultBean> userDefaultName() {
        // Raw types: the request carries an empty options map.
        BaseReqEntity baseReqEntity = new BaseReqEntity<>();
        baseReqEntity.setOptions(new HashMap());
        return HttpRetrofit.getInstance().apiService.userDefaultName(baseReqEntity).compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<Map<String, String>> takePic() {
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        BaseReqEntity.CommonInfo commonInfo = baseReqEntity.common;
        commonInfo.userId = "";
        commonInfo.token = "";
        Map<String, String> map = new HashMap<>();
        // A single system-config query asking for the config named "IsTakePic".
        map.put("configName", "IsTakePic");
        baseReqEntity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.querySysConfig(baseReqEntity).compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<Map<String, String>> firstUpdateUserInfoCase(String imgKey, String sex, String name, String birthday, String age, String invitationCode) {
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        HashMap<String, String> map = new HashMap<>();
        map.put("sex", sex);
        map.put("nickName", name);
        map.put("birth", birthday);
        map.put("age", age);
        map.put("invitationCode", invitationCode);
        // headImg is sent only for a non-empty key; imgKey must not be null, or isEmpty throws.
        if (!imgKey.isEmpty()) {
            map.put("headImg", imgKey);
        }
        // A fixed apiVersion option goes with every profile update.
        map.put("apiVersion", "2.0");
        baseReqEntity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.firstUpdateUserInfoCase(baseReqEntity).compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<UserInfoBean> getLogin(String account, String password, String imei, String oaid, String androidId) {
        // Account and transformed password are joined with ";", e.g. "user;x", encrypted by
        // SecretUtil, Base64-encoded and sent as the single "account" option.
        String encodePassword = AppUtils.getPassword(password);
        String encryptResult = null;
        try {
            encryptResult = account + ";" + encodePassword;
            encryptResult = SecretBase64.encode(SecretUtil.encryptMode(encryptResult.getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        HashMap<String, String> map = new HashMap<>();
        map.put("account", encryptResult);
        baseReqEntity.setOptions(map);
        BaseReqEntity.CommonInfo commonInfo = new BaseReqEntity.CommonInfo();
        commonInfo.userId = "";
        commonInfo.token = "";
        map.put("imei", imei);
        map.put("oaid", oaid);
        map.put("androidId", androidId);
        map.put("ua", getUserAgent());
        baseReqEntity.setCommon(commonInfo);
        // Password login uses the apiUserNoLogin endpoint, with empty session fields like the
        // other login calls.
        return HttpRetrofit.getInstance().apiService.apiUserNoLogin(baseReqEntity).compose(HttpRetrofit.getInstance().toTransformer());
    }


    /**
     * Takes the WebView default user agent, falls back to the "http.agent" system property if that
     * method is missing or throws, and returns "" when neither gives text.
     */
    public static String getUserAgent() {
        String userAgent = null;

        try {
            userAgent = WebSettings.getDefaultUserAgent(AppContext.context());
        } catch (NoSuchMethodError e) {
            try {
                userAgent = System.getProperty("http.agent");
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        } catch (Exception e) {
            try {
                userAgent = System.getProperty("http.agent");
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

        if (TextUtils.isEmpty(userAgent))
            return "";

        StringBuilder sb = new StringBuilder();
        for (int i = 0, length = userAgent.length(); i < length; i++) {
            char c = userAgent.charAt(i);
            if (c <= '\u001f' || c >= '\u007f') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        // After a space, the project id and two fixed fields follow, joined by "/".
        return sb.append(" ").append(AppUtils.getProjectId())
                .append("/").append("1.6.1")
                .append("/").append("yuanlai_huawei").toString();
    }


}
