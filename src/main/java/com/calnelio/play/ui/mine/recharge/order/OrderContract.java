/*
 * Declares the order history layers. The model fetches one page of expenditure logs filtered by
 * type, the presenter runs that request, and the view receives the page through a callback of the
 * same name.
 */
package com.calnelio.play.ui.mine.recharge.order;

import com.calnelio.play.common.base.BasePresenter;
import com.calnelio.play.common.base.BaseView;
import com.calnelio.play.common.bean.RechargeOrderBean;

import io.reactivex.rxjava3.core.Observable;

public interface OrderContract {
    interface Model {

        /**
         * start and rows select the page, and orderType may be null to leave that filter out of
         * the request.
         */
        Observable<RechargeOrderBean> userExpenditureLogsCase(String expenditureType, int start, int rows, String orderType);
    }

    interface View extends BaseView {
        void userExpenditureLogsCase(RechargeOrderBean body);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void userExpenditureLogsCase(String expenditureType, int start, int rows, String orderType);
    }
}
