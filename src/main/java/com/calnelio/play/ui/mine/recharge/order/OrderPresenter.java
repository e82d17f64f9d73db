package com.calnelio.play.ui.mine.recharge.order;

import com.calnelio.play.common.bean.RechargeOrderBean;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;

import f.b.a.e.f_2;

public class OrderPresenter extends OrderContract.Presenter {

    @Override
    public void userExpenditureLogsCase(String expenditureType, int start, int rows, String orderType) {
        mRxManage.add(mModel.userExpenditureLogsCase(expenditureType, start, rows, orderType).R(new f_2<RechargeOrderBean>() {
            @Override
            public void accept(RechargeOrderBean bean) {
                // Loading is hidden on both the success and the error path, before the result or
                // message reaches the view.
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

    @Override
    public void onStart() {

    }
}
