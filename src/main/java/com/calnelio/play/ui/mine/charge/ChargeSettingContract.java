/*
 * Declares the charge settings roles. Each Presenter method has a Model call of the same name that
 * returns an Observable, and a View callback of the same name. The list and data callbacks receive
 * beans, and the set and switch callbacks receive nothing. The query callback takes a single
 * String, while the Model returns a map of strings.
 */
package com.calnelio.play.ui.mine.charge;

import com.calnelio.play.common.base.BasePresenter;
import com.calnelio.play.common.base.BaseView;
import com.calnelio.play.common.bean.ChargeDataBean;
import com.calnelio.play.common.bean.ChargeSettingBean;
import com.calnelio.play.common.bean.UserChargeBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface ChargeSettingContract {
    interface Model {
        Observable<ChargeSettingBean> userChargeListCase();

        /**
         * The whole UserChargeBean is sent, and success is reported to the View without data.
         */
        Observable<Object> userSetChargeCase(UserChargeBean userChargesBean);

        Observable<ChargeDataBean> userChargeDataCase();

        Observable<Map<String, String>> chatFreelyQuery();

        /**
         * The switch state is passed as a String, matching the String the View receives from
         * chatFreelyQuery.
         */
        Observable<Object> chatFreelySwitch(String state);
    }

    interface View extends BaseView {
        void userChargeListCase(ChargeSettingBean chargeSettingBean);

        void userSetChargeCase();

        void userChargeDataCase(ChargeDataBean chargeDataBean);

        void chatFreelyQuery(String is_freely);

        void chatFreelySwitch();
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void userChargeListCase();

        public abstract void userSetChargeCase(UserChargeBean userChargesBean);

        public abstract void userChargeDataCase();

        public abstract void chatFreelyQuery();

        public abstract void chatFreelySwitch(String state);
    }
}
