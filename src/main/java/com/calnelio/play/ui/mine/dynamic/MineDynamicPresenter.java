/*
 * Presents the user's own dynamic posts: it loads pages, deletes posts, sends a gift and listens
 * for refresh events, reporting each outcome to the view. Every subscription's disposable goes
 * into mRxManage. Gift sending is two requests in sequence: giftList fetches the gifts of a type,
 * and on success giveGift sends one unit of the first gift. The view is then told which row and
 * view the gift belongs to. onStartView shows the loading indicator and subscribes to string
 * events on RxBus.
 */
package com.calnelio.play.ui.mine.dynamic;

import android.view.View;

import com.calnelio.play.Constants;
import com.calnelio.play.common.bean.GiftBean;
import com.calnelio.play.common.bean.MineDynamicListBean;
import com.calnelio.play.common.rx.RxBus;
import com.calnelio.play.common.utils.LogKit;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;

public class MineDynamicPresenter extends MineDynamicContract.Presenter {
    @Override
    public void delUserDynamicCase(String dynamicId,int position) {
        mRxManage.add(mModel.delUserDynamicCase(dynamicId)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object mineDynamicListBean) {
                        // Only the position the caller supplied reaches the view, and the response
                        // body is unused.
                        mView.delUserDynamicCase(position);
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable responseThrowable) {
                        mView.showMessage(responseThrowable.msg);
                    }
                }));
    }

    @Override
    public void giftList(String giftType,String toUserId, String dynamicId,int position, android.view.View imgShow) {
        mRxManage.add(mModel.giftList(giftType)
                .subscribe(new Consumer<GiftBean>() {
                    @Override
                    public void accept(GiftBean giftBean) {
                        mView.hideLoading();
                        // A null or empty gift list ends the flow quietly once loading is hidden,
                        // so no gift is sent and no message is shown.
                        if (giftBean.getGiftList() == null || giftBean.getGiftList().size() == 0) {
                            return;
                        }
                        // This always sends the first gift in the list with a count of "1", so a
                        // list [a, b] sends gift a once to toUserId.
                        giveGift(toUserId, "1",giftBean.getGiftList().get(0).getId(),giftBean.getGiftList().get(0), dynamicId,position,imgShow);
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable responseThrowable) {
                        mView.hideLoading();
                        mView.showMessage(responseThrowable.msg);
                    }
                }));

    }

    public void giveGift(String toUserId, String giftCount, String giftId, GiftBean.GiftListBean giftBean, String dynamicId,int position, android.view.View imgShow) {
        mRxManage.add(mModel.giveGift(toUserId,giftCount,giftId,dynamicId)
                .subscribe(new Consumer<Map<String, String>>() {
                    @Override
                    public void accept(Map<String, String> stringStringMap) {
                        mView.hideLoading();
                        mView.giveGift(position,imgShow);
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable responseThrowable) {
                        mView.hideLoading();
                        mView.showMessage(responseThrowable.msg);
                    }
                }));
    }

    @Override
    public void myDynamicListCase(int start, int rows) {
        // Unlike the other request methods, this one does nothing while the model, the disposable
        // container or the view is null, so such a paging call is dropped silently.
        if (null != mModel && null != mRxManage && mView != null) {
            mRxManage.add(mModel.myDynamicListCase(start,rows)
                    .subscribe(new Consumer<MineDynamicListBean>() {
                        @Override
                        public void accept(MineDynamicListBean mineDynamicListBean) {
                            mView.hideLoading();
                            mView.myDynamicListCase(mineDynamicListBean);
                        }
                    }, new ConsumerError() {
                        @Override
                        public void onError(HttpExceptionHandle.ResponseThrowable responseThrowable) {
                            mView.hideLoading();
                            mView.showMessage(responseThrowable.msg);
                        }
                    }));
        }

    }

    @Override
    public void onStartView() {
        mView.showLoading();
        // onBackpressureBuffer keeps every posted event rather than dropping any. Events are
        // subscribed on the io scheduler and delivered on the main thread, so the callback can
        // touch the view.
        mRxManage.add(RxBus.getInstance().toObservable(String.class).onBackpressureBuffer().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String data) {
                        // Only the "dynamicRefresh" string gets a reaction: it clears the global
                        // Constants.DYNAMIC_REFRESH flag and shows loading again, while any other
                        // string is ignored.
                        if (data.equals("dynamicRefresh")) {
                            Constants.DYNAMIC_REFRESH = false;
                            mView.showLoading();
                        }
                    }

                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable responseThrowable) {
                        // Errors from the bus subscription are logged rather than shown to the
                        // user.
                        LogKit.e(responseThrowable.getCause());
                    }
                }));
    }
}
