/*
 * Presenter for the main screen: it swaps the bottom-tab fragments inside R.id.frame_layout and
 * sends the screen's network requests. Most requests go through mModel, are wrapped by
 * ObservableTransformerUtil with the shared transformer, and their disposables are added to
 * mRxManage. Each result either goes to a mView callback or is saved to MMKV under a fixed key for
 * other screens to read. onStartView subscribes to RxBus string events and starts the startup
 * requests. switchFragment and switchContent share the cached fragment fields and
 * mCurrentFragment, which onDestroy clears.
 */
package com.calnelio.play.main;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.GsonUtils;
import com.calnelio.arch.app.base.ActivityStackManager;
import com.calnelio.play.AppContext;
import com.calnelio.play.R;
import com.calnelio.play.common.bean.AppVersionsBean;
import com.calnelio.play.common.bean.ConfigureBean;
import com.calnelio.play.common.bean.CustomerServiceUserBean;
import com.calnelio.play.common.bean.LikeUserListBean;
import com.calnelio.play.common.bean.MineVerBean;
import com.calnelio.play.common.bean.OnLineUserListBean;
import com.calnelio.play.common.bean.OneKeyVoiceMsgBean;
import com.calnelio.play.common.bean.PushWomanUserNewBean;
import com.calnelio.play.common.db.DaoProvider;
import com.calnelio.play.common.rx.RxBus;
import com.calnelio.play.common.utils.AppConfigKits;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.LogKit;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.common.widget.ObservableTransformerUtil;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;
import com.calnelio.play.http.HttpRetrofit;
import com.calnelio.play.ui.dynamic.DynamicFragment;
import com.calnelio.play.ui.home.HomeFragment;
import com.calnelio.play.ui.login.LoginTelCodeActivity;
import com.calnelio.play.ui.mine.MineFemaleFragment;
import com.calnelio.play.ui.mine.MineMaleFragment;
import com.calnelio.play.ui.msg.MsgFragment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import toast.ToastKit;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Each network method follows one pattern: build the observable, wrap it, subscribe with a success
 * Consumer and a ConsumerError, and register the disposable in mRxManage.
 */
public class MainPresenter extends MainContract.Presenter {
    /**
     * The fragment now shown in R.id.frame_layout. Only switchContent sets it, after a transaction
     * succeeds. It is null before the first tab switch and again after onDestroy, which makes the
     * next switch add a fragment without hiding one.
     */
    Fragment mCurrentFragment;
    HomeFragment mHomeFragment;
    MsgFragment mMsgFragment;
    MineMaleFragment mMineFragment;
    MineFemaleFragment mMineFemaleFragment;
    DynamicFragment mDynamicFragment;

