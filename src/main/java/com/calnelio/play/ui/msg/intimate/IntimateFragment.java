/*
 * The fragment drives the presenter through the contract's view callbacks. A refresh asks the
 * server for the banner and the friend list. The list is stamped with the current user and saved
 * to the database. The presenter then reads it back one page at a time, together with the matching
 * conversations. mPage is shared by the load calls and the local-list callback, which reads it
 * when the result arrives.
 */
package com.calnelio.play.ui.msg.intimate;

import android.text.TextUtils;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnelio.component.base.widget.RatioFrameLayout;
import com.calnelio.play.AppContext;
import com.calnelio.play.R;
import com.calnelio.play.common.base.BaseFragment;
import com.calnelio.play.common.bean.BannerListBean;
import com.calnelio.play.common.bean.IntimateFriendListBean;
import com.calnelio.play.common.db.DaoProvider;
import com.calnelio.play.common.db.entity.IntimateFriendEntity;
import com.calnelio.play.common.glide.GlideImageLoader;
import com.calnelio.play.common.rx.RxBus;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.common.utils.NimKits;
import com.calnelio.play.common.widget.recyclerview.refreshloadmore.SuperRefreshLayout;
import com.calnelio.play.ui.mine.web.WebViewActivity;
import com.calnelio.play.ui.msg.im.IMAdapterNew;
import com.calnelio.play.ui.msg.im.detail.ChatRoomActivity;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import toast.ToastKit;

/**
 * The intimate-friends tab of the message page: the conversations with the user's intimate
 * friends (the server's list, kept in the database), newest first, and a banner. Opening the tab
 * clears its red dot; a tap opens the chat, the header opens the close-friends list.
 */
