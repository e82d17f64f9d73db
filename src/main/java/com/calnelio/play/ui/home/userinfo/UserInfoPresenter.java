/*
 * Connects a user-profile view to its model. Each public method starts one request through mModel,
 * passes it through the shared transformer via ObservableTransformerUtil, and adds the
 * subscription to mRxManage. Successful results go to the matching mView callback, and most
 * failures show throwable.msg through showMessage. Every callback that calls mView checks it for
 * null first, so a result is dropped when no view is attached. A few calls also write to MMKV or
 * read the local database. The five-argument giftList chains into the seven-argument giveGift, and
 * the four-argument giveGift also sends a gift message over IM after the server accepts the gift.
 */
package com.calnelio.play.ui.home.userinfo;

import callback.MessageSendCallback;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.calnelio.play.AppContext;
import com.calnelio.play.Constants;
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
import com.calnelio.play.common.db.DaoProvider;
import com.calnelio.play.common.db.entity.UserInfoDayFirstEntity;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.LogKit;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.common.utils.TimeUtils;
import com.calnelio.play.common.widget.ObservableTransformerUtil;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;
import com.calnelio.play.ui.home.bean.WxGiftBean;
import com.calnelio.play.ui.home.bean.WxInfoBean;
import com.calnelio.play.ui.msg.NimMsgServiceKit;
import com.calnelio.play.ui.msg.im.detail.gift.GiftAttachment;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import toast.ToastKit;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Extends the contract's Presenter, which supplies the mModel, mView, mRxManage and transformer
 * members used by every method here, plus the createResponseData helper used when caching user
 * info.
 */
public class UserInfoPresenter extends UserInfoContract.Presenter {


