/*
 * Drives the home screen: each public method sends one model request, wraps it with the shared
 * ObservableTransformerUtil and the inherited transformer, and adds the subscription to mRxManage.
 * Successful results go to the matching mView callback. Failures are logged, shown, toasted or
 * ignored, depending on the method. The activity message is limited to once a day through a
 * yyyy-MM-dd date string stored in MMKV. The userLuck request depends on a stored flag and date.
 * addLike also sends an IM text message and writes a local like record. mModel, mView, mRxManage
 * and transformer come from HomeContract.Presenter.
 */
package com.calnelio.play.ui.home;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.calnelio.play.AppContext;
import com.calnelio.play.common.bean.ActivityInfoBean;
import com.calnelio.play.common.bean.ActivityMessageBean;
import com.calnelio.play.common.bean.AppVersionsBean;
import com.calnelio.play.common.bean.BannerListBean;
import com.calnelio.play.common.bean.HomeUserListBean;
import com.calnelio.play.common.bean.IsDiscountBean;
import com.calnelio.play.common.bean.RecommendMaleBean;
import com.calnelio.play.common.bean.SignBean;
import com.calnelio.play.common.bean.UserGreetBean;
import com.calnelio.play.common.bean.UserLuckBean;
import com.calnelio.play.common.db.DaoProvider;
import com.calnelio.play.common.db.entity.MyLikeUserEntity;
import com.calnelio.play.common.rx.RxBus;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.LogKit;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.common.utils.TimeUtils;
import com.calnelio.play.common.widget.ObservableTransformerUtil;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;
import com.calnelio.play.ui.msg.NimMsgServiceKit;
import com.calnelio.play.ui.msg.push.OnLinePushHelper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import toast.ToastKit;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.functions.Consumer;

public class HomePresenter extends HomeContract.Presenter {

