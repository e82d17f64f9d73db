/*
 * Loads the first page of friend requests when started and forwards each page to the view. It also
 * sends a chosen request's case and tells the view which row succeeded. Any error shows only the
 * server message.
 */
package com.calnelio.play.ui.msg.friend.newfriend;

import com.calnelio.play.common.bean.NewFriendListBean;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;

import io.reactivex.rxjava3.functions.Consumer;

public class NewFriendPresenter extends NewFriendContract.Presenter {
    @Override
    public void onStartView() {
    }

    @Override
    public void onStart() {
        // The first load always asks for offset 0 with 20 rows. Later pages come from the view
        // calling addFriendList directly.
        addFriendList(0, 20);
    }


    @Override
    public void addFriendList(int start, int pageSize) {
        // Both callbacks call hideLoading, so any loading indicator the view has shown is cleared
        // whichever way the request ends.
        mRxManage.add(mModel.addFriendList(start, pageSize).subscribe(new Consumer<NewFriendListBean>() {
            @Override
            public void accept(NewFriendListBean newFriendListBean) {
                mView.hideLoading();
                mView.addFriendList(newFriendListBean);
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
    public void checkFriendCase(String dataId, String friendType, int pos) {
        // The row position is captured by the success callback and handed back unchanged. On
        // error, the view gets only the message and no position, so it cannot tell which row
        // failed.
        mRxManage.add(mModel.checkFriendCase(dataId, friendType).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object object) {
                mView.checkFriendCase(pos);
            }
        }, new ConsumerError() {
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                mView.showMessage(throwable.msg);
            }
        }));
    }
}
