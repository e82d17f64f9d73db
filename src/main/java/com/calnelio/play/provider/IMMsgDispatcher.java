package com.calnelio.play.provider;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.calnelio.arch.app.base.ActivityStackManager;
import com.calnelio.component.base.ComponentActivityManager;
import com.calnelio.play.AppContext;
import com.calnelio.play.Constants;
import com.calnelio.play.R;
import com.calnelio.play.common.GuardMsgEvent;
import com.calnelio.play.common.InteractEvent;
import com.calnelio.play.common.YidunAntiSpamEvent;
import com.calnelio.play.common.audio.AVChatSoundPlayer;
import com.calnelio.play.common.bean.AnimalMsgBean;
import com.calnelio.play.common.bean.BaseServerPushBean;
import com.calnelio.play.common.bean.CheckUserMessageEntity;
import com.calnelio.play.common.bean.DiamondBean;
import com.calnelio.play.common.bean.FriendMsgBean;
import com.calnelio.play.common.bean.FriendPostIdBean;
import com.calnelio.play.common.bean.GiftEnterMsgBean;
import com.calnelio.play.common.bean.GuardNotify;
import com.calnelio.play.common.bean.LikeChangeBean;
import com.calnelio.play.common.bean.NoBalanceMsgBean;
import com.calnelio.play.common.bean.OneKeyRemoveBean;
import com.calnelio.play.common.bean.OneKeyVoiceMsgBean;
import com.calnelio.play.common.bean.PopupGiftBean;
import com.calnelio.play.common.bean.SnapshotBean;
import com.calnelio.play.common.bean.TypeLimitMessageBean;
import com.calnelio.play.common.bean.UpdateUserInfoBean;
import com.calnelio.play.common.db.DaoProvider;
import com.calnelio.play.common.eventbus.EventMainExit;
import com.calnelio.play.common.glide.GlideImageLoader;
import com.calnelio.play.common.rx.RxBus;
import com.calnelio.play.common.umeng_event.UmengEvent;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.ContextChecker;
import com.calnelio.play.common.utils.DensityUtil;
import com.calnelio.play.common.utils.LogKit;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.common.utils.NimKits;
import com.calnelio.play.common.utils.QiYuUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.calnelio.play.common.utils.StringUtils;
import com.calnelio.play.common.utils.SwitchHelper;
import com.calnelio.play.common.utils.TimeUtils;
import com.calnelio.play.common.utils.VibrateKits;
import com.calnelio.play.http.request.ChatRoomRequest;
import com.calnelio.play.pop.PopNewMsg;
import com.calnelio.play.ui.home.onekey.OneKeyVoiceActivity;
import com.calnelio.play.ui.home.userinfo.UserInfoActivity;
import com.calnelio.play.ui.login.LoginTelCodeActivity;
import com.calnelio.play.ui.mine.recharge.RechargeActivity;
import com.calnelio.play.ui.mine.web.WeChatPayWebActivity;
import com.calnelio.play.ui.mine.web.WebViewActivity;
import com.calnelio.play.ui.msg.im.detail.ChatRoomActivity;
import com.calnelio.play.ui.msg.im.detail.gift.GuardAttachment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.tencent.mmkv.MMKV;

import unread.UnreadManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import screen.ScreenKit;

import toolkit.MessageJsonKit;
import toast.ToastKit;

import org.greenrobot.eventbus.EventBus;

import eventbus.EventBusHelper;

import im.ImLoginKit;

/**
 * <pre>
 *     desc   :  在线消息处理器
 * </pre>
 */
public class IMMsgDispatcher {

    private static IMMsgDispatcher instance;
    private PopNewMsg mPopNewMsg;

    public static IMMsgDispatcher get() {
        if (instance == null)
            instance = new IMMsgDispatcher();
        return instance;
    }

    private IMMsgDispatcher() {
        registerObservers(false);
        registerObservers(true);
    }

