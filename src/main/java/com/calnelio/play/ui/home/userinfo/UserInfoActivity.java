/*
 * Renders another user's profile and drives the actions offered on it: the photo banner, online
 * status, voice clip, a muted video preview and a detail fragment, plus the follow, gift, chat,
 * video call, block, report and WeChat unlock flows. Data comes back through the
 * UserInfoContract.View callbacks after refreshInfo, which runs on every onResume. refreshInfo
 * either issues one combined query, which queryUserInfo fans out, or several separate requests.
 * Those callbacks fill shared fields such as mIntimate, mChatRoomBalanceBean, mToUserCharge, the
 * two rule beans, mUserBlackStatusBean and userWechat, and the click handlers read these later, so
 * taps made before a response arrives see nulls or defaults. userId is read from the intent in
 * onStart, before onResume issues its requests. The voice MediaPlayer with its Rx timer and the
 * video player are paused in onPause, the video is stopped in onStop, and the voice player is
 * released in onDestroy.
 */
package com.calnelio.play.ui.home.userinfo;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.calnelio.play.AppContext;
import com.calnelio.play.Constants;
import com.calnelio.play.R;
import com.calnelio.play.common.base.viewpage.ViewPageFragmentAdapter;
import com.calnelio.play.common.RefreshUserInfoEvent;
import eventbus.EventBusHelper;
import com.calnelio.play.common.StatusBarCompat;
import com.calnelio.play.common.base.BaseActivity;
import com.calnelio.play.common.bean.ChargeFemaleBean;
import com.calnelio.play.common.bean.ChatMsgInfoBean;
import com.calnelio.play.common.bean.ChatRoomBalanceBean;
import com.calnelio.play.common.bean.FemaleCallRuleBean;
import com.calnelio.play.common.bean.GiftBean;
import com.calnelio.play.common.bean.IntimateRuleBean;
import com.calnelio.play.common.bean.OtherDynamicListBean;
import com.calnelio.play.common.bean.OtherUserInfoBean;
import com.calnelio.play.common.bean.OtherUserInfoMapBean;
import com.calnelio.play.common.bean.PushWomanUser;
import com.calnelio.play.common.bean.QueryUserInfoBean;
import com.calnelio.play.common.bean.RechargeListBean;
import com.calnelio.play.common.bean.UserBlackStatusBean;
import com.calnelio.play.common.bean.UserChargeBean;
import com.calnelio.play.common.bean.UserGreetBean;
import com.calnelio.play.common.bean.UserWechat;
import com.calnelio.play.common.db.DaoProvider;
import com.calnelio.play.common.db.entity.MyLikeUserEntity;
import com.calnelio.play.common.db.entity.UserInfoDayFirstEntity;
import com.calnelio.play.common.dialog.DialogHelper;
import com.calnelio.play.common.dialog.EnterCloseDialogFragment;
import com.calnelio.play.common.dialog.FaceVerDialog;
import com.calnelio.play.common.dialog.GuardDialogFragment;
import com.calnelio.play.common.dialog.RechargeDialog;
import com.calnelio.play.common.dialog.UIDialog;
import com.calnelio.play.common.eventbus.Event;
import com.calnelio.play.common.glide.GlideImageLoader;
import com.calnelio.play.common.popup.PopClickListener;
import com.calnelio.play.common.popup.RespWindowItem;
import com.calnelio.play.common.umeng_event.UmengEvent;
import com.calnelio.play.common.utils.AppConfigKits;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.DensityUtil;
import com.calnelio.play.common.utils.LogKit;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.common.utils.NimKits;
import com.calnelio.play.common.utils.QiYuUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.calnelio.play.common.utils.StringUtils;
import com.calnelio.play.common.utils.TimeUtils;
import com.calnelio.play.common.widget.AppBarStateChangeListener;
import com.calnelio.play.common.widget.DialogUtils;
import com.calnelio.play.common.widget.RatioImageView;
import com.calnelio.play.common.widget.indicator.page2.CirclePagerIndicator;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;
import com.calnelio.play.http.HttpRetrofit;
import com.calnelio.play.http.request.Tracker;
import com.calnelio.play.pop.PopViewVideo;
import com.calnelio.play.ui.home.bean.WxGiftBean;
import com.calnelio.play.ui.home.bean.WxInfoBean;
import com.calnelio.play.ui.home.userinfo.img.ImageListShowActivity;
import com.calnelio.play.ui.home.userinfo.info.InfoFragment;
import com.calnelio.play.ui.home.userinfo.report.ReportActivity;
import com.calnelio.play.ui.mine.info.bean.UserInfoData;
import com.calnelio.play.ui.mine.recharge.RechargeActivity;
import com.calnelio.play.ui.msg.NimMsgServiceKit;
import com.calnelio.play.ui.msg.im.SnatchHelper;
import com.calnelio.play.ui.msg.im.detail.ChatRoomActivity;
import com.calnelio.play.ui.msg.im.detail.gift.GiftFragment;
import com.calnelio.play.ui.msg.im.detail.min.ChatRoomManager;
import com.calnelio.play.ui.msg.im.detail.min.entity.ChatOneKeyEntity;
import com.calnelio.play.ui.player.VideoPlayerActivity;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import screen.ScreenKit;

import toast.ToastKit;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.rxjava3.core.Observable;

/**
 * des:个人资料详情页
 */
public class UserInfoActivity extends BaseActivity<UserInfoPresenter, UserInfoModel> implements UserInfoContract.View {

    /**
     * Intent extra key for the caller's origin. start(context, userId, actionFrom) writes it, init
     * copies it into actionFrom, and showWxEntry checks it for "jump_unlock_wechat" to request the
     * unlock gift as soon as WeChat data arrives. It is a non-final static, so reassigning it
     * changes the key for every later launch and read.
     */
    public static String ACTION_FROM = "action_from";

    /**
     * Target list for SnatchHelper; onResume hands it over only for female users.
     */
    @BindView(R.id.rv_snatch)
    RecyclerView rv_snatch;
    /**
     * Created at most once, on the first onResume of a female user; the null check stops later
     * resumes from building a second one. It is registered there and unregistered in onDestroy.
     */
    private SnatchHelper mSnatchHelper;

    @Override
    protected int getLayout() {
        return R.layout.activity_user_info;
    }


    @BindView(R.id.btn_to_im)
    LinearLayout btnToIm;

    @BindView(R.id.iv_greet_img)
    ImageView ivGreetImg;

    /**
     * For female users this is a follow toggle whose selected state mirrors the other user's like
     * flag. For male users a tap opens the gift popup instead, and the button is hidden when
     * friendStatus is "0" or "1" or after a gift is sent.
     */
    @BindView(R.id.tv_follow)
    TextView tvFollow;

    @BindView(R.id.tv_city)
    TextView tvCity;

    /**
     * Convenience overload that uses this activity to get the status-bar height; the two-argument
     * version shows how the padding is added.
     */
    public void paddingStatusBarHeight(View view) {
        paddingStatusBarHeight(this, view);
    }

    @BindView(R.id.ll_audio)
    LinearLayout llAudio;

    @BindView(R.id.ll_call_video)
    LinearLayout llCallVideo;

    @BindView(R.id.tv_call_video)
    TextView tvCallVideo;


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * age and city are copied from the latest profile response and later passed into the call
     * entity that gotoVideo builds; before a response arrives they keep these defaults.
     */
    private int age = 0;

    private String city = "";


    /**
     * The other user's id as returned by the server, distinct from userId, which comes from the
     * intent. It is the source id for recharge dialogs, the WeChat invite and unlock requests, and
     * the call entity.
     */
    private String otherUserId = "";

    @BindView(R.id.ll_wx)
    LinearLayout ll_wx;

    @BindView(R.id.tv_tip_wx)
    TextView tv_tip_wx;

    /**
     * Points at the intimacy label inside the most recently inflated tip dialog; showTipOpenWx
     * reassigns it each time it builds one.
     */
    private TextView tv_intimacy;

    /**
     * Guard-time banner, shown or made invisible together with the guard icon according to
     * userGuardSwitch in queryUserInfo.
     */
    @BindView(R.id.fl_guard_time)
    FrameLayout fl_guard_time;

    @BindView(R.id.tv_guard_time)
    AppCompatTextView tv_guard_time;

    /**
     * Values compared against the WeChat payload: mSwitch against getmSwitch() in showWxEntry to
     * decide whether the entry shows, and haveSettingWx against getStatus() in the ll_wx click to
     * pick the unlock branch.
     */
    private String mSwitch = "1";
    private String haveSettingWx = "1";


    public int getStatusBarHeight(Activity activity) {
        return StatusBarCompat.getStatusBarHeight(activity);
    }

