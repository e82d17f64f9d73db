/*
 * Runs the income screen's three requests: each method subscribes to the matching Model observable
 * and, on either outcome, first hides the View's loading indicator, then passes the result to the
 * View or shows the error message. Every subscription is added to mRxManage, which the base
 * presenter owns, so callers never hold the disposable. mModel and mView must be set before any
 * method runs, and because onStartView does nothing, no request starts until the View asks for
 * one.
 */
package com.calnelio.play.ui.mine.income;

import com.calnelio.play.common.bean.BankCardStatusBean;
import com.calnelio.play.common.bean.IncomeInfoBean;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Map;

public class IncomePresenter extends IncomeContract.Presenter {

    @Override
    public void onStartView() {

    }

    @Override
    public void getwebtk(String url, boolean isHide, String title) {
        // url, isHide and title are captured by the success callback and returned unchanged
        // alongside the token map, so the View knows which page to open without the presenter
        // storing them.
        mRxManage.add(mModel
                .getwebtk()
                .subscribe(new Consumer<Map<String,String>>() {
                    @Override
                    public void accept(Map<String,String> map) {
                        // Loading is hidden before the result is delivered, so the indicator is
                        // already gone even if the View's handler throws.
                        mView.hideLoading();
                        mView.getwebtk(map,url,isHide, title);
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                        // Failures arrive as a ResponseThrowable through ConsumerError, and only
                        // its msg is shown; nothing is retried here.
                        mView.hideLoading();
                        mView.showMessage(throwable.msg);
                    }
                }));

    }

    @Override
    public void userBankCardStatusCase() {
        mRxManage.add(mModel
                .userBankCardStatusCase()
                .subscribe(new Consumer<BankCardStatusBean>() {
                    @Override
                    public void accept(BankCardStatusBean bean) {
                        mView.hideLoading();
                        mView.userBankCardStatusCase(bean);
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                        mView.hideLoading();
                        mView.showMessage(throwable.msg);
                    }
                }));

    }

    @Override
    public void userEarningsInfoCase() {
        mRxManage.add(mModel
                .userEarningsInfoCase()
                .subscribe(new Consumer<IncomeInfoBean>() {
                    @Override
                    public void accept(IncomeInfoBean bean) {
                        mView.hideLoading();
                        mView.userEarningsInfoCase(bean);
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
