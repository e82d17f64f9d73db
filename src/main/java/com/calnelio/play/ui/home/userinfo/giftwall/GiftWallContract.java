/*
 * Declares the three roles of the gift wall. The model returns observables for the list and for
 * sending one gift, and the view receives their results. The presenter links the two and carries
 * the item and its position through a send, so the view can update that cell.
 */
package com.calnelio.play.ui.home.userinfo.giftwall;

import com.calnelio.play.common.base.BasePresenter;
import com.calnelio.play.common.base.BaseView;
import com.calnelio.play.common.bean.GiftWallBean;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public interface GiftWallContract {
    interface Model {
        Observable<GiftWallBean> giftWallList(String userId);
        Observable<Map<String,String>> giveGift(String otherUid,String diamonds,String commodityId);
    }

    interface View extends BaseView {
        void giftWallList(GiftWallBean giftWallBean);

        void giveGift(GiftWallBean.ReceivedGift receivedGift, int position);

    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void giftWallList(String userId);

        public abstract void giveGift(String otherUid,String diamonds,String commodityId,GiftWallBean.ReceivedGift receivedGift,int position);
    }
}
