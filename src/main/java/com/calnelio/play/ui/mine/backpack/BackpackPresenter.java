/*
 * Drives the backpack screen. When the view starts, it loads the tab list. The item list is loaded
 * for a given typeId only when something calls backpackList. Each request is registered with
 * mRxManage, and both success and failure end the loading state before the view is updated.
 */
package com.calnelio.play.ui.mine.backpack;

import com.calnelio.play.common.bean.BackpackListBean;
import com.calnelio.play.common.bean.BackpackTabListBean;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;

import io.reactivex.rxjava3.functions.Consumer;

public class BackpackPresenter extends BackPackContract.Presenter {


    @Override
    public void onStartView() {
        // Only the tabs are fetched at start. The list for a tab waits for a backpackList(typeId)
        // call.
        backpackTab();
    }

    @Override
    public void backpackList(String typeId) {
        mRxManage.add( mModel.backpackList(typeId).subscribe(new Consumer<BackpackListBean>() {
            @Override
            public void accept(BackpackListBean result) throws Throwable {
                mView.hideLoading();
                // The view gets only the inner list from the response bean, not the whole bean.
                mView.backpackList(result.getBackpackList());
            }
        }, new ConsumerError() {
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                // On failure the view's list is not touched. It hides loading and shows the error
                // message instead.
                mView.hideLoading();
                mView.showMessage(throwable.msg);
            }
        }));
    }

    @Override
    public void backpackTab() {
        mRxManage.add( mModel.backpackTab().subscribe(new Consumer<BackpackTabListBean>() {
            @Override
            public void accept(BackpackTabListBean result) throws Throwable {
                mView.hideLoading();
                // getList() takes the tab entries out of the response, and the view receives them
                // as a List of DataBean.
                mView.backpackTab(result.getList());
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
