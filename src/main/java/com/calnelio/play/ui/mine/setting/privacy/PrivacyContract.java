/*
 * Defines the privacy screen's model, view and presenter roles: the model loads the privacy
 * settings and changes one anonymity setting, and the presenter passes the results to the view.
 */
package com.calnelio.play.ui.mine.setting.privacy;

import com.calnelio.play.common.base.BasePresenter;
import com.calnelio.play.common.base.BaseView;
import com.calnelio.play.common.bean.UserPrivacyBean;

import io.reactivex.rxjava3.core.Observable;

public interface PrivacyContract {
    interface Model{
        Observable<UserPrivacyBean> userPrivacyList();
        /**
         * Both arguments are strings sent as given, and their values come from the caller.
         */
        Observable<Object> userAnonymitySetup(String type, String openStatus);
    }

    interface View extends BaseView{
        void userPrivacyList(UserPrivacyBean bean);
        /**
         * Takes no argument, so the view must track which setting it asked to change.
         */
        void userAnonymitySetup();
    }

    abstract class Presenter extends BasePresenter<Model, View>{
        public abstract void userPrivacyList();
        public abstract void userAnonymitySetup(String type, String openStatus);
    }
}
