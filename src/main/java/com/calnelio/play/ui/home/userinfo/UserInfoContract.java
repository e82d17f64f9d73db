/*
 * Declares the three sides of the user-detail screen's contract. Model methods return RxJava
 * Observables for each remote query or action, and View methods take the resulting bean types as
 * callbacks. The abstract Presenter is typed on both through BasePresenter and exposes request
 * methods that mostly take the same arguments as Model calls but return nothing, so results reach
 * the screen only through View. Model also inherits the paged dynamics query from UserInfoDynamic.
 */
package com.calnelio.play.ui.home.userinfo;

import com.calnelio.play.common.base.BasePresenter;
import com.calnelio.play.common.base.BaseView;
import com.calnelio.play.common.bean.ChargeFemaleBean;
import com.calnelio.play.common.bean.ChatMsgInfoBean;
import com.calnelio.play.common.bean.ChatRoomBalanceBean;
import com.calnelio.play.common.bean.FemaleCallRuleBean;
import com.calnelio.play.common.bean.GiftBean;
import com.calnelio.play.common.bean.GiftBoxBean;
import com.calnelio.play.common.bean.IntimateRuleBean;
import com.calnelio.play.common.bean.OtherDynamicListBean;
import com.calnelio.play.common.bean.OtherUserInfoBean;
import com.calnelio.play.common.bean.QueryUserInfoBean;
import com.calnelio.play.common.bean.RechargeListBean;
import com.calnelio.play.common.bean.UserGreetBean;
import com.calnelio.play.ui.home.bean.WxGiftBean;
import com.calnelio.play.ui.home.bean.WxInfoBean;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

/**
 * 用户详情
 */
public interface UserInfoContract {
    /**
     * Extending UserInfoDynamic gives Model its userDynamicListCase, whose result type matches
     * View.userDynamicListCase.
     */
    interface Model extends UserInfoDynamic {
        Observable<QueryUserInfoBean> queryUserInfo(String uid);

        Observable<ChatMsgInfoBean> queryUserInfoChat(String userid, String sex);

        Observable<OtherUserInfoBean> otherUserInfoCase(String uid);

        Observable<UserGreetBean> queryUserGreet(String userId);

        Observable<IntimateRuleBean> astrictSysConfigCase();

        Observable<GiftBean> giftList(String type);

        /**
         * The two giveGift overloads differ by arity. Three arguments yield a GiftBoxBean, while
         * four add groupId and yield a string map, so callers choose the result shape by argument
         * count.
         */
        Observable<GiftBoxBean> giveGift(String giftId, String sendType, String userId);

        Observable<Map<String,String>> giveGift(String giftId, String userId, String groupId, String sendType);

        Observable<ChatRoomBalanceBean> diamondAndCharge(String text);

        Observable<ChargeFemaleBean> queryUserTotal(String userId);

        Observable<RechargeListBean> rechargeInfo();

        Observable<Object> addLike(String targetId, String type);

        Observable<Object> addUserBlackListCase(String dstuid);

        Observable<Object> visitCase(String uid);

        Observable<WxInfoBean> queryUserWx();

        /**
         * The result is a raw HashMap with no declared key or value types. The matching Presenter
         * method is openWx, whose first parameter is wxNo, while this one takes userId.
         */
        Observable<HashMap> OpenWx(String userId, String type);

        Observable<Object> inviteSettingWx(String uid);

        Observable<FemaleCallRuleBean> userAllowDialing(String userId);

        Observable<WxGiftBean> getWxUnlockGift();
    }

    interface View extends BaseView {
        void queryUserInfo(QueryUserInfoBean userInfoBean);

        void queryUserInfoChat(ChatMsgInfoBean chatMsgInfoBean);

        /**
         * Error counterpart to queryUserInfoChat, receiving a message string instead of a bean.
         */
        void queryUserInfoChatError(String text);

        void otherUserInfoCase(OtherUserInfoBean userInfoBean);

        void queryUserGreet(UserGreetBean greetBean);

        void astrictSysConfigCase(IntimateRuleBean license);

        void giftList(GiftBean bean, String tag);

        void queryUserTotal(ChargeFemaleBean obj);

        void diamondAndCharge(ChatRoomBalanceBean obj);

        void rechargeInfo(RechargeListBean obj);

        /**
         * android.view.View is written out in full because the name View inside this contract
         * refers to this interface.
         */
        void giveGift(int giftId, android.view.View view);

        void giveGift();

        void addLike(String dstuid, String result);

        void addUserBlackListCase();

        void visitCase();

        void queryWxInfoCallBack(WxInfoBean bean);

        void unlockWxSuccess(String wxNo);

        void inviteSettingWxCallBack();

        void userAllowDialing(FemaleCallRuleBean bean);

        void getWxUnlockGift(WxGiftBean bean);

        /**
         * Error path for the dynamics query, paired with userDynamicListCase below.
         */
        void dynamicDetailsError(String message, int alterType);
        void userDynamicListCase(OtherDynamicListBean bean);
    }

    /**
     * Abstract so each request method is left to a subclass, and BasePresenter binds it to this
     * Model and View pair.
     */
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void queryUserInfo(String uid);

        public abstract void queryUserInfoChat(String userid, String sex);

        public abstract void otherUserInfoCase(String uid);

        public abstract void queryUserGreet(String uid);

        public abstract void astrictSysConfigCase();

        public abstract void diamondAndCharge(String text);

        public abstract void queryUserTotal(String userId);

        public abstract void rechargeInfo();

        public abstract void addLike(String targetId, String type);

        public abstract void addUserBlackListCase(String dstuid);

        public abstract void visitCase(String uid);

        public abstract void queryUserWx();

        public abstract void openWx(String wxNo, String type);

        public abstract void inviteSettingWx(String dstuid);

        public abstract void userAllowDialing(String uid);

        public abstract void getWxUnlockGift();

        /**
         * Takes the same parameters as UserInfoDynamic.userDynamicListCase, so the values can pass
         * straight through to the model.
         */
        public abstract void userDynamicListCase(int start, int rows, String uid);
    }

    //用户的动态
    interface UserInfoDynamic {
        /**
         * Paged request: start and rows select the page of uid's dynamics.
         */
        Observable<OtherDynamicListBean> userDynamicListCase(int start, int rows, String uid);
    }
}
