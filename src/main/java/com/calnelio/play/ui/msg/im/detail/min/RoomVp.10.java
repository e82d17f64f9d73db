package com.calnelio.play.ui.msg.im.detail.min;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.calnelio.play.AppContext;
import com.calnelio.play.Constants;
import com.calnelio.play.R;
import com.calnelio.play.common.audio.AVChatSoundPlayer;
import com.calnelio.play.common.bean.ChargeFemaleBean;
import com.calnelio.play.common.bean.ChatRoomBalanceBean;
import com.calnelio.play.common.bean.EvaluateItemBean;
import com.calnelio.play.common.bean.NoBalanceMsgBean;
import com.calnelio.play.common.dialog.EnterCloseDialogFragment;
import com.calnelio.play.common.dialog.RenewVideoDialog;
import com.calnelio.play.common.glide.GlideImageLoader;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.ContextChecker;
import com.calnelio.play.common.utils.LogKit;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.common.utils.StringUtils;
import com.calnelio.play.common.utils.VibrateKits;
import com.calnelio.play.ui.msg.im.detail.ChargeContract;
import com.calnelio.play.ui.msg.im.detail.ChargePresenter;
import com.calnelio.play.ui.msg.im.detail.call.EndCommentAdapter;
import com.calnelio.play.ui.msg.im.detail.call.PermissionPageUtils;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatNotifyOption;
import com.netease.nimlib.sdk.avchat.model.AVChatParameters;
import com.netease.nimlib.sdk.avchat.video.AVChatSurfaceViewRenderer;
import com.youth.banner.Banner;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import toast.ToastKit;

import e4.ChatConnectType;

public class RoomVp extends FrameLayout implements ChargeContract.View {

    @BindView(R.id.surface_big_view)
    AVChatSurfaceViewRenderer bigView;
    @BindView(R.id.tv_call_time)
    TextView tvCallTime;
    @BindView(R.id.rv_banner)
    Banner rv_banner;
    private TextView tvFaceTime;
    private ChatRoomActivity mActivity;
    private boolean destroyRTC = false;
    private boolean mIsInComingCall = false;
    private boolean isHaveAccept;

    public long startTime = 0;
    io.reactivex.rxjava3.disposables.Disposable mDisposable;

    private String city = "";
    private long mAvChatDataChatId = 0;

    private String userName;
    private String headImg;
    private int state;
    private String from = "";
    private boolean isSwitchVideo = false;
    AVChatParameters avChatParameters = new AVChatParameters();
    private ChargePresenter mPresenter;
    private ChatRoomBalanceBean mChatRoomBalanceBean;

    public String isMalePay;

    private boolean isOneKeyVoice;

    private String mOrderId = "";

    private AVChatData avChatData;

    private Intent intent;

    private final ArrayList<EvaluateItemBean.SatisfactionEvaluateItemBean> mSatisfactionEvaluateItemBeans = new ArrayList<>();
    private final ArrayList<EvaluateItemBean.DisappointmentEvaluateItemBean> mDisappointmentEvaluateItemBeans = new ArrayList<>();
    private EndCommentAdapter mEndCommentAdapter;
    private NoBalanceMsgBean mNoBalanceMsgBean;
    private ChargeFemaleBean mChargeFemaleBean;
    public RenewVideoDialog mRenewVideoDialog;



