/*
 * Connects the black-list view to its model. Each request's subscription is added to mRxManage,
 * and results or errors go back to the view. Loading the list hides the view's loading indicator
 * on success and on failure, while deletion never touches it. Nothing loads on start, so the view
 * must call userBlackListCase itself.
 */
package com.calnelio.play.ui.mine.setting.blacklist;

import com.calnelio.play.common.bean.BlackListBean;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;

import io.reactivex.rxjava3.functions.Consumer;

public class BlackListPresenter extends BlackListContract.Presenter {

    @Override
    public void onStartView() {

    }

    @Override
    public void userBlackListCase(int start, int rows) {
        mRxManage.add(mModel.userBlackListCase(start, rows).subscribe(new Consumer<BlackListBean>() {
            @Override
            public void accept(BlackListBean blackListBean) {
                mView.hideLoading();
                mView.userBlackList(blackListBean);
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
    public void delUserBlackListCase(String blackUserId, int pos) {
        mRxManage.add(mModel.delUserBlackListCase(blackUserId).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object object) {
                // Only the position is reported back, so the view must still hold the same row at
                // pos for the right one to be removed.
                mView.delUserBlackListCase(pos);
            }
        }, new ConsumerError() {
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                // On failure the mapped error text is shown and the list is left as it was.
                mView.showMessage(throwable.msg);
            }
        }));
    }
}
