/*
 * Runs the order history request and passes the resulting page to the view, or its error message
 * through showMessage. The subscription is handed to mRxManage from the base presenter.
 */
package com.calnelio.play.ui.mine.recharge.order;

import com.calnelio.play.common.bean.RechargeOrderBean;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;

import io.reactivex.rxjava3.functions.Consumer;

public class OrderPresenter extends OrderContract.Presenter {

    @Override
    public void userExpenditureLogsCase(String expenditureType, int start, int rows, String orderType) {
        mRxManage.add(mModel.userExpenditureLogsCase(expenditureType, start, rows, orderType).subscribe(new Consumer<RechargeOrderBean>() {
            @Override
            public void accept(RechargeOrderBean bean) {
                // hideLoading is called first on both the success and the error path, so the
                // view's loading state ends whether the request succeeds or fails.
                mView.hideLoading();
                mView.userExpenditureLogsCase(bean);
            }
        }, new ConsumerError() {
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable bean) {
                mView.hideLoading();
                mView.showMessage(bean.msg);
            }
        }));
    }

    /**
     * Empty, so no page loads until the view calls userExpenditureLogsCase.
     */
    @Override
    public void onStartView() {

    }
}
