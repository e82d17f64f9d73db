/*
 * Turns requests from the chat detail screen into server calls and hands the answers back to
 * mView: charged text messages, diamond balance and recharge, gifts, blacklist changes, call
 * connect and end orders, message reports and picture uploads. Most methods wrap an mModel call
 * with ObservableTransformerUtil and the shared transformer, then register the subscription in
 * mRxManage so it is disposed with the presenter. A few instead build a BaseReqEntity and call
 * HttpRetrofit's apiService directly. Failures reach a ConsumerError as a ResponseThrowable and
 * usually end in hideLoading and showMessage, while report-style calls discard both result and
 * error. Two counters, retryCount and userConnectCount, keep retry state across calls on the same
 * instance.
 */
package com.calnelio.play.ui.msg.im.detail;

import android.text.TextUtils;

import com.calnelio.play.AppContext;
import com.calnelio.play.Constants;
import com.calnelio.play.common.bean.ChatRoomBalanceBean;
import com.calnelio.play.common.bean.ChargeFemaleBean;
import com.calnelio.play.common.bean.FemaleCallRuleBean;
import com.calnelio.play.common.bean.UserChatInfoBean;
import com.calnelio.play.common.bean.UserWordBean;
import com.calnelio.play.common.bean.ChatMsgInfoBean;
import com.calnelio.play.common.bean.CheckUserMessageEntity;
import com.calnelio.play.common.bean.DiamondToBean;
import com.calnelio.play.common.bean.EvaluateItemBean;
import com.calnelio.play.common.bean.GiftBean;
import com.calnelio.play.common.bean.GiftBoxBean;
import com.calnelio.play.common.bean.IntimateRuleBean;
import com.calnelio.play.common.bean.MineVerBean;
import com.calnelio.play.common.bean.PictureListBean;
import com.calnelio.play.common.bean.RechargeAliBean;
import com.calnelio.play.common.bean.RechargeAliReq;
import com.calnelio.play.common.bean.RechargeListBean;
import com.calnelio.play.common.bean.RechargeWxBean;
import com.calnelio.play.common.bean.UserCallInfoBean;
import com.calnelio.play.common.bean.UserConnectOrder;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.common.utils.TimeUtils;
import com.calnelio.play.common.widget.ObservableTransformerUtil;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;
import com.calnelio.play.http.HttpRetrofit;
import com.calnelio.play.http.ali_oss.OSSUtils;
import com.calnelio.play.http.ali_oss.UpPictureBean;
import com.calnelio.play.ui.msg.im.detail.min.RoomVp;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * mModel, mView, mRxManage and transformer are not declared here and come from
 * ChargeContract.Presenter. Several methods check mModel or mRxManage for null first and quietly
 * do nothing when either is missing; the rest assume both are set.
 */
public class ChargePresenter extends ChargeContract.Presenter {

    @Override
    public void onStartView() {

    }