    /**
     * From Android M on, without overlay permission, this prompts for the setting instead of
     * minimizing. Otherwise it minimizes only while mDisposable is live and startTime is above
     * zero.
     */
    public void onBackPressed() {
        if (mActivity == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(mActivity)) {
            // The delay of 0 runs the dialog after the current message. mActivity is checked again
            // at run time because it can change in between.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!ContextChecker.check(mActivity)) {
                        return;
                    }
                    EnterCloseDialogFragment mDialog = mActivity.showEnterClose(getResources().getString(R.string.float_window_tip), "关闭", "去设置");
                    mDialog.setClose(false);
                    mDialog.setOnClickListener(v -> {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getContext().getPackageName()));
                        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                            if (mActivity!=null){
                                // The settings result returns to the activity under request code
                                // 291.
                                mActivity.startActivityForResult(intent, 291);
                            }
                        } else {
                            // This fallback is used when no activity resolves the overlay-settings
                            // intent.
                            new PermissionPageUtils(getContext()).jumpPermissionPage();
                        }
                    });
                }
            }, 0);
        } else {
            if (mDisposable == null || mDisposable.isDisposed()) {
                return;
            }
            if (startTime > 0) {
                showMinWindow();
            }
        }
    }



    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * This can be called more than once. Destroying the banner and stopping vibration run every
     * time, but destroyRTC is set only after disableRtc, so later calls skip RTC teardown, the end
     * report and the comment.
     */
    public void onHangUp(int type) {
        rv_banner.destroy();
        if (mIsInComingCall) {
            VibrateKits.stop();
        }
        if (destroyRTC) {
            return;
        }
        AVChatSoundPlayer.instance().stop();
        AVChatManager.getInstance().disableRtc();
        destroyRTC = true;
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
        if (startTime != 0) {
            // The duration is sent in milliseconds as text. With startTime 1,000,000 and now
            // 1,065,000 it sends "65000". The chat id is sent as "0" when call2 never reported
            // success.
            mPresenter.userConnectEnd(mAvChatDataChatId + "", (new Date().getTime() - startTime) + "");
        }
        // A missing EXTRA_GENDER counts as "1". Only that branch can show a comment, and only
        // after the call was accepted. Every other path destroys the room directly.
        if (MMKVUtils.getString("EXTRA_GENDER", "1").equals("1")) {
            if (isHaveAccept) {  //接通之后才弹窗
                // When the float-window service is running or the activity is gone, the comment
                // popup is deferred until the room is re-entered from the mini window. A normal
                // entry instead unregisters the callback and shows no popup.
                if (MinFloatServer.isServiceRunning() || mActivity == null || mActivity.isDestroyed()) {
                    ChatRoomManager.getInstance().enterFromMini(new EnterRoomCallBack() {
                        @Override
                        public void enterFromMini() {
                            popupComment();
                        }

                        @Override
                        public void enterFromNormal() {
                            RoomEnterCallbacks.unregisterEnterRoomCallBack(this);

                        }
                    });
                } else {
                    popupComment();
                }

            } else {
                ChatRoomManager.getInstance().destroyRoom();
            }
        } else {
            ChatRoomManager.getInstance().destroyRoom();
        }
    }

    @Override
    public void orderId(String orderId) {
        mOrderId = orderId;
    }



    PopupWindow popupWindow;

    /**
     * The map is serialized with Gson into extendMessage, so its keys and string values travel
     * with the call invitation.
     */
    public void outGoingCalling(String price, String account, AVChatType callTypeEnum) {
        AVChatNotifyOption notifyOption = new AVChatNotifyOption();
        Map<String, String> mMap = new HashMap<>();
        mMap.put("userName", MMKVUtils.getString("EXTRA_USER_NAME"));
        mMap.put("age", MMKVUtils.getInt("EXTRA_USER_AGE", 0) + "");
        mMap.put("city", city);
        mMap.put("headImg", MMKVUtils.getString("EXTRA_HEAD_IMG"));
        mMap.put("price", price);
        mMap.put("priceTitle", price);
        mMap.put("isOneKeyVoice", isOneKeyVoice ? "1" : "0");
        mMap.put("from", from);
        mMap.put("isMalePay", isMalePay);
        mMap.put("isNewVersion", "1");
        // "1" when the caller is female, "2" otherwise.
        mMap.put("extra_call_active", AppUtils.isFemale() ? "1" : "2");
        LogKit.i("outGoingCalling extendMessage: " + mMap.toString());
        notifyOption.extendMessage = new Gson().toJson(mMap);//外拨的时候带入的扩展信息
        notifyOption.forceKeepCalling = true;

        // The server-record flags go into the shared parameters before call2 so they apply to this
        // call.
        avChatParameters.setBoolean(AVChatParameters.KEY_SERVER_AUDIO_RECORD, true);
        avChatParameters.setBoolean(AVChatParameters.KEY_SERVER_VIDEO_RECORD, true);
        AVChatManager.getInstance().setParameters(avChatParameters);
        AVChatManager.getInstance().call2(account, callTypeEnum, notifyOption, new AVChatCallback<AVChatData>() {
            @Override
            public void onSuccess(AVChatData o) {
                avChatData = o;
                // The chat id stays 0 if the callback delivers null.
                mAvChatDataChatId = avChatData != null ? avChatData.getChatId() : 0;
                LogKit.i(new Gson().toJson(o));
            }

            @Override
            public void onFailed(int i) {
                // Failure and exception both close RTC for the matching type, destroy the room and
                // clear AV_CHAT_FROM_USER_INO. Only code 11001 gets its own toast.
                closeRtc(callTypeEnum == AVChatType.VIDEO ? ChatConnectType.VIDEO : ChatConnectType.AUDIO);
                LogKit.i(" call failed", i + "");
                if (i == 11001) {
                    ToastKit.show("对方不在线");
                } else {
                    ToastKit.show("呼叫失败");
                }
                ChatRoomManager.getInstance().destroyRoom();
                Constants.AV_CHAT_FROM_USER_INO = false;
            }


            @Override
            public void onException(Throwable throwable) {
                LogKit.i(" onException", throwable.getMessage());
                closeRtc(callTypeEnum == AVChatType.VIDEO ? ChatConnectType.VIDEO : ChatConnectType.AUDIO);
                ToastKit.show("呼叫失败");
                ChatRoomManager.getInstance().destroyRoom();
                Constants.AV_CHAT_FROM_USER_INO = false;
            }
        });
    }


    /**
     * The renew-video dialog replaces the comment popup only when all of these hold: useVideoCard
     * is "1", no dialog exists yet, elapsed time is strictly between 55000 and 65000 ms, and
     * fateConfig is set. For example, 60000 ms qualifies and 65000 ms does not.
     */
    public void popupComment() {
        if (mActivity == null || mActivity.isDestroyed()) {
            return;
        }
        if (null != mNoBalanceMsgBean && TextUtils.equals(mNoBalanceMsgBean.getData().getUseVideoCard(), "1") && mRenewVideoDialog == null) {
            if(new Date().getTime() - startTime>55000 && new Date().getTime() - startTime<65000){
                boolean fateConfig = MMKVUtils.getBoolean("fateConfig", false);
                if(fateConfig){
                    // Once this field is set, later calls skip the dialog branch and show the
                    // comment popup.
                    mRenewVideoDialog = RenewVideoDialog.newInstance();
                    mRenewVideoDialog.setOnCancelClickListener(this::onRenewVideoCancel);
                    mRenewVideoDialog.show(mActivity.getSupportFragmentManager(), "RenewVideoDialog");
                    return;
                }
            }
        }
        MMKVUtils.saveString("oneClickGift", "2");
        PopupWindow popupWindow = new PopupWindow(LayoutInflater.from(mActivity).inflate(R.layout.popup_end_call_comment, null));
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView mRecyclerView = popupWindow.getContentView().findViewById(R.id.recycler_tag);
        ImageView mIvUserIcon = popupWindow.getContentView().findViewById(R.id.iv_user_icon);
        TextView mTvUserName = popupWindow.getContentView().findViewById(R.id.tv_user_name);
        TextView mTvCallTime = popupWindow.getContentView().findViewById(R.id.tv_call_time);
        mEndCommentAdapter = new EndCommentAdapter(mActivity, mSatisfactionEvaluateItemBeans, mDisappointmentEvaluateItemBeans);

        CheckBox checkbox_satisfied = popupWindow.getContentView().findViewById(R.id.check_satisfied);
        CheckBox check_disappointment = popupWindow.getContentView().findViewById(R.id.check_disappointment);

        CheckBox checkbox_star1 = popupWindow.getContentView().findViewById(R.id.checkbox_star1);
        CheckBox checkbox_star2 = popupWindow.getContentView().findViewById(R.id.checkbox_star2);
        CheckBox checkbox_star3 = popupWindow.getContentView().findViewById(R.id.checkbox_star3);
        CheckBox checkbox_star4 = popupWindow.getContentView().findViewById(R.id.checkbox_star4);
        CheckBox checkbox_star5 = popupWindow.getContentView().findViewById(R.id.checkbox_star5);
        TextView tv_comment_status = popupWindow.getContentView().findViewById(R.id.tv_comment_status);

        // 默认打满星
        checkbox_star1.setChecked(true);
        checkbox_star2.setChecked(true);
        checkbox_star3.setChecked(true);
        checkbox_star4.setChecked(true);
        checkbox_star5.setChecked(true);
        tv_comment_status.setText("非常好");
        check_disappointment.setChecked(false);
        checkbox_satisfied.setChecked(false);
        checkbox_star1.setOnClickListener(v -> onStar1Click(checkbox_star1, checkbox_star2, checkbox_star3, checkbox_star4, checkbox_star5, tv_comment_status, v));
        checkbox_star2.setOnClickListener(v -> onStar2Click(checkbox_star1, checkbox_star2, checkbox_star3, checkbox_star4, checkbox_star5, tv_comment_status, v));
        checkbox_star3.setOnClickListener(v -> onStar3Click(checkbox_star1, checkbox_star2, checkbox_star3, checkbox_star4, checkbox_star5, tv_comment_status, v));
        checkbox_star4.setOnClickListener(v -> onStar4Click(checkbox_star1, checkbox_star2, checkbox_star3, checkbox_star4, checkbox_star5, tv_comment_status, v));
        checkbox_star5.setOnClickListener(v -> onStar5Click(checkbox_star1, checkbox_star2, checkbox_star3, checkbox_star4, checkbox_star5, tv_comment_status, v));
        GlideImageLoader.loadAdapterCircle(AppContext.getInstance(), StringUtils.getAliImageUrl(headImg, "?x-oss-process=image/resize,w_200,h_200/bright,15/format,webp"), mIvUserIcon);
        mTvUserName.setText(userName);
        // Audio calls read the duration from tvCallTime. Any other state reads tv_face_time,
        // looked up once and then cached.
        if (state == AVChatType.AUDIO.getValue()) {
            mTvCallTime.setText("通话时长" + tvCallTime.getText().toString());
        } else {
            if (tvFaceTime == null) {
                tvFaceTime = findViewById(R.id.tv_face_time);
            }
            mTvCallTime.setText("通话时长" + tvFaceTime.getText().toString());
        }

        checkbox_satisfied.setOnClickListener(v -> onSatisfiedCheckClick(check_disappointment, checkbox_satisfied, v));

        check_disappointment.setOnClickListener(v -> onDisappointmentCheckClick(checkbox_satisfied, check_disappointment, v));
        // The commit listener takes the stars in 5-to-1 order, then disappointment, then
        // satisfied.
        popupWindow.getContentView().findViewById(R.id.tv_commit).setOnClickListener(new CommentCommitListener(this, checkbox_star5, checkbox_star4, checkbox_star3, checkbox_star2, checkbox_star1, check_disappointment, checkbox_satisfied, popupWindow));
        mEndCommentAdapter.setOnItemClickListener(new EndCommentAdapter.OnItemClickListener() {
            @Override
            public void onSatisfactionClick(View view, int position) {
                // 取消选中不满意，再遍历选中满意
                check_disappointment.setChecked(false);

                // Satisfaction and disappointment are exclusive. Picking an item on one side
                // clears every item and the group box on the other side.
                for (int i = 0; i < mDisappointmentEvaluateItemBeans.size(); i++) {
                    mDisappointmentEvaluateItemBeans.get(i).setCheck(false);
                    mEndCommentAdapter.notifyDataSetChanged();
                }
                // position indexes the list directly, so it must be below the list size.
                mSatisfactionEvaluateItemBeans.get(position).setCheck(!mSatisfactionEvaluateItemBeans.get(position).isCheck());

                // The group box is checked when any item is checked. This loop never unchecks it.
                for (int i = 0; i < mSatisfactionEvaluateItemBeans.size(); i++) {
                    if (mSatisfactionEvaluateItemBeans.get(i).isCheck()) {
                        checkbox_satisfied.setChecked(true);
                    }
                }
                mEndCommentAdapter.notifyDataSetChanged();


            }

            @Override
            public void onDisappointment(View view, int position) {
                checkbox_satisfied.setChecked(false);

                for (int i = 0; i < mSatisfactionEvaluateItemBeans.size(); i++) {
                    mSatisfactionEvaluateItemBeans.get(i).setCheck(false);
                    mEndCommentAdapter.notifyDataSetChanged();
                }

                mDisappointmentEvaluateItemBeans.get(position).setCheck(!mDisappointmentEvaluateItemBeans.get(position).isCheck());
                for (int i = 0; i < mDisappointmentEvaluateItemBeans.size(); i++) {
                    if (mDisappointmentEvaluateItemBeans.get(i).isCheck()) {
                        check_disappointment.setChecked(true);
                    }
                }
                mEndCommentAdapter.notifyDataSetChanged();
            }

        });
        View commentCloseBtn = popupWindow.getContentView().findViewById(R.id.iv_close_comment);
        commentCloseBtn.setOnClickListener(v -> onCloseCommentClick(popupWindow, v));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(mEndCommentAdapter);

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.take_photo_anim);

        // The popup is shown 500 ms later on the main looper. Any exception from showAtLocation is
        // only printed, while the dimming below applies at once.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    popupWindow.showAtLocation(bigView, Gravity.BOTTOM, 0,
                            0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 500L);
        backgroundAlpha(mActivity, 0.5f);//0.0-1.0
        popupWindow.setOnDismissListener(() -> onCommentDismiss());
        // The adapter already holds the two field lists, and item data is requested only after it
        // is attached.
        mPresenter.evaluateItemCase();
    }

    @Override
    public void queryUserTotal(ChargeFemaleBean data) {
        mChargeFemaleBean = data;
        if (isSwitchVideo) {
            mPresenter.rechargeInfo();
            if (mChatRoomBalanceBean == null) {
                notBalanceDialog("403");
            }
        }
    }



    /**
     * In onHangUp, enterFromMini shows the comment and enterFromNormal unregisters the callback.
     */
    public interface EnterRoomCallBack{
        void enterFromMini();
        void enterFromNormal();
    }

}
