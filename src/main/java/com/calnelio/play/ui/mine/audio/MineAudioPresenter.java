/*
 * Runs the audio screen's requests and passes the results to the view. Each request method passes
 * the Observable from mModel through ObservableTransformerUtil with the inherited transformer,
 * subscribes, and adds the subscription to mRxManage. On success it calls the matching view
 * method; on failure it shows the error message. onStartView loads the first page and also listens
 * on RxBus for a string event that turns on the loading indicator.
 */
package com.calnelio.play.ui.mine.audio;

import com.calnelio.play.common.bean.AudioListBean;
import com.calnelio.play.common.rx.RxBus;
import com.calnelio.play.common.utils.LogKit;
import com.calnelio.play.common.widget.ObservableTransformerUtil;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.functions.Consumer;

public class MineAudioPresenter extends MineAudioContract.Presenter{
    @Override
    public void getAudioList(int start,int rows) {
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.getAudioList(start,rows), transformer).subscribe(new Consumer<AudioListBean>() {
            @Override
            public void accept(AudioListBean audioListBean) {
                // Loading is hidden before the list is handed over, on success and on error alike.
                mView.hideLoading();
                mView.getAudioList(audioListBean);
            }
        }, new ConsumerError() {
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable responseThrowable) {
                mView.hideLoading();
                mView.showMessage(responseThrowable.msg);
            }
        }));
    }

    @Override
    public void editAudio(String ids) {
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.editAudio(ids), transformer).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object responseThrowable) {
                mView.hideLoading();
                // The edit reply carries no data; the view is only told that the edit finished.
                mView.editAudio();

            }
        }, new ConsumerError() {
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable responseThrowable) {
                mView.hideLoading();
                mView.showMessage(responseThrowable.msg);
            }
        }));
    }

    @Override
    public void deleteAudio(String ids, final int pos) {
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.deleteAudio(ids), transformer).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object responseThrowable) {
                mView.hideLoading();
                // pos is the value captured when the request started and is passed back unchanged.
                mView.deleteAudio(pos);

            }
        }, new ConsumerError() {
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable responseThrowable) {
                mView.hideLoading();
                mView.showMessage(responseThrowable.msg);
            }
        }));
    }

    @Override
    public void onStartView() {
        // First page: 20 rows from offset 0.
        getAudioList(0,20);
        // subscribeOn picks where the bus subscription is made, and observeOn moves each event to
        // the main thread, so mView.showLoading runs on the UI thread.
        mRxManage.add(RxBus.getInstance()
                .toObservable(String.class)
                .onBackpressureBuffer()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String mineAudio) {
                        // Every String posted on the bus arrives here; only the exact text "audio"
                        // turns on loading, and other strings are ignored.
                        if(mineAudio.equals("audio")){
                            mView.showLoading();
                        }
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable responseThrowable) {
                        LogKit.i(responseThrowable.getMessage());
                    }
                }));
    }

    @Override
    public void userAudioCase(String audioId, int pos) {
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.userAudioCase(audioId), transformer).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object responseThrowable) {
                // Success only forwards pos; this path calls neither showLoading nor hideLoading.
                mView.userAudioCase(pos);
            }
        }, new ConsumerError() {
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable responseThrowable) {
                mView.showMessage(responseThrowable.msg);
            }
        }));
    }
}
