/*
 * Connects MineModel's requests to the view. Each method subscribes to a model Observable,
 * registers the subscription with mRxManage, and sends either the result or the error message to
 * mView. onStartView starts nothing, so data loads only when something calls getwebtk or
 * myUserInfoApplyCase.
 */
package com.calnelio.play.ui.mine;

import com.calnelio.play.common.bean.MineBean;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Map;

public class MinePresenter extends MineContract.Presenter {


    @Override
    public void onStartView() {

    }

    @Override
    public void getwebtk() {
        // The success path and the error path both call hideLoading, so the loading state ends
        // however the request finishes.
        mRxManage.add( mModel.getwebtk().subscribe(new Consumer<Map<String, String>>() {
            @Override
            public void accept(Map<String, String> result) {
                mView.hideLoading();
                mView.getwebtk(result);

            }
        }, new ConsumerError() {
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                mView.hideLoading();
                // On failure the view only shows the message from the ResponseThrowable.
                // getwebtk(result) is not called.
                mView.showMessage(throwable.msg);
            }
        }));
    }

    @Override
    public void myUserInfoApplyCase() {
        // Unlike getwebtk, neither path here calls hideLoading. Only the result or the message
        // reaches the view.
        mRxManage.add( mModel.myUserInfoApplyCase().subscribe(new Consumer<MineBean>() {
            @Override
            public void accept(MineBean result) {
                mView.myUserInfoApplyCase(result);
            }
        }, new ConsumerError() {
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                mView.showMessage(throwable.msg);
            }
        }));
    }
}