    @Override
    public void activityInfo() {
        // Errors here are only logged, so a failed activity-info request leaves the view
        // unchanged.
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.activityInfo(), transformer)
                .subscribe(new Consumer<ActivityInfoBean>() {
                    @Override
                    public void accept(ActivityInfoBean activityInfoBean) throws Throwable {
                        LogKit.i("activityInfo--------------");
                        mView.activityInfo(activityInfoBean);
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable e) {
                        LogKit.i("activityInfoError", e.msg);

                    }
                })
        );
    }

    /*******活动推送*****/
    @Override
    public void activityMessage() {
        // The key is the current user id and the value is the last day a message was delivered.
        // The empty default means that, before the first delivery, the comparison below never
        // matches and the request always runs.
        String time = MMKVUtils.getString(AppContext.getInstance().getCurrentUserId(), "");
        String today = TimeUtils.getCurTimeString(new SimpleDateFormat("yyyy-MM-dd"));
        // If the stored string equals today's formatted date, the method returns without any
        // request. A different or empty string goes on to fetch.
        if (time.equals(today)) {
            return;
        }
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.activityMessage(), transformer)
                .subscribe(new Consumer<ActivityMessageBean>() {
                    @Override
                    public void accept(ActivityMessageBean bannerListBean) throws Throwable {
                        mView.activityMessage(bannerListBean);
                        // The date is saved only after a successful delivery, so a failed request
                        // is tried again on the next call that same day.
                        MMKVUtils.saveString(AppContext.getInstance().getCurrentUserId(), TimeUtils.getCurTimeString(new SimpleDateFormat("yyyy-MM-dd")));

                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable e) {
                        // Hides loading even though this method never shows it, so a spinner shown
                        // elsewhere is dismissed on failure.
                        mView.hideLoading();
                        mView.showMessage(e.msg);
                    }
                })
        );
    }

    /**
     * Subscribes to String events on RxBus and scrolls the list back to its first item when a
     * "homeDoubleTop" event arrives. The subscription stays in mRxManage, so each call adds
     * another listener.
     */
    public void addDoubleTop(RecyclerView nestedScrollView) {
        // Buffers events rather than dropping them when the consumer falls behind. Events are
        // observed on the main thread because scrollToPosition touches views.
        mRxManage.add(RxBus.getInstance().toObservable(String.class)
                .onBackpressureBuffer()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String event) {
                        // Any other String posted on the bus is ignored.
                        if (event.equals("homeDoubleTop")) {
                            nestedScrollView.scrollToPosition(0);
                        }
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable e) {
                        LogKit.i(e.getMessage());
                    }
                }));

    }

    @Override
    public void onStartView() {

    }


    /**
     * Both the result and any error are discarded; the call only triggers the server action.
     */
    public void acceptOneClickGift() {
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.acceptOneClickGift(), transformer)
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Throwable {

                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable e) {

                    }
                })
        );
    }

    @Override
    public void addLike(final String otherId, final String type, final int position) {
        // The view is told about the like at position before the type is checked, so every
        // successful like updates the list.
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.addLike(otherId, type), transformer)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object likeBean) {
                        mView.addLike(position);
                        // Only type "1" sends a follow-up message and records the like locally.
                        // Other types stop after the view update.
                        if (type.equals("1")) {
                            // Expects the response body to be a string map. If "text" is missing
                            // or empty, no message is sent, but the local like record is still
                            // written.
                            Map<String, String> map = (Map<String, String>) likeBean;
                            if (map != null && !TextUtils.isEmpty(map.get("text"))) {
                                //开始发起文本消息
                                IMMessage textMessage = MessageBuilder.createTextMessage(otherId, SessionTypeEnum.P2P, map.get("text"));
                                NIMAntiSpamOption antiSpamOption = new NIMAntiSpamOption();
                                // Anti-spam checking is switched off for this generated message.
                                antiSpamOption.enable = false;
                                textMessage.setNIMAntiSpamOption(antiSpamOption);
                                Map<String, Object> remoteExtension = new HashMap<>();
                                // Marks the message in its remote extension, so that receivers
                                // reading "likeMsg" can tell it came from a like.
                                remoteExtension.put("likeMsg", "1");
                                textMessage.setRemoteExtension(remoteExtension);
                                NimMsgServiceKit.sendMessage(textMessage, false);
                            }
                            //插入本地点赞历史记录
                            MyLikeUserEntity myLikeUserEntity = new MyLikeUserEntity();
                            myLikeUserEntity.userId = otherId;
                            myLikeUserEntity.fromUserId = AppContext.getInstance().getCurrentUserId();
                            // Each record pairs the liked user with the current user id and is
                            // inserted on every successful type "1" like.
                            DaoProvider.getMyLikeUserDao().insert(myLikeUserEntity);
                        }
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable e) {
                        mView.showMessage(e.msg);
                    }
                })
        );
    }

    @Override
    public void appBannerCase(String bannerLocation) {
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.appBannerCase(bannerLocation), transformer)
                .subscribe(new Consumer<BannerListBean>() {
                    @Override
                    public void accept(BannerListBean bannerListBean) {
                        mView.appBannerCase(bannerListBean);
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable e) {
                        // Errors whose message contains "30001" are suppressed; every other error
                        // message is shown to the user.
                        if (!e.msg.contains("30001")) {
                            mView.showMessage(e.msg);
                        }
                    }
                })
        );
    }

    @Override
    public void appVersions() {
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.appVersions(), transformer)
                .subscribe(new Consumer<AppVersionsBean>() {
                    @Override
                    public void accept(AppVersionsBean appVersionsBean) throws Throwable {
                        mView.appVersions(appVersionsBean);
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable e) {
                        LogKit.i(e.msg);
                    }
                })
        );
    }

    @Override
    public void homePageRecommend(int start, int size, String gender) {
        // Returns silently when no model is attached, so no request and no view call happen.
        if (mModel == null) {
            return;
        }
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.homePageRecommend(start, size, gender), transformer)
                .subscribe(new Consumer<RecommendMaleBean>() {
                    @Override
                    public void accept(RecommendMaleBean recommendMaleBean) {
                        // Loading is hidden before the data is handed over. On failure only
                        // loading is hidden, and the list receives nothing.
                        mView.hideLoading();
                        mView.homePageRecommend(recommendMaleBean);
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable e) {
                        mView.hideLoading();
                    }
                })
        );
    }

    @Override
    public void initOneKeyVoice(String type, boolean showDialog) {
        // This method shows loading itself, and both the success and error paths hide it again.
        mView.showLoading();
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.initOneKeyVoice(type), transformer)
                .subscribe(new Consumer<HomeUserListBean>() {
                    @Override
                    public void accept(HomeUserListBean homeUserListBean) {
                        mView.hideLoading();
                        mView.initOneKeyVoice(homeUserListBean, showDialog);
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable e) {
                        mView.hideLoading();
                        // As in appBannerCase, a message containing "30001" is not reported to the
                        // view, but the loading is still hidden.
                        if (!e.msg.contains("30001")) {
                            mView.initOneKeyVoiceError(e.msg);
                        }
                        // Any failure, including the suppressed "30001" case, stores
                        // "oneClickGift" as "2".
                        MMKVUtils.saveString("oneClickGift", "2");
                    }
                })
        );
    }

    @Override
    public void isDiscount() {
        // Starts activityInfo as a separate request, so its result and the discount result may
        // reach the view in either order.
        activityInfo();
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.isDiscount(), transformer)
                .subscribe(new Consumer<IsDiscountBean>() {
                    @Override
                    public void accept(IsDiscountBean isDiscountBean) throws Throwable {
                        mView.isDiscount(isDiscountBean);
                    }
                }, new ConsumerError() {
                    // Discount errors are swallowed without logging.
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable e) {
                    }
                })
        );
    }

    @Override
    public void queryUserGreet(String otherId, int position) {
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.queryUserGreet(otherId), transformer)
                .subscribe(new Consumer<UserGreetBean>() {
                    @Override
                    public void accept(UserGreetBean userGreetBean) {
                        // The greeting is pushed to the other user through OnLinePushHelper before
                        // the view is updated for that row.
                        OnLinePushHelper.sendMsg(userGreetBean, otherId, 1);
                        mView.queryUserGreet(userGreetBean, position);
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable e) {
                        LogKit.i(e.msg);
                        // Only error code 21131 is toasted; all other errors are just logged.
                        if (e.code == 21131) {
                            ToastKit.show(e.msg);
                        }
                    }
                })
        );
    }

    @Override
    public void userGetSign(final int position) {
        // The position is sent to the model as the request argument. The reply's "diamond" value
        // goes to the view as is, so it is null when the key is absent.
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.userGetSign(position), transformer)
                .subscribe(new Consumer<Map<String, String>>() {
                    @Override
                    public void accept(Map<String, String> result) throws Throwable {
                        String diamondCount = result.get("diamond");
                        mView.userGetSign(diamondCount);
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable e) {
                        ToastKit.show(e.msg);
                    }
                })
        );
    }

    @Override
    public void userSign() {
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.userSign(), transformer)
                .subscribe(new Consumer<SignBean>() {
                    @Override
                    public void accept(SignBean signBean) {
                        mView.userSign(signBean);
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable e) {
                        LogKit.i(e.msg);
                    }
                })
        );
    }

    @Override
    public void userLuck() {
        // Female users never get this request.
        if (AppUtils.isFemale()) {
            return;
        }

        // Requests when the stored flag is true, or when the stored date differs from today. For
        // example, with the flag false and the stored date equal to today, nothing is fetched.
        // This method never writes either key.
        if (MMKVUtils.getBoolean("EXTRA_AUTO_FATE_DIALOG", false) || !MMKVUtils.getString("EXTRA_AUTO_FATE_DIALOG_TIME", "").equals(TimeUtils.getCurTimeString(new SimpleDateFormat("yyyy-MM-dd")))) {
            // Unlike homePageRecommend, a missing model simply skips the request here.
            if (mModel != null) {
                mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.userLuck(), transformer)
                        .subscribe(new Consumer<UserLuckBean>() {
                            @Override
                            public void accept(UserLuckBean userLuckBean) throws Throwable {
                                mView.userLuck(userLuckBean);
                            }
                        }, new ConsumerError() {
                            @Override
                            public void onError(HttpExceptionHandle.ResponseThrowable e) {
                                mView.showMessage(e.msg);
                            }
                        })
                );
            }
        }

    }
}