    /**
     * The model result is untyped and is cast to a string map. Its "text" entry goes to the view
     * together with the type the caller passed in. If the server omits "text", Map.get yields null
     * and addLike receives a null message.
     */
    @Override
    public void addLike(String userId, String type) {
        // With no model attached the call does nothing: no loading change, no message. The same
        // early return appears in several methods below.
        if (mModel == null) {
            return;
        }
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.addLike(userId, type), transformer)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object response) {
                        if (mView != null) {
                            Map<String, String> map = (Map<String, String>) response;
                            String message = map.get("text");
                            mView.addLike(type, message);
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

    /**
     * Only success is reported to the view; the response body is ignored. A failure shows the
     * server message and leaves the view's state unchanged.
     */
    @Override
    public void addUserBlackListCase(String userId) {
        if (mModel == null) {
            return;
        }
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.addUserBlackListCase(userId), transformer)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        if (mView != null) {
                            mView.addUserBlackListCase();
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

    /**
     * Unlike addLike, the failure path also hides the loading indicator before showing the
     * message. The success path leaves the loading indicator alone and only hands the rule bean to
     * the view.
     */
    @Override
    public void astrictSysConfigCase() {
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.astrictSysConfigCase(), transformer)
                .subscribe(new Consumer<IntimateRuleBean>() {
                    @Override
                    public void accept(IntimateRuleBean o) {
                        if (mView != null) {
                            mView.astrictSysConfigCase(o);
                        }
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                        if (mView != null) {
                            mView.hideLoading();
                            mView.showMessage(throwable.msg);
                        }
                    }
                }));
    }

    /**
     * Fetches balance and charge data for userId. Loading is hidden on both outcomes, and the
     * result may also update a cached switch before the view sees it.
     */
    @Override
    public void diamondAndCharge(String userId) {
        if (mModel == null) {
            return;
        }
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.diamondAndCharge(userId), transformer)
                .subscribe(new Consumer<ChatRoomBalanceBean>() {
                    @Override
                    public void accept(ChatRoomBalanceBean o) {
                        // For users who are not female, the recharge switch is cached under
                        // "recharge_switch" before the view is updated. A null or empty
                        // rechargeSwitch stores SWITCH_CLOSE and any other value stores
                        // SWITCH_OPEN; for example "0" is non-empty and stores SWITCH_OPEN. A null
                        // bean skips the cache but is still passed to the view.
                        if (!AppUtils.isFemale()) {
                            if (o != null) {
                                MMKVUtils.saveString("recharge_switch",
                                        TextUtils.isEmpty(o.rechargeSwitch) ? Constants.SWITCH_CLOSE : Constants.SWITCH_OPEN);
                            }
                        }
                        if (mView != null) {
                            mView.hideLoading();
                            mView.diamondAndCharge(o);
                        }
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                        if (mView != null) {
                            mView.hideLoading();
                            mView.showMessage(throwable.msg);
                        }
                    }
                }));
    }

    /**
     * Success hands the unlock-gift bean to the view unchanged, and failure only shows the
     * message.
     */
    @Override
    public void getWxUnlockGift() {
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.getWxUnlockGift(), transformer)
                .subscribe(new Consumer<WxGiftBean>() {
                    @Override
                    public void accept(WxGiftBean wxGiftBean) {
                        if (mView != null) {
                            mView.getWxUnlockGift(wxGiftBean);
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

    /**
     * Loads the gift catalogue for giftType and passes the same giftType back with the bean, so
     * the view can match the result to the request when more than one type is loaded.
     */
    public void giftList(String giftType) {
        if (mModel == null) {
            return;
        }
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.giftList(giftType), transformer)
                .subscribe(new Consumer<GiftBean>() {
                    @Override
                    public void accept(GiftBean giftBean) {
                        if (mView != null) {
                            mView.hideLoading();
                            mView.giftList(giftBean,giftType);
                        }
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                        if (mView != null) {
                            mView.hideLoading();
                            mView.showMessage(throwable.msg);
                        }
                    }
                }));
    }

    /**
     * Sends a gift tied to a dynamic. The position and view arguments are never sent to the
     * server. They are handed back to the view on success, or on the removed-dynamic error, so it
     * can update the right item.
     */
    public void giveGift(String toUserId, String type, String giftId, GiftBean.GiftListBean giftListBean, String dynamicId, int position, View view) {
        if (mModel == null) {
            return;
        }
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.giveGift(toUserId, type, giftId, dynamicId), transformer)
                .subscribe(new Consumer<Map<String, String>>() {
                    @Override
                    public void accept(Map<String, String> giftBean) {
                        if (mView != null) {
                            mView.hideLoading();
                            mView.giveGift(position, view);
                        }
                        // Reports the gift through AppUtils.userRechargeEarning with the fixed
                        // category "4" and the price turned into a string by concatenation; a
                        // price of 10 becomes "10". This runs even when no view is attached, and
                        // giftListBean must be non-null or accept throws.
                        AppUtils.userRechargeEarning(toUserId, "4", "" + giftListBean.getPrice());
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                        if (mView != null) {
                            mView.hideLoading();
                            // Error code 22000 gets its own path. The view receives a fixed
                            // message and the item position through dynamicDetailsError instead of
                            // the server text. Any other code falls back to showMessage.
                            if (throwable.code == 22000) {
                                mView.dynamicDetailsError("当前动态被删除", position);
                            } else {
                                mView.showMessage(throwable.msg);
                            }
                        }
                    }
                }));
    }

    /**
     * Success carries no data the presenter uses; the view only learns through
     * inviteSettingWxCallBack that the request went through.
     */
    @Override
    public void inviteSettingWx(String dstuid) {
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.inviteSettingWx(dstuid), transformer)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) {
                        if (mView != null) {
                            mView.inviteSettingWxCallBack();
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


    /**
     * Nothing is loaded when the view starts. Every request here runs only when the view calls the
     * matching method.
     */
    @Override
    public void onStartView() {

    }

    /**
     * Calls the model's OpenWx as named and reads "wechatNo" from the raw HashMap. If the key is
     * absent the view is not called at all. If the key is present with a null value,
     * unlockWxSuccess receives null.
     */
    @Override
    public void openWx(String userId, String type) {
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.OpenWx(userId, type), transformer)
                .subscribe(new Consumer<HashMap>() {
                    @Override
                    public void accept(HashMap map) {
                        if (mView != null && map.containsKey("wechatNo")) {
                            String wechatNo = (String) map.get("wechatNo");
                            mView.unlockWxSuccess(wechatNo);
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

    /**
     * Passes the other user's profile bean to the view as it arrives. Failures show the message
     * without touching loading.
     */
    @Override
    public void otherUserInfoCase(String userId) {
        if (mModel == null) {
            return;
        }
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.otherUserInfoCase(userId), transformer)
                .subscribe(new Consumer<OtherUserInfoBean>() {
                    @Override
                    public void accept(OtherUserInfoBean otherUserInfoBean) {
                        if (mView != null) {
                            mView.otherUserInfoCase(otherUserInfoBean);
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

    /**
     * Before asking for a greeting, looks up the local record for the pair of the current user and
     * userId. The request is skipped only when that record's time equals today's date.
     */
    @Override
    public void queryUserGreet(String userId) {
        UserInfoDayFirstEntity entityByUserId = DaoProvider.getUserInfoDayFirstDao().getEntityByUserId(AppContext.getInstance().getCurrentUserId(), userId);
        if (entityByUserId != null) {
            // Today is formatted as yyyy-MM-dd and compared to the stored string exactly. A record
            // written earlier today matches and returns. A record from an earlier day, or one
            // stored in another format, falls through to the network request. This method only
            // reads the record and never writes it.
            String curTimeString = TimeUtils.getCurTimeString(new SimpleDateFormat("yyyy-MM-dd"));
            if (TextUtils.equals(entityByUserId.time, curTimeString)) {
                return;
            }
        }
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.queryUserGreet(userId), transformer)
                .subscribe(new Consumer<UserGreetBean>() {
                    @Override
                    public void accept(UserGreetBean userGreetBean) {
                        if (mView != null) {
                            mView.queryUserGreet(userGreetBean);
                        }
                    }
                }, new ConsumerError() {
                    // Failures are only logged; the view receives neither a message nor a loading
                    // change.
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                        LogKit.i(throwable.msg);
                    }
                }));
    }

    /**
     * Delegates straight to the private network call; there is no cached path here.
     */
    @Override
    public void queryUserInfo(String userId) {
        queryUserInfoNet(userId);
    }

    /**
     * On success the bean is serialised to JSON, wrapped by createResponseData, serialised again
     * and saved under "query_user_info". The view is updated afterwards, so the cache is written
     * even when no view is attached.
     */
    private void queryUserInfoNet(String userId) {
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.queryUserInfo(userId), transformer)
                .subscribe(new Consumer<QueryUserInfoBean>() {
                    @Override
                    public void accept(QueryUserInfoBean queryUserInfoBean) {
                        MMKVUtils.saveString("query_user_info", GsonUtils.toJson(createResponseData(GsonUtils.toJson(queryUserInfoBean))));
                        if (mView != null) {
                            mView.queryUserInfo(queryUserInfoBean);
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

    /**
     * Loading is hidden on both outcomes. Errors go to queryUserInfoChatError instead of
     * showMessage, so the view decides how to present a failed chat lookup.
     */
    @Override
    public void queryUserInfoChat(String userId, String sex) {
        if (mModel == null) {
            return;
        }
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.queryUserInfoChat(userId, sex), transformer)
                .subscribe(new Consumer<ChatMsgInfoBean>() {
                    @Override
                    public void accept(ChatMsgInfoBean chatMsgInfoBean) {
                        if (mView != null) {
                            mView.hideLoading();
                            mView.queryUserInfoChat(chatMsgInfoBean);
                        }
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                        if (mView != null) {
                            mView.hideLoading();
                            mView.queryUserInfoChatError(throwable.msg);
                        }
                    }
                }));
    }

    /**
     * Passes the totals bean to the view. Failures show the message and do not change loading.
     */
    @Override
    public void queryUserTotal(String userId) {
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.queryUserTotal(userId), transformer)
                .subscribe(new Consumer<ChargeFemaleBean>() {
                    @Override
                    public void accept(ChargeFemaleBean queryUserTotalBean) {
                        if (mView != null) {
                            mView.queryUserTotal(queryUserTotalBean);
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

    /**
     * Passes the stored WeChat info of the current user to queryWxInfoCallBack; no user id is
     * needed.
     */
    @Override
    public void queryUserWx() {
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.queryUserWx(), transformer)
                .subscribe(new Consumer<WxInfoBean>() {
                    @Override
                    public void accept(WxInfoBean wxInfoBean) {
                        if (mView != null) {
                            mView.queryWxInfoCallBack(wxInfoBean);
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

    /**
     * Loads the recharge options and hands the list bean to the view as received.
     */
    @Override
    public void rechargeInfo() {
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.rechargeInfo(), transformer)
                .subscribe(new Consumer<RechargeListBean>() {
                    @Override
                    public void accept(RechargeListBean bean) {
                        if (mView != null) {
                            mView.rechargeInfo(bean);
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

    /**
     * Loading is hidden only on failure. On success the view just receives the call-rule bean.
     */
    @Override
    public void userAllowDialing(String userId) {
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.userAllowDialing(userId), transformer)
                .subscribe(new Consumer<FemaleCallRuleBean>() {
                    @Override
                    public void accept(FemaleCallRuleBean notCallBean) throws Throwable {
                        if (mView != null) {
                            mView.userAllowDialing(notCallBean);
                        }
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                        if (mView != null) {
                            mView.hideLoading();
                            mView.showMessage(throwable.msg);
                        }
                    }
                }));
    }

    /**
     * start and rows go to the model unchanged; this presenter keeps no paging state of its own.
     * Loading is hidden on both outcomes.
     */
    @Override
    public void userDynamicListCase(int start, int rows, String userId) {
        if (mModel == null) {
            return;
        }
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.userDynamicListCase(start, rows, userId), transformer)
                .subscribe(new Consumer<OtherDynamicListBean>() {
                    @Override
                    public void accept(OtherDynamicListBean otherDynamicListBean) {
                        if (mView != null) {
                            mView.hideLoading();
                            mView.userDynamicListCase(otherDynamicListBean);
                        }
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                        if (mView != null) {
                            mView.hideLoading();
                            mView.showMessage(throwable.msg);
                        }
                    }
                }));
    }


    /**
     * Reports a visit to userId. Success notifies the view without data.
     */
    @Override
    public void visitCase(String userId) {
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.visitCase(userId), transformer)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) {
                        if (mView != null) {
                            mView.visitCase();
                        }
                    }
                }, new ConsumerError() {
                    // Errors are swallowed entirely, so a failed visit report is invisible to the
                    // user and the view.
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                    }
                }));
    }

    /**
     * Sends the first gift of a type's catalogue on a dynamic. It fetches the catalogue, picks the
     * first entry, then calls the seven-argument giveGift with the fixed type "1".
     */
    public void giftList(String type,String toUserId, String dynamicId, int position, View view) {
        // Returns at once when the "isCustomerService" flag is stored as true in MMKV. The flag
        // defaults to false when unset, so normal users continue.
        if(MMKVUtils.getBoolean("isCustomerService",false)){
            return;
        }
        if (mModel == null) {
            return;
        }
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.giftList(type), transformer)
                .subscribe(new Consumer<GiftBean>() {
                    @Override
                    public void accept(GiftBean giftBean) {
                        if (mView != null) {
                            mView.hideLoading();
                        }
                        // A null or empty gift list ends the chain quietly after loading is
                        // hidden. No gift is sent and no message is shown.
                        if (giftBean.getGiftList() == null || giftBean.getGiftList().size() == 0) {
                            return;
                        }
                        // For a catalogue of [A, B], A's id and bean are sent, and the outer
                        // position and view pass through unchanged. The nested call adds its own
                        // subscription to mRxManage and checks mModel again.
                        giveGift(toUserId, "1", giftBean.getGiftList().get(0).getId(), giftBean.getGiftList().get(0), dynamicId, position, view);
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                        if (mView != null) {
                            mView.hideLoading();
                            mView.showMessage(throwable.msg);
                        }
                    }
                }));
    }

    /**
     * Gives a gift outside any dynamic. After the server accepts it, the gift is reported as
     * earnings and mirrored into the chat as a custom peer-to-peer IM message to toUserId.
     */
    public void giveGift(String toUserId, String type, String giftId, GiftBean.GiftListBean giftListBean) {
        if (mModel == null) {
            return;
        }
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.giveGift(toUserId, type, giftId), transformer)
                .subscribe(new Consumer<GiftBoxBean>() {
                    @Override
                    public void accept(GiftBoxBean giftBoxBean) {
                        if (mView != null) {
                            mView.hideLoading();
                        }
                        AppUtils.userRechargeEarning(toUserId, "4", "" + giftListBean.getPrice());

                        //创建礼物IM消息
                        GiftAttachment giftAttachment = new GiftAttachment();
                        // The attachment carries the whole bean plus two fields copied from it:
                        // the SVGA url as the image and the name as the title.
                        giftAttachment.setGiftListBean(giftListBean);
                        giftAttachment.setGiftImg(giftListBean.getSvgaUrl());
                        giftAttachment.setGiftTitle(giftListBean.getName());
                        IMMessage message = MessageBuilder.createCustomMessage(toUserId, SessionTypeEnum.P2P, giftAttachment);
                        // The intimacy value returned by the gift call is put into the message's
                        // remote extension under "intimate". It has to be set before sendMessage
                        // so that it travels with the message.
                        Map<String, Object> payload = new HashMap<>();
                        payload.put("intimate", giftBoxBean.getIntimate());
                        message.setRemoteExtension(payload);
                        // The view is told the gift went through before the IM send completes, so
                        // a later IM failure does not undo the view update.
                        if (mView != null) {
                            mView.giveGift();
                        }
                        // The false flag is passed to NimMsgServiceKit.sendMessage unchanged.
                        // Failure code 7101 and failure code 408 each show a fixed toast. Any
                        // other code, an exception or success does nothing further.
                        NimMsgServiceKit.sendMessage(message, false, new MessageSendCallback() {
                            @Override
                            public void onFailed(int i) {
                                if (i == 7101) {
                                    ToastKit.show("礼物已发送，等待对方回应～");
                                } else if (i == 408) {
                                    ToastKit.show("请求超时");
                                }
                            }

                            @Override
                            public void onException(Throwable throwable) {
                            }

                            @Override
                            public void onSuccess() {
                            }
                        });
                    }
                }, new ConsumerError() {
                    // This error path covers only the server gift call. In that case no IM message
                    // is built or sent, and the view hides loading and shows the server message.
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                        if (mView != null) {
                            mView.hideLoading();
                            mView.showMessage(throwable.msg);
                        }
                    }
                }));
    }

}
