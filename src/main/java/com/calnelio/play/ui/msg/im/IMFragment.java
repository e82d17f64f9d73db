/*
 * Shows the conversation tab and keeps its lists in step with the presenter's callbacks. A refresh
 * resets the page index and asks the presenter for conversations, banner, gift broadcasts and
 * interaction posts. parseRecentData stores the full sorted conversation list in mRecentData, and
 * onLoadMore asks the presenter for the next page of it. Pages come back through queryUserInfo,
 * while observer updates come through queryUserInfoUpdate or userIntimateList; both end in
 * doQueryRecentContacts. That method fills the adapter and, at its end, refreshes the fixed
 * entries at the top, whose unreplied count is read from mRecentData.
 */
package com.calnelio.play.ui.msg.im;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnelio.component.base.widget.RecyclerViewAtViewPager;
import com.calnelio.component.base.widget.UPMarqueeView;
import com.calnelio.play.Constants;
import com.calnelio.play.R;
import com.calnelio.play.common.base.BaseFragment;
import com.calnelio.play.common.bean.BannerListBean;
import com.calnelio.play.common.bean.GiftBroadcastListBean;
import com.calnelio.play.common.bean.InteractListBean;
import com.calnelio.play.common.bean.PopupGiftBean;
import com.calnelio.play.common.bean.SystemMsgBean;
import com.calnelio.play.common.bean.UserIntimateLustBean;
import com.calnelio.play.common.db.DaoProvider;
import com.calnelio.play.common.rx.RxBus;
import com.calnelio.play.common.glide.GlideImageLoader;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.common.utils.NimKits;
import com.calnelio.play.common.utils.QiYuUtils;
import com.calnelio.play.common.utils.TimeUtils;
import com.calnelio.play.common.widget.recyclerview.refreshloadmore.SuperRefreshLayout;
import com.calnelio.play.ui.mine.web.WebViewActivity;
import com.calnelio.play.ui.msg.dynamicmsg.DynamicMsgAdapter;
import com.calnelio.play.ui.msg.im.detail.ChatRoomActivity;
import com.calnelio.play.ui.msg.noreply.NoReplyActivity;
import com.calnelio.play.ui.msg.push.OnLinePushActivity;
import com.calnelio.play.ui.msg.sysmsg.SystemMsgActivity;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;

import butterknife.BindView;

/**
 * The conversation tab of the message page: the system-message, customer-service, online-push and
 * unreplied entries on top, the interaction posts (comments on the user's dynamics), then the
 * recent conversations (a page of pageSize at a time, newest first), a banner and the gift
 * broadcast marquee. The presenter loads and observes the IM conversations; a tap on one opens its
 * chat.
 */
