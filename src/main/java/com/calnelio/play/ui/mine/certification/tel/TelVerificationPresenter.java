/*
 * Runs the two phone verification requests and maps each outcome onto the View. Success calls
 * addSuccess or sendVerifySms, and an error that reaches ConsumerError reports its msg through
 * showMessage. Both outcomes call hideLoading first, which matches a view that shows loading
 * before calling these methods. Each subscription is added to mRxManage.
 */
package com.calnelio.play.ui.mine.certification.tel;

import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;

import io.reactivex.rxjava3.functions.Consumer;

public class TelVerificationPresenter extends TelVerificationContract.Presenter {


    @Override
    public void onStartView() {

    }


    @Override
    public void phoneVerifySmsCase(String phone, String code) {
        mRxManage.add(mModel.phoneVerifySmsCase(phone, code).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object dataBean) {
                // Loading is hidden before the success callback, so the view reacts with no dialog
                // showing.
                mView.hideLoading();
                mView.addSuccess();
            }
        }, new ConsumerError() {
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable e) {
                mView.hideLoading();
                // e.msg is passed on unchanged, whatever text HttpExceptionHandle put in it.
                mView.showMessage(e.msg);
            }
        }));
    }


    @Override
    public void sendVerifySms(String phone, String type) {
        mRxManage.add(mModel.sendVerifySms(phone,type).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object dataBean) {
                mView.hideLoading();
                // The response object is ignored. Only its arrival triggers the View's
                // sendVerifySms.
                mView.sendVerifySms();
            }
        }, new ConsumerError() {
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable e) {
                mView.hideLoading();
                mView.showMessage(e.msg);
            }
        }));
    }


}
