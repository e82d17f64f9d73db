/*
 * Declares the roles for publishing a post. The model submits a title with comma-joined image
 * paths and inherits the signature request from RecordAudioContract.Oss. The presenter uploads
 * photos and submits the post, and the view is told of the OSS signature, the joined upload paths,
 * and a successful submission.
 */
package com.calnelio.play.ui.publish;

import com.calnelio.play.common.base.BasePresenter;
import com.calnelio.play.common.base.BaseView;
import com.calnelio.play.common.bean.OssInfoBean;
import com.calnelio.play.ui.mine.audio.record.RecordAudioContract;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;

public interface PublishDynamicContract {
    interface Model extends RecordAudioContract.Oss{
        Observable<Object> addUserDynamicCase(String dynamicTitle,String dynamicImgs);
    }

    interface View extends BaseView {
        void getOssSign(OssInfoBean data);
        void uploadFilesSuccess(String url);
        void addUserDynamicCase();
    }

    //逻辑的业务接口
    abstract class Presenter extends BasePresenter<Model,View> {
        public abstract void uploadFiles(OssInfoBean data,ArrayList<Photo>photos);
        public abstract void addUserDynamicCase(String dynamicTitle,String dynamicImgs);
    }
}
