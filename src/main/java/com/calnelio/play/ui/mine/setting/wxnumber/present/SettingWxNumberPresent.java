/*
 * Drives the settings screen's three actions: submitting wechatNo, wechatQrCode and
 * unlockIntimate, uploading pictures through OSSUtils, and querying userApproveListCase. Both
 * network calls pass through ObservableTransformerUtil with the inherited transformer, and their
 * subscriptions go to mRxManage. Every callback checks mView before hiding loading and reporting
 * back. The upload path uses a listener instead of an Observable and reports the first item's
 * remote URL.
 */
package com.calnelio.play.ui.mine.setting.wxnumber.present;

import com.calnelio.play.common.bean.MineVerBean;
import com.calnelio.play.common.widget.ObservableTransformerUtil;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;
import com.calnelio.play.http.ali_oss.OSSUtils;
import com.calnelio.play.http.ali_oss.OssUploadUtils;
import com.calnelio.play.http.ali_oss.UpPictureBean;
import com.calnelio.play.ui.mine.setting.wxnumber.contract.SettingMyWxNumberContract;

import java.util.List;

import toast.ToastKit;

import io.reactivex.rxjava3.functions.Consumer;

public class SettingWxNumberPresent extends SettingMyWxNumberContract.Presenter {
    @Override
    public void onStartView() {

    }

    @Override
    public void commitWx(String wechatNo, String wechatQrCode, String unlockIntimate) {
        // Without a model, nothing is requested and no view callback fires.
        if(mModel == null) return;
        mRxManage.add(
                ObservableTransformerUtil.getInstance().transformer(mModel.commitWx(wechatNo, wechatQrCode, unlockIntimate),transformer)
                        .subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object data) {
                // Only completion matters; the returned Object is ignored and the view gets
                // commitWxCallBack after loading is hidden.
                if (mView != null) {
                    mView.hideLoading();
                    mView.commitWxCallBack();
                }
            }
        }, new ConsumerError() {
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable e) {
                if (mView != null) {
                    mView.hideLoading();
                    mView.showMessage(e.msg);
                }
            }
        }));
    }

    @Override
    public void uploadFiles(List<UpPictureBean<Integer>> pictures) {
        // A new listener is built on each call and added to the OSSUtils instance before the
        // upload below is started.
        OSSUtils.OnUploadListener mOnUploadListener = new OSSUtils.OnUploadListener<Integer>() {
            @Override
            public void onItemUploadSuccess(String url, List items) {
                // Each finished item is passed on to OssUploadUtils.uploadFiles together with this
                // listener and its url.
                OssUploadUtils.uploadFiles(this,url,items);
            }
            @Override
            public void onAllUploadSuccess(List<String> doneRemoteUrls, List<UpPictureBean<Integer>> items) {
                if (mView != null) {
                    mView.hideLoading();
                }
                // Only the first item's remoteUrl is reported. With items [a, b] the view gets
                // a.remoteUrl, and with an empty list only loading is hidden.
                if (items.size() > 0 && mView != null) {
                    mView.uploadFilesSuccess(items.get(0).remoteUrl);
                }
            }

            @Override
            public void onUploadError() {
                // A failure shows a fixed toast rather than the view's showMessage, and only hides
                // loading on the view.
                ToastKit.show("上传图片失败");
                if (mView != null) {
                    mView.hideLoading();
                }
            }
        };
        OSSUtils mOSSUtils = OSSUtils.getInstance().addOnUploadListener(mOnUploadListener);
        // With null or no pictures, no upload runs and the view gets an empty URL at once, through
        // the same callback as a finished upload.
        if (pictures == null || pictures.size() == 0) {
            if (mView != null) {
                mView.hideLoading();
                mView.uploadFilesSuccess("");
            }
        } else {
            mOSSUtils.uploadFiles(pictures,"image");
        }
    }

    @Override
    public void userApproveListCase() {
        // Same null-model guard and wrapping as commitWx; on error, loading is hidden before the
        // message.
        if(mModel == null) return;
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.userApproveListCase(),transformer)
                .subscribe(new Consumer<MineVerBean>() {
                    @Override
                    public void accept(MineVerBean bean) {
                        if (mView != null) {
                            mView.userApproveListCase(bean);
                        }
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable e) {
                        if (mView != null) {
                            mView.hideLoading();
                            mView.showMessage(e.msg);
                        }
                    }
                }));
    }
}
