package com.calnelio.play.ui.mine.recharge;

import com.calnelio.play.common.base.BasePresenter;
import com.calnelio.play.common.base.BaseView;
import com.calnelio.play.common.bean.RechargeAliBean;
import com.calnelio.play.common.bean.RechargeAliReq;
import com.calnelio.play.common.bean.RechargeListBean;
import com.calnelio.play.common.bean.RechargeWxBean;

import f.b.a.b.g_2;

/**
 * Links the recharge screen's model, view and presenter. Each presenter method has a matching view
 * callback that receives its result.
 */
public interface RechargeContract {
    interface Model {

        g_2<RechargeListBean> rechargeInfo();
        g_2<RechargeAliBean> doDiamondRechargeAli(RechargeAliReq body);

        /**
         * Takes the same request type, RechargeAliReq, as the Ali call.
         */
        g_2<RechargeWxBean> doDiamondRechargeWx(RechargeAliReq body);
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
