/*
 * Declares the model, view and presenter roles for the backpack screen. The model returns
 * Observables of the response beans, the presenter subscribes to them, and the view receives the
 * unwrapped lists. BasePresenter ties one Model to one View.
 */
package com.calnelio.play.ui.mine.backpack;

import com.calnelio.play.common.base.BasePresenter;
import com.calnelio.play.common.base.BaseView;
import com.calnelio.play.common.bean.BackpackListBean;
import com.calnelio.play.common.bean.BackpackTabListBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface BackPackContract {
    interface Model{
        /**
         * The typeId is passed through. BackpackModel leaves it out of the request when it is null
         * or empty.
         */
        Observable<BackpackListBean> backpackList(String typeId);
        Observable<BackpackTabListBean> backpackTab();
    }
    interface View extends BaseView{
        void backpackList(List<BackpackListBean.BackpackList> bean);
        void backpackTab(List<BackpackTabListBean.DataBean> data);
    }
    abstract class Presenter extends BasePresenter<Model,View>{
        public abstract void backpackList(String typeId);
        public abstract void backpackTab();
    }
}
