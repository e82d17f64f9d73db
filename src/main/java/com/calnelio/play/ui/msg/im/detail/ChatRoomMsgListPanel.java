/*
 * Shows a chat conversation as a RecyclerView list of IMMessage objects kept in one LinkedList,
 * drawn by a ChatRoomMsgAdapter that is wrapped in a header/footer adapter, and, outside the
 * customer-service screen, topped by a profile card header. The constructor runs init, which sets
 * up the list, the two avatars and the header, so the add, replace and prepend methods can be
 * called as soon as the panel exists. Each of those methods refreshes the adapter and scrolls to
 * getBottomDataPosition, which adds one when the header is present. setUser fills the header card
 * and its album, so it needs the header to exist. Friend-request answers from message items go
 * through checkFriendCase, and their subscriptions are collected in mRxManage.
 */
package com.calnelio.play.ui.msg.im.detail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnelio.play.AppContext;
import com.calnelio.play.R;
import com.calnelio.play.common.bean.ChatMsgInfoBean;
import com.calnelio.play.common.bean.EditInfoBean.UserImgsBean;
import com.calnelio.play.common.glide.GlideImageLoader;
import com.calnelio.play.common.rx.RxManage;
import com.calnelio.play.common.utils.AppConfigKits;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.LogKit;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.common.utils.StringUtils;
import com.calnelio.play.common.widget.recyclerview.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.calnelio.play.common.widget.recyclerview.refreshloadmore.RecyclerViewUtils;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;
import com.calnelio.play.http.HttpRetrofit;
import com.calnelio.play.ui.home.userinfo.UserInfoActivity;
import com.calnelio.play.ui.home.userinfo.img.ImageListShowActivity;
import com.calnelio.play.ui.msg.customer.CustomerServiceActivity;
import com.calnelio.play.ui.msg.im.detail.gift.GiftAttachment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import module.ChatContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import screen.ScreenKit;

import toast.ToastKit;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * 负责消息列表与数据适配器的绑定，以及头部资料卡、相册点击和好友请求处理等事件
 */
public class ChatRoomMsgListPanel {

    /**
     * Adapter that draws the messages; the header wrapper set in init holds it, and the
     * friend-request handlers refresh it.
     */
    public ChatRoomMsgAdapter mChatRoomMsgAdapter;

    /**
     * Message list handed to the adapter in init; addItem, addAll, callAll and loadAll change it,
     * and getItems returns it.
     */
    private LinkedList<IMMessage> items;

    /**
     * Profile card header; stays null on the customer-service screen, and getBottomDataPosition
     * shifts positions by one only when it is set.
     */
    private View mHeaderView;

    /**
     * Chat container giving the hosting activity, the peer account and the proxy used to collapse
     * the input panel.
     */
    public ChatContainer container;

    /**
     * Activity whose layout holds recycler_message; it also inflates the header, loads resources
     * and starts other screens.
     */
    public Activity rootView;

    public RecyclerView mRecyclerMessage;

    /**
     * Header card views, looked up again from mHeaderView each time setUser runs.
     */
    ImageView ivUserIcon;
    TextView tvUserName;
    TextView tvYearOld;
    TextView tvUserPride;
    TextView tvUserCharm;
    TextView tvHeight;
    TextView tvWeight;
    TextView tvLoveStatus;
    ImageView ivGreetImg;
    TextView tvSignature;
    TextView tv_user_ver;

    /**
     * Album strip inside the header card, filled by setUser with a UserCardAlbumAdapter.
     */
    RecyclerView rv_album;

    /**
     * The container and activity must be assigned before init runs, because init reads
     * container.account and finds views through rootView.
     */
    public ChatRoomMsgListPanel(ChatContainer container, Activity rootView) {
        this.container = container;
        this.rootView = rootView;
        init();
    }

    /**
     * Set to true only by callAll when it replaces the whole list.
     */
    boolean isLoad = false;

