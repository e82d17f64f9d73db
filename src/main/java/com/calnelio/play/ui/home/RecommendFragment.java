/*
 * Shows a two-column, paged grid of recommended users under an optional banner header, and handles
 * like, greeting and chat actions on each card. onRefresh and onLoadMore ask the presenter for a
 * page at offset start with rows items. The HomeContract.View callbacks then update the screen:
 * homePageRecommend fills the adapter, appBannerCase builds the header, and addLike and
 * queryUserGreet patch one card. A card click records its position in topPosition, and onResume
 * uses it to re-sync that card's like state from the local like table. The shared search-tag text
 * in HomeFragment.sSearchTagText is re-applied to the header on resume and after the search dialog
 * closes.
 */
package com.calnelio.play.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.calnelio.play.AppContext;
import com.calnelio.play.Constants;
import com.calnelio.play.R;
import com.calnelio.play.common.base.BaseFragment;
import com.calnelio.play.common.bean.ActivityInfoBean;
import com.calnelio.play.common.bean.ActivityMessageBean;
import com.calnelio.play.common.bean.AppVersionsBean;
import com.calnelio.play.common.bean.BannerListBean;
import com.calnelio.play.common.bean.HomeUserListBean;
import com.calnelio.play.common.bean.IsDiscountBean;
import com.calnelio.play.common.bean.RecommendMaleBean;
import com.calnelio.play.common.bean.SignBean;
import com.calnelio.play.common.bean.UserGreetBean;
import com.calnelio.play.common.bean.UserLuckBean;
import com.calnelio.play.common.db.DaoProvider;
import com.calnelio.play.common.dialog.HomeSearchDialog;
import com.calnelio.play.common.glide.GlideImageLoader;
import com.calnelio.play.common.umeng_event.UmengEvent;
import com.calnelio.play.common.utils.AnimatorUtils;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.ClickUtils;
import com.calnelio.play.common.utils.LogKit;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.common.utils.NimKits;
import com.calnelio.play.common.utils.StringUtils;
import com.calnelio.play.common.widget.HomeRecyclerView;
import com.calnelio.play.http.request.Tracker;
import com.calnelio.play.ui.home.userinfo.UserInfoActivity;
import com.calnelio.play.ui.mine.web.WebViewActivity;
import com.calnelio.play.ui.msg.im.detail.ChatRoomActivity;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import toast.ToastKit;

