package com.calnelio.play.ui.msg.im.detail.min;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.blankj.utilcode.util.GsonUtils;
import com.calnelio.component.base.widget.dialog.BaseDialogFragment;
import com.calnelio.play.AppContext;
import com.calnelio.play.Constants;
import com.calnelio.play.R;
import com.calnelio.play.common.GuardMsgEvent;
import com.calnelio.play.common.UpdateIntimateEvent2;
import com.calnelio.play.common.bean.AnimalMsgBean;
import com.calnelio.play.common.bean.BeautifulConfigBean;
import com.calnelio.play.common.bean.GiftEnterMsgBean;
import com.calnelio.play.common.bean.HomeUserListBean;
import com.calnelio.play.common.bean.RechargeAliReq;
import com.calnelio.play.common.bean.RechargeListBean;
import com.calnelio.play.common.bean.UserExtraRewardBean;
import com.calnelio.play.common.dialog.DialogHelper;
import com.calnelio.play.common.dialog.GuardDialogFragment;
import com.calnelio.play.common.dialog.GuardInviteDialog;
import com.calnelio.play.common.dialog.OneClickGiftDialog;
import com.calnelio.play.common.rx.RxBus;
import com.calnelio.play.common.rx.RxManage;
import com.calnelio.play.common.umeng_event.UmengEvent;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.ContextChecker;
import com.calnelio.play.common.utils.LogKit;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.common.utils.SpanUtils;
import com.calnelio.play.common.utils.StringUtils;
import com.calnelio.play.common.widget.svga.SVGADispatcher;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;
import com.calnelio.play.http.NetInfoProvider;
import com.calnelio.play.http.ali_oss.UpPictureBean;
import com.calnelio.play.http.request.UserConfigRequest;
import com.calnelio.play.ui.home.onekey.OneKeyVoiceActivity;
import com.calnelio.play.ui.mine.recharge.RechargeAdapter;
import com.calnelio.play.ui.mine.web.WebViewActivity;
import com.calnelio.play.ui.msg.im.detail.ChargeContract;
import com.calnelio.play.ui.msg.im.detail.ChargePresenter;
import com.calnelio.play.ui.msg.im.detail.call.FaceTimeAdapter;
import com.calnelio.play.ui.msg.im.detail.gift.GuardAttachment;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.video.AVChatSurfaceViewRenderer;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.youth.banner.Banner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import toolkit.MessageJsonKit;
import toast.ToastKit;

import top.zibin.luban.Luban;

/**
 * Call-room panel that also serves as the ChargeContract view for the presenter. It holds the
 * video surface, gift animation, banner and recharge popup.
 */
public class RoomVp extends FrameLayout implements ChargeContract.View {
    private String account;
    @BindView(R.id.surface_big_view)
    AVChatSurfaceViewRenderer bigView;
    private boolean isIntimateNotOver100;
    @BindView(R.id.iv_svga)
    SVGAImageView ivSvga;
    private ChatRoomActivity mActivity;
    Disposable mDisposable;
    private Disposable mDisposableNoBalance;
    private FaceTimeAdapter mFaceTimeAdapter;
    private ChargePresenter mPresenter;
    PopupWindow popupRecharge;
    @BindView(R.id.rv_banner)
    Banner rv_banner;
    private int state;
    private TextView tv_time_remain;
    WeakReference<OneClickGiftDialog> oneClickGiftDialog = null ;
    RxManage mRxManage = new RxManage();
    private String from = "";
    private final ArrayList<IMMessage> mIMMessages = new ArrayList<>();
    private SeekBar sbBeautyWhite = null;
    private SeekBar sbBeautySkin = null;
    private SeekBar sbBeautyFace = null;
    private SeekBar sbBeautyRed = null;
    private SeekBar sbBeautyEye = null;

