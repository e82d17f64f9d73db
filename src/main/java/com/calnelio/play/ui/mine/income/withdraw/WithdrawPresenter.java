/*
 * Loads the withdraw list as soon as the view starts and hands back either the bean or the error
 * message. In both outcomes the loading indicator is hidden first.
 */
package com.calnelio.play.ui.mine.income.withdraw;

import com.calnelio.play.common.bean.WithdrawListBean;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;

import io.reactivex.rxjava3.functions.Consumer;

public class WithdrawPresenter extends WithdrawContract.Presenter {
    @Override
    public void onStartView() {
        // First request: bankZfbType "0", start 0 and 20 rows, with no applyStatus, so the model
        // omits that key.
        userIncomeApplyListCase("0", null, 0, 20);
    }

    @Override
    public void userIncomeApplyListCase(String bankZfbType, String applyStatus, int start, int rows) {
        // The subscription is registered with mRxManage. Errors arrive as a ResponseThrowable
        // through ConsumerError, and only its msg is shown.
        mRxManage.add(mModel.userIncomeApplyListCase(bankZfbType, applyStatus, start, rows)
                .subscribe(new Consumer<WithdrawListBean>() {
                    @Override
                    public void accept(WithdrawListBean withdrawListBean) {
                        mView.hideLoading();
                        mView.userIncomeApplyListCase(withdrawListBean);
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                        mView.hideLoading();
                        mView.showMessage(throwable.msg);
                    }
                }));
    }
}
