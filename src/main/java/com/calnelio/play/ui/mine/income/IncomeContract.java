/*
 * Declares the income screen's contract: the Model yields one Observable per server call, the
 * Presenter starts each call, and the View receives each result through a callback of the same
 * name. The presenter's getwebtk takes url, isHide and title only so they can be handed back,
 * together with the server's map, to View.getwebtk.
 */
package com.calnelio.play.ui.mine.income;

import com.calnelio.play.common.base.BasePresenter;
import com.calnelio.play.common.base.BaseView;
import com.calnelio.play.common.bean.BankCardStatusBean;
import com.calnelio.play.common.bean.IncomeInfoBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface IncomeContract {

    interface View extends BaseView{

        void getwebtk(Map<String,String> map,String url, boolean isHide, String title);


        void userBankCardStatusCase(BankCardStatusBean bean);


        void userEarningsInfoCase( IncomeInfoBean incomeInfoBean);
    }

    interface Model {
        Observable<Map<String,String>> getwebtk();
        Observable<BankCardStatusBean> userBankCardStatusCase();
        Observable<IncomeInfoBean> userEarningsInfoCase();
    }

    abstract class Presenter extends BasePresenter<Model, IncomeContract.View> {

        public abstract void getwebtk(String url, boolean isHide, String title);
        public abstract void userBankCardStatusCase();
        public abstract void userEarningsInfoCase();
    }
}
