/*
 * MVP contract for sending a gift: the presenter takes account, gift id and amount, the model
 * returns an Observable, and the view hears via giveGift.
 */
package com.calnelio.play.ui.msg.im.detail.gift;

import com.calnelio.play.common.base.BasePresenter;
import com.calnelio.play.common.base.BaseView;

import io.reactivex.rxjava3.core.Observable;

public interface GiftContract {

    abstract class Presenter extends BasePresenter<Model, GiftContract.View> {
        public abstract void giveGift(String accid,String giftId,String amount);
    }

    interface Model {
        Observable<Object> giveGift(String accid, String giftId,String amount);
    }

    interface View extends BaseView {
        void giveGift();
    }
}
