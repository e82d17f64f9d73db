/*
 * Runs the ID card screen's network work. getOssSign fetches an upload signature and hands it to
 * the view. uploadImg takes that signature and a local photo, compresses the photo on a worker
 * thread, uploads it through AppContext and reports the new file name back through updatePath.
 * userIdCardApprove sends the name, card number and three image paths for approval. uploadImg and
 * userIdCardApprove show the loading indicator; every failure path hides it, upload success hides
 * it, and approval success leaves that to the view.
 */
package com.calnelio.play.ui.mine.certification.idcard;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import toast.ToastKit;
import com.calnelio.play.AppContext;
import com.calnelio.play.common.bean.OssInfoBean;
import com.calnelio.play.common.bean.UserIdCardApproveBean;
import com.calnelio.play.common.utils.FileUtils;
import com.calnelio.play.common.utils.LogKit;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;
import com.calnelio.play.http.NetConfig;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.io.IOException;

public class IDCardPresenter extends IDCardContract.Presenter{

    /**
     * onStartView does nothing, so work starts only when the view calls one of the methods below.
     */
    @Override
    public void onStartView() {
    }

    /**
     * On success the bean is only forwarded and loading is not hidden. The upload failure path
     * calls this again to get a fresh signature.
     */
    public void getOssSign(String obj) {
        mRxManage.add(mModel.getOssSign(obj)
                .subscribe(new Consumer<OssInfoBean>() {
                    @Override
                    public void accept(OssInfoBean ossInfoBean) {
                        mView.getOssSign(ossInfoBean);
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable e) {
                        mView.hideLoading();
                        mView.showMessage(e.msg);
                    }
                }));
    }

    //上传图片到oss服务器
    public void uploadImg(OssInfoBean ossInfoBean, String photo_path, Activity context, String posion) {
        mView.showLoading();
        // The object key is dirImg + ossFilePath. Both are computed once before the thread starts,
        // so the success and failure callbacks see the same values.
        String dirImg = NetConfig.createOSSFileDir();
        String extension = FileUtils.getFileExtensionFromUrl(photo_path);
        String ossFilePath;
        // A path that yields no extension is given a jpg name instead of an empty one.
        if (TextUtils.isEmpty(extension)) {
            ossFilePath = NetConfig.createOSSFileName("jpg");
        } else {
            ossFilePath = NetConfig.createOSSFileName(extension);
        }
        // If compression throws IOException, the original, uncompressed path is uploaded instead.
        // Compression runs on a background thread; the upload is then started on the UI thread.
        new Thread(() -> {
        // Starts as the original path so the catch block needs no assignment to fall back to it.
        String compressedPath = photo_path;
        try {
            // 压缩图片，GIF不压缩
            compressedPath = ((File) top.zibin.luban.Luban.with(context)
                    .ignoreBy(200)
                    .filter(path -> !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif"))
                    .setFocusAlpha(true)
                    .load(photo_path)
                    .get()
                    .get(0))
                    .getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Copied into an effectively final local because compressedPath is reassigned above and
        // the lambda below must capture a fixed value.
        String uploadPath = compressedPath;
        // The upload is started from the UI thread.
        context.runOnUiThread(() ->
        AppContext.getInstance().uploadFile(ossInfoBean, dirImg + ossFilePath, uploadPath, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The callback posts back to the UI thread before touching the view.
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogKit.i("UploadSuccess");
                        mView.hideLoading();
                        // The view gets ossFilePath alone, without the dirImg prefix used in the
                        // object key, plus posion unchanged.
                        mView.updatePath(ossFilePath,posion);
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mView.hideLoading();
                        ToastKit.show("上传失败,请重新上传");
                        // Clears the OSS client held on AppContext and requests a new "image"
                        // signature. The new signature reaches the view through getOssSign and is
                        // not used to upload again here.
                        AppContext.getInstance().ossClient = null;
                        getOssSign("image");//重新获取OSS签名
                    }
                });
            }
        }));
        }).start();

    }
    /**
     * 身份认证
     *
     * @param name
     * @param idCard
     * @param idCardFrontImg
     * @param idCardBackImg
     * @param idCardHoldImg
     */
    @Override
    public void userIdCardApprove(String name, String idCard, String idCardFrontImg, String idCardBackImg, String idCardHoldImg) {
        // Loading is shown before the request. An error hides it and shows the server message,
        // while success only forwards the bean to the view.
        mView.showLoading();
        mRxManage.add(mModel.userIdCardApprove(name,idCard,idCardFrontImg,idCardBackImg,idCardHoldImg)
                .subscribe(new Consumer<UserIdCardApproveBean>() {
                    @Override
                    public void accept(UserIdCardApproveBean bean) throws Throwable {
                        mView.userIdCardApprove(bean);
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable e) {
                        mView.hideLoading();
                        mView.showMessage(e.msg);
                    }
                }));
    }

}
