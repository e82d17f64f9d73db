/*
 * Drives the recharge screen. Each public method subscribes to the matching model Observable and
 * passes a successful result straight to the view callback of the same name. On failure it shows
 * the error's msg through showMessage. Every subscription is handed to mRxManage, held by the base
 * presenter, rather than kept here. Calling a method again starts a new request, and this class
 * does not cancel earlier ones.
 */
package com.calnelio.play.ui.mine.recharge;

import com.calnelio.play.common.bean.RechargeAliBean;
import com.calnelio.play.common.bean.RechargeAliReq;
import com.calnelio.play.common.bean.RechargeListBean;
import com.calnelio.play.common.bean.RechargeWxBean;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;

import io.reactivex.rxjava3.functions.Consumer;

public class RechargePresenter extends RechargeContract.Presenter {

    @Override
    public void doDiamondRechargeAli(RechargeAliReq body) {
        // On failure only bean.msg reaches the view, through the shared showMessage, so the view
        // gets no separate error callback for each payment channel.
        mRxManage.add(mModel.doDiamondRechargeAli(body).subscribe(new Consumer<RechargeAliBean>() {
            @Override
            public void accept(RechargeAliBean bean) {
                mView.doDiamondRechargeAli(bean);
            }
        }, new ConsumerError() {
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable bean) {
                mView.showMessage(bean.msg);
            }
        }));
    }

    @Override
    public void doDiamondRechargeWx(RechargeAliReq body) {
        mRxManage.add(mModel.doDiamondRechargeWx(body).subscribe(new Consumer<RechargeWxBean>() {
            @Override
            public void accept(RechargeWxBean bean) {
                mView.doDiamondRechargeWx(bean);
            }
        }, new ConsumerError() {
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable bean) {
                mView.showMessage(bean.msg);
            }
        }));
    }

    @Override
    public void rechargeInfo() {
        mRxManage.add(mModel.rechargeInfo().subscribe(new Consumer<RechargeListBean>() {
            @Override
            public void accept(RechargeListBean bean) {
                mView.rechargeInfo(bean);
            }
        }, new ConsumerError() {
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable bean) {
                mView.showMessage(bean.msg);
            }
        }));
    }

    /**
     * Empty: this presenter starts no request by itself, so the view must call rechargeInfo to
     * load the package list.
     */
    @Override
    public void onStartView() {

    }
}