    /**
     * Both outcomes call hideLoading first, so a loading indicator shown before this call is
     * cleared whether the lookup succeeds or fails. The emitted value is cast to ChatMsgInfoBean,
     * so the model's observable must emit that type.
     */
    @Override
    public void queryUserInfoChat(String chatUserId, String authorId) {
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.queryUserInfoChat(chatUserId,authorId), transformer).subscribe(model -> {
                    mView.hideLoading();
                    mView.queryUserInfoChat((ChatMsgInfoBean) model);
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                        mView.hideLoading();
                        mView.showMessage(throwable.msg);
                    }
                })
        );
    }


    /**
     * Reports a charged text message. On success it records the earning through
     * AppUtils.userRechargeEarning with type "1" and the price, then gives the view the original
     * IMMessage and the "intimate" value from the response map. That value is null when the server
     * leaves out the key.
     */
    @Override
    public void textChargeCase2(String toUserId, String chargeType, String msgidClient, String sendTime, IMMessage iMMessage, String price){
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.textChargeCase2(toUserId , chargeType, msgidClient, sendTime), transformer).subscribe((Consumer<Map<String,String>>) map -> {
            // String concatenation turns a null price into the text "null" instead of throwing, so
            // the earning record receives whatever text the caller passed.
            AppUtils.userRechargeEarning(toUserId,"1",price+"");
            mView.sendMessageCharge2(iMMessage,map.get("intimate"));
        }, new ConsumerError() {
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                mView.hideLoading();
                mView.showMessage(throwable.msg);
            }
        }));
    }

    /**
     * Sends the same mModel.textChargeCase2 request as textChargeCase2, with msgTime in place of
     * sendTime. The only difference is that success goes to sendMessageCharge rather than
     * sendMessageCharge2.
     */
    @Override
    public void textChargeCase(String toUserId, String chargeType, String msgidClient, String msgTime, IMMessage iMMessage, String price){
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.textChargeCase2(toUserId , chargeType, msgidClient, msgTime), transformer).subscribe((Consumer<Map<String,String>>) map -> {
            AppUtils.userRechargeEarning(toUserId,"1",price+"");
            mView.sendMessageCharge(iMMessage,map.get("intimate"));
        }, new ConsumerError() {
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                mView.hideLoading();
                mView.showMessage(throwable.msg);
            }
        }));
    }

    /**
     * 查询亲密度的配置项
     */
    @Override
    public void astrictSysConfigCase(){
        // Success hands the rule set straight to the view without hideLoading; only the error
        // branch clears the loading state.
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.astrictSysConfigCase(), transformer).subscribe(new Consumer<IntimateRuleBean>() {
            @Override
            public void accept(IntimateRuleBean model) {
                mView.astrictSysConfigCase(model);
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
    public void chatRechargeList(String friendId){
        // Returns silently when no model is attached, so in that case the view gets neither a list
        // nor an error.
        if(mModel == null){
            return;
        }
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.chatRechargeList(friendId), transformer).subscribe(new Consumer<RechargeListBean>() {
            @Override
            public void accept(RechargeListBean rechargeListBean) throws Throwable {
                mView.chatRechargeList(rechargeListBean);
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
     *查询钻石余额和充值开关
     * para userId
     *
     */
    @Override
    public void diamondAndCharge(String userId) {
        // Returns silently without a model; the balance request below is then never sent and the
        // stored switch is left as it was.
        if (null == mModel){
            return;
        }
        // Unlike most methods here, the model's observable is subscribed without
        // ObservableTransformerUtil, so the callbacks run on whatever thread
        // mModel.diamondAndCharge sets up. The view is updated before the switch is saved, so
        // anything that reads "recharge_switch" from MMKV inside mView.diamondAndCharge still sees
        // the previous value.
        mRxManage.add(mModel.diamondAndCharge(userId).subscribe(new Consumer<ChatRoomBalanceBean>() {
            @Override
            public void accept(ChatRoomBalanceBean balance) {
                // The view is checked before use, but the switch below is still saved when no view
                // is attached.
                if (null != mView){
                    mView.hideLoading();
                    mView.diamondAndCharge(balance);
                }
                if (null != balance){
                    // Only non-female users persist the switch. TextUtils.isEmpty is true for null
                    // or "", which stores SWITCH_CLOSE; any other text, for example "1", stores
                    // SWITCH_OPEN, so what gets stored depends on whether the field has text, not
                    // on what that text says.
                    if (!AppUtils.isFemale()){
                        MMKVUtils.saveString("recharge_switch", TextUtils.isEmpty(balance.rechargeSwitch)?Constants.SWITCH_CLOSE:Constants.SWITCH_OPEN);
                    }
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
     *钻石充值支付宝
     *
     */
    public void doDiamondRechargeAli(RechargeAliReq req) {
        // This method has no @Override, so callers need a ChargePresenter reference. The request
        // object becomes the options of a BaseReqEntity and goes through HttpRetrofit's apiService
        // with its own toTransformer instead of through mModel. Errors only show the message and
        // do not call hideLoading.
        BaseReqEntity<RechargeAliReq> entity = new BaseReqEntity<>();
        entity.setOptions(req);
        mRxManage.add(HttpRetrofit.getInstance().apiService.doDiamondRechargeAli(entity)
                .compose(HttpRetrofit.getInstance().toTransformer())
                .subscribe(new Consumer<RechargeAliBean>() {
            @Override
            public void accept(RechargeAliBean data) {
                mView.doDiamondRechargeAli(data);
            }
        }, new ConsumerError() {
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                mView.showMessage(throwable.msg);
            }
        }));
    }

    /**
     * Mirrors doDiamondRechargeAli with the same RechargeAliReq body, but calls
     * apiService.doDiamondRechargeWx and hands a RechargeWxBean to the view. It also sits outside
     * the contract and does not clear loading on error.
     */
    public void doDiamondRechargeWx(RechargeAliReq req) {
        BaseReqEntity<RechargeAliReq> entity = new BaseReqEntity<>();
        entity.setOptions(req);
        mRxManage.add(HttpRetrofit.getInstance().apiService.doDiamondRechargeWx(entity)
                .compose(HttpRetrofit.getInstance().toTransformer())
                .subscribe(new Consumer<RechargeWxBean>() {
            @Override
            public void accept(RechargeWxBean data) {
                mView.doDiamondRechargeWx(data);
            }
        }, new ConsumerError() {
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                mView.showMessage(throwable.msg);
            }
        }));
    }

    /**
     * 钻石兑换水晶
     * @param userId
     */
    @Override
    public void diamondToCrystal(String userId) {
        // The view receives the crystal count as text. It is built by concatenation, so a null
        // getCrystal() becomes "null" rather than throwing. Both callbacks check mView, so an
        // answer that arrives after the view is detached is dropped.
        mRxManage.add(ObservableTransformerUtil.getInstance()
                .transformer(mModel.diamondToCrystal(userId), transformer)
                .subscribe(new Consumer<DiamondToBean>() {
            @Override
            public void accept(DiamondToBean balance) {
                if (null != mView){
                    Integer crystal = balance.getCrystal();
                    mView.diamondToCrystal(""+crystal);
                }
            }
        }, new ConsumerError() {
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                if (null != mView){
                    mView.showMessage(throwable.msg);
                }
            }
        }));
    }

    /**
     * 用户上报 聊天
     * @param message
     */
    @Override
    public void checkMessage(IMMessage message) {
        // Builds the report entity from the given message: its uuid as id and the sender account,
        // plus the logged-in user as the accepting user whichever message is passed.
        CheckUserMessageEntity parameter = new CheckUserMessageEntity();
        parameter.setId(message.getUuid());
        parameter.setSendUserId(message.getFromAccount()+"");
        parameter.setAcceptUserId(AppContext.getInstance().getCurrentUserId());
        //日志埋点 消息类型
        if (message.getMsgType() == MsgTypeEnum.text) {
            parameter.setContent(message.getContent());
            parameter.setMessageType("1");//1:文本；2:语音；3:图片
        } else if (message.getMsgType() == MsgTypeEnum.image) {
            // Image attachments are serialized with toJson(false) and parsed back by Gson into a
            // raw Map to read its "url" entry. If that key is missing, the content becomes the
            // text "null".
            Gson gson = new Gson();
            Map map = gson.fromJson(message.getAttachment().toJson(false), Map.class);
            parameter.setContent(""+map.get("url"));
            parameter.setMessageType("3");//1:文本；2:语音；3:图片
        } else if (message.getMsgType() == MsgTypeEnum.audio) {
            AudioAttachment audio = (AudioAttachment) message.getAttachment();
            // The attachment's local path is preferred; the remote URL is used only when getPath()
            // returns null.
            String audioPath = audio.getPath();
            if (audioPath == null){
                audioPath = audio.getUrl();
            }
            parameter.setContent(""+audioPath);
            parameter.setMessageType("2");//1:文本；2:语音；3:图片
        }else if (message.getMsgType() == MsgTypeEnum.appCustom) {

        } else {
            // Custom messages match the empty branch above, which leaves content and message type
            // unset on the entity. Every other unmatched type is reported as text with this fixed
            // content.
            parameter.setContent("未知类型");
            parameter.setMessageType("1");//1:文本；2:语音；3:图片
        }
        parameter.setInterceptType("1");
        parameter.setVersions("1.8.201");
        // getRemoteExtension() must be non-null here. A message without a "channel" entry reports
        // the text "null" as its channel.
        parameter.setChannel(message.getRemoteExtension().get("channel")+"");
        parameter.setSendTime(TimeUtils.formatTime(message.getTime()));
        parameter.setClientServerType("1");
        parameter.setRetryType("1");
        // The report is registered in mRxManage, so it is cancelled if the presenter is cleared
        // before the server answers; whatever comes back is discarded.
        mRxManage.add(ObservableTransformerUtil.getInstance()
                .transformer(mModel.checkMessage(parameter), transformer)
                .subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object pageBean) throws Throwable {
                //埋点 不提示错误信息
            }
        }, new ConsumerError() {
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
            }
        }));
    }

    /**
     * 添加拉黑
     * @param friendId
     */
    @Override
    public void addUserBlackListCase(String friendId) {
        // On success the view is told without a payload and loading is not cleared; errors only
        // show the message. delUserBlackListCase below has the same shape with the matching view
        // callback.
        mRxManage.add(ObservableTransformerUtil.getInstance()
                .transformer(mModel.addUserBlackListCase(friendId), transformer)
                .subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object balance) {
                mView.addUserBlackListCase();
            }
        }, new ConsumerError() {
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                mView.showMessage(throwable.msg);
            }
        }));
    }
    /**
     * 移除拉黑
     * @param friendId
     */
    @Override
    public void delUserBlackListCase(String friendId) {
        mRxManage.add(ObservableTransformerUtil.getInstance()
                .transformer(mModel.delUserBlackListCase(friendId), transformer)
                .subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object balance) {
                mView.delUserBlackListCase();
            }
        }, new ConsumerError() {
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                mView.showMessage(throwable.msg);
            }
        }));
    }
    /**
     * 获得钻石储蓄的充值配置项
     */
    @Override
    public void rechargeInfo(){
        // Success passes the recharge options to the view; errors show the message without
        // clearing loading.
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.rechargeInfo(), transformer).subscribe(new Consumer<RechargeListBean>() {
            @Override
            public void accept(RechargeListBean model) throws Throwable {
                mView.rechargeInfo(model);
            }
        }, new ConsumerError() {
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                mView.showMessage(throwable.msg);
            }
        }));
    }

    /**
     * Fire-and-forget: both callbacks are empty, so the server count changes without any view
     * feedback. This method checks mModel first.
     */
    @Override
    public void answerUserCount(String friendId) {
        if (mModel != null) {
            mRxManage.add(ObservableTransformerUtil.getInstance()
                    .transformer(mModel.answerUserCount(friendId), transformer)
                    .subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object balance) {
                }
            }, new ConsumerError() {
                @Override
                public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                }
            }));
        }
    }

    /**
     * Same fire-and-forget shape as answerUserCount, but mModel is used without a null check, so a
     * model must be attached.
     */
    @Override
    public void callUserCount(String friendId) {
        mRxManage.add(ObservableTransformerUtil.getInstance()
                .transformer(mModel.callUserCount(friendId), transformer)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object balance) {
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                    }
                }));
    }

    @Override
    public void iceReport(String userId,String timeAndRecordId,String callType) {
        // timeAndRecordId is passed through unchanged. The view's iceReport callback carries no
        // data, and errors show the message without clearing loading.
        mRxManage.add(ObservableTransformerUtil.getInstance()
                .transformer(mModel.iceReport(userId,timeAndRecordId,callType), transformer)
                .subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object balance) {
                    mView.iceReport();
            }
        }, new ConsumerError() {
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                mView.showMessage(throwable.msg);
            }
        }));
    }

    /**
     * 添加好友
     */
    @Override
    public void addFriendCase(String friendId) {
        // Clears loading on both outcomes, then either notifies the view of the added friend or
        // shows the server's error text.
        mRxManage.add(ObservableTransformerUtil.getInstance()
                .transformer(mModel.addFriendCase(friendId), transformer)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object data) {
                        mView.hideLoading();
                            mView.addFriendCase();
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
     * Shared by every userConnectEnd chain on this presenter. It is set to 1 when a timeout retry
     * starts and goes back to 0 only on a successful answer. Trace: the first call times out, 0
     * becomes 1 and the request is sent again; if that also times out, the count is already 1, so
     * there is no further retry and no message. The count then stays 1, so later timeouts are not
     * retried until some call succeeds.
     */
    int retryCount = 0;//重试次数

    @Override
    public void userConnectEnd(final String msgId,String msgTime) {
        // Returns early on a missing argument or a cleared model or subscription holder, so
        // nothing is sent in those cases. The model is then passed explicitly, and the private
        // overload never reads the field again.
        if (msgId == null || msgTime == null){
            return;
        }
        if (null == mModel){
            return;
        }
        if (null == mRxManage){
            return;
        }
        userConnectEnd(mModel, msgId, msgTime);
    }

    private void userConnectEnd(final ChargeContract.Model model, final String msgId, final String msgTime) {
        // Not kept in mRxManage: the room is destroyed (which clears it) right after a hang-up sends this,
        // and the order must still be closed; the view may be gone when the answer comes.
        ObservableTransformerUtil.getInstance().transformer(model.userConnectEnd(msgId,msgTime), transformer)
                .subscribe(new Consumer<UserConnectOrder>() {
                    @Override
                    public void accept(UserConnectOrder userConnectOrder) throws Throwable {
                        // A success restores the one-retry budget for the next timeout. A null
                        // response gives the view an empty order id.
                        retryCount = 0;
                        String orderId = "";
                        if (userConnectOrder != null){
                            orderId = userConnectOrder.getOrderId();
                        }
                        if (mView != null) {
                            mView.orderId(orderId);
                        }
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                        // Loading is cleared first on every failure. After that, only error text
                        // containing "超时" counts as a timeout; any other failure is shown to the
                        // view instead of retried, and a timeout is never shown.
                        if (mView != null) {
                            mView.hideLoading();
                        }
                        // 超时只重试一次
                        if (throwable.msg.contains("超时")){
                            if (retryCount == 0){
                                retryCount++;
                                // The retry keeps the model it started with, so it still runs after
                                // the room has destroyed this presenter, and adds a new subscription
                                // with the same msgId and msgTime.
                                userConnectEnd(model, msgId, msgTime);
                            }
                        }else if (mView != null){
                            mView.showMessage(throwable.msg);
                        }
                    }
                });
    }

    /**
     * Counts failed userConnectStart attempts. It is only ever incremented, so at most two retries
     * happen over the presenter's whole lifetime. Trace: failures at counts 0 and 1 each resend
     * the request and raise the count to 2; the third failure shows "挂断". From then on, any
     * failure goes straight to that message.
     */
    private int userConnectCount = 0;
    //进入聊天接口
    @Override
    public void userConnectStart(String toUserId, String msgIdClient, String msgOrderType,String isReplyMsg) {
        // With a model, the request goes through mModel.userConnectStart, and a null order
        // response gives the view an empty order id. Without a model it falls back to the direct
        // apiService call below.
        if (mModel != null) {
            mRxManage.add(ObservableTransformerUtil.getInstance()
                    .transformer(mModel.userConnectStart(toUserId, msgIdClient, msgOrderType,isReplyMsg), transformer)
                    .subscribe(new Consumer<UserConnectOrder>() {
                        @Override
                        public void accept(UserConnectOrder userConnectOrder) {
                            String orderId = "";
                            if (userConnectOrder != null) {
                                orderId = userConnectOrder.getOrderId();
                            }
                            mView.orderId(orderId);
                        }
                    }, new ConsumerError() {
                        @Override
                        public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                            if (userConnectCount < 2) {
                                userConnectCount++;
                                userConnectStart(toUserId, msgIdClient, msgOrderType,isReplyMsg);
                            } else {
                                mView.showMessage("挂断");
                            }
                        }
                    }));
        } else {
            // Fallback when no model is attached: toUserId, msgidClient and msgOrderType go as a
            // map in the BaseReqEntity options, and "orderId" is read from the answer, with ""
            // used when it is absent. Retries share userConnectCount and call userConnectStart
            // again, which picks its branch afresh by whether mModel is set.
            BaseReqEntity<Map<String, String>> parameter = new BaseReqEntity<>();
            Map<String, String> map = new HashMap<>();
            map.put("toUserId", toUserId);
            map.put("msgidClient", msgIdClient);
            map.put("msgOrderType", msgOrderType);
            parameter.setOptions(map);
            mRxManage.add(ObservableTransformerUtil.getInstance()
                    .transformer(HttpRetrofit.getInstance().apiService
                            .userConnectStart(parameter), transformer)
                    .subscribe(new Consumer<Map<String, String>>() {
                        @Override
                        public void accept(Map<String, String> pageBean) {
                            mView.orderId(pageBean.get("orderId") == null ? "" : pageBean.get("orderId"));
                        }
                    }, new ConsumerError() {
                        @Override
                        public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                            if (userConnectCount < 2) {
                                userConnectCount++;
                                userConnectStart(toUserId, msgIdClient, msgOrderType,isReplyMsg);
                            } else {
                                mView.showMessage("挂断");
                            }
                        }
                    }));
        }
    }

    @Override
    public void voiceToVideoRequest () {
        // Fire-and-forget: the request is registered in mRxManage but its result and errors are
        // discarded. mModel must be attached.
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.voiceToVideoRequest(), transformer)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Throwable {

                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {

                    }
                }));
    }

    @Override
    public void userWordList() {
        // Casts each emission to UserWordBean for the view. Errors are dropped, so the view gets
        // no callback when the list fails to load.
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.userWordList(), transformer)
                .subscribe(item -> mView.userWordList((UserWordBean) item) , new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {

                    }
                }));
    }

    @Override
    public void womanFirstMessage() {
        mRxManage.add(ObservableTransformerUtil.getInstance()
                .transformer(mModel.womanFirstMessage(), transformer)
                .subscribe(new Consumer<Map<String, String>>() {
                    @Override
                    public void accept(Map<String, String> stringStringMap) throws Throwable {
                        // The view receives true only when "womanFirstMessageVoice" is exactly
                        // "1". TextUtils.equals treats a missing key (null) as unequal, so "0" or
                        // an absent key gives false.
                        mView.womanFirstMessage(TextUtils.equals(stringStringMap.get("womanFirstMessageVoice"),"1"));
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {

                    }
                }));
    }

    @Override
    public void userChatInfo(String msgId) {
        // Returns when no model is attached. The view null check drops answers that arrive after
        // detach, and errors are ignored. userCallInfo below works the same way for
        // UserCallInfoBean.
        if (mModel == null) {
            return;
        }
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.userChatInfo(msgId), transformer)
                .subscribe(model -> {
                    if (mView != null) {
                        mView.userChatInfo((UserChatInfoBean) model);
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {

                    }
                }));
    }

    @Override
    public void removeUserViolationChat() {
        // Success notifies the view without data, and errors show the server's message. mModel
        // must be attached.
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.removeUserViolationChat(), transformer)
                .subscribe(item -> mView.removeUserViolationChat(), new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                        mView.showMessage(throwable.msg);
                    }
                }));
    }

    @Override
    public void checkRewardWoman(String userId) {

    }

    @Override
    public void checkRewardMan(String userId) {

    }

    @Override
    public void userCallInfo(String msgId) {
        if (mModel == null) {
            return;
        }
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.userCallInfo(msgId), transformer)
                .subscribe(model -> {
                    if (mView != null) {
                        mView.userCallInfo((UserCallInfoBean) model);
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {

                    }
                }));
    }

    @Override
    public void userAllowDialing(String userId) {
        // The result is cast to FemaleCallRuleBean for the view; only the error path clears
        // loading before showing the message.
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.userAllowDialing(userId), transformer)
                .subscribe(item -> mView.userAllowDialing((FemaleCallRuleBean) item), new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                        mView.hideLoading();
                        mView.showMessage(throwable.msg);
                    }
                }));
    }

    @Override
    public void userApproveListCase() {
        if (mModel == null) {
            return;
        }
        // On success the list goes to the view without clearing loading; errors clear it and show
        // the message.
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.userApproveListCase(), transformer).subscribe(new Consumer<MineVerBean>() {
            @Override
            public void accept(MineVerBean mineVerBean) {
                mView.userApproveListCase(mineVerBean);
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
    public void userCallStatusSubmit(String msgId, long time) {
        if (mModel == null) {
            return;
        }
        // Success is ignored. Only a failure reaches the view, and only while one is attached;
        // time is forwarded to the model as given.
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.userCallStatusSubmit(msgId, time), transformer).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object data) {
            }
        }, new ConsumerError() {
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                if (mView != null) {
                    mView.showMessage(throwable.msg);
                }
            }
        }));
    }

    @Override
    public void videoScreenshot(String userId, String imgUrl, String msgId, String type) {
        // Needs mModel but not mView: both callbacks check the view, so a screenshot report that
        // finishes after detach is silently dropped.
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.videoScreenshot(userId, imgUrl, msgId, type), transformer).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object data) {
                if (mView != null) {
                    mView.videoScreenshotSuccess();
                }
            }
        }, new ConsumerError() {
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                if (mView != null) {
                    mView.showMessage(throwable.msg);
                }
            }
        }));
    }

    @Override
    public void queryUserTotal(String userId) {
        // Returns when no model is attached; otherwise the result is cast to ChargeFemaleBean for
        // the view.
        if (mModel == null) {
            return;
        }
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.queryUserTotal(userId), transformer)
                .subscribe(model -> {
                    if (mView != null) {
                        mView.queryUserTotal((ChargeFemaleBean) model);
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                        mView.showMessage(throwable.msg);
                    }
                }));
    }

    @Override
    public void userGuardOrder(String userId, String orderId,IMMessage iMMessage,int position) {
        if (mModel == null) {
            return;
        }
        // On success the view gets a fixed label and code 2, together with the same IMMessage and
        // list position that were passed in. userGuardRefuse below does the same with its own
        // label and code 1.
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.userGuardOrder(userId, orderId), transformer)
                .subscribe(model -> {
                    if (mView != null) {
                        mView.guardState("同意守护邀请",2,iMMessage,position);
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                        if (mView != null) {
                            mView.showMessage(throwable.msg);
                        }
                    }
                }));
    }

    @Override
    public void userGuardRefuse(String userId, String msgId,IMMessage iMMessage,int position) {
        if (mModel == null) {
            return;
        }
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.userGuardRefuse(userId, msgId), transformer)
                .subscribe(model -> {
                    if (mView != null) {
                        mView.guardState("已拒绝守护邀请",1,iMMessage,position);
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                        if (mView != null) {
                            mView.showMessage(throwable.msg);
                        }
                    }
                }));
    }

    @Override
    public void evaluateOrderCase(String orderId, String msgIdClient, String evaluateItems, String evaluateType, String score) {
        // Builds the rating request straight for apiService, bypassing mModel, with the keys
        // orderId, msgidClient, evaluateItems, evaluateType and score. The subscription is not
        // added to mRxManage, so clearing the presenter does not cancel it. Success is ignored,
        // and a failure only clears loading.
        BaseReqEntity<Map<String, String>> parameter = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("msgidClient", msgIdClient);
        map.put("evaluateItems", evaluateItems);
        map.put("evaluateType", evaluateType);
        map.put("score", score);
        parameter.setOptions(map);
        ObservableTransformerUtil.getInstance()
                .transformer(HttpRetrofit.getInstance().apiService
                        .evaluateOrderCase(parameter), transformer)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object pageBean) {
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void giveGift(String friendId, String giftId, String packageId, GiftBean.GiftListBean giftListBean) {
        if (mModel == null) {
            return;
        }
        // On success it clears loading and records the gift price as an earning with type "4". It
        // then copies the server's userFriendId onto the caller's giftListBean and passes that
        // same object, with the intimate value as text, to the view. giftListBean must be
        // non-null.
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.giveGift(friendId, giftId, packageId), transformer)
                .subscribe((Consumer<GiftBoxBean>) pageBean -> {
                mView.hideLoading();
                AppUtils.userRechargeEarning(friendId,"4",giftListBean.getPrice()+"");
                giftListBean.setUserFriendId(pageBean.getUserFriendId());
                mView.giveGift(giftListBean,pageBean.getIntimate()+"");
            }, new ConsumerError() {
                @Override
                public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                    mView.hideLoading();
                    mView.showMessage(throwable.msg);
                }
            }));
    }

    /**
     * This variant is outside the contract and sends results to a ChatRoomActivity instead of
     * mView. giftListBean may be null here; then no earning is recorded and null is passed on. The
     * response must hold at least one random gift result, because only the first is forwarded.
     */
    public void giveGift(String friendId, String giftId, String packageId, GiftBean.GiftListBean giftListBean,ChatRoomActivity activity) {
        if (mModel == null) {
            return;
        }
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.giveGift(friendId, giftId, packageId), transformer)
                .subscribe((Consumer<GiftBoxBean>) pageBean -> {
                    mView.hideLoading();
                    if (giftListBean != null){
                        AppUtils.userRechargeEarning(friendId,"4",giftListBean.getPrice()+"");
                    }
                    activity.giveGift(pageBean.getRandomGiftResults().get(0),pageBean.getIntimate()+"",giftListBean);
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                        mView.hideLoading();
                        mView.showMessage(throwable.msg);
                    }
                }));
    }

    /**
     * Same as the ChatRoomActivity variant but for a RoomVp. Here giftListBean is dereferenced
     * without a null check, so it must be non-null, and again only the first random gift result is
     * forwarded.
     */
    public void giveGift(String friendId, String giftId, String packageId, GiftBean.GiftListBean giftListBean,RoomVp activity) {
        if (mModel == null) {
            return;
        }
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.giveGift(friendId, giftId, packageId), transformer)
                .subscribe((Consumer<GiftBoxBean>) pageBean -> {
                    mView.hideLoading();
                    AppUtils.userRechargeEarning(friendId,"4",giftListBean.getPrice()+"");
                    activity.giveGift(pageBean.getRandomGiftResults().get(0),pageBean.getIntimate()+"",giftListBean);
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                        mView.hideLoading();
                        mView.showMessage(throwable.msg);
                    }
                }));
    }

    @Override
    public void giftList(String giftType) {
        if (mModel == null) {
            return;
        }
        // giftType is passed back to the view with the list, and both branches return early when
        // the view is gone.
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.giftList(giftType), transformer).subscribe(new Consumer<GiftBean>() {
            @Override
            public void accept(GiftBean pageBean) {
                if (mView == null) {
                    return;
                }
                mView.hideLoading();
                mView.giftList(pageBean, giftType);
            }
        }, new ConsumerError() {
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                if (mView == null) {
                    return ;
                }
                mView.hideLoading();
                mView.showMessage(throwable.msg);
            }
        }));
    }

    @Override
    public void greetCount() {
        // Fire-and-forget. It returns when either the model or the subscription holder is missing,
        // and the answer map and errors are discarded.
        if (mModel == null || mRxManage == null) {
            return;
        }
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.greetCount(), transformer).subscribe(new Consumer<Map<String, String>>() {
            @Override
            public void accept(Map<String, String> map) throws Throwable {
            }
        }, new ConsumerError() {
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
            }
        }));
    }

    @Override
    public void userImgsCase(String userId) {
        // Clears loading on both outcomes; mModel must be attached.
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.userImgsCase(userId), transformer).subscribe(new Consumer<PictureListBean>() {
            @Override
            public void accept(PictureListBean evaluateItemBean) {
                mView.hideLoading();
                mView.userImgsCase(evaluateItemBean);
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
    public void evaluateItemCase() {
        if (mModel == null || mRxManage == null) {
            return;
        }
        // Guards the model and the subscription holder. Success passes the rating items without
        // clearing loading; errors clear it and show the message.
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.evaluateItemCase(), transformer).subscribe(new Consumer<EvaluateItemBean>() {
            @Override
            public void accept(EvaluateItemBean evaluateItemBean) {
                mView.evaluateItemCase(evaluateItemBean);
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
    public void voiceToVideoConnect(String toUserId, String msgType, String voiceMsgidClient, String videoMsgidClient) {
        // With a model, the observable is subscribed without ObservableTransformerUtil, so
        // callback threads depend on the model. Without one, it falls back to
        // apiService.voiceToVideoConnectV2 with the four arguments in a map plus a msgTime key.
        // Both paths give the view the order id, "" for a null response, and drop errors.
        if (mModel != null) {
            mRxManage.add(mModel.voiceToVideoConnect(toUserId,msgType,voiceMsgidClient,videoMsgidClient).subscribe(new Consumer<UserConnectOrder>() {
                @Override
                public void accept(UserConnectOrder userConnectOrder) throws Throwable {
                    String orderId = "";
                    if (userConnectOrder != null){
                        orderId = userConnectOrder.getOrderId();
                    }
                    mView.orderId(orderId);
                }
            }, new ConsumerError() {
                @Override
                public void onError(HttpExceptionHandle.ResponseThrowable throwable) {

                }
            }));
        }else {
            BaseReqEntity<Map<String, String>> parameter = new BaseReqEntity<>();
            Map<String, String> map = new HashMap<>();
            map.put("toUserId", toUserId);
            map.put("msgType", msgType);
            map.put("voiceMsgidClient", voiceMsgidClient);
            map.put("videoMsgidClient", videoMsgidClient);
            map.put("msgTime", "");
            parameter.setOptions(map);
            mRxManage.add(ObservableTransformerUtil.getInstance()
                    .transformer(HttpRetrofit.getInstance().apiService
                            .voiceToVideoConnectV2(parameter), transformer)
                    .subscribe(new Consumer<UserConnectOrder>() {
                        @Override
                        public void accept(UserConnectOrder pageBean) {
                            String orderId = "";
                            if (pageBean != null){
                                orderId = pageBean.getOrderId();
                            }
                            mView.orderId(orderId);
                        }
                    }, new ConsumerError() {
                        @Override
                        public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                        }
                    }));
        }



    }

    @Override
    public void uploadFiles(List<UpPictureBean<Integer>> mData) {
        // The listener reports only the first uploaded item's remoteUrl; if the success list is
        // empty, it just clears loading. Upload errors clear loading without any message.
        OSSUtils.OnUploadListener onUploadListener = new OSSUtils.OnUploadListener<Integer>(){

            @Override
            public void onAllUploadSuccess(List<String> netUrls, List<UpPictureBean<Integer>> up) {
                if (null == mView){
                    return;
                }
                mView.hideLoading();
                if (up.size()>0){
                    UpPictureBean<Integer> item = up.get(0);
                    mView.uploadFilesSuccess(item.remoteUrl);
                }
            }

            @Override
            public void onUploadError() {
                if (null == mView){
                    return;
                }
                mView.hideLoading();
            }
        };
        // The listener is registered on the OSSUtils instance before the input check, so it is
        // added even when nothing is uploaded. A null or empty list skips uploading and reports an
        // empty URL to the view right away.
        OSSUtils utils = OSSUtils.getInstance().addOnUploadListener(onUploadListener);
        if (mData == null || mData.size() == 0) {
            if (null == mView){
                return;
            }
            mView.hideLoading();
            mView.uploadFilesSuccess("");
            return;
        }
        // Starts the upload with the "image" type. Results arrive later through the listener above
        // rather than through mRxManage, which is why both listener callbacks check mView first.
        utils.uploadFiles(mData, "image");

    }

}