    /**
     * 在线状态Observer
     */
    private Observer<StatusCode> onlineState = status -> {
        if (status.wontAutoLogin()) {
            if (status == StatusCode.FORBIDDEN) {
                EventMainExit eventMainExit = new EventMainExit("该账号已被封!\n如有疑问请联系在线客服进行咨询\n", 3);
                EventBus.getDefault().post(eventMainExit);
            } else if (status == StatusCode.KICKOUT || status == StatusCode.KICK_BY_OTHER_CLIENT) {
                EventMainExit eventMainExit = new EventMainExit("账号已在其他设备登录", 2);
                EventBus.getDefault().post(eventMainExit);
            }

        } else if (status.shouldReLogin()) {
            try {
                String mobile = MMKVUtils.getUserAccount();
                String mobileToken = MMKVUtils.getUserToken();
                if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(mobileToken)) {
                    return;
                }
                ImLoginKit.getInstance().login(AppContext._context, mobile, mobileToken, () -> {
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            status.getValue();
            StatusCode.LOGINED.getValue();
        }


    };

    // 自定义消息
    private Observer<CustomNotification> commandObserver = this::handleCustomMessage;

    /**
     * 处理自定义消息
     */
    private void handleCustomMessage(CustomNotification customNotification) {
        LogKit.i("handleCustomMessage CustomNotification:%s", GsonUtils.toJson(customNotification));
        Map content = new Gson().fromJson(customNotification.getContent(), Map.class);
        if (content == null)
            return;
        String type = (String) content.get("type");
        if (type == null)
            return;
        //type=3：钱包推送；type=2：语音视频推送；type=4：连麦余额不足推送
        switch (type) {
            case "2":
                LogKit.i("oneKeyMessage: %s", customNotification.getContent());
                LogKit.i("oneKeyMessage: %s", new Gson().toJson(customNotification));
                OneKeyVoiceMsgBean oneKeyVoiceMsgBean = new Gson().fromJson(customNotification.getContent(), OneKeyVoiceMsgBean.class);
                RxBus.getInstance().post(oneKeyVoiceMsgBean);
                AppUtils.umengEventObject(AppContext.context(), UmengEvent.EVEN_ALLOCATION_SPONSOR_ROB_SHOW);
                //视频抢单铃
                if (SwitchHelper.isVideoSnatchRingtone()) {
                    AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.VIDEO_SNATCH);
                }
                break;
            case "3":
                LogKit.i("-----handleCustomMessage 余额变动-----");
                DiamondBean diamondBean = new Gson().fromJson(customNotification.getContent(), DiamondBean.class);
                if (diamondBean != null && diamondBean.getData() != null) {
                    AppUtils.refreshBalance(diamondBean.getData().getDiamond(), "handleCustomMessage");
                    if (TextUtils.equals("1", diamondBean.getData().getIsFirstRecharge())) {
                        MMKVUtils.saveBoolean("isFirstRecharge", true);
                    }
                    if (ActivityStackManager.getInstance().peek() instanceof RechargeActivity || ActivityStackManager.getInstance().peek() instanceof WeChatPayWebActivity) {
                        Constants.RECHARGE_BALANCE_CHANGE = false;
                    }
                    if (TextUtils.equals(diamondBean.getData().getType(), "1") && ActivityStackManager.getInstance().peek() != null) {
                        ActivityStackManager.getInstance().peek().runOnUiThread(() -> {
                            ActivityStackManager.getInstance().finishAllOfClass(WebViewActivity.class);
                        });
                    }
                }
                break;
            case "4":
                /*-----余额不足-----*/
                NoBalanceMsgBean noBalanceMsgBean = new Gson().fromJson(customNotification.getContent(), NoBalanceMsgBean.class);
                RxBus.getInstance().post(noBalanceMsgBean);
                break;
            case "6":
                FriendMsgBean friendMsgBean = new Gson().fromJson(customNotification.getContent(), FriendMsgBean.class);
                RxBus.getInstance().post(friendMsgBean);
                break;
            case "7":
                //更新用户头像信息
                UpdateUserInfoBean data = ((BaseServerPushBean<UpdateUserInfoBean>) new Gson().fromJson(customNotification.getContent(), new TypeToken<BaseServerPushBean<UpdateUserInfoBean>>() {
                }.getType())).getData();
                UserService userService = NIMClient.getService(UserService.class);
                Map<UserInfoFieldEnum, Object> updateData = new HashMap<>();
                Map<String, String> extension = new HashMap<>();
                if (data.getHeadImg() != null && !data.getHeadImg().isEmpty()) {
                    extension.put("headImg", data.getHeadImg());
                    if (data.getUserId() != null && !data.getUserId().isEmpty()) {
                        extension.put("userId", data.getUserId());
                    }
                    updateData.put(UserInfoFieldEnum.EXTEND, extension);
                }
                if (data.getHeadImg() != null && !data.getHeadImg().isEmpty()) {
                    updateData.put(UserInfoFieldEnum.AVATAR, data.getHeadImg());
                    MMKVUtils.saveString("EXTRA_HEAD_IMG", data.getHeadImg());
                }
                if (data.getNickname() != null && !data.getNickname().isEmpty()) {
                    updateData.put(UserInfoFieldEnum.Name, data.getNickname());
                }
                userService.updateUserInfo(updateData).setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        LogKit.i("更新成功");
                    }

                    @Override
                    public void onFailed(int code) {
                        LogKit.i("更新失败" + code);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        LogKit.i("更新失败" + exception.getMessage());
                    }
                });
                break;
            case "13":
                ToastKit.show("当前账号被封禁");
                AppContext.getInstance().outLogin();
                if (ActivityStackManager.getInstance().peek() != null) {
                    LoginTelCodeActivity.start(ActivityStackManager.getInstance().peek());
                }
                break;
            case "10":
                MMKVUtils.saveString("EXTRA_USER_VER", "1");
                ChatRoomRequest.getInstance().userRegister();
                break;
            case "14": {
                PopupGiftBean giftBean = new Gson().fromJson(customNotification.getContent(), PopupGiftBean.class);
                giftBean.setConfession("1");
                showPop(giftBean);
                break;
            }
            case "15":
                Interact interact = MessageJsonKit.fromJson(customNotification.getContent(), Interact.class);
                EventBusHelper.publisher(InteractEvent.class).post(new InteractEvent(interact));
                MMKVUtils.saveBoolean("dynamicMsgPush", true);
                break;
            case "16":
                MMKVUtils.saveBoolean("FEMALE_DIALOG_BACK", true);
                RxBus.getInstance().post("femaleDialogBack");
                break;
            case "19": {
                OneKeyRemoveBean oneKeyRemoveBean = new Gson().fromJson(customNotification.getContent(), OneKeyRemoveBean.class);
                RxBus.getInstance().post(oneKeyRemoveBean);
                break;
            }
            case "20": {
                PopupGiftBean giftBean = new Gson().fromJson(customNotification.getContent(), PopupGiftBean.class);
                showPop(giftBean);
                break;
            }
            case "21":
                OneKeyRemoveBean cardBean = new Gson().fromJson(customNotification.getContent(), OneKeyRemoveBean.class);
                MMKVUtils.saveString("videoCardNum", cardBean.getData().getVideoCardNum());
                String number = TextUtils.isEmpty(cardBean.getData().getVideoCardNum()) ? "0" : cardBean.getData().getVideoCardNum();
                if (Integer.parseInt(number) > 0) {
                    MMKVUtils.saveBoolean("BACKPACK_IS_NEW", true);
                }
                break;
            case "22":
                FriendPostIdBean friendPostIdBean = new Gson().fromJson(customNotification.getContent(), FriendPostIdBean.class);
                MMKV.defaultMMKV().remove(friendPostIdBean.getData().getUserFriendId()).apply();
                MMKVUtils.saveBoolean("friendMsgPush", true);
                RxBus.getInstance().post("friendMsgPush");
                break;
            case "23":
                FriendPostIdBean friendPostId = new Gson().fromJson(customNotification.getContent(), FriendPostIdBean.class);
                MMKVUtils.saveBoolean(friendPostId.getData().getUserFriendId(), false);
                break;
            case "24":
                /* 点赞消息 */
                LikeChangeBean likeBean = GsonUtils.fromJson(customNotification.getContent(), LikeChangeBean.class);
                if (null == likeBean || null == likeBean.getData()) {
                    return;
                }

