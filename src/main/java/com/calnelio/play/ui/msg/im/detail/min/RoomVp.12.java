package com.calnelio.play.ui.msg.im.detail.min;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import com.calnelio.play.AppContext;
import com.calnelio.play.R;
import com.calnelio.play.common.GuardMsgEvent;
import com.calnelio.play.common.UpdateIntimateEvent2;
import com.calnelio.play.common.bean.ActivityInfoBean;
import com.calnelio.play.common.bean.ActivityListBean;
import com.calnelio.play.common.bean.ChatRoomBalanceBean;
import com.calnelio.play.common.bean.GiftBean;
import com.calnelio.play.common.bean.MineVerBean;
import com.calnelio.play.common.bean.PictureListBean;
import com.calnelio.play.common.bean.UserCallInfoBean;
import com.calnelio.play.common.bean.UserChatInfoBean;
import com.calnelio.play.common.dialog.GuardDialogFragment;
import com.calnelio.play.common.umeng_event.UmengEvent;
import com.calnelio.play.common.utils.AppConfigKits;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.ContextChecker;
import com.calnelio.play.common.utils.LogKit;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.common.utils.StringUtils;
import com.calnelio.play.common.utils.TimeUtils;
import com.calnelio.play.common.widget.IndexerView;
import com.calnelio.play.common.widget.svga.SVGADispatcher;
import com.calnelio.play.pop.PopWebView;
import com.calnelio.play.ui.msg.NimMsgServiceKit;
import com.calnelio.play.ui.msg.im.detail.ChargeContract;
import com.calnelio.play.ui.msg.im.detail.ChargePresenter;
import com.calnelio.play.ui.msg.im.detail.call.FaceTimeAdapter;
import com.calnelio.play.ui.msg.im.detail.gift.GiftAttachment;
import com.calnelio.play.ui.msg.im.detail.min.adpter.ActivityBannerAdapter;
import com.faceunity.FURenderer;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.video.AVChatCameraCapturer;
import com.netease.nimlib.sdk.avchat.video.AVChatSurfaceViewRenderer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import callback.MessageSendCallback2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import eventbus.EventBusHelper;

import org.jetbrains.annotations.NotNull;

import toast.ToastKit;

public class RoomVp extends FrameLayout  implements ChargeContract.View {
    @BindView(R.id.rv_banner)
    Banner rv_banner;
    @BindView(R.id.index_dot)
    IndexerView index_dot;
    @BindView(R.id.wait_answer_layout)
    View waitLayout;
    @BindView(R.id.face_time_layout)
    View faceTimeLayout;
    @BindView(R.id.iv_svga)
    SVGAImageView ivSvga;
    @BindView(R.id.svg_send_gift)
    SVGAImageView svg_send_gift;
    @BindView(R.id.iv_send_tip)
    ImageView iv_send_tip;
    @BindView(R.id.iv_guard)
    AppCompatImageView iv_guard;
    @BindView(R.id.iv_send_tip_auto)
    ImageView iv_send_tip_auto;
    private boolean isHaveSendGift = false;
    private boolean mIsInComingCall = false;
    private ChatRoomActivity mActivity;
    private String userName;
    private int age = 0;
    private String city = "";
    private String otherUserId = "";
    private long mAvChatDataChatId = 0;
    private String from = "";
    private FaceTimeAdapter mFaceTimeAdapter;
    private long waitTime = 0;
    private final ArrayList<IMMessage> mIMMessages = new ArrayList<>();
    private boolean isRecording = false;
    private int mSkippedFrames;
    private CheckBox tvAudioMute;
    private FURenderer mFURenderer;
    private boolean isIntimateNotOver100;
    private AVChatCameraCapturer mVideoCapturer;
    private Intent intent;
    private int state;
    public String isMalePay;
    public String isNewVersion;
    private int faceStatus;
    private boolean isOneKeyVoice;
    private ChatRoomBalanceBean mChatRoomBalanceBean;


    private ArrayList<GiftBean.GiftListBean> mGiftListPlayer = new ArrayList<>();
    private TextView tvPriceNum;


    private String headImg;

    private String price;
    private String priceTitle;
    private FragmentManager mFragmentManager;
    private AVChatData avChatData;
    private String account;
    private ChargePresenter mPresenter;
    private AVChatSurfaceViewRenderer smallRender;

