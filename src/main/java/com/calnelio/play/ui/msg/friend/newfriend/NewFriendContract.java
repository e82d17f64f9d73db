/*
 * Contract for the new-friend screen. The model pages the request list and sends a handled case.
 * The view receives each page or the handled row. The presenter links them.
 */
package com.calnelio.play.ui.msg.friend.newfriend;

import com.calnelio.play.common.base.BasePresenter;
import com.calnelio.play.common.base.BaseView;
import com.calnelio.play.common.bean.NewFriendListBean;

import io.reactivex.rxjava3.core.Observable;

public interface NewFriendContract {
    interface Model {
        Observable<NewFriendListBean> addFriendList(int start, int pageSize);

        Observable<Object> checkFriendCase(String dataId, String friendType);
    }

    interface View extends BaseView {
        void addFriendList(NewFriendListBean newFriendListBean);

        void checkFriendCase(int pos);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void addFriendList(int start, int pageSize);

        /**
         * pos is not passed to the model; it only travels back to View.checkFriendCase to identify
         * the row on screen.
         */
        public abstract void checkFriendCase(String dataId, String friendType, int pos);
    }

}
