/*
 * Declares the roles for the visitor list screen: the model returns one page of visits as an
 * Observable for a start and rows pair, the presenter requests that page, and the view receives
 * the resulting bean.
 */
package com.calnelio.play.ui.msg.wholook;

import com.calnelio.play.common.base.BasePresenter;
import com.calnelio.play.common.base.BaseView;
import com.calnelio.play.common.bean.VisitListCaseBean;

import io.reactivex.rxjava3.core.Observable;

public interface WhoLookContract {
    interface Model {
        Observable<VisitListCaseBean> visitListCase(int start, int rows);
    }

    interface View extends BaseView {
        void visitListCase(VisitListCaseBean bean);
    }

    //逻辑的业务接口
    abstract class Presenter extends BasePresenter<Model,View> {
        public abstract void visitListCase(int start, int rows);

    }
}
