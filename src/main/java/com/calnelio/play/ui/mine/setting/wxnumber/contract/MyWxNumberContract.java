/*
 * Declares the model, view and presenter roles for a screen that loads a WxInfoBean and a
 * MineVerBean: the presenter subscribes to the Model's Observables and hands each result to the
 * matching View callback.
 */
package com.calnelio.play.ui.mine.setting.wxnumber.contract;

import com.calnelio.play.common.base.BasePresenter;
import com.calnelio.play.common.base.BaseView;
import com.calnelio.play.common.bean.MineVerBean;
import com.calnelio.play.ui.home.bean.WxInfoBean;

import io.reactivex.rxjava3.core.Observable;

public interface MyWxNumberContract {
    interface Model {
        Observable<WxInfoBean> queryUserWx();
        Observable<MineVerBean> userApproveListCase();
    }

    interface View extends BaseView {
        void queryWxInfoCallBack(WxInfoBean data);
        void userApproveListCase(MineVerBean bean);
    }

    /**
     * Bound to this contract's Model and View, which subclasses use as mModel and mView.
     */
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void queryUserWx();
        public abstract void userApproveListCase();
    }
}
