/*
 * Drives the profile-edit screen: it loads the editable profile, saves edits, uploads picked
 * images to object storage and deletes stored images, passing each result to mView or showing the
 * server's error message. Every request subscription is added to mRxManage. Saving branches on
 * AppUtils.isFemale(): that branch first sends the head image for a server-side check and saves
 * the profile only after that check succeeds. Uploads run on the OSSUtils instance kept in
 * mOssUtils, which cancelAllTask stops.
 */
package com.calnelio.play.ui.mine.editinfo;

import android.text.TextUtils;

import com.calnelio.play.common.bean.EditInfoBean;
import com.calnelio.play.common.bean.EditInfoReqBean;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;
import com.calnelio.play.http.HttpRetrofit;
import com.calnelio.play.http.ali_oss.OSSUtils;
import com.calnelio.play.http.ali_oss.UpPictureBean;
import com.calnelio.play.http.ali_oss.OssUploadUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import toast.ToastKit;

import io.reactivex.rxjava3.functions.Consumer;

public class EditInfoPresenter extends EditInfoContract.Presenter {


    /**
     * Set only by uploadFiles, so it stays null until the first upload starts.
     */
    private OSSUtils<Integer> mOssUtils;

    @Override
    public void onStartView() {

    }


    @Override
    void cancelAllTask() {
        // Null when no upload has been started yet, in which case there is nothing to cancel.
        if (mOssUtils != null) {
            mOssUtils.cancelAllTask();
        }
    }

    @Override
    public void updateQueryUserInfoCase() {
        // Unlike the other requests here, neither callback of this fetch hides the loading
        // indicator.
        mRxManage.add(mModel.updateQueryUserInfoCase().subscribe(new Consumer<EditInfoBean>() {
                    @Override
                    public void accept(EditInfoBean bean) {
                        mView.updateQueryUserInfoCase(bean);
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                        mView.showMessage(throwable.msg);
                    }

                }
        ));

    }


    @Override
    public void updateUserInfoCase(EditInfoReqBean editInfoReqBean) {

        // Female accounts go through a chain: the head-image check runs first and the save request
        // is started inside its success callback, while other accounts save at once; every success
        // or error path ends with hideLoading.
        if (AppUtils.isFemale()) {
            BaseReqEntity<Map<String, String>> reqEntity = new BaseReqEntity<>();
            Map<String, String> options = new HashMap<>();
            options.put("headImg", editInfoReqBean.getHeadImg());
            // Gender is read from MMKV under EXTRA_GENDER, falling back to "1" when nothing is
            // stored.
            options.put("sex", MMKVUtils.getString("EXTRA_GENDER", "1"));
            reqEntity.setOptions(options);
            mRxManage.add(HttpRetrofit.getInstance().apiService.userHeadImgDetect(reqEntity).
                    compose(HttpRetrofit.getInstance().toTransformer()).subscribe(
                            new Consumer<Object>() {
                                @Override
                                public void accept(Object o) throws Throwable {
                                    // Starts only after the head-image check succeeded; this inner
                                    // subscription is added to mRxManage on its own.
                                    mRxManage.add(mModel.updateUserInfoCase(editInfoReqBean).subscribe(new Consumer<Object>() {
                                                @Override
                                                public void accept(Object o) {
                                                    mView.hideLoading();
                                                    mView.updateUserInfoCase();
                                                }

                                            }, new ConsumerError() {
                                                @Override
                                                public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                                                    mView.hideLoading();
                                                    mView.showMessage(throwable.msg);
                                                }

                                            }

                                    ));
                                }

                            }, new ConsumerError() {
                                // A failed head-image check ends the flow here, so the profile is
                                // never saved and the server's message is shown instead.
                                @Override
                                public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                                    mView.hideLoading();
                                    mView.showMessage(throwable.msg);
                                }
                            }
                    ));

        } else {

            // Saves directly with no head-image check.
            mRxManage.add(mModel.updateUserInfoCase(editInfoReqBean).subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) {
                            mView.hideLoading();
                            mView.updateUserInfoCase();
                        }

                    }, new ConsumerError() {
                        @Override
                        public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                            mView.hideLoading();
                            mView.showMessage(throwable.msg);
                        }

                    }

            ));
        }
    }


    @Override
    public void uploadFiles(List<UpPictureBean<Integer>> upPictureBeans) {
        OSSUtils.OnUploadListener listener = new OSSUtils.OnUploadListener<Integer>() {
            @Override
            public void onAllUploadSuccess(List<String> imgUrlList, List<UpPictureBean<Integer>> imgBeans) {
                StringBuilder sb = new StringBuilder();
                String cover = null;
                // Splits the finished beans into one cover URL and a comma list of the rest; e.g.
                // positions -1, 0, 1 with remote URLs c, a, b, where a and b have a non-empty
                // originUrl, give cover "c" and "a,b". A non-cover bean with an empty originUrl is
                // left out, cover stays null when no bean is at -1, and the last one wins if
                // several are.
                for (int i = 0; i < imgBeans.size(); i++) {
                    //-1证明是封面
                    if (imgBeans.get(i).params.get("position") == -1) {
                        cover = imgBeans.get(i).remoteUrl;
                    } else if (!TextUtils.isEmpty(imgBeans.get(i).originUrl)) {
                        sb.append(imgBeans.get(i).remoteUrl);
                        sb.append(",");
                    }
                }
                // Removes the comma appended after the last URL; skipped when the list is empty so
                // an empty string is passed on.
                if (sb.length() != 0) {
                    sb.deleteCharAt(sb.length() - 1);
                }

                mView.uploadFilesSuccess(cover, sb.toString());
            }

            @Override
            public void onUploadError() {
                // On failure only a short toast is shown and loading hidden; the view gets no
                // uploadFilesSuccess call.
                ToastKit.showShort("上传图片失败");
                mView.hideLoading();
            }

            @Override
            public void onItemUploadSuccess(String imgRemoteUrl, List imgAllRemoteUrls) {
                // Passes each finished item on to OssUploadUtils together with this listener.
                OssUploadUtils.uploadFiles(this, imgRemoteUrl, imgAllRemoteUrls);
            }
        };
        // The listener is registered before the empty check, so it is attached even when nothing
        // is uploaded.
        mOssUtils = OSSUtils.getInstance().addOnUploadListener(listener);
        // With no images the view is told of success at once, with a null cover and an empty list,
        // and no upload runs.
        if (upPictureBeans == null || upPictureBeans.size() == 0) {
            mView.uploadFilesSuccess(null, "");
        } else {
            mOssUtils.uploadFiles(upPictureBeans, "image");

        }
    }

    @Override
    public void userDelImgCase(int position, String id, String replaceImgPath) {
        // When position is -1 the deletion only hides loading; otherwise the view replaces the
        // item at position with replaceImgPath.
        mRxManage.add(mModel.userDelImgCase(id).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        mView.hideLoading();
                        if (position != -1) {
                            mView.userDelImgCase(position, replaceImgPath);
                        }
                    }

                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                        mView.hideLoading();
                        mView.showMessage(throwable.msg);
                    }

                }

        ));
    }


}