    /**
     * Beauty settings are stored per user, under the account prefixed to "BEAUTIFUL_TAG". A
     * missing or unparsable entry falls back to defaultBeauty(). Each bar is null-checked, so this
     * can run before any bar is bound, and unbound bars are just skipped.
     */
    private void applySavedBeautyConfig() {
        String string = MMKVUtils.getString(MMKVUtils.getUserAccount() + "BEAUTIFUL_TAG");
        if (TextUtils.isEmpty(string)) {
            defaultBeauty();
            return;
        }
        BeautifulConfigBean bean = GsonUtils.fromJson(string, BeautifulConfigBean.class);
        if (bean == null) {
            defaultBeauty();
            return;
        }
        SeekBar sbBeautyWhite = this.sbBeautyWhite;
        if (sbBeautyWhite != null) {
            sbBeautyWhite.setProgress(bean.getSbBeautyWhite());
        }
        SeekBar sbBeautySkin = this.sbBeautySkin;
        if (sbBeautySkin != null) {
            sbBeautySkin.setProgress(bean.getSbBeautySkin());
        }
        SeekBar sbBeautyFace = this.sbBeautyFace;
        if (sbBeautyFace != null) {
            sbBeautyFace.setProgress(bean.getSbBeautyFace());
        }
        SeekBar sbBeautyRed = this.sbBeautyRed;
        if (sbBeautyRed != null) {
            sbBeautyRed.setProgress(bean.getSbBeautyRed());
        }
        SeekBar sbBeautyEye = this.sbBeautyEye;
        if (sbBeautyEye != null) {
            sbBeautyEye.setProgress(bean.getSbBeautyEye());
        }
    }

    /**
     * Clicks rejected by isFastClick(300L) are dropped. The created dialog is stored in the
     * reference so the caller can reach it later.
     */
    private void onGuardClick(AtomicReference reference, View view) {
        if (!AppUtils.isFastClick(300L)) {
            return;
        }
        AppUtils.umengEventObject(mActivity,
                AppUtils.isFemale() ? UmengEvent.EVEN_CHAT_FEMALE_GUARDIAN : UmengEvent.EVEN_CHAT_MALE_GUARDIAN);
        reference.set(GuardDialogFragment.newInstance(GuardDialogFragment.getDialogType(), getAccount(), "3"));
        ((GuardDialogFragment) reference.get()).show(mActivity.getSupportFragmentManager(), "guard_dialog");
    }

    /**
     * Messages are appended to the adapter's list before the insert is signalled.
     */
    private void onGuardMsgEvent(GuardMsgEvent event) {
        LogKit.i("guardMsgEvent:%s", MessageJsonKit.toJson(event.getData()));
        List<IMMessage> data = event.getData();
        mIMMessages.addAll(data);
        notifyItemInserted(mFaceTimeAdapter, mIMMessages);
        // Look for the first message with guard type "2"
        IMMessage guardMessage = null;
        for (IMMessage message : data) {
            // Every message in the event must carry a GuardAttachment, or the cast throws. Only
            // the first message with guard type "2" is used.
            if ("2".equals(((GuardAttachment) message.getAttachment()).getGuard().guardType)) {
                guardMessage = message;
                break;
            }
        }
        // The invite goes only to non-female users, and only while the activity passes
        // ContextChecker.
        if (guardMessage != null && !AppUtils.isFemale()) {
            BaseDialogFragment fragment = GuardInviteDialog.newInstance(account, guardMessage, "3");
            if (ContextChecker.check(mActivity) && mActivity.getSupportFragmentManager() != null) {
                fragment.show(mActivity.getSupportFragmentManager(), "guard_invite_dialog");
            }
        }
    }

    /**
     * Chat info is reloaded only when intimacy reaches 100 while isIntimateNotOver100 is still
     * set. The guards run before parsing, so a missing presenter, activity, account or value
     * returns quietly.
     */
    private void onUpdateIntimateEvent(UpdateIntimateEvent2 event) {
        LogKit.i("\u5904\u7406\u4eb2\u5bc6\u5ea6\u66f4\u65b0\u4e8b\u4ef6: %s", MessageJsonKit.toJson(event));
        if (this.mPresenter == null) {
            return;
        }
        if (!ContextChecker.check(mActivity)) {
            return;
        }
        if (TextUtils.isEmpty(account)) {
            return;
        }
        if (TextUtils.isEmpty(event.getIntimate())) {
            return;
        }
        // The intimate value must be numeric text. Double.parseDouble throws on anything else.
        if (Double.parseDouble(event.getIntimate()) >= 100.0 && isIntimateNotOver100) {
            ChargePresenter mPresenter = this.mPresenter;
            if (mPresenter != null) {
                mPresenter.userChatInfo(account);
            }
        }
    }

    /**
     * Clears the stored gift selection and extra gift bean so the next gift popup starts fresh.
     */
    private static void resetGiftPop() {
        //重置
        MMKVUtils.saveInt("giftPosition", -1);
        MMKVUtils.saveString("extra_gift_bean", "");
    }

