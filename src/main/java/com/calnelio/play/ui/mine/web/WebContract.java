/*
 * Declares the web screen's contract: the Presenter accepts Alipay or WeChat recharge requests and
 * a getwebtk request. The Model turns each of these into an Observable, and the View receives the
 * result of each one.
 */
package com.calnelio.play.ui.mine.web;

import com.calnelio.play.common.base.BasePresenter;
import com.calnelio.play.common.base.BaseView;
import com.calnelio.play.common.bean.RechargeAliBean;
import com.calnelio.play.common.bean.RechargeAliReq;
import com.calnelio.play.common.bean.RechargeWxBean;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public interface WebContract {

    /**
     * Binds BasePresenter to this contract's Model and View types, and a subclass implements each
     * of the three requests.
     */
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void doDiamondRechargeAli(RechargeAliReq rechargeAliReq);

        /**
         * Takes the same RechargeAliReq type as the Alipay call, so one request object serves both
         * payment channels.
         */
        public abstract void doDiamondRechargeWx(RechargeAliReq rechargeAliReq);

        public abstract void getwebtk();

    }

    interface View extends BaseView {
        void doDiamondRechargeAli(RechargeAliBean rechargeAliBean);

        void doDiamondRechargeWx(RechargeWxBean rechargeWxBean);

        /**
         * Receives the string map that Model.getwebtk emits.
         */
        void getwebtk(Map<String, String> stringStringMap);
    }

    interface Model {
        /**
         * 请求支付宝支付参数
         *
         * @param rechargeAliReq 参数
         * @return Observable<RechargeAliBean>
         */
        Observable<RechargeAliBean> doDiamondRechargeAli(RechargeAliReq rechargeAliReq);

        /**
         * 请求微信支付参数
         *
         * @param rechargeAliReq 参数
         * @return Observable<RechargeWxBean>
         */
        Observable<RechargeWxBean> doDiamondRechargeWx(RechargeAliReq rechargeAliReq);

        Observable<Map<String, String>> getwebtk();

    }
}
