/*
 * Drives the report screen: it loads complaint categories, fetches an upload signature, uploads
 * picked images and submits the complaint. Each result or error message is passed back to the
 * view. The three server calls go through the model and ObservableTransformerUtil, and their
 * subscriptions are added to mRxManage. The upload goes through the OSSUtils singleton with a
 * listener. On success, that listener joins the remote URLs into one comma-separated string for
 * uploadFilesSuccess, the same shape userComplain takes as imgs.
 */
package com.calnelio.play.ui.home.userinfo.report;

import android.text.TextUtils;

import com.calnelio.play.common.bean.OssInfoBean;
import com.calnelio.play.common.bean.ReportItemBean;
import com.calnelio.play.common.widget.ObservableTransformerUtil;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;
import com.calnelio.play.http.ali_oss.OSSUtils;
import com.calnelio.play.http.ali_oss.UpPictureBean;

import java.util.List;

import toast.ToastKit;

import io.reactivex.rxjava3.functions.Consumer;

public class ReportPresenter extends ReportContract.Presenter {


    /**
     * Holds the OSSUtils instance returned when this presenter's listener was registered for the
     * latest upload.
     */
    private OSSUtils<Integer> ossUtils;
    @Override
    public void onStartView() {

    }

    @Override
    public void complainItemCase() {
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.complainItemCase(),transformer).subscribe(new Consumer<ReportItemBean>() {
            @Override
            public void accept(ReportItemBean itemBeanArrayList) {
                mView.hideLoading();
                mView.complainItemCase(itemBeanArrayList);
            }
        }, new ConsumerError() {
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                mView.hideLoading();
                mView.showMessage(throwable.msg);
            }
        }));
    }

    /**
     * Unlike the other server calls, neither branch here hides loading.
     */
    public void getOssSign() {
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.getOssSign(),transformer).subscribe(new Consumer<OssInfoBean>() {
            @Override
            public void accept(OssInfoBean ossInfoBean) {
                mView.getOssSign(ossInfoBean);
            }
        }, new ConsumerError() {
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                mView.showMessage(throwable.msg);
            }
        }));
    }

    @Override
    public void uploadFiles(List<UpPictureBean<Integer>> originalList) {
        OSSUtils.OnUploadListener<Integer> onUploadListener = new OSSUtils.OnUploadListener<Integer>() {
            @Override
            public void onAllUploadSuccess(List<String> requestList, List<UpPictureBean<Integer>> originList) {

                StringBuilder stringBuilder = new StringBuilder();

                // Only entries with a non-empty originUrl contribute their remoteUrl. For example,
                // three entries where one has an empty originUrl produce "a,b".
                for (int i = 0; i < originList.size(); i++) {
                    if (!TextUtils.isEmpty(originList.get(i).originUrl)) {
                        stringBuilder.append(originList.get(i).remoteUrl);
                        stringBuilder.append(",");
                    }
                }
                // Removes the trailing comma. The check skips this when nothing was appended, so a
                // list with no usable entries yields an empty string instead of throwing.
                if (stringBuilder.length() != 0) {
                    stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                }

                // Loading is left shown on this path, unlike the error path.
                mView.uploadFilesSuccess(stringBuilder.toString());
            }

            @Override
            public void onUploadError() {
                mView.hideLoading();
                ToastKit.showShort("上传错误");
            }
        };
        // The listener is registered on the shared OSSUtils instance before uploading starts, so
        // the callbacks are in place when results come back.
        ossUtils = OSSUtils.getInstance().addOnUploadListener(onUploadListener);
        // The same "image" type is used as in the signature request.
        ossUtils.uploadFiles(originalList, "image");
    }

    @Override
    public void userComplain(String toUserId,
                             String complainItemId,
                             String complainName,
                             String imgs,
                             String remark,
                             String phone) {
        // The response body is ignored; on success the view is only told the complaint went
        // through.
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.userComplain(toUserId,complainItemId,complainName,imgs,remark,phone),transformer).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object itemBeanArrayList) {
                mView.hideLoading();
                mView.userComplain();
            }
        }, new ConsumerError() {
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                mView.hideLoading();
                mView.showMessage(throwable.msg);
            }
        }));
    }
}
