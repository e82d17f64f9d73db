/*
 * Requests one page from the model and routes the outcome to the view. On success it ends loading
 * and hands over the page's entries; on failure it ends loading and shows the error message.
 */
package com.calnelio.play.ui.msg.dynamicmsg;

import com.calnelio.play.common.bean.InteractListBean;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;

import io.reactivex.rxjava3.functions.Consumer;

public class DynamicMsgPresenter extends DynamicMsgContract.Presenter {


    @Override
    public void onStartView() {

    }

    @Override
    public void interactList(int start,int rows) {
        // Without a model, the request is skipped and the view gets no callback.
        if(mModel == null){
            return;
        }
        // The subscription is added to mRxManage.
        mRxManage.add(mModel.interactList(start,rows)
                .subscribe(new Consumer<InteractListBean>() {
                    @Override
                    public void accept(InteractListBean interactListBean) throws Throwable {
                        // The view is checked in both callbacks because it may be null by the time
                        // a result arrives.
                        if(mView!=null){
                            mView.hideLoading();
                            mView.interactList(interactListBean.getInteractList());
                        }
                    }
                },new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                        if(mView!=null){
                            mView.hideLoading();
                            // Shows the msg field of the handled error as the message text.
                            mView.showMessage(throwable.msg);
                        }
                    }
                }));
    }
}
