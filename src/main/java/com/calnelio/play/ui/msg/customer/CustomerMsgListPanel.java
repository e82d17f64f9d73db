/*
 * Builds and drives the message list of a chat screen: a RecyclerView fed from one LinkedList of
 * IMMessage, with optional profile header for the other user and avatars for both sides. The
 * constructor runs init, which wires the RecyclerView, adapter, avatars, header and item click
 * listener before any other call may touch them. Callers then fill the list through callAll
 * (replace), loadAll (prepend history), addAll (append batch) or addItem (append one), and setUser
 * fills the header. Friend requests tapped in the list go to the server through checkFriendCase,
 * and each subscription is kept in mRxManage.
 */
package com.calnelio.play.ui.msg.customer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnelio.play.common.widget.RadiusImageView;
import com.calnelio.play.R;
import com.calnelio.play.common.bean.ChatMsgInfoBean;
import com.calnelio.play.common.bean.OtherUserInfoMapBean;
import com.calnelio.play.common.bean.EditInfoBean.UserImgsBean;
import com.calnelio.play.common.glide.GlideImageLoader;
import com.calnelio.play.common.rx.RxManage;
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
 * IM消息列表面板
 */
public class CustomerMsgListPanel{

    private static final int MESSAGE_CAPACITY = 500;

    // container
    public Activity rootView;
    public ChatContainer container;

    // other
    public CustomerMsgAdapter mChatRoomMsgAdapter;
    public RecyclerView mRecyclerMessage;
    /**
     * Backing list of every shown message, oldest first; each mutating method changes it and then
     * notifies mChatRoomMsgAdapter, which was built with it.
     */
    private LinkedList<IMMessage> items;
    /**
     * Profile header shown above the messages; stays null when init runs inside
     * CustomerServiceActivity.
     */
    private View mHeaderView;
    public RxManage mRxManage;

    // view
    ImageView ivUserIcon;
    TextView tvUserName;
    TextView tvYearOld;
    TextView tvUserPride;
    TextView tvUserCharm;
    TextView tvHeight;
    TextView tvWeight;
    TextView tvLoveStatus;
    ImageView ivGreetImg;
    RadiusImageView img1;
    RadiusImageView img2;
    RadiusImageView img3;
    RadiusImageView[] imgs;

    /**
     * Set to true by callAll once a full list has been loaded; no other shown method reads it.
     */
    boolean isLoad = false;


    public CustomerMsgListPanel(ChatContainer container,  Activity rootView ) {
        this.container = container;
        this.rootView = rootView;

        init();
    }