    /**
     * Setup order matters: the message adapter gets both avatars before it is wrapped and
     * attached, the header is added after the wrapper is set, and mRxManage is created last,
     * before any item click can use it.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void init() {
        items = new LinkedList<>();
        mRecyclerMessage = rootView.findViewById(R.id.recycler_message);
        mRecyclerMessage.setLayoutManager(new LinearLayoutManager(container.activity));
        mRecyclerMessage.requestDisallowInterceptTouchEvent(true);
        mRecyclerMessage.setNestedScrollingEnabled(false);
        mRecyclerMessage.setItemAnimator(null);
        // Any scroll state other than idle, whether dragging or settling, asks the proxy to
        // collapse the input panel.
        mRecyclerMessage.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    // 滑动时收起输入面板
                    container.proxy.shouldCollapseInputPanel();
                }
            }

        });
        mRecyclerMessage.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mChatRoomMsgAdapter = new ChatRoomMsgAdapter(rootView, items);
        // The local user's avatar comes from the IM SDK's cached profile for the id saved under
        // EXTRA_USER_ID; if no profile is cached, no local avatar is set.
        UserInfo localUserInfo = NIMClient.getService(UserService.class).getUserInfo(MMKVUtils.getString("EXTRA_USER_ID", ""));
        if (localUserInfo != null) {
            mChatRoomMsgAdapter.setLocalSideImg(localUserInfo.getAvatar());
        }

        // The peer avatar is taken from the SDK cache when present; otherwise it is fetched, and
        // the callback sets the first returned entry's avatar and redraws every row so already
        // bound rows pick it up. An empty result, a failure or an exception only logs.
        UserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(container.account);
        if (userInfo == null) {
            List<String> accounts = new ArrayList<>();
            accounts.add(container.account);
            NIMClient.getService(UserService.class).fetchUserInfo(accounts).setCallback(new RequestCallback<List<NimUserInfo>>() {
                @Override
                public void onSuccess(List<NimUserInfo> param) {
                    if (param.size() > 0) {
                        if (mChatRoomMsgAdapter != null) {
                            mChatRoomMsgAdapter.setOtherSideImg(param.get(0).getAvatar());
                            mChatRoomMsgAdapter.notifyDataSetChanged();
                        }
                    }
                }

                @Override
                public void onFailed(int code) {
                    LogKit.i(code + "");
                }

                @Override
                public void onException(Throwable exception) {
                    LogKit.i(exception.getMessage() + "");
                }
            });
        } else {
            mChatRoomMsgAdapter.setOtherSideImg(userInfo.getAvatar());
        }
        mRecyclerMessage.setAdapter(new HeaderAndFooterRecyclerViewAdapter(mChatRoomMsgAdapter));
        // The customer-service screen gets no profile header; elsewhere the header's v1 view is
        // stretched to the full screen width.
        if(!(container.activity instanceof CustomerServiceActivity)) {
            mHeaderView = (LayoutInflater.from(rootView).inflate(R.layout.item_user_info, mRecyclerMessage, false));
            mHeaderView.findViewById(R.id.v1).getLayoutParams().width = ScreenKit.getScreenWidth();
            RecyclerViewUtils.setHeaderView(mRecyclerMessage, mHeaderView);
        }
        mChatRoomMsgAdapter.setMessageEventListener(new MsgItemEventListener());
        mRxManage = new RxManage();
    }

    /**
     * Appends one message, notifies an insert at the last data index, then moves the view to the
     * bottom. A null message is ignored. For female users, a custom GiftAttachment message whose
     * gift type is "9" also redraws the whole list, so rows already shown are rebound as well.
     */
    public void addItem(IMMessage msg) {
        if (msg != null && mChatRoomMsgAdapter != null) {
            items.add(msg);
            mChatRoomMsgAdapter.notifyItemInserted(items.size()-1);
            gotoBottomPosition();
            if (AppUtils.isFemale()){
                if (msg.getMsgType() == MsgTypeEnum.custom && msg.getAttachment() instanceof GiftAttachment) {
                    GiftAttachment giftAttachment = (GiftAttachment) msg.getAttachment();
                    if (giftAttachment != null){
                        if (TextUtils.equals(giftAttachment.getGiftListBean().getType(),"9")) {
                            mChatRoomMsgAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

        }
    }

    /**
     * Appends at the end and jumps to the last message.
     */
    public void addAll(List<IMMessage> msg) {
        // A null list does nothing; otherwise the whole adapter is refreshed rather than notified
        // per range.
        if (msg != null) {
            items.addAll(msg);
            mChatRoomMsgAdapter.notifyDataSetChanged();
            mRecyclerMessage.scrollToPosition(getBottomDataPosition());
        }
    }

    /**
     * Replaces the layout manager with a new one that stacks from the end and has a pending scroll
     * to the bottom data position, so the latest message is laid out at the bottom.
     */
    private void gotoBottomPosition() {
        LinearLayoutManager llm = new LinearLayoutManager(AppContext.context());
        llm.setStackFromEnd(true);
        llm.scrollToPositionWithOffset(getBottomDataPosition(), Integer.MIN_VALUE);
        mRecyclerMessage.setLayoutManager(llm);
    }

    /**
     * Replaces every message with the given list, marks isLoad, refreshes and scrolls to the
     * bottom; a null list leaves the current contents untouched.
     */
    public void callAll(List<IMMessage> msg) {
        if (msg != null) {
            items.clear();
            isLoad = true;
            items.addAll(msg);
            mChatRoomMsgAdapter.notifyDataSetChanged();
            mRecyclerMessage.scrollToPosition(getBottomDataPosition());
        }
    }

    /**
     * Inserts older messages ahead of the current ones. Female users get them at index 0; for
     * others they go in at index 1, which keeps the current first message at the top, so that
     * branch needs at least one message already in the list or LinkedList.addAll throws
     * IndexOutOfBoundsException.
     */
    public void loadAll(List<IMMessage> msg) {
        if (msg != null) {
            if (AppUtils.isFemale()) {
                items.addAll(0, msg);
            } else {
                items.addAll(1, msg);
            }
            mChatRoomMsgAdapter.notifyDataSetChanged();
            mRecyclerMessage.scrollToPosition(getBottomDataPosition());
        }
    }

    /**
     * Builds a request whose options hold dataId (the friend-request id) and friendType, then
     * applies the shared Retrofit transformer; onFriendClick passes "1" to accept and "2" to
     * reject.
     */
    public Observable<Object> checkFriendCase(String userFriendId,String friendType) {
        BaseReqEntity<Map<String,String>> reqEntity = new BaseReqEntity<>();
        Map<String,String> parmas = new HashMap<>();
        parmas.put("dataId", userFriendId);
        parmas.put("friendType", friendType);
        reqEntity.setOptions(parmas);
        return HttpRetrofit.getInstance().apiService.checkFriendCase(reqEntity).compose(HttpRetrofit.getInstance().toTransformer());
    }

    /**
     * Maps the last message to its adapter position, counting the header when it exists. Example:
     * 5 messages give lastIndex 4, and position 5 with a header; an empty list gives -1 without a
     * header and 0 with one.
     */
    public int getBottomDataPosition() {
        int lastIndex = items.size()-1;
        if (mHeaderView != null) {
            return lastIndex + 1;
        } else {
            return lastIndex;
        }
    }

    /**
     * Both branches differ only in the analytics event and the friendType sent. On success they
     * set the adapter's friend state to -2, clear the stored flag keyed by the request id and the
     * friendMsgPush flag, and redraw; on failure they toast the server message.
     */
    private class MsgItemEventListener implements ChatRoomMsgAdapter.MessageEventListener {

        @Override
        public void onFriendClick(View v, int position, GiftAttachment giftAttachment, boolean isFriend) {
            if (isFriend) {
                AppUtils.umengEventObject(container.activity, "even_add_friend_request_agree_button_click");
                mRxManage.add(checkFriendCase(giftAttachment.getGiftListBean().getUserFriendId(),"1").subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Throwable {
                        mChatRoomMsgAdapter.setIsFriend(-2);
                        MMKVUtils.saveBoolean(giftAttachment.getGiftListBean().getUserFriendId(), false);
                        MMKVUtils.saveBoolean("friendMsgPush", false);
                        mChatRoomMsgAdapter.notifyDataSetChanged();
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                        ToastKit.show(throwable.msg);
                    }
                }));
            } else {
                AppUtils.umengEventObject(container.activity, "even_add_friend_request_reject_button_click");
                mRxManage.add(checkFriendCase(giftAttachment.getGiftListBean().getUserFriendId(),"2").subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Throwable {
                        mChatRoomMsgAdapter.setIsFriend(-2);
                        MMKVUtils.saveBoolean(giftAttachment.getGiftListBean().getUserFriendId(), false);
                        MMKVUtils.saveBoolean("friendMsgPush", false);
                        mChatRoomMsgAdapter.notifyDataSetChanged();
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                        ToastKit.show(throwable.msg);
                    }
                }));
            }
        }
    }

