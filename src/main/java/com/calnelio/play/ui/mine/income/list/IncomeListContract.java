/*
 * Defines the income list screen's contract. The Model fetches one page of earnings logs. The
 * Presenter both requests pages and subscribes to refresh events. The View receives each page and
 * two refresh callbacks, one for the income list and one for settlements, each given an orderType.
 */
package com.calnelio.play.ui.mine.income.list;

import com.calnelio.play.common.base.BasePresenter;
import com.calnelio.play.common.base.BaseView;
import com.calnelio.play.common.bean.IncomeListBean;

import io.reactivex.rxjava3.core.Observable;

public interface IncomeListContract {

    interface View extends BaseView{
        void userEarningsLogsCase(IncomeListBean incomeListBean);
        void refreshData(int orderType);
        void refreshSettlementData(int orderType);
    }


    interface Model {
        Observable<IncomeListBean> userEarningsLogsCase(int start, int rows, int type,int orderType);
    }

    abstract class Presenter extends BasePresenter<Model, IncomeListContract.View> {
        public abstract void userEarningsLogsCase(int start, int rows, int type,int orderType);
        public abstract void addEventRefresh();
    }
}
