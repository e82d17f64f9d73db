/*
 * Groups the roles for one screen: the Model exposes Observables for a MineBean and a string map,
 * the View has a same-named callback taking each result, and the Presenter declares argument-free
 * methods of the same names.
 */
package com.calnelio.play.ui.mine;

import com.calnelio.play.common.base.BasePresenter;
import com.calnelio.play.common.base.BaseView;
import com.calnelio.play.common.bean.MineBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface MineContract {
    interface Model {
        Observable<MineBean> myUserInfoApplyCase();
        Observable<Map<String,String>> getwebtk();
    }

    interface View extends BaseView {
        void myUserInfoApplyCase(MineBean mine);
        void getwebtk(Map<String,String> data);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void myUserInfoApplyCase();
        public abstract void getwebtk();
    }
}
