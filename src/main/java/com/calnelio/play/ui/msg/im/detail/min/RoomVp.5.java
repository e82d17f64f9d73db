package com.calnelio.play.ui.msg.im.detail.min;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import com.calnelio.nim.login.utils.ImageAcceptView;
import com.calnelio.play.AppContext;
import com.calnelio.play.Constants;
import com.calnelio.play.R;
import com.calnelio.play.common.bean.ChatRoomBalanceBean;
import com.calnelio.play.common.bean.EvaluateItemBean;
import com.calnelio.play.common.bean.GiftEnterMsgBean;
import com.calnelio.play.common.bean.NoBalanceMsgBean;
import com.calnelio.play.common.bean.SnapshotBean;
import com.calnelio.play.common.umeng_event.UmengEvent;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.LogKit;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.common.utils.SpanUtils;
import com.calnelio.play.common.utils.TimeUtils;
import com.calnelio.play.common.widget.DialogUtils;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;
import com.calnelio.play.http.request.ChatRoomRequest;
import com.calnelio.play.ui.home.onekey.ChangeUserActivity;
import com.calnelio.play.ui.mine.recharge.RechargeAdapter;
import com.calnelio.play.ui.msg.im.detail.ChargeContract;
import com.calnelio.play.ui.msg.im.detail.ChargePresenter;
import com.calnelio.play.ui.msg.im.detail.call.EndCommentAdapter;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.video.AVChatSurfaceViewRenderer;
import java.util.ArrayList;
import toast.ToastKit;

/**
 * Call room view holding the video renders, answer and hang-up controls, the low-balance countdown
 * and the rating popup after a call; it serves as the ChargeContract view.
 */
public class RoomVp extends FrameLayout implements ChargeContract.View {


    @BindView(R.id.surface_big_view)
    AVChatSurfaceViewRenderer bigView;

    @BindView(R.id.iv_answer)
    ImageAcceptView ivAnswer;

    @BindView(R.id.iv_change_user)
    ImageAcceptView ivChangeUser;


    @BindView(R.id.tv_answer)
    TextView tvAnswer;

    @BindView(R.id.tv_bubble1)
    TextView tvBubble1;

    //剩余时间
    @BindView(R.id.tv_last_time)
    TextView tvLastTime;
    @BindView(R.id.tv_last_time_title)
    TextView tvLastTimeTitle;




    //弹框
    @BindView(R.id.view)
    View popupView;

    @BindView(R.id.tv1)
    TextView tvPopupTitle;

    @BindView(R.id.tv2)
    TextView tvPopupContent;

    @BindView(R.id.btn_close_popup)
    Button btnPopupClose;


    @BindView(R.id.cl_recharge_bg)
    ConstraintLayout cl_recharge_bg;

    private ChargePresenter mPresenter;
    private boolean isActive = false;
    private boolean mIsInComingCall = false;
    private NoBalanceMsgBean mNoBalanceMsgBean;

    private TextView tv_time_remain;
    private TextView tvFaceTime;
    @BindView(R.id.tv_connect_time)
    TextView tv_connect_time;

    private AVChatData avChatData;

    /**
     * 通话接通当前时间(毫秒)
     */
    public long startTime = 0;
    private long mAvChatDataChatId = 0;
    /**
     * 挂断方
     */
    public String mWhoHangUp = "";
    private String from = "";
    private String account;
    private boolean isNoBalance = false;

    private String price;
    /**
     * Time mark used by the duration reports; 0 means nothing is pending.
     */
    private long waitTime = 0;

