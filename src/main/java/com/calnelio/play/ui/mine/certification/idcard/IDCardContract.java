/*
 * Declares the roles for ID card approval. The Model returns observables for an OSS upload
 * signature and for the approval request, and the Presenter is bound to that Model and View. The
 * View receives each result. The abstract Presenter requires only userIdCardApprove, so the
 * signature and upload steps exist only on the concrete class.
 */
package com.calnelio.play.ui.mine.certification.idcard;

import com.calnelio.play.common.base.BasePresenter;
import com.calnelio.play.common.base.BaseView;
import com.calnelio.play.common.bean.OssInfoBean;
import com.calnelio.play.common.bean.UserIdCardApproveBean;

import io.reactivex.rxjava3.core.Observable;

public interface IDCardContract {

    /**
     * view接口
     */
    interface View extends BaseView {

        void getOssSign(OssInfoBean ossInfoBean);

        /**
         * path is the uploaded file name. posion comes back unchanged from the uploadImg call, so
         * the caller's tag arrives together with the path.
         */
        void updatePath(String path, String posion);

        /**
         * 身份认证
         * @param bean
         */
        void userIdCardApprove(UserIdCardApproveBean bean);
    }

    /**
     * 业务逻辑接口
     */
    interface Model {
        /**
         * obj is sent as the "obj" option; the presenter's retry passes "image".
         */
        Observable<OssInfoBean> getOssSign(String obj);

        Observable<UserIdCardApproveBean> userIdCardApprove(String name, String idCard, String idCardFrontImg, String idCardBackImg, String idCardHoldImg);
    }

    abstract class Presenter extends BasePresenter<IDCardContract.Model,IDCardContract.View>{
        public abstract void userIdCardApprove(String name, String idCard, String idCardFrontImg, String idCardBackImg, String idCardHoldImg);

    };
}
