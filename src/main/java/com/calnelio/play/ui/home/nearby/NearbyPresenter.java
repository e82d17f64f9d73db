/*
 * Drives the nearby screen. Each public method runs one NearbyModel call through
 * ObservableTransformerUtil with the inherited transformer, adds the subscription to mRxManage and
 * forwards the result to the View. Recommendation loads end the loading state on both success and
 * failure, and recommendation and banner errors are shown through showMessage unless their text
 * contains "30001". A successful like of type "1" also sends the server-supplied text as an IM
 * message and stores a local MyLikeUserEntity. addDoubleTop listens on RxBus and scrolls a list
 * back to its top.
 */
package com.calnelio.play.ui.home.nearby;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.calnelio.play.AppContext;
import com.calnelio.play.common.bean.BannerListBean;
import com.calnelio.play.common.bean.RecommendMaleBean;
import com.calnelio.play.common.bean.UserGreetBean;
import com.calnelio.play.common.db.DaoProvider;
import com.calnelio.play.common.db.entity.MyLikeUserEntity;
import com.calnelio.play.common.rx.RxBus;
import com.calnelio.play.common.utils.LogKit;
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

import java.util.HashMap;
import java.util.Map;

import toast.ToastKit;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The class holds no state of its own; mModel, mView, mRxManage and transformer come from
 * BasePresenter.
 */
public class NearbyPresenter extends NearbyContract.Presenter {

    @Override
    public void onStartView() {
    }

    /**
     * Each call adds a new bus subscription to mRxManage, and that subscription holds the list
     * passed in.
     */
    public void addDoubleTop(RecyclerView nestedScrollView) {
        // Work is subscribed on the io scheduler but delivered on the main thread, so
        // scrollToPosition runs on the UI thread.
        mRxManage.add(RxBus.getInstance().toObservable(String.class)
                .onBackpressureBuffer().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String type) {
                        // Only the string "homeDoubleTop" scrolls; any other String posted on the
                        // bus is ignored.
                        if (type.equals("homeDoubleTop")) {
                            nestedScrollView.scrollToPosition(0);
                        }
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable responseThrowable) {
                        LogKit.i("", responseThrowable.getMessage());
                    }
                })

        );
    }

    @Override
    public void addLike(String toUserId, String type, int position) {
        // mModel.addLike sends toUserId and type; position is used only for the view callback.
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.addLike(toUserId, type), transformer).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                // The view hears of the like before any message is sent or row stored.
                mView.addLike(position);
                // Other types only update the view.
                if (type.equals("1")) {
                    // For type "1" the response body is cast to a String-to-String map, and the
                    // message is sent only when its "text" entry is non-empty.
                    Map<String, String> data = (Map<String, String>) o;
                    if (data != null&&!TextUtils.isEmpty(data.get("text"))) {
                        // The message goes peer-to-peer to the liked user with the server's text,
                        // with anti-spam disabled and a likeMsg extension of "1".
                        IMMessage textMessage = MessageBuilder.createTextMessage(toUserId, SessionTypeEnum.P2P, data.get("text"));
                        NIMAntiSpamOption antiSpamOption = new NIMAntiSpamOption();
                        antiSpamOption.enable = false;
                        textMessage.setNIMAntiSpamOption(antiSpamOption);
                        Map<String, Object> mapExt = new HashMap<>();
                        mapExt.put("likeMsg", "1");
                        textMessage.setRemoteExtension(mapExt);
                        NimMsgServiceKit.sendMessage(textMessage, false);
                    }

                    // The local like record is inserted whether or not a message was sent, and it
                    // pairs the liked user with the current user id.
                    MyLikeUserEntity entity = new MyLikeUserEntity();
                    entity.userId = toUserId;
                    entity.fromUserId = AppContext.getInstance().getCurrentUserId();
                    DaoProvider.getMyLikeUserDao().insert(entity);
                }

            }
        }, new ConsumerError() {
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable responseThrowable) {
                // Any failure, whatever its code, is shown to the user.
                mView.showMessage(responseThrowable.msg);
            }
        }));
    }

    @Override
    public void appBannerCase(String code) {
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.appBannerCase(code), transformer)
                .subscribe(new Consumer<BannerListBean>() {
                    @Override
                    public void accept(BannerListBean banneListBean) {
                        mView.appBannerCase(banneListBean);
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable responseThrowable) {
                        // Banner errors whose message contains "30001" stay silent; others are
                        // shown.
                        if (!responseThrowable.msg.contains("30001")) {
                            mView.showMessage(responseThrowable.msg);
                        }

                    }
                }));
    }

    @Override
    public void homePageRecommend(int start, int rows, String sex) {
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.homePageRecommend(start, rows, sex), transformer)
                .subscribe(new Consumer<RecommendMaleBean>() {
                    @Override
                    public void accept(RecommendMaleBean recommendMaleBean) {
                        // hideLoading runs before the data is handed over, and also on error, so
                        // the loading state ends either way.
                        mView.hideLoading();
                        mView.homePageRecommend(recommendMaleBean);
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable responseThrowable) {
                        mView.hideLoading();
                        // The same "30001" filter applies as in the banner call.
                        if (!responseThrowable.msg.contains("30001")) {
                            mView.showMessage(responseThrowable.msg);
                        }
                    }
                }));
    }

    @Override
    public void nearbyRecommend(int start, int rows, String sex, String longitude, String latitude) {
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.nearbyRecommend(start, rows, sex, longitude, latitude), transformer)
                .subscribe(new Consumer<RecommendMaleBean>() {
                    @Override
                    public void accept(RecommendMaleBean recommendMaleBean) {
                        mView.hideLoading();
                        mView.nearbyRecommend(recommendMaleBean);
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable responseThrowable) {
                        // As in homePageRecommend, loading ends on error too.
                        mView.hideLoading();
                        if (!responseThrowable.msg.contains("30001")) {
                            mView.showMessage(responseThrowable.msg);
                        }
                    }
                }));
    }

    @Override
    public void saveUserLocationCase(String city, String longitude, String latitude) {
        // An empty or null city returns without making a request.
        if (TextUtils.isEmpty(city)){
            return;
        }
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.saveUserLocationCase(city, longitude, latitude), transformer)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable responseThrowable) {
                    }
                }));

    }

    @Override
    public void queryUserGreet(String otherId, int position) {
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.queryUserGreet(otherId), transformer)
                .subscribe(new Consumer<UserGreetBean>() {
                    @Override
                    public void accept(UserGreetBean userGreetBean) {
                        // The greeting goes to OnLinePushHelper.sendMsg before the view receives
                        // it with the row position.
                        OnLinePushHelper.sendMsg(userGreetBean, otherId, 1);
                        mView.queryUserGreet(userGreetBean, position);

                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable responseThrowable) {
                        // Only errors with code 21131 raise a toast; every other failure is
                        // dropped silently.
                        if (responseThrowable!=null&&responseThrowable.code==21131){
                            ToastKit.showToast(responseThrowable.msg);
                        }
                    }
                }));
    }
}
