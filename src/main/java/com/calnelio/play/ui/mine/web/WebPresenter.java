/*
 * Runs the web screen's requests and forwards their outcomes to the view. Each method takes an
 * Observable, passes it through ObservableTransformerUtil with the inherited transformer, and
 * subscribes. It adds the subscription to mRxManage. A success goes to the matching View method,
 * and a failure's msg goes to showMessage. Only getwebtk hides the loading indicator. When mModel
 * is null, getwebtk calls the API directly instead.
 */
package com.calnelio.play.ui.mine.web;

import com.calnelio.play.common.bean.RechargeAliBean;
import com.calnelio.play.common.bean.RechargeAliReq;
import com.calnelio.play.common.bean.RechargeWxBean;
import com.calnelio.play.common.widget.ObservableTransformerUtil;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;
import com.calnelio.play.http.HttpRetrofit;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.functions.Consumer;

public class WebPresenter extends WebContract.Presenter {

    @Override
    public void onStartView() {

    }

    @Override
    public void doDiamondRechargeAli(RechargeAliReq rechargeAliReq) {
        // The model builds the Alipay request, and the result bean is handed unchanged to the
        // view's method of the same name.
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.doDiamondRechargeAli(rechargeAliReq), transformer).
                subscribe(new Consumer<RechargeAliBean>() {
                    @Override
                    public void accept(RechargeAliBean rechargeAliBean) {
                        mView.doDiamondRechargeAli(rechargeAliBean);
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                        // Errors reach this handler as ResponseThrowable, and only its msg text is
                        // shown to the user.
                        mView.showMessage(throwable.msg);
                    }
                }));
    }

    @Override
    public void doDiamondRechargeWx(RechargeAliReq rechargeAliReq) {
        // Follows the same path as the Alipay method, but with the WeChat model call and a
        // RechargeWxBean result.
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.doDiamondRechargeWx(rechargeAliReq), transformer).
                subscribe(new Consumer<RechargeWxBean>() {
                    @Override
                    public void accept(RechargeWxBean rechargeWxBean) {
                        mView.doDiamondRechargeWx(rechargeWxBean);
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                        mView.showMessage(throwable.msg);
                    }
                }));
    }

    @Override
    public void getwebtk() {
        // With a model present, the request goes through WebModel, which adds the stored user id;
        // otherwise the branch below builds its own envelope.
        if (mModel!=null)
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.getwebtk(), transformer).
                subscribe(new Consumer<Map<String, String>>() {
                    @Override
                    public void accept(Map<String, String> s) {
                        // Hides loading before the map is delivered, and onError also hides it, so
                        // the indicator clears on either outcome of this branch.
                        mView.hideLoading();
                        mView.getwebtk(s);
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                        mView.hideLoading();
                        mView.showMessage(throwable.msg);
                    }
                }));
        else {
            // In this branch the options map stays empty, so unlike WebModel.getwebtk the request
            // sends no userId key.
            BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
            Map<String, String> params = new HashMap<>();
            baseReqEntity.setOptions(params);
            mRxManage.add(ObservableTransformerUtil.getInstance()
                    .transformer(HttpRetrofit.getInstance().apiService.getwebtk(baseReqEntity), transformer)
                    .subscribe(new Consumer<Map<String, String>>() {
                        @Override
                        public void accept(Map<String, String> stringStringMap) {
                            // This branch passes the map straight to the view without calling
                            // hideLoading, and its error path does not call it either.
                            mView.getwebtk(stringStringMap);
                        }

                    }, new ConsumerError() {
                        @Override
                        public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                            mView.showMessage(throwable.msg);
                        }
                    }));
        }
    }

}