    @SuppressLint("CheckResult")
    private void handleUserExtraReward(UserExtraRewardBean userExtraRewardBean) throws Throwable {
        if (userExtraRewardBean==null||userExtraRewardBean.videoCardNum == 0){
            rv_banner.destroy();
            ChatRoomManager.getInstance().destroyRoom();

            return;
        }
        String viedoCount = MMKVUtils.getString("videoCardNum");
        // A missing stored count counts as 0. With "3" stored and a reward of 2 cards, "5" is
        // saved and shown.
        int keepCount = Integer.parseInt(TextUtils.isEmpty(viedoCount)?"0":viedoCount);
        keepCount+=userExtraRewardBean.videoCardNum;
        MMKVUtils.saveString("videoCardNum",keepCount +"");
        oneClickGiftDialog  = new WeakReference<>( OneClickGiftDialog.newInstance("2", MMKVUtils.getString("videoCardNum", ""), true));
        oneClickGiftDialog.get().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.umengEventObject(mActivity, UmengEvent.EVEN_REWARDS_VIDEO_CARD_AGAIN_RECEIVE);

                //一键匹配
                UserConfigRequest.getInstance().heartbeatMatch("2")
                        .subscribe(new Consumer<HomeUserListBean>() {
                               @Override
                               public void accept(HomeUserListBean homeUserListBean) {
                                   // A null match result skips the call screen, but the banner and
                                   // room are still destroyed. The error path leaves both in
                                   // place.
                                   if (homeUserListBean != null) {
                                       OneKeyVoiceActivity.start(getContext(), homeUserListBean, "2");
                                   }
                                   rv_banner.destroy();
                                   ChatRoomManager.getInstance().destroyRoom();
                               }
                           }, new ConsumerError() {
                               @Override
                               public void onError(HttpExceptionHandle.ResponseThrowable ex) {

                               }
                           }
                        );
            }
        });
        // Closing the dialog ends the room the same way as a successful match.
        oneClickGiftDialog.get().setOnCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rv_banner.destroy();
                ChatRoomManager.getInstance().destroyRoom();
            }
        });
        oneClickGiftDialog.get().show(mActivity.getSupportFragmentManager(), "oneClickGiftDialog");
        AppUtils.umengEventObject(mActivity, UmengEvent.EVEN_REWARDS_VIDEO_CARD_AGAIN_SHOW);

    }

    /**
     * Any running countdown is disposed first, so only one is ever active.
     */
    private void noBalance() {
        if (mDisposableNoBalance != null && !mDisposableNoBalance.isDisposed()) {
            mDisposableNoBalance.dispose();
        }
        // One tick per second, for 60 seconds
        mDisposableNoBalance = Observable.interval(0L, 1L, TimeUnit.SECONDS).take(60L)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> onNoBalanceTick(tick), e -> onNoBalanceError(e), () -> onNoBalanceComplete());
    }

    private void notBalanceDialog(String s) {
        ChatRoomActivity mActivity = this.mActivity;
        if (mActivity == null) {
            return;
        }
        DialogHelper.showNoBalanceDialog(mActivity, account, s);
    }

    /**
     * Only the last index is signalled. A null adapter, a null list or an empty list does nothing.
     */
    private void notifyItemInserted(FaceTimeAdapter adapter, ArrayList<IMMessage> list) {
        if (adapter != null && list != null) {
            if (list.size() - 1 < 0) {
                return;
            }
            adapter.notifyItemInserted(list.size() - 1);
        }
    }

    private void openSnatShot() {
        // A snapshot is taken only when the stored flag is exactly 1. The default of 2 keeps it
        // off when nothing was stored.
        if (MMKVUtils.getInt("extra_open_snapshot", 2) == 1) {
            AVChatManager.getInstance().takeSnapshot(AppContext.getInstance().getCurrentUserId());
        }
    }

    /**
     * The finish callback hides the view again. A new animation starts only if none is playing, so
     * the callback is replaced but a running animation goes on.
     */
    private void playSvga(AnimalMsgBean animalBean) {
        ivSvga.setVisibility(VISIBLE);
        ivSvga.setCallback(new SVGACallback() {

            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                SVGAImageView ivSvga = RoomVp.this.ivSvga;
                if(ivSvga!=null) {
                    ivSvga.stopAnimation(true);
                    RoomVp.this.ivSvga.setVisibility(GONE);
                }
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int frame, double percentage) {

            }
        });
        // A gift that arrives while another is animating is not queued. It is simply not shown.
        if(!ivSvga.isAnimating()){
            SVGADispatcher.getInstance().
                    setSVGA(ivSvga, StringUtils.getAliImageUrl(animalBean.getData().getGift().getAnimateUrl(), ""), true);
        }
    }

    /**
     * The popup is built only while the activity exists and is not destroyed. Opening it stores
     * "2" under "oneClickGift".
     */
    private void popupRecharge(RechargeListBean bean) {
        Activity mActivity = this.mActivity;
        if (mActivity != null && !mActivity.isDestroyed()) {
            MMKVUtils.saveString("oneClickGift", "2");
            popupRecharge = new PopupWindow(LayoutInflater.from(this.mActivity)
                    .inflate(R.layout.popup_call_recharge, null));
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height fitted to the
            // content.
            popupRecharge.setWidth(-1);
            popupRecharge.setHeight(-2);
            RecyclerView recyclerRecharge = (RecyclerView) popupRecharge.getContentView()
                    .findViewById(R.id.recycler_recharge);
            CheckBox ruleCheckBox = (CheckBox) popupRecharge.getContentView()
                    .findViewById(R.id.cb_recharge_rule);
            LinearLayout llAgreement = (LinearLayout) popupRecharge.getContentView()
                    .findViewById(R.id.ll_agreement);
            TextView tvAgreement = (TextView) popupRecharge.getContentView()
                    .findViewById(R.id.tv_agreement);
            Button btnRecharge = (Button) popupRecharge.getContentView().findViewById(R.id.btn_recharge);
            RadioButton radioBtnWechat = (RadioButton) popupRecharge.getContentView()
                    .findViewById(R.id.radio_btn_wechat);
            RadioButton radioBtnAli = (RadioButton) popupRecharge.getContentView()
                    .findViewById(R.id.radio_btn_ali);
            RadioGroup radioGroupPay = (RadioGroup) popupRecharge.getContentView()
                    .findViewById(R.id.radio_group_pay);
            tv_time_remain = (TextView) popupRecharge.getContentView()
                    .findViewById(R.id.tv_time_remain);
            ((TextView) popupRecharge.getContentView().findViewById(R.id.tv_balance))
                    .setText("" + bean.getDiamond());
            // A local copy is used, so the adapter and the click handler share a list that later
            // changes to the bean do not touch.
            ArrayList<RechargeListBean.RechargeListDTO> rechargeList = new ArrayList<>();
            rechargeList.clear();
            rechargeList.addAll(bean.getRechargeList());
            SpanUtils.with(tvAgreement).append("\u5df2\u9605\u8bfb\u5e76\u540c\u610f")
                    .setForegroundColor(Color.parseColor("#B5B1B0")).setFontSize(13, true)
                    .append("\u300a\u7528\u6237\u5145\u503c\u534f\u8bae\u300b")
                    .setForegroundColor(Color.parseColor("#F95865")).setFontSize(13, true)
                    .setClickSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    if (ContextChecker.check(RoomVp.this.mActivity)) {
                        WebViewActivity.start(RoomVp.this.mActivity, Constants.H5Url.Recharge.url(),
                                "\u7528\u6237\u5145\u503c\u534f\u8bae");
                    }
                }

                @Override
                public void updateDrawState(TextPaint paint) {
                    paint.setColor(Color.parseColor("#F95865"));
                }
            }).create();
            llAgreement.setOnClickListener(clicked -> onAgreementClick(ruleCheckBox, clicked));
            radioGroupPay.setOnCheckedChangeListener(
                    (checkedGroup, checkedId) -> onPayTypeChanged(radioBtnWechat, radioBtnAli, checkedGroup, checkedId));
            // The analytics event depends only on whether the first option's recharge money is 19.
            // No event is sent for an empty list.
            if (rechargeList.size() > 0) {
                int rechargeMoney = rechargeList.get(0).getRechargeMoney();
                AppUtils.umengEventObject(this.mActivity,
                        rechargeMoney == 19 ? UmengEvent.EVEN_CALL_RENEWAL_YES_19 : UmengEvent.EVEN_CALL_RENEWAL_NO_19);
            }
            RechargeAdapter rechargeAdapter = new RechargeAdapter(this.mActivity, rechargeList);
            // The first option is preselected, so getSelect() starts at 0.
            rechargeAdapter.setSelect(0);
            rechargeAdapter.setOnItemClickListener(
                    (itemView, position) -> onRechargeItemClick(rechargeAdapter, itemView, position));
            recyclerRecharge.setLayoutManager(new GridLayoutManager(this.mActivity, 3));
            recyclerRecharge.setNestedScrollingEnabled(false);
            recyclerRecharge.setAdapter(rechargeAdapter);
            btnRecharge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    // The checks run in this order: agreement ticked, an option selected, list not
                    // empty. Only then is the selected option read.
                    if (!ruleCheckBox.isChecked()) {
                        ToastKit.show(R.string.recharge_rule_msg);
                        return;
                    }
                    if (rechargeAdapter.getSelect() == null) {
                        return;
                    }
                    if (rechargeList.size() == 0) {
                        return;
                    }
                    String deviceId = AppUtils.getDeviceId(RoomVp.this.mActivity);
                    String androidId = NetInfoProvider.getU();
                    // An empty device id falls back to the unique device id.
                    String imei = TextUtils.isEmpty(deviceId) ? AppUtils.getUniqueDeviceId(RoomVp.this.mActivity)
                            : deviceId;
                    RechargeListBean.RechargeListDTO dto = rechargeList.get(rechargeAdapter.getSelect());
                    AppUtils.umengEventObject(RoomVp.this.mActivity,
                            dto.getOwnMoney() == 19 ? UmengEvent.EVEN_CALL_RENEWAL_YES_19_CONFIRM
                            : UmengEvent.EVEN_CALL_RENEWAL_NO_19_CONFIRM);
                    AppUtils.umengEventObject(RoomVp.this.mActivity, UmengEvent.EVEN_CALL_RENEWAL_CONFIRM);
                    RechargeAliReq req = new RechargeAliReq.Builder().setCurrencyType("CNY")
                            .setOwnMoney("" + dto.getOwnMoney()).setRechargeId(dto.getId())
                            .setRechargeMoney("" + dto.getRechargeMoney())
                            .setExtendParams(RoomVp.this.state == AVChatType.VIDEO.getValue() ? "401" : "404")
                            .setFromUid(RoomVp.this.account).setAndroidId(androidId).setImei(imei)
                            .setOaid(MMKVUtils.getString(Constants.LOCAL_OAID) != null
                            ? MMKVUtils.getString(Constants.LOCAL_OAID) : "")
                            .setDriverId(radioBtnAli.isChecked() ? "aliDirectDiamond" : "weixinDiamond").build();
                    if (radioBtnAli.isChecked()) {
                        RoomVp.this.mPresenter.doDiamondRechargeAli(req);
                    } else {
                        RoomVp.this.mPresenter.doDiamondRechargeWx(req);
                    }
                }
            });
            popupRecharge.setFocusable(true);
            popupRecharge.setOutsideTouchable(true);
            popupRecharge.setAnimationStyle(R.style.take_photo_anim);
            try {
                // The popup is anchored to the bottom of the video surface. If showing it throws,
                // the error is only printed and the listeners below are still attached.
                popupRecharge.showAtLocation(bigView, Gravity.BOTTOM, 0, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            popupRecharge.getContentView().findViewById(R.id.back)
                    .setOnClickListener(backView -> onRechargeBackClick(backView));
            popupRecharge.setOnDismissListener(() -> onRechargeDismiss());
        }
    }

    private void processImage(String s) {
        Observable.just(s).map(new Function<String, String>() {
            @Override
            public String apply(String path) throws IOException {
                // Compress the image, skipping GIFs and files under 50 KB
                return Luban.with(RoomVp.this.mActivity).ignoreBy(50)
                        .filter(file -> !TextUtils.isEmpty(file) && !file.toLowerCase().endsWith(".gif"))
                        .setFocusAlpha(true)
                        .load(path).get().get(0).getAbsolutePath();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String compressedPath) {
                List<UpPictureBean> list = new ArrayList<>();
                list.add(new UpPictureBean(compressedPath, "image"));
                RoomVp.this.mPresenter.uploadFiles(list);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                e.printStackTrace();
            }
        });
    }

    private void receiveMsgShowGiftEnter() {
        // The subscription is kept in mRxManage so it can be cleared together with the others.
        mRxManage.add(RxBus.getInstance().toObservable(GiftEnterMsgBean.class).onBackpressureBuffer()
                .observeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(giftEnterMsgBean -> onGiftEnterMsg(giftEnterMsgBean), new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable ex) {
                        LogKit.i(ex.getMessage());
                    }
                }));
    }
}