    // 查找Item下标
    private int getItemIndex(String uuid) {
        for (int i = 0; i < items.size(); i++) {
            IMMessage message = items.get(i);
            if (TextUtils.equals(message.getUuid(), uuid)) {
                return i;
            }
        }

        return -1;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void init() {
        // RecyclerView
        items = new LinkedList<>();
        mRecyclerMessage = (RecyclerView) rootView.findViewById(R.id.recycler_message);
        mRecyclerMessage.setLayoutManager(new LinearLayoutManager(container.activity));
        mRecyclerMessage.requestDisallowInterceptTouchEvent(true);
        mRecyclerMessage.setNestedScrollingEnabled(false);
        // Any scroll that leaves the idle state, whether a drag or a fling settling, asks the
        // container to collapse the input panel so the keyboard or panels do not cover the list
        // while reading.
        mRecyclerMessage.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState != RecyclerView.SCROLL_STATE_IDLE){
                    container.proxy.shouldCollapseInputPanel();
                }
            }
        });
        mRecyclerMessage.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // adapter
        mChatRoomMsgAdapter = new CustomerMsgAdapter(rootView, items);
        // The local user's avatar comes only from the IM SDK's cached user info for the id stored
        // under EXTRA_USER_ID; if that cache has no entry, no local avatar is set.
        UserInfo userInfo=NIMClient.getService(UserService.class).getUserInfo(MMKVUtils.getString("EXTRA_USER_ID",""));
        if(userInfo!=null){
            mChatRoomMsgAdapter.setLocalSideImg(userInfo.getAvatar());
        }
        // The other side's avatar is taken from the cache when present; otherwise it is fetched
        // asynchronously and applied later, so rows bound before the reply arrive without it until
        // the full refresh in onSuccess.
        UserInfo otherSideInfo=NIMClient.getService(UserService.class).getUserInfo(container.account);
        if(otherSideInfo==null){
            ArrayList<String> accounts = new ArrayList<>();
            accounts.add(container.account);
            NIMClient.getService(UserService.class).fetchUserInfo(accounts).setCallback(new RequestCallback<List<NimUserInfo>>() {
                @Override
                public void onSuccess(List<NimUserInfo> param) {
                    // Only one account was requested, so only the first result is used; an empty
                    // result leaves the avatar unset.
                    if(param.size()>0){
                        if(mChatRoomMsgAdapter!=null){
                            mChatRoomMsgAdapter.setOtherSideImg(param.get(0).getAvatar());
                            mChatRoomMsgAdapter.notifyDataSetChanged();
                        }
                    }
                }

                @Override
                public void onFailed(int code) {
                    LogKit.i(code+"");
                }

                @Override
                public void onException(Throwable exception) {
                    LogKit.i(exception.getMessage()+"");
                }
            });

        }else{
            mChatRoomMsgAdapter.setOtherSideImg(otherSideInfo.getAvatar());
        }
        // The adapter is wrapped so that RecyclerViewUtils can attach a header row; the wrapper
        // must be set before setHeaderView is called.
        mRecyclerMessage.setAdapter(new HeaderAndFooterRecyclerViewAdapter(mChatRoomMsgAdapter));
        if(!(container.activity instanceof CustomerServiceActivity)){
            // The customer service screen gets no header, so setUser must not be called there
            // because it reads mHeaderView.
            mHeaderView = LayoutInflater.from(rootView).inflate(R.layout.item_user_info, null, true);
            // Stretches the header's v1 view to the full screen width.
            mHeaderView.findViewById(R.id.v1).getLayoutParams().width = ScreenKit.getScreenWidth();
            RecyclerViewUtils.setHeaderView(mRecyclerMessage, mHeaderView);
        }
        mChatRoomMsgAdapter.setMessageEventListener(new MsgItemEventListener());
        // Created last, but the listener above only uses it when a row is clicked, which cannot
        // happen before init returns.
        mRxManage = new RxManage();
    }


    /**
     * Turns each image bean into a full image URL with no processing suffix, keeping the order, so
     * the index passed to the viewer matches the tapped thumbnail.
     */
    private ArrayList<String> setImgPathNOTHING(List<UserImgsBean> userImages) {
        ArrayList<String> images = new ArrayList<>();
        for (int i = 0; i < userImages.size(); i++) {
            images.add(StringUtils.getAliImageUrl(userImages.get(i).getImgUrl(),""));
        }
        return images;
    }

    /**
     * Handles the accept or reject buttons of friend request rows; both paths send the request
     * and, on success, clear the same local state.
     */
    private class MsgItemEventListener implements CustomerMsgAdapter.MessageEventListener{

        @Override
        public void onFriendClick(View view, int position, GiftAttachment attachment,boolean agree) {
            //添加好友
            if(agree){
                // Type "1" accepts the request identified by the attachment's friend id.
                mRxManage.add(checkFriendCase(attachment.getGiftListBean().getUserFriendId(),"1")
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Throwable {
                                //修改状态
                                mChatRoomMsgAdapter.setIsFriend(-2);
                                MMKVUtils.saveBoolean(attachment.getGiftListBean().getUserFriendId(),false);
                                MMKVUtils.saveBoolean("friendMsgPush",false);
                                mChatRoomMsgAdapter.notifyDataSetChanged();
                            }
                        }, new ConsumerError() {
                            @Override
                            public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                                ToastKit.show(throwable.msg);
                            }
                        }));
            }else{
                //拒绝好友
                mRxManage.add(checkFriendCase(attachment.getGiftListBean().getUserFriendId(),"2")
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Throwable {
                                //修改状态
                                mChatRoomMsgAdapter.setIsFriend(-2);
                                MMKVUtils.saveBoolean(attachment.getGiftListBean().getUserFriendId(),false);
                                MMKVUtils.saveBoolean("friendMsgPush",false);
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
     * Appends a batch after the current messages and jumps to the newest one; a null list is
     * ignored.
     */
    public void addAll( List<IMMessage> list) {
        if(list != null ){
            items.addAll(list);
            mChatRoomMsgAdapter.notifyDataSetChanged();
            mRecyclerMessage.scrollToPosition(items.size() - 1);
        }
    }

    /**
     * Inserts older history. Female users get it at the very front; others get it after the first
     * existing message, so that message stays on top. For example, with 3 items and 5 loaded, the
     * new ones go to positions 1 to 5; with an empty list, Math.min gives 0.
     */
    public void loadAll(List<IMMessage> list) {
        if(list != null ){
            if(AppUtils.isFemale()){
                items.addAll(0,list);
            }else{
                items.addAll(Math.min(1, items.size()),list);
            }
            mChatRoomMsgAdapter.notifyDataSetChanged();
            // Scrolls to the position just past the inserted batch, so the view stays near where
            // the user was instead of jumping to the oldest message.
            mRecyclerMessage.scrollToPosition(list.size());
        }
    }

    /**
     * 发送或接收消息
     */
    public void addItem(IMMessage message) {
        // Also guards against a call before the adapter exists.
        if(message == null || mChatRoomMsgAdapter == null){
            return;
        }
        items.add(message);
        // A single insert notification is enough for a normal message because only the last row is
        // new.
        mChatRoomMsgAdapter.notifyItemInserted(items.size()-1);
        mRecyclerMessage.scrollToPosition(items.size() - 1);
        //聊天室消息特殊处理
        if(AppUtils.isFemale() && message.getMsgType()== MsgTypeEnum.custom && message.getAttachment() instanceof GiftAttachment){
            GiftAttachment attachment = (GiftAttachment) message.getAttachment();
            if(attachment != null && TextUtils.equals(attachment.getGiftListBean().getType(),"9")){
                mChatRoomMsgAdapter.notifyDataSetChanged();

            }
        }
    }

    /**
     * Replaces the whole list with the given messages and shows the newest; a null list leaves the
     * current contents and isLoad untouched.
     */
    public void callAll( List<IMMessage> list) {
        if(list != null ){
            items.clear();
            isLoad = true;
            items.addAll(list);
            mChatRoomMsgAdapter.notifyDataSetChanged();
            mRecyclerMessage.scrollToPosition(items.size() - 1);
        }
    }

    /**
     * 添加 提交检查 好友
     */
    public Observable<Object> checkFriendCase(String senderId, String type){
        BaseReqEntity<Map<String, String>> entity = new BaseReqEntity<>();
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("dataId",senderId);
        paramsMap.put("friendType",type);
        entity.setOptions(paramsMap);
        return HttpRetrofit.getInstance().apiService.checkFriendCase(entity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    /**
     * Fills the profile header from the first entry of getUserInfo; it needs mHeaderView from init
     * and a non-empty user list. Each call looks the views up again and resets all three
     * thumbnails to hidden first, so pictures from an earlier call do not linger.
     */
    public void setUser(ChatMsgInfoBean chatMsgInfoBean, String uid) {
        if (chatMsgInfoBean == null) {
            return;
        }
        ivUserIcon = mHeaderView.findViewById(R.id.iv_user_icon);
        tvUserName = mHeaderView.findViewById(R.id.tv_user_name);
        tvYearOld = mHeaderView.findViewById(R.id.tv_year_old);
        tvUserPride = mHeaderView.findViewById(R.id.tv_user_pride);
        tvUserCharm = mHeaderView.findViewById(R.id.tv_user_charm);
        tvHeight = mHeaderView.findViewById(R.id.tv_height);
        tvWeight = mHeaderView.findViewById(R.id.tv_weight);
        tvLoveStatus = mHeaderView.findViewById(R.id.tv_love_status);
        ivGreetImg = mHeaderView.findViewById(R.id.iv_greet_img);

        img1 = mHeaderView.findViewById(R.id.img1);
        img2 = mHeaderView.findViewById(R.id.img2);
        img3 =  mHeaderView.findViewById(R.id.img3);
        imgs = new RadiusImageView[]{img1, img2, img3};

        imgs[0].setVisibility(View.GONE);
        imgs[1].setVisibility(View.GONE);
        imgs[2].setVisibility(View.GONE);

        tvUserName.getPaint().setFakeBoldText(true);//加粗
        // Names longer than 10 characters keep their first 9 and get "..."; a 12-character name
        // shows as 9 characters plus the ellipsis, while a 10-character name is shown whole.
        if(chatMsgInfoBean.getUserInfo().get(0).getNickname().length()>10){
            tvUserName.setText(chatMsgInfoBean.getUserInfo().get(0).getNickname().substring(0,9)+ "...");
        }else{
            tvUserName.setText(chatMsgInfoBean.getUserInfo().get(0).getNickname());
        }
        Drawable drawable = rootView.getResources().getDrawable(R.mipmap.ic_chat_room_gender_1);
        // Sex "1" gets the gender_1 icon and male background, any other value gets gender_2 and
        // the other background, and a missing value falls back to the gender_1 icon and male
        // background.
        if(chatMsgInfoBean.getUserInfo().get(0).getSex()!=null){
             drawable = rootView.getResources().getDrawable(
                    chatMsgInfoBean.getUserInfo().get(0).getSex().equals("1")?R.mipmap.ic_chat_room_gender_1:R.mipmap.ic_chat_room_gender_2);
            if(chatMsgInfoBean.getUserInfo().get(0).getSex().equals("1")){
                tvYearOld.setBackgroundResource(R.drawable.shape_year_old_male_msg_bg);
            }else{
                tvYearOld.setBackgroundResource(R.drawable.shape_year_old_msg_bg);
            }
        }else{
            tvYearOld.setBackgroundResource(R.drawable.shape_year_old_male_msg_bg);
        }

        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
        // its intrinsic minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvYearOld.setCompoundDrawables(drawable,null,null, null);
        tvYearOld.setVisibility(View.VISIBLE);
        tvYearOld.setText(chatMsgInfoBean.getUserInfo().get(0).getAge() + "");

        GlideImageLoader.loadAdapterCircle(rootView, StringUtils.getAliImageUrl(chatMsgInfoBean.getUserInfo().get(0).getHead_img(),
                "?x-oss-process=image/resize,w_200,h_200/bright,15/format,webp"),  ivUserIcon);
        tvUserCharm.setText(rootView.getResources().getString(R.string.mine_charm_num,chatMsgInfoBean.getUserInfo().get(0).getIncomeLevel()+""));
        tvUserPride.setText(rootView.getResources().getString(R.string.mine_pride_num,chatMsgInfoBean.getUserInfo().get(0).getCostLevel()+""));

        // Empty height, love status or weight hides that view; the text is still set below, and
        // this method never makes those views visible again.
        if(TextUtils.isEmpty(chatMsgInfoBean.getUserInfo().get(0).getStature())){
            tvHeight.setVisibility(View.GONE);
        }
        if(TextUtils.isEmpty(chatMsgInfoBean.getUserInfo().get(0).getLoveState())){
            tvLoveStatus.setVisibility(View.GONE);
        }
        if(TextUtils.isEmpty(chatMsgInfoBean.getUserInfo().get(0).getWeight())){
            tvWeight.setVisibility(View.GONE);
        }
        tvHeight.setText(chatMsgInfoBean.getUserInfo().get(0).getStature());
        tvLoveStatus.setText(chatMsgInfoBean.getUserInfo().get(0).getLoveState());
        tvWeight.setText(chatMsgInfoBean.getUserInfo().get(0).getWeight());

        // Tapping either the avatar or anywhere on the header opens the profile for uid.
        ivUserIcon.setOnClickListener(v -> UserInfoActivity.start(rootView, uid));
        mHeaderView.setOnClickListener(v -> UserInfoActivity.start(rootView, uid));
        if(TextUtils.isEmpty(chatMsgInfoBean.getUserInfo().get(0).getGreetImgUrl())){
            ivGreetImg.setVisibility(View.GONE);
        }else{
            ivGreetImg.setVisibility(View.VISIBLE);

            GlideImageLoader.load(rootView, StringUtils.getAliImageUrl(chatMsgInfoBean.getUserInfo().get(0).getGreetImgUrl(),
                    ""), ivGreetImg);
        }

        //展示数据
        if (chatMsgInfoBean.getImgList() != null) {
            // Shows at most three thumbnails, one per slot in imgs. With 5 images, 3 are shown,
            // and tapping the second opens the viewer with all 5 URLs at index 1.
            for (int i = 0; i < chatMsgInfoBean.getImgList().size() && i < imgs.length; i++) {
                imgs[i].setVisibility(View.VISIBLE);
                // Copied into a local because the lambda needs a value that does not change, while
                // i keeps changing.
                int index  = i;
                imgs[i].setOnClickListener(v -> ImageListShowActivity.start(rootView, setImgPathNOTHING(chatMsgInfoBean.getImgList()) , index));

                GlideImageLoader.load(rootView,  StringUtils.getAliImageUrl(chatMsgInfoBean.getImgList().get(i).getImgUrl(),
                        "?x-oss-process=image/resize,w_400,h_400/bright,15/format,webp"),
                        imgs[i]);
            }
        }
    }

    /**
     * Returns the list object itself, not a copy, so changes made by the caller also affect what
     * the adapter shows.
     */
    public LinkedList<IMMessage> getItems() {
        return items;
    }
}