    /**
     * Private worker behind queryConfigure. The response is both cached and sent to the view.
     */
    private void queryConfigureNet( String keys) {
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.queryConfigure(keys), transformer)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) {
                        // The response is turned into JSON, passed through createResponseData, and
                        // turned into JSON again before it is saved under "configure". The view
                        // then gets the raw object cast to ConfigureBean, so the model must emit
                        // that type. This is the only callback here that checks mView for null.
                        MMKVUtils.saveString("configure", GsonUtils.toJson(createResponseData(GsonUtils.toJson(o))));
                        if (mView != null) {
                            mView.queryConfigure((ConfigureBean) o);
                        }
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable t) {
                        LogKit.e(t);
                    }
                }));
    }

    /**
     * Claims the login gift. On success a fixed toast is shown. On failure the server message goes
     * to the view.
     */
    @Override
    public void acceptLoginGift() {
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.acceptLoginGift(), transformer)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) {
                        ToastKit.show("领取成功");
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable t) {
                        mView.showMessage(t.msg);
                    }
                }));
    }

    /**
     * Fetches version info and hands the bean to the view as it is. Failures are only logged at
     * info level.
     */
    @Override
    public void appVersions() {
        mRxManage.add(ObservableTransformerUtil.getInstance()
                .transformer(mModel.appVersions(), transformer)
                .subscribe(new Consumer<AppVersionsBean>() {
                    @Override
                    public void accept(@NonNull AppVersionsBean bean) throws Throwable {
                        mView.appVersions(bean);
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable t) {
                        LogKit.i(t.msg);
                    }
                }));
    }

    /**
     * The order is sent with the channel, the id and the type taken from the voice message bean.
     * On success the view gets that same bean back, not the response.
     */
    @Override
    public void connectOrder(String channelName, String motherId, OneKeyVoiceMsgBean oneKeyVoiceMsgBean) {
        // oneKeyVoiceMsgBean and its getData() must not be null, because the type is read before
        // the request is built.
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.connectOrder(channelName, motherId, oneKeyVoiceMsgBean.getData().getType()), transformer)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        mView.connectOrder(oneKeyVoiceMsgBean);
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable t) {
                        // Loading is hidden before the message is shown, so a failed order does
                        // not leave a spinner up.
                        mView.hideLoading();
                        mView.showMessage(t.msg);
                    }
                }));
    }


    /**
     * Builds the liked-users request directly through HttpRetrofit instead of mModel, with an
     * empty options map. The observable is cold, so nothing is sent until myLikeUserListPost
     * subscribes.
     */
    public Observable<LikeUserListBean> myLikeUserList() {
        BaseReqEntity<Map<String, String>> req = new BaseReqEntity<>();
        req.setOptions(new HashMap<>());
        // Gender picks the endpoint. Female users get the list of users who like them. Everyone
        // else gets the list of users they like. Both results are parsed as LikeUserListBean.
        if (AppUtils.isFemale()) {
            return HttpRetrofit
                    .getInstance()
                    .apiService
                    .likeMeUserList(req)
                    .compose(HttpRetrofit
                            .getInstance()
                            .toTransformer());
        } else {
            return HttpRetrofit
                    .getInstance()
                    .apiService
                    .myLikeUserList(req)
                    .compose(HttpRetrofit
                            .getInstance()
                            .toTransformer());
        }
    }

    /**
     * Downloads the like list and stores it in the local database. Nothing is shown to the user on
     * either outcome.
     */
    public void myLikeUserListPost(){
        mRxManage.add(ObservableTransformerUtil.getInstance()
                .transformer(myLikeUserList(), transformer).
                        subscribe(new Consumer<LikeUserListBean>() {
                            @Override
                            public void accept(@NonNull LikeUserListBean user) throws Throwable {

                                // user.transformer() turns the response into the DAO's entity form
                                // before it is inserted. An empty error handler means a failed
                                // download leaves the local data unchanged.
                                DaoProvider.getMyLikeUserDao().insert(user.transformer());
                            }
                        }, new ConsumerError() {
                            @Override
                            public void onError(HttpExceptionHandle.ResponseThrowable t) {

                            }
                        }));
    }

    /**
     * Reads home-tab switches from the server. Two are saved to MMKV and one is passed straight to
     * the view.
     */
    @Override
    public void nearbyShowCase() {
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.nearbyShowCase(), transformer)
                .subscribe(new Consumer<Map<String, String>>() {
                    @Override
                    public void accept(Map<String, String> map) {

                        // A "percentage" value of "2" stores homeTab as true. The map must contain
                        // "percentage" and "isShowKeyVoice", because equals is called on those
                        // values. "newcomerTab" is compared with TextUtils.equals, so if it is
                        // missing newTab is simply false.
                        MMKVUtils.saveBoolean("homeTab", map.get("percentage").equals("2"));
                        MMKVUtils.saveBoolean("newTab", TextUtils.equals("1", map.get("newcomerTab")));
                        // For example, {percentage:"2", newcomerTab:"0", isShowKeyVoice:"1"}
                        // stores homeTab=true and newTab=false, and passes false to the view.
                        mView.nearbyShowCase(map.get("isShowKeyVoice").equals("2"));

                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable t) {
                        // Errors whose message contains "30001" are not shown. All other messages
                        // reach the view.
                        if (!t.msg.contains("30001"))
                            mView.showMessage(t.msg);
                    }
                }));
    }

    /**
     * The base cleanup runs first. Then every cached fragment reference is dropped, so a later
     * switchFragment creates new instances instead of reusing ones tied to the old activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mCurrentFragment = null;
        mHomeFragment = null;
        mMsgFragment = null;
        mMineFragment = null;
        mMineFemaleFragment = null;
        mDynamicFragment = null;
    }

    @Override
    public void onStartView() {
        // Sets the MsgService chatting account to the fixed P2P id "00000000" before anything else
        // starts.
        NIMClient.getService(MsgService.class).setChattingAccount("00000000", SessionTypeEnum.P2P);
        // observeOn(mainThread) lets the handlers below start activities and call mView safely.
        // onBackpressureBuffer keeps every event instead of dropping any when they arrive quickly.
        mRxManage.add(RxBus.getInstance().toObservable(String.class).onBackpressureBuffer().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Consumer<String>() {

                    @Override
                    public void accept(String str) {
                        // Only two strings are acted on and all others are ignored. "toHome"
                        // relaunches MainActivity with a "toHome" extra of 0. "femaleDialogBack"
                        // is forwarded to the view.
                        if (str.equals("toHome")) {
                            Intent mainInten = new Intent(mContext, MainActivity.class);
                            mainInten.putExtra("toHome", 0);
                            mContext.startActivity(mainInten);
                        }
                        if (str.equals("femaleDialogBack")) {
                            mView.femaleDialogBack();
                        }
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable t) {
                        LogKit.i(t.getMessage());
                    }
                }));

        // The liked-user sync runs on every start. The three config requests are sent from here
        // only when the combination API is off. Otherwise these MMKV values are not refreshed by
        // this method.
        myLikeUserListPost();
        if(!AppConfigKits.INSTANCE.isUseCombinationApi()){
            nearbyShowCase();
            userAgeItemStatus();
            switchVideoConfig();
        }
    }

    /**
     * Requests a batch of online users, given as a count and a type, for the view.
     */
    @Override
    public void onlineUserListInitNew(String count, String type) {
        // If no model is attached the call does nothing, with no error and no callback.
        if (mModel != null)
            mRxManage.add(ObservableTransformerUtil.getInstance()
                    .transformer(mModel.onlineUserListInitNew(count, type), transformer)
                    .subscribe(new Consumer<OnLineUserListBean>() {
                        @Override
                        public void accept(@NonNull OnLineUserListBean bean) throws Throwable {
                            mView.onlineUserListInitNew(bean);
                        }
                    }, new ConsumerError() {
                        @Override
                        public void onError(HttpExceptionHandle.ResponseThrowable t) {
                            LogKit.i(t.msg);
                        }
                    }));
    }

    /**
     * Passes the returned map to the view without changes. Failures are only logged.
     */
    @Override
    public void potentialImgs() {
        mRxManage.add(ObservableTransformerUtil.getInstance()
                .transformer(mModel.potentialImgs(), transformer)
                .subscribe(new Consumer<Map<String, String>>() {
                    @Override
                    public void accept(Map<String, String> map) throws Throwable {

                        mView.potentialImgs(map);
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable t) {
                        LogKit.i(t.msg);
                    }
                }));
    }

    /**
     * Fetches pushed female users for the given number. isFirst is not sent to the server. It is
     * passed back to the view together with the returned user.
     */
    @Override
    public void pushWomanUserNew(String num, boolean isFirst) {
        // The request is sent only when model, rxManage and view are all present. Otherwise the
        // call is skipped without any callback.
        if (mModel != null && mRxManage != null) {
            if (mView != null)
                mRxManage.add(ObservableTransformerUtil.getInstance()
                        .transformer(mModel.pushWomanUserNew(num), transformer)
                        .subscribe(new Consumer<PushWomanUserNewBean>() {

                            @Override
                            public void accept(PushWomanUserNewBean pushWomanUserNewBean) throws Throwable {
                                mView.pushWomanUserNew(pushWomanUserNewBean.getUser(), isFirst);
                            }
                        }, new ConsumerError() {
                            @Override
                            public void onError(HttpExceptionHandle.ResponseThrowable t) {
                                LogKit.i(t.msg);
                            }
                        }));
        }
    }

    /**
     * Public entry point. All work happens in queryConfigureNet.
     */
    @Override
    public void queryConfigure(String key) {
        queryConfigureNet(key);
    }

    /**
     * Only the "systemConfig" entry of the response reaches the view. It is null if the server
     * leaves it out.
     */
    @Override
    public void querySysConfig(String configName) {
        mRxManage.add(ObservableTransformerUtil.getInstance()
                .transformer(mModel.querySysConfig(configName), transformer)
                .subscribe(new Consumer<Map<String, String>>() {
                    @Override
                    public void accept(@NonNull Map<String, String> stringStringHashMap) {
                        mView.querySysConfig(stringStringHashMap.get("systemConfig"));
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable t) {
                        mView.showMessage(t.msg);
                    }
                }));
    }

    /**
     * Sends two independent requests at once. Their responses may arrive in either order, and both
     * failure paths show a message on the view.
     */
    public void querySysDynamicConfig(String configName) {


        // This first request ignores the configName argument and always asks for "GreetDetailVersion".
        // Its result is stored under "approval_status", not passed to the view.
        mRxManage.add(ObservableTransformerUtil.getInstance()
                .transformer(mModel.querySysConfig("GreetDetailVersion"), transformer)
                .subscribe(new Consumer<Map<String, String>>() {
                    @Override
                    public void accept(@NonNull Map<String, String> stringStringHashMap) {
                        LogKit.i("querySysDynamicConfig>>  "+stringStringHashMap);
                        try {

                            MMKVUtils.saveString("approval_status", stringStringHashMap.get("systemConfig"));

                        } catch (
                                Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable t) {
                        mView.showMessage(t.msg);
                    }
                }));

        // This second request uses the caller's configName, and its "systemConfig" value goes to
        // the view's dynamic-config callback.
        mRxManage.add(ObservableTransformerUtil.getInstance()
                .transformer(mModel.querySysConfig(configName), transformer)
                .subscribe(new Consumer<Map<String, String>>() {
                    @Override
                    public void accept(@NonNull Map<String, String> stringStringHashMap) {
                        mView.querySysDynamicConfig(stringStringHashMap.get("systemConfig"));
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable t) {
                        mView.showMessage(t.msg);
                    }
                }));
    }

    /**
     * Caches the customer-service user id. Failures are silent, so any id saved earlier stays in
     * place.
     */
    @Override
    public void queryUserService() {
        mRxManage.add(ObservableTransformerUtil.getInstance()
                .transformer(mModel.queryUserService(), transformer)
                .subscribe(new Consumer<CustomerServiceUserBean>() {

                    @Override
                    public void accept(CustomerServiceUserBean customerServiceUserBean) throws Throwable {
                        // getUserServiceMap() must not be null, because getUserId is called on it
                        // directly.
                        MMKVUtils.saveString("EXTRA_CUSTOMER_SERVICE_USER_ID", customerServiceUserBean.getUserServiceMap().getUserId());
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable t) {
                    }
                }));
    }

    @Override
    public void saveUserLocationCase(String city, String longitude, String latitude) {
        // An empty city means no request is sent. The result and errors are both ignored.
        if (TextUtils.isEmpty(city)) return;
        // A missing model also skips the request without any error.
        if (mModel == null) return;
        mRxManage.add(ObservableTransformerUtil.getInstance()
                .transformer(mModel.saveUserLocationCase(city, longitude, latitude), transformer)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object status) {
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable t) {
                    }
                }));
    }

    /**
     * Maps a radio button id to its tab fragment. Each fragment is created once and reused until
     * onDestroy. Ids not listed below do nothing.
     */
    @Override
    public void switchFragment(int viewId, FragmentManager fragmentManager) {
        switch (viewId) {
            case R.id.radio_btn_msg:
                if (mMsgFragment == null) {
                    mMsgFragment = MsgFragment.newInstance();
                }
                switchContent(mMsgFragment, fragmentManager, "msg");
                break;
            case R.id.radio_btn_mine:
                // Gender is checked on every switch to the mine tab, so both mine fragments can
                // end up cached if it changes. They use different tags.
                if (AppUtils.isFemale()) {
                    if (mMineFemaleFragment == null) {
                        mMineFemaleFragment = MineFemaleFragment.newInstance();
                    }
                    switchContent(mMineFemaleFragment, fragmentManager, "femaleMine");
                } else {
                    if (mMineFragment == null) {
                        mMineFragment = MineMaleFragment.newInstance();
                    }
                    switchContent(mMineFragment, fragmentManager, "maleMine");
                }
                break;
            case R.id.radio_btn_home:
                if (mHomeFragment == null) {
                    mHomeFragment = HomeFragment.newInstance();
                }
                switchContent(mHomeFragment, fragmentManager, "home");
                break;
            case R.id.radio_btn_dynamic:
                if (mDynamicFragment == null) {
                    mDynamicFragment = DynamicFragment.newInstance();
                }
                switchContent(mDynamicFragment, fragmentManager, "dynamic");
                break;

        }

    }

    /**
     * Caches video-switch settings. "1" means true for both flags, and any other value or a
     * missing one means false.
     */
    @Override
    public void switchVideoConfig() {
        mRxManage.add(ObservableTransformerUtil.getInstance()
                .transformer(mModel.switchVideoConfig(), transformer)
                .subscribe(new Consumer<Map<String, String>>() {
                    @Override
                    public void accept(Map<String, String> stringStringMap) throws Throwable {
                        MMKVUtils.saveBoolean("switchVideo", TextUtils.equals(stringStringMap.get("switchVideo"), "1"));
                        MMKVUtils.saveBoolean("fateConfig", TextUtils.equals(stringStringMap.get("fateConfig"), "1"));
                        // An empty or missing duration becomes "0" before parsing. For example,
                        // "30" stores 30 and null stores 0.
                        MMKVUtils.saveInt("switchVideoTime", Integer.parseInt(TextUtils.isEmpty(stringStringMap.get("duration")) ? "0" : stringStringMap.get("duration")));
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable t) {
                        t.printStackTrace();
                    }
                }));
    }

    /**
     * Updates the user's authority with a type and a description. On success the view is told,
     * with no payload.
     */
    @Override
    public void updateUserAuthorityCase(String authorityType, String describeAuth) {
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.updateUserAuthorityCase(authorityType, describeAuth), transformer)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object status) {
                        mView.updateUserAuthorityCase();
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable t) {
                        mView.hideLoading();
                        // Loading is always hidden on failure, but messages containing "30001" are
                        // not shown.
                        if (!t.msg.contains("30001"))
                            mView.showMessage(t.msg);
                    }
                }));

    }

    /**
     * Fetches the age-item status that decides the home search setting and only stores it in MMKV.
     */
    @Override
    public void userAgeItemStatus() {
       mRxManage.add(ObservableTransformerUtil.getInstance()
               .transformer(mModel.userAgeItemStatus(), transformer)
               .subscribe(new Consumer<Map<String, String>>() {
                   @Override
                   public void accept(Map<String, String> stringStringMap) throws Throwable {
                       // Only the exact value "1" stores homeSearch as true.
                       MMKVUtils.saveBoolean("homeSearch", TextUtils.equals(stringStringMap.get("ageItemStatus"), "1"));
                   }
               }, new ConsumerError() {
                   @Override
                   public void onError(HttpExceptionHandle.ResponseThrowable t) {
                       t.printStackTrace();
                   }
               }));
    }

    /**
     * Loads the user's approval list for the mine page.
     */
    @Override
    public void userApproveListCase() {
        // Unlike the other requests, this one is not wrapped with ObservableTransformerUtil and
        // transformer. Threading and response handling depend only on the observable that mModel
        // returns.
        mRxManage.add(mModel.userApproveListCase()
                .subscribe(new Consumer<MineVerBean>() {

                    @Override
                    public void accept(MineVerBean mineVerBean) {
                        mView.userApproveListCase(mineVerBean);
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable t) {
                        mView.hideLoading();
                        mView.showMessage(t.msg);
                    }
                }));
    }

    /**
     * Asks whether the female user's first-info step is done and sends the "isWomanFirstInfo"
     * value to the view.
     */
    @Override
    public void womanUserFirstInfo() {
        mRxManage.add(ObservableTransformerUtil.getInstance()
                .transformer(mModel.womanUserFirstInfo(), transformer)
                .subscribe(new Consumer<Map<String, String>>() {
                    @Override
                    public void accept(Map<String, String> stringStringMap) {
                        mView.womanUserFirstInfo(stringStringMap.get("isWomanFirstInfo"));
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable t) {
                        // When the error text contains the userId message, the user is logged out
                        // and every activity is finished. If an activity is still on top of the
                        // stack, login is started from it. The return skips the view callback.
                        if (t.msg.contains("userId不能为空")) {
                            LogKit.e("userId不能为空  outlogin");
                            AppContext.getInstance().outLogin();
                            ActivityStackManager.getInstance().finishAll();
                            if (ActivityStackManager.getInstance().peek() != null) {
                                LoginTelCodeActivity.start(ActivityStackManager.getInstance().peek());

                            }
                            return;
                        }
                        // Messages containing "30001" get a fixed network toast instead of the
                        // server text.
                        if (!t.msg.contains("30001"))
                            mView.showMessage(t.msg);
                        else
                            ToastKit.show("网络异常，请重试");
                        // On every error except the logout case, the view still gets the value
                        // "3", so it always receives a first-info result.
                        mView.womanUserFirstInfo("3");
                    }
                }));
    }

    /**
     * 换内容
     */
    private void switchContent(Fragment to, FragmentManager fragmentManager, String tag) {
        // If there is no current fragment, the target is added without a tag. Otherwise the
        // current one is hidden and the target is either added with its tag or shown. If the
        // target is already current, nothing is committed.
        try {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (mCurrentFragment != null) {
                // For example, home first gives "add home". Then msg gives "hide home, add msg as
                // msg". Then home again gives "hide msg, show home".
                if (!Objects.equals(mCurrentFragment, to)) {
                    if (!to.isAdded()) {    // 先判断是否被add过
                        // commitAllowingStateLoss lets a switch after onSaveInstanceState go
                        // through without an exception, but that change may not be restored.
                        transaction.hide(mCurrentFragment).add(R.id.frame_layout, to, tag).commitAllowingStateLoss(); // 隐藏当前的fragment，add下一个到Activity中
                    } else {
                        transaction.hide(mCurrentFragment).show(to).commitAllowingStateLoss(); // 隐藏当前的fragment，显示下一个
                    }
                }
            } else {
                transaction.add(R.id.frame_layout, to).commitAllowingStateLoss();
            }
            // This runs only if no exception was thrown earlier. A failed transaction therefore
            // leaves mCurrentFragment pointing at the old fragment.
            mCurrentFragment = to;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
