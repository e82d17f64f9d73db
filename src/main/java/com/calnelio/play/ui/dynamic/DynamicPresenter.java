/*
 * Drives the lobby screen: it loads lobby pages, sends a one-tap gift to a user, and scrolls the
 * list to the top on a bus event. Every subscription is added to mRxManage, and each network
 * handler calls hideLoading before updating the view. Sending a gift chains two requests: giftList
 * fetches the gift catalogue of a type and hands its first entry to giveGift, whose success
 * handler records the spend and tells the view which item was gifted.
 */
package com.calnelio.play.ui.dynamic;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calnelio.play.common.bean.DynamicLobbyBean;
import com.calnelio.play.common.bean.GiftBean;
import com.calnelio.play.common.rx.RxBus;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.LogKit;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;

public class DynamicPresenter extends DynamicContract.Presenter {

    @Override
    public void onStartView() {
    }

    /**
     * Listens on the RxBus for String events, and only the exact text "dynamicDoubleTop" smoothly
     * scrolls the passed list back to position 0. Events are observed on the main thread because
     * scrolling touches the view.
     */
    public void addDoubleTop(RecyclerView nestedScrollView){
        mRxManage.add(RxBus.getInstance().toObservable(String.class).onBackpressureBuffer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        if(s.equals("dynamicDoubleTop")) {
                            nestedScrollView.smoothScrollToPosition(0);
                        }
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                        LogKit.e(throwable.getMessage());

                    }
                }));
    }

    @Override
    public void onStart() {
    }

    @Override
    public void dynamicLobby(int start, int rows) {
        mRxManage.add(mModel.dynamicLobby(start,rows).subscribe(new Consumer<DynamicLobbyBean>() {
            @Override
            public void accept(DynamicLobbyBean dynamicLobbyBean) throws Throwable {
                mView.hideLoading();
                // Hands the list inside the response to the view; paging is left to the caller
                // through start and rows.
                mView.dynamicLobby(dynamicLobbyBean.getDynamicLobby());
            }
        }, new ConsumerError() {
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                mView.hideLoading();
                mView.showMessage(throwable.msg);
            }
        }));
    }
    @Override
    public void giftList(String giftType, String toUserId, String dynamicId, int position, View view) {
        // Nothing is requested while the stored isCustomerService flag is true; it counts as false
        // when unset.
        if (MMKVUtils.getBoolean("isCustomerService", false) ){//客服置灰
            return;
        }
        mRxManage.add(mModel.giftList(giftType).subscribe(new Consumer<GiftBean>() {
            @Override
            public void accept(GiftBean giftBean) {
                mView.hideLoading();
                // A missing or empty catalogue ends the flow quietly, with no message shown and no
                // gift sent.
                if(giftBean.getGiftList() == null || giftBean.getGiftList().size() == 0){
                    return;
                }
                // Always sends a count of one of the first gift in the list, and passes that entry
                // along so its price can be logged afterwards.
                giveGift(toUserId,"1",giftBean.getGiftList().get(0).getId(),
                        giftBean.getGiftList().get(0),dynamicId,position,view);
            }
        }, new ConsumerError() {
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                mView.hideLoading();
                mView.showMessage(throwable.msg);
            }
        }));
    }

    public void giveGift(String toUserId,String giftCount,String giftId,GiftBean.GiftListBean giftListBean,String dynamicId,int position,View view) {
        mRxManage.add(mModel.giveGift(toUserId,giftCount,giftId, dynamicId).subscribe(new Consumer<Map<String,String>>() {
            @Override
            public void accept(Map<String, String> map) {
                mView.hideLoading();
                // 打点
                AppUtils.userRechargeEarning(toUserId, "4",giftListBean.getPrice() + "");
                mView.giveGift(position,view);
            }
        }, new ConsumerError() {
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                mView.hideLoading();
                // Error code 22000 is reported as the post having been deleted, so the view can
                // handle that item by its position; any other error just shows the server message.
                if(throwable.code == 22000){
                    mView.dynamicDetailsError("当前动态被删除",position);
                }else {
                    mView.showMessage(throwable.msg);
                }
            }
        }));
    }



}
