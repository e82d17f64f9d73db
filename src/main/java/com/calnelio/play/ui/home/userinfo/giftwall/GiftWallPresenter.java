/*
 * Runs the model's two requests through the shared ObservableTransformerUtil and keeps each
 * subscription in mRxManage. Results reach the view after hideLoading. Errors hide loading and
 * pass the response message to showMessage, which the activity turns into a toast or a no-balance
 * dialog.
 */
package com.calnelio.play.ui.home.userinfo.giftwall;

import com.calnelio.play.common.bean.GiftWallBean;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.widget.ObservableTransformerUtil;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;

import java.util.Map;

import io.reactivex.rxjava3.functions.Consumer;

public class GiftWallPresenter extends GiftWallContract.Presenter {
    @Override
    public void giftWallList(String userId) {
        mRxManage.add(ObservableTransformerUtil.getInstance()
                .transformer(((GiftWallContract.Model)mModel).giftWallList(userId), transformer).subscribe(new Consumer<GiftWallBean>() {
            @Override
            public void accept(GiftWallBean giftWallBean) throws Throwable {
                ((GiftWallContract.View)mView).hideLoading();
                ((GiftWallContract.View) mView).giftWallList(giftWallBean);
            }
        }, new ConsumerError() {
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable responseThrowable) {
                ((GiftWallContract.View)mView).hideLoading();
                ((GiftWallContract.View)mView).showMessage(responseThrowable.msg);
            }
        }));
    }

    @Override
    public void onStartView() {

    }

    @Override
    public void giveGift(String otherUid, String diamonds, String commodityId,GiftWallBean.ReceivedGift receivedGift,int position) {
        // The gift item and position are not sent to the server. The callback holds them and hands
        // them back to the view only on success, so a failed send leaves the cell count unchanged.
        mRxManage.add(ObservableTransformerUtil.getInstance()
                .transformer(((GiftWallContract.Model) mModel).giveGift(otherUid,diamonds,commodityId), transformer).subscribe(new Consumer<Map<String, String>>() {
            @Override
            public void accept(Map<String, String> stringStringMap) {
                ((GiftWallContract.View)mView).hideLoading();
                ((GiftWallContract.View) mView).giveGift(receivedGift,position);
                // Records the earning after the view's update, with the gift's price as text; a
                // price of 30 becomes "30".
                AppUtils.userRechargeEarning(otherUid, "4", receivedGift.getPrice()+"");
            }
        }, new ConsumerError() {
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable responseThrowable) {
                ((GiftWallContract.View)mView).hideLoading();
                ((GiftWallContract.View)mView).showMessage(responseThrowable.msg);
            }
        }));
    }
}