    /**
     * Collects the friend-request subscriptions; it is created at the end of init, so it is null
     * until the constructor returns.
     */
    public RxManage mRxManage;

    /**
     * Fills the header card from the first entry of the bean's user list. A null bean returns at
     * once; apart from that, the header and a non-empty user list are needed. Tapping the avatar
     * or the card opens the profile for consumerId.
     */
    public void setUser(ChatMsgInfoBean chatMsgInfoBean,String consumerId) {
        if (chatMsgInfoBean == null) return;
        ivUserIcon = mHeaderView.findViewById(R.id.iv_user_icon);
        tvUserName = mHeaderView.findViewById(R.id.tv_user_name);
        tvYearOld = mHeaderView.findViewById(R.id.tv_year_old);
        tvUserPride = mHeaderView.findViewById(R.id.tv_user_pride);
        tvUserCharm = mHeaderView.findViewById(R.id.tv_user_charm);
        tvHeight = mHeaderView.findViewById(R.id.tv_height);
        tvWeight = mHeaderView.findViewById(R.id.tv_weight);
        tvLoveStatus = mHeaderView.findViewById(R.id.tv_love_status);
        ivGreetImg = mHeaderView.findViewById(R.id.iv_greet_img);
        tvSignature = mHeaderView.findViewById(R.id.tv_signature);
        tv_user_ver = mHeaderView.findViewById(R.id.tv_user_ver);
        rv_album = mHeaderView.findViewById(R.id.rv_album);

        tvUserName.getPaint().setFakeBoldText(true);

        // Nicknames of up to 10 characters show whole; longer ones show their first 9 characters
        // plus "...", so a 12-character name becomes 9 characters and an ellipsis.
        if (!(chatMsgInfoBean.getUserInfo().get(0).getNickname().length() >10)) {
            tvUserName.setText(chatMsgInfoBean.getUserInfo().get(0).getNickname());
        } else {
            tvUserName.setText(chatMsgInfoBean.getUserInfo().get(0).getNickname().substring(0, 9)+"...");
        }

        tvSignature.setText(chatMsgInfoBean.getUserInfo().get(0).getDesc());

        if (TextUtils.isEmpty(chatMsgInfoBean.getUserInfo().get(0).getDesc())){
            tvSignature.setVisibility(View.GONE);
        }else {
            tvSignature.setVisibility(View.VISIBLE);
        }

        // Sex "1" picks gender icon 1 and the male age background; any other non-null value picks
        // icon 2 and the other background; a null sex keeps icon 1 with the male background.
        Drawable drawable = rootView.getResources().getDrawable(R.mipmap.ic_chat_room_gender_1);
        if (chatMsgInfoBean.getUserInfo().get(0).getSex() != null) {
            drawable = chatMsgInfoBean.getUserInfo().get(0).getSex().equals("1") ? rootView.getResources().getDrawable(R.mipmap.ic_chat_room_gender_1) : rootView.getResources().getDrawable(R.mipmap.ic_chat_room_gender_2);
            if (chatMsgInfoBean.getUserInfo().get(0).getSex().equals("1")){
                tvYearOld.setBackgroundResource(R.drawable.shape_year_old_male_msg_bg);
            }else {
                tvYearOld.setBackgroundResource(R.drawable.shape_year_old_msg_bg);
            }
        } else {
            tvYearOld.setBackgroundResource(R.drawable.shape_year_old_male_msg_bg);
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); //这一步必须要做,否则不会显示.
        tvYearOld.setCompoundDrawables(drawable, null, null, null);

        tvYearOld.setVisibility(View.VISIBLE);
        tvYearOld.setText(chatMsgInfoBean.getUserInfo().get(0).getAge() + "");

        GlideImageLoader.loadAdapterCircle(rootView, StringUtils.getAliImageUrl(chatMsgInfoBean.getUserInfo().get(0).getHead_img(),"?x-oss-process=image/resize,w_200,h_200/bright,15/format," +
                "webp"), ivUserIcon);

        // The verified badge text and icon depend on the viewer's gender from AppUtils.isFemale,
        // not on the profile being shown.
        if (AppConfigKits.isApproval(chatMsgInfoBean.getUserInfo().get(0).getApprove())) {
            tv_user_ver.setVisibility(View.VISIBLE);
            if (AppUtils.isFemale()){
                tv_user_ver.setText("已认证");
                tv_user_ver.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_male_approve, 0, 0, 0);
            }else {
                tv_user_ver.setText("真人认证");
                tv_user_ver.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_approve, 0, 0, 0);
            }
        } else {
            tv_user_ver.setVisibility(View.GONE);
        }

        // Height, relationship status and weight are only hidden here when empty and are never set
        // back to visible, so a reused header keeps them hidden.
        if (TextUtils.isEmpty(chatMsgInfoBean.getUserInfo().get(0).getStature())) {
            tvHeight.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(chatMsgInfoBean.getUserInfo().get(0).getLoveState())) {
            tvLoveStatus.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(chatMsgInfoBean.getUserInfo().get(0).getWeight())) {
            tvWeight.setVisibility(View.GONE);
        }
        tvHeight.setText(chatMsgInfoBean.getUserInfo().get(0).getStature());
        tvLoveStatus.setText(chatMsgInfoBean.getUserInfo().get(0).getLoveState());
        tvWeight.setText(chatMsgInfoBean.getUserInfo().get(0).getWeight());
        ivUserIcon.setOnClickListener(v -> {
            AppUtils.umengEventObject(container.activity, "even_data_card");
            UserInfoActivity.start(rootView, consumerId);
        });
        mHeaderView.setOnClickListener(v -> {
            AppUtils.umengEventObject(container.activity, "even_data_card");
            UserInfoActivity.start(rootView, consumerId);
        });

        if (TextUtils.isEmpty(chatMsgInfoBean.getUserInfo().get(0).getGreetImgUrl())) {
            ivGreetImg.setVisibility(View.GONE);
        } else {
            ivGreetImg.setVisibility(View.VISIBLE);
            GlideImageLoader.load(rootView,
                StringUtils.getAliImageUrl(chatMsgInfoBean.getUserInfo().get(0).getGreetImgUrl(), "")
                    , ivGreetImg);
        }
        // Album order is the intro video first, when videoUrl is set, then each image in list
        // order.
        List<UserCardAlbum> userCardAlbumList = new ArrayList<>();
        if (!TextUtils.isEmpty(chatMsgInfoBean.videoUrl)) {
            userCardAlbumList.add(new UserCardAlbum(chatMsgInfoBean.videoUrl, true));
        }

        if (chatMsgInfoBean.getImgList() != null) {
            chatMsgInfoBean.getImgList().stream().forEach(userImgsBean -> userCardAlbumList.add(new UserCardAlbum(userImgsBean.getImgUrl(), false)));
        }
        // With no video and no images the strip is hidden, but it is still padded and bound below.
        if (userCardAlbumList.size() == 0) {
            rv_album.setVisibility(View.GONE);
        }
        // 不足4项时用空位补齐
        if (userCardAlbumList.size() < 4) {
            // Pads up to four tiles with empty-url placeholders. Example: a video plus 2 images is
            // 3 entries, so 1 placeholder is added; 4 or more entries add none.
            int size = 4 - userCardAlbumList.size();
            for (int i = 0; i < size; i++) {
                userCardAlbumList.add(new UserCardAlbum("", false));
            }
        }
        UserCardAlbumAdapter adapter = new UserCardAlbumAdapter();
        rv_album.setItemAnimator(null);
        rv_album.setAdapter(adapter);
        adapter.setList(userCardAlbumList);

        // Video tiles and placeholders open the profile. An image tile opens the viewer at its
        // index among real images. Example: for [video, A, B, empty], tapping position 2 counts
        // the images in [video, A], giving 1, so the viewer opens [A, B] at B.
        adapter.setOnItemClickListener((a, v, position) -> {
            UserCardAlbum userCardAlbum = adapter.getItem(position);
            if (userCardAlbum.isVideo() || TextUtils.isEmpty(userCardAlbum.getImgUrl())) {
                AppUtils.umengEventObject(container.activity, "even_data_card");
                UserInfoActivity.start(rootView, consumerId);
                return;
            }
            // Position range check, applied before the sublist is taken.
            if (position < 0 || position >= adapter.getData().size()) {
                return;
            }
            int imgIndex = getImgPathList(adapter.getData().subList(0, position)).size();
            ImageListShowActivity.start(rootView,getImgPathList(adapter.getData()) , imgIndex);
        });
    }

    /**
     * Keeps only real image tiles, skipping videos and empty urls, and turns each url into a full
     * image address with getAliImageUrl and an empty suffix; this keeps the list in the same order
     * as the indices computed in setUser.
     */
    private ArrayList<String> getImgPathList(List<UserCardAlbum> list) {
        ArrayList<String> result = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            UserCardAlbum userCardAlbum = list.get(i);
            if (userCardAlbum.isVideo() || TextUtils.isEmpty(userCardAlbum.getImgUrl())) {
                continue;
            }
            String path = userCardAlbum.getImgUrl();
            result.add(StringUtils.getAliImageUrl(path, ""));
        }
        return result;
    }

    /**
     * Turns every UserImgsBean url into a full image address with no filtering and an empty
     * suffix.
     */
    private ArrayList<String> setImgPathNOTHING(List<UserImgsBean> list) {
        ArrayList<String> result = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            result.add(StringUtils.getAliImageUrl(list.get(i).getImgUrl(), ""));
        }
        return result;
    }

    /**
     * Returns the panel's own list, not a copy.
     */
    public LinkedList<IMMessage> getItems() {
        return items;
    }

    /**
     * Linear search by uuid that returns the first match, or -1 when no message matches.
     */
    private int getItemIndex(String uuid) {
        for (int i = 0; i < items.size(); i++) {
            IMMessage message = items.get(i);
            if (TextUtils.equals(message.getUuid(), uuid)) {
                return i;
            }
        }

        return -1;
    }

}
