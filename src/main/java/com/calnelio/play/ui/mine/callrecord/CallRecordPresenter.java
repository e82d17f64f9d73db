/*
 * Drives the call-record screen. It loads the paged record list, and for a chosen contact it runs
 * a fixed chain of five requests, each started from the success handler of the one before. Results
 * reach the View in this order: chat info, balance, totals, then the dialing rule together with
 * the system rule. Every subscription is added to mRxManage, and any failure hides loading, shows
 * the error text and ends the chain at that step.
 */
package com.calnelio.play.ui.mine.callrecord;

import android.text.TextUtils;

import com.calnelio.play.AppContext;
import com.calnelio.play.Constants;
import com.calnelio.play.common.bean.CallRecordBean;
import com.calnelio.play.common.bean.ChargeFemaleBean;
import com.calnelio.play.common.bean.ChatMsgInfoBean;
import com.calnelio.play.common.bean.ChatRoomBalanceBean;
import com.calnelio.play.common.bean.FemaleCallRuleBean;
import com.calnelio.play.common.bean.IntimateRuleBean;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;

import io.reactivex.rxjava3.functions.Consumer;

public class CallRecordPresenter extends CallRecordContract.Presenter {
    @Override
    public void onStartView() {
    }

    /**
     * Both success and failure hide the loading indicator before passing on the list or the
     * message.
     */
    @Override
    public void connectRecordList(String type,String sex, String start, String rows) {
        mRxManage.add(mModel.connectRecordList(type,sex, start, rows).subscribe(new Consumer<CallRecordBean>() {
            @Override
            public void accept(CallRecordBean bean) throws Throwable {
                mView.hideLoading();
                mView.connectRecordList(bean);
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
    public void queryUserInfoChat(String mTargetId, String mIsMan,String userHead,String mUserId) {
        mRxManage.add(mModel.queryUserInfoChat(mTargetId,mIsMan).subscribe(new Consumer<ChatMsgInfoBean>() {
            @Override
            public void accept(ChatMsgInfoBean bean) {
                mView.queryUserInfoChat(bean);
                // The stored gender defaults to "1". When it is "2", the balance is requested for
                // the current user; otherwise it is requested for the contact. For example, with
                // gender "1" and mTargetId "42", diamondAndCharge receives "42".
                diamondAndCharge(MMKVUtils.getString("EXTRA_GENDER","1").equals("2")?AppContext.getInstance().getCurrentUserId():mTargetId,userHead,mUserId);
            }
        }, new ConsumerError() {
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                mView.hideLoading();
                mView.showMessage(throwable.msg);
            }
        }));
    }
    public void diamondAndCharge(String targetId ,String userHead,String mUserId) {
        mRxManage.add(mModel.diamondAndCharge(targetId).subscribe(new Consumer<ChatRoomBalanceBean>() {
            @Override
            public void accept(ChatRoomBalanceBean bean) {
                // The recharge switch is stored only when AppUtils.isFemale() is false: an empty
                // or null rechargeSwitch saves SWITCH_CLOSE, and any other text saves SWITCH_OPEN.
                if(!AppUtils.isFemale()){
                    MMKVUtils.saveString("recharge_switch",TextUtils.isEmpty(bean.rechargeSwitch)?Constants.SWITCH_CLOSE:Constants.SWITCH_OPEN );
                }
                mView.diamondAndCharge(bean);
                // The ids swap roles from the previous step: when AppUtils.isFemale() is true,
                // totals are queried for the id passed in, and otherwise for the current user.
                queryUserTotal(AppUtils.isFemale()?targetId: AppContext.getInstance().getCurrentUserId(),userHead,mUserId);

            }
        }, new ConsumerError() {
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                mView.hideLoading();
                mView.showMessage(throwable.msg);
            }
        }));
    }

    public void queryUserTotal(String targetId,String userHead,String mUserId) {
        mRxManage.add(mModel.queryUserTotal(targetId).subscribe(new Consumer<ChargeFemaleBean>() {
            @Override
            public void accept(ChargeFemaleBean bean) {
                mView.queryUserTotal(bean);
                // The dialing check is made for mUserId, which is passed both as the target and as
                // the carried user id; the totals target is not reused.
                userAllowDialing(mUserId,userHead,mUserId);

            }
        }, new ConsumerError() {
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                mView.hideLoading();
                mView.showMessage(throwable.msg);
            }
        }));
    }

    public void userAllowDialing(String targetId, String userHead,String mUserId) {
        mRxManage.add(mModel.userAllowDialing(targetId).subscribe(new Consumer<FemaleCallRuleBean>() {
            @Override
            public void accept(FemaleCallRuleBean bean) throws Throwable {
                // The dialing rule is not sent to the View yet; it waits for the system rule so
                // that both arrive in a single View call.
                astrictSysConfigCase(bean,userHead,mUserId);
            }
        }, new ConsumerError() {
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                mView.hideLoading();
                mView.showMessage(throwable.msg);
            }
        }));
    }
    public void astrictSysConfigCase(FemaleCallRuleBean femaleCallRuleBean, String userIcon, String mUserId) {
        mRxManage.add(mModel.astrictSysConfigCase().subscribe(new Consumer<IntimateRuleBean>() {
            @Override
            public void accept(IntimateRuleBean bean)  {
                // Ends the chain by passing both rule beans along with the icon and user id
                // carried from queryUserInfoChat.
                mView.astrictSysConfigCase(bean,femaleCallRuleBean,userIcon,mUserId);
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
