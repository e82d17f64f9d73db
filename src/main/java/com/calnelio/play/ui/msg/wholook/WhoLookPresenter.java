/*
 * Drives the visitor list screen. onStart only shows the loading indicator, while each
 * visitListCase call subscribes to the model's page request and registers the subscription with
 * mRxManage. On a response it hides loading and forwards either the bean or the error message to
 * the view.
 */
package com.calnelio.play.ui.msg.wholook;

import com.calnelio.play.common.bean.VisitListCaseBean;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;

import io.reactivex.rxjava3.functions.Consumer;

public class WhoLookPresenter extends WhoLookContract.Presenter {

    @Override
    public void onStartView() {
    }

    @Override
    public void onStart() {
        mView.showLoading();
    }

    @Override
    public void visitListCase(int start, int rows) {
        // With no model, no request runs and the loading indicator shown in onStart stays visible.
        if (mModel == null) return;
        mRxManage.add(mModel.visitListCase(start, rows).subscribe(new Consumer<VisitListCaseBean>() {
            @Override
            public void accept(VisitListCaseBean visitListCaseBean) {
                // The view may have detached before the response arrives.
                if (mView != null) {
                    mView.hideLoading();
                    mView.visitListCase(visitListCaseBean);
                }

            }
        }, new ConsumerError() {
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable e) {
                if (mView != null) {
                    mView.hideLoading();
                    mView.showMessage(e.msg);
                }
            }
        }));
    }

}