public class IMFragment extends BaseFragment<IMPresenter, IMModel> implements IMContract.View,
        SuperRefreshLayout.OnSuperRefreshLayoutListener {

    /** Conversations shown per page. */
    public static final int pageSize = 20;

    @BindView(R.id.recycler_im)
    RecyclerViewAtViewPager recyclerIm;
    @BindView(R.id.tv_msg_num)
    TextView tvPushNum;
    @BindView(R.id.tv_last_time)
    TextView tvPushLastTime;
    @BindView(R.id.tv_sys_msg)
    TextView tvSystemMsg;
    @BindView(R.id.tv_help_name)
    TextView tvHelpName;
    @BindView(R.id.tv_online_push_name)
    TextView tvOnLinePushName;
    @BindView(R.id.tv_sys_msg_num)
    TextView tvSystemNum;
    @BindView(R.id.tv_sys_msg_last_time)
    TextView tvSystemLastTime;
    @BindView(R.id.tv_sys_msg_last_message)
    TextView tvSystemLastMessage;
    @BindView(R.id.tv_help_last_time)
    TextView tvHelpLastTime;
    @BindView(R.id.tv_help_last_message)
    TextView tvHelpLastMessage;
    @BindView(R.id.tv_help_msg_num)
    TextView tvHelpLastNum;
    @BindView(R.id.banner_view)
    Banner banner;
    @BindView(R.id.refreshView)
    SuperRefreshLayout refreshLayout;
    @BindView(R.id.nestedScrollView)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.view_empty)
    ConstraintLayout view;
    @BindView(R.id.item_online_push)
    ConstraintLayout itemOnlinePush;
    @BindView(R.id.iv_rule)
    TextView ivRule;
    @BindView(R.id.item_no_reply)
    ConstraintLayout item_no_reply;
    @BindView(R.id.tv_no_reply_msg_num)
    TextView tv_no_reply_msg_num;
    @BindView(R.id.up_gift)
    UPMarqueeView up_gift;
    @BindView(R.id.cl_loading)
    ConstraintLayout clLoading;
    @BindView(R.id.iv_loading)
    ImageView ivLoading;

    /**
     * Holds the rows on screen: the pages loaded so far, plus any conversations merged in by
     * observer updates.
     */
    private IMAdapterNew mAdapter;
    /** The interaction posts the presenter handed over. */
    private final ArrayList<InteractListBean.InteractList> mInteractLists = new ArrayList<>();
    private DynamicMsgAdapter mInteractAdapter;
    /** The sorted conversations the presenter handed over; pages of it are shown. */
    private List<RecentContact> mRecentData = new ArrayList<>();
    /**
     * Zero-based index of the last page of mRecentData asked for; onRefreshing resets it to 0, and
     * doQueryRecentContacts uses it to choose between replacing and appending.
     */
    private int mPageIndex;

    /** Keeps the first element of each key, e.g. one conversation per contact id. */
    public static <T> Predicate<T> distinctByKey(Function<? super T, ?> keyExtractor) {
        // The set lives inside the returned predicate, so each predicate is good for one pass
        // only. The set comes from ConcurrentHashMap, which rejects null, so the extracted keys
        // must not be null.
        Set<Object> seen = ConcurrentHashMap.newKeySet();
        // Set.add returns false for a key already seen, so later elements with that key are
        // filtered out.
        return t -> seen.add(keyExtractor.apply(t));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_im;
    }

    @Override
    protected void initView(View view) {
        mAdapter = new IMAdapterNew();
        recyclerIm.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is off so the NestedScrollView scrolls this list together with the
        // entries above it.
        recyclerIm.setNestedScrollingEnabled(false);
        recyclerIm.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            RecentContact contact = mAdapter.getItem(position);
            // The display name is read from the conversation's extension data, with "" when it has
            // none.
            String name = NimKits.getExtensionData(contact, "name", "");
            ChatRoomActivity.start(getContext(), contact.getContactId(), name);
        });
        mInteractAdapter = new DynamicMsgAdapter(getContext(), mInteractLists);
        RecyclerView recyclerInteract = view.findViewById(R.id.recycler_interact);
        recyclerInteract.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerInteract.setAdapter(mInteractAdapter);
        refreshLayout.setOnSuperRefreshLayoutListener(this);
        refreshLayout.setRecyclerView(getContext(), recyclerIm);
    }

    @Override
    protected void initData() {
        // The view and model must be handed to the presenter before it starts, and before the
        // first refresh asks it for data.
        mPresenter.setVM(this, mModel);
        mPresenter.onStartView();
        mPresenter.addDoubleTop(mNestedScrollView);
        // The first load of every list happens here; lazyLoad loads nothing itself.
        onRefreshing();
    }

    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible) {
            return;
        }
        // Only clears the flag once the fragment is both prepared and visible.
        isPrepared = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unread counts can change while another screen is open, so the fixed entries are re-read
        // on every return.
        showFixedEntries();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showFixedEntries();
        }
    }

    @Override
    public void onRefreshing() {
        // Reset before the queries, so the result lands in the page-0 branch of
        // doQueryRecentContacts and replaces the list instead of appending to it.
        mPageIndex = 0;
        mPresenter.queryRecentContacts();
        mPresenter.appBannerCase("4");
        mPresenter.giftBroadcastList(0, 20);
        mPresenter.interactList(0, 20);
    }

    @Override
    public void onLoadMore() {
        // Stops when the next page would start at or past the end of mRecentData. With 45
        // conversations: index 0 gives 20 < 45 and goes to page 1; then 40 < 45 goes to page 2;
        // then 60 >= 45 ends. With exactly 20, the first call ends at once.
        if ((mPageIndex + 1) * pageSize >= mRecentData.size()) {
            refreshLayout.onFooterEnd();
            return;
        }
        mPageIndex++;
        mPresenter.parseRecentData(mRecentData, mPageIndex);
    }

    /** The system-message, online-push and unreplied entries, read from the store and the SDK. */
    private void showFixedEntries() {
        // Skips the update while the bound views are absent (tvSystemNum still null).
        if (tvSystemNum == null) {
            return;
        }
        int sysUnread = MMKVUtils.getInt("EXTRA_SYS_MSG_NOT_READ", 0);
        tvSystemNum.setVisibility(sysUnread > 0 ? View.VISIBLE : View.GONE);
        // Counts above 99 show as "99+"; the customer-service count below has no cap.
        tvSystemNum.setText(sysUnread > 99 ? "99+" : String.valueOf(sysUnread));
        RecentContact sys = NIMClient.getService(MsgService.class).queryRecentContact(Constants.NIM_SYS_MSG_CONTACT_ID, SessionTypeEnum.P2P);
        if (sys != null) {
            // the content is a system message's JSON, read as SystemMsgActivity reads it
            tvSystemLastMessage.setText(new Gson().fromJson(sys.getContent(), SystemMsgBean.class).messageText);
            tvSystemLastTime.setText(TimeUtils.getTimeShowString(sys.getTime(), true));
        }
        RecentContact help = NIMClient.getService(MsgService.class).queryRecentContact(MMKVUtils.getString("EXTRA_CUSTOMER_SERVICE_USER_ID", ""), SessionTypeEnum.P2P);
        if (help != null) {
            tvHelpLastMessage.setText(help.getContent());
            tvHelpLastTime.setText(TimeUtils.getTimeShowString(help.getTime(), true));
            tvHelpLastNum.setVisibility(help.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
            tvHelpLastNum.setText(String.valueOf(help.getUnreadCount()));
        }
        String userId = com.calnelio.play.AppContext.getInstance().getCurrentUserId();
        int pushUnread = DaoProvider.getOnlinePeopleDao().getNotReadCount(userId);
        tvPushNum.setVisibility(pushUnread > 0 ? View.VISIBLE : View.GONE);
        tvPushNum.setText(pushUnread > 99 ? "99+" : String.valueOf(pushUnread));
        // Counts conversations with unread messages, not the messages themselves, and only those
        // in mRecentData.
        int noReply = 0;
        for (RecentContact contact : mRecentData) {
            if (contact.getUnreadCount() > 0) {
                noReply++;
            }
        }
        tv_no_reply_msg_num.setVisibility(noReply > 0 ? View.VISIBLE : View.GONE);
        tv_no_reply_msg_num.setText(String.valueOf(noReply));
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.item_online_push) {
            OnLinePushActivity.start(getContext());
        } else if (id == R.id.iv_rule) {
            WebViewActivity.start(getContext(), Constants.H5Url.INTIMACY_PAGE.url(), Constants.H5Url.INTIMACY_PAGE.title());
        } else if (id == R.id.item_no_reply) {
            NoReplyActivity.jump(requireActivity());
        } else if (id == R.id.item_sys_msg) {
            // The stored system unread count is zeroed before the page opens, so the badge is gone
            // when the tab resumes.
            MMKVUtils.saveInt("EXTRA_SYS_MSG_NOT_READ", 0);
            SystemMsgActivity.start(getContext());
        } else if (id == R.id.item_help) {
            QiYuUtils.getInstance().gotoQiYuPage(requireActivity(), MMKVUtils.getString("EXTRA_CUSTOMER_SERVICE_USER_ID", ""));
        } else if (id == R.id.btn_to_home) {
            RxBus.getInstance().post("toHome");
        }
    }

    @Override
    public void doQueryRecentContacts(List<RecentContact> data, int loadMsgCount) {
        if (data == null) {
            data = new ArrayList<>();
        }
        // The observer path merges into what is shown; the page-loading paths below only replace
        // or append.
        if (loadMsgCount == IMPresenter.FROM_MESSAGE_OBSERVER) {
            // changed conversations replace their old rows and go to the top
            List<RecentContact> merged = new ArrayList<>(data);
            // Fresh rows come first, so distinctByKey keeps them over the old rows of the same
            // contact. Example: shown A(t=5), B(t=3), update B(t=9) gives merged B9, A5, B3, then
            // distinct B9, A5, sorted newest first as B9, A5.
            merged.addAll(mAdapter.getData());
            List<RecentContact> distinct = new ArrayList<>();
            merged.stream().filter(distinctByKey(RecentContact::getContactId)).forEach(distinct::add);
            distinct.sort(Comparator.comparingLong(RecentContact::getTime).reversed());
            mAdapter.setList(distinct);
            // Each changed contact is removed and reinserted at the front of mRecentData, so when
            // several arrive the last one of data ends up first.
            for (RecentContact contact : data) {
                mRecentData.removeIf(c -> c.getContactId().equals(contact.getContactId()));
                mRecentData.add(0, contact);
            }
        } else if (mPageIndex == 0) {
            mAdapter.setList(data);
        } else {
            mAdapter.addData(data);
        }
        refreshLayout.onLoadComplete();
        // The empty view follows the adapter, not mRecentData.
        view.setVisibility(mAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
        // Runs last so the unreplied badge counts the updated mRecentData.
        showFixedEntries();
    }

    @Override
    public void parseRecentData(List<RecentContact> recentMegList, List<RecentContact> notLabelIdList, List<RecentContact> labelIdList) {
        // Keeps its own copy of the full list that paging reads from; the two split lists are not
        // kept.
        mRecentData = recentMegList == null ? new ArrayList<>() : new ArrayList<>(recentMegList);
    }

    @Override
    public void queryUserInfo(List<NimUserInfo> nim, List<RecentContact> recentMegList) {
        // Tagged as a query result, so doQueryRecentContacts replaces or appends by mPageIndex.
        doQueryRecentContacts(NimKits.getRecentContacts(recentMegList, nim), IMPresenter.FROM_QUERY_RECENT_CONTACTS);
    }

    @Override
    public void queryUserInfoUpdate(List<NimUserInfo> nim, List<RecentContact> recentMegList) {
        // Tagged as an observer update, so doQueryRecentContacts merges it into the shown rows.
        doQueryRecentContacts(NimKits.getRecentContacts(recentMegList, nim), IMPresenter.FROM_MESSAGE_OBSERVER);
    }

    @Override
    public void appBannerCase(BannerListBean listIBanner) {
        // A missing or empty banner list hides the banner instead of leaving old banners in place.
        if (listIBanner == null || listIBanner.getBanners() == null || listIBanner.getBanners().isEmpty()) {
            banner.setVisibility(View.GONE);
            return;
        }
        banner.setVisibility(View.VISIBLE);
        banner.setAdapter(new BannerImageAdapter<BannerListBean.BannersBean>(listIBanner.getBanners()) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerListBean.BannersBean data, int position, int size) {
                // Each banner image is loaded with corners of radius 8.
                GlideImageLoader.loadAdapterRadius(holder.itemView.getContext(), data.getBannerImgUrl(), holder.imageView, 8);
            }
        });
        banner.setOnBannerListener((data, position) -> {
            BannerListBean.BannersBean bean = (BannerListBean.BannersBean) data;
            // A banner with no link does nothing when tapped.
            if (!TextUtils.isEmpty(bean.getBannerUrl())) {
                WebViewActivity.start(getContext(), bean.getBannerUrl(), bean.getBannerName());
            }
        });
    }

    @Override
    public void giftBroadcastList(GiftBroadcastListBean listIBanner) {
        if (listIBanner == null || listIBanner.getList() == null || listIBanner.getList().isEmpty()) {
            up_gift.setVisibility(View.GONE);
            return;
        }
        // The RecyclerView adapter is driven by hand here only to build one view per broadcast;
        // the marquee gets plain views, not an adapter.
        GiftBroadcastAdapter adapter = new GiftBroadcastAdapter(getContext(), new ArrayList<PopupGiftBean.DataBean>(listIBanner.getList()));
        List<View> views = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each item gets its own new holder with view type 0 and up_gift as parent, so the
            // views can be shown side by side in the marquee.
            GiftBroadcastAdapter.GiftViewHolder holder = adapter.onCreateViewHolder(up_gift, 0);
            adapter.onBindViewHolder(holder, i);
            views.add(holder.itemView);
        }
        up_gift.setVisibility(View.VISIBLE);
        up_gift.setViews(views);
    }

    @Override
    public void interactList(InteractListBean interactListBean) {
        // Cleared first so a null or empty answer leaves the list empty rather than stale.
        mInteractLists.clear();
        if (interactListBean != null && interactListBean.getInteractList() != null) {
            mInteractLists.addAll(interactListBean.getInteractList());
        }
        mInteractAdapter.notifyDataSetChanged();
    }

    @Override
    public void userIntimateList(List<NimUserInfo> nim, List<RecentContact> recentMegList, UserIntimateLustBean listIBanner) {
        // The intimacy bean is not read; the call is handled as an observer update of the
        // conversations.
        queryUserInfoUpdate(nim, recentMegList);
    }

    @Override
    public void queryEmpty() {
        // Clears only the shown rows; mRecentData keeps whatever was stored last.
        mAdapter.setList(new ArrayList<>());
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            toast.ToastKit.show(message);
        }
    }

    @Override
    public void showLoading() {
        // The full-page loader appears only when no conversations are shown yet, so a refresh over
        // existing rows keeps them visible.
        if (clLoading != null && mAdapter.getData().isEmpty()) {
            clLoading.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        if (clLoading != null) {
            clLoading.setVisibility(View.GONE);
        }
        if (refreshLayout != null) {
            // Also ends the pull-to-refresh animation started by the user.
            refreshLayout.setRefreshing(false);
        }
    }
}
