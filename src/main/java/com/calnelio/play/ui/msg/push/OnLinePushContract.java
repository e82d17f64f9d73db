/*
 * Declares a model call that returns an Observable of UserGreetBean for a user id. The presenter
 * and view methods carry the outer and inner list positions alongside the request, so a greeting
 * result can be matched to the row that asked for it.
 */
package com.calnelio.play.ui.msg.push;

import com.calnelio.play.common.base.BasePresenter;
import com.calnelio.play.common.base.BaseView;
import com.calnelio.play.common.bean.UserGreetBean;

import io.reactivex.rxjava3.core.Observable;

public interface OnLinePushContract {
    interface Model {
        Observable<UserGreetBean> queryUserGreet(String userId);
    }

    interface View extends BaseView {
        void queryUserGreet(UserGreetBean bean, int parentPosition, int childPosition);
    }

    public abstract static class Presenter extends BasePresenter<Model, View> {
        public abstract void queryUserGreet(String userId, int parentPosition, int childPosition);
    }
}
