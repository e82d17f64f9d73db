/*
 * Builds request bodies for account, device, profile, privacy and user-word calls against the
 * shared HttpRetrofit API service. Each method fills a fresh string map with its arguments, wraps
 * it in a BaseReqEntity as options and passes the service's stream through HttpRetrofit's
 * transformer with compose, so no state is kept between calls. Two values come from elsewhere
 * rather than from arguments: the user agent sent on activation and the stored EXTRA_USER_ID sent
 * by getwebtk. userDeviceUse also picks a log label based on which of its stage arguments are
 * non-empty.
 */
package com.calnelio.play.http.request;

import android.text.TextUtils;

import com.calnelio.play.common.bean.AppStartUp;
import com.calnelio.play.common.bean.AppVersionsBean;
import com.calnelio.play.common.bean.BankCardStatusBean;
import com.calnelio.play.common.bean.HomeUserListBean;
import com.calnelio.play.common.bean.IdentityIdSearchBean;
import com.calnelio.play.common.bean.IncomeInfoBean;
import com.calnelio.play.common.bean.UserExtraRewardBean;
import com.calnelio.play.common.bean.UserPrivacyBean;
import com.calnelio.play.common.bean.UserWordBean;
import com.calnelio.play.common.bean.UserWordData;
import com.calnelio.play.common.utils.LogKit;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;
import com.calnelio.play.http.HttpRetrofit;
import com.calnelio.play.http.UserAgent;
import com.calnelio.play.ui.mine.ResponseSuccess;

import java.util.HashMap;
import java.util.Map;

import toast.ToastKit;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Singleton for user and configuration requests. Methods returning Observable leave
 * subscribing to the caller, while logout and userDeviceUse subscribe themselves.
 */
public class UserConfigRequest {

    /**
     * Created when the class is initialised and returned by getInstance. The private constructor
     * prevents any other instance.
     */
    private static final UserConfigRequest S_REQUEST_MANAGER = new UserConfigRequest();

    private UserConfigRequest() {

    }

    public static UserConfigRequest getInstance() {
        return S_REQUEST_MANAGER;
    }

