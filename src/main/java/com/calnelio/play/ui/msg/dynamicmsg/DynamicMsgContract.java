/*
 * Declares the roles of the message list: Model fetches one page from a start offset and a row
 * count, Presenter requests that page, and View receives its entries.
 */
package com.calnelio.play.ui.msg.dynamicmsg;

import com.calnelio.play.common.base.BasePresenter;
import com.calnelio.play.common.base.BaseView;
import com.calnelio.play.common.bean.InteractListBean;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

public interface DynamicMsgContract {

    interface View extends BaseView {

        void interactList(List<InteractListBean.InteractList> interactLists);
    }

    interface Model {

        Observable<InteractListBean> interactList(int start,int rows);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void interactList(int start,int rows);
    }
}
