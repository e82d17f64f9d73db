/*
 * Declares the MVP contract of the profile-editing screen. The View receives results for upload,
 * save, load, image deletion and refresh of the add cell. The Model returns Observables for
 * saving, loading and deleting an image, plus the OSS signing it inherits from
 * RecordAudioContract.Oss. The Presenter joins a Model to a View through BasePresenter; its
 * cancelAllTask is package-private, so only classes in this package can call it.
 */
package com.calnelio.play.ui.mine.editinfo;

import com.calnelio.play.common.base.BasePresenter;
import com.calnelio.play.common.base.BaseView;
import com.calnelio.play.common.bean.EditInfoBean;
import com.calnelio.play.common.bean.EditInfoReqBean;
import com.calnelio.play.http.ali_oss.UpPictureBean;
import com.calnelio.play.ui.mine.audio.record.RecordAudioContract;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

public interface EditInfoContract{
    interface View extends BaseView{
        void uploadFilesSuccess(String url,String imgUrls);
        void updateUserInfoCase();
        void updateQueryUserInfoCase(EditInfoBean bean);

        /**
         * position is the cell in the photo grid; replaceImgPath is the local file that replaces the
         * deleted image, or null for a plain delete.
         */
        void userDelImgCase(int position, String replaceImgPath);

        /**
         * 刷新空白图片
         */
        void addEndPlus();
    }
    interface Model extends RecordAudioContract.Oss{
        Observable<Object> updateUserInfoCase(EditInfoReqBean bean);
        Observable<EditInfoBean> updateQueryUserInfoCase();
        Observable<Object> userDelImgCase(String id);

    }
    abstract class Presenter extends BasePresenter<Model,View>{
        public abstract void updateUserInfoCase(EditInfoReqBean bean);
        public abstract void updateQueryUserInfoCase();

        abstract void cancelAllTask();

        public abstract void uploadFiles(List<UpPictureBean<Integer>> listPhoto);

        public abstract void userDelImgCase(int position,String id,String replaceImgPath);

    }
}
