package com.calnelio.play.ui.msg.im.detail.min;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import callback.MessageSendCallback;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.GsonUtils;
import com.calnelio.nim.login.utils.ImageAcceptView;
import com.calnelio.play.AppContext;
import com.calnelio.play.Constants;
import com.calnelio.play.R;
import com.calnelio.play.common.bean.ChatRoomBalanceBean;
import com.calnelio.play.common.bean.EvaluateItemBean;
import com.calnelio.play.common.bean.GiftBean;
import com.calnelio.play.common.bean.RechargeAliBean;
import com.calnelio.play.common.bean.RechargeWxBean;
import com.calnelio.play.common.rx.RxManage;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.LogKit;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.common.utils.StringUtils;
import com.calnelio.play.common.utils.TimeUtils;
import com.calnelio.play.common.widget.gift.ChatRoomLuckyGiftLayout;
import com.calnelio.play.common.widget.gift.SVGAAnimateLoader;
import com.calnelio.play.common.widget.indicator.page2.CirclePagerIndicator;
import com.calnelio.play.common.widget.svga.SVGADispatcher;
import com.calnelio.play.common.widget.svga.SVGAPlayerListener;
import com.calnelio.play.http.request.Tracker;
import com.calnelio.play.ui.mine.web.WeChatPayWebActivity;
import com.calnelio.play.ui.msg.NimMsgServiceKit;
import com.calnelio.play.ui.msg.im.detail.ChargeContract;
import com.calnelio.play.ui.msg.im.detail.ChargePresenter;
import com.calnelio.play.ui.msg.im.detail.call.EndCommentAdapter;
import com.calnelio.play.ui.msg.im.detail.call.FaceTimeAdapter;
import com.calnelio.play.ui.msg.im.detail.gift.GiftAttachment;
import com.calnelio.play.ui.msg.im.detail.gift.GiftFragment;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.video.AVChatCameraCapturer;
import com.netease.nimlib.sdk.avchat.video.AVChatSurfaceViewRenderer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.opensource.svgaplayer.SVGAImageView;

import d7.b_2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

import pager.GiftPagerAdapter;
import toast.ToastKit;

public class RoomVp extends FrameLayout implements ChargeContract.View {
    /**
     * These are the messages shown by mFaceTimeAdapter. Sent gifts are appended here.
     */
    private final ArrayList<IMMessage> mIMMessages = new ArrayList<>();
    private boolean isUserFinish = false;
    private ArrayList<GiftBean.GiftListBean> mGiftListPlayer = new ArrayList<>();
    private EndCommentAdapter mEndCommentAdapter;
    private final ArrayList<EvaluateItemBean.SatisfactionEvaluateItemBean>
            mSatisfactionEvaluateItemBeans = new ArrayList<>();
    private final ArrayList<EvaluateItemBean.DisappointmentEvaluateItemBean>
            mDisappointmentEvaluateItemBeans = new ArrayList<>();
    private ChargePresenter mPresenter;
    @BindView(R.id.iv_hang_up)
    ImageView ivHangUp;
    @BindView(R.id.iv_answer)
    ImageAcceptView ivAnswer;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    private ChatRoomActivity mActivity;
    private ExitRoomCallBack roomCallBack;
    //大屏显示视频
    @BindView(R.id.surface_big_view)
    AVChatSurfaceViewRenderer bigView;
    private AVChatSurfaceViewRenderer smallRender;
    private AVChatData avChatData;
    private AVChatCameraCapturer mVideoCapturer;
    @BindView(R.id.frame_layout)
    FrameLayout mFrameLayout;
    @BindView(R.id.iv_svga)
    SVGAImageView ivSvga;
    private TextView tvPriceNum;
    PopupWindow popupWindow;
    /**
     * 通话开始时间（毫秒）
     */
    public long startTime = 0;
    private long mAvChatDataChatId = 0;
    RxManage mRxManage = new RxManage();
    private ChatRoomBalanceBean mChatRoomBalanceBean;
    private FaceTimeAdapter mFaceTimeAdapter;
    private String account;
    private int state;
    io.reactivex.rxjava3.disposables.Disposable mDisposable;
    private io.reactivex.rxjava3.disposables.Disposable mDisposableNoBalance;
    private Intent intent;
    private String from = "";
    /**
     * Marked volatile so that a change made during teardown is seen by other threads.
     */
    private volatile boolean needRelease = false;
    private boolean isOneKeyVoice;
    private TimeCallBack mCallBack;

