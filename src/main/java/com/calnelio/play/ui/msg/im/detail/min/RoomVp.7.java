package com.calnelio.play.ui.msg.im.detail.min;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import com.calnelio.play.AppContext;
import com.calnelio.play.Constants;
import com.calnelio.play.R;
import com.calnelio.play.common.UpdateIntimateEvent2;
import com.calnelio.play.common.bean.BeautifulConfigBean;
import com.calnelio.play.common.bean.NoBalanceMsgBean;
import com.calnelio.play.common.bean.PictureListBean;
import com.calnelio.play.common.bean.RechargeListBean;
import com.calnelio.play.common.bean.SnapshotBean;
import com.calnelio.play.common.bean.UserChatInfoBean;
import com.calnelio.play.common.dialog.DialogHelper;
import com.calnelio.play.common.dialog.GiftDiamondDialog;
import com.calnelio.play.common.rx.RxBus;
import com.calnelio.play.common.rx.RxManage;
import com.calnelio.play.common.umeng_event.UmengEvent;
import com.calnelio.play.common.utils.AppConfigKits;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.ContextChecker;
import com.calnelio.play.common.utils.LogKit;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.common.utils.StringUtils;
import com.calnelio.play.common.utils.TimeUtils;
import com.calnelio.play.common.widget.DialogUtils;
import com.calnelio.play.common.widget.SavePulseTimeUtils;
import com.calnelio.play.common.widget.banner.BannerView;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;
import com.calnelio.play.http.request.UserConfigRequest;
import com.calnelio.play.ui.msg.im.detail.ChargeContract;
import com.calnelio.play.ui.msg.im.detail.ChargePresenter;
import com.faceunity.FURenderer;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatParameters;
import com.netease.nimlib.sdk.avchat.video.AVChatCameraCapturer;
import com.netease.nimlib.sdk.avchat.video.AVChatSurfaceViewRenderer;
import com.netease.nimlib.sdk.avchat.video.AVChatVideoCapturerFactory;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.youth.banner.Banner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import toolkit.MessageJsonKit;
import toast.ToastKit;

import eventbus.EventBusHelper;

public class RoomVp extends FrameLayout implements ChargeContract.View {

    private ChatRoomActivity mActivity;
    private FragmentManager mFragmentManager;

    private String account;
    private String price;
    private String from = "";
    private String callActive;
    private boolean isNoAsk;

    private boolean mIsInComingCall = false;
    private int state;
    private AVChatData avChatData;

    PopupWindow popupWindow;
    PopupWindow popupRecharge;
    @BindView(R.id.surface_big_view)
    AVChatSurfaceViewRenderer bigView;
    @BindView(R.id.face_time_layout)
    View faceTimeLayout;

