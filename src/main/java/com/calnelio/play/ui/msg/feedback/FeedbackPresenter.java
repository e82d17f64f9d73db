/*
 * Checks the feedback text, then submits it through the model while showing a loading state, and
 * reports success or the server's message to the view. The start hooks do nothing.
 */
package com.calnelio.play.ui.msg.feedback;

import android.text.TextUtils;

import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;

import io.reactivex.rxjava3.functions.Consumer;

public class FeedbackPresenter extends FeedbackContract.Presenter {
    @Override
    public void onStartView() {
    }

    @Override
    public void onStart() {

    }

    @Override
    public void submitFeedback(String suggest) {
        // TextUtils.isEmpty is true for both null and "", so for either case only a prompt is
        // shown, and no loading state or request follows.
        if (TextUtils.isEmpty(suggest)){
            mView.showMessage("请输入需要反馈的内容~");
            return;
        }
        // Every showLoading here is matched by hideLoading in both the success and the error
        // callback.
        mView.showLoading();
        // The subscription goes into mRxManage, the presenter's shared collection of running
        // requests.
        mRxManage.add(mModel.submitFeedback(suggest).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object object) {
                mView.submitSuccess();
                mView.hideLoading();
            }
        },new ConsumerError() {
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                mView.showMessage(throwable.msg);
                mView.hideLoading();
            }
        }));

    }
}
