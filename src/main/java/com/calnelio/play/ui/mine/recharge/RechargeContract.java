/*
 * Ties together the recharge screen's three layers. Model returns Observables for the package list
 * and for diamond purchases through Alipay or WeChat. Presenter subscribes to them, and View
 * receives each result through a callback named after its request. Both purchase calls take the
 * same RechargeAliReq request type; only the response type differs.
 */
package com.calnelio.play.ui.mine.recharge;

import com.calnelio.play.common.base.BasePresenter;
import com.calnelio.play.common.base.BaseView;
import com.calnelio.play.common.bean.RechargeAliBean;
import com.calnelio.play.common.bean.RechargeAliReq;
import com.calnelio.play.common.bean.RechargeListBean;
import com.calnelio.play.common.bean.RechargeWxBean;

import io.reactivex.rxjava3.core.Observable;

public interface RechargeContract {
    interface Model {

        Observable<RechargeListBean> rechargeInfo();
        Observable<RechargeAliBean> doDiamondRechargeAli(RechargeAliReq body);

        Observable<RechargeWxBean> doDiamondRechargeWx(RechargeAliReq body);
    }

    interface View extends BaseView {
        void rechargeInfo(RechargeListBean body);

        void doDiamondRechargeWx(RechargeWxBean body);

        void doDiamondRechargeAli(RechargeAliBean body);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void rechargeInfo();

        public abstract void doDiamondRechargeAli(RechargeAliReq body);

        public abstract void doDiamondRechargeWx(RechargeAliReq body);
    }
}
