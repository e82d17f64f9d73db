/*
 * Drives the dynamic detail screen: each public method subscribes to one model request, registers
 * the subscription with mRxManage, and reports the outcome back to mView, usually hiding loading
 * first. Errors arrive through ConsumerError as a ResponseThrowable carrying a code and a message.
 * A failed detail load, and code 22000 from commenting or gifting, all end in the same
 * deleted-dynamic text through dynamicDetailsError. giftList and giveGift run in sequence: the
 * gift list is fetched, and its first entry is then sent at once with no user choice in between.
 */
package com.calnelio.play.ui.dynamic.detail;

import com.calnelio.play.common.bean.DynamicDetailBean;
import com.calnelio.play.common.bean.EvaluateListBean;
import com.calnelio.play.common.bean.GiftBean;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Map;

/**
 * des:动态详情
 */
public class DynamicDetailPresenter extends DynamicDetailContract.Presenter {

    /**
     * Empty: no request is issued when the view starts.
     */
    @Override
    public void onStartView() {
    }

    @Override
    public void dynamicDetails(String dynamicId) {
        // Any failure, whatever its code or message, is shown as the fixed deleted-dynamic text
        // rather than throwable.msg.
        mRxManage.add(mModel.dynamicDetails(dynamicId)
                .subscribe(new Consumer<DynamicDetailBean>() {

                    @Override
                    public void accept(DynamicDetailBean dynamicDetailBean) throws Throwable {
                        mView.hideLoading();
                        // Only the nested dynamic object is handed to the view, not the whole
                        // response bean.
                        mView.dynamicDetails(dynamicDetailBean.getDynamicDynamic());
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                        mView.hideLoading();
                        mView.dynamicDetailsError("当前动态被删除");
                    }
                }));
    }

    //查询评价列表
    @Override
    public void evaluateList(String dynamicId,int start,int rows) {
        // Returns silently when no model is attached, so no request is made and the view gets no
        // callback.
        if(mModel == null) return;
        // start and rows go to the model unchanged; this presenter keeps no paging state of its
        // own.
        mRxManage.add(mModel.evaluateList(dynamicId,start,rows)
                .subscribe(new Consumer<EvaluateListBean>() {

                    @Override
                    public void accept(EvaluateListBean evaluateListBean) throws Throwable {
                        mView.hideLoading();
                        mView.evaluateList(evaluateListBean.getEvaluateList());
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                        mView.hideLoading();
                        mView.showMessage(throwable.msg);
                    }
                }));
    }

    @Override
    public void dynamicEvaluate(String dynamicId,String replyUserId, String content, String imgUrls, String tier) {
        mRxManage.add(mModel.dynamicEvaluate(dynamicId,replyUserId,content, imgUrls,tier)
                .subscribe(new Consumer<Object>() {

                    @Override
                    public void accept(Object o) throws Throwable {
                        mView.dynamicEvaluate();
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                        mView.hideLoading();
                        // Code 22000 is treated like a missing dynamic and shown with the same
                        // text as a failed detail load; any other code shows the server message.
                        if (throwable.code == 22000) {
                            mView.dynamicDetailsError("当前动态被删除");
                        } else {
                            mView.showMessage(throwable.msg);
                        }
                    }
                }));
    }

    @Override
    public void giftList(String userId,String toUserId,String dynamicId) {

        // When the stored isCustomerService flag is true, nothing is fetched and no gift is sent.
        if (MMKVUtils.getBoolean("isCustomerService", false)) {
            return;
        }
        // Only userId goes to the gift-list request; toUserId and dynamicId are kept for the
        // giveGift call made on success.
        mRxManage.add(mModel.giftList(userId)
                .subscribe(new Consumer<GiftBean>() {

                    @Override
                    public void accept(GiftBean giftBean) {
                        mView.hideLoading();
                        // A null or empty list ends here silently; otherwise the first gift is
                        // sent with amount "1", e.g. a list [rose, ring] sends rose.
                        if (giftBean.getGiftList() != null && giftBean.getGiftList().size() != 0) {
                            giveGift(toUserId, "1", giftBean.getGiftList().get(0).getId(), giftBean.getGiftList().get(0),dynamicId);
                        }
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
     * giftListBean is used only for its price in the earnings report after the gift succeeds.
     */
    public void giveGift(String toUserId, String amount, String giftId,GiftBean.GiftListBean giftListBean,String dynamicId) {
        mRxManage.add(mModel.giveGift(toUserId, amount, giftId,dynamicId)
                .subscribe(new Consumer<Map<String, String>>() {

                    @Override
                    public void accept(Map<String, String> map) {
                        mView.hideLoading();
                        // The price is turned into a string by concatenation, e.g. a price of 10
                        // is sent as "10", before the view is told the gift went through.
                        AppUtils.userRechargeEarning(toUserId, "4", "" + giftListBean.getPrice());
                        mView.giveGift();
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                        mView.hideLoading();
                        // Same 22000 handling as in dynamicEvaluate.
                        if (throwable.code == 22000) {
                            mView.dynamicDetailsError("当前动态被删除");
                        } else {
                            mView.showMessage(throwable.msg);
                        }

                    }
                }));
    }
    /**
     * 删除动态
     */
    @Override
    public void delUserDynamicCase(String id) {
        // Success calls delUserDynamicCase on the view; failure shows the server message.
        mRxManage.add(mModel.delUserDynamicCase(id)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        mView.delUserDynamicCase();
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                        mView.showMessage(throwable.msg);
                    }
                }));
    }
    /**
     * Empty lifecycle hook; nothing to start or restore.
     */
    @Override
    public void onStart() {

    }
}
