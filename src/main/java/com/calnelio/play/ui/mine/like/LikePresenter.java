/*
 * Sends likes and loads like lists through the model, registering each subscription with mRxManage
 * and reporting back to the view. A like reports its list position, a list load delivers the bean,
 * and failures show the error message.
 */
package com.calnelio.play.ui.mine.like;

import com.calnelio.play.common.bean.LikeListBean;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;

import io.reactivex.rxjava3.functions.Consumer;

public class LikePresenter extends LikeContract.Presenter {

    /**
     * Starting the view triggers no request; like lists are fetched only through calls to
     * likeList.
     */
    @Override
    public void onStartView() {

    }

    @Override
    public void addLike(String toUserId, String type, int position) {
        mRxManage.add(mModel.addLike(toUserId, type)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        mView.addLike(position);
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                        // Only the message is shown; unlike likeList, neither outcome of a like
                        // calls hideLoading.
                        mView.showMessage(throwable.msg);
                    }
                }));
    }

    @Override
    public void likeList(int type, int start, int rows) {
        mRxManage.add(mModel.likeList(type, start, rows)
                .subscribe(new Consumer<LikeListBean>() {
                    @Override
                    public void accept(LikeListBean likeListBean) {
                        mView.hideLoading();
                        mView.likeList(likeListBean);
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
