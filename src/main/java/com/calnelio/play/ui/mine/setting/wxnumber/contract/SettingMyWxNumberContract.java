/*
 * Declares the model, view and presenter roles for submitting wechatNo, wechatQrCode and
 * unlockIntimate, plus a picture upload whose remote URL is reported through
 * View.uploadFilesSuccess. The presenter subscribes to the Model's Observables and answers through
 * the View callbacks.
 */
package com.calnelio.play.ui.mine.setting.wxnumber.contract;

import com.calnelio.play.common.base.BasePresenter;
import com.calnelio.play.common.base.BaseView;
import com.calnelio.play.common.bean.MineVerBean;
import com.calnelio.play.http.ali_oss.UpPictureBean;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

public interface SettingMyWxNumberContract {
    interface Model {
        Observable<Object> commitWx(String wechatNo, String wechatQrCode, String unlockIntimate);
        Observable<MineVerBean> userApproveListCase();
    }

    interface View extends BaseView {
        void commitWxCallBack();
        void uploadFilesSuccess(String remoteUrl);
        void userApproveListCase(MineVerBean bean);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void commitWx(String wechatNo, String wechatQrCode, String unlockIntimate);

        /**
         * Reports through uploadFilesSuccess, with an empty string when there is nothing to
         * upload.
         */
        public abstract void uploadFiles(List<UpPictureBean<Integer>> pictures);

        public abstract void userApproveListCase();
    }
}
