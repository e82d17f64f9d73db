/*
 * Publishes a post with photos. onStart requests an OSS signature for the view, and uploadFiles
 * takes that signature info and the photo list and uploads the photos one at a time. Each stored
 * file name is appended to a comma-separated serverPath, which goes to the view after the last
 * photo; addUserDynamicCase then submits the post. Upload progress lives in shared fields: index
 * picks the current photo, ossFileDir and ossFilePath name its object, and serverPath accumulates
 * results. A new chain starts at the current index and appends to the existing serverPath, so only
 * one chain should run at a time.
 */
package com.calnelio.play.ui.publish;

import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.calnelio.play.AppContext;
import com.calnelio.play.common.bean.OssInfoBean;
import com.calnelio.play.common.utils.FileUtils;
import com.calnelio.play.common.utils.LogKit;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;
import com.calnelio.play.http.NetConfig;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.netease.yunxin.base.thread.ThreadUtils;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

public class PublishDynamicPresenter extends PublishDynamicContract.Presenter {

    @Override
    public void onStartView() {
    }

    /**
     * Directory and file name for the photo being uploaded; both are set per photo in uploadFiles
     * and read again when that photo's upload succeeds.
     */
    String ossFileDir;
    String ossFilePath;
    /**
     * Position of the photo being uploaded; it advances only after a successful upload, so a
     * failure leaves it pointing at the failed photo.
     */
    public int index = 0;
    String extension;
    /**
     * Comma-joined file names of the uploaded photos, for example n1,n2 after two uploads; only
     * ossFilePath is recorded, not the directory part of the key.
     */
    public String serverPath = "";

    @Override
    public void onStart() {
        getOssSign();
    }

    public void getOssSign(){
        // Success hands the signature to the view's getOssSign; an error only shows its message
        // and does not hide loading.
        mRxManage.add(mModel.getOssSign().subscribe(new Consumer<OssInfoBean>() {
            @Override
            public void accept(OssInfoBean result) {
                mView.getOssSign(result);
            }
        }, new ConsumerError() {
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable e) {
                mView.showMessage(e.msg);

            }
        }));
    }

    @Override
    public void addUserDynamicCase(String dynamicTitle, String dynamicImgs) {
        // Success only notifies the view, while hideLoading is called here only on the error path.
        mRxManage.add(mModel.addUserDynamicCase(dynamicTitle,dynamicImgs).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object result) {
                mView.addUserDynamicCase();
            }
        }, new ConsumerError() {
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable e) {
                mView.hideLoading();
                mView.showMessage(e.msg);

            }
        }));
    }

    /**
     * photos must hold an element at index, so an empty list throws here. The success callback
     * calls this method again for each following photo, and a new directory name is made on every
     * call.
     */
    @Override
    public void uploadFiles(OssInfoBean ossInfoBean, final ArrayList<Photo> photos) {
        //上传文件到oss
        //文件名处理
        ossFileDir = NetConfig.createOSSFileDir();
        // The extension comes from the photo's path, so "x/a.png" gives "png". If none is found,
        // "jpg" is used.
        extension = FileUtils.getFileExtensionFromUrl(photos.get(index).path);
        LogKit.e(""+index);
        if (TextUtils.isEmpty(extension)) {
            extension = "jpg";
        }
        // Kept in a field because the success callback reads it later to build serverPath.
        ossFilePath = NetConfig.createOSSFileName(extension);
        //上传
        doUploadFile(ossInfoBean, photos);
    }

    /**
     * Starts one asynchronous put of the local file at photos[index] to the key ossFileDir +
     * ossFilePath in the signature's bucket. Both callbacks post their state changes and view
     * calls to the UI thread.
     */
    private void doUploadFile(OssInfoBean ossInfoBean, ArrayList<Photo> photos) {
        String filePath = photos.get(index).path;
        final OssInfoBean mOssInfoBean = ossInfoBean;
        PutObjectRequest put = new PutObjectRequest(
                mOssInfoBean.getBucketName(),
                ossFileDir + ossFilePath,
                filePath);
        // 文件上传的进度显示
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Progress is only logged, not shown on screen.
                LogKit.e("currentSize: " + currentSize + " totalSize: " + totalSize);

            }
        }); // 异步上传时可以设置进度回调。
        AppContext.getInstance().getOss(ossInfoBean).asyncPutObject(put,
                new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        // 上传成功
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LogKit.e("UploadSuccess");
                                // index advances before the check. With 3 photos, the first
                                // success gives index 1, and since 1 < 3 the next upload starts;
                                // after the third, index is 3 and the joined names go to the view.
                                index++;
                                // The first name is stored without a leading comma, and later
                                // names are appended after one.
                                if (serverPath.isEmpty()){
                                    serverPath = ossFilePath;
                                }else{
                                    serverPath =serverPath + ","+ ossFilePath;
                                }
                                if (index  < photos.size()) {
                                    // Each upload starts only after the previous one succeeded, so
                                    // photos go up in list order.
                                    uploadFiles(ossInfoBean,photos);
                                } else {
                                    mView.uploadFilesSuccess(serverPath);
                                }
                            }
                        });
                    }

                    // Either exception may be null, and each is logged only when present. The
                    // chain stops here: index is not advanced and no further photo is uploaded.
                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                        // 请求异常
                        if (clientException != null) {
                            // 本地异常如网络异常等
                            clientException.printStackTrace();
                            LogKit.e(clientException.toString());
                        }
                        if (serviceException != null) {
                            // 服务异常
                            LogKit.e(serviceException.getErrorCode());
                            LogKit.e(serviceException.getRequestId());
                            LogKit.e(serviceException.getHostId());
                            LogKit.e(serviceException.getRawMessage());
                        }
                        // The view calls are posted to the UI thread, as on the success path.
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mView.hideLoading();
                                mView.showMessage("上传出现错误!");
                            }
                        });
                    }
                });
    }
}
