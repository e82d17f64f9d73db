/*
 * Builds the home screen: a tabbed ViewPager2 that starts with a recommend tab and later gains
 * nearby and new-user tabs, a one-key voice match button, a recharge entry, an activity entry and,
 * for non-female users, an unread-message panel. Data arrives two ways: HomePresenter callbacks
 * through HomeContract.View, and EventBus events that are wrapped into the same beans and passed
 * to the same setters. onResume starts the chain by asking for app versions and discounts;
 * appVersions then either offers an update or, depending on MMKV flags, shows a one-click gift
 * dialog or requests activityMessage or userLuck, whose results open further dialogs. Calling
 * permissions are requested before either starting OneKeyVoiceActivity or asking the presenter for
 * a one-key match, and requestType picks the path. Fields such as isFirst, isClick, requestType,
 * disposable and the weak dialog references carry state between these callbacks.
 */
package com.calnelio.play.ui.home;

import android.app.Activity;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.calnelio.play.Constants;
import com.calnelio.play.R;
import com.calnelio.play.common.MaleUnreadMsgTipsEvent;
import com.calnelio.play.common.base.BaseFragment;
import com.calnelio.play.common.base.viewpage.TabLayoutMediator;
import com.calnelio.play.common.base.viewpage.ViewPageFragmentAdapter;
import com.calnelio.play.common.base.viewpage.ViewPageInfo;
import com.calnelio.play.common.bean.ActivityInfoBean;
import com.calnelio.play.common.bean.ActivityListBean;
import com.calnelio.play.common.bean.ActivityMessageBean;
import com.calnelio.play.common.bean.AppVersionDataDataBean;
import com.calnelio.play.common.bean.AppVersionsBean;
import com.calnelio.play.common.bean.BannerListBean;
import com.calnelio.play.common.bean.DiscountBean;
import com.calnelio.play.common.bean.HomeUserListBean;
import com.calnelio.play.common.bean.IsDiscountBean;
import com.calnelio.play.common.bean.RecommendMaleBean;
import com.calnelio.play.common.bean.SignBean;
import com.calnelio.play.common.bean.UserGreetBean;
import com.calnelio.play.common.bean.UserLuckBean;
import com.calnelio.play.common.dialog.DialogHelper;
import com.calnelio.play.common.dialog.FateTodayDialog;
import com.calnelio.play.common.dialog.FemaleTaskDialog;
import com.calnelio.play.common.dialog.NewUserDialog;
import com.calnelio.play.common.dialog.OneClickGiftDialog;
import com.calnelio.play.common.dialog.SignInDialog;
import com.calnelio.play.common.dialog.SignInSuccessDialog;
import com.calnelio.play.common.dialog.UpdateVersionDialog;
import com.calnelio.play.common.dialog.UpdateVersionLoadingDialog;
import com.calnelio.play.common.eventbus.Event;
import com.calnelio.play.common.glide.GlideImageLoader;
import com.calnelio.play.common.umeng_event.UmengEvent;
import com.calnelio.play.common.utils.AppConfigKits;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.ContextChecker;
import com.calnelio.play.common.utils.LogKit;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.common.utils.NotificationsUtils;
import com.calnelio.play.common.utils.StringUtils;
import com.calnelio.play.common.utils.TimeUtils;
import com.calnelio.play.common.widget.DialogUtils;
import com.calnelio.play.http.request.Tracker;
import com.calnelio.play.ui.home.nearby.NearbyFragment;
import com.calnelio.play.ui.home.newuser.NewUserFragment;
import com.calnelio.play.ui.home.onekey.OneKeyVoiceActivity;
import com.calnelio.play.ui.mine.web.WebViewActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGAImageView;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import com.permissionx.guolindev.PermissionX;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.List;

import toast.ToastKit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;

import eventbus.EventBusHelper;

import screen.ScreenKit;

public class HomeFragment extends BaseFragment<HomePresenter, HomeModel> implements HomeContract.View {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ViewPager2 viewPager;
    /**
     * Holds the tab list shared by initView, the mediator and onNearbyShow; it stays null until
     * initView runs, which is why onNearbyShow checks it.
     */
    private ViewPageFragmentAdapter viewPageFragmentAdapter;
    /**
     * Read and then cleared by userSign; when true, the sign-in dialog is shown regardless of the
     * day's flag or the stored sign-in date.
     */
    private boolean isClick = false;
    /**
     * Makes the sign-in paths request userLuck at most once per fragment instance: each of those
     * paths checks it and then sets it to false.
     */
    private boolean isFirst = true;
    @BindView(R.id.iv_recharge)
    ImageView ivRecharge;
    @BindView(R.id.iv_active_img)
    ImageView ivActiveImg;
    /**
     * Container for MaleUnreadMsgFragment; initData ties its visibility to MaleUnreadMsgTipsEvent.
     */
    @BindView(R.id.fragment_unread)
    FragmentContainerView fragment_unread;

