/*
 * Declares the contract for the certification screen: the view receives the approval list, an
 * upload signature and a success notice. The presenter exposes one submit method per approval
 * kind, and the model offers the list, signing and submission calls as observables that the
 * presenter subscribes to.
 */
package com.calnelio.play.ui.mine.certification;

import com.calnelio.play.common.base.BasePresenter;
import com.calnelio.play.common.base.BaseView;
import com.calnelio.play.common.bean.MineVerBean;
import com.calnelio.play.common.bean.OssInfoBean;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public interface MineVerContract {

    interface View extends BaseView {
        void userApproveListCase(MineVerBean mineVerBean);
        void getOssSign(OssInfoBean data);
        void addSuccess();
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void userApproveListCase();
        public abstract void addAudio(String audioUrl);
        public abstract void addIdCard(String front, String back);

        public abstract void addName(String name, String idCard);

        public abstract void addPic(String imgsUrl);

        public abstract void addVideo(String videoUrl);
    }

    interface Model {
        Observable<MineVerBean> userApproveListCase();

        /**
         * obj is sent as the "obj" field of the signing request.
         */
        Observable<OssInfoBean> getOssSign(String obj);
        /**
         * One method serves every approval kind; the approveType entry in the map decides which.
         */
        Observable<Object> addUserApproveCase(Map<String, String> map);
    }
}
