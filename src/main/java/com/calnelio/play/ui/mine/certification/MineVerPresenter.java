/*
 * Runs the certification screen: on start it loads the user's approval list and subscribes to an
 * event bus, so that a "verRefresh" string reloads that list. Each add method clears a shared
 * field map, fills it with its own fields plus an approveType code, and passes it to one private
 * submit method whose success calls the view's addSuccess. getOssSign fetches an upload signature
 * for whatever obj the view names. Subscriptions go into mRxManage, and unlike the recording
 * presenter, the model's observables are subscribed directly with no extra transformer.
 */
package com.calnelio.play.ui.mine.certification;

import com.calnelio.play.common.bean.MineVerBean;
import com.calnelio.play.common.bean.OssInfoBean;
import com.calnelio.play.common.rx.RxBus;
import com.calnelio.play.common.utils.LogKit;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.functions.Consumer;

public class MineVerPresenter extends MineVerContract.Presenter {
    /**
     * Reused by every add method. The clear at the start of each one stops keys of an earlier kind
     * from leaking into the next: calling addIdCard and then addName would otherwise send
     * idCardFrontImg along with name.
     */
    Map<String, String> mStringStringMap = new HashMap<>();

    @Override
    public void onStartView() {
        userApproveListCase();
        // The initial load runs before the bus subscription, so the list is fetched even if no
        // event ever arrives.
        mRxManage.add(RxBus.getInstance().toObservable(String.class)
                .onBackpressureBuffer()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String event) {
                        // Every String posted to the bus arrives here; any value other than
                        // "verRefresh" is ignored.
                        if (event.equals("verRefresh")) {
                            userApproveListCase();
                        }
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                        // Bus errors are only logged and are not shown to the user.
                        LogKit.i(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void userApproveListCase() {
        mRxManage.add(mModel.userApproveListCase().subscribe(new Consumer<MineVerBean>() {
                    @Override
                    public void accept(MineVerBean mineVerBean) {
                        mView.userApproveListCase(mineVerBean);
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable th) {
                        mView.hideLoading();
                        mView.showMessage(th.msg);
                    }
                })
        );
    }

    /**
     * Not declared in the presenter contract, so callers need the concrete MineVerPresenter type.
     */
    public void getOssSign(String obj) {
        mRxManage.add(mModel.getOssSign(obj)
                .subscribe(new Consumer<OssInfoBean>() {
                    @Override
                    public void accept(OssInfoBean data) {
                        mView.getOssSign(data);
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable th) {
                        mView.showMessage(th.msg);
                    }
                }));
    }

    //音频认证
    @Override
    public void addAudio(String audioUrl ) {
        // approveType codes used in this class: 6 audio, 3 ID card, 2 real name, 4 picture, 5
        // video.
        mStringStringMap.clear();
        mStringStringMap.put("audioUrl", audioUrl);
        mStringStringMap.put("approveType", "6");
        addUserApproveCase(mStringStringMap);

    }

    //身份证认证
    @Override
    public void addIdCard(String front, String back) {
        mStringStringMap.clear();
        mStringStringMap.put("idCardFrontImg", front);
        mStringStringMap.put("idCardBackImg", back);
        mStringStringMap.put("approveType", "3");
        addUserApproveCase(mStringStringMap);
    }

    //真实姓名认证
    @Override
    public void addName(String name, String idCard) {
        mStringStringMap.clear();
        mStringStringMap.put("name", name);
        mStringStringMap.put("idCard", idCard);
        mStringStringMap.put("approveType", "2");
        addUserApproveCase(mStringStringMap);
    }

    //图片认证
    @Override
    public void addPic(String imgsUrl) {
        mStringStringMap.clear();
        mStringStringMap.put("imgsUrl", imgsUrl);
        mStringStringMap.put("approveType", "4");
        addUserApproveCase(mStringStringMap);
    }

    //视频认证
    @Override
    public void addVideo(String videoUrl) {
        mStringStringMap.clear();
        mStringStringMap.put("videoUrl", videoUrl);
        mStringStringMap.put("approveType", "5");
        addUserApproveCase(mStringStringMap);

    }

    private void addUserApproveCase(Map<String, String> stringStringMap) {
        mRxManage.add(mModel.addUserApproveCase(stringStringMap)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        mView.addSuccess();
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable th) {
                        // A failure shows the message but, unlike the list load, does not hide
                        // loading.
                        mView.showMessage(th.msg);
                    }
                }));
    }


}