    private AVChatSurfaceViewRenderer smallRender;
    /**
     * 交换远端和本地视频的显示
     *
     * @param account 远端账号
     * @param bigView
     */
    private void onSwitchVideoView(String account, View bigView) {
        //关闭本地预览
        AVChatManager.getInstance().setupLocalVideoRender(null, false, 2);//2自适应视图大小AVChatVideoScalingType.SCALE_ASPECT_BALANCED
        // The remote render is cleared with null first, then bound to its new view.
        try {
            //本地及远端显示交换
            AVChatManager.getInstance().setupRemoteVideoRender(account, null, true, 2);//SCALE_ASPECT_BALANCED
            // localIsBig is read before it flips, so the remote video goes to the view the local
            // preview held.
            AVChatManager.getInstance().setupRemoteVideoRender(account, localIsBig ? this.bigView :smallRender, true, 2);//SCALE_ASPECT_BALANCED

        } catch (Exception e) {
            e.printStackTrace();
        }
        AVChatManager.getInstance().setupLocalVideoRender( localIsBig ? smallRender : this.bigView, false, 2);//SCALE_ASPECT_BALANCED

        //切换
        localIsBig = !localIsBig;
        // localIsBig has already flipped here, so it describes the new layout.
        addIntoSmallSizePreviewLayout(smallRender);
    }
    /**
     * True while the local preview is in the big view.
     */
    private boolean localIsBig = false;





    private void showChangeUserButton() {
        ivAnswer.setVisibility(INVISIBLE);
        tvAnswer.setText("换个人聊");
        tvAnswer.setVisibility(VISIBLE);
        tvBubble1.setVisibility(VISIBLE);
        ivChangeUser.setVisibility(VISIBLE);

        //换个人聊曝光事件上报
        AppUtils.umengEventObject(mActivity, "even_chat_video_sponsor_rob_show");

    }




    private void onChangeUserClick(View view) {
        // Hang-up side: "2" for a female user, "1" otherwise.
        mWhoHangUp = AppUtils.isFemale() ? "2" : "1";
        // Code 2 for an incoming call and 20 for an outgoing one, the same pair onHangUp uses.
        manualHangUp(mIsInComingCall ? 2 : 20);
        // A waitTime of 0 means nothing to report. It is reset to 0 after reporting, so a second
        // hang-up doesn't report the duration again.
        if (waitTime != 0){
            String callTime = (TimeUtils.getCurTimeMills() - waitTime) + "";
            // Once connected (startTime > 0), waitTime itself is sent instead of the time elapsed
            // since it.
            if (startTime > 0){
                callTime = waitTime + "";
            }

            // Without call data the report is skipped, but waitTime is still cleared.
            if (avChatData != null) {
                AppUtils.userConnectDuration(account, mAvChatDataChatId + "", state + "", callTime, "3",
                        startTime > 0 ? (TimeUtils.getCurTimeMills() - startTime) + "" : "0",
                        mWhoHangUp, from, callActive, false, mIsInComingCall);
            }
            waitTime = 0;
        }

        AppUtils.umengEventObject(mActivity, "even_chat_video_sponsor_rob_click");
        ChangeUserActivity.start(mActivity);
    }

    private String callActive;
    private int state;

    private EndCommentAdapter mEndCommentAdapter;
    private final ArrayList<EvaluateItemBean.SatisfactionEvaluateItemBean> mSatisfactionEvaluateItemBeans = new ArrayList<>();
    private final ArrayList<EvaluateItemBean.DisappointmentEvaluateItemBean> mDisappointmentEvaluateItemBeans = new ArrayList<>();
    /**
     * Click count for the rule box; an even value means the next click checks it.
     */
    private int ruleCheckBoxCountCLick = 0;

    PopupWindow popupRecharge;

    private void onRuleCheckClick(CheckBox cbAppraiseRuleCheck, View v) {
        // The checked state follows the click count rather than the box's own state: odd clicks
        // check it and even clicks uncheck it. The count lives on this view, so the parity carries
        // over between clicks.
        cbAppraiseRuleCheck.setChecked(ruleCheckBoxCountCLick % 2 == 0);
        ruleCheckBoxCountCLick += 1;
    }

    private void onSkipComment(PopupWindow mPopupWindow, View v) {
        userExtraReward();
        mPopupWindow.dismiss();
    }

