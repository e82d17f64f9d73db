/*
 * Runs the matching screen's requests and hands the results to the view. Each method subscribes to
 * one OneKeyModel Observable after the shared transformer and adds the subscription to mRxManage.
 * Success goes to a matching View callback. Failure arrives as a ResponseThrowable, whose msg is
 * shown or leads to an error callback. Every path ends in hideLoading, directly or through
 * initOneKeyVoice. cancelOrder chains two requests: it cancels an order and then starts a new
 * match.
 */
package com.calnelio.play.ui.home.onekey;

import com.calnelio.play.common.bean.HomeUserListBean;
import com.calnelio.play.common.widget.ObservableTransformerUtil;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;

import io.reactivex.rxjava3.functions.Consumer;

public class OneKeyPresenter extends OneKeyContract.Presenter {
    @Override
    public void initOneKeyVoice(String type) {
        // Both the result and the error go to the view; the error callback lets the view close the
        // screen.
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(((OneKeyContract.Model)mModel).initOneKeyVoice(type),transformer).subscribe(new Consumer<HomeUserListBean>() {
            @Override
            public void accept(HomeUserListBean homeUserListBean) {
                mView.hideLoading();
                mView.initOneKeyVoice(homeUserListBean);
            }
        }, new ConsumerError() {
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable ex) {
                mView.hideLoading();
                mView.initOneKeyVoiceError(ex.msg);
            }
        }));
    }

    /**
     * initType is the type for the new match started after the cancel, while type is sent with the
     * cancel itself. For example, cancelOrder(id, "1", "2") sends type "2" to closeOrder and then
     * calls initOneKeyVoice("1").
     */
    public void cancelOrder(String id,String initType,String type) {
        mView.showLoading();
        mRxManage.add(
                ObservableTransformerUtil.getInstance()
                        .transformer(((OneKeyContract.Model)
                                mModel).closeOrder(id,type), transformer)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object model) {
                                // Loading is not hidden here, because initOneKeyVoice hides it
                                // when the new match answers or fails.
                                initOneKeyVoice(initType);
                            }
                        }, new ConsumerError() {
                            @Override
                            public void onError(HttpExceptionHandle.ResponseThrowable ex) {
                                mView.hideLoading();
                                mView.showMessage(ex.msg);
                            }
                        })
        );
    }

    @Override
    public void closeOrder(String id, String type) {
        // Unlike cancelOrder, no new match is started; the view only gets closeOrder or
        // closeError.
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(((OneKeyContract.Model)mModel).closeOrder(id,type),transformer).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                mView.hideLoading();
                mView.closeOrder();
            }
        }, new ConsumerError() {
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable ex) {
                mView.hideLoading();
                mView.closeError();
            }
        }));
    }

    @Override
    public void queryHeadImgList() {
        mRxManage.add(ObservableTransformerUtil.getInstance()
                .transformer(((OneKeyContract.Model)mModel).queryHeadImgList(),transformer)
                .subscribe(new Consumer<HomeUserListBean>() {
                    @Override
                    public void accept(HomeUserListBean list) throws Throwable {
                        mView.hideLoading();
                        // The list is delivered through initOneKeyVoice, the same callback used
                        // for a match result.
                        mView.initOneKeyVoice(list);
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable ex) {
                        mView.hideLoading();
                        mView.showMessage(ex.msg);
                    }
                })
        );
    }

    @Override
    public void switchVideoStart() {
        mRxManage.add(ObservableTransformerUtil.getInstance()
                .transformer(((OneKeyContract.Model)mModel).switchVideoStart(),transformer)
                .subscribe(new Consumer<HomeUserListBean>() {
                    @Override
                    public void accept(HomeUserListBean list) throws Throwable {
                        mView.hideLoading();
                        // ChangeUserActivity uses this list to fill its blinking avatars.
                        mView.switchVideoStart(list);
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable ex) {
                        mView.hideLoading();
                        mView.showMessage(ex.msg);
                    }
                })
        );
    }

    @Override
    public void onStartView() {

    }
}
