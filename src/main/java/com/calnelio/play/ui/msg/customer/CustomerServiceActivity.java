/*
 * Shows a one-to-one customer service chat with the peer account passed in the "userId" extra,
 * using the NIM SDK. initView builds one ChatContainer and shares it between a message list panel
 * and an input panel. It then tags the peer's recent contact, registers receive and online-status
 * observers, and loads older history, inserting a local text message when there is none. Messages
 * received from the peer and messages sent successfully both reach the screen through the list
 * panel's addItem. onResume and onPause set and clear the chatting account, and onDestroy
 * unregisters the observers, releases the adapter's media player and drops the panel references.
 */
package com.calnelio.play.ui.msg.customer;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calnelio.nim.login.chatroom.emoji.EmoticonPickerView;
import com.calnelio.play.common.glide.GlideEngine;
import com.calnelio.play.AppContext;
import com.calnelio.play.Constants;
import com.calnelio.play.R;
import com.calnelio.play.common.base.BaseActivity;
import com.calnelio.play.common.popup.PopClickListener;
import com.calnelio.play.common.popup.RespWindowItem;
import com.calnelio.play.common.umeng_event.UmengEvent;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.LogKit;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.common.utils.NimKits;
import com.calnelio.play.ui.msg.NimMsgServiceKit;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import module.ChatContainer;
import module.InputPanelCallback;

import com.huantansheng.easyphotos.EasyPhotos;

import callback.MessageSendCallback;

import statusbar.StatusBarKit;