    private void onSubmitComment(CheckBox ivSatisfactionVeryBadCheckBoc, CheckBox ivSatisfactionBadCheckBox, CheckBox ivSatisfactionNormalCheckBox, CheckBox ivSatisfactionGoodCheckBox, CheckBox ivSatisfactionVeryGoodCheckBox, CheckBox ivDisappointmentVeryBadCheckBoc,CheckBox cbAppraiseRuleCheck, PopupWindow mPopupWindow, View v) {

        // Builds a comma-separated list of checked ids, satisfaction items first, then
        // disappointment items; the first checked id gets no leading comma, e.g. checked ids 3 and
        // 7 give "3,7", and nothing checked gives "".
        String ids = "";
        for (int i = 0; i < mSatisfactionEvaluateItemBeans.size(); i++) {
            if (ids.isEmpty()) {
                ids = mSatisfactionEvaluateItemBeans.get(i).isCheck() ?  mSatisfactionEvaluateItemBeans.get(i).getId() :  "";
            } else {
                ids += mSatisfactionEvaluateItemBeans.get(i).isCheck() ? "," + mSatisfactionEvaluateItemBeans.get(i).getId() : "";
            }
        }

        for (int i = 0; i < mDisappointmentEvaluateItemBeans.size(); i++) {
            if (ids.isEmpty()) {
                ids =  mDisappointmentEvaluateItemBeans.get(i).isCheck() ? mDisappointmentEvaluateItemBeans.get(i).getId() : "" ;
            } else {
                ids += mDisappointmentEvaluateItemBeans.get(i).isCheck() ?  "," + mDisappointmentEvaluateItemBeans.get(i).getId() : "";
            }
        }
        // The chain stops at the first checked box in this order, so a lower box wins over higher
        // ones; with no box checked the grade is "0".
        String evaluateGrade = ivSatisfactionVeryBadCheckBoc.isChecked() ? "10"
                : ivSatisfactionBadCheckBox.isChecked() ? "8"
                : ivSatisfactionNormalCheckBox.isChecked() ? "6"
                : ivSatisfactionGoodCheckBox.isChecked() ? "4"
                : ivSatisfactionVeryGoodCheckBox.isChecked() ? "2" :
                 "0";

        // 第二个勾选框优先为 "1"，其余任一勾选为 "2"
        String punishments = !ivDisappointmentVeryBadCheckBoc.isChecked() && !cbAppraiseRuleCheck.isChecked() ? "" : "2";
        // Outcome: "1" when the rule box is checked, "2" when only the other box is, "" when
        // neither is.
        if (cbAppraiseRuleCheck.isChecked()) {
            punishments = "1";
        }



        // The extra reward runs before the rating is submitted, as it does when skipping.
        userExtraReward();
        mPresenter.evaluateOrderCase(mOrderId, mAvChatDataChatId + "", ids, punishments, evaluateGrade);

        mPopupWindow.dismiss();
    }

    private void onDisappointmentAllClick(CheckBox cbAppraiseRuleCheck,CheckBox ivDisappointmentVeryBadCheckBoc, View v) {
        // The rule box takes the opposite of this box's state, and every disappointment item is
        // unchecked.
        cbAppraiseRuleCheck.setChecked(!ivDisappointmentVeryBadCheckBoc.isChecked());
        for (int i = 0; i < mDisappointmentEvaluateItemBeans.size(); i++) {
            mDisappointmentEvaluateItemBeans.get(i).setCheck(false);
            mEndCommentAdapter.notifyDataSetChanged();
        }
    }

