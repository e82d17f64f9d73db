/*
 * Drives the charge-settings screen by subscribing to the model's network observables and pushing
 * results or error messages to the view. Each request's disposable is added to mRxManage, so all
 * subscriptions share one container with the base presenter. onStartView starts three independent
 * requests at once, so their callbacks can reach the view in any order. Saving a charge setting
 * triggers a reload of the charge list, so the list is fetched again after every successful
 * change.
 */
package com.calnelio.play.ui.mine.charge;

import com.calnelio.play.common.bean.ChargeDataBean;
import com.calnelio.play.common.bean.ChargeSettingBean;
import com.calnelio.play.common.bean.UserChargeBean;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Map;

public class ChargeSettingPresenter extends ChargeSettingContract.Presenter {
    /**
     * Of these three requests, only userChargeDataCase hides the loading indicator, and it does so
     * on both success and failure.
     */
    @Override
    public void onStartView() {
        userChargeListCase();
        userChargeDataCase();
        chatFreelyQuery();//查询免费状态
    }

    @Override
    public void chatFreelyQuery() {
        mRxManage.add(mModel.chatFreelyQuery()
                .subscribe(new Consumer<Map<String, String>>() {
                    @Override
                    public void accept(Map<String, String> stringStringMap) throws Throwable {
                        // Only the "isSignUp" value is passed on, and if the response map has no
                        // such key the view receives null.
                        mView.chatFreelyQuery(stringStringMap.get("isSignUp"));
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable responseThrowable) {
                        mView.showMessage(responseThrowable.msg);
                    }
                }));
    }

    @Override
    public void chatFreelySwitch(String DictId) {
        mRxManage.add(mModel.chatFreelySwitch(DictId)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object stringStringMap) {
                        mView.chatFreelySwitch();
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable responseThrowable) {
                        // Loading is hidden only on this failure path, because the success path
                        // calls chatFreelySwitch without hiding it.
                        mView.hideLoading();
                        mView.showMessage(responseThrowable.msg);
                    }
                }));
    }

    @Override
    public void userChargeDataCase() {
        mRxManage.add(mModel.userChargeDataCase()
                .subscribe(new Consumer<ChargeDataBean>() {
                    @Override
                    public void accept(ChargeDataBean chargeDataBean) {
                        // Loading is hidden before the data is handed over, and the error branch
                        // does the same, so this request ends the indicator either way.
                        mView.hideLoading();
                        mView.userChargeDataCase(chargeDataBean);
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable responseThrowable) {
                        mView.hideLoading();
                        mView.showMessage(responseThrowable.msg);
                    }
                }));
    }

    @Override
    public void userChargeListCase() {
        mRxManage.add(mModel.userChargeListCase()
                .subscribe(new Consumer<ChargeSettingBean>() {
                    @Override
                    public void accept(ChargeSettingBean chargeSettingBean) {
                        mView.userChargeListCase(chargeSettingBean);
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable responseThrowable) {
                        mView.showMessage(responseThrowable.msg);
                    }
                }));
    }

    @Override
    public void userSetChargeCase(UserChargeBean userChargesBean) {
        mRxManage.add(mModel.userSetChargeCase(userChargesBean)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object chargeBean) {
                        // The view is notified first, then the charge list is requested again so
                        // the screen reloads after the change.
                        mView.userSetChargeCase();

                        userChargeListCase();
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable responseThrowable) {
                        mView.showMessage(responseThrowable.msg);
                    }
                }));
    }
}