public class RecommendFragment extends BaseFragment<HomePresenter, HomeModel> implements HomeContract.View, SwipeRefreshLayout.OnRefreshListener,
        OnLoadMoreListener, LoadMoreModule {
    @BindView(R.id.recycler_recommend)
    HomeRecyclerView recyclerRecommend;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.refreshView)
    SwipeRefreshLayout refreshView;
    private ArrayList<RecommendMaleBean.UserListBean> mUserListBeans = new ArrayList<>();
    private RecommendAdapterNew mRecommendAdapter;
    /**
     * start is the offset of the next page request and rows is the page size. onRefresh resets
     * start to 0 and each onLoadMore adds rows, so pages begin at 0, 30, 60 and so on.
     */
    private int start = 0, rows = 30;

    /**
     * True while the list is moving vertically; onScrolled sets it and an idle scroll state clears
     * it.
     */
    private boolean scrolled;
    /**
     * Adapter position of the card last opened by a click, or -1 when there is none; onResume uses
     * it once and then resets it.
     */
    private int topPosition = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend;
    }

    /**
     * Time of the last accepted greeting tap, used to throttle greetings. It starts at fragment
     * creation, so a greeting tapped within the interval after that is also refused.
     */
    private long mLastClickTime = System.currentTimeMillis();

    @Override
    protected void initView(View view) {
        recyclerRecommend.setHasFixedSize(true);
        refreshView.setOnRefreshListener(this);
        refreshView.setColorSchemeResources(R.color.color_FFDC19, R.color.color_FFDC19, R.color.color_FFDC19, R.color.color_FFDC19);
        mRecommendAdapter = new RecommendAdapterNew();
        // When the list reaches its end, the adapter's load-more module calls onLoadMore, which
        // requests the next page.
        mRecommendAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        recyclerRecommend.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerRecommend.setAdapter(mRecommendAdapter);
        mRecommendAdapter.setOnItemChildClickListener((adapter, viewItem, position) -> {
            // Card buttons do nothing while the stored isCustomerService flag is true.
            if (MMKVUtils.getBoolean("isCustomerService", false)) return;
            RecommendMaleBean.UserListBean userListBean = mRecommendAdapter.getItem(position);
            int viewId = viewItem.getId();
            // The like button opens a chat for users already liked ("1"); otherwise it sends a
            // like. In that branch the like is not "1", so the toggle always passes "1" to the
            // presenter.
            if (viewId == R.id.tv_like_num) {
                if (userListBean.getLike().equals("1")) {
                    AppUtils.umengEventObject(getContext(), "even_home_click_chat");
                    ChatRoomActivity.start(getContext(), userListBean.getUserId(), userListBean.getNickname());
                } else {
                    AppUtils.umengEventObject(getContext(), "even_home_click_like");
                    // The like request is sent only when ClickUtils.isFastClick() returns true.
                    if (ClickUtils.isFastClick()) {
                        mPresenter.addLike(userListBean.getUserId(), userListBean.getLike().equals("1") ? "0" : "1", position);
                    }
                }
            }
            // The chat button's action depends on its current label: the greeting label sends a
            // greeting and the chat label opens the chat room. Any other text does nothing.
            if (viewId == R.id.tv_chat) {
                AppCompatTextView imageView = viewItem.findViewById(R.id.tv_chat);
                String text = imageView.getText().toString().trim();
                if ("招呼".equals(text)) {
                    // The interval is stored as a string of seconds, default "2". A stored value
                    // that isn't a whole number makes parseLong throw.
                    String GREETING_INTERVAL = MMKVUtils.getString(Constants.GREETING_INTERVAL, "2");
                    long timeMillis = System.currentTimeMillis() - mLastClickTime;
                    if (mLastClickTime > 0) {
                        // Example: with interval "2" and the last accepted tap 1500 ms ago, 1500 >
                        // 2000 is false, so the tap is refused with a toast and mLastClickTime
                        // keeps its old value. At 2500 ms the greeting goes through and the clock
                        // restarts.
                        if (timeMillis > Long.parseLong(GREETING_INTERVAL) * 1000) {
                            mLastClickTime = System.currentTimeMillis();
                            AppUtils.umengEventObject(getContext(), UmengEvent.EVEN_HOME_ACCOST);
                            // The greeting is requested only when AppUtils.haveLimitMsg returns
                            // false, although the tap time and event are recorded either way.
                            if (!AppUtils.haveLimitMsg(getActivity()))
                                mPresenter.queryUserGreet(userListBean.getUserId(), position);
                        } else {
                            LogKit.i("时间间隔: " + timeMillis);
                            ToastKit.show("您操作过于频繁");
                        }
                    } else {
                        mLastClickTime = System.currentTimeMillis();
                        AppUtils.umengEventObject(getContext(), UmengEvent.EVEN_HOME_ACCOST);
                        if (!AppUtils.haveLimitMsg(getActivity()))
                            mPresenter.queryUserGreet(userListBean.getUserId(), position);
                    }
                } else if ("聊天".equals(text)) {
                    AppUtils.umengEventObject(getContext(), UmengEvent.EVEN_HOME_CHAT);
                    ChatRoomActivity.start(requireContext(), userListBean.getUserId(), userListBean.getNickname());
                }
            }
        });
        mRecommendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Remembers the opened card so that onResume, which runs when this screen shows
                // again, can re-check its like state.
                topPosition = position;
                //点击量
                Tracker.getInstance().operationPoint(mRecommendAdapter.getItem(position).getUserId(), "首页", "推荐", "访问");
                // Female viewers log a male-user click event, and all other viewers log a
                // female-user one.
                if (AppUtils.isFemale()) {
                    AppUtils.umengEventObject(getContext(), "even_click_male_users");
                } else {
                    AppUtils.umengEventObject(getContext(), "even_click_female_users");
                }

                UserInfoActivity.start(getContext(), ((RecommendMaleBean.UserListBean) adapter.getItem(position)).getUserId());


            }
        });

        recyclerRecommend.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // scrolled is cleared only on idle, so it stays true through both drags and
                // settling flings.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scrolled = false;
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only vertical movement counts; a horizontal dx alone leaves scrolled and the
                // adapter's scrolling state unchanged.
                if (dy != 0) {
                    scrolled = true;
                    mRecommendAdapter.setScrolling(false);
                }
            }
        });
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Ending the loading state here only stops the pull-to-refresh spinner.
        refreshView.setRefreshing(false);
    }

    @Override
    public void showMessage(String msg) {
        ToastKit.show(msg);
    }

    ConstraintLayout mHeadView;
    Banner mBannerView;
    private TextView tvTag;
    private TextView tvTagContent;


    /**
     * Holds either the latest first page or the full adapter data after appends; queryUserGreet
     * reloads it from the adapter before using it.
     */
    private List<RecommendMaleBean.UserListBean> userList = new ArrayList<>();

    @Override
    public void homePageRecommend(RecommendMaleBean userList) {
        LogKit.i("getUserList:%s", GsonUtils.toJson(userList.getUserList()));
        refreshView.setRefreshing(false);
        // Load-more is re-enabled on each response, which undoes an earlier loadMoreEnd.
        mRecommendAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // A first page (start 0) replaces the list; later pages append to it.
        if (start == 0) {
            List<RecommendMaleBean.UserListBean> dataBean = mRecommendAdapter.getData();
            // An empty first page keeps any cards already shown. The empty-state layout appears
            // only when the adapter held nothing, and load-more is ended with its end view hidden.
            if (userList.getUserList() == null || userList.getUserList().size() == 0) {
                if (dataBean.size() == 0) {
                    mRecommendAdapter.getData().clear();
                    mRecommendAdapter.setEmptyView(R.layout.tips_empty);
                }
                mRecommendAdapter.getLoadMoreModule().loadMoreEnd(true);
                mRecommendAdapter.notifyDataSetChanged();
            } else {
                this.userList = userList.getUserList();
                mRecommendAdapter.setList(this.userList);
            }
        } else {
            // An empty later page ends paging. Otherwise the new users are appended and the
            // load-more footer is reset for the next request.
            if (userList.getUserList() != null && userList.getUserList().size() != 0) {
                mRecommendAdapter.addData(userList.getUserList());
                this.userList = mRecommendAdapter.getData();
                mRecommendAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                mRecommendAdapter.getLoadMoreModule().loadMoreEnd(true);
            }
        }
    }

    @Override
    public void initOneKeyVoice(HomeUserListBean userListBean, boolean vip) {

    }

    @Override
    public void initOneKeyVoiceError(String message) {

    }


    @Override
    public void appVersions(AppVersionsBean versionsBean) {

    }

    @Override
    public void activityInfo(ActivityInfoBean versionsBean) {

    }

    @Override
    public void userLuck(UserLuckBean luckBean) {

    }

    @Override
    public void activityMessage(ActivityMessageBean messageBean) {

    }

    @Override
    public void addLike(int position) {
        // Flips the card's like flag between "1" and "0", raises its count by one, and redraws
        // only that card. For example, like "0" with count 5 becomes like "1" with count 6.
        mRecommendAdapter.getItem(position).setLike(mRecommendAdapter.getItem(position).getLike().equals("1") ? "0" : "1");
        mRecommendAdapter.getItem(position).setLikeCount(mRecommendAdapter.getItem(position).getLikeCount() + 1);
        mRecommendAdapter.notifyPartUiByPos(position);
        RecommendMaleBean.UserListBean userListBean = mRecommendAdapter.getItem(position);
        // The card's new like flag is saved through NimKits under the card's user id.
        NimKits.saveUserLikeNotify(userListBean.getUserId(), userListBean.getLike(), "youLike");
        // The ivLike overlay plays a scale-in, and when that ends it plays a scale-out.
        AnimatorUtils.scaleShow(ivLike, new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationStart(View view) {

            }

            @Override
            public void onAnimationEnd(View view) {
                AnimatorUtils.scaleHide(ivLike, new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View view) {

                    }

                    @Override
                    public void onAnimationEnd(View view) {

                    }

                    @Override
                    public void onAnimationCancel(View view) {

                    }
                });
            }

            @Override
            public void onAnimationCancel(View view) {

            }
        });
    }

    @Override
    public void isDiscount(IsDiscountBean discountBean) {

    }

    @Override
    public void queryUserGreet(UserGreetBean userGreetBean, int position) {
        // Reads the adapter's live list so the click position indexes the same data, then marks
        // that user's greet as "2" and redraws the whole list.
        userList = mRecommendAdapter.getData();
        userList.get(position).greet="2";
        mRecommendAdapter.notifyDataSetChanged();
    }

    private void initBanner(List<BannerListBean.BannersBean> bannerList) {
        // Having no banners removes the whole header, including the search tag row.
        if (bannerList == null || bannerList.size() == 0) {
            mRecommendAdapter.removeAllHeaderView();
            return;
        }
        // The header and its views are inflated and wired only once, then reused on later banner
        // updates.
        if (mHeadView == null) {
            mHeadView = (ConstraintLayout) LayoutInflater.from(getActivity()).inflate(R.layout.layout_banner, null, true);
        }
        if (mBannerView == null) {
            mBannerView = mHeadView.findViewById(R.id.banner_view);
            mBannerView.addBannerLifecycleObserver(this);
            tvTag = mHeadView.findViewById(R.id.tv_tag);
            tvTagContent = mHeadView.findViewById(R.id.tv_tag_content);
            TextView tvStart = mHeadView.findViewById(R.id.tv1);
            // The search tag row is shown only when the stored homeSearch flag is true and the
            // user is not female. Its visibility is fixed when the header is first built.
            boolean filterSearch = MMKVUtils.getBoolean("homeSearch", false);
            if (filterSearch && !AppUtils.isFemale()) {
                tvTag.setVisibility(View.VISIBLE);
                tvTagContent.setVisibility(View.VISIBLE);
                tvStart.setVisibility(View.VISIBLE);
                // An empty shared tag shows the age placeholder unselected; any tag text is shown
                // selected.
                if (HomeFragment.sSearchTagText.isEmpty()) {
                    tvTagContent.setText("年龄");
                    tvTag.setSelected(false);
                    tvTagContent.setSelected(false);
                } else {
                    tvTagContent.setText(HomeFragment.sSearchTagText);
                    tvTag.setSelected(true);
                    tvTagContent.setSelected(true);
                }
            } else {
                tvTag.setVisibility(View.GONE);
                tvStart.setVisibility(View.GONE);
                tvTagContent.setVisibility(View.GONE);
            }
            tvTag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HomeSearchDialog dialog = HomeSearchDialog.newInstance();
                    dialog.setOnCancelClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Closing the search dialog reloads the first page and re-applies the
                            // current shared tag text.
                            onRefresh();
                            if (HomeFragment.sSearchTagText.isEmpty()) {
                                tvTagContent.setText("年龄");
                                tvTag.setSelected(false);
                                tvTagContent.setSelected(false);
                            } else {
                                tvTagContent.setText(HomeFragment.sSearchTagText);
                                tvTag.setSelected(true);
                                tvTagContent.setSelected(true);
                            }
                        }
                    });
                    dialog.show(getChildFragmentManager(), "HomeSearchDialog");
                }
            });
        }
        // The HomeRecyclerView is given the banner view on every update, but the header itself is
        // added only when none is present.
        recyclerRecommend.setBannerView(mBannerView);
        if (mRecommendAdapter.getHeaderLayoutCount() == 0) {
            mRecommendAdapter.setHeaderView(mHeadView);
            recyclerRecommend.setBannerView(mBannerView);
            // Header-with-empty keeps the banner visible even when the user list shows its empty
            // view.
            mRecommendAdapter.setHeaderWithEmptyEnable(true);
        }
        mBannerView.setAdapter(new BannerImageAdapter<BannerListBean.BannersBean>(bannerList) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerListBean.BannersBean data, int position, int size) {
                // Images load only while the fragment is attached to an activity.
                if (getActivity() != null) {
                    GlideImageLoader.load(getContext(), StringUtils.getAliImageUrl(data.getBannerImgUrl(), ""), (ImageView) holder.itemView);
                }
            }
        })
                .setOnBannerListener(new OnBannerListener<BannerListBean.BannersBean>() {
                    @Override
                    public void OnBannerClick(BannerListBean.BannersBean data, int position) {
                        AppUtils.umengEventObject(getContext(), "even_click_banner");
                        // A banner tap opens its link in the web view only when a link is set and
                        // the fragment is attached.
                        if (getActivity() != null && !TextUtils.isEmpty(data.getBannerUrl())) {
                            WebViewActivity.start(getContext(), data.getBannerUrl(), data.getBannerName());
                        }
                    }
                })
                .setIndicator(new CircleIndicator(getActivity()));
    }

    @Override
    public void appBannerCase(BannerListBean bannerCaseBean) {
        // A null response leaves the current header as it is; a null or empty banner list removes
        // it.
        if (bannerCaseBean != null)
            initBanner(bannerCaseBean.getBanners());
    }

    @Override
    public void userGetSign(String url) {

    }

    @Override
    public void userSign(SignBean signBean) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter.addDoubleTop(recyclerRecommend);
    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty adapter on resume triggers a first-page load, which also covers the first time
        // the screen is shown.
        if (mRecommendAdapter.getItemCount() == 0) {
            onRefresh();
        }
        RecyclerView.LayoutManager layoutManager = recyclerRecommend.getLayoutManager();
        // The span count is reset to two columns on every resume.
        if (layoutManager != null) {
            ((GridLayoutManager) layoutManager).setSpanCount(2);
        }
        if (topPosition >= 0) {
            // Only non-female users re-sync the card. A stored like record for the opened user and
            // the current user means liked: if the card shows "0", it becomes "1" with count plus
            // one. With no record, a card showing "1" turns back to "0" with count minus one.
            if (!AppUtils.isFemale()) {
                if (DaoProvider.getMyLikeUserDao().getEntityByUserIdAll(mRecommendAdapter.getData().get(topPosition).getUserId(),
                        AppContext.getInstance().getCurrentUserId()).size() > 0) {
                    if (!mRecommendAdapter.getItem(topPosition).getLike().equals("1")) {
                        mRecommendAdapter.getItem(topPosition).setLike("1");
                        mRecommendAdapter.getItem(topPosition).setLikeCount(mRecommendAdapter.getItem(topPosition).getLikeCount() + 1);
                        mRecommendAdapter.notifyPartUiByPos(topPosition);
                    }
                } else {
                    if (mRecommendAdapter.getItem(topPosition).getLike().equals("1")) {
                        mRecommendAdapter.getItem(topPosition).setLike("0");
                        mRecommendAdapter.getItem(topPosition).setLikeCount(mRecommendAdapter.getItem(topPosition).getLikeCount() - 1);
                        mRecommendAdapter.notifyPartUiByPos(topPosition);
                    }
                }
            }
            topPosition = -1;
        }

        // The tag views exist only after a banner header has been built; until then this refresh
        // of the tag row is skipped.
        if (tvTag == null) return;

        if (HomeFragment.sSearchTagText.isEmpty()) {
            tvTagContent.setText("年龄");
            tvTagContent.setSelected(false);
            tvTag.setSelected(false);
        } else {
            tvTagContent.setText(HomeFragment.sSearchTagText);
            tvTagContent.setSelected(true);
            tvTag.setSelected(true);
        }


    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The banner exists only if a header was built; it is stopped and destroyed when the
        // fragment detaches.
        if (mBannerView != null) {
            mBannerView.stop();
            mBannerView.destroy();
        }
    }

    @Override
    public void onRefresh() {
        if (AppUtils.isFemale()) {
            AppUtils.umengEventObject(getContext(), "even_home_refresh_female_users");
        } else {
            AppUtils.umengEventObject(getContext(), "even_refresh_male_users");
        }
        // A refresh restarts paging at offset 0. It re-requests banners with the "1" argument and
        // users with the stored EXTRA_GENDER value, default "1".
        start = 0;
        refreshView.setRefreshing(true);
        mRecommendAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mPresenter.appBannerCase("1");
        mPresenter.homePageRecommend(start, rows, MMKVUtils.getString("EXTRA_GENDER", "1"));

    }

    @Override
    public void onLoadMore() {
        if (AppUtils.isFemale()) {
            AppUtils.umengEventObject(getContext(), "even_home_load_more_female_users");
        } else {
            AppUtils.umengEventObject(getContext(), "even_load_more_male_users");
        }
        // Advances the offset by one page before the request, for example from 30 to 60 with rows
        // 30. Because start is then nonzero, homePageRecommend appends the result.
        start += rows;
        mPresenter.homePageRecommend(start, rows, MMKVUtils.getString("EXTRA_GENDER", "1"));
    }
}
