/*
 * Drives the audio-recording screen: it uploads recorded files to object storage, then records the
 * resulting URL either as an ordinary audio entry or as an audio approval case, and it also
 * fetches a random sentence to display. uploadFile is the entry point for saving, and its listener
 * picks addAudio or addUserApproveCase once all files have uploaded. Each request goes through
 * ObservableTransformerUtil with the inherited transformer, and its subscription is added to
 * mRxManage. The OSS helper is kept so onDestroy can cancel uploads still running.
 */
package com.calnelio.play.ui.mine.audio.record;

import com.calnelio.play.common.bean.RandomSentenceBean;
import com.calnelio.play.common.widget.ObservableTransformerUtil;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;
import com.calnelio.play.http.ali_oss.OSSUtils;
import com.calnelio.play.http.ali_oss.UpPictureBean;
import com.calnelio.play.http.ali_oss.OssUploadUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import toast.ToastKit;

import io.reactivex.rxjava3.functions.Consumer;

public class RecordAudioPresenter extends RecordAudioContract.Presenter {

    /**
     * Set by uploadFile and null until the first upload starts, which is why onDestroy checks it.
     */
    private OSSUtils mOssUtils;

    @Override
    public void onStartView() {
    }

    //添加音频
    @Override
    public void addAudio(String audioUrl,String title,String audioTime) {
        mRxManage.add(ObservableTransformerUtil.getInstance()
                .transformer(mModel.addAudio(audioUrl,title,audioTime), transformer)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        // The uploaded URL is handed back to the view as the success signal.
                        mView.addAudio(audioUrl);
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable th) {
                        mView.showMessage(th.msg);
                        mView.hideLoading();
                    }
                }));
    }

    //提交音频认证
    @Override
    public void addUserApproveCase(String audioUrl,String audioTime) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.clear()  ;
        stringStringMap.put("audioUrl", audioUrl);
        // approveType "6" is the same value the certification presenter sends for audio approval.
        stringStringMap.put("approveType", "6");
        stringStringMap.put("audioTime", audioTime);
        mRxManage.add(ObservableTransformerUtil.getInstance()
                .transformer(mModel.addUserApproveCase(stringStringMap), transformer)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        // Success is reported through the same view callback as addAudio, but with
                        // an empty string instead of the URL.
                        mView.addAudio("");
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable th) {
                        mView.showMessage(th.msg);
                        mView.hideLoading();
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mOssUtils != null) {
            mOssUtils.cancelAllTask();
        }
    }

    @Override
    public void randomSentence() {
        mRxManage.add(ObservableTransformerUtil.getInstance()
                .transformer(mModel.randomSentence(), transformer)
                .subscribe(new Consumer<RandomSentenceBean>() {
                    @Override
                    public void accept(RandomSentenceBean mineBitBean) throws Throwable {
                        // Only the content of the returned bean's geet object reaches the view;
                        // unlike the other two requests, a failure shows the message without
                        // calling hideLoading.
                        mView.randomSentence(mineBitBean.getGeet().getContent());
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable th) {
                        mView.showMessage(th.msg);
                    }
                }));
    }

    //文件上传
    public void uploadFile(List<UpPictureBean<Integer>> upPictureBeans, boolean ver, String audioTitle, String recordTime) {
        // ver selects the target: true submits the upload as an approval case with recordTime, and
        // false saves it as an audio entry titled audioTitle; either way only the first item of
        // imgResultList is used.
        OSSUtils.OnUploadListener onUploadListener = new OSSUtils.OnUploadListener<Integer>() {
            @Override
            public void onAllUploadSuccess(List<String> remoteUrlList, List<UpPictureBean<Integer>> imgResultList) {
                if (ver){
                    addUserApproveCase(imgResultList.get(0).remoteUrl, recordTime);
                }else {
                    addAudio(imgResultList.get(0).remoteUrl, audioTitle, recordTime);
                }
            }

            @Override
            public void onUploadError() {
                mView.hideLoading();
                ToastKit.showShort("上传错误");
            }

            @Override
            public void onItemUploadSuccess(String ossUrl, List imgResultList) {
                // Passes this same listener, the item's URL and the list on to OssUploadUtils.
                OssUploadUtils.uploadFiles(this, ossUrl, imgResultList);
            }
        };
        // The listener is added before the upload starts, and the returned helper is stored so
        // onDestroy can cancel it.
        mOssUtils = OSSUtils.getInstance().addOnUploadListener(onUploadListener);
        mOssUtils.uploadFiles(upPictureBeans, "audio");
    }
}