import toolkit.MessageJsonKit;
import toast.ToastKit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomerServiceActivity extends BaseActivity implements
        InputPanelCallback {
    /**
     * These view fields are filled by CustomerServiceActivity_ViewBinding, which looks up each id
     * and throws if a view is missing or has another type.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_message)
    RecyclerView recyclerMessage;
    @BindView(R.id.iv_img_msg)
    ImageView ivImgMsg;
    @BindView(R.id.editTextMessage)
    EditText editTextMessage;
    @BindView(R.id.emoji_button)
    ImageView emojiButton;
    @BindView(R.id.buttonSendMessage)
    TextView buttonSendMessage;
    @BindView(R.id.sendLayout)
    FrameLayout sendLayout;
    @BindView(R.id.normal_layout)
    ConstraintLayout normalLayout;
    @BindView(R.id.emoticon_picker_view)
    EmoticonPickerView emoticonPickerView;
    @BindView(R.id.messageActivityBottomLayout)
    LinearLayout messageActivityBottomLayout;
    @BindView(R.id.timer_tip)
    TextView timerTip;
    @BindView(R.id.timer_tip_container)
    LinearLayout timerTipContainer;
    @BindView(R.id.layoutPlayAudio)
    FrameLayout layoutPlayAudio;
    @BindView(R.id.message_activity_list_view_container)
    FrameLayout messageActivityListViewContainer;
    @BindView(R.id.room_appbar_layout)
    AppBarLayout mAppBar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Created in initView and set to null in onDestroy, so the asynchronous callbacks below check
     * it for null before touching it.
     */
    CustomerMsgListPanel chatRoomMsgListPanel;
    CustomerListInputPanel inputPanel;
    /**
     * Peer account from the "userId" extra; used as the session id for queries and the chatting
     * account, and compared with the sender of incoming messages.
     */
    private String currentUserId;

    /**
     * userId must be non-null, because isEmpty is called on it; an empty id returns without
     * starting the activity.
     */
    public static void start(Context context, String userId) {
        if (userId.isEmpty()) {
            return;
        }
        Intent intent = new Intent(context, CustomerServiceActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    /**
     * Runs the check only on finger-down and always passes the event on to super, so normal touch
     * dispatch is unchanged whether or not the keyboard is hidden.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyBord(v, ev)) {
                hideSoftKeyboard(editTextMessage);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Uses the focused view's window rectangle with strict bounds, so a touch exactly on an edge
     * counts as outside. Example: an EditText at (20, 600) sized 300x80 spans x 20..320 and y
     * 600..680; a touch at (100, 700) is below it, so this returns true.
     */
    protected boolean isShouldHideKeyBord(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_customer_service;
    }

    @Override
    protected void initView() {
        AppUtils.umengEventObject(this, UmengEvent.EVEN_ENTER_STAFF_SERVICE);
        StatusBarKit.setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        // Must be read before the container, queries and observers below, which all key off this
        // id.
        currentUserId = getIntent().getStringExtra("userId");
        SessionTypeEnum sessionType = SessionTypeEnum.P2P;
        // One container is passed to both panels so they act on the same peer and session type.
        ChatContainer container = new ChatContainer(this, currentUserId, sessionType, this);
        chatRoomMsgListPanel = new CustomerMsgListPanel(container, this);
        inputPanel = new CustomerListInputPanel(container, this);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Clears the unread count for this session on entry.
        NIMClient.getService(MsgService.class).clearUnreadCount(container.account, sessionType);
        RecentContact r = NIMClient.getService(MsgService.class).queryRecentContact(currentUserId, sessionType);
        HashMap<String, Object> h = new HashMap<>();
        h.put("isCustomerService", "1");
        // Writes isCustomerService = "1" into the recent contact's extension through NimKits.
        NimKits.updateRecentContactExtension(r, h);
        // Registered here and removed in onDestroy with the same observer instances; true
        // registers, false unregisters.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, true);
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(mStatusCodeObserver, true);
        // An empty anchor message stamped with the current time makes the query start from now and
        // walk backwards through up to 1000 older messages.
        IMMessage empty = MessageBuilder.createEmptyMessage(getIntent().getStringExtra("userId"), sessionType, System.currentTimeMillis());
        NIMClient.getService(MsgService.class).queryMessageListEx(empty, QueryDirectionEnum.QUERY_OLD, 1000, true).setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
            @Override
            public void onResult(int code, List<IMMessage> result, Throwable exception) {
                if (chatRoomMsgListPanel != null) {
                    // With no history, a text message from R.string.auto_customer_service_msg is
                    // inserted into local storage only; when the stored isCustomerService flag is
                    // true it is marked Out and attributed to the app's current user, otherwise In
                    // and attributed to the peer.
                    if (result == null || result.size() == 0) {
                        String serviceId = AppContext.getInstance().getCurrentUserId();
                        boolean isServiceUser = MMKVUtils.getBoolean("isCustomerService", false);
                        LogKit.i("isServiceUser:%s", isServiceUser);
                        IMMessage customerMessage = MessageBuilder.createTextMessage(currentUserId, SessionTypeEnum.P2P, getString(R.string.auto_customer_service_msg));
                        LogKit.i("isServiceUser IMMessage: %s", MessageJsonKit.toJson(customerMessage));
                        customerMessage.setDirect(isServiceUser ? MsgDirectionEnum.Out : MsgDirectionEnum.In);
                        NIMClient.getService(MsgService.class).insertLocalMessage(customerMessage, isServiceUser ? serviceId : currentUserId);
                    }
                    // Only the queried result is handed to the panel; the locally inserted message
                    // is not part of this list.
                    chatRoomMsgListPanel.addAll(result);
                }
            }
        });
        // Long-press builds a menu in which type 0 (copy) is offered only for text messages and
        // type 1 (delete) for every message.
        chatRoomMsgListPanel.mChatRoomMsgAdapter.setOnMessageClickListener(new CustomerMsgAdapter.OnMessageClickListener() {

            @Override
            public void onCallClick(TextView textView, int position, boolean isVideo) {

            }
            @Override
            public void onLongClick(TextView textView, int position) {
                RespWindowItem respWindowItem = null;
                IMMessage imMessage = chatRoomMsgListPanel.getItems().get(position);
                ArrayList<RespWindowItem> dataList = new ArrayList<>();
                if (imMessage.getMsgType() == MsgTypeEnum.text) {
                    respWindowItem = new RespWindowItem();
                    respWindowItem.name = "复制消息";
                    respWindowItem.type = 0;
                    dataList.add(respWindowItem);
                }
                respWindowItem = new RespWindowItem();
                respWindowItem.name = "删除消息";
                respWindowItem.type = 1;
                dataList.add(respWindowItem);
                AppContext.getInstance().showMenuScreen(CustomerServiceActivity.this, dataList, new PopClickListener<Integer>() {
                    @Override
                    public void onClick(Integer type) {
                        switch (type) {
                            // Copies the text shown in the pressed TextView, not the content read
                            // from the message object.
                            case 0:
                                //复制消息
                                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                //创建ClipData对象
                                ClipData clipData = ClipData.newPlainText("Label", textView.getText().toString());
                                //添加ClipData对象到剪切板中
                                cm.setPrimaryClip(clipData);
                                break;
                            case 1:
                                // Deletes the message from local history, then tells the adapter
                                // about the removal before the item leaves the backing list;
                                // position is the one captured at long-press time.
                                NIMClient.getService(MsgService.class).deleteChattingHistory(chatRoomMsgListPanel.getItems().get(position));
                                chatRoomMsgListPanel.mChatRoomMsgAdapter.notifyItemRemoved(position);
                                chatRoomMsgListPanel.getItems().remove(position);
                                break;
                        }
                    }
                }, toolbar.getRootView());

            }
        });
        inputPanel.selectPicBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a single-image picker with the camera enabled; the result arrives in
                // onActivityResult with request code 1001.
                EasyPhotos.createAlbum(container.activity, true, false, GlideEngine.getInstance()).setFileProviderAuthority(Constants.PROVIDER_AUTHORITY).setCameraLocation(0).setCount(1).setPuzzleMenu(false).setCleanMenu(false).start(1001);

            }
        });

    }

    /**
     * Every message of each batch is checked. It is shown only when it comes from the
     * current peer; messages from other accounts are ignored here.
     */
    Observer<List<IMMessage>> incomingMessageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            // Logs each received batch as JSON at error level before filtering it.
            Log.e("message", new Gson().toJson(messages));
            for (IMMessage m : messages) {
                if (m.getFromAccount().equals(currentUserId)) {
                    if (chatRoomMsgListPanel != null)
                        chatRoomMsgListPanel.addItem(m);
                }
            }
        }
    };
    /**
     * Logs the description of each online-status change; wontAutoLogin is called but its return
     * value is not used.
     */
    Observer<StatusCode> mStatusCodeObserver = new Observer<StatusCode>() {
        @Override
        public void onEvent(StatusCode code) {
            LogKit.i("OnEvent", code.getDesc());
            code.wontAutoLogin();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result, including the picker's, is forwarded to the input panel
        // unchanged.
        inputPanel.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters with the same instances registered in initView.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, false);
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(mStatusCodeObserver, false);
        // The player is paused, stopped, reset and released only when it exists and is currently
        // playing; otherwise it is left as is and only the reference is cleared below.
        if (chatRoomMsgListPanel.mChatRoomMsgAdapter.mediaPlayer != null && chatRoomMsgListPanel.mChatRoomMsgAdapter.mediaPlayer.isPlaying()) {
            chatRoomMsgListPanel.mChatRoomMsgAdapter.mediaPlayer.pause();
            chatRoomMsgListPanel.mChatRoomMsgAdapter.mediaPlayer.stop();
            chatRoomMsgListPanel.mChatRoomMsgAdapter.mediaPlayer.reset();
            chatRoomMsgListPanel.mChatRoomMsgAdapter.mediaPlayer.release();

        }
        // The adapter is flagged as destroyed before the activity drops its references to the
        // adapter, its player and the panel's fields.
        chatRoomMsgListPanel.mChatRoomMsgAdapter.setDestroyed(true);
        chatRoomMsgListPanel.mChatRoomMsgAdapter.mediaPlayer = null;
        chatRoomMsgListPanel.mChatRoomMsgAdapter = null;
        chatRoomMsgListPanel.rootView = null;
        chatRoomMsgListPanel.container = null;
        chatRoomMsgListPanel.mRxManage = null;
        // After this, the null checks in the history, receive and send callbacks skip any result
        // that arrives late.
        chatRoomMsgListPanel = null;

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears the chatting account while the screen is not in front; onResume sets it back to
        // the peer.
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the white status bar each time the activity comes back to the front.
        StatusBarKit.setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        //标记会话存在
        NIMClient.getService(MsgService.class).setChattingAccount(currentUserId,
                SessionTypeEnum.P2P);
    }

    public boolean isLongClickEnabled() {
        return false;
    }

    @Override
    public void shouldCollapseInputPanel() {

    }

    @Override
    public void onInputPanelExpand() {

    }

    public void onItemFooterClick(IMMessage message) {

    }

    public void onReplyMessage(IMMessage message) {

    }

    @Override
    public void limitFace() {

    }

    @Override
    public void onInputMethod(boolean inputMethod) {

    }

    @Override
    public void isShowEmojiLayout(boolean showEmojiLayout) {

    }

    /**
     * Each outgoing message gets a remote extension with intimate = "1" and
     * isCustomerServiceSession = true and has anti-spam turned off, replacing any remote extension
     * already set on it. The method returns true at once, before the send finishes; the message is
     * added to the list only in onSuccess.
     */
    @Override
    public boolean sendMessage(IMMessage message) {
        NIMAntiSpamOption option = new NIMAntiSpamOption();
        option.enable = false;
        option.content = "";
        Map<String, Object> map = new HashMap<>();
        map.put("intimate", "1");
        map.put("isCustomerServiceSession", true);
        message.setRemoteExtension(map);
        message.setClientAntiSpam(false);
        message.setNIMAntiSpamOption(option);
        NimMsgServiceKit.sendMessage(message, false, new MessageSendCallback() {
            @Override
            public void onException(Throwable throwable) {
                ToastKit.show("消息发送失败");
            }

            @Override
            public void onFailed(int i) {
                // A code of 408 first shows a timeout toast, then the generic failure toast with
                // the code, for example "[408]".
                if (i == 408) {
                    ToastKit.show("请求超时");
                }
                ToastKit.show(String.format("消息发送失败:[%d]", i));

            }

            @Override
            public void onSuccess() {
                if (chatRoomMsgListPanel != null)
                    chatRoomMsgListPanel.addItem(message);

            }
        });
        return true;
    }
}