    /**
     * Sends the three device identifiers as given, plus the current user agent string, so the
     * caller need not supply it.
     */
    public Observable<Object> activate(String imei, String oaid, String androidId) {
        BaseReqEntity<Map<String, String>> entity = new BaseReqEntity<>();
        Map<String, String> options = new HashMap<>();
        options.put("imei", imei);
        options.put("oaid", oaid);
        options.put("androidId", androidId);
        options.put("ua", UserAgent.getUserAgent());
        entity.setOptions(options);
        return HttpRetrofit.getInstance().apiService.activate(entity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    /**
     * 新增用户话语
     *
     * @param content 内容
     * @param sortNum 排序num
     */
    public Observable<UserWordData> addUserWord(String content, int sortNum) {
        // sortNum is converted with String.valueOf because the options map holds only strings; for
        // example, 3 is sent as "3".
        BaseReqEntity<Map<String, String>> entity = new BaseReqEntity<>();
        Map<String, String> options = new HashMap<>();
        options.put("content", content);
        options.put("sortNum", String.valueOf(sortNum));
        entity.setOptions(options);
        return HttpRetrofit.getInstance().apiService.addUserWord(entity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    /**
     * app启动配置
     */
    public Observable<AppStartUp> appStartUp() {
        // An empty options map means the request carries no parameters of its own. As with every
        // Observable method here, nothing is sent until the caller subscribes.
        BaseReqEntity<Map<String, String>> entity = new BaseReqEntity<>();
        Map<String, String> options = new HashMap<>();
        entity.setOptions(options);
        return HttpRetrofit.getInstance().apiService.appStartUp(entity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    /**
     * app版本
     */
    public Observable<AppVersionsBean> appVersions() {
        // Same empty-body pattern as appStartUp. Only the API service method and the emitted
        // AppVersionsBean differ.
        BaseReqEntity<Map<String, String>> entity = new BaseReqEntity<>();
        Map<String, String> options = new HashMap<>();
        entity.setOptions(options);
        return HttpRetrofit.getInstance().apiService.appVersions(entity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    /**
     * 用户注销
     */
    public Observable<ResponseSuccess> cancelAccount() {
        // Unlike most calls here, the result is typed as ResponseSuccess. The body is again an
        // empty map.
        BaseReqEntity<Map<String, String>> entity = new BaseReqEntity<>();
        Map<String, String> options = new HashMap<>();
        entity.setOptions(options);
        return HttpRetrofit.getInstance().apiService.cancelAccount(entity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    /**
     * 删除用户话语
     *
     * @param id id
     */
    public Observable<Object> delUserWord(String id) {
        BaseReqEntity<Map<String, String>> entity = new BaseReqEntity<>();
        Map<String, String> options = new HashMap<>();
        // The id is sent as a string under the key id, so any conversion from a numeric value
        // happens in the caller.
        options.put("id", id);
        entity.setOptions(options);
        return HttpRetrofit.getInstance().apiService.delUserWord(entity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    public Observable<Map<String, String>> getwebtk() {
        BaseReqEntity<Map<String, String>> entity = new BaseReqEntity<>();
        Map<String, String> options = new HashMap<>();
        // The user id is read from MMKV under EXTRA_USER_ID each time this runs rather than being
        // passed in. The request therefore carries whatever that key holds at call time.
        options.put("userId", MMKVUtils.getString("EXTRA_USER_ID"));
        entity.setOptions(options);
        return HttpRetrofit.getInstance().apiService.getwebtk(entity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    /**
     * 推荐列表
     *
     * @param type 类型
     */
    public Observable<HomeUserListBean> heartbeatMatch(String type) {
        BaseReqEntity<Map<String, String>> entity = new BaseReqEntity<>();
        Map<String, String> options = new HashMap<>();
        // The list type is passed through unchanged as the only parameter.
        options.put("type", type);
        entity.setOptions(options);
        return HttpRetrofit.getInstance().apiService.heartbeatMatch(entity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    /**
     * 按identityId搜索
     *
     * @param identityId 搜索数值
     */
    public Observable<IdentityIdSearchBean> identityIdSearch(String identityId) {
        BaseReqEntity<Map<String, String>> entity = new BaseReqEntity<>();
        Map<String, String> options = new HashMap<>();
        // The search value is sent unchanged under identityId, with no trimming or validation
        // here.
        options.put("identityId", identityId);
        entity.setOptions(options);
        return HttpRetrofit.getInstance().apiService.identityIdSearch(entity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    public void logout() {
        BaseReqEntity<Map<String, String>> entity = new BaseReqEntity<>();
        Map<String, String> options = new HashMap<>();
        entity.setOptions(options);
        // Subscribed at once. On success a fixed toast about the token is shown; a
        // ResponseThrowable is only written to the log. Callers learn of neither outcome.
        HttpRetrofit.getInstance().apiService.logout(entity)
                .compose(HttpRetrofit.getInstance().toTransformer())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Throwable {
                        ToastKit.show("Token已失效");
                    }

                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                        LogKit.e("logout: %s", throwable);
                    }
                });
    }

    /**
     * 随机用户昵称
     *
     * @param sex 性别
     */
    public Observable<Map<String, String>> queryRandomNickname(String sex) {
        BaseReqEntity<Map<String, String>> entity = new BaseReqEntity<>();
        Map<String, String> options = new HashMap<>();
        // The sex value is sent as given; the server picks the nickname.
        options.put("sex", sex);
        entity.setOptions(options);
        return HttpRetrofit.getInstance().apiService.queryRandomNickname(entity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    /**
     * 用户匿名设置
     *
     * @param type       类型
     * @param openStatus 状态
     */
    public Observable<Object> userAnonymitySetup(String type, String openStatus) {
        BaseReqEntity<Map<String, String>> entity = new BaseReqEntity<>();
        Map<String, String> options = new HashMap<>();
        // Both the setting type and its open status are sent as strings, so the caller decides
        // their encoding.
        options.put("type", type);
        options.put("openStatus", openStatus);
        entity.setOptions(options);
        return HttpRetrofit.getInstance().apiService.userAnonymitySetup(entity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    /**
     * 用户银行卡状态
     */
    public Observable<BankCardStatusBean> userBankCardStatusCase() {
        BaseReqEntity<Map<String, String>> entity = new BaseReqEntity<>();
        Map<String, String> options = new HashMap<>();
        entity.setOptions(options);
        // Empty body. The emitted BankCardStatusBean type is fixed by the API service method.
        return HttpRetrofit.getInstance().apiService.userBankCardStatusCase(entity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    /**
     * 用户设备使用情况上报
     */
    public void userDeviceUse(String imei,
                              String oaid,
                              String deviceId,
                              String customId,
                              String startPage,
                              String protocol,
                              String permission,
                              String phoneLogin,
                              String oneLogin,
                              String perfectData,
                              String bindingPhone,
                              String homePage) {
        // A raw BaseReqEntity carries a map of twelve entries, one per stage argument. Empty or
        // null stages are still put into the map, so each report has the same keys.
        BaseReqEntity entity = new BaseReqEntity();
        Map<String, String> options = new HashMap<>();
        options.put("imei", imei);
        options.put("oaid", oaid);
        options.put("deviceId", deviceId);
        options.put("customId", customId);
        options.put("startPage", startPage);
        options.put("protocol", protocol);
        options.put("permission", permission);
        options.put("phoneLogin", phoneLogin);
        options.put("oneLogin", oneLogin);
        options.put("perfectData", perfectData);
        options.put("bindingPhone", bindingPhone);
        options.put("homePage", homePage);

        entity.setOptions(options);

        // Subscribed here, so the report is sent as soon as this method is called. Errors reach
        // only the empty handler below and are ignored.
        HttpRetrofit.getInstance().apiService.userDeviceUse(entity)
                .compose(HttpRetrofit.getInstance().toTransformer())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object response) throws Throwable {

                        // Each later non-empty argument overwrites the label, so the last matching
                        // check wins. With startPage and homePage both non-empty, the log names
                        // the home-page stage; with none non-empty, the label stays empty.
                        String mPager = "";
                        if (!TextUtils.isEmpty(startPage)) {
                            mPager = "启动页";
                        }
                        if (!TextUtils.isEmpty(protocol)) {
                            mPager = "启动页协议弹出";
                        }

                        if (!TextUtils.isEmpty(permission)) {
                            mPager = "手机号登录页面权限请求";
                        }

                        if (!TextUtils.isEmpty(phoneLogin)) {
                            mPager = "进入手机号登录页面";
                        }

                        if (!TextUtils.isEmpty(oneLogin)) {
                            mPager = "调起一键登录页面";
                        }

                        if (!TextUtils.isEmpty(perfectData)) {
                            mPager = "进入完善资料页面";
                        }

                        if (!TextUtils.isEmpty(bindingPhone)) {
                            mPager = "进入绑定手机页面";
                        }

                        if (!TextUtils.isEmpty(homePage)) {
                            mPager = "进入首页";
                        }

                        // Logged only on success, so a failed report leaves no trace here.
                        LogKit.i("设备使用情况上报:【" + mPager + "】上报成功");
                    }

                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {

                    }
                });

    }

    /**
     * 收益信息
     */
    public Observable<IncomeInfoBean> userEarningsInfoCase() {
        // Empty body, like the other account queries. The IncomeInfoBean arrives only once the
        // caller subscribes.
        BaseReqEntity<Map<String, String>> entity = new BaseReqEntity<>();
        Map<String, String> options = new HashMap<>();
        entity.setOptions(options);
        return HttpRetrofit.getInstance().apiService.userEarningsInfoCase(entity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    /**
     * 用户额外奖励
     */
    public Observable<UserExtraRewardBean> userExtraReward(String msgidClient) {
        BaseReqEntity<Map<String, String>> entity = new BaseReqEntity<>();
        Map<String, String> options = new HashMap<>();
        // msgidClient is the only parameter and is sent unchanged.
        options.put("msgidClient", msgidClient);
        entity.setOptions(options);
        return HttpRetrofit.getInstance().apiService.userExtraReward(entity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    /**
     * 用户隐私设置列表
     */
    public Observable<UserPrivacyBean> userPrivacyList() {
        // The privacy list needs no parameters, so an empty options map is sent.
        BaseReqEntity<Map<String, String>> entity = new BaseReqEntity<>();
        Map<String, String> options = new HashMap<>();
        entity.setOptions(options);
        return HttpRetrofit.getInstance().apiService.userPrivacyList(entity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    /**
     * 用户话语列表
     */
    public Observable<UserWordBean> userWordList() {
        // Lists the user's words with an empty body. Adding and deleting entries go through
        // addUserWord and delUserWord above.
        BaseReqEntity<Map<String, String>> entity = new BaseReqEntity<>();
        Map<String, String> options = new HashMap<>();
        entity.setOptions(options);
        return HttpRetrofit.getInstance().apiService.userWordList(entity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }
}
