/*
 * Declares the three roles of the call-record screen: a View that receives results, a Presenter
 * with two entry points, and a Model whose methods each return one Observable per server call. The
 * presenter chains several model calls and hands each result to the matching View method.
 */
package com.calnelio.play.ui.mine.callrecord;

import com.calnelio.play.common.base.BasePresenter;
import com.calnelio.play.common.base.BaseView;
import com.calnelio.play.common.bean.CallRecordBean;
import com.calnelio.play.common.bean.ChargeFemaleBean;
import com.calnelio.play.common.bean.ChatMsgInfoBean;
import com.calnelio.play.common.bean.ChatRoomBalanceBean;
import com.calnelio.play.common.bean.FemaleCallRuleBean;
import com.calnelio.play.common.bean.IntimateRuleBean;

import io.reactivex.rxjava3.core.Observable;

public interface CallRecordContract {
    interface View extends BaseView {

        void connectRecordList(CallRecordBean bean);

        /**
         * Receives values gathered across a chain of requests: the rule beans from two separate
         * calls, plus the icon and user id passed in when the chain started.
         */
        void astrictSysConfigCase(IntimateRuleBean intimateRuleBean, FemaleCallRuleBean femaleCallRuleBean, String userIcon, String mUserId);

        void queryUserInfoChat(ChatMsgInfoBean bean);

        void diamondAndCharge(ChatRoomBalanceBean bean);

        void queryUserTotal(ChargeFemaleBean bean);
    }

    abstract class Presenter extends BasePresenter<CallRecordContract.Model, CallRecordContract.View> {
        /**
         * All paging and filter values travel as strings and reach the model unchanged.
         */
        public abstract void connectRecordList(String type,String sex,String start,String rows);
        public abstract void queryUserInfoChat(String mTargetId,String mIsMan,String userIcon,String mUserId);
    }

    interface Model {
        Observable<CallRecordBean> connectRecordList(String type,String sex,String start,String rows);
        Observable<IntimateRuleBean> astrictSysConfigCase();
        Observable<ChatMsgInfoBean> queryUserInfoChat(String targetId, String isMan);
        Observable<ChatRoomBalanceBean> diamondAndCharge(String targetId);

        Observable<ChargeFemaleBean> queryUserTotal(String targetId);

        /**
         * Has no View callback of its own, so its result reaches the View through
         * astrictSysConfigCase.
         */
        Observable<FemaleCallRuleBean> userAllowDialing(String targetId);
    }

}