    /**
     * Setup only runs once mActivity is bound and its context passes ContextChecker. With no
     * cached ACTIVE_PARTY_INTO, only the banner is skipped. A cached value that parses to null, or
     * that has an empty activity list, returns early and skips the gift animation, guard view and
     * event observers too.
     */
    public void showActivities() {
        LogKit.i("-------showActivities---------");
        if (mActivity == null) {
            return;
        }
        if (!ContextChecker.check(mActivity)) {
            return;
        }
        if (mPresenter!=null) {
            // The result arrives asynchronously in userChatInfo(), which calls setGuardView again.
            // The call below uses whatever mUserChatInfoBean holds now, which may be null the
            // first time.
            mPresenter.userChatInfo(account);
        }
        if (!TextUtils.isEmpty(MMKVUtils.getString("ACTIVE_PARTY_INTO",""))) {
            ActivityInfoBean activityInfoBean = new Gson().fromJson(MMKVUtils.getString("ACTIVE_PARTY_INTO",""), ActivityInfoBean.class);
            if (activityInfoBean==null) {
                return;
            }
            List<ActivityListBean> activityListBeans = activityInfoBean.activityList;
            if (activityListBeans == null || activityListBeans.size()==0) {
                return;
            }
            List<ActivityListBean> activeList=new ArrayList<>();
            for (ActivityListBean activityList : activityListBeans) {
                // callView must be non-null here. Only entries whose callView is "1" go into the
                // banner.
                if (activityList.callView.equals("1")) {
                    activeList.add(activityList);
                }
            }
            index_dot.setNoramlIndexLayoutId(R.layout.banner_index_normal).setCheckedIndexLayoutId(R.layout.banner_index_checked)
                    .setIndexSize(activeList.size()).build();
            // The indicator dots are hidden only when exactly one activity is shown.
            index_dot.setVisibility(activeList.size()==1?GONE:VISIBLE);
            ActivityBannerAdapter bannerAdapter = new ActivityBannerAdapter(mActivity, activeList);
            rv_banner.setLoopTime(3000);
            rv_banner.setAdapter(bannerAdapter).addBannerLifecycleObserver(mActivity).isAutoLoop(true)
                    .addOnPageChangeListener(new OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            index_dot.updateIndex(position);
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    }).setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object o, int position) {

                }
            });
            bannerAdapter.setOnClickListener(new ActivityBannerAdapter.OnClickListener() {
                @Override
                public void onItemClickListener(View view, int position) {
                    ActivityListBean listBean = bannerAdapter.getData(position);
                    // activityUrl is used as a format string. Its first placeholder receives
                    // activityId and its second receives account, e.g. "...?id=%s&uid=%s".
                    String webPageUrl = String.format(listBean.activityUrl, listBean.activityId, account);
                    if (mActivity!=null) {
                        AppUtils.umengEventObject(mActivity, UmengEvent.EVEN_SMASH_GOLDEN_EGGS);
                        PopWebView popWebView=new PopWebView(mActivity,webPageUrl,listBean.activityId,account,listBean.screen,listBean.activityName);
                        popWebView.addOnSendGiftListener(webGift -> {
                            GiftBean.GiftListBean mBoxGiftBean = new GiftBean.GiftListBean();
                            mBoxGiftBean.setName(webGift.giftName);
                            mBoxGiftBean.setId(webGift.giftId);
                            mBoxGiftBean.setSvgaUrl(webGift.giftImage);
                            mBoxGiftBean.setAnimateUrl(webGift.giftAnimate);
                            mBoxGiftBean.setImage(webGift.giftImage);
                            mBoxGiftBean.setImageIcon(webGift.giftTag);
                            mBoxGiftBean.setPrice(webGift.giftPrice);
                            giveGift(mBoxGiftBean, webGift.intimate+"",mBoxGiftBean);

                        });
                        PopWebView.showPop(mActivity,popWebView);
                    }
                }

            });
        }

        //礼物动画
        SVGAParser giftPrizeParser = new SVGAParser(mActivity);
        giftPrizeParser.decodeFromAssets("gift_entrance.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                if  (null != svg_send_gift) {
                    svg_send_gift.setVideoItem(videoItem);
                    svg_send_gift.stepToFrame(0, true);
                }
            }

            @Override
            public void onError() {
            }
        }, new SVGAParser.PlayCallback() {
            @Override
            public void onPlay(List<? extends File> p0) {
            }
        });


        setGuardView(mUserChatInfoBean);
        // A lambda can only capture effectively final locals. The AtomicReference gives the click
        // handler a mutable holder for the dialog, shared across clicks.
        AtomicReference<GuardDialogFragment> guardDialogFragmentAtomicReference=new AtomicReference<>();
        iv_guard.setOnClickListener(view -> onGuardIconClick(guardDialogFragmentAtomicReference,view));
        if (guardDialogFragmentAtomicReference.get()!=null) {
            guardDialogFragmentAtomicReference.get().setonOnGuardListener(ToastKit::show);
        }
        // Both observers are tied to mActivity's lifecycle. Each call to showActivities registers
        // another pair.
        EventBusHelper.get(GuardMsgEvent.class).observe(mActivity, event -> onGuardMsg(event));
        EventBusHelper.get(UpdateIntimateEvent2.class).observe(mActivity, this::onIntimateUpdate);


    }




    public void showIncomingCall(AVChatData avChatData) {
        // On entry waitTime is expected to hold a start timestamp in milliseconds, and this turns
        // it into elapsed time: started at 1000, called at 4000, it becomes 3000. If it is still
        // 0, it becomes the current time instead. A second call would subtract again, so this is
        // meaningful once per call.
        waitTime = TimeUtils.getCurTimeMills() - waitTime;
        this.avChatData = avChatData;
        // Precondition: avChatData must not be null. getAccount() and getChatType() are called on
        // it directly.
        this.account = avChatData.getAccount();
        mAvChatDataChatId = this.avChatData!=null?this.avChatData.getChatId():0;
        if (avChatData.getChatType() == AVChatType.VIDEO) {
            waitLayout.setVisibility(GONE);
            faceTimeLayout.setVisibility(VISIBLE);
        }
        if(AppUtils.isFemale()){
            // Female users report the answer count under their own user id.
            mPresenter.answerUserCount(AppContext.getInstance().getCurrentUserId());
        }
        receive(avChatData.getChatType());

    }

    @Override
    public void showMessage(String e) {
        if (TextUtils.equals("挂断",e)) {
            ToastKit.show("网络异常");
            // The code passed to manualHangUp depends on mIsInComingCall: 2 for incoming, 20
            // otherwise. Any other message is just shown as a toast.
            manualHangUp(mIsInComingCall?2:20);
        }else {
            ToastKit.show(e);
        }
    }

    public void showMinWindow() {
        intent = new Intent(AppContext.getInstance(), MinFloatServer.class);
        intent.putExtra("account", account);
        intent.putExtra("min_state", state);
        try {
            // From API 26, apps cannot start background services while not in the foreground.
            // startForegroundService is used there, and the service must then call startForeground
            // within the system time limit.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AppContext.getInstance().startForegroundService(intent);
            } else {
                AppContext.getInstance().startService(intent);
            }
            // Both local and remote renderers are detached from this view. If starting the service
            // throws, this step is skipped and the exception is only printed.
            AVChatManager.getInstance().setupLocalVideoRender(null, false, 0);
            AVChatManager.getInstance().setupRemoteVideoRender(account, null, true, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showTipLayout() {
        if (isHaveSendGift) {
            iv_send_tip.setVisibility(GONE);
            iv_send_tip_auto.setVisibility(GONE);
        } else {
            // When no gift has been sent yet, avChatData must be non-null. Video calls show
            // iv_send_tip, other call types show iv_send_tip_auto.
            if (avChatData.getChatType() == AVChatType.VIDEO) {
                iv_send_tip.setVisibility(VISIBLE);
                starCountTime();
            } else {
                iv_send_tip_auto.setVisibility(VISIBLE);
                starCountTime();

            }



        }
    }
    public void switchAudioToVideo(AVSwitchListener listener)
    {
        if(AppUtils.isFemale()){
            // For female users the presenter is notified before the switch command is sent.
            mPresenter.voiceToVideoRequest();
        }
        // listener.onAudioToVideo() runs only on success. Failure and exception are only logged.
        AVChatManager.getInstance().sendControlCommand(mAvChatDataChatId, (byte) 5, new AVChatCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                LogKit.i("requestSwitchToVideo onSuccess");
                listener.onAudioToVideo();
            }

            @Override
            public void onFailed(int code) {
                LogKit.i("requestSwitchToVideo onFailed" + code);
            }

            @Override
            public void onException(Throwable exception) {
                LogKit.i("requestSwitchToVideo onException" + exception);
            }
        });

    }

    public void switchCamera() {
        if (mVideoCapturer == null) {
            return;
        }
        int magicCameraId = mVideoCapturer.switchCamera();
        if (mFURenderer != null) {
            mFURenderer.onCameraChanged(magicCameraId, FURenderer.getCameraOrientation(magicCameraId));
            // The skipped-frame count is reset to 5 on each switch, but only when mFURenderer
            // exists.
            mSkippedFrames = 5;
        }

    }


    public void toggleMute() {
        // Toggles from the SDK's current mute state rather than a local flag.
        AVChatManager.getInstance().muteLocalAudio(!AVChatManager.getInstance().isLocalAudioMuted());
    }
    public interface RecordCallback
    {
        void onRecordUpdate(boolean isRecording);
    }
    public void  toggleRecord(int accid,String account,RecordCallback callback)
    {

        // The flag and the callback change before the SDK call, and the SDK's result is only
        // logged. A failed start or stop still flips isRecording.
        if (isRecording) {
            isRecording = false;
            callback.onRecordUpdate(false);
            LogKit.i("accountStop"+AVChatManager.getInstance().stopAVRecording(AppContext.getInstance().getCurrentUserId()),"account"+AppContext.getInstance().getCurrentUserId()+"====="+account);
        } else {

                isRecording = true;
                callback.onRecordUpdate(true);
            LogKit.i("accountStart"+AVChatManager.getInstance().startAVRecording(AppContext.getInstance().getCurrentUserId()),"account"+AppContext.getInstance().getCurrentUserId()+"====="+account);

        }
    }
    public void toggleSpeaker() {

        // The speaker follows the checkbox's checked state, so tvAudioMute must be assigned before
        // this is called.
        setSpeakerphoneOn(tvAudioMute.isChecked());
    }

    @Override
    public void uploadFilesSuccess(String imgUrl) {
        // The local snapshot and compression cache directories are cleared before the screenshot
        // URL is reported. faceStatus 1 maps to "1", and any other value to "2".
        AppUtils.deleteDir("/storage/emulated/0/Android/data/com.calnelio.play/files/snapshot/");
        AppUtils.deleteDir("/storage/emulated/0/Android/data/com.calnelio.play/cache/luban_disk_cache/");
        mPresenter.videoScreenshot(mAvChatDataChatId + "", imgUrl, faceStatus == 1 ? "1" : "2", TimeUtils.milliseconds2String(System.currentTimeMillis()));
    }

    @Override
    public void userApproveListCase(MineVerBean result) {
        // If any approval record is missing, the plain diamond price is shown. Only when all three
        // check statuses are "1" does the presenter convert the price.
        if (result==null|| result.getPhoneApprove() == null||result.getRealApproveNew()==null||result.getIdCardApproveNew()==null) {
            tvPriceNum.setText(price+"钻石");
            return;
        }

       if (TextUtils.equals(result.getPhoneApprove().getCheckStatus(), "1")&&TextUtils.equals(result.getRealApproveNew().getCheckStatus(), "1")&&TextUtils.equals(result.getIdCardApproveNew().getCheckStatus(), "1")) {
            mPresenter.diamondToCrystal(price);
       } else {
           tvPriceNum.setText(price+"钻石");
       }


    }

    @Override
    public void userCallInfo(UserCallInfoBean result) {
        if (result==null) {
            return;
        }
        // A new balance bean replaces the old one on every result.
        mChatRoomBalanceBean = new ChatRoomBalanceBean();
        mChatRoomBalanceBean.setUserCharge(result.userCharge);
        mChatRoomBalanceBean.setUserDiamond(result.userDiamond);
        setUserImgsCase(result.imgs);
    }

    private UserChatInfoBean mUserChatInfoBean;

    @Override
    public void userChatInfo(UserChatInfoBean result) {
        if (result==null) {
            return;
        }
        this.mUserChatInfoBean=result;
        setGuardView(result);
        // True only when intimate is below 100: 99.5 gives true, and exactly 100 gives false.
        isIntimateNotOver100 = ((double) result.intimate<(double) 100);
    }


    @Override
    public void userImgsCase(PictureListBean result) {
        if (result==null) {
            return;
        }
        List<PictureListBean.ImgsBean> imgs = result.getImgs();
        setUserImgsCase(imgs);
    }

    /**
     * Requires mPresenter to be set. This overload leaves isMalePay and isNewVersion unchanged and
     * does not create smallRender. The combination-API flag decides whether the result comes back
     * through userCallInfo() or userImgsCase(). Both paths end in setUserImgsCase.
     */
    public void bindWithAct(ChatRoomActivity activity, FragmentManager manager,String price,String headImg,String userName,int age,String city,String otherUserId,
                            boolean isOneKeyVoice,String  account,AVChatData avChatData,int state,boolean mIsInComingCall,String priceTitle,String from,String callActive) {
        this.mIsInComingCall = mIsInComingCall;
        this.headImg = headImg;
        this.price = price;
        this.priceTitle = priceTitle;
        this.mActivity = activity;
        this.userName = userName;
        this.age = age;
        this.city = city;
        this.otherUserId = otherUserId;
        this.isOneKeyVoice = isOneKeyVoice;
        this.mFragmentManager = manager;
        this.account = account;
        this.avChatData = avChatData;
        this.state = state;
        this.from = from;
        this.callActive = callActive;
        mAvChatDataChatId = this.avChatData!=null?this.avChatData.getChatId():0;
        if (AppConfigKits.INSTANCE.isUseCombinationApi()) {
            mPresenter.userCallInfo(account);
        } else {
            mPresenter.userImgsCase(account);
        }

    }

    @Override
    public void giveGift(final GiftBean.GiftListBean giftListBean, final String intimate) {
        isHaveSendGift = true;
        // ivSvga is made visible only when the gift carries an animation URL.
        if (TextUtils.isEmpty(giftListBean.animateUrl)) {
            ivSvga.y(true);
            ivSvga.setVisibility(GONE);
        } else {
            ivSvga.y(true);
            ivSvga.setVisibility(VISIBLE);

        }
        GiftAttachment attachment = new GiftAttachment();
        attachment.setGiftListBean(giftListBean);
        attachment.setGiftImg(giftListBean.getSvgaUrl());
        attachment.setGiftTitle(giftListBean.getName());
        IMMessage textMessage = MessageBuilder.createCustomMessage(account, SessionTypeEnum.P2P,attachment);
        Map<String, Object> map = new HashMap<>();
        map.put("intimate", intimate);
        textMessage.setRemoteExtension(map);
        // The gift goes out as a P2P custom message to account, with intimate in the remote
        // extension. Everything that follows runs only after a successful send: the intimacy
        // event, the list insert, the reward check for non-female users, and the animation.
        NimMsgServiceKit.sendMessage(textMessage, false, new MessageSendCallback2() {
            @Override
            public void onSuccess() {
                sendUpdateIntimateEvent(intimate);
                mIMMessages.add(textMessage);
                notifyItemInserted(mFaceTimeAdapter, mIMMessages);
                if(!AppUtils.isFemale()){
                    mPresenter.checkRewardMan(account);
                }

                // The callback is replaced on each successful send, so the latest one wins.
                ivSvga.setCallback(new SVGACallback() {
                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onRepeat() {

                    }

                    @Override
                    public void onFinished() {
                        // Each finished animation drops the head of mGiftListPlayer, which is
                        // appended to below.
                        if (mGiftListPlayer.size() > 0)
                            mGiftListPlayer.remove(0);
                        if (ivSvga != null) {
                            ivSvga.y(true);
                            ivSvga.setVisibility(GONE);
                        }
                    }

                    @Override
                    public void onStep(int frame, double percentage) {

                    }
                });
                mGiftListPlayer.add(giftListBean);
                // Playback starts only when ivSvga.k() returns false. Otherwise the gift is only
                // added to mGiftListPlayer.
                if (!ivSvga.k()) {
                    SVGADispatcher.getInstance().setSVGA(ivSvga, StringUtils.getAliImageUrl(giftListBean.getAnimateUrl(), ""), true);
                }
            }
        });
    }

    private String callActive;

    /**
     * Same as the shorter overload, plus isMalePay, isNewVersion and smallRender.
     */
    public void bindWithAct(ChatRoomActivity activity,
                            FragmentManager manager,
                            String price,
                            String headImg,
                            String userName,
                            int age,
                            String city,
                            String otherUserId,
                            boolean isOneKeyVoice,
                            String  account,
                            AVChatData avChatData,
                            int state,
                            boolean mIsInComingCall,
                            String priceTitle,
                            String from,
                            String callActive,
                            String isMalePay,
                            String isNewVersion) {
        this.mIsInComingCall = mIsInComingCall;
        this.headImg = headImg;
        this.price = price;
        this.priceTitle = priceTitle;
        this.mActivity = activity;
        this.userName = userName;
        this.age = age;
        this.city = city;
        this.otherUserId = otherUserId;
        this.isOneKeyVoice = isOneKeyVoice;
        this.mFragmentManager = manager;
        this.account = account;
        this.avChatData = avChatData;
        this.state = state;
        this.from = from;
        this.callActive = callActive;
        this.isMalePay = isMalePay;
        this.isNewVersion = isNewVersion;
        mAvChatDataChatId = this.avChatData!=null?this.avChatData.getChatId():0;
        if (AppConfigKits.INSTANCE.isUseCombinationApi()) {
            mPresenter.userCallInfo(account);
        } else {
            mPresenter.userImgsCase(account);
        }
        // Built from mActivity, so it must come after mActivity is assigned above.
        smallRender = new AVChatSurfaceViewRenderer(mActivity);
    }

    /**
     * Inflation constructor.
     */
    public RoomVp(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

}
