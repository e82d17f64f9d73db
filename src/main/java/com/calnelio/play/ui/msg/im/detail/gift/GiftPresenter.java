/*
 * Sends a gift through the model and reports the result to the view. The subscription is added to
 * mRxManage. On success it hides loading and calls the view's giveGift. On error it hides loading
 * and shows the ResponseThrowable's msg. Both paths hide the loading indicator. onStartView does
 * nothing.
 */
package com.calnelio.play.ui.msg.im.detail.gift;

import com.calnelio.play.common.widget.ObservableTransformerUtil;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;

import io.reactivex.rxjava3.functions.Consumer;

public class GiftPresenter extends GiftContract.Presenter {

    @Override
    public void giveGift(String userId, String giftCount, String giftId) {
        mRxManage.add(ObservableTransformerUtil.getInstance()
                .transformer(mModel.giveGift(userId, giftCount, giftId), transformer)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object obj) {
                        mView.hideLoading();
                        mView.giveGift();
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
    public void onStartView() {

    }
}
