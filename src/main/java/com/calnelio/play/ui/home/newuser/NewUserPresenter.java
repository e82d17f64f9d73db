/*
 * Carries out the newcomer screen's requests and routes each answer back to the view.
 * Recommendation pages and banners are passed through unchanged. A successful like also sends an
 * optional greeting message and records the like in the local database that the fragment reads
 * when it resumes. Every subscription is added to mRxManage, including a listener on the RxBus
 * that scrolls the list to the top on a double-tap event.
 */
package com.calnelio.play.ui.home.newuser;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.calnelio.play.AppContext;
import com.calnelio.play.common.bean.BannerListBean;
import com.calnelio.play.common.bean.NewcomerRecommendManBean;
import com.calnelio.play.common.db.DaoProvider;
import com.calnelio.play.common.db.entity.MyLikeUserEntity;
import com.calnelio.play.common.rx.RxBus;
import com.calnelio.play.common.utils.LogKit;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;
import com.calnelio.play.ui.msg.NimMsgServiceKit;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.functions.Consumer;

public class NewUserPresenter extends NewUserContract.Presenter {


    @Override
    public void onStartView() {

    }

    /**
     * Listens for String events on the RxBus and scrolls the given list smoothly to its first item
     * only when the event is homeDoubleTop; other strings are ignored.
     */
    public void addDoubleTop(RecyclerView nestedScrollView) {
        mRxManage.add(RxBus.getInstance().toObservable(String.class).onBackpressureBuffer().subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        if (s.equals("homeDoubleTop")) {
                            nestedScrollView.smoothScrollToPosition(0);
                        }
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable e) {
                        LogKit.i(e.getMessage());
                    }
                })

        );
    }

    /**
     * Holds the most recent recommendation request, overwritten by each call, so only that one can
     * be disposed when a new first page starts.
     */
    private Disposable recommendCall;

    @Override
    public void homePageRecommend(int start, int rows) {
        // A first page drops a load-more still pending, whose late answer would be read as the
        // first page.
        if (start == 0 && recommendCall != null) {
            recommendCall.dispose();
        }
        mRxManage.add(recommendCall = mModel.homePageRecommend(start, rows).subscribe(new Consumer<NewcomerRecommendManBean>() {
            @Override
            public void accept(NewcomerRecommendManBean bean) {
                // The refresh spinner is stopped on success and on failure alike, before the page
                // is delivered.
                mView.hideLoading();
                mView.homePageRecommend(bean);
            }
        }, new ConsumerError() {
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                mView.hideLoading();
                // Errors whose message contains 30001 are dropped silently; all others are shown
                // to the user.
                if (!throwable.msg.contains("30001"))
                    mView.showMessage(throwable.msg);
            }
        }));
    }

    @Override
    public void appBannerCase(String bannerLocation) {
        mRxManage.add(mModel.appBannerCase(bannerLocation).subscribe(new Consumer<BannerListBean>() {
            @Override
            public void accept(BannerListBean bean) {
                mView.appBannerCase(bean);
            }
        }, new ConsumerError() {
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                if (!throwable.msg.contains("30001"))
                    mView.showMessage(throwable.msg);
            }
        }));
    }

    @Override
    public void addLike(String userId, String type, int pos) {
        mRxManage.add(mModel.addLike(userId, type).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object response) {
                // The view updates the item at pos first; the greeting and the local record below
                // follow only when type is 1.
                mView.addLike(pos);
                if (type.equals("1")) {
                    Map<String, Object> map = (Map<String, Object>) response;
                    // The response is read as a map, and a non-empty text entry is sent to the
                    // liked user as a one-to-one text message with anti-spam checking turned off
                    // and a likeMsg extension set to 1.
                    if (map != null && !TextUtils.isEmpty((CharSequence) map.get("text"))) {
                        IMMessage message = MessageBuilder.createTextMessage(userId, SessionTypeEnum.P2P, (String) map.get("text"));
                        NIMAntiSpamOption option = new NIMAntiSpamOption();
                        option.enable = false;
                        message.setNIMAntiSpamOption(option);
                        Map<String, Object> stringMap = new HashMap<>();
                        stringMap.put("likeMsg", "1");
                        message.setRemoteExtension(stringMap);
                        NimMsgServiceKit.sendMessage(message, false);
                    }

                    // Recording the liked user together with the current user lets the fragment's
                    // onResume find this like when the user returns from the profile screen.
                    MyLikeUserEntity bean = new MyLikeUserEntity();
                    bean.userId = userId;
                    bean.fromUserId = AppContext.getInstance().getCurrentUserId();
                    DaoProvider.getMyLikeUserDao().insert(bean);

                }
            }
        }, new ConsumerError() {
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                // Unlike the page requests, every like error is shown, with no 30001 filter.
                mView.showMessage(throwable.msg);
            }
        }));
    }

}
