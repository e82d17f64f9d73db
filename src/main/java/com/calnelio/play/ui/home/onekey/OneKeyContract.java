/*
 * Defines the three roles of the one-key matching screen: View callbacks receive results, Model
 * builds the requests as Observables, and Presenter connects the two.
 */
package com.calnelio.play.ui.home.onekey;

import com.calnelio.play.common.base.BasePresenter;
import com.calnelio.play.common.base.BaseView;
import com.calnelio.play.common.bean.HomeUserListBean;

import io.reactivex.rxjava3.core.Observable;

public interface OneKeyContract {
    interface View extends BaseView {
        void initOneKeyVoice(HomeUserListBean homeUserListBean);
        void initOneKeyVoiceError(String error);
        /**
         * Called after a successful cancel; closeError is called when the cancel fails.
         */
        void closeOrder();
        void closeError();
        void switchVideoStart(HomeUserListBean mHomeUserListBean);
    }
    interface Model {
        /**
         * 开始匹配
         * @param type
         */
        Observable<HomeUserListBean> initOneKeyVoice(String type);
        
        /**
         * 取消匹配
         * @param id 
         * @param type
         */
        Observable<Object> closeOrder(String id, String type);

        /**
         * 查询头像列表
         */
        Observable<HomeUserListBean> queryHeadImgList();

        /**
         * Requests the avatar list shown while waiting; the result reaches View.switchVideoStart.
         */
        Observable<HomeUserListBean> switchVideoStart();
    }


    abstract class Presenter extends BasePresenter<Model,View>{
        public abstract void initOneKeyVoice(String type);

        public abstract void closeOrder(String id, String type);

        public abstract void queryHeadImgList();

        public abstract void switchVideoStart();
    }
}
