/*
 * Declares the view, model and presenter roles for the video screen: fetching an upload signature,
 * loading the user's video and submitting a video URL. The presenter calls the model's observables
 * and reports results through the matching view methods.
 */
package com.calnelio.play.ui.mine.videomusic;

import com.calnelio.play.common.base.BasePresenter;
import com.calnelio.play.common.base.BaseView;
import com.calnelio.play.common.bean.OssInfoBean;
import com.calnelio.play.common.bean.UserVideoBean;

import io.reactivex.rxjava3.core.Observable;

public interface VideoMusicContract {
    interface View extends BaseView {
        void getOssSign(OssInfoBean bean);
        void userVideo(UserVideoBean bean);
        /**
         * Receives the URL that was submitted, not a server reply.
         */
        void userVideoSubmit(String videoUrl);
    }

    interface Model{
        Observable<OssInfoBean> getOssSign();
        Observable<UserVideoBean> userVideo();
        /**
         * The reply body is ignored, hence Object.
         */
        Observable<Object> userVideoSubmit(String videoUrl);
    }

    abstract class Presenter extends BasePresenter<Model, View>{
        public abstract void getOssSign();
        public abstract void userVideo();
        public abstract void userVideoSubmit(String videoUrl);
    }
}
