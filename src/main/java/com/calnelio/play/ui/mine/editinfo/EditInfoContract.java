package com.calnelio.play.ui.mine.editinfo;

import com.calnelio.play.common.base.BasePresenter;
import com.calnelio.play.common.base.BaseView;
import com.calnelio.play.common.bean.EditInfoBean;
import com.calnelio.play.common.bean.EditInfoReqBean;
import com.calnelio.play.http.ali_oss.UpPictureBean;
import com.calnelio.play.ui.mine.audio.record.RecordAudioContract;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

/**
 * Contract between the edit-profile screen, its presenter and its model.
 */
public interface EditInfoContract{
    interface View extends BaseView{
        void uploadFilesSuccess(String url,String id);
        void updateUserInfoCase();
        void updateQueryUserInfoCase(EditInfoBean bean);

        /**
         * position is the cell in the photo grid; id is the image id passed on for deletion.
         */
        void userDelImgCase(int position, String id);

        /**
         * 刷新空白图片
         */
        void addEndPlus();
    }
    /**
     * The model also inherits the members of RecordAudioContract.Oss, such as getOssSign.
     */
    interface Model extends RecordAudioContract.Oss{
        Observable<Object> updateUserInfoCase(EditInfoReqBean bean);
        Observable<EditInfoBean> updateQueryUserInfoCase();
        Observable<Object> userDelImgCase(String id);

    }
    abstract class Presenter extends BasePresenter<Model,View>{
        public abstract void updateUserInfoCase(EditInfoReqBean bean);
        public abstract void updateQueryUserInfoCase();

        /**
         * Package-private, so only callers in this package can cancel the tasks.
         */
        abstract void cancelAllTask();

        public abstract void uploadFiles(List<UpPictureBean<Integer>> listPhoto);

        public abstract void userDelImgCase(int position,String id,String url);

    }
}