    /**
     * Adds the status-bar height on top of the view's current top padding rather than replacing
     * it, so calling it twice on the same view adds the height twice. A null view is ignored.
     */
    public void paddingStatusBarHeight(Activity activity, View view) {
        if (view == null) {
            return;
        }
        int statusBarHeight = getStatusBarHeight(activity);
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight, view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * Callback for the separate-request path started by refreshInfo. It shares
     * setOtherUserInfoCase with the combined path, so both paths render the header the same way.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void otherUserInfoCase(OtherUserInfoBean otherUserInfoBean) {
        setOtherUserInfoCase(otherUserInfoBean);
    }

    /**
     * Only the origin extra is read here. userId is read from the same intent in onStart, which
     * runs before onResume issues the data requests; with no intent the origin stays null.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        Intent bundle = getIntent();
        if (bundle == null) {
            return;
        }
        this.actionFrom = bundle.getStringExtra(ACTION_FROM);
    }

    /**
     * Set in initView and cleared after the first female paid-call prompt in callVideo. The fee
     * confirmation dialog therefore appears once per activity instance, and later attempts go
     * straight to the balance check.
     */
    private boolean isFirstTip = false;
    /**
     * Popup menu entries built in initView. Each entry's type is its index in
     * array_user_info_menu, and the click handler acts only on positions 0 (block) and 1 (report).
     */
    private ArrayList<RespWindowItem> mRespWindowItems = new ArrayList<>();
    @BindView(R.id.rl_forbidden)
    RelativeLayout rl_forbidden;
    /**
     * Detail fragment added in initView. queryUserInfo pushes a UserInfoData into it and skips
     * that whole block while it is null.
     */
    private InfoFragment mInfoFragment;

    @Override
    protected void initView() {
        isFirstTip = true;
        // Used only to post delayed Runnables: the one-second pause of a locked video and the 500
        // ms recent-contact cleanup after a greeting is sent.
        myHandler = new MyHandler(this);
        mInfoFragment = InfoFragment.newInstance();
        // The commit runs asynchronously, but the instance is kept in mInfoFragment right away, so
        // queryUserInfo can call setUserData on it as soon as a response arrives.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_user_info, mInfoFragment, "other_user_info_tag").commit();
        // Registers this activity as the lifecycle owner of the banner so the banner's auto loop
        // follows the activity's lifecycle.
        mBannerView.addBannerLifecycleObserver(this);

        StatusBarCompat.compat(this, 0);
        StatusBarCompat.setLightStatusBar(getWindow(), false);
        toolbar.setNavigationIcon(R.mipmap.ic_back_white);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        toolbar.inflateMenu(R.menu.menu_share);
        // The toolbar's own params get a top margin equal to the status-bar height. The same
        // instance is then set on both rlTitle and toolbar, so both start below the status bar.
        CollapsingToolbarLayout.LayoutParams layoutParams = (CollapsingToolbarLayout.LayoutParams) toolbar.getLayoutParams();
        layoutParams.setMargins(0, StatusBarCompat.getStatusBarHeight(this), 0, 0);
        rlTitle.setLayoutParams(layoutParams);
        toolbar.setLayoutParams(layoutParams);
        TextPaint tp = tvUserName.getPaint();
        // Gender-specific defaults. Female users get the follow-button drawable and text and a
        // hidden guard icon, which queryUserInfo can show again. Male users start with the city
        // and video hidden until setQueryUserInfoChat and setOtherUserInfoCase decide from the
        // data.
        if (AppUtils.isFemale()) {
            ivGuardAngel.setVisibility(View.INVISIBLE);
            Drawable drawable = getResources().getDrawable(R.drawable.shape_follow_btn_bg);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvFollow.setCompoundDrawables(null, drawable, null, null);
            tvFollow.setText(R.string.user_info_follow);
        } else {
            tvCity.setVisibility(View.GONE);
            mSurfaceView.setVisibility(View.GONE);
            videoBg.setVisibility(View.GONE);
        }
        tp.setFakeBoldText(true);

        List<String> menuList = Arrays.asList(getResources().getStringArray(R.array.array_user_info_menu));
        for (int i = 0; i < menuList.size(); i++) {
            RespWindowItem entity = new RespWindowItem();
            entity.name = menuList.get(i);
            entity.type = i;
            mRespWindowItems.add(entity);
        }
        // Every tap on a toolbar menu item opens the same popup anchored at the toolbar; returning
        // false leaves the item to the framework's default handling.
        toolbar.setOnMenuItemClickListener(item -> {
            PopClickListener<Integer> listener = pos -> {
                switch (pos) {
                    case 0:

                        // Blocking asks for confirmation only when the user is not already
                        // blocked. The confirmed request uses userId, which onStart has already
                        // set, and addUserBlackListCase flips the local flag when it succeeds.
                        if (mUserBlackStatusBean != null && mUserBlackStatusBean.getUserBlackStatus() == 1) {
                            ToastKit.show("已拉黑 ");
                        } else {
                            EnterCloseDialogFragment fragment = showEnterClose("拉黑后无法收到对方消息\n是否确认拉黑？", getString(R.string.cancel), getString(R.string.enter));
                            fragment.setOnClickListener(view -> {
                                mPresenter.addUserBlackListCase(userId);
                            });
                        }
                        break;
                    case 1:
                        // Report takes the id straight from the intent extra, the same value
                        // onStart stored in userId.
                        ReportActivity.start(this, getIntent().getStringExtra("userId"));
                        break;
                    default:
                }
            };
            AppContext.getInstance().showMenuScreen(this, mRespWindowItems, listener, toolbar);
            return false;
        });

        // Recolours the header as the app bar moves. Fully expanded uses white text and icons with
        // dark status-bar text off; fully collapsed uses black text, dark status-bar text and the
        // dark back icon. Intermediate states keep the last colours. getItem(0) relies on
        // menu_share inflating at least one item.
        appbarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    //展开状态
                    StatusBarCompat.setLightStatusBar(getWindow(), false);
                    if (tvTitle != null) {
                        tvTitle.setTextColor(Color.WHITE);
                    }
                    if (tvCity != null) {
                        tvCity.setTextColor(Color.WHITE);
                    }
                    if (toolbar != null) {
                        toolbar.setNavigationIcon(R.mipmap.ic_back_white);
                        toolbar.getMenu().getItem(0).setIcon(R.mipmap.ic_user_info_share);
                    }
                } else if (state == State.COLLAPSED) {

                    //折叠状态
                    StatusBarCompat.setLightStatusBar(getWindow(), true);
                    if (tvTitle != null) {
                        tvTitle.setTextColor(Color.BLACK);
                    }
                    if (tvCity != null) {
                        tvCity.setTextColor(Color.BLACK);
                    }
                    if (toolbar != null) {
                        toolbar.setNavigationIcon(R.mipmap.ic_back);
                        toolbar.getMenu().getItem(0).setIcon(R.mipmap.ic_menu_chat_room);
                    }

                }


            }
        });

        // Rounds the video view with a 40 px corner radius. The rectangle takes its width and
        // height from the part of the view visible on screen, placed at the view's own origin, and
        // setClipToOutline below makes rendering follow it.
        mSurfaceView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                Rect rect = new Rect();
                view.getGlobalVisibleRect(rect);
                int leftMargin = 0;
                int topMargin = 0;
                Rect selfRect = new Rect(leftMargin, topMargin,
                        rect.right - rect.left - leftMargin, rect.bottom - rect.top - topMargin);
                outline.setRoundRect(selfRect, 40);
            }
        });
        mSurfaceView.setClipToOutline(true);

        // Any RefreshUserInfoEvent observed for this activity re-queries the combined profile with
        // queryUserInfo, whichever request style refreshInfo uses.
        EventBusHelper.get(RefreshUserInfoEvent.class).observe(this, e -> {
            if (mPresenter != null) {
                mPresenter.queryUserInfo(userId);
            }
        });

    }

    @Override
    protected void initData() {

    }


    @Override
    public void showMessage(String message) {
        ToastKit.show(message);
    }


    @BindView(R.id.tv_user_ver)
    TextView tv_user_ver;

    /**
     * Intimacy with the other user. Only queryUserInfo assigns it; otherwise it stays at 0. It
     * gates video calls (videoAstrict), the WeChat unlock (unlockIntimate), the WeChat invite
     * (fixed threshold 4) and greeting sends (at most 0).
     */
    private double mIntimate;
    @BindView(R.id.iv_user_image)
    Banner mBannerView;

    /**
     * Set by queryUserInfo or astrictSysConfigCase; callVideo returns silently for a male user
     * while it is null.
     */
    private IntimateRuleBean mIntimateRuleBean;


    @Override
    public void addUserBlackListCase() {
        // When mUserBlackStatusBean came from an earlier profile response, it updates local state
        // so the menu and call checks see the block without a refresh.
        if (mUserBlackStatusBean != null) {
            mUserBlackStatusBean.setUserBlackStatus(1);
        }
        ToastKit.show("拉黑成功！");
    }

    /**
     * Callback after a gift request; hiding tvFollow removes the gift entry that male users open
     * from it.
     */
    @Override
    public void giveGift() {
        tvFollow.setVisibility(View.GONE);
    }

    /**
     * Handler bound to the looper of the thread that creates it. It has no handleMessage override,
     * so it only runs Runnables posted through postDelayed.
     */
    private static class MyHandler extends Handler {
        private WeakReference<UserInfoActivity> mainActivityWeakReference;

        public MyHandler(UserInfoActivity mainActivity) {
            mainActivityWeakReference = new WeakReference<UserInfoActivity>(mainActivity);
        }

    }

    private MyHandler myHandler;

    @BindView(R.id.iv_guard_angel)
    ImageView ivGuardAngel;
    @BindView(R.id.iv_user_icon)
    ImageView ivUserIcon;

    /**
     * Renders the header from one OtherUserInfoBean, which either request path can supply, and
     * replaces otherUserMap and mUserBlackStatusBean on every call. The header block is skipped
     * when the map is null, but the like state, voice clip and video are still updated.
     */
    @SuppressLint("CheckResult")
    private void setOtherUserInfoCase(OtherUserInfoBean otherUserInfoBean) {
        LogKit.i("setOtherUserInfoCase OtherUserInfoBean:%s", GsonUtils.toJson(otherUserInfoBean));
        // 头部信息
        otherUserMap = otherUserInfoBean.getOtherUserMap();
        mUserBlackStatusBean = otherUserInfoBean.getUserBlackStatus();
        if (otherUserMap != null) {
            ArrayList<String> imgList = new ArrayList<>();
            tvTitle.setText(otherUserMap.getNickname());
            userHeadImg = otherUserMap.getHeadImg();
            age = otherUserMap.getAge();
            city = otherUserMap.getCity();
            otherUserId = otherUserMap.getOtherUserId();
            // Online mapping: "1" is online and "3" recently active (green dot), "2" is away
            // (yellow dot), and null also shows recently active. Any other value keeps the
            // previous text and dot, because userStatusRes stays -1.
            int userStatusRes = -1;
            if ("1".equals(otherUserMap.getIsOnline())) {
                tvUserStatus.setText(R.string.user_status_online);
                userStatusRes = R.drawable.view_circle_green;
            }
            if ("3".equals(otherUserMap.getIsOnline())) {
                tvUserStatus.setText("刚刚活跃");
                userStatusRes = R.drawable.view_circle_green;
            }
            if ("2".equals(otherUserMap.getIsOnline())) {
                tvUserStatus.setText("离开");
                userStatusRes = R.drawable.view_circle_yellow;
            }
            if (otherUserMap.getIsOnline() == null) {
                tvUserStatus.setText("刚刚活跃");
                userStatusRes = R.drawable.view_circle_green;
            }
            if (userStatusRes != -1) {
                tvUserStatus.setCompoundDrawablesWithIntrinsicBounds(userStatusRes, 0, 0, 0);
            }

            // An empty greeting image hides the view; otherwise the image loads through
            // getAliImageUrl with an empty suffix.
            if (TextUtils.isEmpty(otherUserMap.getGreetImgUrl())) {
                ivGreetImg.setVisibility(View.GONE);
            } else {
                ivGreetImg.setVisibility(View.VISIBLE);
                GlideImageLoader.load(this, StringUtils.getAliImageUrl(otherUserMap.getGreetImgUrl(), ""), ivGreetImg);
            }
            // approve "1" gets the blue verified style; anything else gets the grey unverified
            // one.
            if ("1".equals(otherUserMap.getApprove())) {
                tv_user_ver.setBackgroundResource(R.drawable.shape_approve_yes_blue);
                tv_user_ver.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_approve, 0, 0, 0);
                tv_user_ver.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                tv_user_ver.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_approve_no, 0, 0, 0);
                tv_user_ver.setBackgroundResource(R.drawable.shape_approve_no_gray);
                tv_user_ver.setTextColor(Color.parseColor("#A8A8A8"));
            }
            // Banner order is the head image first, then each entry of getUserImgs(). Position 0
            // is therefore the head image and photo i sits at position i+1; getUserImgs() must not
            // be null.
            imgList.add(StringUtils.getAliImageUrl(otherUserMap.getHeadImg(), ""));
            for (int i = 0; i < otherUserInfoBean.getUserImgs().size(); i++) {
                imgList.add(StringUtils.getAliImageUrl(otherUserInfoBean.getUserImgs().get(i).getImgUrl(), ""));
            }

            userHeadImg = otherUserMap.getHeadImg();
            initBanner(imgList);

            // Names longer than 10 characters are cut to their first 9 plus "...": a 12-character
            // name shows 9 characters and the dots, while a name of exactly 10 characters is shown
            // whole.
            if (otherUserMap.getNickname().length() > 10) {
                tvUserName.setText(otherUserMap.getNickname().substring(0, 9) + "...");
            } else {
                tvUserName.setText(otherUserMap.getNickname());
            }
            // The full nickname is also written back into this activity's intent as "userName", so
            // later readers of getIntent() see it even when the label is shortened.
            getIntent().putExtra("userName", otherUserMap.getNickname());
            // Sex "1" selects the male icon and badge background, and every other value gets the
            // female ones; the icon is bounded to 8 dp square before being placed left of the age.
            Drawable male = getDrawable(otherUserMap.getSex().equals("1") ? R.mipmap.ic_chat_room_gender_1 : R.mipmap.ic_chat_room_gender_2);
            male.setBounds(0, 0, DensityUtil.dp2px(8), DensityUtil.dp2px(8));
            if ("1".equals(otherUserMap.getSex())) {
                tvYearOld.setBackgroundResource(R.drawable.shape_year_old_male_msg_bg);
            } else {
                tvYearOld.setBackgroundResource(R.drawable.shape_year_old_msg_bg);
            }
            tvYearOld.setCompoundDrawables(male, null, null, null);
            tvYearOld.setVisibility(View.VISIBLE);
            tvYearOld.setText(otherUserMap.getAge() + "");
            tvSignature.setText(otherUserMap.getDesc());
        }

        // The like flag drives two controls. For female users it sets the follow toggle; for male
        // users it sets the chat button's selected state, which btn_to_im later reads to choose
        // between opening chat and sending a like first.
        like = otherUserInfoBean.getLike();
        if (AppUtils.isFemale()) {
            tvFollow.setSelected(otherUserInfoBean.getLike().equals("1"));
        } else {
            tvToIm.setSelected(TextUtils.equals(like, "1"));
            // For male users, tvFollow (the gift entry) is hidden when friendStatus is "1" or "0"
            // and shown for any other value, including null.
            if (TextUtils.equals("1", otherUserInfoBean.getFriendStatus()) || TextUtils.equals("0", otherUserInfoBean.getFriendStatus())) {
                tvFollow.setVisibility(View.GONE);
            } else {
                tvFollow.setVisibility(View.VISIBLE);
                like.equals("1");
            }
        }

        if (otherUserInfoBean.getUserAudio() != null) {
            // The duration label replaces "s" with a double-prime mark, so "12s" shows as 12″, and
            // audioUrl is cached for the play button.
            String audioTime = otherUserInfoBean.getUserAudio().getAudioTime();
            if (!TextUtils.isEmpty(audioTime)) {
                tvAudioPlayer.setText(audioTime.replace("s", "″"));
            }
            audioUrl = otherUserInfoBean.getUserAudio().getAudioUrl();
            llAudio.setVisibility(View.VISIBLE);
            //是否自动播放资料页音频

            boolean isAutoPlay = otherUserInfoBean.getAutoplay().equals("1");
            // Autoplay mirrors the ll_audio tap: a playing clip is stopped and reset, otherwise
            // the clip is prepared asynchronously and started in onPrepared. setDataSource is
            // accepted only in the idle state. The reset calls in onPause, in the stop branch and
            // in the timer callbacks return the player to it, and an IllegalStateException or
            // IOException is caught below.
            if (isAutoPlay) {
                try {
                    if (mediaPlayer != null) {
                        if (mediaPlayer.isPlaying()) {
                            ivAudioPlayer.setImageResource(R.mipmap.ic_user_info_audio);
                            mediaPlayer.pause();
                            mediaPlayer.stop();
                            mediaPlayer.reset();
                            ivAudioStatus.setImageResource(R.mipmap.ic_audio_status_player);
                            if (mDisposable != null && !mDisposable.isDisposed()) {
                                mDisposable.dispose();
                                mDisposable = null;
                            }
                        } else {
                            if (mediaPlayer != null && !audioUrl.isEmpty()) {
                                mediaPlayer.setDataSource(StringUtils.getAliAudioUrl(audioUrl));
                                mediaPlayer.prepareAsync();
                                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                    @Override
                                    public void onPrepared(MediaPlayer mp) {
                                        // onPrepared can arrive after onDestroy has released and
                                        // nulled the player, so it returns early in that case.
                                        if (mediaPlayer == null) {
                                            return;
                                        }
                                        // The timer emits one tick per millisecond and take()
                                        // stops it after getDuration() ticks. A 5000 ms clip
                                        // therefore completes about 5 s after start, and the
                                        // completion handler restores the play icons and resets
                                        // the player for the next setDataSource.
                                        mediaPlayer.start();
                                        GlideImageLoader.load(UserInfoActivity.this, R.mipmap.ic_user_info_player, ivAudioPlayer);
                                        ivAudioStatus.setImageResource(R.mipmap.ic_audio_status_stop);
                                        // 按音频时长计时，结束或出错时恢复播放按钮
                                        mDisposable = Observable.interval(0L, 1L, TimeUnit.MILLISECONDS).take((long) mediaPlayer.getDuration()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(aLong -> {
                                        }, err -> {
                                            try {
                                                mediaPlayer.reset();
                                                ivAudioStatus.setImageResource(R.mipmap.ic_audio_status_player);
                                                GlideImageLoader.load(UserInfoActivity.this, R.mipmap.ic_user_info_audio, ivAudioPlayer);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }, () -> {
                                            try {
                                                ivAudioStatus.setImageResource(R.mipmap.ic_audio_status_player);
                                                mediaPlayer.reset();
                                                GlideImageLoader.load(UserInfoActivity.this, R.mipmap.ic_user_info_audio, ivAudioPlayer);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                        });
                                    }
                                });
                            }
                        }
                    }
                } catch (IllegalStateException | IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            llAudio.setVisibility(View.GONE);
        }
        // The video block runs only when the video URL is non-empty; otherwise both the player
        // view and its background are hidden.
        if (otherUserInfoBean.getUserVideo() != null && !TextUtils.isEmpty(otherUserInfoBean.getUserVideo().getVideoUrl())) {
            mSurfaceView.setVisibility(View.VISIBLE);
            videoBg.setVisibility(View.VISIBLE);
            TXVodPlayConfig mPlayConfig = new TXVodPlayConfig();

            // Cache files go into "txcache" under the app's external files directory; when that
            // directory is unavailable, the config keeps its default cache location.
            File sdcardDir = getExternalFilesDir(null);
            if (sdcardDir != null) {
                String cacheDir = sdcardDir.getAbsolutePath();
                mPlayConfig.setCacheFolderPath(cacheDir + "/txcache");
            }

            new DefaultLoadControl.Builder().setBufferDurationsMs(2000, 11000, 500, 2000).build();
            // Each profile update builds a new player, so the previous one is stopped first; the
            // true argument also clears its last frame.
            if (vodPlayer != null) {
                vodPlayer.stopPlay(true);
            }
            // Built from the application context as muted, looping and auto-playing, so the
            // preview plays silently inside the rounded view.
            vodPlayer = new TXVodPlayer(AppContext.context());
            vodPlayer.enableHardwareDecode(true);
            vodPlayer.setLoop(true);
            vodPlayer.setRenderRotation(0);
            vodPlayer.setRenderMode(1);
            vodPlayer.setConfig(mPlayConfig);
            vodPlayer.setAutoPlay(true);
            vodPlayer.setPlayerView(mSurfaceView);
            vodPlayer.setMute(true);

            // viewable "1" plays the preview and hides the lock. Any other value shows the lock
            // icon, starts playback and pauses it about 1000 ms later, so only a short preview
            // plays under the lock.
            if ("1".equals(otherUserInfoBean.getUserVideo().viewable)) {
                vodPlayer.startPlay(StringUtils.getAliVideoUrl(otherUserInfoBean.getUserVideo().getVideoUrl()));
                iv_lock_video.setVisibility(View.GONE);
            } else {
                iv_lock_video.setVisibility(View.VISIBLE);
                vodPlayer.startPlay(StringUtils.getAliVideoUrl(otherUserInfoBean.getUserVideo().getVideoUrl()));
                myHandler.postDelayed(() -> {
                    vodPlayer.pause();
                }, 1000);
            }

            // Both the player view and its background open the full-screen player with the raw
            // video URL, after recording the same tracking point and analytics event.
            mSurfaceView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.getInstance().operationPoint(userId, "个人主页", "无", "主页视频");
                    AppUtils.umengEventObject(UserInfoActivity.this, "even_click_home_video");
                    VideoPlayerActivity.start(UserInfoActivity.this, otherUserInfoBean.getUserVideo().getVideoUrl(), false);
                }
            });
            videoBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.getInstance().operationPoint(userId, "个人主页", "无", "主页视频");
                    AppUtils.umengEventObject(UserInfoActivity.this, "even_click_home_video");
                    VideoPlayerActivity.start(UserInfoActivity.this, otherUserInfoBean.getUserVideo().getVideoUrl(), false);
                }
            });


        } else {
            mSurfaceView.setVisibility(View.GONE);
            videoBg.setVisibility(View.GONE);
        }
    }

    /**
     * Block flags for both directions. userBlackStatus 1 means this user has blocked the other;
     * addUserBlackListCase sets it locally. otherBlackStatus 1 means the other user has blocked
     * this user. requestCallPermission checks both before any call, and the menu checks the first.
     */
    private UserBlackStatusBean mUserBlackStatusBean;

    /**
     * Latest header map from setOtherUserInfoCase; the ll_wx click and showTipOpenWx check its
     * identityId before showing unlock details.
     */
    private OtherUserInfoMapBean otherUserMap;


    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;
    @BindView(R.id.tv_year_old)
    TextView tvYearOld;
    @BindView(R.id.tv_user_status)
    TextView tvUserStatus;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    @BindView(R.id.tv_signature)
    TextView tvSignature;

    @BindView(R.id.tv_to_im)
    TextView tvToIm;

    @BindView(R.id.exoView)
    TXCloudVideoView mSurfaceView;

    @BindView(R.id.video_bg)
    View videoBg;

    /**
     * Rebuilt on every profile update. onResume resumes it muted, onPause pauses it and onStop
     * stops it with the frame cleared, so after a stop a new player comes from the refresh that
     * onResume starts.
     */
    private TXVodPlayer vodPlayer;


    /**
     * Lock overlay on a non-viewable video; tapping it offers recharge through PopViewVideo.
     */
    @BindView(R.id.iv_lock_video)
    AppCompatImageView iv_lock_video;


    /**
     * Handles the combined response by filling the same state the separate callbacks fill. That
     * covers the fragment data, an OtherUserInfoBean for the header, the balance and charge beans,
     * a ChatMsgInfoBean for account status, the charge summary, both call-rule beans and the guard
     * views. A null response changes nothing.
     */
    @Override
    public void queryUserInfo(QueryUserInfoBean queryUserInfoBean) {

        if (queryUserInfoBean == null) {
            return;
        }
        // mOtherUserInfo, userWechat and approveToUser are assigned, and the WeChat entry
        // refreshed, only inside this block, so without a fragment they keep their older values.
        if (mInfoFragment != null) {
            UserInfoData data = new UserInfoData();
            mOtherUserInfo = queryUserInfoBean.otherUserMap;
            userWechat = queryUserInfoBean.userWechat;
            showWxView();
            if (mOtherUserInfo != null) {
                data.nickName = mOtherUserInfo.getNickname();
                data.identityId = mOtherUserInfo.getIdentityId();
                data.incomeLevel = mOtherUserInfo.getIncomeLevel();
                data.costLevel = mOtherUserInfo.getCostLevel();
                otherUserId = mOtherUserInfo.getOtherUserId();
                approveToUser = mOtherUserInfo.getApprove();
            }
            data.userDynamicNum = queryUserInfoBean.userDynamicNum;
            data.userImgNum = queryUserInfoBean.imgNum;
            data.otherUserMap = queryUserInfoBean.otherUserMap;
            data.actionType = 2;
            data.userDynamicList = queryUserInfoBean.userDynamicList;
            data.userGiftList = queryUserInfoBean.userGiftList;
            data.userInfoItemList = queryUserInfoBean.userInfoItemList;
            data.imgList = queryUserInfoBean.imgList;
            mInfoFragment.setUserData(data);
        }

        // Rebuilding an OtherUserInfoBean from the combined fields lets setOtherUserInfoCase serve
        // both request paths.
        OtherUserInfoBean otherUserInfoBean = new OtherUserInfoBean();
        otherUserInfoBean.setUserGuardAngel(queryUserInfoBean.userGuardAngel);
        otherUserInfoBean.setUserAudio(queryUserInfoBean.userAudio);
        otherUserInfoBean.setOtherUserMap(queryUserInfoBean.otherUserMap);
        otherUserInfoBean.setUserImgs(queryUserInfoBean.imgList);
        otherUserInfoBean.setOtherCostList(queryUserInfoBean.otherCostList);
        // Two summary entries: the age, then "男" for sex "1" and "女" otherwise. Age 25 with sex
        // "2" gives ["25", "女"], and with no map the list stays empty.
        List<String> list = new ArrayList<>();
        if (queryUserInfoBean.otherUserMap != null) {
            String sex = queryUserInfoBean.otherUserMap.getSex();
            list.add("" + queryUserInfoBean.otherUserMap.getAge());
            list.add(TextUtils.equals("1", sex) ? "男" : "女");
        }
        otherUserInfoBean.setUserInfoList(list);

        otherUserInfoBean.setUserInfoItemList(queryUserInfoBean.userInfoItemList);
        otherUserInfoBean.setUserGiftList(queryUserInfoBean.userGiftList);
        otherUserInfoBean.setLike(queryUserInfoBean.like);
        otherUserInfoBean.setFriendStatus(queryUserInfoBean.friendStatus);
        otherUserInfoBean.setHideCostStatus(queryUserInfoBean.hideCostStatus);
        otherUserInfoBean.setUserVideo(queryUserInfoBean.userVideo);
        otherUserInfoBean.setCostUserCount(queryUserInfoBean.costUserCount);
        otherUserInfoBean.setUserBlackStatus(queryUserInfoBean.userBlackStatus);
        otherUserInfoBean.setAutoplay(queryUserInfoBean.autoplay);
        setOtherUserInfoCase(otherUserInfoBean);

        mIntimate = queryUserInfoBean.intimate;
        // Balance data is replaced wholesale. mToUserCharge is also cached on its own because
        // callVideo reads it directly.
        mChatRoomBalanceBean = new ChatRoomBalanceBean();
        mChatRoomBalanceBean.setUserCharge(queryUserInfoBean.userCharge);
        mChatRoomBalanceBean.setToUserCharge(queryUserInfoBean.toUserCharge);
        mChatRoomBalanceBean.setUserDiamond(queryUserInfoBean.userDiamond);
        mToUserCharge = queryUserInfoBean.toUserCharge;


        // Wrapped in a one-element list because setQueryUserInfoChat reads the first user entry,
        // so the ban, deletion and city handling also run on this path.
        List<OtherUserInfoMapBean> otherUserInfoMapBeans = new ArrayList<>();
        otherUserInfoMapBeans.add(queryUserInfoBean.otherUserMap);


        ChatMsgInfoBean chatMsgInfoBean = new ChatMsgInfoBean(queryUserInfoBean.intimate, "", queryUserInfoBean.userBlackStatus, queryUserInfoBean.imgList, queryUserInfoBean.friendStatus, otherUserInfoMapBeans);
        chatMsgInfoBean.setBanStatus(queryUserInfoBean.banStatus);
        setQueryUserInfoChat(chatMsgInfoBean);

        ChargeFemaleBean chargeFemaleBean = new ChargeFemaleBean();
        chargeFemaleBean.setNewUserVoicePrice(queryUserInfoBean.newUserVoicePrice);
        chargeFemaleBean.setNewUserTextPrice(queryUserInfoBean.newUserTextPrice);
        chargeFemaleBean.setNewUserVideoPrice(queryUserInfoBean.newUserVideoPrice);
        chargeFemaleBean.setUserCostDiscountsMin(queryUserInfoBean.userCostDiscountsMin);
        chargeFemaleBean.setTotalCost(queryUserInfoBean.totalCost);
        chargeFemaleBean.setNeedFaceDetection(queryUserInfoBean.needFaceDetection);
        mChargeFemaleBean = chargeFemaleBean;

        // Both rule beans take needFaceDetection from the same response field; the female call
        // path reads it through mFemaleCallRuleBean.
        mIntimateRuleBean = new IntimateRuleBean(queryUserInfoBean.videoAstrict, queryUserInfoBean.voiceAstrict, queryUserInfoBean.needFaceDetection);
        mFemaleCallRuleBean = new FemaleCallRuleBean(queryUserInfoBean.allowDialing, queryUserInfoBean.showText, queryUserInfoBean.needFaceDetection, queryUserInfoBean.chatFaceDetection);

        // userGuardSwitch "1" shows the guard icon, guard banner and avatar; anything else makes
        // them INVISIBLE, which keeps their layout space.
        int vis = TextUtils.equals("1", queryUserInfoBean.userGuardSwitch) ? View.VISIBLE : View.INVISIBLE;
        ivGuardAngel.setVisibility(vis);
        fl_guard_time.setVisibility(vis);
        tv_guard_time.setBackgroundResource(R.mipmap.bg_user_info_guard_time);
        ivUserIcon.setVisibility(vis);
        boolean isGuard = TextUtils.equals("1", queryUserInfoBean.userGuardStatus);
        // The small avatar is the current user's own head image, read from MMKV "EXTRA_HEAD_IMG"
        // with a resize suffix, not the other user's image.
        GlideImageLoader.loadAdapterCircle(this, StringUtils.getAliImageUrl(MMKVUtils.getString("EXTRA_HEAD_IMG", ""), "?x-oss-process=image/resize,w_500,h_500/bright,15/format,webp"), ivUserIcon);
        ivGuardAngel.setImageResource(isGuard ? R.mipmap.icon_under_guard : R.mipmap.ic_guard_angel_v2);
        String guardTime = queryUserInfoBean.userActiveDays;
        // An empty day count shows the unguarded text; otherwise the count is formatted into the
        // label, so "12" becomes 连续守护12天.
        tv_guard_time.setText(TextUtils.isEmpty(guardTime) ? "未守护" : String.format("连续守护%s天", guardTime));

    }


    @Override
    public void userDynamicListCase(OtherDynamicListBean otherDynamicListBean) {

    }

    @Override
    public void dynamicDetailsError(String errorMessage, int code) {
        ToastKit.show(errorMessage);
    }

    /**
     * Each call installs a new adapter over imgList with an auto-looping circle indicator, loading
     * images with a resize suffix. A tap opens ImageListShowActivity with the whole list at the
     * tapped position, so indices match the order built in setOtherUserInfoCase.
     */
    private void initBanner(ArrayList<String> imgList) {
        mBannerView
                .setAdapter(new BannerImageAdapter<String>(imgList) {
                    @Override
                    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                        GlideImageLoader.load(UserInfoActivity.this, StringUtils.getAliImageUrl(data, "?x-oss-process=image/resize,w_500,h_500/bright,15/format,webp"), (ImageView) holder.itemView);
                    }
                })
                .setOnBannerListener(new OnBannerListener<String>() {
                    @Override
                    public void OnBannerClick(String data, int position) {

                        AppUtils.umengEventObject(UserInfoActivity.this, "even_click_picture");
                        ImageListShowActivity.start(UserInfoActivity.this, imgList, position);
                    }
                })
                .setIndicator(new CircleIndicator(this))
                .isAutoLoop(true);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    /**
     * audioUrl stays empty until a voice clip is delivered, and both play paths do nothing while
     * it is empty.
     */
    private String audioUrl = "";
    private String userHeadImg = "";

    /**
     * Reports a completed like/follow change; the analytics branch reads this.like before it is
     * updated. Female users just toggle the follow button. For male users the flag becomes liked,
     * a MyLikeUserEntity row records the pair, and chat opens. When from is non-empty, chat opens
     * only after from is sent as a text message; otherwise it opens immediately.
     */
    @Override
    public void addLike(String like, String from) {
        LogKit.i("addLike like:%s,text:%s ", like, from);
        NimKits.saveUserLikeNotify(userId, like, "youLike");
        if (this.like.equals("1")) {
            AppUtils.umengEventObject(UserInfoActivity.this, "even_canlel_like_user");
        } else {
            AppUtils.umengEventObject(UserInfoActivity.this, "even_like_user");
        }


        if (AppUtils.isFemale()) {
            //取消或添加别人收藏
            tvFollow.setSelected(!tvFollow.isSelected());
        } else {
            // hideLoading() is empty, so the dialog that btn_to_im opened through showLoading is
            // closed here.
            hideLoadingDialog();
            this.like = "1";
            tvToIm.setSelected(TextUtils.equals("1", this.like));
            MyLikeUserEntity myLikeUserEntity = new MyLikeUserEntity();
            myLikeUserEntity.userId = userId;
            myLikeUserEntity.fromUserId = AppContext.getInstance().getCurrentUserId();
            DaoProvider.getMyLikeUserDao().insert(myLikeUserEntity);

            if (!TextUtils.isEmpty(from)) {
                // The like text is sent with anti-spam disabled and a "likeMsg" extension. Chat
                // opens from the send callback, after the send completes.
                IMMessage message = MessageBuilder.createTextMessage(userId, SessionTypeEnum.P2P, from);
                NIMAntiSpamOption antiSpamOption = new NIMAntiSpamOption();
                antiSpamOption.enable = false;
                message.setNIMAntiSpamOption(antiSpamOption);
                Map<String, Object> content = new HashMap<>();
                content.put("likeMsg", "1");
                message.setRemoteExtension(content);
                NimMsgServiceKit.sendMessage(message, false, () -> {
                    hideLoadingDialog();
                    if (tvUserName != null) {
                        ChatRoomActivity.start(this, getIntent().getStringExtra("userId"), tvUserName.getText().toString());
                    }
                });
            } else {
                if (tvUserName != null) {
                    ChatRoomActivity.start(this, getIntent().getStringExtra("userId"), tvUserName.getText().toString());
                }
            }
            this.tvFollow.getVisibility();

        }

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Handles every bound tap, but only when AppUtils.isFastClick1000() returns true; other taps
     * are dropped without feedback.
     */
    @OnClick({R.id.tv_call_video, R.id.ll_call_video, R.id.btn_to_im, R.id.ll_audio, R.id.tv_follow,
            R.id.iv_guard_angel, R.id.iv_user_icon, R.id.ll_wx, R.id.iv_lock_video})
    public void onClick(View view) {
        if (AppUtils.isFastClick1000()) {
            switch (view.getId()) {
                case R.id.tv_follow: {

                    //添加收藏
                    AppUtils.umengEventObject(this, "even_chat_button_click");

                    // Female users flip the follow state, sending "0" when it is currently
                    // selected and "1" otherwise, unless the isCustomerService flag is set. The
                    // result comes back through addLike.
                    if (AppUtils.isFemale()) {

                        if (MMKVUtils.getBoolean("isCustomerService", false)) {

                            return;
                        } else {
                            mPresenter.addLike(userId, tvFollow.isSelected() ? "0" : "1");
                        }


                    } else {

                        // Male users get the gift popup at once. giftList reuses this window
                        // because it is no longer null, and the dismiss listener clears the stored
                        // gift selection and the "from" extra.
                        popupWindow = new PopupWindow(LayoutInflater.from(this).inflate(R.layout.item_gift_popup, null));
                        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

                        popupWindow.setFocusable(true);
                        popupWindow.setOutsideTouchable(true);
                        popupWindow.setAnimationStyle(R.style.take_photo_anim);
                        try {
                            popupWindow.showAtLocation(toolbar, Gravity.BOTTOM, 0, 0);
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }
                        popupWindow.setOnDismissListener(() -> {

                            MMKVUtils.saveInt("giftPosition", -1);
                            getIntent().removeExtra("from");
                            MMKVUtils.saveString("extra_gift_bean", "");
                        });
                        // "9" is passed as the from value, which giftList maps to recharge source
                        // "303".
                        mPresenter.giftList("9");
                    }

                }
                break;
                case R.id.ll_audio: {

                    Tracker.getInstance().operationPoint(userId, "个人主页", "无", "录音签名");
                    AppUtils.uploadBehaviorV2("用户资料页", "", "点击语音条");
                    // Tapping toggles the clip. When it is playing, it stops, resets and cancels
                    // the timer. Otherwise it prepares asynchronously and starts in onPrepared,
                    // with the same timer handling as the autoplay path.
                    try {
                        //播放音频
                        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                            ivAudioPlayer.setImageResource(R.mipmap.ic_user_info_audio);
                            mediaPlayer.pause();
                            mediaPlayer.stop();
                            mediaPlayer.reset();
                            ivAudioStatus.setImageResource(R.mipmap.ic_audio_status_player);
                            if (mDisposable != null && !mDisposable.isDisposed()) {
                                mDisposable.dispose();
                                mDisposable = null;
                            }
                        } else {
                            if (mediaPlayer != null && !audioUrl.isEmpty()) {
                                mediaPlayer.setDataSource(StringUtils.getAliAudioUrl(audioUrl));
                                mediaPlayer.prepareAsync();
                                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                    @Override
                                    public void onPrepared(MediaPlayer mp) {
                                        if (mediaPlayer == null) {
                                            return;
                                        }
                                        mediaPlayer.start();
                                        GlideImageLoader.load(UserInfoActivity.this, R.mipmap.ic_user_info_player, ivAudioPlayer);
                                        ivAudioStatus.setImageResource(R.mipmap.ic_audio_status_stop);
                                        mDisposable = Observable.interval(0L, 1L, TimeUnit.MILLISECONDS).take((long) mediaPlayer.getDuration()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(aLong -> {
                                        }, err -> {
                                            try {
                                                mediaPlayer.reset();
                                                ivAudioStatus.setImageResource(R.mipmap.ic_audio_status_player);
                                                GlideImageLoader.load(UserInfoActivity.this, R.mipmap.ic_user_info_audio, ivAudioPlayer);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }, () -> {
                                            try {
                                                mediaPlayer.reset();
                                                ivAudioStatus.setImageResource(R.mipmap.ic_audio_status_player);
                                                GlideImageLoader.load(UserInfoActivity.this, R.mipmap.ic_user_info_audio, ivAudioPlayer);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                        });
                                    }
                                });
                            }
                        }
                    } catch (IllegalStateException | IOException e) {
                        e.printStackTrace();
                    }

                }
                break;
                case R.id.ll_wx: {
                    // Status "3" shows the unlocked number. A status equal to haveSettingWx ("1")
                    // needs an identityId, then shows the intimacy tip while mIntimate is below
                    // unlockIntimate, or else requests the unlock gift. Any other status uses a
                    // fixed threshold of 4: mIntimate 3.5 shows the invite tip, and 4 or more
                    // opens the invite dialog. A null payload or null status does nothing.
                    if (userWechat != null && userWechat.getStatus() != null) {
                        if (TextUtils.equals(userWechat.getStatus(), "3")) {
                            showUnlockDialog(userWechat.getWechatNo());
                        } else if (TextUtils.equals(userWechat.getStatus(), haveSettingWx)) {
                            if (otherUserMap != null && otherUserMap.getIdentityId() != null) {
                                if (mIntimate < userWechat.getUnlockIntimate()) {
                                    showTipOpenWx(true);
                                } else {
                                    mPresenter.getWxUnlockGift();
                                }
                            }


                        } else {
                            if (mIntimate < 4) {
                                showTipOpenWx(false);
                            } else {
                                showInviteWxDialog();
                            }

                        }
                    }


                }
                break;
                case R.id.btn_to_im:
                    //进入IM
                    Tracker.getInstance().operationPoint(userId, "个人主页", "无", "聊天");
                    AppUtils.umengEventObject(this, "even_click_accost");
                    // With the isCustomerService flag set, the tap opens the customer-service
                    // page. Otherwise female users open chat directly. Male users open it directly
                    // only once liked; before that a like request goes out first and addLike opens
                    // chat when it returns.
                    if (MMKVUtils.getBoolean("isCustomerService", false)) {
                        QiYuUtils.getInstance().gotoQiYuPage(this, getIntent().getStringExtra("userId"));
                    } else {
                        if (AppUtils.isFemale()) {
                            ChatRoomActivity.start(this, getIntent().getStringExtra("userId"), tvUserName.getText().toString());
                        } else {

                            if (TextUtils.equals(like, "1")) {
                                ChatRoomActivity.start(this, getIntent().getStringExtra("userId"), tvUserName.getText().toString());
                            } else {
                                if (MMKVUtils.getBoolean("isCustomerService", false)) {
                                    return;
                                }
                                showLoading();
                                mPresenter.addLike(userId, "1");

                            }


                        }
                    }
                    break;
                case R.id.ll_call_video:
                case R.id.tv_call_video:
                    // A call already in progress blocks a new one; otherwise a pre-permission
                    // dialog is shown, and its confirm starts requestCallPermission.
                    if (Constants.AV_CHAT_STATUS) {
                        ToastKit.showShort("当前正在通话中");

                        return;
                    }

                    Tracker.getInstance().operationPoint(userId, "个人主页", "无", "视频");
                    DialogUtils.getInstance().permissionsPreListDialog(UserInfoActivity.this, false, true, true, true, new DialogUtils.CommonConfirmOnClickListener() {
                        @Override
                        public void onConfirmClick(View v) {
                            requestCallPermission();
                        }
                    });


                    break;


                case R.id.iv_guard_angel:

                case R.id.iv_user_icon:
                    AppUtils.umengEventObject(this, UmengEvent.EVEN_HOMEPAGE_GUARDIAN);
                    // Both the guard icon and the avatar open the guard dialog for userId.
                    GuardDialogFragment.newInstance(GuardDialogFragment.getDialogType(), userId, "2").show(getSupportFragmentManager(), "guard_dialog");
                    break;
                case R.id.iv_lock_video:
                    // The lock popup's confirm opens recharge with source "301" for otherUserId;
                    // showing, confirming and cancelling each log their own event.
                    PopViewVideo.showPop(this, new PopViewVideo(this, "看她视频", "视频属于个人隐私功能，充值任意金额完成解锁，可任意查看所有人视频", "立即查看", "暂时不要").addOnConfirmListener(() -> {

                        AppUtils.umengEventObject(this, UmengEvent.EVEN_UNLOCK_VIDEO_WATCH);
                        RechargeActivity.start(this, "301", otherUserId);
                    }).addOnCancelListener(() -> {

                        AppUtils.umengEventObject(this, UmengEvent.EVEN_UNLOCK_VIDEO_NO);
                    }));
                    AppUtils.umengEventObject(this, UmengEvent.EVEN_UNLOCK_VIDEO_SHOW);
                    break;

                default:
            }
        }

    }


    /**
     * Starts a video call once the gender-specific gates pass. Males need the rule bean, enough
     * intimacy and a balance bean. With mToUserCharge set, the price must fit the cached
     * EXTRA_BALANCE or videoCardNum must be positive: price 60 and balance 50 proceed with one
     * card but show recharge with none. With mToUserCharge null, nothing happens for males.
     * Females use their own charge and pay flag "1" when mToUserCharge is null; otherwise they are
     * prompted once, then the balance is checked.
     */
    private void callVideo() {
        AppUtils.umengEventObject(this, "even_click_video");
        if (!AppUtils.isFemale()) {
            if (null != mIntimateRuleBean) {
                // Below the required intimacy, the dialog's confirm opens chat with the extra
                // arguments true and "10" and its cancel opens plain chat; either way no call is
                // placed.
                if (mIntimateRuleBean.getVideoAstrict() > mIntimate) {
                    EnterCloseDialogFragment fragment = showEnterClose("亲密度达到" + mIntimateRuleBean.getVideoAstrict() + "度才能解锁视频,通过文字聊天和送礼可提高亲密度。", "继续聊天", "一键解锁");
                    //普通
                    fragment.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ChatRoomActivity.start(UserInfoActivity.this, getIntent().getStringExtra("userId"), tvUserName.getText().toString(), true, "10");
                        }
                    });
                    //取消按钮
                    fragment.setOnCancelClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ChatRoomActivity.start(UserInfoActivity.this, getIntent().getStringExtra("userId"), tvUserName.getText().toString());
                        }
                    });
                    return;
                }
            } else {
                return;
            }
        }

        if (!AppUtils.isFemale()) {
            if (null == mChatRoomBalanceBean) {
                notBalanceDialog("302");
                return;
            }
            if (null != mToUserCharge) {

                priceVideoDiamond = mToUserCharge.getPriceVideoDiamond();
                mPriceTitle = mToUserCharge.getPriceVideo();
                // videoCardNum is stored as a string and parsed here, so it must hold an integer.
                if (priceVideoDiamond > MMKVUtils.getInt("EXTRA_BALANCE", 0) && Integer.parseInt(MMKVUtils.getString("videoCardNum", "0")) <= 0) {
                    notBalanceDialog("302");
                    return;
                }
                gotoVideo(priceVideoDiamond, String.valueOf(mPriceTitle), "0");
            }
        } else {
            if (null == mChatRoomBalanceBean) {
                notBalanceDialog("302");
                return;
            }
            if (null == mToUserCharge) {
                if (null != mChatRoomBalanceBean.getUserCharge()) {
                    priceVideoDiamond = mChatRoomBalanceBean.getUserCharge().getPriceVideoDiamond();
                    mPriceTitle = mChatRoomBalanceBean.getUserCharge().getPriceVideo();
                    gotoVideo(priceVideoDiamond, String.valueOf(mPriceTitle), "1");

                }

            } else {
                priceVideoDiamond = mToUserCharge.getPriceVideoDiamond();
                mPriceTitle = mToUserCharge.getPriceVideo();
                // The fee prompt shows 0 as free. isFirstTip is cleared right after showing the
                // prompt, so the next attempt skips it whether or not this one was confirmed.
                if (isFirstTip) {
                    DialogUtils.getInstance().commonSpuDialog(this, "温馨", "对方已设置收费，继续通话将消耗：", priceVideoDiamond == 0 ? "免费" : String.valueOf(priceVideoDiamond), "钻/分钟，本次沟通无收益，是否继续发起视频通话？", "取消", "确定", v -> {
                        AppUtils.umengEventObject(AppContext.context(), UmengEvent.EVEN_EARNINGS_PROMPT_CONTINUE);

                        if (priceVideoDiamond > MMKVUtils.getInt("EXTRA_BALANCE", 0)) {
                            notBalanceDialog("302");
                            return;
                        }
                        gotoVideo(priceVideoDiamond, String.valueOf(mPriceTitle), "0");
                    });
                    isFirstTip = false;
                } else {
                    if (priceVideoDiamond > MMKVUtils.getInt("EXTRA_BALANCE", 0)) {
                        notBalanceDialog("302");
                        return;
                    }
                    gotoVideo(priceVideoDiamond, String.valueOf(mPriceTitle), "0");
                }
            }
        }
    }

    /**
     * Used by the WeChat unlock confirm when diamonds fall short; its confirm opens recharge with
     * source "305".
     */
    private void showNoBalanceDialog() {
        EnterCloseDialogFragment fragment = showEnterClose("钻石余额不足，请先获取钻石", getString(R.string.cancel), "充值");
        //普通
        fragment.setOnClickListener(view -> {
            AppUtils.umengEventObject(this, "even_voice_recharg");
            RechargeActivity.start(this, "305", otherUserId);
        });
        //取消按钮
        fragment.setOnCancelClickListener(view -> {
            AppUtils.umengEventObject(this, "even_voice_recharge_cancle");
        });
    }

    /**
     * Source codes passed here: "302" from the call paths and "303" from the gift send.
     */
    private void notBalanceDialog(String source) {
        DialogHelper.showNoBalanceDialog(this, otherUserId, source);
    }

    /**
     * Packs the profile fields and price into a ChatOneKeyEntity for a video call and hands it to
     * ChatRoomManager. The global AV_CHAT_FROM_USER_INO flag is set before entering; callActive is
     * "1" for a female caller and "2" for a male caller.
     */
    private void gotoVideo(int priceVideo, String priceTitle, String isMalePay) {

        ChatOneKeyEntity referenceEntity = new ChatOneKeyEntity();
        referenceEntity.account = userId;
        referenceEntity.avChatType = AVChatType.VIDEO;
        referenceEntity.userName = tvUserName.getText().toString();
        referenceEntity.age = age;
        referenceEntity.city = city;
        referenceEntity.otherUserId = otherUserId;
        referenceEntity.headImg = userHeadImg;
        referenceEntity.price = priceVideo + "";
        referenceEntity.isOneKeyVoice = false;
        referenceEntity.priceTitle = priceTitle;
        referenceEntity.from = "2";
        Constants.AV_CHAT_FROM_USER_INO = true;
        referenceEntity.callActive = AppUtils.isFemale() ? "1" : "2";// 男用户主动
        referenceEntity.isMalePay = isMalePay;
        ChatRoomManager.getInstance().enterChatRoom(referenceEntity, UserInfoActivity.this);
    }


    /**
     * Requests camera and audio together. When all are granted, the block flags are checked first.
     * Female users then follow the dialing rule and optional face verification before callVideo;
     * male users go straight to callVideo. When any permission is denied, isNoAsk is computed and
     * showPerDialog offers another request.
     */
    private void requestCallPermission() {

        com.permissionx.guolindev.PermissionX.init(UserInfoActivity.this).permissions(Constants.CAMERA_AUDIO_PERMISSIONS).request(new com.permissionx.guolindev.callback.RequestCallback() {
            @Override
            public void onResult(boolean isAllGranted, List<String> grantedPermissionList, List<String> deniedPermissionList) {
                if (isAllGranted) {
                    if (mUserBlackStatusBean != null) {

                        if (mUserBlackStatusBean.getOtherBlackStatus() == 1) {
                            ToastKit.show("你已被" + tvUserName.getText().toString() + "拉黑，可以送礼物给ta，有可能解除拉黑哦～");
                            return;
                        } else if (mUserBlackStatusBean.getUserBlackStatus() == 1) {
                            ToastKit.show("已拉黑,无法通话");
                            return;

                        }
                    }
                    if (AppUtils.isFemale()) {
                        // A female user with no dialing rule loaded yet gets no call and no
                        // message; allowDialing "1" only shows showText.
                        if (null == mFemaleCallRuleBean) {
                            return;
                        }
                        if (TextUtils.equals(mFemaleCallRuleBean.getAllowDialing(), "1")) {
                            ToastKit.show(mFemaleCallRuleBean.getShowText());
                        } else {
                            if (TextUtils.equals(mFemaleCallRuleBean.getNeedFaceDetection(), "1")) {
                                FaceVerDialog dialog = FaceVerDialog.newInstance();
                                dialog.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        callVideo();
                                    }
                                });
                                dialog.show(getSupportFragmentManager(), "FaceVerDialog");
                            } else {
                                callVideo();
                            }

                        }

                    } else {
                        callVideo();

                    }


                } else {
                    // 被拒绝且不再询问时，提示去设置中开启
                    isNoAsk = false;
                    for (String deniedPermission : deniedPermissionList) {
                        // isNoAsk ends up true if any denied permission will not be asked for
                        // again by the system, and showPerDialog passes that on.
                        boolean yesPermission = ActivityCompat.shouldShowRequestPermissionRationale(mActivity, deniedPermission);
                        if (!yesPermission) {
                            isNoAsk = true;
                        }
                    }
                    showPerDialog();
                }
            }
        });
    }


    /**
     * isNoAsk is true when the last denial included a permission the system will no longer prompt
     * for; showPerDialog passes it to the tip dialog.
     */
    private boolean isNoAsk;

    /**
     * Confirming the tip dialog calls requestCallPermission again, so the request can repeat until
     * everything is granted or the dialog is dismissed.
     */
    private void showPerDialog() {
        DialogUtils.getInstance().permissionsTipDialog(mActivity, isNoAsk, new DialogUtils.CommonConfirmOnClickListener() {
            @Override
            public void onConfirmClick(View v) {
                requestCallPermission();
            }
        });
    }

    /**
     * Sets up the WeChat entry from the payload. A null payload or empty switch hides it, and a
     * switch equal to mSwitch shows it. The label follows status: "1" and "3" read unlock, "2"
     * reads invite. Opened with "jump_unlock_wechat" and status "1" or "2", the unlock gift is
     * requested at once, and this repeats on each refresh.
     */
    private void showWxEntry() {
        if (userWechat != null) {

            if (TextUtils.isEmpty(userWechat.getmSwitch())) {
                ll_wx.setVisibility(View.GONE);
            } else {
                if (TextUtils.equals(userWechat.getmSwitch(), mSwitch)) {
                    //显示入口
                    ll_wx.setVisibility(View.VISIBLE);
                } else {
                    //隐藏入口
                    ll_wx.setVisibility(View.GONE);
                }
                if (userWechat.getStatus() != null) {
                    switch (userWechat.getStatus()) {
                        case "1":
                            tv_tip_wx.setText("解锁微信");
                            break;
                        case "2":
                            tv_tip_wx.setText("邀请微信");
                            break;
                        case "3":
                            tv_tip_wx.setText("解锁微信");
                            break;
                        default:
                            break;
                    }
                    if ((TextUtils.equals("1", userWechat.getStatus()) || TextUtils.equals("2", userWechat.getStatus())) && mPresenter != null && "jump_unlock_wechat".equals(actionFrom)) {
                        mPresenter.getWxUnlockGift();
                    }
                }
            }
        } else {
            ll_wx.setVisibility(View.GONE);
        }
    }

    /**
     * When the AppConfigKits flavor check and the approval check both hold, the entry is hidden
     * outright; every other case goes to showWxEntry.
     */
    private void showWxView() {
        if (AppConfigKits.isOppoFlavor()) {
            if (AppConfigKits.isApprovalStatus()) {
                ll_wx.setVisibility(View.GONE);
            } else {
                showWxEntry();
            }
        } else {
            showWxEntry();
        }
    }

    /**
     * The unlock dialog opens only for a gift with a non-empty id.
     */
    @Override
    public void getWxUnlockGift(WxGiftBean wxGiftBean) {
        if (wxGiftBean != null && !StringUtils.isEmpty(wxGiftBean.getGiftId())) {
            OpenWxDialog(wxGiftBean);
        }
    }

    /**
     * Explains the intimacy needed. With haveSeeting true, the threshold is unlockIntimate,
     * highlighted by SpanUtils, which replaces the plain text set just before it. Otherwise the
     * fixed 4-degree invite text is shown. The current intimacy appears only when the map has an
     * identityId, and the raise button opens chat with true and "10".
     */
    private void showTipOpenWx(boolean haveSeeting) {
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_wx_invite, null);
        tv_intimacy = view.findViewById(R.id.tv_intimacy);
        TextView tv_content = view.findViewById(R.id.tv_content);
        if (null != otherUserMap && null != otherUserMap.getIdentityId()) {
            tv_intimacy.setText("当前亲密度：" + mIntimate + "度");
        }
        if (haveSeeting) {
            tv_content.setText("亲密度需达到 " + userWechat.getUnlockIntimate() + "才能解锁微信号，可通过聊天/视频/送礼进行互动，提升亲密度。");
            SpanUtils.with(tv_content).append("亲密度需达到").setForegroundColor(Color.parseColor("#5C5C5C")).setFontSize(13, true).append(String.valueOf(userWechat.getUnlockIntimate())).setForegroundColor(Color.parseColor("#ED305A")).setFontSize(13, true).append("才能解锁微信号，可通过聊天/视频/送礼进行互动，提升亲密度。").setForegroundColor(Color.parseColor("#5C5C5C")).setFontSize(13, true).create();
        } else {
            tv_content.setText("亲密度需达到4度才能邀请微信号，可\n通过聊天/视频/送礼进行互动，提升亲\n密度。");
        }

        UIDialog mTipDialog = new UIDialog.Builder(this)
                .setContentView(view)
                .setGravity(Gravity.CENTER).build();
        mTipDialog.show();
        mTipDialog.setCanceledOnTouchOutside(true);
        view.findViewById(R.id.tv_up_intimacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (haveSeeting) {
                    AppUtils.umengEventObject(UserInfoActivity.this, UmengEvent.EVEN_HOMEPAGE_UNLOCK_WECHAT_INTIMACY);
                } else {
                    AppUtils.umengEventObject(UserInfoActivity.this, UmengEvent.EVEN_HOMEPAGE_INVITE_WECHAT_INTIMACY);
                }
                mTipDialog.dismiss();
                ChatRoomActivity.start(UserInfoActivity.this, getIntent().getStringExtra("userId"), tvUserName.getText().toString(), true, "10");
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTipDialog.dismiss();
            }
        });
    }

    /**
     * The dialog width is the screen width minus 95 dp. Confirming sends the invite for
     * otherUserId, after which inviteSettingWxCallBack opens chat.
     */
    private void showInviteWxDialog() {
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_wx_invite_open, null);
        UIDialog mTipDialog = new UIDialog.Builder(this)
                .setContentView(view)
                .setGravity(Gravity.CENTER).setWidth(ScreenUtils.getScreenWidth() - ScreenKit.dp2px(95.0F)).build();
        mTipDialog.show();
        mTipDialog.setCanceledOnTouchOutside(true);
        view.findViewById(R.id.tv_invite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTipDialog.dismiss();
                AppUtils.umengEventObject(UserInfoActivity.this, UmengEvent.EVEN_HOMEPAGE_INVITE_WECHAT_AFFIRM);
                mPresenter.inviteSettingWx(otherUserId);
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.umengEventObject(UserInfoActivity.this, UmengEvent.EVEN_HOMEPAGE_INVITE_WECHAT_CANCEL);
                mTipDialog.dismiss();

            }
        });
    }

    /**
     * Shows the unlock gift and its cost. The confirm compares the diamonds in
     * mChatRoomBalanceBean with the gift price: a price of 100 with 120 diamonds calls openWx, and
     * with 80 diamonds opens showNoBalanceDialog. With no balance bean the dialog just closes.
     */
    private void OpenWxDialog(WxGiftBean wxGiftBean) {
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_wx_unlock, null);
        UIDialog mTipDialog = new UIDialog.Builder(this)
                .setContentView(view)
                .setGravity(Gravity.CENTER).setWidth(ScreenUtils.getScreenWidth() - ScreenKit.dp2px(95.0F)).build();
        mTipDialog.show();
        mTipDialog.setCanceledOnTouchOutside(true);
        TextView tv_open_price = view.findViewById(R.id.tv_open_price);
        RatioImageView iv_gift = view.findViewById(R.id.iv_gift);
        TextView tv_open_content = view.findViewById(R.id.tv_open_content);
        GlideImageLoader.load(this, StringUtils.getAliImageUrl(wxGiftBean.getGiftImage(), ""), iv_gift);
        tv_open_price.setText("消耗" + wxGiftBean.getGiftPrice() + "钻");
        SpanUtils.with(tv_open_price).append("消耗").setForegroundColor(Color.parseColor("#5C5C5C")).setFontSize(13, true).append(String.valueOf(wxGiftBean.getGiftPrice())).setForegroundColor(Color.parseColor("#ED305A")).setFontSize(13, true).append("钻").setForegroundColor(Color.parseColor("#5C5C5C")).setFontSize(13, true).create();
        tv_open_content.setText(String.format("对方已设置微信号，解锁需消耗1个%s", wxGiftBean.getGiftName()) + ",是否确认解锁微信号");


        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.umengEventObject(UserInfoActivity.this, UmengEvent.EVEN_HOMEPAGE_UNLOCK_WECHAT_AFFIRM);
                mTipDialog.dismiss();

                if (mChatRoomBalanceBean != null) {
                    if (mChatRoomBalanceBean.getUserDiamond() >= wxGiftBean.getGiftPrice()) {
                        mPresenter.openWx(otherUserId, wxGiftBean.getGiftId());
                    } else {
                        //余额不足
                        showNoBalanceDialog();
                    }

                }

            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.umengEventObject(UserInfoActivity.this, UmengEvent.EVEN_HOMEPAGE_UNLOCK_WECHAT_CANCEL);
                mTipDialog.dismiss();

            }
        });
    }


    /**
     * Shows the unlocked WeChat id; the copy button closes the dialog and puts the id on the
     * system clipboard as plain text.
     */
    private void showUnlockDialog(String wxNum) {
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_wx_lock_success, null);
        UIDialog mTipDialog = new UIDialog.Builder(this)
                .setContentView(view)
                .setGravity(Gravity.CENTER).setWidth(ScreenUtils.getScreenWidth() - ScreenKit.dp2px(95.0F)).build();
        mTipDialog.show();
        mTipDialog.setCanceledOnTouchOutside(true);
        TextView tx_wx_num = (TextView) view.findViewById(R.id.tx_wx_num);
        tx_wx_num.setText("微信号：  " + wxNum);
        TextView tv_copy = view.findViewById(R.id.tv_copy);
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                mTipDialog.dismiss();
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("Label", wxNum));
                ToastKit.show("复制成功");
            }
        });
    }

    @BindView(R.id.tv_audio_player)
    TextView tvAudioPlayer;
    @BindView(R.id.iv_audio_status)
    ImageView ivAudioStatus;
    @BindView(R.id.iv_audio_player)
    ImageView ivAudioPlayer;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;

    /**
     * approveToUser holds the other user's approval flag and is assigned only from the combined
     * response.
     */
    private String approveToUser;

    /**
     * Created with the activity and nulled only in onDestroy after release; every play path checks
     * it for null first.
     */
    MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Timer for the clip currently playing, replaced each time a clip starts; it is disposed on a
     * manual stop and in onDestroy.
     */
    private io.reactivex.rxjava3.disposables.Disposable mDisposable;

    /**
     * Every resume resumes the muted preview, creates the SnatchHelper once for female users and
     * calls refreshInfo, so returning from chat, recharge or a call reloads the profile, balance
     * and rules.
     */
    @SuppressLint("CheckResult")
    @Override
    protected void onResume() {
        super.onResume();
        if (player != null) {
            player.play();
        }
        if (vodPlayer != null) {
            vodPlayer.resume();
            vodPlayer.setMute(true);
        }


        if (AppUtils.isFemale() && null == mSnatchHelper) {
            mSnatchHelper = new SnatchHelper(this, rv_snatch, "3");
            mSnatchHelper.registerRxManager();
        }
        refreshInfo();
    }

    /**
     * Chooses the request style; the combined API answers through queryUserInfo alone. Otherwise
     * separate requests fill the header, balance, chat status, charge totals, intimacy rules and,
     * for female users, the dialing rule. Balance uses the current user's id when EXTRA_GENDER is
     * "2" and the other user's otherwise; charge totals use the other user's id for female users
     * and the current user's otherwise. rechargeInfo always runs to refresh the cached balance.
     */
    private void refreshInfo() {

        if (AppConfigKits.INSTANCE.isUseCombinationApi()) {
            mPresenter.queryUserInfo(userId);
        } else {
            mPresenter.otherUserInfoCase(this.userId);
            mPresenter.diamondAndCharge(MMKVUtils.getString("EXTRA_GENDER", "1").equals("2") ? AppContext.getInstance().getCurrentUserId() : userId);

            mPresenter.queryUserInfoChat(userId, MMKVUtils.getString("EXTRA_GENDER", "1"));
            mPresenter.queryUserTotal(AppUtils.isFemale() ? userId : AppContext.getInstance().getCurrentUserId());
            mPresenter.astrictSysConfigCase();

            if (AppUtils.isFemale()) {
                mPresenter.userAllowDialing(userId);
            }
        }
        mPresenter.rechargeInfo();

    }

    /**
     * Skips launching for the customer-service account, the current user and an empty id. A null
     * id passes the first two checks and stops at the third.
     */
    public static void start(Context context, String userId, String actionFrom) {

        if (MMKVUtils.getString("EXTRA_CUSTOMER_SERVICE_USER_ID", "").equals(userId)) {
            return;
        }
        if (AppContext.getInstance().getCurrentUserId().equals(userId)) {
            return;
        }
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        AppUtils.umengEventObject(context, "even_visit_home_page");
        Intent intent = new Intent(context, UserInfoActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra(ACTION_FROM, actionFrom);
        context.startActivity(intent);
    }

    /**
     * Same as the overload above but without an origin, so actionFrom stays null and no automatic
     * unlock request happens.
     */
    public static void start(Context context, String userId) {

        if (MMKVUtils.getString("EXTRA_CUSTOMER_SERVICE_USER_ID", "").equals(userId)) {
            return;
        }
        if (AppContext.getInstance().getCurrentUserId().equals(userId)) {
            return;
        }

        if (TextUtils.isEmpty(userId)) {
            return;
        }
        AppUtils.umengEventObject(context, "even_visit_home_page");
        Intent intent = new Intent(context, UserInfoActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }


    /**
     * Stops and resets the voice clip so leaving the page ends playback, restores the clip's icon
     * and pauses the muted preview; exceptions from the player's state are caught.
     */
    @Override
    protected void onPause() {
        super.onPause();
        try {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.reset();
                GlideImageLoader.load(UserInfoActivity.this, R.mipmap.ic_user_info_audio, ivAudioPlayer);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (player != null) {
            player.pause();
        }
        if (vodPlayer != null) {
            vodPlayer.setMute(true);
            vodPlayer.pause();
        }

    }

    /**
     * Releases the voice player, falling back to reset and release when stop throws an
     * IllegalStateException. It then disposes the timer, unregisters SnatchHelper and tears down
     * the banner.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        try {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
            if (mediaPlayer != null) {
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }

        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }

        if (null != mSnatchHelper) {
            mSnatchHelper.unregisterRxManager();
        }
        if (mBannerView != null) {
            mBannerView.stop();
            mBannerView.destroy();
        }
    }

    /**
     * Balance data from diamondAndCharge or queryUserInfo; the call, gift-send and WeChat unlock
     * checks read it and stop early while it is null.
     */
    private ChatRoomBalanceBean mChatRoomBalanceBean;
    /**
     * The other user's charge settings, taken only from the combined response; callVideo reads its
     * video price from here.
     */
    private UserChargeBean mToUserCharge;
    /**
     * Set from the intent in onStart and used by every request and chat launch.
     */
    private String userId;
    /**
     * Shared gift popup; the tv_follow tap creates it before requesting gifts, and giftList
     * creates it only if it is still null.
     */
    PopupWindow popupWindow;

    /**
     * Fills the gift popup with the balance, gift pages of up to 8 per tab, and the recharge and
     * send handlers. The balance string is parsed into EXTRA_BALANCE, so it must be an integer.
     * The selection is read back from the MMKV keys giftPosition and giftPositionVp, which are
     * reset to the first gift here.
     */
    @Override
    public void giftList(GiftBean giftListBean, String from) {
        if (null == popupWindow) {
            popupWindow = new PopupWindow(LayoutInflater.from(this).inflate(R.layout.item_gift_popup, null));
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setAnimationStyle(R.style.take_photo_anim);
            try {
                popupWindow.showAtLocation(toolbar, Gravity.BOTTOM, 0, 0);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
            popupWindow.setOnDismissListener(() -> {

                MMKVUtils.saveInt("giftPosition", -1);
                getIntent().removeExtra("from");
                MMKVUtils.saveString("extra_gift_bean", "");
            });
        }


        ViewPager2 vpGift = popupWindow.getContentView().findViewById(R.id.view_pager_gift_new);
        CirclePagerIndicator vpIndicator = popupWindow.getContentView().findViewById(R.id.banner_view_indicator);
        TextView tv_balance = popupWindow.getContentView().findViewById(R.id.tv_balance);
        View rl_recharge = popupWindow.getContentView().findViewById(R.id.btn_recharge);
        rl_recharge.setOnClickListener(view -> {
            BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
            baseReqEntity.setOptions(new HashMap<String, String>());
            HttpRetrofit.getInstance().apiService.rechargeInfo(baseReqEntity).compose(HttpRetrofit.getInstance().toTransformer()).subscribe(new io.reactivex.rxjava3.functions.Consumer<RechargeListBean>() {

                @Override
                public void accept(RechargeListBean rechargeListBean) throws Throwable {
                    String fromExtra = getIntent().getStringExtra("from");
                    // The recharge source is "303" when the intent carries a "from" extra or from
                    // is "9", and "11" otherwise.
                    if (null != fromExtra) {
                        RechargeDialog.newInstance("303", rechargeListBean, otherUserId).show(getSupportFragmentManager(), "RechargeDialog");
                    } else {
                        RechargeDialog.newInstance(from.equals("9") ? "303" : "11", rechargeListBean, otherUserId).show(getSupportFragmentManager(), "RechargeDialog");

                    }

                }
            }, new ConsumerError() {
                @Override
                public void onError(HttpExceptionHandle.ResponseThrowable err) {
                    ToastKit.show(err.msg);
                }
            });
        });
        // from "1" hides both popup titles.
        if (from.equals("1")) {
            popupWindow.getContentView().findViewById(R.id.tv_title1).setVisibility(View.GONE);
            popupWindow.getContentView().findViewById(R.id.tv_title2).setVisibility(View.GONE);
        }
        tv_balance.setText(giftListBean.getDiamond());
        MMKVUtils.saveInt("EXTRA_BALANCE", Integer.parseInt(giftListBean.getDiamond()));

        ViewPageFragmentAdapter adapter = new ViewPageFragmentAdapter(getSupportFragmentManager(), null, vpGift, this);
        int totalSize = giftListBean.getGiftList().size();
        // The page count is size/8 rounded up. 19 gifts give two full pages plus 3, so three pages
        // covering [0,8), [8,16) and [16,19), while 16 gifts give exactly two.
        int lastSize = totalSize % 8;
        int maxSize = totalSize / 8;
        int pagerSize = lastSize > 0 ? maxSize + 1 : maxSize;
        // 每页 8 个礼物
        for (int i = 0; i < pagerSize; i++) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("gift", new ArrayList<>(giftListBean.getGiftList().subList(i * 8, Math.min(giftListBean.getGiftList().size(), (i + 1) * 8))));
            bundle.putInt("vp", i);
            adapter.addTab("礼物", "" + i, GiftFragment.class, bundle);

        }
        MMKVUtils.saveInt("giftPosition", 0);
        MMKVUtils.saveInt("giftPositionVp", 0);
        vpGift.setAdapter(adapter);
        vpIndicator.bindViewPager(vpGift);

        popupWindow.getContentView().findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.getInstance().operationPoint(userId, "礼物栏", "加好友", "发送礼物");
                if (null == mChatRoomBalanceBean) {
                    return;
                }
                // The flat index is giftPosition plus page × 8, written as page × 7 + page, so
                // index 3 on page 2 gives 3 + 14 + 2 = 19. An index past the list, or -1 when
                // nothing is chosen, asks the user to pick. A bean from GiftBean.getGiftListBean()
                // replaces the indexed one.
                int position = MMKVUtils.getInt("giftPosition", -1);
                if (MMKVUtils.getInt("giftPositionVp", 0) != 0) {
                    position = position + (MMKVUtils.getInt("giftPositionVp", 0) * 7) + MMKVUtils.getInt("giftPositionVp", 0);
                }

                if (position >= giftListBean.getGiftList().size()) {
                    ToastKit.show("请选择一个礼物～");
                    return;
                }
                if (position == -1) {
                    ToastKit.show("请选择一个礼物～");
                    return;
                }
                GiftBean.GiftListBean giftListBean1 = giftListBean.getGiftList().get(position);
                GiftBean.GiftListBean saveGoftBean = GiftBean.getGiftListBean();
                if (saveGoftBean != null) {
                    giftListBean1 = saveGoftBean;
                }
                LogKit.i("送出的礼物:%s", GsonUtils.toJson(giftListBean1));
                // A gift costing more than the diamonds in mChatRoomBalanceBean opens the
                // no-balance dialog with source "303" instead of sending.
                if (giftListBean1.getPrice() > mChatRoomBalanceBean.getUserDiamond()) {
                    notBalanceDialog("303");
                    return;
                }

                if (tvTitle.getText().toString().isEmpty()) {
                    AppUtils.isFemale();
                }
                mPresenter.giveGift(userId, "1", giftListBean1.getId(), giftListBean1);
            }
        });
        // Tapping the dim background closes the popup and clears the stored gift bean; the dismiss
        // listener then clears the selection keys.
        popupWindow.getContentView().findViewById(R.id.popup_bg).setOnClickListener(view -> {
            popupWindow.dismiss();
            MMKVUtils.saveString("extra_gift_bean", "");
        });
    }

    @Override
    public void visitCase() {
        LogKit.i("userInfo 拜访成功！");
    }

    private String actionFrom;

    /**
     * After an unlock, refreshInfo reloads the WeChat payload and the dialog shows the number
     * straight away.
     */
    @Override
    public void unlockWxSuccess(String wxNum) {

        AppUtils.umengEventObject(this, UmengEvent.EVEN_HOMEPAGE_UNLOCK_WECHAT_SUCCEED);
        refreshInfo();
        showUnlockDialog(wxNum);
    }

    @Override
    public void queryWxInfoCallBack(WxInfoBean wxInfoBean) {
    }

    @Override
    public void inviteSettingWxCallBack() {
        ChatRoomActivity.start(this, getIntent().getStringExtra("userId"), tvUserName.getText().toString());
    }

    /**
     * A failed chat-status query shows the error and then closes the page.
     */
    @Override
    public void queryUserInfoChatError(String errorMessage) {
        ToastKit.show(errorMessage);
        onBackPressed();
    }

    private OtherUserInfoMapBean mOtherUserInfo;
    /**
     * Stays "" until a profile arrives; only "1" counts as liked, which btn_to_im and addLike rely
     * on.
     */
    private String like = "";
    SimpleExoPlayer player;
    /**
     * WeChat payload from the combined response; while it is null the entry is hidden and the
     * ll_wx tap does nothing.
     */
    private UserWechat userWechat;

    @Override
    public void queryUserInfoChat(ChatMsgInfoBean chatMsgInfoBean) {
        setQueryUserInfoChat(chatMsgInfoBean);
    }

    /**
     * Caches the diamond count under EXTRA_BALANCE, the value callVideo compares prices with.
     */
    @Override
    public void rechargeInfo(RechargeListBean rechargeListBean) {

        MMKVUtils.saveInt("EXTRA_BALANCE", rechargeListBean.getDiamond());
    }

    @Override
    public void queryUserTotal(ChargeFemaleBean mChargeFemaleBean) {
        this.mChargeFemaleBean = mChargeFemaleBean;
    }

    /**
     * Balance callback for the separate path. It also writes EXTRA_BALANCE, so whichever response
     * lands last sets the cached balance.
     */
    @Override
    public void diamondAndCharge(ChatRoomBalanceBean mChatRoomBalanceBean) {
        this.mChatRoomBalanceBean = mChatRoomBalanceBean;
        MMKVUtils.saveInt("EXTRA_BALANCE", mChatRoomBalanceBean.getUserDiamond());
    }

    /**
     * Applies account status from the first user entry. Status "2" (banned) or "3" (deleted)
     * clears the local conversation and finishes the page, and the rest of the method still runs
     * because finish() does not return. banStatus "1" shows the forbidden overlay, any other
     * non-empty value hides it, and an empty value leaves it as it is. The city shows only when
     * non-empty.
     */
    private void setQueryUserInfoChat(ChatMsgInfoBean mChatMsgInfoBean) {
        if (mChatMsgInfoBean == null) return;
        if (mChatMsgInfoBean.getUserInfo() != null && mChatMsgInfoBean.getUserInfo().size() > 0) {
            OtherUserInfoMapBean userInfo = mChatMsgInfoBean.getUserInfo().get(0);
            if (userInfo == null) {
                return;
            }

            if ("2".equals(userInfo.getStatus())) {
                ToastKit.show("该用户已被永久封号");
                deleteItemRefresh();
                finish();
            }
            if ("3".equals(userInfo.getStatus())) {
                ToastKit.show("该用户已注销");
                deleteItemRefresh();
                finish();
            }
            if (!TextUtils.isEmpty(mChatMsgInfoBean.banStatus)) {
                if ("1".equals(mChatMsgInfoBean.banStatus)) {
                    rl_forbidden.setVisibility(View.VISIBLE);
                } else {
                    rl_forbidden.setVisibility(View.GONE);
                }
            }
            tvCity.setVisibility(TextUtils.isEmpty(userInfo.getCity()) ? View.GONE : View.VISIBLE);
            tvCity.setText(TextUtils.isEmpty(userInfo.getCity()) ? "" : userInfo.getCity());


        }
    }


    private ChargeFemaleBean mChargeFemaleBean;
    private int mPriceTitle;
    private int priceVideoDiamond;


    private FemaleCallRuleBean mFemaleCallRuleBean;

    @Override
    public void userAllowDialing(FemaleCallRuleBean mFemaleCallRuleBean) {
        this.mFemaleCallRuleBean = mFemaleCallRuleBean;

    }

    @Override
    public void astrictSysConfigCase(IntimateRuleBean mIntimateRuleBean) {
        this.mIntimateRuleBean = mIntimateRuleBean;
    }

    /**
     * Removes the conversation with this user from the recent list and from local history, then
     * posts MsgRefreshEvent so message lists reload.
     */
    private void deleteItemRefresh() {
        NIMClient.getService(MsgService.class).deleteRecentContact2(getIntent().getStringExtra("userId"), SessionTypeEnum.P2P);
        NIMClient.getService(MsgService.class).clearChattingHistory(getIntent().getStringExtra("userId"), SessionTypeEnum.P2P, true);
        EventBus.getDefault().post(new Event.MsgRefreshEvent());
    }

    /**
     * userId is re-read on every start, before onResume issues its requests, and each start
     * reports a visit.
     */
    @Override
    protected void onStart() {
        super.onStart();
        this.userId = getIntent().getStringExtra("userId");
        mPresenter.visitCase(userId);
    }

    /**
     * Stopping with true clears the last frame; the refresh in onResume builds a new player when
     * the profile has a video.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (vodPlayer != null) {
            vodPlayer.stopPlay(true); // true 是清除画面
            vodPlayer.detachTRTC();
            vodPlayer.setMute(true);
        }
    }

    private String isMalePay;

    /**
     * Rewrites each entry in place through getAliImageUrl with a webp suffix and returns the same
     * array.
     */
    private String[] setImgPath(String[] imgPaths) {
        for (int i = 0; i < imgPaths.length; i++) {
            imgPaths[i] = StringUtils.getAliImageUrl(imgPaths[i], "?x-oss-process=image/format,webp");
        }
        return imgPaths;
    }

    /**
     * Sends an automatic greeting only from a female user whose intimacy is at or below 0. A voice
     * greeting takes priority over an image, and both carry the greeting's text content.
     */
    @Override
    public void queryUserGreet(UserGreetBean userGreetBean) {
        if (userGreetBean == null) {
            return;
        }
        if (userGreetBean.getGeet() == null) {
            return;
        }
        if (AppUtils.isFemale() && mIntimate <= 0.0) {
            if (userGreetBean.getGeet().getAudio() != null) {
                sendAudio(userGreetBean.getGeet().getAudio(), userGreetBean.getGeet().getGeet().getContent());
            } else if (!TextUtils.isEmpty(userGreetBean.getImg())) {
                sendImg(userGreetBean.getImg(), userGreetBean.getGeet().getGeet().getContent());
            }
        }
    }

    // 下载打招呼语音后发送，再补发文字，并清理本地记录
    public void sendAudio(PushWomanUser.GeetBeanX.AudioBean audioBean, String content) {
        // Files go to sampleAudio/cache under external storage, named after the audio URL;
        // isInsideDir drops the send when that name would resolve outside the directory.
        File file = new File(Environment.getExternalStorageDirectory(), "sampleAudio/cache");
        if (!file.exists()) {
            file.mkdirs();
        }
        String destPath = Environment.getExternalStorageDirectory() + "/sampleAudio/cache/" + audioBean.getAudioUrl();
        if (!isInsideDir(file, destPath)) {
            return;
        }
        FileDownloader.getImpl().create(StringUtils.getAliAudioUrl(audioBean.getAudioUrl())).setForceReDownload(true).setPath(destPath).setTag(audioBean.getAudioUrl()).setListener(new FileDownloadListener() {
            @Override
            protected void completed(BaseDownloadTask task) {
                LogKit.i("AudioDownload", "Success");
                // The message duration comes from audioTime: "8s" gives 8 × 1000 = 8000 ms. A
                // value that is not a plain integer once "s" is removed throws.
                IMMessage message = MessageBuilder.createAudioMessage(getIntent().getStringExtra("userId"), SessionTypeEnum.P2P, new File(destPath), Integer.parseInt(audioBean.getAudioTime().replace("s", "")) * 1000);
                Map<String, Object> extension = new HashMap<>();
                extension.put("systemAudioMsg", "1");
                extension.put("intimate", "");
                message.setRemoteExtension(extension);
                NIMAntiSpamOption antiSpamOption = new NIMAntiSpamOption();
                antiSpamOption.enable = false;
                message.setNIMAntiSpamOption(antiSpamOption);
                // After the voice message is sent it is deleted from local history and the text
                // follows. After the text is sent, the day-first record for this pair gets today's
                // yyyy-MM-dd date (inserted if missing) and the text is deleted locally. 500 ms
                // later the recent contact is removed if no local message remains.
                NimMsgServiceKit.sendMessage(message, false, () -> {
                    NIMClient.getService(MsgService.class).deleteChattingHistory(message);
                    IMMessage textMessage = MessageBuilder.createTextMessage(getIntent().getStringExtra("userId"), SessionTypeEnum.P2P, content);
                    NIMAntiSpamOption textAntiSpamOption = new NIMAntiSpamOption();
                    textAntiSpamOption.enable = false;
                    textMessage.setNIMAntiSpamOption(textAntiSpamOption);
                    NimMsgServiceKit.sendMessage(textMessage, false, () -> {
                        UserInfoDayFirstEntity entityByUserId = DaoProvider.getUserInfoDayFirstDao().getEntityByUserId(AppContext.getInstance().getCurrentUserId(), getIntent().getStringExtra("userId"));
                        if (entityByUserId != null) {
                            DaoProvider.getUserInfoDayFirstDao().updateTime(entityByUserId._id, TimeUtils.getCurTimeString(new SimpleDateFormat("yyyy-MM-dd")));
                        } else {
                            UserInfoDayFirstEntity entity = new UserInfoDayFirstEntity();
                            entity.selfUserId = AppContext.getInstance().getCurrentUserId();
                            entity.userId = getIntent().getStringExtra("userId");
                            entity.time = TimeUtils.getCurTimeString(new SimpleDateFormat("yyyy-MM-dd"));
                            DaoProvider.getUserInfoDayFirstDao().insert(entity);
                        }
                        NIMClient.getService(MsgService.class).deleteChattingHistory(textMessage);
                        myHandler.postDelayed(() -> {
                            if (NIMClient.getService(MsgService.class).queryLastMessage(getIntent().getStringExtra("userId"), SessionTypeEnum.P2P) == null) {
                                NIMClient.getService(MsgService.class).deleteRecentContact2(getIntent().getStringExtra("userId"), SessionTypeEnum.P2P);
                            }
                        }, 500L);
                    });
                });
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                // Download errors are only logged, and nothing is sent.
                LogKit.i("AudioDownloadError", e.getMessage());
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void warn(BaseDownloadTask task) {
            }
        }).start();
    }

    // 下载打招呼图片后发送，并清理本地记录
    public void sendImg(String imgUrl, String content) {
        File file = new File(Environment.getExternalStorageDirectory(), "sampleAudio/cache");
        if (!file.exists()) {
            file.mkdirs();
        }
        String destPath = Environment.getExternalStorageDirectory() + "/sampleAudio/cache/" + imgUrl;
        if (!isInsideDir(file, destPath)) {
            return;
        }
        FileDownloader.getImpl().create(StringUtils.getAliImageUrl(imgUrl, "")).setForceReDownload(true).setPath(destPath).setTag(imgUrl).setListener(new FileDownloadListener() {
            @Override
            protected void completed(BaseDownloadTask task) {
                LogKit.i("AudioDownload", "Success");
                IMMessage message = MessageBuilder.createImageMessage(getIntent().getStringExtra("userId"), SessionTypeEnum.P2P, new File(destPath));
                NIMAntiSpamOption antiSpamOption = new NIMAntiSpamOption();
                antiSpamOption.enable = false;
                message.setNIMAntiSpamOption(antiSpamOption);
                // Once the image is sent, the day-first record is upserted with today's date and
                // the image is removed from local history before the delayed recent-contact
                // cleanup.
                NimMsgServiceKit.sendMessage(message, false, () -> {
                    UserInfoDayFirstEntity entityByUserId = DaoProvider.getUserInfoDayFirstDao().getEntityByUserId(AppContext.getInstance().getCurrentUserId(), getIntent().getStringExtra("userId"));
                    if (entityByUserId != null) {
                        DaoProvider.getUserInfoDayFirstDao().updateTime(entityByUserId._id, TimeUtils.getCurTimeString(new SimpleDateFormat("yyyy-MM-dd")));
                    } else {
                        UserInfoDayFirstEntity entity = new UserInfoDayFirstEntity();
                        entity.selfUserId = AppContext.getInstance().getCurrentUserId();
                        entity.userId = getIntent().getStringExtra("userId");
                        entity.time = TimeUtils.getCurTimeString(new SimpleDateFormat("yyyy-MM-dd"));
                        DaoProvider.getUserInfoDayFirstDao().insert(entity);
                    }
                    NIMClient.getService(MsgService.class).deleteChattingHistory(message);
                    myHandler.postDelayed(() -> {
                        if (NIMClient.getService(MsgService.class).queryLastMessage(getIntent().getStringExtra("userId"), SessionTypeEnum.P2P) == null) {
                            NIMClient.getService(MsgService.class).deleteRecentContact2(getIntent().getStringExtra("userId"), SessionTypeEnum.P2P);
                        }
                    }, 500L);
                });
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                LogKit.i("AudioDownloadError", e.getMessage());
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void warn(BaseDownloadTask task) {
            }
        }).start();
    }

    @Override
    public void giveGift(int position, View view) {
    }

    /**
     * Compares canonical paths with a trailing separator on the base, so ".../cache/a.mp3" passes
     * while ".../cache/../x" or a sibling ".../cache2/x" fails; an IOException counts as outside.
     */
    private static boolean isInsideDir(File dir, String path) {
        try {
            String base = dir.getCanonicalPath() + File.separator;
            return new File(path).getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }


}