    @BindView(R.id.view_pager_pic)
    BannerView mBannerView;
    @BindView(R.id.rv_banner)
    Banner rv_banner;
    private List<String> bannerUrls;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_bubble)
    TextView tvBubble;
    @BindView(R.id.view_pic_bg)
    View viewPicBg;
    @BindView(R.id.wait_answer_layout)
    View waitLayout;

    @BindView(R.id.iv_guard)
    AppCompatImageView iv_guard;
    @BindView(R.id.iv_send_tip)
    ImageView iv_send_tip;
    @BindView(R.id.iv_send_tip_auto)
    ImageView iv_send_tip_auto;

    @BindView(R.id.surface_small_view)
    LinearLayout smallView;
    private ChargePresenter mPresenter;
    RxManage mRxManage = new RxManage();
    private long mAvChatDataChatId = 0;
    public String mWhoHangUp = "";

    /**
     * The subscription goes into mRxManage so it can be disposed with the view.
     * onBackpressureBuffer keeps every snapshot instead of dropping any while the main thread is
     * busy.
     */
    private void receiveMsgSnatshot() {
        mRxManage.add(RxBus.getInstance().toObservable(SnapshotBean.class)
                .onBackpressureBuffer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSnapshotReceived, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable responseThrowable) {
                        LogKit.i(responseThrowable.getMessage());
                    }
                }));
    }

    /**
     * Same pattern as receiveMsgSnatshot, for no-balance notices.
     */
    private void receiveNoBalance() {
        mRxManage.add(RxBus.getInstance().toObservable(NoBalanceMsgBean.class)
                .onBackpressureBuffer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onNoBalanceReceived, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable responseThrowable) {
                        LogKit.i(responseThrowable.getMessage());
                    }
                }));
    }

    /**
     * Only a video call has a preview to stop. Voice calls leave the video engine untouched.
     */
    private void releaseVideo() {
        if (state == AVChatType.VIDEO.getValue()) {
            AVChatManager.getInstance().stopVideoPreview();
            LogKit.i("stopVideoPreview");
            AVChatManager.getInstance().disableVideo();
        }
    }

    /**
     * Asks for camera and microphone on a video call, or only the microphone on a voice call,
     * before answering. Only non-female users go through the balance check.
     */
    private void requestAnswerPermisstion() {
        String[] permisstions = null;
        if (state == AVChatType.VIDEO.getValue()) {
            permisstions = Constants.CAMERA_AUDIO_PERMISSIONS;
        } else {
            permisstions = Constants.AUDIO_PERMISSIONS;
        }
        PermissionX.init(mActivity)
                .permissions(permisstions)
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        if (allGranted) {
                            if (!AppContext.getInstance().isFemale()) {

                                if (state == AVChatType.VIDEO.getValue()) {
                                    AppUtils.umengEventObject(mActivity, "even_chat_video_answer");
                                    tvBubble.setVisibility(GONE);
                                    // A video call is refused only when the price exceeds the
                                    // stored balance and no video cards remain. Integer.parseInt
                                    // throws if price or "videoCardNum" is null or not numeric.
                                    if (Integer.parseInt(price) > MMKVUtils.getInt("EXTRA_BALANCE", 0) && Integer.parseInt(MMKVUtils.getString("videoCardNum", "0")) <= 0) {
                                        // In approval status a toast replaces the recharge dialog,
                                        // and the call is not answered either way.
                                        if (AppConfigKits.INSTANCE.isApprovalStatus()) {
                                            ToastKit.show("余额不足无法接通");
                                            return;
                                        }
                                        if (mActivity != null) {
                                            if (Constants.AV_CHAT_FROM_USER_INO) {
                                                // "406" marks a video call and "407" a voice call
                                                // for the no-balance dialog. Both branches pass the
                                                // same arguments.
                                                DialogHelper.showNoBalanceDialog(mActivity, account, state == AVChatType.VIDEO.getValue() ? "406" : "407");
                                            } else {
                                                DialogHelper.showNoBalanceDialog(mActivity, account, state == AVChatType.VIDEO.getValue() ? "406" : "407");
                                            }
                                        }
                                        return;
                                    }
                                } else {
                                    AppUtils.umengEventObject(mActivity, "even_chat_voice_answer");
                                    tvBubble.setVisibility(GONE);
                                    // A voice call checks only the balance. Video cards do not
                                    // count here.
                                    if (Integer.parseInt(price) > MMKVUtils.getInt("EXTRA_BALANCE", 0)) {
                                        if (AppConfigKits.INSTANCE.isApprovalStatus()) {
                                            ToastKit.show("余额不足无法接通");
                                            return;
                                        }
                                        if (mActivity != null) {
                                            if (Constants.AV_CHAT_FROM_USER_INO) {
                                                DialogHelper.showNoBalanceDialog(mActivity, account, state == AVChatType.VIDEO.getValue() ? "406" : "407");
                                            } else {
                                                DialogHelper.showNoBalanceDialog(mActivity, account, state == AVChatType.VIDEO.getValue() ? "406" : "407");
                                            }
                                        }
                                        return;
                                    }
                                }

                            }
                            // Reached only when all permissions were granted and the balance check
                            // passed or was skipped.
                            showIncomingCall(avChatData);
                        } else {
                            if (state == AVChatType.VIDEO.getValue()) {
                                // isNoAsk is overwritten on every pass, so it ends up reflecting
                                // only the last denied permission.
                                for (String permission : deniedList) {
                                    if (!ActivityCompat.shouldShowRequestPermissionRationale(mActivity, permission)) {
                                        isNoAsk = true;
                                    } else {
                                        isNoAsk = false;
                                    }
                                }
                            } else {
                                for (String permission : deniedList) {
                                    if (!ActivityCompat.shouldShowRequestPermissionRationale(mActivity, permission)) {
                                        isNoAsk = true;
                                    } else {
                                        isNoAsk = false;
                                    }
                                }
                            }
                            // The tip dialog's confirm calls requestAnswerPermisstion again. The
                            // user can retry without limit.
                            showPerDialog2();
                        }
                    }
                });
    }

    /**
     * Requests camera and microphone before switching to video. isSwitchVideo must be set before
     * queryUserTotal, whose result decides the next step.
     */
    private void requestPermisstion() {
        PermissionX.init(mActivity)
                .permissions(Constants.CAMERA_AUDIO_PERMISSIONS)
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        if (allGranted) {
                            isSwitchVideo = true;
                            mPresenter.queryUserTotal(account);
                        } else {
                            // A null activity would make the rationale check fail, so a denial is
                            // dropped silently.
                            if (mActivity == null) {
                                return;
                            }
                            for (String permission : deniedList) {
                                if (!ActivityCompat.shouldShowRequestPermissionRationale(mActivity, permission)) {
                                    isNoAsk = true;
                                } else {
                                    isNoAsk = false;
                                }
                            }
                            showPerDialog();
                        }
                    }
                });
    }

    /**
     * Same as requestPermisstion, but isReceiveSwitch also marks that the switch was started by
     * the other side. This variant has no null-activity guard.
     */
    private void requestSwithchPerMisstion() {
        PermissionX.init(mActivity)
                .permissions(Constants.CAMERA_AUDIO_PERMISSIONS)
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        if (allGranted) {
                            isSwitchVideo = true;
                            isReceiveSwitch = true;
                            mPresenter.queryUserTotal(account);
                        } else {
                            for (String permission : deniedList) {
                                if (!ActivityCompat.shouldShowRequestPermissionRationale(mActivity, permission)) {
                                    isNoAsk = true;
                                } else {
                                    isNoAsk = false;
                                }
                            }
                            showPerDialog3();
                        }
                    }
                });
    }

    private boolean isReceiveSwitch = false;

    private void showPerDialog() {
        DialogUtils.getInstance().permissionsTipDialog(mActivity, isNoAsk, new DialogUtils.CommonConfirmOnClickListener() {
            @Override
            public void onConfirmClick(View v) {
                requestPermisstion();
            }
        });
    }

    private void showPerDialog2() {
        DialogUtils.getInstance().permissionsTipDialog(mActivity, isNoAsk, new DialogUtils.CommonConfirmOnClickListener() {
            @Override
            public void onConfirmClick(View v) {
                requestAnswerPermisstion();
            }
        });
    }

    private void showPerDialog3() {
        DialogUtils.getInstance().permissionsTipDialog(mActivity, isNoAsk, new DialogUtils.CommonConfirmOnClickListener() {
            @Override
            public void onConfirmClick(View v) {
                requestSwithchPerMisstion();
            }
        });
    }

    /**
     * SeekBars that were never created leave their bean fields at the default. The key is prefixed
     * with the user account so each account keeps its own beauty settings.
     */
    private void saveBeautyConfig() {
        BeautifulConfigBean bean = new BeautifulConfigBean();
        if (sbBeautyWhite != null) {
            bean.setSbBeautyWhite(sbBeautyWhite.getProgress());
        }
        if (sbBeautySkin != null) {
            bean.setSbBeautySkin(sbBeautySkin.getProgress());
        }
        if (sbBeautyFace != null) {
            bean.setSbBeautyFace(sbBeautyFace.getProgress());
        }
        if (sbBeautyRed != null) {
            bean.setSbBeautyRed(sbBeautyRed.getProgress());
        }
        if (sbBeautyEye != null) {
            bean.setSbBeautyEye(sbBeautyEye.getProgress());
        }
        String json = MessageJsonKit.toJson(bean);
        MMKVUtils.saveString(MMKVUtils.getUserAccount() + "BEAUTIFUL_TAG", json);
    }

    private void sendUpdateIntimateEvent(String fromAccount) {
        EventBusHelper.getEvent(UpdateIntimateEvent2.class).post(new UpdateIntimateEvent2(fromAccount));
    }

    private FURenderer mFURenderer;

    /**
     * Does nothing until a renderer exists. Otherwise the settings are applied on the main thread,
     * whichever thread calls this.
     */
    private void setBeautyConfig() {
        if (mFURenderer == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> applyBeautyConfig());
    }

    private SeekBar sbBeautyWhite = null;
    private SeekBar sbBeautySkin = null;
    private SeekBar sbBeautyFace = null;
    private SeekBar sbBeautyEye = null;
    private SeekBar sbBeautyRed = null;


    /**
     * The guard icon is shown only when userGuardSwitch is "1". Its image depends on the current
     * user's gender, not on userInfo.
     */
    private void setGuardView(UserChatInfoBean userInfo) {
        if (userInfo == null) {
            return;
        }
        String userGuardSwitch = userInfo.userGuardSwitch;
        iv_guard.setVisibility(TextUtils.equals("1", userGuardSwitch) ? VISIBLE : GONE);
        iv_guard.setImageResource(AppUtils.isFemale() ? R.mipmap.icon_avchat_invite_guard : R.mipmap.icon_avchat_guard_her);
    }

    /**
     * bannerUrls is always replaced, even by an empty list, but the banner is only updated when
     * there are pictures.
     */
    private void setUserImgsCase(List<PictureListBean.ImgsBean> imgsBeans) {
        bannerUrls = new ArrayList();
        if (imgsBeans != null && imgsBeans.size() > 0) {
            for (int i = 0; i < imgsBeans.size(); i++) {
                // Each picture is requested as a 400x400 WebP with brightness 15, keeping banner
                // downloads small.
                bannerUrls.add(StringUtils.getAliImageUrl(imgsBeans.get(i).getImgUrl(), "?x-oss-process=image/resize,w_400,h_400/bright,15/format,webp"));
            }
            mBannerView.setData(bannerUrls, 0);
        }
    }

    /**
     * 背景的透明度
     */
    public void backgroundAlpha(Activity activity, float bgAlpha) {
        if (!ContextChecker.check(activity)) {
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Cached banner URLs are reused, so the server is asked for pictures only when none were
     * loaded yet.
     */
    public void bindWithAct(ChatRoomActivity mActivity, FragmentManager mFragmentManager) {
        this.mActivity = mActivity;
        this.mFragmentManager = mFragmentManager;
        if (bannerUrls != null && bannerUrls.size() != 0) {
            mBannerView.setData(bannerUrls, 0);
        } else if (AppConfigKits.INSTANCE.isUseCombinationApi()) {
            mPresenter.userCallInfo(account);
        } else {
            mPresenter.userImgsCase(account);
        }
    }


    private void showGiftPop() {
        if (mActivity == null || !ContextChecker.check(mActivity)) {
            return;
        }
        // A new PopupWindow is built on each call and replaces the reference held in popupWindow.
        popupWindow = new PopupWindow(LayoutInflater.from(mActivity).inflate(R.layout.item_gift_popup, null));
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.getContentView().findViewById(R.id.tv_title1).setVisibility(GONE);
        popupWindow.getContentView().findViewById(R.id.tv_title2).setVisibility(GONE);
        popupWindow.setFocusable(true);
        // 设置点击窗口外边窗口消失
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        // If showAtLocation fails, the error is printed. The dismiss listener and the gift list
        // request still run.
        try {
            popupWindow.showAtLocation(tvUserName, Gravity.BOTTOM, 0, 0);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        popupWindow.setOnDismissListener(() -> onGiftPopDismissed());

        mPresenter.giftList("1");
    }

    /**
     * 开始倒计时开启提示语20秒后消失
     */
    private void starCountTime() {
        AppUtils.umengEventObject(AppContext.context(), UmengEvent.EVEN_VIDEO_GIFT_HINT_SHOW);
        SavePulseTimeUtils.getInstance().setRoomVp_time(System.currentTimeMillis());
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iv_send_tip.setVisibility(GONE);
                iv_send_tip_auto.setVisibility(GONE);
            }
        }, 20 * 1000);
    }


    private AVChatCameraCapturer mVideoCapturer;


    /**
     * Turns the current call into video. When send is true, the server is also told through
     * voiceToVideoConnect.
     */
    private void switchVideo(boolean send) {
        // Quality and frame-filter parameters are set before enableVideo so the video session
        // starts with them.
        AVChatManager.getInstance().setParameter(AVChatParameters.KEY_VIDEO_QUALITY, 5);
        AVChatManager.getInstance().setParameter(
                AVChatParameters.KEY_VIDEO_PREVIEW_QUALITY, 5);
        AVChatManager.getInstance().setParameter(AVChatParameters.KEY_VIDEO_FRAME_FILTER, true);
        AVChatManager.getInstance().setParameter(AVChatParameters.KEY_VIDEO_FRAME_FILTER_NEW, true);

        AVChatManager.getInstance().enableVideo();
        // The capturer is created and registered once, then reused on later switches.
        if (mVideoCapturer == null) {
            mVideoCapturer = AVChatVideoCapturerFactory.createCamera2Capturer(true, false);
            // 设置视频采集模块
            AVChatManager.getInstance().setupVideoCapturer(mVideoCapturer);
        }
        AVChatManager.getInstance().setupLocalVideoRender(bigView, false, 2);
        AVChatManager.getInstance().startVideoPreview();
        if (smallView != null) {
            smallView.setVisibility(INVISIBLE);
        }
        initBeauty();
        waitLayout.setVisibility(GONE);
        mBannerView.setVisibility(GONE);
        // The picture banner is torn down for good. Showing pictures again needs new data passed
        // to setData.
        mBannerView.destory();
        mBannerView.removeAllViews();
        viewPicBg.setVisibility(GONE);
        faceTimeLayout.setVisibility(VISIBLE);
        bigView.setVisibility(VISIBLE);
        initSurfaceView(account);
        if (send) {
            // "3" is passed as the type. The chat id is sent in both id positions.
            mPresenter.voiceToVideoConnect(account, "3", mAvChatDataChatId + "", mAvChatDataChatId + "");
        }
    }

    public long startTime = 0;
    private long waitTime = 0;

    /**
     * Reports the call outcome once per call. mWhoHangUp is set before the waitTime guard, so it
     * is updated even when nothing is reported.
     */
    private void toReport(boolean connected) {
        boolean female = AppUtils.isFemale();
        mWhoHangUp = female ? "2" : "1";
        if (waitTime == 0) {
            return;
        }
        // Milliseconds waited since waitTime. For example, waitTime = 1000 and now = 6000 give
        // "5000".
        String callDuration = TimeUtils.getCurTimeMills() - waitTime + "";

        String callDuration2 = startTime > 0 ? waitTime + "" : callDuration;

        if (avChatData != null && waitTime != 0) {
            String callStatus = mIsInComingCall ? "3" : "2";
            String callDuration3 = "0";
            // A connected call (startTime > 0) reports status "1". Otherwise it reports "3" for an
            // incoming call and "2" for an outgoing one.
            String callStatus2 = startTime > 0 ? "1" : callStatus;
            // Talk time counts only after connection. With startTime = 10000 and now = 70000 it is
            // "60000". It stays "0" if the call never connected.
            if (startTime > 0) {
                callDuration3 = (TimeUtils.getCurTimeMills() - startTime) + "";
            }

            String from2 = String.valueOf(state);
            String str = String.valueOf(4);
            if (str.equals(from) && AVChatType.AUDIO.getValue() == 1) {
                from2 = str;
            }
            AppUtils.userConnectDuration(account, mAvChatDataChatId + "", from2, callDuration2, callStatus2, callDuration3, mWhoHangUp, from, callActive, connected, mIsInComingCall);
        }
        // Clearing waitTime here makes repeated hang-up paths report at most once.
        waitTime = 0l;
    }

    private boolean isSwitchVideo = false;

    /**
     * For female users, or when there is no activity, the room is torn down right away without
     * asking for a reward. Request errors are ignored.
     */
    private void userExtraReward() {
        if (AppUtils.isFemale() || mActivity == null) {
            rv_banner.destroy();
            ChatRoomManager.getInstance().destroyRoom();
            return;
        }
        UserConfigRequest.getInstance().userExtraReward(mAvChatDataChatId + "")
                .subscribe(this::onUserExtraReward, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable responseThrowable) {

                    }
                });
    }

    @Override
    public void chatRechargeList(RechargeListBean rechargeListBean) {
        popupRecharge(rechargeListBean);
    }

    @Override
    public void checkRewardMan(String toast) {
        // With no activity, the reward dialog is skipped.
        if (mActivity == null) {
            return;
        }
        GiftDiamondDialog.newInstance(toast)
                .show(mActivity.getSupportFragmentManager(), "GiftDiamondDialog");
    }
}
