/*
 * Declares the model, view and presenter roles for the user's own dynamic list screen: loading a
 * page of posts, deleting one, and sending a gift on a post. The presenter's giftList takes a row
 * position and the tapped view, and the view's giveGift callback receives both back.
 */
package com.calnelio.play.ui.mine.dynamic;

import com.calnelio.play.common.base.BasePresenter;
import com.calnelio.play.common.base.BaseView;
import com.calnelio.play.common.bean.GiftBean;
import com.calnelio.play.common.bean.MineDynamicListBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface MineDynamicContract {

    interface Model {
        Observable<MineDynamicListBean> myDynamicListCase(int start,int rows);
        Observable<Object> delUserDynamicCase(String dynamicId);
        Observable<Map<String, String>> giveGift(String toUserId, String giftCount, String giftId, String dynamicId);
        Observable<GiftBean> giftList(String giftType);
    }

    interface View extends BaseView {
        void myDynamicListCase(MineDynamicListBean myDynamicListBean);
        void delUserDynamicCase(int position);
        void giveGift(int position, android.view.View imgShow);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void myDynamicListCase(int start, int rows);
        /**
         * The position is handed back unchanged to the view's delUserDynamicCase callback after a
         * successful delete.
         */
        public abstract void delUserDynamicCase(String dynamicId,int position);
        public abstract void giftList(String giftType, String dynamicUserId, String dynamicId, int position, android.view.View imgShow);
    }
}
