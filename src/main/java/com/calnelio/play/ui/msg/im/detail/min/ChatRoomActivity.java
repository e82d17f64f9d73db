/*
 * Hosts a call screen whose content is a single RoomVp view that is shared through
 * ChatRoomManager. initView reuses the stored RoomVp if there is one; otherwise it creates one and
 * stores it. initRoomVp then either recovers a RoomVp that already has an account, or binds it
 * from Intent extras. incomingCall fills those extras for an incoming call, and start fills them
 * for an outgoing call. After binding, a permission pre-dialog leads to a PermissionX request, and
 * a grant calls initWait. onResume refreshes the RoomVp's balance popup and renew dialog.
 */
package com.calnelio.play.ui.msg.im.detail.min;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.calnelio.play.AppContext;
import com.calnelio.play.Constants;
import com.calnelio.play.R;
import com.calnelio.play.common.base.BaseActivity;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.LogKit;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.common.widget.DialogUtils;
import com.calnelio.play.ui.msg.im.detail.min.entity.ChatOneKeyEntity;
import com.calnelio.play.ui.msg.im.detail.min.entity.IncomeCallEntity;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatData;

import statusbar.StatusBarKit;

import com.permissionx.guolindev.PermissionX;

public class ChatRoomActivity extends BaseActivity {

    public static final String KEY_USER_ID = "KEY_other_Id";
    private static final String KEY_USER_NAME = "KEY_USER_NAME";
    private static final String KEY_TYPE_CALL = "KEY_TYPE_CALL";
    private static final String KEY_IN_CALLING = "KEY_IN_CALLING";
    private static final String KEY_USER_AGE = "KEY_USER_AGE";
    private static final String KEY_USER_CITY = "KEY_USER_CITY";
    private FrameLayout containFL;
    private boolean mIsInComingCall = false; // 是否是被叫方
    /**
     * Set in the PermissionX callback and read by showPerDialog, so the denial result decides how
     * the tip dialog behaves.
     */
    private boolean isNoAsk;
    /**
     * Holds the AVChatType value of the call. For an outgoing call whose Intent lacks
     * KEY_TYPE_CALL, it is -1.
     */
    private int state;
    private boolean isHaveRequest;
    private RoomVp room_vp;
    private String headImg;
    private String price;

    private int age;
    private String userName;
    private String otherUserId = "";
    private String account;
    private AVChatData avChatData;
    private String city;
    private boolean isOneKeyVoice;
    private String priceTitle;
    private String from;
    private String callActive;

