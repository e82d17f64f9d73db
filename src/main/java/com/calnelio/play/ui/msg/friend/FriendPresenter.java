/*
 * Connects the model to the fragment: each method subscribes to the model's Observable through the
 * shared transformer and adds the subscription to mRxManage. A loaded page goes to the view's
 * myFriendListCase, a finished deletion to its relieveFriendCase with the unchanged position, and
 * any error ends loading and shows the error message.
 */
package com.calnelio.play.ui.msg.friend;

import com.calnelio.play.common.bean.FriendListBean;
import com.calnelio.play.common.widget.ObservableTransformerUtil;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * 刷新UI
 */

public class FriendPresenter extends FriendContract.Presenter {

    /**
     * 初始化
     */
    @Override
    public void onStartView() {

    }
    @Override
    public void myFriendListCase(int start,int rows) {
        mRxManage.add(
                ObservableTransformerUtil.getInstance().transformer(mModel.myFriendListCase(start,rows),transformer).subscribe(new Consumer<FriendListBean>() {
                    @Override
                    public void accept(FriendListBean friendListBean) {
                        // hideLoading runs before the page is merged, ending the refresh or
                        // load-more state and clearing the empty tip before myFriendListCase may
                        // show a new one.
                        mView.hideLoading();
                        mView.myFriendListCase(friendListBean);
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                        mView.hideLoading();
                        mView.showMessage(throwable.msg);
                    }
                })
        );
    }

    @Override
    public void relieveFriendCase(String toUserId,int position) {
        mRxManage.add(
                ObservableTransformerUtil.getInstance().transformer(mModel.relieveFriendCase(toUserId),transformer).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) {
                        // Success does not call hideLoading; only the error path does.
                        mView.relieveFriendCase(position);
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                        mView.hideLoading();
                        mView.showMessage(throwable.msg);
                    }
                })
        );
    }
}