    /**
     * Both buttons only tear down the room. Answering also reports that permissions are needed.
     */
    public void dealView() {
        ivHangUp.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ChatRoomManager.getInstance() != null) {
                    ChatRoomManager.getInstance().destroyRoom();
                }
            }
        });
        ivAnswer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastKit.show("请开通相应权限");
                if (ChatRoomManager.getInstance() != null) {
                    ChatRoomManager.getInstance().destroyRoom();
                }

            }
        });
    }

    @Override
    public void diamondAndCharge(ChatRoomBalanceBean chatRoomBalanceBean) {
        this.mChatRoomBalanceBean = chatRoomBalanceBean;
    }

    @Override
    public void diamondToCrystal(String crystal) {
        // Only the exact string "0" is shown as free. Any other value is shown as a crystal
        // amount.
        if (crystal.equals("0")) {
            tvPriceNum.setText("免费");
        } else {
            tvPriceNum.setText(crystal + "水晶");
        }
    }

    @Override
    public void doDiamondRechargeAli(RechargeAliBean rechargeAliBean) {
        // Consume type codes: video call is "8" with one-key voice, else "3"; any other call is
        // "5" with one-key voice, else "2".
        String consumeType = (this.state == AVChatType.VIDEO.getValue())
                ? (this.isOneKeyVoice ? "8" : "3") : (this.isOneKeyVoice ? "5" : "2");
        // Seconds since startTime, truncated to an int. For example, 95 500 ms elapsed gives 95.
        int consumeTime = (int) ((TimeUtils.getCurTimeMills() - startTime) / 1000);
        AppUtils.userConnectRecharge(account, mAvChatDataChatId + "", rechargeAliBean.getOrderId(), consumeType, rechargeAliBean.getRechargeMoney() + "", consumeTime);
        final String orderInfo = rechargeAliBean.getData().getPayStr();   // 订单信息
        // payV2 blocks until the payment page closes, so it runs on its own thread. The result is
        // posted to mHandler with what = 1.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(mActivity);
                // 进入支付页面
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();


    }

    @Override
    public void doDiamondRechargeWx(RechargeWxBean rechargeWxBean) {
        String consumeType = (this.state == AVChatType.VIDEO.getValue())
                ? (this.isOneKeyVoice ? "8" : "3") : (this.isOneKeyVoice ? "5" : "2");
        int consumeTime = (int) ((TimeUtils.getCurTimeMills() - startTime) / 1000);
        // The recharge is logged with the same call details before the payment page opens.
        AppUtils.userConnectRecharge(account, mAvChatDataChatId + "", rechargeWxBean.getOrderId(), consumeType, rechargeWxBean.getRechargeMoney(), consumeTime);
        WeChatPayWebActivity.start(mActivity,
                Constants.WEB_URL + "st/demoapp/wxRecharge.html?orderId=" + rechargeWxBean.getOrderId() + "&evType=" + AppUtils.isDebug() + "&type=demoapp",
                "test", rechargeWxBean);
    }

    @Override
    public void evaluateItemCase(EvaluateItemBean evaluateItemBean) {
        // Clearing before adding makes each result replace the previous items instead of appending
        // to them.
        this.mSatisfactionEvaluateItemBeans.clear();
        this.mDisappointmentEvaluateItemBeans.clear();
        this.mSatisfactionEvaluateItemBeans.addAll(evaluateItemBean.getSatisfactionEvaluateItem());
        this.mDisappointmentEvaluateItemBeans.addAll(evaluateItemBean.getDisappointmentEvaluateItem());
        this.mEndCommentAdapter.notifyDataSetChanged();
    }

    @Override
    public void evaluateOrderCase() {
        ToastKit.show("提交成功");
    }

    /**
     * exitSuccess runs right away on the caller's thread. The callback is kept for later use.
     */
    public void exitRoom(ExitRoomCallBack callBack) {
        this.roomCallBack = callBack;
        callBack.exitSuccess();
    }

    public interface ExitRoomCallBack {
        void exitSuccess();

        void doFront();
    }

    /**
     * The callback is cleared and the flags are set first, so work still running sees the view as
     * released.
     */
    protected void fireToDestroy() {
        this.mCallBack = null;
        this.needRelease = true;
        this.isUserFinish = true;
        mPresenter.destroy();
        if (MinFloatServer.isServiceRunning() && this.intent != null) {
            AppContext.getInstance().stopService(this.intent);
        }
        // Each renderer is released before its reference is cleared. A second call then skips
        // both.
        if (this.bigView != null) {
            this.bigView.release();
        }
        this.bigView = null;
        if (this.smallRender != null) {
            this.smallRender.release();
        }
        this.smallRender = null;
        //关闭临时聊天会话监听
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(this.incomingMessageObserver, false);
        // Any exception from hanging up is swallowed so the remaining cleanup still runs. The
        // hang-up happens only while AV_CHAT_STATUS is set.
        try {
            if (Constants.AV_CHAT_STATUS) {
                manualHangUp(2);
            }
        } catch (Exception e) {

        }
        mVideoCapturer = null;
        // Each subscription is disposed and cleared only if it is still live.
        if (this.mDisposable != null && !this.mDisposable.isDisposed()) {
            this.mDisposable.dispose();
            this.mDisposable = null;
        }
        if (this.mDisposableNoBalance != null && !this.mDisposableNoBalance.isDisposed()) {
            this.mDisposableNoBalance.dispose();
            this.mDisposableNoBalance = null;
        }


        // Observers are unregistered last, after the message observer and the subscriptions.
        registerObserves(false);
        this.mRxManage.clear();
    }

    public String getAccount() {
        return this.account;
    }

    /**
     * mActivity is nulled after finish, so a repeated call does nothing. giftList also returns
     * early once it is null.
     */
    protected void fireToFinish() {
        if (mActivity != null) {
            this.mActivity.finish();
            this.mActivity = null;
        }
    }

    public TimeCallBack getTimeCallBack() {
        return this.mCallBack;
    }

    @Override
    public void giftList(GiftBean giftBean, String fromCall) {
        if (mActivity == null) {
            return;
        }
        // The popup is built and shown only on the first call. Later calls reuse it and only
        // rebuild its pages and listeners.
        if (this.popupWindow == null) {
            this.popupWindow = new PopupWindow(LayoutInflater.from(this.mActivity)
                    .inflate(R.layout.item_gift_popup, null));
            this.popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setAnimationStyle(R.style.take_photo_anim);
            try {
                popupWindow.showAtLocation(tvUserName, Gravity.BOTTOM, 0, 0);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
            popupWindow.setOnDismissListener(() -> onPopupDismiss());
        }
        // Only the exact string "1" hides both titles. Once hidden, they stay hidden for later
        // calls because the popup is reused.
        if (fromCall.equals("1")) {
            popupWindow.getContentView().findViewById(R.id.tv_title1).setVisibility(View.GONE);
            popupWindow.getContentView().findViewById(R.id.tv_title2).setVisibility(View.GONE);
        }
        CirclePagerIndicator bannerViewIndicator = popupWindow.getContentView().findViewById(R.id.banner_view_indicator);
        ViewPager2 viewPagerGift = popupWindow.getContentView().findViewById(R.id.view_pager_gift_new);
        TextView tvBalance = popupWindow.getContentView().findViewById(R.id.tv_balance);
        popupWindow.getContentView().findViewById(R.id.btn_recharge)
                .setOnClickListener(view -> onRechargeClick(view));
        tvBalance.setText(giftBean.getDiamond());
        // parseInt throws if the diamond value is not a plain integer string. Both the send check
        // and later reads depend on this cached EXTRA_BALANCE.
        MMKVUtils.saveInt("EXTRA_BALANCE", Integer.parseInt(giftBean.getDiamond()));
        GiftPagerAdapter adapter = new GiftPagerAdapter(mActivity.getSupportFragmentManager(), viewPagerGift, mActivity);
        // Number of 8-gift pages, rounded up. For example, 19 gifts give 19 % 8 = 3 and 19 / 8 =
        // 2, so 3 pages; 16 gifts give exactly 2 pages; an empty list gives no pages.
        int allPage = giftBean.getGiftList().size() % 8;
        int numPage = giftBean.getGiftList().size() / 8;
        int tabNum = allPage > 0 ? numPage + 1 : numPage;
        for (int i = 0; i < tabNum; i++) {
            Bundle bundle = new Bundle();
            // Each page gets its own copy of up to 8 gifts. The Math.min call keeps the last page
            // from running past the end, so page 2 of 19 gifts holds items 16 to 18.
            bundle.putParcelableArrayList("gift", new ArrayList<>(giftBean.getGiftList().subList(i * 8, Math.min(giftBean.getGiftList().size(), (i + 1) * 8))));
            adapter.addTab("礼物", i + "", GiftFragment.class, bundle);
        }
        MMKVUtils.saveInt("giftPosition", 0);
        MMKVUtils.saveInt("giftPositionVp", 0);
        viewPagerGift.setAdapter(adapter);
        bannerViewIndicator.bindViewPager(viewPagerGift);
        popupWindow.getContentView().findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int posItem = 0;
                if (avChatData != null) {
                    AVChatType chatType = avChatData.getChatType();
                    String text = "";
                    if (chatType != null) {
                        if (chatType == AVChatType.AUDIO) {
                            text = "语音通话";
                        } else if (chatType == AVChatType.VIDEO) {
                            text = "视频通话";
                        }
                    }
                    Tracker.getInstance().operationPoint(account, "礼物栏", text, "发送礼物");
                }
                // -1 means no gift is chosen. The list resets this to 0 when it opens, so the
                // first slot starts selected. A successful send sets it back to -1.
                int posItemX = MMKVUtils.getInt("giftPosition", -1);
                if (posItemX == -1) {
                    ToastKit.show("请选择一个礼物～");
                    return;
                }
                if (viewPagerGift.getCurrentItem() == 0) {
                    posItem = posItemX;
                } else {
                    // Maps the page and slot to an index in the full gift list. Page 0 uses the
                    // slot directly. Page 1, slot 2 gives 1 * 7 + 1 + 2 = 10.
                    posItem = viewPagerGift.getCurrentItem() * 7 + 1 + posItemX;
                }
                GiftBean.GiftListBean giftListBean = giftBean.getGiftList().get(posItem);
                // A gift held by GiftBean.getGiftListBean(), when not null, replaces the one
                // picked by index.
                GiftBean.GiftListBean selectedGiftBean = GiftBean.getGiftListBean();
                if (selectedGiftBean != null) {
                    giftListBean = selectedGiftBean;
                }
                LogKit.i("送出的礼物:%s", GsonUtils.toJson(giftListBean));
                // The price is checked against the balance cached from the last gift list, not a
                // fresh value. The dialog code is "402" during a video call and "405" otherwise.
                if (giftListBean.getPrice() > MMKVUtils.getInt("EXTRA_BALANCE", 0)) {
                    notBalanceDialog(state == AVChatType.VIDEO.getValue() ? "402" : "405");
                    return;
                }
                if (TextUtils.equals("1", giftListBean.getIsLucky())) {
                    mPresenter.giveGift(account, "1", giftListBean.getId(), giftListBean, RoomVp.this);
                } else {
                    mPresenter.giveGift(account, "1", giftListBean.getId(), giftListBean);
                }
                popupWindow.dismiss();
                MMKVUtils.saveInt("giftPosition", -1);
            }
        });
        popupWindow.getContentView().findViewById(R.id.popup_bg).setOnClickListener(v -> onPopupBackgroundClick(v));
    }

    public void giveGift(GiftBean.GiftListBean giftListBean, String intimateScore, GiftBean.GiftListBean mBoxGiftBean) {
        // The SVGA view is shown only when the gift has an animation URL.
        if (TextUtils.isEmpty(giftListBean.animateUrl)) {
            this.ivSvga.y(true);
            this.ivSvga.setVisibility(View.GONE);
        } else {
            this.ivSvga.y(true);
            this.ivSvga.setVisibility(View.VISIBLE);
        }
        GiftAttachment giftAttachment = new GiftAttachment();
        giftAttachment.mBoxGiftBean = mBoxGiftBean;
        giftListBean.setBoxGiftBean(mBoxGiftBean);
        giftAttachment.setGiftListBean(giftListBean);
        giftAttachment.setGiftImg(giftListBean.getSvgaUrl());
        giftListBean.setName(giftListBean.getName());
        giftAttachment.setGiftTitle(giftListBean.getName());

        IMMessage textMessage = MessageBuilder.createCustomMessage(this.account, SessionTypeEnum.P2P, giftAttachment);
        Map<String, Object> content = new HashMap<>();
        content.put("intimate", intimateScore);

        LogKit.i("giveGift>> " + new Gson().toJson(giftAttachment));
        // The intimacy score travels with the message as the "intimate" remote extension.
        textMessage.setRemoteExtension(content);

        // 发送消息到当前会话
        NimMsgServiceKit.sendMessage(textMessage, false, new MessageSendCallback() {
            @Override
            public void onSuccess() {
                // These steps run only after the message is delivered, so a failed send neither
                // shows the gift nor changes intimacy.
                sendUpdateIntimateEvent(intimateScore);
                mIMMessages.add(textMessage);
                notifyItemInserted(mFaceTimeAdapter, mIMMessages);
                // The reward check applies only when the current user is not female.
                if (!AppUtils.isFemale()) {
                    mPresenter.checkRewardMan(account);
                }
                FrameLayout.LayoutParams layoutParams = new LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                // A new full-size layout is added for every gift sent. It is removed again in
                // onDismiss.
                ChatRoomLuckyGiftLayout giftLayout = new ChatRoomLuckyGiftLayout(mActivity);
                mFrameLayout.addView(giftLayout, layoutParams);

                if (!TextUtils.isEmpty(giftAttachment.getGiftListBean().getAnimateUrl())) {
                    giftAttachment.showLottieAnim = true;
                }
                giftLayout.setOnDismissListener(new ChatRoomLuckyGiftLayout.OnDismissListener() {
                    @Override
                    public void onDismiss(int prizeId) {
                        if (giftLayout != null) {
                            giftLayout.clear();
                            if (mFrameLayout != null) {
                                mFrameLayout.removeView(giftLayout);
                            }
                        }

                    }

                    @Override
                    public void playLottieGiftAnim() {
                        GiftBean.GiftListBean egitList = giftAttachment.getGiftListBean();
                        if (egitList != null && !TextUtils.isEmpty(egitList.getAnimateUrl())) {
                            ivSvga.setCallback(new b_2() {
                                @Override
                                public void onFinished() {
                                    if (ivSvga != null) {
                                        ivSvga.y(true);
                                        ivSvga.setVisibility(View.GONE);
                                    }
                                    // The finished animation is always at the head of the queue.
                                    // Removing it lets the next entry, if any, play.
                                    if (mGiftListPlayer.size() > 0) {
                                        mGiftListPlayer.remove(0);
                                    }
                                    if (ivSvga != null) {
                                        if (mGiftListPlayer.size() == 0) {
                                            ivSvga.setVisibility(View.GONE);
                                        } else {
                                            ivSvga.setVisibility(View.VISIBLE);
                                            SVGADispatcher.getInstance().setSVGA(ivSvga, StringUtils.getAliImageUrl(mGiftListPlayer.get(0).getAnimateUrl(), ""), true);
                                        }
                                    }
                                }

                                @Override
                                public void onPause() {

                                }

                                @Override
                                public void onRepeat() {

                                }

                                @Override
                                public void onStep(int frame, double percentage) {

                                }
                            });
                            // Gifts queue in mGiftListPlayer. One starts at once only when
                            // ivSvga.k() returns false; otherwise it waits for onFinished to pick
                            // it up.
                            mGiftListPlayer.add(egitList);
                            if (!ivSvga.k()) {
                                SVGADispatcher.getInstance().setSVGA(ivSvga, StringUtils.getAliImageUrl(egitList.getAnimateUrl(), ""), true);
                            }
                        }
                        if (giftLayout != null) {
                            giftLayout.clear();
                        }
                    }
                });
                // The lucky-gift layout starts only after the animation file is found locally or
                // has finished downloading.
                if (SVGAAnimateLoader.getInstance().checkGiftAnimFile(giftAttachment.mBoxGiftBean.getAnimationName()) == null) {
                    downloadGiftFile(giftAttachment.mBoxGiftBean.getAnimationName(), new SVGAPlayerListener() {
                        @Override
                        public void onError(int giftId) {
                            LogKit.e("download:onError");
                        }

                        @Override
                        public void onSuccess(@Nullable SVGAImageView imageView) {
                            LogKit.i("download:onSuccess");
                            giftLayout.start(giftAttachment);
                        }
                    });
                } else {
                    giftLayout.start(giftAttachment);
                }
            }

            @Override
            public void onFailed(int code) {
                // Code 408 shows a timeout message. Any other code is shown in the failure text.
                if (code == 408) {
                    ToastKit.show("请求超时");
                    return;
                }
                ToastKit.show(String.format("消息发送失败:[%d]", code));
            }

            @Override
            public void onException(Throwable throwable) {
            }
        });
    }

}
