/*
 * Loads the privacy settings as soon as the view starts and sends anonymity changes on request.
 * Each subscription is added to mRxManage. Every outcome, success or error, hides the loading
 * indicator before the view is told the result.
 */
package com.calnelio.play.ui.mine.setting.privacy;

import com.calnelio.play.common.bean.UserPrivacyBean;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;

import io.reactivex.rxjava3.functions.Consumer;

public class PrivacyPresenter extends PrivacyContract.Presenter {
    @Override
    public void onStartView() {
        // No showLoading call comes before this fetch, though both of its outcomes call
        // hideLoading.
        userPrivacyList();
    }

    @Override
    public void userPrivacyList() {
        mRxManage.add(mModel.userPrivacyList().subscribe(new Consumer<UserPrivacyBean>() {
            @Override
            public void accept(UserPrivacyBean userPrivacyBean) throws Throwable {
                mView.hideLoading();
                mView.userPrivacyList(userPrivacyBean);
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
    public void userAnonymitySetup(String type, String openStatus) {
        // The indicator is shown before the request and hidden again by whichever callback below
        // runs.
        mView.showLoading();
        mRxManage.add(mModel.userAnonymitySetup(type, openStatus).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Throwable {
                mView.hideLoading();
                // Success carries no data back; the view learns only that the change went through.
                mView.userAnonymitySetup();
            }
        }, new ConsumerError() {
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                mView.hideLoading();
                // On failure only the mapped message is shown; no view state is reset here.
                mView.showMessage(throwable.msg);
            }
        }));
    }
}