    @BindView(R.id.iv_one_key_voice)
    SVGAImageView ivOneKeyVoice;
    @BindView(R.id.coordinator_layout)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.ll_make_friend)
    LinearLayout ll_make_friend;

    @BindView(R.id.iv_close)
    ImageView iv_close;

    @BindView(R.id.iv_make_friends)
    ImageView iv_make_friends;

    /**
     * Set to "2" by the video-card gift click and "1" by the diamond gift click, and never cleared
     * afterwards. While it is null, a denied request from the one-key button retries through
     * requestPerKeyVoiceMisstion; once it is set, every retry goes through requestPerMisstion.
     */
    private String requestType;
    /**
     * activityMessage uses non-null references as "already shown" markers, so a dialog is not
     * built twice even after the weak referent is gone; only mFemaleTaskDialog is reset, on its
     * click.
     */
    WeakReference<NewUserDialog> mNewUserDialog;
    WeakReference<FemaleTaskDialog> mFemaleTaskDialog;
    /**
     * The click handler built in userSign reads day from this field, not from its captured bean,
     * so a later userSign call changes the day that is sent.
     */
    private SignBean mSignBean;
    /**
     * Set when the user taps sign in, so the sign-in dialog's dismiss listener skips userLuck;
     * userGetSign's success dialog requests it instead.
     */
    private boolean isSignIn = false;

    /**
     * Arguments are an empty Bundle, so the fragment carries no launch parameters.
     */
    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Disposed and set to null in onResume, userGetSign and the customer-service branch of
     * appVersions; each place checks isDisposed first.
     */
    Disposable disposable;
    /**
     * Written by the denial loops and passed to permissionsTipDialog. After a loop it reflects
     * only the last denied permission.
     */
    private boolean isNoAsk;

    /**
     * Requests CALL_PERMISSIONS with PermissionX scoped to this fragment. On grant it opens
     * OneKeyVoiceActivity with no bean; on denial it shows the tip dialog, whose confirm button
     * calls back here, so a user can retry as often as they confirm.
     */
    private void requestPerKeyVoiceMisstion() {
        PermissionX.init(HomeFragment.this)
                .permissions(Constants.CALL_PERMISSIONS)
                .request((granted, grantedList, deniedList) -> {
                    if (granted) {
                        OneKeyVoiceActivity.start(getContext());
                    } else {
                        for (String permission : deniedList) {
                            // shouldShowRequestPermissionRationale returns false after a "don't
                            // ask again" denial, which lets the tip dialog send the user to
                            // settings instead of asking again.
                            if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                                isNoAsk = true;
                            } else {
                                isNoAsk = false;
                            }
                        }
                        showPerDialog();
                    }
                });
    }


    /**
     * Same permission set, but PermissionX is scoped to the activity. On grant it first dismisses
     * any one-click gift dialog still referenced. With requestType "2" the presenter fetches a
     * match and answers in initOneKeyVoice or initOneKeyVoiceError; any other value opens
     * OneKeyVoiceActivity directly.
     */
    private void requestPerMisstion() {
        PermissionX.init(getActivity())
                .permissions(Constants.CALL_PERMISSIONS)
                .request((granted, grantedList, deniedList) -> {
                    if (granted) {
                        if (ContextChecker.check(getActivity())) {
                            // The weak reference can be null, or its referent can already be
                            // collected, so both levels are checked before dismissing.
                            if (oneClickGiftDialog != null) {
                                if (oneClickGiftDialog.get() != null) {
                                    oneClickGiftDialog.get().dismiss();
                                }
                            }
                        }
                        if (TextUtils.equals(requestType, "2")) {
                            mPresenter.initOneKeyVoice("2", false);
                        } else {
                            OneKeyVoiceActivity.start(getContext());
                        }
                    } else {
                        for (String permission : deniedList) {
                            if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                                isNoAsk = true;
                            } else {
                                isNoAsk = false;
                            }
                        }
                        showPerDialog();
                    }
                });
    }

    /**
     * The confirm action retries the request that matches requestType. Example: requestType "1" or
     * "2" leads to requestPerMisstion, and null leads to requestPerKeyVoiceMisstion.
     */
    private void showPerDialog() {
        DialogUtils.getInstance().permissionsTipDialog(getActivity(), isNoAsk, new DialogUtils.CommonConfirmOnClickListener() {
            @Override
            public void onConfirmClick(View view) {
                if (TextUtils.equals(requestType, "1") || TextUtils.equals(requestType, "2")) {
                    requestPerMisstion();
                } else {
                    requestPerKeyVoiceMisstion();
                }
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // Only clears isPrepared once the view is both prepared and visible; no data is loaded
        // from here.
        if (!isPrepared || !isVisible) {
            return;
        }
        isPrepared = false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(View view) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Top padding equal to the status-bar height keeps the layout below the status bar.
        mRelativeLayout.setPadding(0, ScreenKit.getStatusBarHeight(getContext()), 0, 0);

        // Gender "2" hides the one-key button. The default "1" shows it until appVersions
        // decides otherwise.
        ivOneKeyVoice.setVisibility(MMKVUtils.getString("EXTRA_GENDER", "1").equals("2") ? View.GONE : View.VISIBLE);

        // Uses the parent fragment manager, and only the recommend tab exists at first;
        // onNearbyShow appends the others.
        viewPageFragmentAdapter = new ViewPageFragmentAdapter(getParentFragmentManager(), tabLayout, viewPager, this);
        viewPageFragmentAdapter.addTab(getContext().getResources().getString(R.string.main_tab_recommend), "recommend", RecommendFragment.class, new Bundle());
        viewPager.setAdapter(viewPageFragmentAdapter);
        // Tab titles come from the ViewPageInfo at the same position in the adapter's tab list.
        new TabLayoutMediator(tabLayout, viewPager, new com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NotNull TabLayout.Tab tab, int position) {
                ViewPageInfo pageInfo = ((ViewPageInfo) viewPageFragmentAdapter.getTabs().get(position));
                tab.setText(pageInfo.title);
            }
        }).attach();
        // The selected tab gets a bold custom TextView and the unselected one drops it, so only
        // one tab shows the bold style at a time. The analytics event is chosen by position (0, 1,
        // 2), not by the tab's tag.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                LogKit.i("onTabSelected>> " + tab.getPosition());
                tab.setCustomView(getTabText(tab));
                if (tab.getPosition() == 0) {
                    AppUtils.umengEventObject(getContext(), "even_recommend_page");
                }
                if (tab.getPosition() == 1) {
                    AppUtils.umengEventObject(getContext(), "even_nearby_page");
                }

                if (tab.getPosition() == 2) {
                    AppUtils.umengEventObject(getContext(), "even_new_page");

                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The listener only fires on later selection changes, so the initially selected first tab
        // gets its bold view here.
        tabLayout.getTabAt(0).setCustomView(getTabText(tabLayout.getTabAt(0)));

        // Logs the tap, refuses with a toast while a call is active (Constants.AV_CHAT_STATUS),
        // and only continues when AppUtils.isFastClick returns true. The pre-list dialog's confirm
        // then starts the permission request.
        ivOneKeyVoice.setOnClickListener(v -> {
            Tracker.getInstance().operationPoint("", "一键匹配", "无", "发起");
            if (Constants.AV_CHAT_STATUS) {
                ToastKit.show("当前正在通话中");
                return;
            }
            if (AppUtils.isFastClick()) {
                WeakReference<Activity> weakReference = new WeakReference<>(getActivity());
                DialogUtils.getInstance().permissionsPreListDialog(weakReference.get(), false, true, true, true, new DialogUtils.CommonConfirmOnClickListener() {
                    @Override
                    public void onConfirmClick(View view) {
                        requestPerKeyVoiceMisstion();
                    }
                });
            }
        });

        // Clearing the static flag makes setActivityInfo keep the entry hidden for the rest of the
        // process, not just for this view.
        iv_close.setOnClickListener(v -> {
            Constants.IS_SHOW_HOME_PAGE_MAKE_FRIEND=false;
            ll_make_friend.setVisibility(View.GONE);
        });


        if (MMKVUtils.getString("EXTRA_GENDER", "1").equals("2")) {
            ivOneKeyVoice.setVisibility(View.GONE);
        }

    }


    /**
     * Builds the bold, bottom-aligned view for the selected tab. applyDimension with
     * COMPLEX_UNIT_PX returns 20 unchanged, so the size set is 20sp.
     */
    TextView getTabText(TabLayout.Tab tab) {
        TextView textView = new TextView(getActivity());
        //加粗
        textView.getPaint().setFakeBoldText(true);
        //设置显示位置
        textView.setGravity(Gravity.BOTTOM);
        //动态设置文本大小
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_PX,
                        20, getResources().getDisplayMetrics()));
        //设置文本颜色
        textView.setTextColor(getResources().getColor(R.color.color_0F0F0F));
        //设置内容
        textView.setText(tab.getText());
        return textView;
    }

    @Override
    protected void initData() {
        // Only non-female users get the unread panel. commitAllowingStateLoss lets the add go
        // through even after state has been saved, and the exception is only printed.
        if (getActivity() != null && !AppUtils.isFemale()) {
            try {
                MaleUnreadMsgFragment fragment = MaleUnreadMsgFragment.newInstance();
                getChildFragmentManager().beginTransaction()
                        .add(R.id.fragment_unread, fragment, "new_unread_msg_fragment")
                        .commitAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Observation is bound to the view's lifecycle owner, so it ends with the view and is
            // made again on the next initData.
            EventBusHelper.forEvent(MaleUnreadMsgTipsEvent.class).observe(getViewLifecycleOwner(), tips -> {
                fragment_unread.setVisibility(tips.isUnreadMsg() ? View.VISIBLE : View.GONE);
            });
        }
    }

    @Override
    public void initOneKeyVoice(HomeUserListBean bean, boolean clickAll) {
        hideLoadingDialog();
        if (bean != null) {
            OneKeyVoiceActivity.start(getContext(), bean, "2");
        }
    }

    @Override
    public void initOneKeyVoiceError(String message) {
        hideLoadingDialog();
        if (message.contains("空闲") || message.contains("签到")) {
            ToastKit.showMessage(message);
        } else if (message.contains("余额")) {
            DialogHelper.showNoBalanceDialog(requireActivity(), "", "101");
        }
    }

    /**
     * Makes sure the extra tabs are appended only once.
     */
    private boolean isFirstOnNearbyShow = true;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNearbyShow(Event.NearbyShowCase nsc) {
        if (nsc == null) {
            return;
        }
        LogKit.i("EvenBus NearbyShowCase: %s", GsonUtils.toJson(nsc));
        if (null == viewPageFragmentAdapter) {
            return;
        }
        viewPageFragmentAdapter.getTabs();

        if (isFirstOnNearbyShow) {
            if (!MMKVUtils.getBoolean("homeTab", false)) {
                if (viewPageFragmentAdapter != null)
                    viewPageFragmentAdapter.addTab(getResources().getString(R.string.main_tab_nearby), "nearby", NearbyFragment.class, new Bundle());
            }
            if (MMKVUtils.getBoolean("newTab", false) && !AppUtils.isFemale()) {
                if (viewPageFragmentAdapter != null)
                    viewPageFragmentAdapter.addTab(getResources().getString(R.string.main_tab_new), "newUser", NewUserFragment.class, new Bundle());
            }
            viewPageFragmentAdapter.notifyDataSetChanged();
        }
        isFirstOnNearbyShow = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDiscount(DiscountBean discount) {
        if (discount == null) {
            return;
        }
        LogKit.i("EvenBus onDiscount: %s", GsonUtils.toJson(discount));
        IsDiscountBean bean = new IsDiscountBean();
        bean.setIsDiscount(discount);
        setDiscount(bean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppVersions(AppVersionDataDataBean version) {
        if (version == null) {
            return;
        }
        LogKit.i("EvenBus onAppVersions: %s", GsonUtils.toJson(version));
        AppVersionsBean bean = new AppVersionsBean();
        bean.setAppVersions(version);
        appVersions(bean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActivityInfo(List<ActivityListBean> activityList) {
        if (activityList == null) {
            return;
        }
        LogKit.i("EvenBus onActivityInfo: %s", GsonUtils.toJson(activityList));
        ActivityInfoBean bean = new ActivityInfoBean();
        bean.activityList = activityList;
        setActivityInfo(bean);
    }

    /**
     * The click listener reads this field at click time, so a later setActivityInfo call changes
     * where the entry leads.
     */
    private ActivityListBean activityBean = null;

    /**
     * Saves the activity list as JSON under "ACTIVE_PARTY_INTO", or an empty string when there is
     * none, and drives the activity entry from the item named "交友攻略". A null bean clears the
     * stored value but leaves the entry's visibility as it was.
     */
    private void setActivityInfo(ActivityInfoBean infoBean) {
        if (infoBean == null) {
            MMKVUtils.saveString("ACTIVE_PARTY_INTO", "");
            return;
        }
        List<ActivityListBean> list = infoBean.activityList;
        if (list == null || list.size() == 0) {
            MMKVUtils.saveString("ACTIVE_PARTY_INTO", "");
            ll_make_friend.setVisibility(View.GONE);
            return;
        }
        activityBean = null;
        for (ActivityListBean item : list) {
            // break keeps the first matching item when several share the name.
            if ("交友攻略".equals(item.activityName)) {
                activityBean = item;
                break;
            }
        }
        // The whole list is stored even when no item matches.
        MMKVUtils.saveString("ACTIVE_PARTY_INTO", new Gson().toJson(infoBean));
        LogKit.i("activityBean>>>> " + GsonUtils.toJson(activityBean));
        if (activityBean == null) {
            ll_make_friend.setVisibility(View.GONE);
            return;
        }
        // Visible only when all three hold: the user is female, the static flag is still true, and
        // the item's homeView is "1".
        ll_make_friend.setVisibility((AppUtils.isFemale() && Constants.IS_SHOW_HOME_PAGE_MAKE_FRIEND && activityBean.homeView.equals("1")) ? View.VISIBLE : View.GONE);

        iv_close.setVisibility("1".equals(activityBean.isClose) ? View.VISIBLE : View.GONE);
        // 首页活动入口icon
        GlideImageLoader.load(getContext(), StringUtils.getAliImageUrl(activityBean.activityIcon, ""), iv_make_friends);
        ll_make_friend.setOnClickListener(v -> {
            AppUtils.umengEventObject(getContext(), UmengEvent.EVEN_HOME_STRATEGY);
            WebViewActivity.start(getContext(), activityBean.activityUrl, "交友攻略", false);
        });
    }

    @Override
    public void appVersions(AppVersionsBean appVersions) {
        //软件版本对比
        if (appVersions.getAppVersions() == null || appVersions.getAppVersions().getVersions_code() <= 18201) {

            if (MMKVUtils.getString("EXTRA_GENDER", "1").equals("1")) {
                ivOneKeyVoice.setVisibility(MMKVUtils.getBoolean("isShowKeyVoice", false) ? View.GONE : View.VISIBLE);
                if (!MMKVUtils.getBoolean("isCustomerService", false)) {
                    if (!AppUtils.isFemale()) {
                        // oneClickGift "2" means no pending gift, so the new-user flow continues.
                        // EXTRA_ACTIVITY_MESSAGE "1" requests activityMessage, and any other value
                        // goes straight to userLuck.
                        if (MMKVUtils.getString("oneClickGift", "2").equals("2")) {
                            //新人通知有礼
                            if (MMKVUtils.getString("EXTRA_ACTIVITY_MESSAGE", "2").equals("1")) {
                                mPresenter.activityMessage();
                            } else {
                                mPresenter.userLuck();
                            }
                        }
                    } else {
                        ivOneKeyVoice.setVisibility(View.GONE);
                    }
                }

                // Customer-service accounts never see the one-key button, even if the
                // isShowKeyVoice check above made it visible.
                if (MMKVUtils.getBoolean("isCustomerService", false)) {
                    if (disposable != null && !disposable.isDisposed()) {
                        disposable.dispose();
                        disposable = null;
                    }
                    ivOneKeyVoice.setVisibility(View.GONE);
                }


                // oneClickGift "1" means a gift is pending. The presenter accepts it, and a dialog
                // is built only when no reference is held; the teardown methods clear that
                // reference.
                if (MMKVUtils.getString("oneClickGift", "2").equals("1")) {
                    mPresenter.acceptOneClickGift();
                    if (oneClickGiftDialog == null) {
                        OneClickGiftDialog giftDialog = null;
                        // A non-numeric stored count makes Integer.parseInt throw
                        // NumberFormatException here.
                        if (Integer.parseInt(MMKVUtils.getString("videoCardNum", "0")) > 0) {
                            oneClickGiftDialog = new WeakReference<>(giftDialog = OneClickGiftDialog.newInstance("2", MMKVUtils.getString("videoCardNum", "")));
                            giftDialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MMKVUtils.saveString("oneClickGift", "2");
                                    AppUtils.umengEventObject(getContext(), "even_get_experience_button");
                                    requestType = "2";
                                    WeakReference<Activity> weakReference = new WeakReference<>(getActivity());
                                    DialogUtils.getInstance().permissionsPreListDialog(weakReference.get(), false, true, true, true, new DialogUtils.CommonConfirmOnClickListener() {
                                        @Override
                                        public void onConfirmClick(View view) {
                                            requestPerMisstion();
                                        }
                                    });
                                }
                            });
                        }
                        // This block runs after the video-card block and replaces both giftDialog
                        // and the reference. Example: videoCardNum "3" and diamond "50" build both
                        // dialogs, but only the diamond ("1") one is shown.
                        if (Integer.parseInt(MMKVUtils.getString("diamond", "0")) > 0) {
                            oneClickGiftDialog = new WeakReference<>(giftDialog = OneClickGiftDialog.newInstance("1", MMKVUtils.getString("diamond", "")));
                            giftDialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MMKVUtils.saveString("oneClickGift", "2");
                                    AppUtils.umengEventObject(getContext(), "even_get_experience_button");
                                    requestType = "1";
                                    WeakReference<Activity> weakReference = new WeakReference<>(getActivity());
                                    DialogUtils.getInstance().permissionsPreListDialog(weakReference.get(), false, true, true, true, new DialogUtils.CommonConfirmOnClickListener() {
                                        @Override
                                        public void onConfirmClick(View view) {
                                            requestPerMisstion();
                                        }
                                    });
                                }
                            });
                        }
                        WeakReference<OneClickGiftDialog> finalOneClickGiftDialog = oneClickGiftDialog;
                        // The local strong reference keeps the new dialog alive until show() hands
                        // it to the fragment manager.
                        if (giftDialog != null) {
                            // Closing marks the gift as handled and runs appVersions again with
                            // the same bean; that second pass sees oneClickGift "2" and goes on to
                            // activityMessage or userLuck.
                            giftDialog.setOnCloseClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MMKVUtils.saveString("oneClickGift", "2");
                                    AppUtils.umengEventObject(getContext(), "even_close_button");
                                    appVersions(appVersions);
                                }
                            });
                            giftDialog.show(getChildFragmentManager(), "oneClickGiftDialog");
                            AppUtils.umengEventObject(getContext(), "even_new_user_award");
                        }
                    }
                }
            } else {
                // Users whose stored gender is not "1" never see the button; EXTRA_USER_VER "1"
                // still triggers activityMessage.
                ivOneKeyVoice.setVisibility(View.GONE);
                if (TextUtils.equals(MMKVUtils.getString("EXTRA_USER_VER", "2"), "1")) {
                    mPresenter.activityMessage();
                }
            }
        } else {
            // Nothing is shown if storage is denied. On grant, it asks to turn on notifications on
            // Android 8.0+ when they are disabled, then builds the update dialog; constraint "1"
            // is passed as the dialog's flag, and the dialog's click opens the download dialog for
            // app_url.
            PermissionX.init(HomeFragment.this)
                    .permissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                    .request((granted, grantedList, deniedList) -> {
                        if (granted) {
                            //通知设置
                            if (!NotificationsUtils.isNotificationEnabled(getContext())) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    NotificationsUtils.requestNotify(getContext());
                                }
                            }
                            UpdateVersionDialog dialog = UpdateVersionDialog.newInstance(appVersions.getAppVersions().getVersionsDetails(), appVersions.getAppVersions().getConstraint().equals("1"));
                            dialog.setClick(view -> {
                                UpdateVersionLoadingDialog.newInstance(appVersions.getAppVersions().getApp_url())
                                        .show(getChildFragmentManager(), "UpdateVersionLoadingDialog");
                            });

                            // Constants.START_VERSION limits the update dialog to one showing
                            // until something sets the flag again.
                            if (Constants.START_VERSION) {
                                AppUtils.umengEventObject(getContext(), "even_home_show_update");
                                dialog.show(getChildFragmentManager(), "UpdateVersionDialog");
                                Constants.START_VERSION = false;
                            }

                        }
                    });

        }
    }

    /**
     * This callback and addLike, appBannerCase and homePageRecommend have empty bodies, so this
     * screen ignores those results.
     */
    @Override
    public void queryUserGreet(UserGreetBean userGreet, int position) {

    }


    /**
     * A weak reference, so this field does not keep the dialog alive; the teardown methods null it
     * so the next appVersions call can build a fresh one.
     */
    WeakReference<OneClickGiftDialog> oneClickGiftDialog = null;

    @Override
    public void onResume() {
        super.onResume();

        LogKit.i("video num>> " + Integer.parseInt(MMKVUtils.getString("videoCardNum", "0")));
        // A count above zero picks the free-match animation; a non-numeric stored value throws
        // here.
        int num = Integer.parseInt(MMKVUtils.getString("videoCardNum", "0"));
        final SVGAParser parser = new SVGAParser(getActivity());
        // Decoding reports back through the callback, possibly after the view is gone, which is
        // why ivOneKeyVoice is null-checked before stepToFrame(0, true) starts playback from frame
        // 0.
        parser.decodeFromAssets(num > 0 ? "one_key_match_for_free.svga" : "one_key_match.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onError() {

            }

            @Override
            public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                if (ivOneKeyVoice != null) {
                    ivOneKeyVoice.setVideoItem(videoItem);
                    ivOneKeyVoice.stepToFrame(0, true);
                }
            }
        }, new SVGAParser.PlayCallback() {
            @Override
            public void onPlay(List<? extends File> file) {

            }
        });

        // Any running disposable is dropped on each resume before new requests start.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }


        // With the combined API the presenter calls are skipped; in this class only the
        // onAppVersions and onDiscount bus handlers then reach appVersions and setDiscount.
        if (AppConfigKits.INSTANCE.isUseCombinationApi()) {
            return;
        }

        // Runs on every resume, so the version and discount flows, and the dialogs they may open,
        // are re-evaluated each time the screen comes back.
        mPresenter.appVersions();
        mPresenter.isDiscount();
    }


    /**
     * 根据折扣信息显示充值入口并设置点击跳转
     */
    public void setDiscount(IsDiscountBean map) {
        // A null bean hides the entry. Otherwise urlType "1" or "2" shows it, and any other value
        // hides it, although the click listener is still set.
        if (map == null) {
            ivRecharge.setVisibility(View.GONE);
            return;
        }
        if (TextUtils.equals("1", map.getIsDiscount().getUrlType()) || TextUtils.equals("2", map.getIsDiscount().getUrlType())) {
            ivRecharge.setVisibility(View.VISIBLE);
        } else {
            ivRecharge.setVisibility(View.GONE);
        }
        // Both urlTypes open the same payDiscount page with the discount serialized to JSON; type
        // "2" also passes the serviceOrderId as JSON.
        ivRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.umengEventObject(getContext(), "even_recharge_entrance");
                if (TextUtils.equals("1", map.getIsDiscount().getUrlType())) {
                    WebViewActivity.start(getContext(), Constants.WEB_URL + "st/page/app/payDiscount/index.html", "", true, new Gson().toJson(map.getIsDiscount()));
                } else if (TextUtils.equals("2", map.getIsDiscount().getUrlType())) {
                    WebViewActivity.start(getContext(), Constants.WEB_URL + "st/page/app/payDiscount/index.html", "", true
                            , new Gson().toJson(map.getIsDiscount())
                            , new Gson().toJson(map.getIsDiscount().getServiceOrderId()));
                }

            }
        });
    }

    @Override
    public void addLike(int position) {

    }


    @Override
    public void appBannerCase(BannerListBean bannerListBean) {

    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(String message) {
        ToastKit.showMessage(message);
    }

    @Override
    public void userSign(SignBean signBean) {
        hideLoadingDialog();
        mSignBean = signBean;
        signInDialog = SignInDialog.newInstance(signBean);
        signInDialog.setClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (signBean.day <= signBean.signs.size()) {
                    if (signBean.signs.get(signBean.day - 1).flag.equals("1")) {
                        return;
                    }
                }
                isSignIn = true;
                mPresenter.userGetSign(mSignBean.day);
            }
        });
        // Without isClick, the dialog only shows for an open day that has not been shown today;
        // every other case falls through to a single userLuck request.
        if (isClick) {
            signInDialog.show(getActivity().getSupportFragmentManager(), "SignInDialog");
        } else {
            if (signBean.day <= signBean.signs.size()) {
                if (signBean.signs.get(signBean.day - 1).flag.equals("2")) {

                    // Example: day 3, seven signs, signs.get(2).flag "2", and "signInTime" already
                    // equal to today's yyyy-MM-dd: no dialog is shown, and userLuck is requested
                    // if isFirst is still true.
                    if (!MMKVUtils.getString("signInTime", "").equals(TimeUtils.getCurTimeString(new SimpleDateFormat("yyyy-MM-dd")))) {
                        signInDialog.show(getActivity().getSupportFragmentManager(), "SignInDialog");
                        signInDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                // Dismissing without signing requests userLuck once; a successful
                                // sign leaves that to userGetSign's success dialog.
                                if (!isSignIn) {
                                    if (isFirst) {
                                        mPresenter.userLuck();
                                    }
                                    isFirst = false;
                                }
                                signInDialog = null;
                            }
                        });
                    } else {
                        // The freshly built dialog has not been shown, so isVisible() is false and
                        // only isFirst decides.
                        if (!signInDialog.isVisible() && isFirst) {
                            mPresenter.userLuck();
                        }
                        isFirst = false;
                    }
                    // The date is saved even when the dialog was skipped, so an open day shows the
                    // dialog at most once per calendar day.
                    MMKVUtils.saveString("signInTime", TimeUtils.getCurTimeString(new SimpleDateFormat("yyyy-MM-dd")));
                } else {
                    if (isFirst) {
                        mPresenter.userLuck();
                    }
                    isFirst = false;
                }
            } else {
                if (isFirst) {
                    mPresenter.userLuck();
                }
                isFirst = false;
            }
        }
        isClick = false;
    }

    @Override
    public void userGetSign(String extra) {
        if (signInDialog != null) {
            signInDialog.dismissAllowingStateLoss();
            signInDialog = null;
        }
        SignInSuccessDialog dialog = SignInSuccessDialog.newInstance(extra);

        dialog.setClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (isFirst) {
                    mPresenter.userLuck();
                }
                isFirst = false;
            }
        });
        dialog.show(getActivity().getSupportFragmentManager(), "SignInSuccessDialog");
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }


    @Override
    public void userLuck(UserLuckBean userLuck) {
        if (userLuck.getUserLuck().size() > 0) {
            FateTodayDialog dialog = FateTodayDialog.newInstance(userLuck);
            dialog.show(getActivity().getSupportFragmentManager(), "FateTodayDialog");
            AppUtils.umengEventObject(getContext(), "even_lot");
        }
    }

    /**
     * The current sign-in dialog; set to null after its dismissal or after a successful sign.
     */
    private SignInDialog signInDialog;

    @Override
    public void homePageRecommend(RecommendMaleBean homeUserData) {

    }

    @Override
    public void activityInfo(ActivityInfoBean activityInfo) {
        setActivityInfo(activityInfo);
    }

    @Override
    public void isDiscount(IsDiscountBean discount) {
        setDiscount(discount);
    }

    @Override
    public void activityMessage(ActivityMessageBean activityMessage) {
        if (activityMessage == null || activityMessage.getActivityMap() == null || TextUtils.isEmpty(activityMessage.getActivityMap().getId())) {
            return;
        }
        if ((mNewUserDialog == null && !AppUtils.isFemale())) {
            //新人信息页
            if (activityMessage.getAction() == null || activityMessage.getAction().getIsShow() == null) {
                return;
            }
            //是否展示
            if (!TextUtils.equals(activityMessage.getAction().getIsShow(), "1")) {
                return;
            }
            NewUserDialog newUserDialog = NewUserDialog.newInstance(activityMessage.getAction().getDiamond());
            mNewUserDialog = new WeakReference<>(newUserDialog);
            // Not cancelable, so it closes only through its own buttons; its close button requests
            // userLuck without the isFirst guard.
            newUserDialog.setCancelable(false);

            newUserDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The URL is skipUrl plus sex ("1" for male, "2" for female) and the whole
                    // message as URL-encoded JSON, for example skipUrl + "?sex=1&data=" + encoded
                    // JSON.
                    WebViewActivity.start(getContext(), activityMessage.getActivityMap().getSkipUrl() + "?sex=" + (AppUtils.isFemale() ? "2" : "1") + "&data=" + Uri.encode(new Gson().toJson(activityMessage)), "");
                }
            });

            newUserDialog.setOnCloseClickListener(v -> {
                mPresenter.userLuck();
            });

            newUserDialog.show(getParentFragmentManager(), "NewUserDialog");
        } else if (mFemaleTaskDialog == null && AppUtils.isFemale()) {
            //女性新人任务
            FemaleTaskDialog femaleTaskDialog = FemaleTaskDialog.newInstance("2");
            mFemaleTaskDialog = new WeakReference<>(femaleTaskDialog);
            femaleTaskDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebViewActivity.start(getContext(), activityMessage.getActivityMap().getSkipUrl() + "?sex=" + (AppUtils.isFemale() ? "2" : "1") + "&data=" + Uri.encode(new Gson().toJson(activityMessage)), "");
                    // Clearing the marker after a click lets a later activityMessage show the task
                    // dialog again.
                    mFemaleTaskDialog = null;
                }
            });
            femaleTaskDialog.show(getParentFragmentManager(), "FemaleTaskDialog");
        }
        // Reaching here marks the new-user message as handled, so appVersions requests userLuck
        // from then on.
        MMKVUtils.saveString("EXTRA_ACTIVITY_MESSAGE", "2");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        oneClickGiftDialog = null;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        oneClickGiftDialog = null;

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Released in onDestroy when it is set.
     */
    private MaleUnreadMsgTips maleUnreadMsgTips;

    @Override
    public void onDestroy() {
        super.onDestroy();
        oneClickGiftDialog = null;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        if (maleUnreadMsgTips != null) {
            maleUnreadMsgTips.onDestroy();
            maleUnreadMsgTips = null;
        }
    }

    /**
     * Static, so these values outlive this fragment and are shared by every instance in the
     * process.
     */
    public static String sSearchTagText = "";
    public static String sSearchTag = "";

}