public class IntimateFragment extends BaseFragment<IntimatePresenter, IntimateModel> implements IntimateContract.View,
        SuperRefreshLayout.OnSuperRefreshLayoutListener {

    @BindView(R.id.recycler_im)
    RecyclerView recyclerIm;
    @BindView(R.id.fl_banner)
    RatioFrameLayout fl_banner;
    @BindView(R.id.banner_view)
    Banner banner;
    @BindView(R.id.refreshView)
    SuperRefreshLayout refreshLayout;
    @BindView(R.id.nestedScrollView)
    NestedScrollView mNestedScrollView;

    /**
     * Rows are RecentContact conversations; each row's name and avatar come from the
     * conversation's extension map, which intimateFriendListLocal fills in.
     */
    private IMAdapterNew mAdapter;
    /** Page of the stored friends being read (100 a page). */
    private int mPage;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_intimate;
    }

    @Override
    protected void initView(View view) {
        mAdapter = new IMAdapterNew();
        recyclerIm.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list sits inside a NestedScrollView, so it scrolls with the page instead of on its
        // own.
        recyclerIm.setNestedScrollingEnabled(false);
        recyclerIm.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            RecentContact contact = mAdapter.getItem(position);
            // The chat screen gets the name stored in the extension, or an empty string when there
            // is none.
            ChatRoomActivity.start(getContext(), contact.getContactId(), NimKits.getExtensionData(contact, "name", ""));
        });
        refreshLayout.setOnSuperRefreshLayoutListener(this);
        refreshLayout.setRecyclerView(getContext(), recyclerIm);
    }

    @Override
    protected void initData() {
        // The presenter needs this view and model before any request below, so setVM comes first;
        // onRefreshing then starts the first load.
        mPresenter.setVM(this, mModel);
        mPresenter.onStartView();
        mPresenter.addRecentContractUpdate();
        onRefreshing();
    }

    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible) {
            return;
        }
        isPrepared = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before posting, so each time it is set the event goes out once.
        if (MMKVUtils.getBoolean("intimateMsgPush", false)) {
            MMKVUtils.saveBoolean("intimateMsgPush", false);
            RxBus.getInstance().post("intimateMsgPush");
        }
    }

    @Override
    public void onRefreshing() {
        // Page 0 makes the next local result replace the rows rather than append to them.
        mPage = 0;
        mPresenter.appBannerCase("5");
        mPresenter.intimateFriendList("", "", "");
    }

    @Override
    public void onLoadMore() {
        // mPage is raised before the read, so a load-more right after a refresh asks for page 1
        // and its result is appended.
        mPage++;
        mPresenter.intimateFriendList(mPage);
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cl_item_intimate) {
            CloseFriendActivity.start(requireContext());
        } else if (id == R.id.btn_to_home) {
            RxBus.getInstance().post("toHome");
        }
    }

    @Override
    public void queryUserInfoUpdate(List<RecentContact> recentContacts) {
        // The changed conversations themselves are not used; the stored list is read again from
        // page 0, which replaces the rows.
        mPage = 0;
        mPresenter.intimateFriendList(0);
    }

    @Override
    public void appBannerCase(BannerListBean bannerListBean) {
        // A null bean, a null banner list and an empty banner list all hide the banner frame.
        if (bannerListBean == null || bannerListBean.getBanners() == null || bannerListBean.getBanners().isEmpty()) {
            fl_banner.setVisibility(View.GONE);
            return;
        }
        fl_banner.setVisibility(View.VISIBLE);
        banner.setAdapter(new BannerImageAdapter<BannerListBean.BannersBean>(bannerListBean.getBanners()) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerListBean.BannersBean data, int position, int size) {
                GlideImageLoader.loadAdapterRadius(holder.itemView.getContext(), data.getBannerImgUrl(), holder.imageView, 8);
            }
        });
        banner.setOnBannerListener((data, position) -> {
            BannerListBean.BannersBean bean = (BannerListBean.BannersBean) data;
            // Banners without a link do nothing when tapped.
            if (!TextUtils.isEmpty(bean.getBannerUrl())) {
                WebViewActivity.start(getContext(), bean.getBannerUrl(), bean.getBannerName());
            }
        });
    }

    @Override
    public void intimateFriendList(IntimateFriendListBean intimateFriendListBean) {
        // A null response counts as an empty list, so the page-0 read still runs and the rows
        // still refresh.
        List<IntimateFriendEntity> friends = intimateFriendListBean == null || intimateFriendListBean.getIntimateFriendList() == null
                ? new ArrayList<>() : intimateFriendListBean.getIntimateFriendList();
        String userId = AppContext.getInstance().getCurrentUserId();
        for (IntimateFriendEntity friend : friends) {
            friend.fromUserId = userId;
        }
        DaoProvider.getIntimateFriendDao().insert(friends);
        // The page-0 read comes after the save, so the rows are rebuilt from the stored list and
        // its conversations.
        mPresenter.intimateFriendList(0);
    }

    @Override
    public void intimateFriendListLocal(List<IntimateFriendEntity> intimateFriends, List<RecentContact> recentContacts) {
        // the rows show each friend's name and avatar as the stored friend list has them
        for (RecentContact contact : recentContacts) {
            for (IntimateFriendEntity friend : intimateFriends) {
                // Friends are matched to conversations by user id against contact id; a
                // conversation with no matching friend keeps its extension as it is.
                if (friend.userId.equals(contact.getContactId())) {
                    contact.getExtension().put("name", friend.nickname);
                    contact.getExtension().put("avatar", friend.headImg);
                }
            }
        }
        // For example, after onRefreshing the page-0 result replaces the rows; after one
        // onLoadMore the page-1 result is added below them.
        if (mPage == 0) {
            mAdapter.setList(recentContacts);
        } else {
            mAdapter.addData(recentContacts);
        }
        View empty = rootView == null ? null : rootView.findViewById(R.id.view_empty);
        if (empty != null) {
            // The empty view follows the whole adapter list, not just this page, so an empty later
            // page leaves it hidden.
            empty.setVisibility(mAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
        }
        // An empty page ends load-more only past page 0; an empty first page just completes the
        // load, so load-more stays available.
        if (recentContacts.isEmpty() && mPage > 0) {
            refreshLayout.onFooterEnd();
        } else {
            refreshLayout.onLoadComplete();
        }
    }

    @Override
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastKit.show(message);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Stops the pull-to-refresh spinner; showLoading shows nothing.
        refreshLayout.setRefreshing(false);
    }
}
