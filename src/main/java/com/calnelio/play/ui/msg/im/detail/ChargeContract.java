/*
 * Declares the model-view-presenter contract for a one-to-one chat detail screen. It covers
 * requests for balances, recharge lists, gifts, blacklist and friend changes, call and connect
 * orders, evaluations, reports, guard offers and per-message text charging. The Model returns each
 * server reply as an RxJava Observable. The Presenter, which extends BasePresenter over this Model
 * and View, takes UI-level arguments such as an IMMessage and passes results back through the View
 * callbacks. Many of those callbacks receive a reshaped value rather than the Model's raw type.
 */
package com.calnelio.play.ui.msg.im.detail;

import com.calnelio.play.common.base.BasePresenter;
import com.calnelio.play.common.base.BaseView;
import com.calnelio.play.common.bean.ChargeFemaleBean;
import com.calnelio.play.common.bean.ChatMsgInfoBean;
import com.calnelio.play.common.bean.ChatRoomBalanceBean;
import com.calnelio.play.common.bean.CheckUserMessageEntity;
import com.calnelio.play.common.bean.DiamondToBean;
import com.calnelio.play.common.bean.EvaluateItemBean;
import com.calnelio.play.common.bean.FemaleCallRuleBean;
import com.calnelio.play.common.bean.GiftBean;
import com.calnelio.play.common.bean.GiftBoxBean;
import com.calnelio.play.common.bean.IntimateRuleBean;
import com.calnelio.play.common.bean.MineVerBean;
import com.calnelio.play.common.bean.PictureListBean;
import com.calnelio.play.common.bean.RechargeAliBean;
import com.calnelio.play.common.bean.RechargeListBean;
import com.calnelio.play.common.bean.RechargeWxBean;
import com.calnelio.play.common.bean.UserCallInfoBean;
import com.calnelio.play.common.bean.UserChatInfoBean;
import com.calnelio.play.common.bean.UserConnectOrder;
import com.calnelio.play.common.bean.UserWordBean;
import com.calnelio.play.http.ali_oss.UpPictureBean;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public interface ChargeContract {


    /**
     * Every request is exposed as a Observable. Calls typed Observable<Object> carry
     * no typed body. greetCount, answerUserCount, callUserCount, checkRewardWoman and
     * userCallStatusSubmit have no View callback in this contract.
     */
    interface Model {

        /**
         * Takes no argument, unlike chatRechargeList, which returns the same RechargeListBean for
         * a given payOpt; each has its own View callback with the same bean type.
         */
        Observable<RechargeListBean> rechargeInfo();

        /**
         * 提交检查
         */
        Observable<Object> checkRewardWoman(String userId);

        /**
         * Yields a map of strings, but View.checkRewardMan receives a single String answer, so the
         * presenter has to reduce the map to that one value.
         */
        Observable<Map<String, String>> checkRewardMan(String userId);

        Observable<Map<String, String>> greetCount();

        Observable<Object> answerUserCount(String userId);

        Observable<Object> callUserCount(String userId);

        Observable<Object> userCallStatusSubmit(String callId, long time);

        Observable<ChargeFemaleBean> queryUserTotal(String userId);

        Observable<ChatRoomBalanceBean> diamondAndCharge(String id);

        Observable<FemaleCallRuleBean> userAllowDialing(String id);

        /**
         * The Presenter version of this call also takes a wordId, which has no slot in this
         * four-string request.
         */
        Observable<Object> evaluateOrderCase(String id,
                                                    String starNumber,
                                                    String content,
                                                    String star);

        Observable<Object> iceReport(String id,
                                            String type,
                                            String content);


        /**
         * The Presenter's checkMessage receives an IMMessage, so a CheckUserMessageEntity must be
         * built from that message before this call.
         */
        Observable<Object> checkMessage(CheckUserMessageEntity checkUserMessageEntity);

        /**
         * Shares its exact parameter list and UserConnectOrder result with voiceToVideoConnect.
         * The View sees only an order id string through orderId, not the whole order.
         */
        Observable<UserConnectOrder> userConnectStart(String appType,
                                                             String sigType,
                                                             String userId,
                                                             String friendId);

        Observable<UserConnectOrder> userConnectEnd(String msgidClient, String msgTime);


        Observable<ChatMsgInfoBean> queryUserInfoChat(String userId, String avChatRoomId);

        Observable<PictureListBean> userImgsCase(String targetId);

        Observable<Object> addFriendCase(String id);

        Observable<Object> delUserBlackListCase(String addBlackListId);

        Observable<Object> addUserBlackListCase(String id);

        Observable<UserChatInfoBean> userChatInfo(String id);

        Observable<Object> removeUserViolationChat();

        Observable<UserCallInfoBean> userCallInfo(String id);

        Observable<GiftBean> giftList(String userChatId);

        Observable<Object> videoScreenshot(String userId,
                                                  String sessionId,
                                                  String cloudUrl,
                                                  String screenShotUrlImg);


        Observable<RechargeListBean> chatRechargeList(String payOpt);

        /**
         * The View's diamondToCrystal callback takes a String, not a DiamondToBean, so the
         * presenter must turn the bean into that string.
         */
        Observable<DiamondToBean> diamondToCrystal(String userId);

        /**
         * This call and userGuardRefuse send only two ids. Their Presenter versions also take an
         * IMMessage and a chat type, and these come back through View.guardState alongside a state
         * string and an int uid.
         */
        Observable<Object> userGuardOrder(String from, String guardTo);

        Observable<Object> userGuardRefuse(String from, String guardTo);


        Observable<MineVerBean> userApproveListCase();


        Observable<IntimateRuleBean> astrictSysConfigCase();
        Observable<UserWordBean> userWordList();
        /**
         * Returns a GiftBoxBean, yet View.giveGift receives a GiftBean.GiftListBean and a user id.
         * The presenter already holds that list bean, since its giveGift takes one as an extra
         * argument.
         */
        Observable<GiftBoxBean> giveGift(String to, String giftId, String sceneInfo);

        Observable<Object> voiceToVideoRequest();

        /**
         * Same shape as userConnectStart, while the Presenter's voiceToVideoConnect takes cost,
         * price, id and orderId strings instead.
         */
        Observable<UserConnectOrder> voiceToVideoConnect(String appType,
                                                                String sigType,
                                                                String userId,
                                                                String friendId);

        /**
         * textChargeCase and textChargeCase2 have the same signature and both yield a map of
         * strings. The View has two matching pairs, sendMessageCharge and sendMessageCharge2, each
         * taking an IMMessage and a message-id string, plus a no-argument textChargeCase.
         */
        Observable<Map<String, String>> textChargeCase(String to,
                                                              String from,
                                                              String giftInfo,
                                                              String msgContent);
        Observable<Map<String, String>> textChargeCase2(String to,
                                                               String from,
                                                               String giftInfo,
                                                               String msgContent);

        Observable<EvaluateItemBean> evaluateItemCase();

        /**
         * The string map returned here reaches the View as a single boolean, isFirst.
         */
        Observable<Map<String, String>> womanFirstMessage();
    }

    /**
     * Callbacks that take no argument carry no server data and only signal that the matching
     * request finished.
     */
    interface View extends BaseView {
        void checkRewardMan(String answer);

        void queryUserTotal(ChargeFemaleBean chargeFemaleBean);

        void diamondAndCharge(ChatRoomBalanceBean chatRoomBalanceBean);

        void userAllowDialing(FemaleCallRuleBean femaleCallRuleBean);

        void evaluateOrderCase();

        void iceReport();

        /**
         * Takes the IMMessage together with a string of message ids. No Model call returns an
         * IMMessage, so the message must come from the presenter's own arguments.
         */
        void sendMessageCharge(IMMessage imMessage, String imMsgIds);

        void sendMessageCharge2(IMMessage imMessage, String imMsgIds);

        void orderId(String orderId);

        void queryUserInfoChat(ChatMsgInfoBean chargeFemaleBean);

        void userImgsCase(PictureListBean chargeFemaleBean);

        void addFriendCase();

        void delUserBlackListCase();

        void addUserBlackListCase();

        void userChatInfo(UserChatInfoBean chargeFemaleBean);

        void removeUserViolationChat();

        void userCallInfo(UserCallInfoBean chargeFemaleBean);

        /**
         * No Model or Presenter method in this contract yields a RechargeWxBean or
         * RechargeAliBean, so these two callbacks are fed from outside these declarations.
         */
        void doDiamondRechargeWx(RechargeWxBean rechargeWx);

        void doDiamondRechargeAli(RechargeAliBean rechargeWx);

        /**
         * Carries a user id besides the GiftBean, though Model.giftList takes only userChatId.
         */
        void giftList(GiftBean giftBean,String userId);

        void videoScreenshotSuccess();


        void chatRechargeList(RechargeListBean rechargeWx);

        void diamondToCrystal(String diamondToBean);

        /**
         * The uid arrives as an int, while every id the Model takes is a String.
         */
        void guardState(String state,int uid,IMMessage imMessage,int chatType);


        void userApproveListCase(MineVerBean mineVerBean);

        void rechargeInfo(RechargeListBean list);

        void astrictSysConfigCase(IntimateRuleBean intimateRuleBean);

        void giveGift(GiftBean.GiftListBean giftListBean, String userId);
        void userWordList(UserWordBean userWordBean);

        void textChargeCase();

        void evaluateItemCase(EvaluateItemBean  evaluateItemBean);

        void womanFirstMessage(boolean isFirst);

        /**
         * Presenter.uploadFiles has no Model call in this contract, so this callback is not tied
         * to any Observable declared here.
         */
        void uploadFilesSuccess(String url);

    }


    /**
     * Most abstract methods share a name with a Model request. Several take extra arguments, such
     * as an IMMessage, a chat type or a gift bean, that the Model call never receives.
     */
    abstract class Presenter extends BasePresenter<Model, View> {

        /**
         * Model.userConnectEnd takes (msgidClient, msgTime) and yields a UserConnectOrder. The View
         * only receives an order id as a String, through orderId.
         */
        public abstract void userConnectEnd(String msgId, String msgTime);

        /**
         * 提交检查
         */
        public abstract void checkRewardWoman(String userId);

        public abstract void checkRewardMan(String userId);

        public abstract void greetCount();

        public abstract void answerUserCount(String userId);

        public abstract void callUserCount(String userId);


        public abstract void queryUserTotal(String appType);

        public abstract void diamondAndCharge(String appType);

        public abstract void userAllowDialing(String userId);

        public abstract void evaluateOrderCase(String id,
                                               String starNumber,
                                               String content,
                                               String star, String wordId);

        public abstract void iceReport(String uid,
                                       String type,
                                       String content);


        /**
         * Receives the IMMessage itself, while the Model expects a CheckUserMessageEntity built
         * from it.
         */
        public abstract void checkMessage(IMMessage imMessage);

        public abstract void userConnectStart(String appType,
                                              String sigType,
                                              String userId,
                                              String friendId);

        /**
         * imRoomId fills the avChatRoomId position of Model.queryUserInfoChat.
         */
        public abstract void queryUserInfoChat(String userId, String imRoomId);

        public abstract void userImgsCase(String targetId);

        public abstract void addFriendCase(String uid);

        public abstract void delUserBlackListCase(String friend);

        public abstract void addUserBlackListCase(String id);

        public abstract void userChatInfo(String id);

        public abstract void removeUserViolationChat();

        public abstract void userCallInfo(String id);


        public abstract void userCallStatusSubmit(String callId, long time);

        public abstract void giftList(String userChatId);

        //女生视频截图上传
        public abstract void videoScreenshot(String userId, String sessionId, String cloudUrl, String
                screenShotUrlImg);


        public abstract void chatRechargeList(String payopt);

        public abstract void diamondToCrystal(String userId);

        /**
         * Only two strings here match the Model's from and guardTo parameters. The IMMessage and
         * chatType exist so they can be handed back through View.guardState.
         */
        public abstract void userGuardOrder(String tofrom, String reward, IMMessage imMessage, int chatType);

        /**
         * Has the same extra IMMessage and chatType as userGuardOrder, and reports back through
         * the same guardState callback.
         */
        public abstract void userGuardRefuse(String userIdEty, String userId, IMMessage imMessage, int chatType);


        public abstract void userApproveListCase();

        public abstract void rechargeInfo();


        public abstract void astrictSysConfigCase();

        public abstract void userWordList();

        public abstract void giveGift(String to, String giftId, String sceneInfo, GiftBean.GiftListBean giftListBean);

        //语音转视频邀请
        public abstract void voiceToVideoRequest();

        //语音转视频连接
        public abstract void voiceToVideoConnect(String cost, String price, String id, String
                orderId);

        /**
         * The first four strings line up with the Model's to, from, giftInfo and msgContent. The
         * IMMessage and id are not part of the request; they are kept for what follows the reply.
         */
        public abstract void textChargeCase(String targetId,
                                            String friendId,
                                            String data,
                                            String content,
                                            IMMessage iMessage,
                                            String id);

        /**
         * Has the same parameters as textChargeCase but goes to Model.textChargeCase2. A second
         * pair of View callbacks, with the 2 suffix, exists alongside it.
         */
        public abstract void textChargeCase2(String targetId,
                                            String friendId,
                                            String data,
                                            String content,
                                            IMMessage iMessage,
                                            String id);


        /**
         * Takes no argument; the EvaluateItemBean from the Model reaches View.evaluateItemCase
         * with the same type.
         */
        public abstract void evaluateItemCase();

        /**
         * Each element is an UpPictureBean with Integer as its type argument.
         */
        public abstract void uploadFiles(List<UpPictureBean<Integer>> upPictureBeanKey);

        /**
         * 女生首次开场白检查
         */
        public abstract void womanFirstMessage();

    }
}
