/*
 * Declares the contract for the picture verification screen: View callbacks that the presenter
 * reports to, Model requests that each return an RxJava Observable, and an abstract Presenter that
 * joins a Model and a View through BasePresenter. The presenter turns each Model result into one
 * of the View callbacks, and its failures go back through the BaseView methods.
 */
package com.calnelio.play.ui.mine.certification.picture;

import com.calnelio.play.common.base.BasePresenter;
import com.calnelio.play.common.base.BaseView;
import com.calnelio.play.common.bean.OssInfoBean;
import com.calnelio.play.common.bean.UserIdCardApproveBean;

import io.reactivex.rxjava3.core.Observable;

public interface PictureVerContract {

    interface View extends BaseView {
        /**
         * 获取密钥
         * @param data
         */
        void getOssSign(OssInfoBean data);
        /**
         * 上传成功
         */
        void addSuccess();
        /**
         * 修改成功
         */
        void userAnonymitySetupSuccess();

        /**
         * 审核失败
         * @param errorMsg
         */
        void userHeadImgDetectError(String errorMsg);

        /**
         * 审核成功
         * @param path
         * @param isHeadImg
         */
        void updatePath(String path, boolean isHeadImg);
    }

    interface Model {
        Observable<OssInfoBean> getOssSign(String obj);

        /**
         * picPath is sent as the new head image path.
         */
        Observable<Object> updateUserInfoCase(String picPath);
        /**
         * 匿名开关
         */
        Observable<Object> userAnonymitySetup(String type, String openStatus);
        /**
         * 比对头像
         */
        Observable<UserIdCardApproveBean> userHeadFaceCompare(String headImg, String realImg);
        /**
         * 审核头像
         */
        Observable<Object> userHeadImgDetect(String picPath);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void updateUserInfoCase(String path);

        public abstract void userAnonymitySetup(String type, String openStatus);

        public abstract void userHeadFaceCompare(String headImg, String realImg);

        /**
         * isHeadImg is not sent to the server; the presenter hands it back unchanged to
         * View.updatePath.
         */
        public abstract void userHeadImgDetect(String path, boolean isHeadImg);

        /**
         * obj names the kind of object the OSS signature is requested for.
         */
        public abstract void getOssSign(String obj);
    }
}
