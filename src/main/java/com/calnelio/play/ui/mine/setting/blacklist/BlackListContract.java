/*
 * Declares the three roles of the black-list screen: Model issues the network calls, Presenter
 * calls the model and forwards the results, and View displays them.
 */
package com.calnelio.play.ui.mine.setting.blacklist;

import com.calnelio.play.common.base.BasePresenter;
import com.calnelio.play.common.base.BaseView;
import com.calnelio.play.common.bean.BlackListBean;

import io.reactivex.rxjava3.core.Observable;

public interface BlackListContract {
    interface Model{
        Observable<BlackListBean> userBlackListCase(int start, int rows);
        Observable<Object> delUserBlackListCase(String blackUserId);
    }

    interface View extends BaseView {
        void userBlackList(BlackListBean bean);
        /**
         * Receives the list position of the removed entry rather than the user id, so the screen
         * can drop that row directly.
         */
        void delUserBlackListCase(int pos);
    }

    abstract class Presenter extends BasePresenter<BlackListContract.Model, BlackListContract.View> {
        public abstract void userBlackListCase(int start, int rows);
        /**
         * pos is not used in the request; it is only handed back to the View on success.
         */
        public abstract void delUserBlackListCase(String blackUserId, int pos);
    }
}
