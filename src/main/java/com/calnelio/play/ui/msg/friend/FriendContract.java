/*
 * Declares the friend screen's three roles: the Model returns Observables for one page of friends
 * and for a deletion, the Presenter starts those calls, and the View receives the page or the
 * removed row's position, which relieveFriendCase carries from presenter to view.
 */
package com.calnelio.play.ui.msg.friend;

import com.calnelio.play.common.base.BasePresenter;
import com.calnelio.play.common.base.BaseView;
import com.calnelio.play.common.bean.FriendListBean;

import io.reactivex.rxjava3.core.Observable;

public interface FriendContract {
    /**
     * UI
     */
    interface View extends BaseView {
        //好友列表
        void myFriendListCase(FriendListBean friendListBean);
        //删除好友
        void relieveFriendCase(int pos);
    }

    interface Model {
        Observable<FriendListBean> myFriendListCase(int start,int rows);
        Observable<Object> relieveFriendCase(String toUserId);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void myFriendListCase(int start,int rows);
        public abstract void relieveFriendCase(String toUserId,int pos);
    }
}
