/*
 * Runs the video screen's three requests and passes their results to the view. Each call takes the
 * model's observable, applies the shared transformer through ObservableTransformerUtil and
 * subscribes. The subscription goes into mRxManage so it can be disposed together with the
 * presenter's other subscriptions. The model and view are read from the base class. A missing
 * model skips the call, and a missing view drops the result, so a reply that arrives after the
 * screen is gone is simply ignored.
 */
package com.calnelio.play.ui.mine.videomusic;

import com.calnelio.play.common.bean.OssInfoBean;
import com.calnelio.play.common.bean.UserVideoBean;
import com.calnelio.play.common.widget.ObservableTransformerUtil;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;

import io.reactivex.rxjava3.functions.Consumer;

public class VideoMusicPresenter extends VideoMusicContract.Presenter {

    /**
     * Nothing is loaded automatically when the view starts; the screen must call the request
     * methods itself.
     */
    @Override
    public void onStartView() {

    }

    @Override
    public void getOssSign() {
        // Returns silently if no model is attached, so no request is made and the view gets no
        // callback.
        if (mModel == null) {
            return;
        }
        mRxManage.add(ObservableTransformerUtil
                .getInstance()
                .transformer(mModel.getOssSign(), transformer)
                .subscribe(new Consumer<OssInfoBean>() {
                    @Override
                    public void accept(OssInfoBean bean) {
                        // The view may have detached while the request was in flight.
                        if (mView == null) {
                            return;
                        }
                        mView.getOssSign(bean);
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                        // Only the message is shown here; the loading indicator is not hidden on
                        // this path.
                        if (mView == null) {
                            return;
                        }
                        mView.showMessage(throwable.msg);
                    }
                }));
    }

    @Override
    public void userVideo() {
        if (mModel == null) {
            return;
        }
        mRxManage.add(ObservableTransformerUtil
                .getInstance()
                .transformer(mModel.userVideo(), transformer)
                .subscribe(new Consumer<UserVideoBean>() {
                    @Override
                    public void accept(UserVideoBean s) throws Throwable {
                        if (mView == null) {
                            return;
                        }
                        mView.userVideo(s);
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                        if (mView == null) {
                            return;
                        }
                        // Hides loading before showing the error so the indicator does not stay up
                        // after a failed fetch.
                        mView.hideLoading();
                        mView.showMessage(throwable.msg);
                    }
                }));
    }


    @Override
    public void userVideoSubmit(String videoUrl) {
        if (mModel == null) {
            return;
        }
        mRxManage.add(ObservableTransformerUtil
                .getInstance()
                .transformer(mModel.userVideoSubmit(videoUrl), transformer)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Throwable {
                        if (mView == null) {
                            return;
                        }
                        // The server's reply is ignored and the captured argument is echoed back,
                        // so the view learns which URL was saved.
                        mView.userVideoSubmit(videoUrl);
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                        if (mView == null) {
                            return;
                        }
                        mView.hideLoading();
                        mView.showMessage(throwable.msg);
                    }
                }));
    }
}