    /**
     * These flags light the screen, show the window over the lock screen, dismiss the keyguard and
     * keep the screen on. initRoomVp calls this first, so a call is visible on a locked device.
     */
    private void dismissKeyguard() {
        this.getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                        |
                        WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                        |
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        |
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Starts the incoming-call path. KEY_IN_CALLING is true, so initRoomVp reads "data" back with
     * getSerializableExtra and takes the chat type and account from it. This is also the only
     * launcher that sets "isNewVersion".
     */
    public static void incomingCall(Context context, IncomeCallEntity entity) {
        Intent intent = new Intent();
        intent.setClass(context, ChatRoomActivity.class);
        intent.putExtra("data", entity.data);
        intent.putExtra("account", entity.data.getAccount());
        intent.putExtra("headImg", entity.headImg); // 头像
        intent.putExtra("price", entity.price);  // 价格
        intent.putExtra(KEY_USER_NAME, entity.userName); // 昵称
        intent.putExtra(KEY_USER_AGE, entity.age);
        intent.putExtra(KEY_USER_ID, entity.otherUserId);
        intent.putExtra(KEY_USER_CITY, entity.city);
        intent.putExtra("isOneKeyVoice", entity.isOneKeyVoice);
        intent.putExtra(KEY_IN_CALLING, true);
        intent.putExtra("priceTitle", entity.priceTitle);
        intent.putExtra("from", entity.from);
        intent.putExtra("extra_call_active", entity.callActive);
        intent.putExtra("isMalePay", entity.isMalePay);
        intent.putExtra("isNewVersion", entity.isNewVersion);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_room_vp;
    }

    @Override
    protected void initView() {
        // Sets the global flag that an audio or video chat is active as soon as the screen is
        // built.
        Constants.AV_CHAT_STATUS = true;
        containFL = (FrameLayout) findViewById(R.id.layout_contain);
        // A stored RoomVp must be removed from its current parent first, because Android throws
        // IllegalStateException when a View that already has a parent is added to another one.
        if (ChatRoomManager.getInstance().getRoomVp() != null) {
            containFL.removeAllViews();
            room_vp = ChatRoomManager.getInstance().getRoomVp();
            if (room_vp.getParent() != null) {
                ((ViewGroup) room_vp.getParent()).removeView(ChatRoomManager.getInstance().getRoomVp());
            }
            containFL.addView(room_vp);
        } else {
            containFL.removeAllViews();
            // The new RoomVp uses the activity that AppContext reports as its context. It falls
            // back to this activity when that is null.
            Activity activity = AppContext.getInstance().getActivity();
            if (activity == null) {
                room_vp = new RoomVp(this);
            } else {
                room_vp = new RoomVp(activity);
            }
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            room_vp.setLayoutParams(lp);
            containFL.addView(room_vp);

            // Once stored, the view is found by later launches of this screen, which then take the
            // reuse branch above.
            ChatRoomManager.getInstance().insertRoomVp(room_vp);
        }
        StatusBarKit.setStatusbarHeight(this, 0);
        initRoomVp();
    }

    private void initRoomVp() {
        dismissKeyguard();
        // This is checked after initView, so a RoomVp that was just created and stored also
        // reaches here. The branch therefore depends on whether its account is empty: a non-empty
        // account means a call to recover, with enterFromMini reported to the manager's callback.
        if (ChatRoomManager.getInstance().getRoomVp() != null &&
                !TextUtils.isEmpty(ChatRoomManager.getInstance().getRoomVp().getAccount())) {
            room_vp.bindWithAct(this, getSupportFragmentManager());
            room_vp.recover();
            if (ChatRoomManager.getInstance().getCallBack() != null) {
                ChatRoomManager.getInstance().getCallBack().enterFromMini();
            }
        } else {
            LogKit.i("initRoomVp mIsInComingCall>>> " + mIsInComingCall);

            price = getIntent().getStringExtra("price");  // 价格
            headImg = getIntent().getStringExtra("headImg");
            userName = getIntent().getStringExtra(KEY_USER_NAME);
            age = getIntent().getIntExtra(KEY_USER_AGE, 0);
            city = getIntent().getStringExtra(KEY_USER_CITY);
            otherUserId = getIntent().getStringExtra(KEY_USER_ID);
            isOneKeyVoice = getIntent().getBooleanExtra("isOneKeyVoice", false);
            priceTitle = getIntent().getStringExtra("priceTitle");
            from = getIntent().getStringExtra("from");
            callActive = getIntent().getStringExtra("extra_call_active");
            mIsInComingCall = getIntent().getBooleanExtra(KEY_IN_CALLING, false);
            String isMalePay = getIntent().getStringExtra("isMalePay");
            String isNewVersion = getIntent().getStringExtra("isNewVersion");

            // On the incoming path, state comes from the AVChatData. If "data" is missing, nothing
            // is bound and no dialog appears, but registerObserves still runs below.
            if (mIsInComingCall) {
                avChatData = (AVChatData) getIntent().getSerializableExtra("data");
                if (avChatData != null) {
                    state = avChatData.getChatType().getValue();
                    room_vp.bindWithAct(this, getSupportFragmentManager(), price, headImg,
                            userName, age, city, otherUserId, isOneKeyVoice, avChatData.getAccount(), avChatData
                            , state, mIsInComingCall, priceTitle, from, callActive, isMalePay, isNewVersion);
                    room_vp.dealView();
                    // Video calls request CALL_PERMISSIONS; every other chat type requests
                    // AUDIO_PERMISSIONS.
                    String[] permissions = avChatData.getChatType() == AVChatType.VIDEO ? Constants.CALL_PERMISSIONS : Constants.AUDIO_PERMISSIONS;
                    // The video and audio booleans are derived from state, so the dialog can
                    // describe what is needed. Confirming it starts the actual request.
                    DialogUtils.getInstance().permissionsPreListDialog(this, false,
                            state == AVChatType.VIDEO.getValue(),
                            state == AVChatType.AUDIO.getValue(),
                            true, new DialogUtils.CommonConfirmOnClickListener() {
                                @Override
                                public void onConfirmClick(View v) {
                                    requestCallOrAudioPermission(permissions);
                                }
                            });
                }
            } else {
                // With the default of -1, state matches neither VIDEO nor AUDIO. Both dialog flags
                // are then false, and AUDIO_PERMISSIONS is requested.
                state = getIntent().getIntExtra(KEY_TYPE_CALL, -1);
                LogKit.i("initRoomVp state = " + state);
                account = getIntent().getStringExtra("account");
                // On the outgoing path there is no AVChatData. The account comes from the
                // "account" extra, and "1" is passed in place of an isNewVersion extra.
                room_vp.bindWithAct(this, getSupportFragmentManager(), price, headImg,
                        userName, age, city, otherUserId, isOneKeyVoice, account, null, state
                        , mIsInComingCall, priceTitle, from, callActive, isMalePay, "1");
                room_vp.dealView();
                String[] permissions = state == AVChatType.VIDEO.getValue() ? Constants.CALL_PERMISSIONS : Constants.AUDIO_PERMISSIONS;
                DialogUtils.getInstance().permissionsPreListDialog(this, false,
                        state == AVChatType.VIDEO.getValue(),
                        state == AVChatType.AUDIO.getValue(),
                        true, new DialogUtils.CommonConfirmOnClickListener() {
                            @Override
                            public void onConfirmClick(View v) {
                                requestCallOrAudioPermission(permissions);
                            }
                        });
            }
            // Runs for both the incoming and the outgoing path, after the view has been bound.
            room_vp.registerObserves(true);
            if (ChatRoomManager.getInstance().getCallBack() != null) {
                ChatRoomManager.getInstance().getCallBack().enterFromNormal();
            }
        }
    }

    /**
     * Asks for the given permissions through PermissionX. A full grant moves the RoomVp to
     * initWait. Any denial refreshes the view, works out isNoAsk and shows the tip dialog, whose
     * confirm button starts this flow again.
     */
    private void permissionsVoid(String[] permissions) {
        PermissionX.init(this)
                .permissions(permissions)
                .request((isGranted, grantedPermissions, deniedPermissions) -> {
                    if (isGranted) {
                        room_vp.initWait();
                    } else {
                        room_vp.dealView();
                        // Reset before the loop so that a result from an earlier round cannot
                        // carry over into this one.
                        isNoAsk = false;
                        for (String permission : deniedPermissions) {
                            // No rationale after a denial means the user chose not to be asked
                            // again. isNoAsk is true if any entry in deniedPermissions is
                            // set not to be asked again.
                            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                                isNoAsk = true;
                            }
                        }
                        showPerDialog();
                    }
                });
    }

