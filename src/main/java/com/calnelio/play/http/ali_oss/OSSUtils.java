package com.calnelio.play.http.ali_oss;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.calnelio.play.AppContext;
import com.calnelio.play.common.bean.OssInfoBean;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.HttpRetrofit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Uploads local files (UpPictureBean.originUrl) to OSS under their objectKey with the credentials of
 * /apiv1/oss/getsign; each finished file gets its remoteUrl (the file name the media URLs are built from)
 * and is reported to the listener, then the whole batch.
 */
public class OSSUtils<T> {

    public interface OnUploadListener<T> {
        default void onItemUploadSuccess(String remoteUrl, List<UpPictureBean<T>> items) {
        }

        void onAllUploadSuccess(List<String> remoteUrls, List<UpPictureBean<T>> items);

        void onUploadError();
    }

    private OnUploadListener<T> listener;
    private final CompositeDisposable tasks = new CompositeDisposable();
    private volatile boolean cancelled;

    public static <T> OSSUtils<T> getInstance() {
        return new OSSUtils<>();
    }

    // Java callers chain this straight onto getInstance(), so the listener settles the item type.
    @SuppressWarnings("unchecked")
    public <R> OSSUtils<R> addOnUploadListener(OnUploadListener<R> listener) {
        OSSUtils<R> self = (OSSUtils<R>) this;
        self.listener = listener;
        return self;
    }

    public void uploadFiles(List<UpPictureBean<T>> items, String type) {
        cancelled = false;
        BaseReqEntity<Map<String, String>> entity = new BaseReqEntity<>();
        Map<String, String> options = new HashMap<>();
        options.put("obj", type);
        entity.setOptions(options);
        tasks.add(HttpRetrofit.getInstance().apiService.getOssSign(entity)
                .compose(HttpRetrofit.getInstance().<OssInfoBean>toTransformer())
                .subscribe(bean -> uploadNext(bean, items, 0, new ArrayList<>()), e -> fail()));
    }

    private void uploadNext(OssInfoBean bean, List<UpPictureBean<T>> items, int index, List<String> remoteUrls) {
        if (cancelled) {
            return;
        }
        if (index >= items.size()) {
            if (listener != null) {
                listener.onAllUploadSuccess(remoteUrls, items);
            }
            return;
        }
        UpPictureBean<T> item = items.get(index);
        AppContext.getInstance().uploadFile(bean, item.objectKey, item.originUrl,
                new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        AndroidSchedulers.mainThread().scheduleDirect(() -> {
                            if (cancelled) {
                                return;
                            }
                            item.remoteUrl = item.getOssFilePath();
                            remoteUrls.add(item.remoteUrl);
                            if (listener != null) {
                                listener.onItemUploadSuccess(item.remoteUrl, items);
                            }
                            uploadNext(bean, items, index + 1, remoteUrls);
                        });
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientException,
                                          ServiceException serviceException) {
                        AppContext.getInstance().ossClient = null;
                        AndroidSchedulers.mainThread().scheduleDirect(OSSUtils.this::fail);
                    }
                });
    }

    private void fail() {
        if (!cancelled && listener != null) {
            listener.onUploadError();
        }
    }

    public void cancelAllTask() {
        cancelled = true;
        tasks.clear();
    }
}
