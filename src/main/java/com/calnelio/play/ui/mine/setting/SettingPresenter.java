/*
 * Runs the app-version request for the settings screen and hands the result to the view. The
 * subscription goes into mRxManage, so the presenter's shared RxJava bookkeeping can track it. On
 * failure, only the error message is logged, and the view is never called.
 */
package com.calnelio.play.ui.mine.setting;

import com.calnelio.play.common.bean.AppVersionsBean;
import com.calnelio.play.common.utils.LogKit;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;

import io.reactivex.rxjava3.functions.Consumer;

public class SettingPresenter extends SettingContract.Presenter {
    @Override
    public void onStartView() {

    }

    @Override
    public void appVersions() {
        // The model's Observable is cold, so this subscribe is what actually sends the request.
        // Each call to appVersions starts a new request.
        mRxManage.add(mModel.appVersions().subscribe(new Consumer<AppVersionsBean>() {
            @Override
            public void accept(AppVersionsBean mAppVersionsBean) throws Throwable {
                mView.appVersions(mAppVersionsBean);
            }
        }, new ConsumerError() {
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                // No view callback runs on error, so the screen gets no failure signal from this
                // presenter.
                LogKit.i(throwable.msg);
            }
        }));
    }
}