                LikeChangeBean.DataBean likeData = likeBean.getData();
                NimKits.saveUserLikeNotify(likeData.getUserId(), likeData.getType(), "likesYou");
                break;

            case "26":
                //用户视频身份认证被重置，退出登录重新登录
                ToastKit.show("因您的认证资料不符合平台要求，真人认证资料已被重置，请重新认证");
                MMKVUtils.saveString("EXTRA_USER_VER", "2");
                AppContext.getInstance().outLogin();
                ComponentActivityManager.getInstance().finishAll();
                LoginTelCodeActivity.start(AppContext.getInstance().getActivity());
                break;
            case "28": {
                NoBalanceMsgBean normalNoBalanceMsgBean = new Gson().fromJson(customNotification.getContent(), NoBalanceMsgBean.class);
                if (normalNoBalanceMsgBean == null || normalNoBalanceMsgBean.getData() == null) {
                    return;
                }
                RxBus.getInstance().post(normalNoBalanceMsgBean);
                break;
            }
            case "29":
                GiftEnterMsgBean giftEnterMsgBean = new GiftEnterMsgBean();
                RxBus.getInstance().post(giftEnterMsgBean);
                break;
            case "30":
                Antispam antispam = MessageJsonKit.fromJson(customNotification.getContent(), Antispam.class);
                EventBusHelper.publisher(YidunAntiSpamEvent.class).post(new YidunAntiSpamEvent(antispam));
                break;
            case "31":
                /*-----截屏推送-----*/
                SnapshotBean snapshotBean = new SnapshotBean();
                RxBus.getInstance().post(snapshotBean);
                break;
            case "32":
                /*-----桌宠推送-----*/
                AnimalMsgBean animalMsgBean = new Gson().fromJson(customNotification.getContent(), AnimalMsgBean.class);
                if (animalMsgBean == null || animalMsgBean.getData() == null || animalMsgBean.getData().getGift() == null) {
                    return;
                }
                RxBus.getInstance().post(animalMsgBean);
                break;
            case "33": {
                /*-----守护推送-----*/
                Activity activity = ActivityStackManager.getInstance().peek();
                GuardNotify notify = MessageJsonKit.fromJson(customNotification.getContent(), GuardNotify.class);
                if (notify == null || !ContextChecker.check(activity)) {
                    break;
                }

                switch (notify.getData().guardType) {
                    case "1":
                        AppUtils.umengEventObject(activity, UmengEvent.EVEN_CHAT_GUARDIAN_INVITATION_SUCCESS);
                        break;
                    case "2":
                        AppUtils.umengEventObject(activity, UmengEvent.EVEN_CHAT_GUARDIAN_INVITATION);
                        break;
                    case "3":
                        AppUtils.umengEventObject(activity, UmengEvent.EVEN_CHAT_GUARDIAN_INVITATION_REFUSE);
                        break;
                }
                break;
            }
            case "34": {
                TypeLimitMessageBean typeBean = MessageJsonKit.fromJson(customNotification.getContent(), TypeLimitMessageBean.class);
                if (typeBean == null || typeBean.getData() == null)
                    return;
                if (TextUtils.equals(typeBean.getData().getType(), "1")) {
                    MMKVUtils.saveString(Constants.LIMIT_CHAT_NUMBER_TYPE, typeBean.getData().getType());
                    MMKVUtils.saveString(Constants.LIMIT_CHAT_NUMBER_MSG, typeBean.getData().getMsg());
                    MMKVUtils.saveLong(Constants.LIMIT_CHAT_NUMBER_TIME, System.currentTimeMillis());
                } else if (TextUtils.equals(typeBean.getData().getType(), "2")) {
                    MMKVUtils.saveString(Constants.LIMIT_CHAT_NUMBER_TYPE, "");
                    MMKVUtils.saveString(Constants.LIMIT_CHAT_NUMBER_MSG, "");
                    MMKVUtils.saveLong(Constants.LIMIT_CHAT_NUMBER_TIME, 0L);
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * 消息撤回监听
     */
    Observer<RevokeMsgNotification> revokeMessageObserver = new Observer<RevokeMsgNotification>() {
        @Override
        public void onEvent(RevokeMsgNotification revokeMsgNotification) {
            IMMessage imMessage = revokeMsgNotification.getMessage();
            LogKit.i("命中反垃圾事件 imMessage: %s", MessageJsonKit.toJson(imMessage));
        }
    };

    /**
     * 收取在线消息的处理
     */
    private Observer<List<IMMessage>> incomingMessageObserver = messages -> {

        int chatSessionUnreadCount = NIMClient.getService(MsgService.class).getTotalUnreadCount();
        LogKit.i("incoming messageObserver getUserId:%s ", AppContext.getInstance().getCurrentUserId());
        LogKit.i("incoming messageObserver 收到消息【%s】", GsonUtils.toJson(messages));
        //保存互动消息和未读点赞消息
        NimKits.saveInteractive(messages);
        //获取未读消息数
        int onlinePush = DaoProvider.getOnlinePeopleDao().getNotReadCount(AppContext.getInstance().getCurrentUserId());
        int systemNotification = 0;
        // 如果是系统消息,未读消息只保存在MMKV
        if (messages.get(messages.size() - 1).getFromAccount().equals("00000000")) {
            systemNotification = MMKVUtils.getInt("EXTRA_SYS_MSG_NOT_READ", 0) + 1;
            MMKVUtils.saveInt("EXTRA_SYS_MSG_NOT_READ", systemNotification);//保存系统消息未读数量
            chatSessionUnreadCount += systemNotification;
        } else {
            if (messages.get(messages.size() - 1).getRemoteExtension() != null) {
                if (messages.get(messages.size() - 1).getMsgType() == MsgTypeEnum.image
                        || messages.get(messages.size() - 1).getMsgType() == MsgTypeEnum.text
                        || messages.get(messages.size() - 1).getMsgType() == MsgTypeEnum.audio) {
                    checkMessage(messages.get(messages.size() - 1));
                }
            }
        }
        // 接收到消息总数
        int count = chatSessionUnreadCount + onlinePush;
        LogKit.i(String.format("incomingMessageObserver \ntotalCount: %1s\nonlinePush: %2s\nsysMsgUnread: %3s",
                count, onlinePush, systemNotification));
        UnreadManager.getInstance().updateUnreadNum(count);
        if (SwitchHelper.isNewMsgTipsSound()) {
            AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.MSG);
        }

        //收到消息震动  只针对女性
        AppUtils.umengEventObject(AppContext.context(), UmengEvent.EVEN_VOICE_VIDEO_SHAKE);
        if (AppUtils.isFemale()) {
            VibrateKits.vibrate(50L);
        }

        List<IMMessage> guardList = messages.stream().filter(msg -> (msg.getMsgType() == MsgTypeEnum.custom
                && msg.getAttachment() != null
                && msg.getAttachment() instanceof GuardAttachment)
        ).collect(Collectors.toList());

        if (guardList.size() > 0) {
            EventBusHelper.stickyPublisher(GuardMsgEvent.class).post(new GuardMsgEvent(guardList));
        }
    };

    private void checkMessage(IMMessage message) {
        CheckUserMessageEntity messageEntity = new CheckUserMessageEntity();
        messageEntity.setId(message.getUuid());
        messageEntity.setSendUserId(message.getFromAccount() + "");
        messageEntity.setAcceptUserId(AppContext.getInstance().getCurrentUserId());
        //type 1 文字 2：语音 3：图片
        if (message.getMsgType() == MsgTypeEnum.text) {
            messageEntity.setContent(message.getContent());
            messageEntity.setMessageType("1");
        } else if (message.getMsgType() == MsgTypeEnum.image) {
            Map imageAttachmentData = new Gson().fromJson(message.getAttachment().toJson(false), Map.class);
            messageEntity.setContent((imageAttachmentData.get("url") + "").replaceAll("=", "#"));
            messageEntity.setMessageType("3");
        } else if (message.getMsgType() == MsgTypeEnum.audio) {
            AudioAttachment audioAttachment = (AudioAttachment) message.getAttachment();
            String content = audioAttachment.getUrl();
            content = (content == null) ? audioAttachment.getPath() : content;
            messageEntity.setContent((content + "").replaceAll("=", "#"));
            messageEntity.setMessageType("2");
        } else if (message.getMsgType() != MsgTypeEnum.appCustom && message.getMsgType() != MsgTypeEnum.custom) {
            messageEntity.setContent("未知类型");
            messageEntity.setMessageType("1");
        }
        messageEntity.setInterceptType("1");
        messageEntity.setVersions(message.getRemoteExtension().get("versionName") + "");
        messageEntity.setChannel(message.getRemoteExtension().get("channel") + "");
        messageEntity.setSendTime(TimeUtils.formatTime(message.getTime()));
        messageEntity.setClientServerType("1");
        messageEntity.setRetryType("1");
        //提交消息检测
        ChatRoomRequest.getInstance().checkMsgModel(messageEntity);
        //显示新消息弹窗
        showNewMsgPop(message);
    }

    private final long defaultShowTime = MMKVUtils.getLong(Constants.NEW_MSG_BANNER_TIME, 3000L);
    private final long newsBannerInterval = MMKVUtils.getLong(Constants.NEW_MSG_BANNER_INTERVAL, 10000L);
    private final Handler mHandler = new Handler();
    private boolean isShowMsg = false;
    private long mShowMsgTime = 0;
    private final Runnable initTask = () -> {
        if (mPopNewMsg != null) {
            mPopNewMsg.dismiss();
            mShowMsgTime = SystemClock.uptimeMillis();
        }
        mPopNewMsg = null;
        isShowMsg = false;
    };

    private void showNewMsgPop(IMMessage message) {
        if (!SwitchHelper.isShowNewMsgTips()) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (now - mShowMsgTime < newsBannerInterval) {
            return;
        }

        if (isShowMsg) {
            //isShowMsg 与mShowMsgTime 都不修改，防止定时器出现问题
            return;
        }

        Activity activity = ComponentActivityManager.getInstance().getTopActivity();

        WeakReference<Activity> targetActivity = new WeakReference<>(activity);
        activity = targetActivity.get();
        if (activity == null) {
            return;
        }
        /*-----通话中，不显示-----*/
        if (Constants.AV_CHAT_STATUS) {
            return;
        }

        /*-----特定页面，不显示-----*/
        if (ComponentActivityManager.getInstance().getTopActivity() instanceof OneKeyVoiceActivity
                || ComponentActivityManager.getInstance().getTopActivity() instanceof RechargeActivity
                || ComponentActivityManager.getInstance().getTopActivity() instanceof ChatRoomActivity) {
            return;
        }


        if (mPopNewMsg == null) {
            mPopNewMsg = new PopNewMsg(activity, message);
        }
        PopNewMsg.showPop(activity, mPopNewMsg);
        AppUtils.umengEventObject(activity, UmengEvent.EVEN_NEW_MESSAGE_STREAMER_PROMPT);
        mShowMsgTime = now;
        mHandler.postDelayed(initTask, defaultShowTime);
        isShowMsg = true;

        Activity finalActivity = activity;
        mPopNewMsg.addOptionListener(v -> {
            isShowMsg = false;
            mShowMsgTime = now;
            AppUtils.umengEventObject(finalActivity, UmengEvent.EVEN_NEW_MESSAGE_STREAMER_PROMPT_REPLY);
            /*-----已在聊天页，不跳转-----*/
            if ((ComponentActivityManager.getInstance().getTopActivity() instanceof ChatRoomActivity)) {
                return;
            }

            String intimate = NimKits.getExtensionData(message, "intimate", "1");
            Boolean isCustomerServiceSession = NimKits.getExtensionData(message, "isCustomerServiceSession", false);
            if ("1".equals(intimate) && isCustomerServiceSession) {
                QiYuUtils.getInstance().gotoQiYuPage(finalActivity, message.getFromAccount());
            } else {
                ChatRoomActivity.start(finalActivity, message.getFromAccount(), "");
            }
        });
    }

    private boolean isShow = false;
    private ArrayList<PopupGiftBean> mPopupGiftBeans = new ArrayList<>();

    private void showPop(PopupGiftBean giftBean) {
        mPopupGiftBeans.add(giftBean);

        if (ActivityStackManager.getInstance().peek() != null) {
            ActivityStackManager.getInstance().peek().runOnUiThread(() -> {
                if (!isShow) {
                    if (mPopupGiftBeans.size() > 0) {
                        popupPush(ActivityStackManager.getInstance().peek());
                    }
                }
            });
        }
    }

    private void popupPush(Activity topActivity) {

        WeakReference<Activity> targetActivity = new WeakReference<>(topActivity);
        Activity activity = targetActivity.get();
        if (activity == null) {
            return;
        }
        if (!ContextChecker.check(activity)) {
            return;
        }
        if (mPopupGiftBeans.size() <= 0) {
            return;
        }
        PopupGiftBean currentBean = mPopupGiftBeans.get(0);
        if (currentBean == null) {
            return;
        }
        int popId = 0;
        if (TextUtils.equals(currentBean.getData().getShowType(), "3")) {
            if (TextUtils.equals(currentBean.getData().getActivityType(), "4") ||
                    TextUtils.equals(currentBean.getData().getActivityType(), "5")
            ) {
                popId = R.layout.popup_gift_push4;
            } else {
                popId = R.layout.popup_gift_push;
            }
        } else if (TextUtils.equals(currentBean.getData().getShowType(), "2")) {
            popId = R.layout.popup_gift_push1;
        } else if (TextUtils.equals(currentBean.getData().getShowType(), "1")) {
            popId = R.layout.popup_gift_push2;
        } else if
        (TextUtils.equals(currentBean.getConfession(), "1")) {
            popId = R.layout.popup_gift_push3;
        }
        if (popId == 0) {
            mPopupGiftBeans.remove(0);
            if (mPopupGiftBeans.size() > 0) {
                popupPush(activity);
            }
            return;
        }

        PopupWindow popupWindow = new PopupWindow(LayoutInflater.from(activity).inflate(popId,
                null, false));
        popupWindow.setWidth(MATCH_PARENT);
        popupWindow.setHeight(WRAP_CONTENT);
        TextView formName = popupWindow.getContentView().findViewById(R.id.tv_form_name);
        TextView toName = popupWindow.getContentView().findViewById(R.id.tv_to_name);

        if (TextUtils.equals(currentBean.getConfession(), "1")) {
            dealWithConfessionView(popupWindow, mPopupGiftBeans, activity, currentBean, "1");
        } else {
            TextView giftName = popupWindow.getContentView().findViewById(R.id.tv_gift_name);

            if (formName == null || toName == null) {
                return;
            }
            formName.setText(mPopupGiftBeans.get(0).getData().getNickname());
            toName.setText(mPopupGiftBeans.get(0).getData().getToNickname());
            if (giftName != null) {
                SpanUtils.with(giftName)
                        .append(mPopupGiftBeans.get(0).getData().getGiftName() + " ")
                        .append("x" + mPopupGiftBeans.get(0).getData().getGiftCount())
                        .setFontSize(16, true).setBoldItalic().create();
            }

            if (TextUtils.equals(currentBean.getData().getShowType(), "1")) {
                int parentWith = (ScreenKit.getScreenWidth() - DensityUtil.dp2px(32));
                parentWith = parentWith / 4;
                formName.getLayoutParams().width = parentWith;
                toName.getLayoutParams().width = parentWith;
            } else if (TextUtils.equals(currentBean.getData().getShowType(), "2")) {
                int parentWith = (ScreenKit.getScreenWidth() - DensityUtil.dp2px(32));
                parentWith = parentWith / 5;
                ImageView iconImg = popupWindow.getContentView().findViewById(R.id.iv_from_user_icon);
                formName.getLayoutParams().width = parentWith;
                toName.getLayoutParams().width = parentWith;
                iconImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!TextUtils.equals(MMKVUtils.getString("EXTRA_GENDER", "1"), currentBean.getData().getSex())) {
                            toUserInfo(activity, currentBean.getData().getUserId());
                        }
                    }
                });
                GlideImageLoader.loadAdapterCircle(popupWindow.getContentView().getContext(), StringUtils.getAliImageUrl(mPopupGiftBeans
                                .get(0).getData().getHeadImg(),
                        "?x-oss-process=image/resize,w_200,h_200/bright,15/format,webp"),
                        iconImg);

            } else if (TextUtils.equals(currentBean.getData().getShowType(), "3")) {

                if (TextUtils.equals(currentBean.getData().getActivityType(), "4")) {
                    dealWithConfessionView(popupWindow, mPopupGiftBeans, activity, currentBean, "4");
                } else if (TextUtils.equals(currentBean.getData().getActivityType(), "5")) {
                    dealWithConfessionView(popupWindow, mPopupGiftBeans, activity, currentBean, "5");
                } else {
                    ImageView formImg = popupWindow.getContentView().findViewById(R.id.iv_from_user_icon);
                    ImageView toImg = popupWindow.getContentView().findViewById(R.id.iv_to_user_icon);
                    ImageView giftImg = popupWindow.getContentView().findViewById(R.id.iv_gift_img);
                    GlideImageLoader.loadAdapterCircle(popupWindow.getContentView().getContext(), StringUtils.getAliImageUrl(mPopupGiftBeans
                                    .get(0).getData().getHeadImg(),
                            "?x-oss-process=image/resize,w_200,h_200/bright,15/format,webp"),
                            formImg);
                    GlideImageLoader.loadAdapterCircle(popupWindow.getContentView().getContext(), StringUtils.getAliImageUrl(mPopupGiftBeans
                                    .get(0).getData().getToHeadImg(),
                            "?x-oss-process=image/resize,w_200,h_200/bright,15/format,webp"),
                            toImg);
                    GlideImageLoader.load(popupWindow.getContentView().getContext(), StringUtils.getAliImageUrl(mPopupGiftBeans
                                    .get(0).getData().getGiftImg(),
                            "?x-oss-process=image/resize,w_400,h_400/bright,15/format,webp"),
                            giftImg);
                    toImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!TextUtils.equals(MMKVUtils.getString("EXTRA_GENDER", "1"), currentBean.getData().getToSex())) {
                                toUserInfo(activity, currentBean.getData().getToUserId());
                            }
                        }
                    });
                    formImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!TextUtils.equals(MMKVUtils.getString("EXTRA_GENDER", "1"), currentBean.getData().getSex())) {
                                toUserInfo(activity, currentBean.getData().getUserId());
                            }
                        }
                    });
                }
            }
        }
        formName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.equals(MMKVUtils.getString("EXTRA_GENDER", "1"), currentBean.getData().getSex())) {
                    toUserInfo(activity, currentBean.getData().getUserId());
                }
            }
        });
        toName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.equals(MMKVUtils.getString("EXTRA_GENDER", "1"), currentBean.getData().getToSex())) {
                    toUserInfo(activity, currentBean.getData().getToUserId());
                }
            }
        });
        if (TextUtils.equals("3", mPopupGiftBeans.get(0).getData().getShowType())) {
            popupWindow.setAnimationStyle(R.style.take_gift_anim);
        } else {
            popupWindow.setAnimationStyle(R.style.take_right_anim);
        }
        try {
            popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP, 0, 0);
            isShow = true;
        } catch (Throwable e) {
            e.printStackTrace();
        }

        if (TextUtils.equals(currentBean.getData().getShowType(), "1")) {
            int parentMaxWith = (ScreenKit.getScreenWidth() - DensityUtil.dp2px(32));
            parentMaxWith = parentMaxWith / 4;
            if (formName.getLayoutParams().width > parentMaxWith) {
                formName.getLayoutParams().width = parentMaxWith;
            }
            if (toName.getLayoutParams().width > parentMaxWith) {
                toName.getLayoutParams().width = parentMaxWith;
            }
        } else if (TextUtils.equals(currentBean.getData().getShowType(), "2")) {
            int parentMaxWith = (ScreenKit.getScreenWidth() - DensityUtil.dp2px(32));
            parentMaxWith = parentMaxWith / 5;
            if (formName.getLayoutParams().width > parentMaxWith) {
                formName.getLayoutParams().width = parentMaxWith;
            }
            if (toName.getLayoutParams().width > parentMaxWith) {
                toName.getLayoutParams().width = parentMaxWith;
            }

        }
        new Handler(ActivityStackManager.getInstance().peek().getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    popupWindow.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                isShow = false;
                if (mPopupGiftBeans.size() > 0) {
                    mPopupGiftBeans.remove(0);
                }
                if (mPopupGiftBeans.size() > 0) {
                    popupPush(ActivityStackManager.getInstance().peek());
                }
            }
        }, TextUtils.equals("3", mPopupGiftBeans.get(0).getData().getShowType()) ? 8 * 1000 : 5 * 1000);
    }

    /**
     * 跳转到用户资料页
     */
    private void toUserInfo(Activity activity, String account) {
        UserInfoActivity.start(activity, account);
    }

    private void dealWithConfessionView(PopupWindow popupWindow, ArrayList<PopupGiftBean> mPopupGiftBeans, Activity activity, PopupGiftBean currentBean, String type) {
        TextView formName = popupWindow.getContentView().findViewById(R.id.tv_form_name);
        TextView toName = popupWindow.getContentView().findViewById(R.id.tv_to_name);
        ImageView formImg = popupWindow.getContentView().findViewById(R.id.iv_from_user_icon);
        ImageView toImg = popupWindow.getContentView().findViewById(R.id.iv_to_user_icon);
        TextView giftName = popupWindow.getContentView().findViewById(R.id.tv_confession);


        GlideImageLoader.loadAdapterCircle(popupWindow.getContentView().getContext(), StringUtils.getAliImageUrl(mPopupGiftBeans
                        .get(0).getData().getHeadImg(),
                "?x-oss-process=image/resize,w_200,h_200/bright,15/format,webp"),
                formImg);
        GlideImageLoader.loadAdapterCircle(popupWindow.getContentView().getContext(), StringUtils.getAliImageUrl(mPopupGiftBeans
                        .get(0).getData().getToHeadImg(),
                "?x-oss-process=image/resize,w_200,h_200/bright,15/format,webp"),
                toImg);
        if (TextUtils.equals("1", type)) {
            if (!TextUtils.isEmpty(mPopupGiftBeans.get(0).getData().getContent())) {
                giftName.setText(mPopupGiftBeans.get(0).getData().getContent());
            }
        } else {
            ImageView giftImg = popupWindow.getContentView().findViewById(R.id.iv_gift_img);
            RelativeLayout llBack = popupWindow.getContentView().findViewById(R.id.rl_back);
            GlideImageLoader.load(popupWindow.getContentView().getContext(), StringUtils.getAliImageUrl(mPopupGiftBeans
                            .get(0).getData().getGiftImg(),
                    "?x-oss-process=image/resize,w_400,h_400/bright,15/format,webp"),
                    giftImg);
            if (!TextUtils.isEmpty(mPopupGiftBeans.get(0).getData().getGiftNameStart()) && !TextUtils.isEmpty(mPopupGiftBeans.get(0).getData().getGiftNameEnd())) {

                SpanUtils.with(giftName).append(mPopupGiftBeans.get(0).getData().getGiftNameStart()).setForegroundColor(Color.parseColor("#FFFFFF"))
                        .setFontSize(13, true)
                        .append(mPopupGiftBeans.get(0).getData().getGiftName())
                        .setForegroundColor(Color.parseColor("#FEE834"))
                        .setFontSize(13, true).append(mPopupGiftBeans.get(0).getData().getGiftNameEnd())
                        .setForegroundColor(Color.parseColor("#FFFFFF"))
                        .setFontSize(13, true)
                        .create();
            }
            if (TextUtils.equals(type, "4")) {
                llBack.setBackgroundResource(R.mipmap.icon_type_four_bg);
            } else if (TextUtils.equals(type, "5")) {
                llBack.setBackgroundResource(R.mipmap.icon_type_five_bg);
            }
        }
        formName.setText(mPopupGiftBeans.get(0).getData().getNickname());
        toName.setText(mPopupGiftBeans.get(0).getData().getToNickname());
        formImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.equals(MMKVUtils.getString("EXTRA_GENDER", "1"), currentBean.getData().getSex())) {
                    toUserInfo(activity, currentBean.getData().getUserId());
                }
            }
        });
        toImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.equals(MMKVUtils.getString("EXTRA_GENDER", "1"), currentBean.getData().getToSex())) {
                    toUserInfo(activity, currentBean.getData().getToUserId());
                }
            }
        });
        formName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.equals(MMKVUtils.getString("EXTRA_GENDER", "1"), currentBean.getData().getSex())) {
                    toUserInfo(activity, currentBean.getData().getUserId());
                }
            }
        });
        toName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.equals(MMKVUtils.getString("EXTRA_GENDER", "1"), currentBean.getData().getToSex())) {
                    toUserInfo(activity, currentBean.getData().getToUserId());
                }
            }
        });

    }

    /**
     * 注册/注销在线消息等监听
     *
     * @param register 注册或注销
     */
    private void registerObservers(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(incomingMessageObserver, register);
        service.observeCustomNotification(commandObserver, register);
        service.observeRevokeMessage(revokeMessageObserver, register);
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(onlineState, register);
    }
}
