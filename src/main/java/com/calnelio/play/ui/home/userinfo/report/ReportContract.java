/*
 * Declares the contract that the two report screens, the model and the presenter share. Model
 * calls return RxJava Observables for the reason list and the complaint request. The View methods
 * are the results the screens accept. The abstract Presenter, typed over this Model and View,
 * exposes the loading, reporting and uploading steps that the screens call.
 */
package com.calnelio.play.ui.home.userinfo.report;

import com.calnelio.play.common.base.BasePresenter;
import com.calnelio.play.common.base.BaseView;
import com.calnelio.play.common.bean.OssInfoBean;
import com.calnelio.play.common.bean.ReportItemBean;
import com.calnelio.play.http.ali_oss.UpPictureBean;
import com.calnelio.play.ui.mine.audio.record.RecordAudioContract;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

public interface ReportContract {
    interface View extends BaseView {
        void complainItemCase(ReportItemBean reportItemBean);

        void userComplain();

        void getOssSign(OssInfoBean ossSign);

        /**
         * Receives the uploaded images' URLs as one string, which ReportCommitActivity passes
         * unchanged as imgUrls.
         */
        void uploadFilesSuccess(String imageUrls);
    }

    /**
     * Besides the two methods below, it takes further methods from RecordAudioContract.Oss.
     */
    interface Model extends RecordAudioContract.Oss {
        Observable<ReportItemBean> complainItemCase();

        Observable<Object> userComplain(String targetUserId, String complainItemId, String complainName,
                                               String imgUrls, String extContent,String phone);
    }

    abstract class Presenter extends BasePresenter<ReportContract.Model, ReportContract.View> {
        public abstract void complainItemCase();

        public abstract void userComplain(String targetUserId, String complainItemId, String complainName,
                                          String imgUrls, String extContent,String phone);

        /**
         * ReportCommitActivity builds each entry with its index in the selection stored under
         * "position" in params.
         */
        public abstract void uploadFiles(List<UpPictureBean<Integer>> files);
    }
}
