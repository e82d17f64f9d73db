/*
 * Runs the two model calls for the screen, hands each subscription to mRxManage and forwards
 * results to the view. On success the result goes to the matching view callback. On failure the
 * error's msg is shown, and for userApproveListCase the loading indicator is hidden first.
 */
package com.calnelio.play.ui.mine.setting.wxnumber.present;

import com.calnelio.play.common.bean.MineVerBean;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;
import com.calnelio.play.ui.home.bean.WxInfoBean;
import com.calnelio.play.ui.mine.setting.wxnumber.contract.MyWxNumberContract;

import io.reactivex.rxjava3.functions.Consumer;

public class MyWxNumberPresent extends MyWxNumberContract.Presenter {
    @Override
    public void onStartView() {

    }

    @Override
    public void queryUserWx() {
        mRxManage.add(mModel.queryUserWx().subscribe(new Consumer<WxInfoBean>() {
        @Override
        public void accept(WxInfoBean data) {
            // A result that arrives while mView is null is dropped.
            if (mView != null) {
                mView.queryWxInfoCallBack(data);
            }
        }
    }, new ConsumerError() {
        @Override
        public void onError(HttpExceptionHandle.ResponseThrowable e) {
            mView.showMessage(e.msg);
        }
    }));
    }

    @Override
    public void userApproveListCase() {
        mRxManage.add(mModel.userApproveListCase().subscribe(new Consumer<MineVerBean>() {
            @Override
            public void accept(MineVerBean bean) {
                mView.userApproveListCase(bean);
            }
        }, new ConsumerError() {
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable e) {
                // hideLoading runs before the message here, while queryUserWx leaves the loading
                // state alone on error.
                mView.hideLoading();
                mView.showMessage(e.msg);
            }
        }));
    }
}
