/*
 * Declares the withdraw list contract: the presenter takes filter and paging arguments, the model
 * turns the same arguments into an Observable of WithdrawListBean, and the view receives that
 * bean. All three share one method name.
 */
package com.calnelio.play.ui.mine.income.withdraw;

import com.calnelio.play.common.base.BasePresenter;
import com.calnelio.play.common.base.BaseView;
import com.calnelio.play.common.bean.WithdrawListBean;

import io.reactivex.rxjava3.core.Observable;

public interface WithdrawContract {
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void userIncomeApplyListCase(String bankZfbType, String applyStatus, int start, int rows);
    }

    interface View extends BaseView {
        void userIncomeApplyListCase(WithdrawListBean withdrawListBean);
    }

    interface Model {
        Observable<WithdrawListBean> userIncomeApplyListCase(String bankZfbType, String applyStatus, int start, int rows);
    }
}
