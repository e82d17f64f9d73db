package com.calnelio.play.ui.msg;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.calnelio.play.Constants;
import com.calnelio.play.R;
import com.calnelio.play.common.base.BaseFragment;
import com.calnelio.play.common.base.viewpage.TabLayoutMediator;
import com.calnelio.play.common.base.viewpage.ViewPageFragmentAdapter;
import com.calnelio.play.common.base.viewpage.ViewPageInfo;
import com.calnelio.play.common.rx.RxBus;
import com.calnelio.play.common.rx.RxManage;
import com.calnelio.play.common.umeng_event.UmengEvent;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.DensityUtil;
import com.calnelio.play.common.utils.LogKit;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.common.utils.ViewUtil;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;
import com.calnelio.play.ui.msg.friend.FriendFragment;
import com.calnelio.play.ui.msg.im.IMFragment;
import com.calnelio.play.ui.msg.intimate.IntimateFragment;
import com.google.android.material.tabs.TabLayout;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Message page with three tabs in a ViewPager2, a top banner asking for notification and
 * floating-window permissions, and RxBus messages that refresh the tab red dots.
 */
public class MsgFragment extends BaseFragment {

    @BindView(R.id.cl_notice)
    ConstraintLayout cl_notice;
    @BindView(R.id.tv_notice_tips)
    TextView tv_notice_tips;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.tv_open_notice)
    TextView tv_open_notice;

    /**
     * Holds the RxBus subscription made in onViewCreated. It is cleared in onDestroyView,
     * onDestroy and onDetach.
     */
    RxManage  manage = new RxManage();

    ViewPageFragmentAdapter viewPageFragmentAdapter;

    @BindView(R.id.tab_layout_msg)
    TabLayout tabLayout;

    @BindView(R.id.view_pager_msg)
    ViewPager2 viewPager;

    private boolean notificationsEnabled;//是否开启通知缓存
    private boolean floatPermission;//是否开启浮窗缓存
    private boolean isFirstFag = true;


    /**
     * Re-reads both permissions, because the user may have changed them in system settings while
     * the page was away.
     */
    private void doNoticeSetting() {
        LogKit.i("-----doNoticeSetting-------");
        notificationsEnabled = AppUtils.isNotificationsEnabled(requireContext());
        floatPermission = AppUtils.checkFloatPermission(requireContext());

        // 未开启消息通知||悬浮窗提示
        cl_notice.setVisibility(Constants.IS_SHOW_MSG_PAGE_TOP_NOTICE_LAYOUT ? View.VISIBLE : View.GONE);
        // The banner shows whenever either permission is missing and hides only when both are
        // granted.
        cl_notice.setVisibility(notificationsEnabled && floatPermission ? View.GONE : View.VISIBLE);
        // Notifications take priority. If both permissions are off, the banner asks for
        // notifications first.
        if (!notificationsEnabled) {
            tv_notice_tips.setText("打开消息通知，交友成功率提升10倍");
            tv_open_notice.setText("开启通知");
        } else if (!floatPermission){
            tv_notice_tips.setText("打开浮窗权限，不再错过有缘的消息");
            tv_open_notice.setText("开启浮窗");
        }
    }

    public static MsgFragment newInstance() {
        MsgFragment messageFragment = new MsgFragment();
        Bundle bundle = new Bundle();
        messageFragment.setArguments(bundle);
        return messageFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.framgent_msg;
    }
    /**
     * Tapping the tip text does the same as tapping the open button.
     */
    @OnClick({R.id.iv_close,R.id.tv_notice_tips , R.id.tv_open_notice})
    public void click(View view) {
        int id = view.getId();
        if (id == R.id.iv_close) {
            AppUtils.umengEventObject(requireContext(), UmengEvent.EVEN_TOP_PERMISSION_CLOSE);
            cl_notice.setVisibility(View.GONE);
            // Clearing the global flag only lasts until initView runs again, since initView
            // recomputes it from the permissions.
            Constants.IS_SHOW_MSG_PAGE_TOP_NOTICE_LAYOUT = false;
        } else if (id == R.id.tv_open_notice || id == R.id.tv_notice_tips) {
            AppUtils.umengEventObject(requireContext(), UmengEvent.EVEN_TOP_PERMISSION_OPEN);
            // Same priority as the banner text. The floating-window permission is requested only
            // once notifications are on.
            if (!notificationsEnabled) {
                //权限未打开 提示打开
                AppUtils.jumpToSetting(requireContext());
                return;
            }

            // 消息通知 开启 提示悬浮窗权限没开 点击打开
            if (!floatPermission) {
                AppUtils.requestFloatPermission(requireActivity(), 1002);
            }
        }
    }

    /**
     * On tab 0 the IM tab is reselected and the adapter refreshed. On any tab other than 0 and 1,
     * the pager jumps back to IM only if there are unread IM messages. Tab 1 stays where it is.
     */
    @Override
    protected void doResume() {
        LogKit.i(this.getClass().getName() + " doResume");
        if (null != viewPageFragmentAdapter) {
            if (viewPager.getCurrentItem() == 0) {
                // With zero delay the switch runs after the current resume work. viewPager is
                // checked again because the view may be gone by then.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (null != viewPager) {
                            //刷新消息
                            viewPager.setCurrentItem(0, false);
                        }

                    }
                }, 0);
                viewPageFragmentAdapter.notifyDataSetChanged();

            } else if(viewPager.getCurrentItem() != 1){
                new Handler().postDelayed(()->{
                    // The unread total comes from the NIM MsgService. A count of zero keeps the
                    // current tab.
                    if (null != viewPager && NIMClient.getService(MsgService.class).getTotalUnreadCount() >0) {
                        //刷新消息
                        viewPager.setCurrentItem(0, false);
                    }

                }, 0);
            }

            // Only an IM fragment at position 0 that is not hidden is asked to refresh.
            if (viewPager.getCurrentItem() == 0) {
                IMFragment imFragment = (IMFragment)viewPageFragmentAdapter.getItem(0);
                if (null != imFragment && !imFragment.isHidden()) {
                    imFragment.onRefreshing();
                }
            }

        }

        //刷新密友Tab 小红点
        if (null != tabLayout)
        getTabIntimateText(tabLayout.getSelectedTabPosition() ==1);
    }

    /**
     * Builds the custom view for tab 1 and installs it, and also returns it. Selected means bold,
     * 20 and dark; otherwise 18 and grey. A red dot appears while "intimateMsgPush" is true in
     * MMKV.
     */
    TextView getTabIntimateText(boolean selected){
        TextView textView;
        textView = new TextView(getActivity());
        textView.setGravity(Gravity.BOTTOM);
        float  th = 18f;
        int textColor =getResources().getColor(R.color.color_666666);
        if (selected) {
            textView.getPaint().setFakeBoldText(true);
            th = 20f;
            textColor = getResources().getColor(R.color.color_0F0F0F);
        }

        // applyDimension with COMPLEX_UNIT_PX returns its value unchanged, so 18 or 20 ends up
        // applied as sp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,th,getResources().getDisplayMetrics()));
        textView.setTextColor(textColor);
        textView.setText("密友");

        if (MMKVUtils.getBoolean("intimateMsgPush", false)){
            Drawable drawable= getContext().getResources().getDrawable(R.drawable.shape_circle_point,null);
            // The dot is 8dp wide and spans from -4dp to 4dp vertically, making it 8dp tall and
            // centred on the text's baseline offset.
            drawable.setBounds(0, DensityUtil.dp2px(-4), DensityUtil.dp2px(8), DensityUtil.dp2px(4));
            textView.setCompoundDrawables(null,null,drawable,null);
        }
        // Clears the old custom view before installing the new one on tab 1.
        tabLayout.getTabAt(1).setCustomView(null);
        tabLayout.getTabAt(1).setCustomView(textView);

        return  textView;
    }

    /**
     * Style for the IM tab: always bold, 20 and dark, with no dot.
     */
    TextView getTabText(TabLayout.Tab tab){
        TextView textView;
        textView = new TextView(getActivity());
        textView.getPaint().setFakeBoldText(true);
        textView.setGravity(Gravity.BOTTOM);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,20f,getResources().getDisplayMetrics()));
        textView.setTextColor(getResources().getColor(R.color.color_0F0F0F));
        textView.setText(tab.getText());
        textView.setCompoundDrawables(null,null,null,null);
        return  textView;
    }

    /**
     * Same as getTabIntimateText, but for tab 2 and the "friendMsgPush" flag.
     */
    TextView getTabTextFriend(boolean selected){
        TextView textView;
        textView = new TextView(getActivity());
        textView.setGravity(Gravity.BOTTOM);
        float  th = 18f;
        int textColor =getResources().getColor(R.color.color_666666);
        if (selected) {
            textView.getPaint().setFakeBoldText(true);
            th = 20f;
            textColor = getResources().getColor(R.color.color_0F0F0F);
        }

        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,th,getResources().getDisplayMetrics()));
        textView.setTextColor(textColor);
        textView.setText("好友");

        if (MMKVUtils.getBoolean("friendMsgPush", false)){
            Drawable drawable= getContext().getResources().getDrawable(R.drawable.shape_circle_point,null);
            drawable.setBounds(0, DensityUtil.dp2px(-4), DensityUtil.dp2px(8), DensityUtil.dp2px(4));
            textView.setCompoundDrawables(null,null,drawable,null);
        }
        tabLayout.getTabAt(2).setCustomView(null);
        tabLayout.getTabAt(2).setCustomView(textView);

        return  textView;
    }

    @Override
    protected void initView(View view) {

        // Sets the global banner flag from the current permissions, so a banner closed earlier
        // comes back while a permission is still missing.
        notificationsEnabled = AppUtils.isNotificationsEnabled(requireContext());
        floatPermission = AppUtils.checkFloatPermission(requireContext());
        Constants.IS_SHOW_MSG_PAGE_TOP_NOTICE_LAYOUT =!notificationsEnabled || !floatPermission;
        // The status bar height as top padding keeps the tabs below the status bar.
        view.setPadding(0, ViewUtil.getStatusBarHeight(getContext()), 0, 0);

        // The order of addTab fixes the positions: 0 is IM, 1 is intimate and 2 is friend. Every
        // position check in this class relies on that order.
        viewPageFragmentAdapter = new ViewPageFragmentAdapter( getChildFragmentManager(), tabLayout, viewPager, this);
        viewPageFragmentAdapter.addTab(getContext().getResources().getString(R.string.msg_tab_im), "msg", IMFragment.class, new Bundle());
        viewPageFragmentAdapter.addTab(getContext().getResources().getString(R.string.msg_tab_dynamic_msg),"intimate", IntimateFragment.class, new Bundle());
        viewPageFragmentAdapter.addTab(getContext().getResources().getString(R.string.msg_tab_friend),"friend", FriendFragment.class, new Bundle());
        viewPager.setAdapter(viewPageFragmentAdapter);

        // Tab titles come from the adapter's ViewPageInfo list, matched by position.
        new TabLayoutMediator(tabLayout, viewPager,(tab, position) -> tab.setText(((ViewPageInfo) viewPageFragmentAdapter.getTabs().get(position)).title)).attach();

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs 1 and 2 install their own views through their helpers. Any other tab gets
                // the plain bold style.
                tab.setCustomView(null);
                if (tab.getPosition() == 1) {
                    getTabIntimateText(true);
                } else if (tab.getPosition() == 2) {
                    getTabTextFriend(true);
                } else {
                    tab.setCustomView(getTabText(tab));
                }

                switch (tab.getPosition()) {
                    case 0:
                        AppUtils.umengEventObject(getContext(), "even_message_tab");
                        break;
                    case 1:
                        AppUtils.umengEventObject(getContext(), "even_close_friend_tab");
                        break;
                    case 2:
                        AppUtils.umengEventObject(getContext(), "even_friend_tab");
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // After any tab is left, tabs 1 and 2 are both rebuilt against the current
                // selection so their style and red dot stay in step.
                tab.setCustomView(null);
                getTabIntimateText(tabLayout.getSelectedTabPosition() ==1);
                getTabTextFriend(tabLayout.getSelectedTabPosition()==2);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
            });

        // Tab 0 starts selected without onTabSelected firing, so its styled view is set here.
        tabLayout.getTabAt(0).setCustomView(getTabText(tabLayout.getTabAt(0)));
        }

    @Override
    protected void lazyLoad() {
        // Only clears isPrepared the first time the page is prepared and visible. Nothing else is
        // loaded here.
        if (!isPrepared || !isVisible) {
            return;
        }
        isPrepared = false;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != manage)
            manage.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != manage)
            manage.clear();
    }
    @Override
    public void onDetach() {
        super.onDetach();
        if (null != manage)
            manage.clear();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (null != viewPageFragmentAdapter) {
            // Forwards the hidden state to the first IMFragment among the child fragments, then
            // stops.
            for (int i= 0; i< getChildFragmentManager().getFragments().size();i++) {
                if (getChildFragmentManager().getFragments().get(i) instanceof IMFragment) {
                    IMFragment imFragment = (IMFragment)getChildFragmentManager().getFragments().get(i);
                    if (null != imFragment) {
                        imFragment.onHiddenChanged(hidden);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogKit.i("--------onResume-------");
        // Refreshes the banner on each resume, after the user may have returned from settings.
        doNoticeSetting();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Handles three RxBus strings. "intimateMsgPush" and "friendMsgPush" redraw the matching
        // tab. "toIM" switches to the IM tab.
        manage.add(RxBus.getInstance().toObservable(String.class).onBackpressureBuffer()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        LogKit.i("MsgFragment RxManage receive:%s", s);
                        if (s.equals("intimateMsgPush")) {
                            getTabIntimateText(tabLayout.getSelectedTabPosition()==1);
                        } else if (s.equals("toIM")) {
                            viewPager.setCurrentItem(0);
                        } else if (TextUtils.equals(s,"friendMsgPush")) {
                            tabLayout.getTabAt(2).setCustomView(null);
                            getTabTextFriend( tabLayout.getSelectedTabPosition()==2);
                    }
                }}, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                        LogKit.i(throwable.getMessage());
                    }
                }));

    }
}
