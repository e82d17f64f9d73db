/*
 * Loads pages of earnings logs for the View and listens on RxBus for IncomeEvent posts that tell
 * the View to reload. Both kinds of subscription go into mRxManage. onStartView does nothing, so
 * the View must call addEventRefresh itself to start listening, and each call adds another
 * subscription, so every posted event is then delivered once per call. IncomeEvent carries a type
 * that chooses which list refreshes and an orderType passed through to that refresh.
 */
package com.calnelio.play.ui.mine.income.list;

import com.calnelio.play.common.bean.IncomeListBean;
import com.calnelio.play.common.rx.RxBus;
import com.calnelio.play.common.utils.LogKit;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class IncomeListPresenter extends IncomeListContract.Presenter {

    @Override
    public void onStartView() {

    }

    @Override
    public void addEventRefresh() {

        // onBackpressureBuffer keeps every posted event instead of dropping any while the main
        // thread is busy, so each post in a burst still produces a refresh.
        mRxManage.add(RxBus.getInstance().toObservable(IncomeEvent.class).onBackpressureBuffer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<IncomeEvent>() {
                    @Override
                    public void accept(IncomeEvent incomeEvent) {
                        // Only type 1 goes to refreshData; every other value, including 0 from an
                        // event whose type was never set, goes to refreshSettlementData.
                        if (incomeEvent.type == 1) {
                            mView.refreshData(incomeEvent.orderType);
                        }else {
                            mView.refreshSettlementData(incomeEvent.orderType);
                        }

                    }
                },new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                        // An error on the event stream is only logged, and it ends the
                        // subscription, so later events are no longer received.
                        LogKit.i(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void userEarningsLogsCase(int start, int rows, int type,int orderType) {
        mRxManage.add(mModel
                .userEarningsLogsCase(start, rows, type,orderType)
                .subscribe(new Consumer<IncomeListBean>() {
                    @Override
                    public void accept(IncomeListBean bean) {
                        mView.hideLoading();
                        mView.userEarningsLogsCase(bean);
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                        mView.hideLoading();
                        mView.showMessage(throwable.msg);
                    }
                }));

    }

    /**
     * Both fields default to 0, so a sender that sets only orderType triggers a settlement refresh
     * rather than an income one.
     */
    public static class IncomeEvent{
        private int orderType;
        private int type;

        public int getOrderType() {
            return orderType;
        }

        public int getType() {
            return type;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public void setType(int type) {
            this.type = type;
        }
    }



}
