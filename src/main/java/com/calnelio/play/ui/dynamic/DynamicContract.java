/*
 * Defines the lobby screen's view, model and presenter contract. The presenter fetches lobby pages
 * and gift lists through the model and reports results back to the view. The gift calls sit in a
 * separate GiftModel so the detail screen's model can reuse them.
 */
package com.calnelio.play.ui.dynamic;

import com.calnelio.play.common.base.BasePresenter;
import com.calnelio.play.common.base.BaseView;
import com.calnelio.play.common.bean.DynamicLobbyBean;
import com.calnelio.play.common.bean.GiftBean;
import com.calnelio.play.common.bean.OtherDynamicListBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

public interface DynamicContract{

    interface View extends BaseView {

        //动态大厅
        void dynamicLobby(List<OtherDynamicListBean.DynamicListBean> list);

        /**
         * Called after a gift send succeeds; position and view identify the list item that was
         * tapped.
         */
        void giveGift(int position, android.view.View view);

        void dynamicDetailsError(String msg, int position);
    }

    interface Model extends GiftModel{
        //动态大厅
        Observable<DynamicLobbyBean> dynamicLobby(int start, int rows);

    }

    interface GiftModel{
        //礼物
        Observable<GiftBean> giftList(String giftType);

        Observable<Map<String, String>> giveGift(String toUserId,String giftCount,String giftId,String dynamicId);
    }

    abstract class  Presenter extends BasePresenter<Model,View> {
        //动态大厅
        public abstract void dynamicLobby(int start, int rows);

        //礼物列表
        public abstract void giftList(String giftType, String toUserId, String dynamicId, int position, android.view.View view);
    }


}
