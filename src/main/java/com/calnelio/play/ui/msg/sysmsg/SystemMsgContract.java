/*
 * Declares the roles for the system message screen: the presenter fetches messages and hands the
 * parsed list to the view through getSystemMsg, and the model declares nothing.
 */
package com.calnelio.play.ui.msg.sysmsg;

import com.calnelio.play.common.base.BasePresenter;
import com.calnelio.play.common.base.BaseView;
import com.calnelio.play.common.bean.SystemMsgBean;

import java.util.ArrayList;

public interface SystemMsgContract {
    interface Model{}

    interface View extends BaseView {
        void getSystemMsg(ArrayList<SystemMsgBean> list);
    }

    //逻辑的业务接口
    abstract class Presenter extends BasePresenter<Model,View> {
        public abstract void getSystemMsg();
    }
}
