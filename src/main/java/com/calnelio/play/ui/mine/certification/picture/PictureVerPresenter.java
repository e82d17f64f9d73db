/*
 * Runs the picture verification flow: it fetches an OSS upload signature, compresses and uploads a
 * local image, and then sends the uploaded name either to head image review or straight back to
 * the view. It also runs the face comparison, which on a match saves the head image through
 * updateUserInfoCase and then stores it in MMKV. Each server call goes through mModel and is
 * wrapped by ObservableTransformerUtil with the inherited transformer, and its subscription is
 * added to mRxManage. uploadImg needs an OssInfoBean, normally the one getOssSign delivers to
 * View.getOssSign. Every callback checks mView for null, and every error path hides loading when a
 * view is present.
 */
package com.calnelio.play.ui.mine.certification.picture;

import toast.ToastKit;
import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.calnelio.play.AppContext;
import com.calnelio.play.common.bean.OssInfoBean;
import com.calnelio.play.common.bean.UserIdCardApproveBean;
import com.calnelio.play.common.utils.FileUtils;
import com.calnelio.play.common.utils.LogKit;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.common.widget.ObservableTransformerUtil;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;
import com.calnelio.play.http.NetConfig;

import java.io.File;
import java.io.IOException;

import io.reactivex.rxjava3.functions.Consumer;

import top.zibin.luban.Luban;

public class PictureVerPresenter extends PictureVerContract.Presenter {

    @Override
    public void getOssSign(String obj){
        mRxManage.add(ObservableTransformerUtil.getInstance()
                .transformer(mModel.getOssSign(obj), transformer)
                .subscribe(new Consumer<OssInfoBean>() {
                    @Override
                    public void accept(OssInfoBean data) {
                        // Only the view receives the signature; the presenter keeps no copy, so
                        // the caller must pass it back into uploadImg.
                        if(mView != null){
                            mView.getOssSign(data);
                        }
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable e) {
                        if(mView != null){
                            mView.hideLoading();
                            mView.showMessage(e.msg);
                        }
                    }
                }));
    }

    @Override
    public void onStartView(){}

    @Override
    public void updateUserInfoCase(String headImg) {
        mRxManage.add(ObservableTransformerUtil.getInstance()
                .transformer(mModel.updateUserInfoCase(headImg), transformer)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object data) {
                        // The path is stored under EXTRA_HEAD_IMG only after the server accepts
                        // it, and before the view is told.
                        MMKVUtils.saveString("EXTRA_HEAD_IMG", headImg);
                        if(mView != null){
                            mView.addSuccess();
                        }
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable e) {
                        if(mView != null){
                            mView.hideLoading();
                            mView.showMessage(e.msg);
                        }
                    }
                }));
    }

    /**
     * Shows loading and builds the object key as createOSSFileDir() plus
     * createOSSFileName(extension). The extension falls back to "jpg" when the one taken from
     * filePath is empty.
     */
    public void uploadImg(OssInfoBean ossInfo, String filePath, Activity context, boolean isHeadImg){
        if(mView != null){
            mView.showLoading();
        }
        String ossPath = NetConfig.createOSSFileDir();

        String extensionFromUrl = FileUtils.getFileExtensionFromUrl(filePath);
        String ossFilePath = NetConfig.createOSSFileName(TextUtils.isEmpty(extensionFromUrl) ? "jpg" : extensionFromUrl);

        // 压缩图片，GIF 不压缩
        try {
            // Luban leaves files under 200 KB as they are, skips GIFs and empty paths through the
            // filter, keeps alpha, and get(0) takes the single result. On an IOException, filePath
            // keeps the original path and the uncompressed file is uploaded.
            File file = Luban.with(context)
                    .ignoreBy(200)
                    .filter(path -> {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase()
                                .endsWith(".gif"));
                    })
                    .setFocusAlpha(true)
                    .load(filePath)
                    .get().get(0);
            filePath = file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The upload uses the full key, directory plus name, but only ossFilePath, the name
        // without the directory, is passed on to review or to the view.
        AppContext.getInstance().uploadFile(ossInfo, ossPath + ossFilePath, filePath,
                new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        // runOnUiThread moves the follow-up work onto the main thread before mView
                        // is touched.
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LogKit.i("UploadSuccess");
                                // For a head image, loading stays shown until userHeadImgDetect
                                // finishes; any other picture goes to the view without review.
                                if(isHeadImg){
                                    userHeadImgDetect(ossFilePath, true);
                                }else{
                                    if(mView != null){
                                        mView.updatePath(ossFilePath, false);
                                    }
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(PutObjectRequest request,
                                          ClientException clientException, ServiceException serviceException) {
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if(mView != null){
                                    mView.hideLoading();
                                }
                                ToastKit.show("上传失败,请重新上传");
                                // The cached ossClient in AppContext is dropped and a new "image"
                                // signature is requested, and it comes back through
                                // View.getOssSign for the next attempt.
                                AppContext.getInstance().ossClient = null;
                                getOssSign("image");
                            }
                        });
                    }
                });
    }

    @Override
    public void userAnonymitySetup(String type, String openStatus) {
        mRxManage.add(ObservableTransformerUtil.getInstance()
                .transformer(mModel.userAnonymitySetup(type, openStatus), transformer)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object data) {
                        if(mView != null){
                            mView.userAnonymitySetupSuccess();
                        }
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable e) {
                        // A failed anonymity change only hides loading; no message is shown.
                        if(mView != null){
                            mView.hideLoading();
                        }
                    }
                }));
    }

    @Override
    public void userHeadFaceCompare(String headImg, String realImg) {
        mRxManage.add(ObservableTransformerUtil.getInstance()
                .transformer(mModel.userHeadFaceCompare(headImg, realImg), transformer)
                .subscribe(new Consumer<UserIdCardApproveBean>() {
                    @Override
                    public void accept(UserIdCardApproveBean idCardApproveBean) {
                        // Only checkStatus "1" counts as a match. The same path is then saved as
                        // the head image, and loading stays up for that request. Any other status
                        // hides loading and shows checkMsg in a toast.
                        if(idCardApproveBean.getCheckStatus().equals("1")){
                            // Loading is still shown here, and updateUserInfoCase's own callbacks
                            // end it.
                            updateUserInfoCase(headImg);
                        }else{
                            if(mView != null){
                                mView.hideLoading();
                            }
                            // checkMsg is shown exactly as the server sent it.
                            ToastKit.show(idCardApproveBean.getCheckMsg());
                        }
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable e) {
                        if(mView != null){
                            mView.hideLoading();
                            mView.showMessage(e.msg);
                        }
                    }
                }));
    }

    @Override
    public void userHeadImgDetect(String picPath, boolean isHeadImg) {
        mRxManage.add(ObservableTransformerUtil.getInstance()
                .transformer(mModel.userHeadImgDetect(picPath), transformer)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object data) {
                        if(mView != null){
                            mView.hideLoading();
                            // The reply body is ignored; picPath and isHeadImg go back to the view
                            // exactly as they were passed in.
                            mView.updatePath(picPath, isHeadImg);
                        }
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable e) {
                        if(mView != null){
                            mView.hideLoading();
                            // The review failure goes to userHeadImgDetectError rather than
                            // showMessage, so the view decides how to present the rejection.
                            mView.userHeadImgDetectError(e.msg);
                        }
                    }
                }));
    }

}
