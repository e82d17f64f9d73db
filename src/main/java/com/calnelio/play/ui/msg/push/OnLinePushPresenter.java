/*
 * Subscribes to the model's greeting request. A successful result goes first to
 * OnLinePushHelper.sendMsg and then to the view, and the user is told about only one error code.
 */
package com.calnelio.play.ui.msg.push;

import com.calnelio.play.common.bean.UserGreetBean;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;

import toast.ToastKit;

import io.reactivex.rxjava3.functions.Consumer;

public class OnLinePushPresenter extends OnLinePushContract.Presenter {
    @Override
    public void onStartView() {

    }

    @Override
    public void queryUserGreet(String otherId,int parentPosition,int position) {
        // The subscription is registered with mRxManage. parentPosition and position play no part
        // in the request and are passed unchanged to the view alongside the result.
        mRxManage.add(mModel.queryUserGreet(otherId).subscribe(new Consumer<UserGreetBean>() {
            @Override
            public void accept(final UserGreetBean userGreetBean) {
                OnLinePushHelper.sendMsg(userGreetBean,otherId,2);
                mView.queryUserGreet(userGreetBean,parentPosition,position);

            }
        }, new ConsumerError() {
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                // Every other error code is dropped without any feedback to the user.
                if (throwable.code==21131){
                    ToastKit.showMessage(throwable.msg);
                }
            }
        }));
    }
}