    //请求通话权限
    private void requestCallOrAudioPermission(String[] permissions) {
        permissionsVoid(permissions);
    }

    /**
     * Passes isNoAsk to the tip dialog. On confirm, the permission set is chosen again from state,
     * the same way initRoomVp chooses it.
     */
    private void showPerDialog() {
        DialogUtils.getInstance().permissionsTipDialog(mActivity, isNoAsk, new DialogUtils.CommonConfirmOnClickListener() {
            @Override
            public void onConfirmClick(View v) {
                String[] permissions = state == AVChatType.VIDEO.getValue() ? Constants.CALL_PERMISSIONS : Constants.AUDIO_PERMISSIONS;
                requestCallOrAudioPermission(permissions);
            }
        });
    }

    /**
     * Settings.canDrawOverlays needs API 23 (M), hence the TargetApi annotation.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 291, the mini window is shown and this activity finishes only if
        // overlay drawing is now allowed and the call has started (startTime above 0).
        if (requestCode == 291) {
            if (Settings.canDrawOverlays(this)) {
                if (room_vp.startTime > 0) {
                    room_vp.showMinWindow();
                    finish();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the default back handling does not finish the activity here.
        // RoomVp decides what back does.
        room_vp.onBackPressed();
    }


    /**
     * Starts the outgoing-call path. KEY_IN_CALLING is false and KEY_TYPE_CALL carries the
     * AVChatType value, so initRoomVp reads the account and type from these extras.
     */
    public static void start(Context context, ChatOneKeyEntity entity) {
        Intent intent = new Intent(context, ChatRoomActivity.class);
        intent.putExtra("account", entity.account);
        intent.putExtra(KEY_USER_NAME, entity.userName);
        intent.putExtra(KEY_USER_NAME, entity.userName);
        intent.putExtra(KEY_USER_AGE, entity.age);
        intent.putExtra(KEY_USER_CITY, entity.city);
        intent.putExtra(KEY_USER_ID, entity.otherUserId);
        intent.putExtra("headImg", entity.headImg);
        intent.putExtra("price", entity.price);
        intent.putExtra(KEY_IN_CALLING, false);
        intent.putExtra(KEY_TYPE_CALL, entity.avChatType.getValue());
        intent.putExtra("isOneKeyVoice", entity.isOneKeyVoice);
        intent.putExtra("priceTitle", entity.priceTitle);
        intent.putExtra("from", entity.from);
        intent.putExtra("isMalePay", entity.isMalePay);
        intent.putExtra("extra_call_active", entity.callActive);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Drops this activity's reference to the view and empties the container. The RoomVp stored
        // in ChatRoomManager is not changed here.
        super.onDestroy();
        room_vp = null;
        if (containFL != null) {
            containFL.removeAllViews();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // While the balance popup is open, its text is refreshed from the "EXTRA_BALANCE" value in
        // MMKV. The popup is dismissed when RECHARGE_BALANCE_CHANGE is false and AppUtils.isFemale
        // returns false.
        if (room_vp.popupWindow != null && room_vp.popupWindow.isShowing()) {
            TextView tv_balance = room_vp.popupWindow.getContentView().findViewById(R.id.tv_balance);
            tv_balance.setText("余额：" + (MMKVUtils.getInt("EXTRA_BALANCE", 0)));
            if (!Constants.RECHARGE_BALANCE_CHANGE && !AppUtils.isFemale()) {
                room_vp.popupWindow.dismiss();
            }
        }
        // The renew dialog follows the same rule: it is dismissed with state loss allowed, and
        // popupComment is then called.
        if (room_vp.mRenewVideoDialog != null && !room_vp.mRenewVideoDialog.isHidden()) {
            if (!Constants.RECHARGE_BALANCE_CHANGE && !AppUtils.isFemale()) {
                room_vp.mRenewVideoDialog.dismissAllowingStateLoss();
                room_vp.popupComment();
            }
        }
        // showActivities is called only when the AVChatManager connect status equals 2.
        int status = AVChatManager.getInstance().getConnectStatus();
        if (room_vp != null && status == 2) {
            room_vp.showActivities();
        }
    }
}
