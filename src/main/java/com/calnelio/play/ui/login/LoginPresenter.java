/*
 * Runs the login screens' server calls and reports results to the view. Most methods subscribe to
 * an Rx call from mModel, add the subscription to mRxManage, and pass the result or the error
 * message to mView. Shared state includes isReqLogin, which guards SMS login, and the
 * imei/androidId/oaid fields filled by the BaseResp listener. mOssUtils holds the uploader until
 * onDestroy. First-time profile setup runs in order: uploadFiles uploads the avatar; for a sex
 * other than "1", userHeadImgDetect checks it; then firstUpdateUserInfoCase saves counters through
 * MMKVUtils; then acceptInvite runs if stored invite info is pending; finally
 * mView.firstUpdateUserInfoCase is called.
 */
package com.calnelio.play.ui.login;

import android.text.TextUtils;

import toast.ToastKit;
import com.calnelio.play.AppContext;
import com.calnelio.play.common.bean.UserDefaultBean;
import com.calnelio.play.common.bean.UserInfoBean;
import com.calnelio.play.common.bean.WxRespBean;
import com.calnelio.play.common.rx.RxBus;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.LogKit;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.common.utils.MiitHelper;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;
import com.calnelio.play.http.HttpRetrofit;
import com.calnelio.play.http.ali_oss.OSSUtils;
import com.calnelio.play.http.ali_oss.OssItemUploadHelper;
import com.calnelio.play.http.ali_oss.UpPictureBean;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginPresenter extends LoginContract.Presenter {

    @Override
    public void onStartView() {
    }
    /**
     * Device identifiers filled in by the BaseResp listener in addWxLoginEvent and passed on to
     * apiThirdLogin; that method resets them to empty on every call.
     */
    String imei;
    String androidId;
    String oaid;
    //防止重复发起短信登录请求
    private boolean isReqLogin = false;

    /**
     * Uploader returned by OSSUtils with this presenter's listener attached; it is set in
     * uploadFiles and cleared in onDestroy.
     */
    private OSSUtils<Integer> mOssUtils;

    @Override
    public void onStart() {

    }

    /**
     * 手机号登陆
     *
     * @param phone       手机号
     * @param code        区号
     * @param smsCode     验证码
     * @param imei        唯一标识
     * @param oaid        oaid标识
     * @param androidId   androiID
     */
    @Override
    public void smsLogin(String phone, String code, String smsCode, String imei, String oaid, String androidId) {
        // While the flag is set, further calls return without sending anything. Only the error
        // callback clears it, so after a successful login later calls on this presenter are
        // ignored.
        if(isReqLogin){
            return;
        }
        isReqLogin = true;
        mRxManage.add(mModel.smsLogin(phone, code, smsCode, imei, oaid, androidId)
                .subscribe(new Consumer<UserInfoBean>() {
                    @Override
                    public void accept(UserInfoBean userInfoBean) {
                        // Only the error path calls hideLoading here; the success path hands the
                        // user straight to the view.
                        mView.getLogin(userInfoBean);
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                        mView.hideLoading();
                        // Clearing the flag after a failure lets the user submit the code again.
                        isReqLogin =false;
                        mView.showMessage(throwable.msg);
                    }
                }));
    }

    /**
     * 第一次登录更新用户信息
     *
     * @param headImg       头像
     * @param sex           性别
     * @param nickName      用户昵称
     * @param birth         生日
     * @param age           年龄
     * @param invitationCode    邀请码
     */
    @Override
    public void firstUpdateUserInfoCase(String headImg, String sex, String nickName, String birth, String age,String invitationCode) {
        if (mModel != null) {
            mRxManage.add(mModel.firstUpdateUserInfoCase(headImg, sex, nickName, birth, age,invitationCode)
                    .subscribe(new Consumer<Map<String, String>>() {
                        @Override
                        public void accept(Map<String, String> map) {
                                    // A key missing from the response is stored as "0", so all
                                    // three entries are written even when the server omits some.
                                    // For example, a response without "diamond" saves "0" under
                                    // "diamond".
                                    MMKVUtils.saveString("oneClickGift", map.get("oneClickGift") == null ? "0" : "" + map.get("oneClickGift"));
                                    MMKVUtils.saveString("videoCardNum", map.get("videoCardNum") == null ? "0" : map.get("videoCardNum").toString());
                                    MMKVUtils.saveString("diamond", map.get("diamond") == null ? "0" : map.get("diamond").toString());
                                    // A non-empty stored "openInstallInfo" means an invitation is
                                    // pending. acceptInvite sends it and then finishes the flow
                                    // itself (hide loading, pass the avatar URL to the view);
                                    // otherwise the flow finishes here.
                                    if (!MMKVUtils.getString("openInstallInfo","").isEmpty()) {
                                        acceptInvite(MMKVUtils.getString("openInstallInfo",""), map.get("headImg").toString());
                                    } else {
                                        mView.hideLoading();
                                        mView.firstUpdateUserInfoCase(map.get("headImg").toString());
                                    }
                        }
                    }, new ConsumerError() {
                        @Override
                        public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                            mView.hideLoading();
                            mView.showMessage(throwable.msg);
                        }
                    }));
        }
    }


    /**
     * 用户一键登录
     */
    @Override
    public void oneKeyLogin(String token, String code, String imei, String oaid, String androidId) {
        if (mModel != null) {
            mRxManage.add(mModel.oneKeyLogin(token, code, imei, oaid, androidId)
                    .subscribe(new Consumer<UserInfoBean>() {
                        @Override
                        public void accept(UserInfoBean userInfoBean) {
                            // Unlike smsLogin, this path hides the loading indicator after passing
                            // the user to the view.
                            mView.getLogin(userInfoBean);
                            mView.hideLoading();
                        }
                    }, new ConsumerError() {
                        @Override
                        public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                            mView.hideLoading();
                            mView.showMessage(throwable.msg);
                        }
                    }));
        }
    }

    /**
     * 获取用户默认信息
     */
    @Override
    public void userDefaultName() {
        mRxManage.add(mModel.userDefaultName()
                .subscribe(new Consumer<UserDefaultBean>() {
                    @Override
                    public void accept(UserDefaultBean userDefaultBean) throws Throwable {
                        mView.userDefaultName(userDefaultBean);
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                        // Failures are only logged, so the view gets no callback when the defaults
                        // can't be fetched.
                        LogKit.i(throwable.msg);
                    }
                }));
    }

    /**
     * 随机获取用户昵称
     */
    @Override
    public void randomNickname(String sex) {
        mRxManage.add(mModel.randomNickname(sex)
                .subscribe(new Consumer<Map<String, String>>() {
                    @Override
                    public void accept(Map<String, String> map) throws Throwable {
                        // The result is dropped when the view is detached or the response map is
                        // null.
                        if (mView == null || map == null) return;
                        String nickname = map.get("randomNickname");
                        mView.randomNickname(nickname);
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                        // On failure the view gets an empty nickname, so it still receives a call
                        // and can update its state.
                        mView.randomNickname("");
                    }
                }));
    }

    /**
     * 监听微信登录回调
     */
    public void addWxLoginEvent() {
        // Identifiers are reset before each subscription, so values from an earlier attempt are
        // never reused for a new login.
        imei = "";
        androidId = "";
        oaid = "";
        RxBus.getInstance().unregister(BaseResp.class);
        // Auth responses arriving on the bus are buffered if they come faster than they are
        // handled, and they are processed on the main thread because the view is touched.
        mRxManage.add(RxBus.getInstance().toObservable(BaseResp.class)
                .onBackpressureBuffer().observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResp>() {
                    @Override
                    public void accept(BaseResp baseResp) {
                        Gson gson = new Gson();
                        // The SDK response is converted to JSON and back with Gson so its fields
                        // can be read as a WxRespBean. A response with an empty code only hides
                        // the loading indicator.
                        WxRespBean wxRespBean = gson.fromJson(gson.toJson(baseResp), WxRespBean.class);
                        if (!TextUtils.isEmpty(wxRespBean.getCode())) {
                            imei = AppUtils.getDeviceId(AppContext.context());
                            androidId = AppUtils.getAndroidId(AppContext.context());
                            // If getDeviceId returns an empty string, getUniqueDeviceId supplies
                            // the identifier instead.
                            if (TextUtils.isEmpty(imei)) {
                                imei = AppUtils.getUniqueDeviceId(AppContext.context());
                            }
                            // Two paths reach apiThirdLogin, both with the auth code as account,
                            // an empty uid and platform "wx". One is the callback, which passes
                            // the oaid it received; the other runs at once with an empty oaid when
                            // getDeviceIds returns non-zero.
                            MiitHelper miitHelper = new MiitHelper(new MiitHelper.AppIdsUpdater() {
                                @Override
                                public void OnIdsAvalid(String _oaid) {
                                    oaid = _oaid;
                                    apiThirdLogin(wxRespBean.getCode(), "", "wx", imei, oaid, androidId);
                                }
                            });
                            int result = miitHelper.getDeviceIds(AppContext.context());
                            if (result != 0) {
                                apiThirdLogin(wxRespBean.getCode(), "", "wx", imei, "", androidId);
                            }
                        } else {
                            mView.hideLoading();
                        }
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                        // On a bus error the listener calls this method again to subscribe anew,
                        // which also clears the identifiers.
                        addWxLoginEvent();
                    }
                })
        );
    }

    /**
     * 第三方登录
     */
    @Override
    public void apiThirdLogin(String account, String uid, String platform, String imei, String oaid, String androidId) {
        if (mModel == null) return;
        mRxManage.add(mModel.apiThirdLogin(account, uid, platform, imei, oaid, androidId)
                .subscribe(new Consumer<UserInfoBean>() {
                    @Override
                    public void accept(UserInfoBean userInfoBean) {
                        mView.hideLoading();
                        mView.getLogin(userInfoBean);

                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                        mView.hideLoading();
                        mView.showMessage(throwable.msg);
                    }
                }));
    }

    /**
     * 头像上传
     */
    public void uploadFiles(List<UpPictureBean<Integer>> filePths, String sex, String nickName, String birth, String age,String invitationCode) {
        // Loading stays visible across the whole chain: upload, optional avatar check, profile
        // update and invite. Each failing step hides it.
        mView.showLoading();
        OSSUtils.OnUploadListener<Integer> onUploadListener = new OSSUtils.OnUploadListener<Integer>() {
            @Override
            public void onItemUploadSuccess(String task, List<UpPictureBean<Integer>> keys) {
                // Per-file success is passed to OssItemUploadHelper; the profile flow continues
                // only in onAllUploadSuccess.
                OssItemUploadHelper.dispatchItemUploadSuccess(this, task, keys);
            }

            @Override
            public void onAllUploadSuccess(List<String> allUrls, List<UpPictureBean<Integer>> keys) {
                // Only the first uploaded item's remoteUrl is used as the avatar. Sex "1" skips
                // the check. Any other value sends headImg and sex to userHeadImgDetect first and
                // continues only if that succeeds. sex must be non-null here, since equals is
                // called on it.
                if (sex.equals("1")) {
                    firstUpdateUserInfoCase(keys.get(0).remoteUrl, sex, nickName, birth,age,invitationCode);
                } else {
                    BaseReqEntity<Map<String, String>> stringBaseReqEntity = new BaseReqEntity<>();
                    Map<String, String> map = new HashMap<>();
                    map.put("headImg", keys.get(0).remoteUrl);
                    map.put("sex", sex);
                    stringBaseReqEntity.setOptions(map);
                    mRxManage.add(HttpRetrofit.getInstance()
                            .apiService.userHeadImgDetect(stringBaseReqEntity)
                            .compose(HttpRetrofit.getInstance().toTransformer())
                            .subscribe(new Consumer<Object>() {
                                @Override
                                public void accept(Object o) throws Throwable {
                                    firstUpdateUserInfoCase(keys.get(0).remoteUrl, sex, nickName, birth,age,invitationCode);
                                }
                            }, new ConsumerError() {
                                @Override
                                public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                                    mView.hideLoading();
                                    mView.showMessage(throwable.msg);
                                }
                            }));
                }
            }

            @Override
            public void onUploadError() {
                ToastKit.showError("上传图片失败");
                mView.hideLoading();
            }
        };
        // The listener must be attached before uploadFiles starts, so that the upload's callbacks
        // reach it.
        mOssUtils = OSSUtils.getInstance().addOnUploadListener(onUploadListener);
        mOssUtils.uploadFiles(filePths, "image");
    }


    @Override
    public void takePic() {
        mRxManage.add(mModel.takePic()
                .subscribe(new Consumer<Map<String,String>>() {
                    @Override
                    public void accept(Map<String,String> map) throws Throwable {
                        // Stores the server's "systemConfig" value under "isTakePic"; if the
                        // request fails, "1" is stored instead.
                        MMKVUtils.saveString("isTakePic",map.get("systemConfig"));
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                        MMKVUtils.saveString("isTakePic","1");
                    }
                }));
    }

    /**
     * 邀请码接口
     */
    @Override
    public void acceptInvite(String inviteUserId, String avatarUrl) {
        mRxManage.add(mModel.acceptInvite(inviteUserId).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                // The pending invite is cleared only after the server accepts it. After a failure
                // it stays stored, and the next firstUpdateUserInfoCase sends it again.
                MMKVUtils.saveString("openInstallInfo","");
                mView.hideLoading();
                mView.firstUpdateUserInfoCase(avatarUrl);
            }
        }, new ConsumerError() {
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                mView.hideLoading();
                // Success and failure end the same way for the view, so a failed invitation never
                // blocks finishing the profile.
                mView.firstUpdateUserInfoCase(avatarUrl);
            }
        }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the uploader reference after the base class has done its own teardown.
        mOssUtils = null;
    }

    /**
     * 发送短信验证码
     *
     * @param tel  手机号
     */
    @Override
    public void sendVerifySms(String tel, String type) {
        mRxManage.add(mModel.sendVerifySms(tel, type)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object s) {
                        mView.hideLoading();
                        // The view is told the SMS was sent only after the server call succeeds.
                        mView.sendVerifySms();
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                        mView.hideLoading();
                        mView.showMessage(throwable.msg);
                    }
                }));
    }

    /**
     * 登录
     */
    @Override
    public void getLogin(String account, String password, String imei, String oaid, String androidId) {
        mRxManage.add(mModel.getLogin(account, password, imei, oaid, androidId)
                .subscribe(new Consumer<UserInfoBean>() {
                    @Override
                    public void accept(UserInfoBean userInfoBean) {
                        mView.getLogin(userInfoBean);
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                        mView.hideLoading();
                        // Unlike the other flows, this error is shown through ToastKit directly
                        // instead of mView.showMessage.
                        ToastKit.showMessage(throwable.msg);
                    }
                }));
    }


    /**
     * 激活
     */
    @Override
    public void activate(String imei, String oaid, String androidId) {
        // The "ACTIVE_INTO" flag makes activation one-time. It is set only in the success
        // callback, and errors are ignored, so a failed activation is sent again the next time
        // activate is called.
        if (MMKVUtils.getBoolean("ACTIVE_INTO", false)) return;
        if (mModel == null || mRxManage == null) return;
        mRxManage.add(mModel.activate(imei, oaid, androidId).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                MMKVUtils.saveBoolean("ACTIVE_INTO", true);
            }
        }, new ConsumerError() {
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
            }
        }));
    }

}