    private void onSatisfactionAllClick(CheckBox cbAppraiseRuleCheck, CheckBox ivSatisfactionVeryBadCheckBoc,View v) {
        // The rule box takes the opposite of this box's state, and every satisfaction item is
        // unchecked.
        cbAppraiseRuleCheck.setChecked(!ivSatisfactionVeryBadCheckBoc.isChecked());
        for (int i = 0; i < mSatisfactionEvaluateItemBeans.size(); i++) {
            mSatisfactionEvaluateItemBeans.get(i).setCheck(false);
            mEndCommentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Ratings are cumulative: each one checks its own box and every lower box, and the label shows
     * the rating name.
     */
    private static void onEvaluateVeryGood(CheckBox ivSatisfactionVeryBadCheckBoc, CheckBox ivSatisfactionBadCheckBox, CheckBox ivSatisfactionNormalCheckBox, CheckBox ivSatisfactionGoodCheckBox, CheckBox ivSatisfactionVeryGoodCheckBox,TextView cbAppraiseRuleCheck, View v) {
        ivSatisfactionVeryBadCheckBoc.setChecked(true);
        ivSatisfactionBadCheckBox.setChecked(true);
        ivSatisfactionNormalCheckBox.setChecked(true);
        ivSatisfactionGoodCheckBox.setChecked(true);
        ivSatisfactionVeryGoodCheckBox.setChecked(true);
        cbAppraiseRuleCheck.setText("非常好");
    }

    private static void onEvaluateGood(CheckBox ivSatisfactionVeryBadCheckBoc, CheckBox ivSatisfactionBadCheckBox, CheckBox ivSatisfactionNormalCheckBox, CheckBox ivSatisfactionGoodCheckBox, CheckBox ivSatisfactionVeryGoodCheckBox,TextView cbAppraiseRuleCheck, View v) {
        ivSatisfactionVeryBadCheckBoc.setChecked(true);
        ivSatisfactionBadCheckBox.setChecked(true);
        ivSatisfactionNormalCheckBox.setChecked(true);
        ivSatisfactionGoodCheckBox.setChecked(true);
        ivSatisfactionVeryGoodCheckBox.setChecked(false);
        cbAppraiseRuleCheck.setText("好");
    }

    private static void onEvaluateNormal(CheckBox ivSatisfactionVeryBadCheckBoc, CheckBox ivSatisfactionBadCheckBox, CheckBox ivSatisfactionNormalCheckBox, CheckBox ivSatisfactionGoodCheckBox, CheckBox ivSatisfactionVeryGoodCheckBox,TextView cbAppraiseRuleCheck, View v) {
        ivSatisfactionVeryBadCheckBoc.setChecked(true);
        ivSatisfactionBadCheckBox.setChecked(true);
        ivSatisfactionNormalCheckBox.setChecked(true);
        ivSatisfactionGoodCheckBox.setChecked(false);
        ivSatisfactionVeryGoodCheckBox.setChecked(false);
        cbAppraiseRuleCheck.setText("一般");
    }

    private static void onEvaluateBad(CheckBox ivSatisfactionVeryBadCheckBoc, CheckBox ivSatisfactionBadCheckBox, CheckBox ivSatisfactionNormalCheckBox, CheckBox ivSatisfactionGoodCheckBox, CheckBox ivSatisfactionVeryGoodCheckBox,TextView cbAppraiseRuleCheck, View v) {
        ivSatisfactionVeryBadCheckBoc.setChecked(true);
        ivSatisfactionBadCheckBox.setChecked(true);
        ivSatisfactionNormalCheckBox.setChecked(false);
        ivSatisfactionGoodCheckBox.setChecked(false);
        ivSatisfactionVeryGoodCheckBox.setChecked(false);
        cbAppraiseRuleCheck.setText("差");

    }

    private static void onEvaluateVeryBad(CheckBox ivSatisfactionVeryBadCheckBoc, CheckBox ivSatisfactionBadCheckBox, CheckBox ivSatisfactionNormalCheckBox, CheckBox ivSatisfactionGoodCheckBox, CheckBox ivSatisfactionVeryGoodCheckBox,TextView cbAppraiseRuleCheck, View v) {
        ivSatisfactionVeryBadCheckBoc.setChecked(true);
        ivSatisfactionBadCheckBox.setChecked(false);
        ivSatisfactionNormalCheckBox.setChecked(false);
        ivSatisfactionGoodCheckBox.setChecked(false);
        ivSatisfactionVeryGoodCheckBox.setChecked(false);
        cbAppraiseRuleCheck.setText("非常差");
    }


    private void restoreBackground() {
        backgroundAlpha(mActivity, 1f);
    }

    private void onPayWayChanged(RadioButton alipay, RadioButton wchatPay,RadioGroup radioGroup,int checkedId) {
        //根据id判断 选中了哪个RadioButton
        if (checkedId == R.id.radio_btn_ali){
            AppUtils.umengEventObject(mActivity, "even_alipay_payment");
            alipay.setBackgroundResource(R.drawable.shape_pay_way_normal);
            wchatPay.setBackgroundResource(R.drawable.shape_pay_way_selected);
        }else if(checkedId == R.id.radio_btn_wechat){
            AppUtils.umengEventObject(mActivity, "even_wechat_payment");
            alipay.setBackgroundResource(R.drawable.shape_pay_way_selected);
            wchatPay.setBackgroundResource(R.drawable.shape_pay_way_normal);
        }

    }

    private ChatRoomActivity mActivity;

    private TimeCallBack mCallBack;



    /**
     * 掛斷
     */
    private void onHangUp(View view){
        LogKit.i("-------局部ivHangUp------");
        mWhoHangUp = AppUtils.isFemale() ? "2" : "1";
        AppUtils.umengEventObject(mActivity, "even_chat_video_active_stop");
        // Without an activity there is no confirm dialog, so the call ends at once.
        if (mActivity == null) {
            manualHangUp(mIsInComingCall ? 2 : 20);
            return;
        }
        String secondTips = "还有悄悄话跟你说，是否继续了解？";
        // The pronoun refers to the other party: 她 for non-female users, 他 for female users.
        if (!AppUtils.isFemale()) {
            secondTips = "她" + secondTips;
        } else {
            secondTips = "他" + secondTips;
        }
        // The hang-up runs only from the dialog's cancel listener.
        mActivity.showEnterClose(secondTips, "残忍离开", "留下来").setOnCancelClickListener(v -> onHangUpConfirmed(v));


    }
    // 挂断
    private void onHangUpConfirmed(View v) {
        isActive = true;
        manualHangUp(mIsInComingCall ? 2 : 20);
        if (waitTime != 0){
            String callTime = (TimeUtils.getCurTimeMills() - waitTime) + "";
            if (startTime > 0){
                callTime = waitTime + "";
            }

            String theType = (state) +"";
            // A from value of "4" forces type "4"; otherwise the call type in state is sent.
            if (!(4 + "").equals(from)){
                theType = state + "";
            } else {
                theType = "4";
            }
            LogKit.i("接通页面挂断 callType >> " + state +"\nmIsInComingCall >> " + mIsInComingCall);

            // The fifth argument is "1" once connected and "3" before; the connected duration is
            // "0" before connect.
            AppUtils.userConnectDuration(account, mAvChatDataChatId + "", "" + theType, callTime, startTime > 0 ? "1" : "3",
                    startTime > 0 ? (TimeUtils.getCurTimeMills() - startTime) + "" : "0",
                    mWhoHangUp, from,callActive, false,mIsInComingCall);
            waitTime = 0;
        }

    }
    private String mOrderId = "";

    private void onSwitchCameraClick(View view) {
        switchCamera();
    }

    private void onFaceTimeMuteChanged(CompoundButton button, boolean isChecked) {
        toggleMute();
    }

    // 通话计时，每满 300 秒上报一次通话状态
    private void onFaceTimeTick(Long seconds) throws Throwable {
        tvFaceTime.setText("正在通话 " + format(seconds.longValue()));
        // Reports only on whole multiples of 300 seconds, never at 0; the second argument counts
        // five units per block, e.g. 600 seconds gives 600 / 300 * 5 = 10.
        if (seconds >= 300L && seconds.longValue() % 300L == 0L) {
            mPresenter.userCallStatusSubmit("" + mAvChatDataChatId, seconds / 300L * 5L);
        }
        if (mCallBack != null) {
            mCallBack.runTime(format(seconds));
        }
    }

    private static void onFaceTimeError(Throwable e) throws Throwable {
        LogKit.i("timeError", "" + e.getMessage());
    }

    private void onPopupCloseCountdown(Long seconds) throws Throwable {
        // Shows 4 minus the tick, e.g. tick 1 shows 3.
        btnPopupClose.setText(AppContext.getInstance()
                .getString(R.string.avchat_close_time, "" + (4L - seconds.longValue())));
    }

    private static void onPopupCountdownError(Throwable e) throws Throwable {
        LogKit.i("timeError", "" + e.getMessage());
    }

    private void hidePopupOnCountdownEnd() throws Throwable {
        popupView.setVisibility(INVISIBLE);
        tvPopupTitle.setVisibility(INVISIBLE);
        tvPopupContent.setVisibility(INVISIBLE);
        btnPopupClose.setVisibility(INVISIBLE);
    }

    private void onAnswerClick(View view) {
        if (mActivity == null) {
            return;
        }
        DialogUtils.getInstance()
                .permissionsPreListDialog(mActivity, false, true, true, true,
                new DialogUtils.CommonConfirmOnClickListener() {
            @Override
            public void onConfirmClick(View view) {
                requestAnswerPermisstion();
            }
        });
    }

    private void onWaitHangUpClick(View view) {
        handUpVoid();
    }

    private void onWaitMuteChanged(CompoundButton button, boolean isChecked) {
        toggleMute();
    }

    private void onRenewalClick(View view) {
        AppUtils.umengEventObject(AppContext.context(), UmengEvent.EVEN_CALL_RENEWAL);
        mPresenter.chatRechargeList("" + mAvChatDataChatId);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onRequestPermissionClick(View view) {
        if (mActivity != null) {
            DialogUtils.getInstance()
                    .permissionsPreListDialog(mActivity, false, true, true, true,
                    new DialogUtils.CommonConfirmOnClickListener() {
                @Override
                public void onConfirmClick(View view) {
                    requestPermisstion();
                }
            });
        }
    }

    private void onSpeakerClick(View view) {
        toggleSpeaker();
    }

    private void onPopupCloseClick(View view) {
        popupView.setVisibility(INVISIBLE);
        tvPopupTitle.setVisibility(INVISIBLE);
        tvPopupContent.setVisibility(INVISIBLE);
        btnPopupClose.setVisibility(INVISIBLE);
    }

    private void onBalanceLoaded(ChatRoomBalanceBean bean) throws Throwable {
        String savedSwitch = MMKVUtils.getString("recharge_switch", Constants.SWITCH_CLOSE);
        // A reply with a non-empty rechargeSwitch means open and an empty one means closed; with
        // no reply the saved switch is used, which defaults to closed.
        String rechargeSwitch = bean != null
                ? TextUtils.isEmpty(bean.rechargeSwitch) ? Constants.SWITCH_CLOSE : Constants.SWITCH_OPEN : savedSwitch;
        if (Constants.SWITCH_OPEN.equals(rechargeSwitch)) {
            initChatRechargeData();
        } else {
            cl_recharge_bg.setVisibility(GONE);
            mPresenter.chatRechargeList("" + mAvChatDataChatId);
        }
    }

    // 余额不足倒计时：30 秒时提示充值，59 秒时余额仍不足则挂断
    private void onNoBalanceTick(Long aLong) throws Throwable {
        // The balance lookup and recharge prompt run once, at tick 30 exactly.
        if (aLong.longValue() == 30L) {
            ToastKit.show("你的钻石余额不足了，赶快去充值吧！");
            // Queries the user's own id when EXTRA_GENDER is "2", otherwise the other party's
            // account.
            String userId = MMKVUtils.getString("EXTRA_GENDER", "1").equals("2") ? AppContext.getInstance().getCurrentUserId()
                    : account;
            ChatRoomRequest.getInstance().diamondAndCharge(userId)
                    .subscribe(bean -> onBalanceLoaded(bean), new ConsumerError() {
                @Override
                public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                    cl_recharge_bg.setVisibility(GONE);
                    mPresenter.chatRechargeList("" + mAvChatDataChatId);
                }
            });
        }
        // From tick 29 the label shows 59 minus the tick, e.g. tick 29 shows 30 and tick 59 shows
        // 0.
        if (aLong >= 29L) {
            SpanUtils.with(tv_connect_time).append("剩余通话\n")
                    .append(String.valueOf(59L - aLong.longValue())).setFontSize(15, true).setBold().append("秒")
                    .create();
        }
        // price must be an integer string, because Integer.parseInt throws on null or non-numeric
        // text.
        if (MMKVUtils.getInt("EXTRA_BALANCE", 0) < Integer.parseInt(price)) {
            if (aLong >= 29L) {
                // Message what 1 carries the tick as a string; the send is posted so it runs on
                // the handler's thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Message message = new Message();
                        message.what = 1;
                        message.obj = String.valueOf(aLong);
                        handler.sendMessage(message);
                    }
                });
            } else {
                tvLastTime.setVisibility(GONE);
                tvLastTimeTitle.setVisibility(GONE);
            }
        } else {
            tvLastTime.setVisibility(GONE);
            tvLastTimeTitle.setVisibility(GONE);
        }
        // Hangs up only from tick 59 on while the stored balance is still below price; code 2 is
        // used whatever the call direction.
        if (aLong >= 59L && MMKVUtils.getInt("EXTRA_BALANCE", 0) < Integer.parseInt(price)) {
            if (state == AVChatType.VIDEO.getValue()) {
                AppUtils.umengEventObject(mActivity, "even_chat_video_active_stop_no_balance");
            }
            if (state == AVChatType.AUDIO.getValue()) {
                AppUtils.umengEventObject(mActivity, "even_chat_voice_active_stop_no_balance");
            }
            isNoBalance = true;
            manualHangUp(2);
            tvLastTime.setVisibility(GONE);
            tvLastTimeTitle.setVisibility(GONE);
        }
        isNoBalance = true;
    }

    private static void onNoBalanceTimerError(Throwable e) throws Throwable {
        LogKit.i("timeError", "" + e.getMessage());
    }

    private void onOpenCommentClick(View view) {
        // Marks the video card as "2" before opening the comment popup; this step is skipped when
        // no balance message has arrived.
        if (mNoBalanceMsgBean != null && mNoBalanceMsgBean.getData() != null) {
            mNoBalanceMsgBean.getData().setUseVideoCard("2");
        }
        popupComment();
    }

    private static void onRechargeItemClick(RechargeAdapter adapter, View view, int position) {
        adapter.setSelect(position);
        adapter.notifyDataSetChanged();
    }

    private void onRechargeCloseClick(View view) {
        popupRecharge.dismiss();
    }

    private void onRechargeDismiss() {
        // Drops the reference to the popup's remaining-time view once the popup is dismissed.
        tv_time_remain = null;
    }

    private void onGiftEnterMsg(GiftEnterMsgBean bean) throws Throwable {
        dealWithGiftLayout();
    }

    private void onSnapshotMsg(SnapshotBean bean) throws Throwable {
        openSnatShot();
    }

    private void onNoBalanceMsg(NoBalanceMsgBean mNoBalanceMsgBean) throws Throwable {
        this.mNoBalanceMsgBean = mNoBalanceMsgBean;
        // This stored balance is what onNoBalanceTick compares against price.
        MMKVUtils.saveInt("EXTRA_BALANCE", mNoBalanceMsgBean.getData().getDiamond());
        noBalance();
    }

}
