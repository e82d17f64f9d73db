/*
 * Shows the newcomer list as a paged grid with a banner header and pull-to-refresh, and reacts to
 * taps on users. A refresh resets the offset and asks the presenter for banners and the first
 * page, and scrolling to the end advances the offset by one page. The presenter's answers come
 * back through appBannerCase and homePageRecommend, which replace or append the list based on the
 * shared start field. Tapping a like button sends a like, and tapping a user opens the profile and
 * remembers its position, so onResume can sync the like flag from the local database on return.
 */
package com.calnelio.play.ui.home.newuser;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.calnelio.play.AppContext;
import com.calnelio.play.R;
import com.calnelio.play.common.base.BaseFragment;
import com.calnelio.play.common.bean.BannerListBean;
import com.calnelio.play.common.bean.NewcomerRecommendManBean;
import com.calnelio.play.common.bean.RecommendMaleBean;
import com.calnelio.play.common.db.DaoProvider;
import com.calnelio.play.common.db.entity.MyLikeUserEntity;
import com.calnelio.play.common.glide.GlideImageLoader;
import com.calnelio.play.common.utils.AnimatorUtils;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.ClickUtils;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.common.utils.NimKits;
import com.calnelio.play.common.utils.StringUtils;
import com.calnelio.play.common.widget.HomeRecyclerView;
import com.calnelio.play.http.request.Tracker;
import com.calnelio.play.ui.home.RecommendAdapterNew;
import com.calnelio.play.ui.home.userinfo.UserInfoActivity;
import com.calnelio.play.ui.mine.web.WebViewActivity;
import com.calnelio.play.ui.msg.im.detail.ChatRoomActivity;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import toast.ToastKit;

public class NewUserFragment extends BaseFragment<NewUserPresenter, NewUserModel>
        implements NewUserContract.View, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, LoadMoreModule {

    @BindView(R.id.recycler_nearby)
    HomeRecyclerView recyclerNewUser;
    @BindView(R.id.refreshView)
    SwipeRefreshLayout refreshView;

    @BindView(R.id.iv_like)
    ImageView ivLike;

    Banner mBannerView;
    ConstraintLayout mHeadView;
    private TextView tvTag;

    private RecommendAdapterNew mRecommendAdapterNew;

    private boolean isRequestPermissions;

    /**
     * start is the offset of the last requested page and rows is its size; homePageRecommend reads
     * start to choose between replacing and appending, so it must match the request in flight.
     */
    private int start = 0, rows = 30;

    /**
     * Position of the last opened user, or -1 when there is none; onResume consumes it once.
     */
    private int topPosition = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_nearby;
    }

    @Override
    protected void initView(android.view.View view) {
        recyclerNewUser.setHasFixedSize(true);
        refreshView.setOnRefreshListener(this);
        refreshView.setColorSchemeResources(
                R.color.color_FFDC19,
                R.color.color_FFDC19,
                R.color.color_FFDC19,
                R.color.color_FFDC19
        );
        mRecommendAdapterNew = new RecommendAdapterNew();
        // This fragment handles the adapter's load-more callback, which advances start by one
        // page.
        mRecommendAdapterNew.getLoadMoreModule().setOnLoadMoreListener(this);
        // Keeps the banner header visible even while the list shows its empty view.
        mRecommendAdapterNew.setHeaderWithEmptyEnable(true);
        // Column count follows the stored EXTRA_GENDER: a value of 1, or no stored value, gives 2
        // columns, and anything else gives 3.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), MMKVUtils.getString("EXTRA_GENDER", "1").equals("1") ? 2 : 3);

        recyclerNewUser.setLayoutManager(gridLayoutManager);
        recyclerNewUser.setAdapter(mRecommendAdapterNew);

        mRecommendAdapterNew.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, android.view.View view, int position) {
                // While the isCustomerService flag is set, like-button taps do nothing.
                if (MMKVUtils.getBoolean("isCustomerService", false)) {
                    return;
                }
                RecommendMaleBean.UserListBean item = mRecommendAdapterNew.getItem(position);
                if (view.getId() == R.id.tv_like_num) {
                    // An item already liked opens a chat instead; past this check the like is
                    // never 1, so the request below always sends type 1.
                    if (item.getLike().equals("1")) {
                        ChatRoomActivity.start(getContext(), item.getUserId(), item.getNickname());
                        return;
                    }
                    // The like request is sent only when ClickUtils.isFastClick returns true.
                    if (ClickUtils.isFastClick()) {
                        mPresenter.addLike(item.getUserId(), item.getLike().equals("1") ? "0" : "1", position);
                    }
                }
            }
        });
        mRecommendAdapterNew.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, android.view.View view, int position) {
                // Remembered so that onResume can re-check this user's like after the profile
                // screen closes.
                topPosition = position;
                Tracker.getInstance().operationPoint(mRecommendAdapterNew.getItem(position).getUserId(), "首页", "新人", "访问");

                // The analytics event is chosen by the current user's sex: female users log the
                // male-user click event, and all others log the female one.
                if (AppUtils.isFemale())
                    AppUtils.umengEventObject(getContext(), "even_click_male_users");
                else
                    AppUtils.umengEventObject(getContext(), "even_click_female_users");
                UserInfoActivity.start(getContext(), ((RecommendMaleBean.UserListBean) adapter.getItem(position)).getUserId());
            }
        });

    }

    @Override
    protected void lazyLoad() {

    }

    private void initBanner(List<BannerListBean.BannersBean> data) {

        // With no banners the header is removed entirely, so a later non-empty answer has to add
        // it again below.
        if (data == null || data.size() == 0) {
            mRecommendAdapterNew.removeAllHeaderView();
            return;
        }

        // The header layout and its views are created once and reused on later refreshes.
        if (mHeadView == null) {
            mHeadView = (ConstraintLayout) LayoutInflater
                    .from(getActivity())
                    .inflate(R.layout.layout_banner
                            , null, true);
        }
        if (mBannerView == null) {
            mBannerView = mHeadView.findViewById(R.id.banner_view);
            // Ties the banner to this fragment's lifecycle.
            mBannerView.addBannerLifecycleObserver(this);
            tvTag = mHeadView.findViewById(R.id.tv_tag);
            TextView tv1 = mHeadView.findViewById(R.id.tv1);
            TextView tvTagContent = mHeadView.findViewById(R.id.tv_tag_content);

            // The tag and text views of the banner layout stay hidden on this screen.
            tvTag.setVisibility(android.view.View.GONE);
            tv1.setVisibility(android.view.View.GONE);
            tvTagContent.setVisibility(android.view.View.GONE);
        }

        recyclerNewUser.setBannerView(mBannerView);

        // Adding the header only when none exists keeps repeated refreshes from stacking copies of
        // it.
        if (mRecommendAdapterNew.getHeaderLayoutCount() == 0) {
            mRecommendAdapterNew.setHeaderView(mHeadView);
            mRecommendAdapterNew.setHeaderWithEmptyEnable(true);
        }

        // A new adapter is built for each answer, so the banner shows exactly the latest list.
        mBannerView.setAdapter(new BannerImageAdapter<BannerListBean.BannersBean>(data) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerListBean.BannersBean data, int position, int size) {
                // Images load only while the fragment is attached to an activity.
                if (getActivity() != null)
                    GlideImageLoader.load(getContext(), StringUtils.getAliImageUrl(data.getBannerImgUrl(), ""), (ImageView) holder.itemView);
            }
        }).setOnBannerListener(new OnBannerListener<BannerListBean.BannersBean>() {
            @Override
            public void OnBannerClick(BannerListBean.BannersBean data, int position) {
                AppUtils.umengEventObject(getContext(), "even_click_banner");
                // A banner without a link URL only logs the click event.
                if (getActivity() != null && !TextUtils.isEmpty(data.getBannerUrl()))
                    WebViewActivity.start(getContext(), data.getBannerUrl(), data.getBannerName());
            }

        }).setIndicator(new CircleIndicator(getActivity()));
    }

    @Override
    public void appBannerCase(BannerListBean bean) {
        // A null answer leaves the current banner untouched, while an answer with no banners
        // removes it in initBanner.
        if (bean != null)
            initBanner(bean.getBanners());
    }

    @Override
    protected void doResume() {
        super.doResume();
        if (isRequestPermissions) {
            isRequestPermissions = false;

        }
    }

    @Override
    public void showMessage(String message) {
        ToastKit.show(message);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        refreshView.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // Resetting start to 0 before the request makes homePageRecommend replace the list, and it
        // makes the presenter drop any pending load-more.
        start = 0;
        refreshView.setRefreshing(true);
        mRecommendAdapterNew.getLoadMoreModule().setEnableLoadMore(true);
        mPresenter.appBannerCase("3");
        mPresenter.homePageRecommend(start, rows);
    }

    @Override
    public void onLoadMore() {
        // Each load-more moves the offset forward by one page: 0, then 30, then 60 with rows at
        // 30.
        start = start + rows;
        mPresenter.homePageRecommend(start, rows);
    }

    @Override
    public void homePageRecommend(NewcomerRecommendManBean bean) {
        refreshView.setRefreshing(false);
        mRecommendAdapterNew.getLoadMoreModule().setEnableLoadMore(true);
        // Whether this is the first page is judged by the current start, not by the answer itself.
        if (start == 0) {
            mRecommendAdapterNew.setList(bean.getUserList());
            List<RecommendMaleBean.UserListBean> data = mRecommendAdapterNew.getData();
            // An empty first page shows the empty view when no data is left and marks the list as
            // fully loaded, with loadMoreEnd(true) hiding the end-of-list footer.
            if (bean.getUserList() == null || bean.getUserList().size() == 0) {
                if (data.size() == 0) {
                    mRecommendAdapterNew.getData().clear();
                    mRecommendAdapterNew.setEmptyView(R.layout.tips_empty);
                }
                mRecommendAdapterNew.getLoadMoreModule().loadMoreEnd(true);
            }
        } else {
            // On later pages an empty answer ends loading more; any other answer is appended, and
            // the footer is reset for the next page.
            if (bean.getUserList() == null || bean.getUserList().size() == 0) {
                mRecommendAdapterNew.getLoadMoreModule().loadMoreEnd(true);
            } else {
                mRecommendAdapterNew.addData(bean.getUserList());
                mRecommendAdapterNew.getLoadMoreModule().loadMoreComplete();
            }
        }
    }

    @Override
    public void addLike(int pos) {
        // Flips the stored like flag at pos and adds 1 to its count, so like 0 with count 5
        // becomes like 1 with count 6, then redraws only that item.
        mRecommendAdapterNew.getItem(pos).setLike(mRecommendAdapterNew.getItem(pos).getLike().equals("1") ? "0" : "1");
        mRecommendAdapterNew.getItem(pos).setLikeCount(mRecommendAdapterNew.getItem(pos).getLikeCount() + 1);
        mRecommendAdapterNew.notifyPartUiByPos(pos);
        // Plays a scale-in of the like image and, when it ends, a scale-out.
        AnimatorUtils.scaleShow(ivLike, new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationCancel(android.view.View view) {

            }

            @Override
            public void onAnimationEnd(android.view.View view) {
                AnimatorUtils.scaleHide(ivLike, new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationCancel(android.view.View view) {

                    }

                    @Override
                    public void onAnimationEnd(android.view.View view) {

                    }

                    @Override
                    public void onAnimationStart(android.view.View view) {

                    }
                });
            }

            @Override
            public void onAnimationStart(android.view.View view) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // A refresh is started whenever the adapter reports no items.
        if (mRecommendAdapterNew.getItemCount() == 0) {
            onRefresh();
        }
        if (topPosition >= 0) {
            // Only non-female users sync the flag; for others topPosition is just cleared.
            if (!AppUtils.isFemale()) {
                //男生
                List<MyLikeUserEntity> entityByUserIdAll = DaoProvider.getMyLikeUserDao().getEntityByUserIdAll(mRecommendAdapterNew.getData().get(topPosition).getUserId(), AppContext.getInstance().getCurrentUserId());
                // A stored record for this user and the current user means liked. If the item was
                // not liked, it becomes like 1 with one more count. Without a record, a liked item
                // drops to 0 with one fewer. Each change redraws the item and saves a like
                // notification.
                if (entityByUserIdAll.size() > 0) {
                    if (!mRecommendAdapterNew.getItem(topPosition).getLike().equals("1")) {
                        mRecommendAdapterNew.getItem(topPosition).setLike("1");
                        mRecommendAdapterNew.getItem(topPosition).setLikeCount(mRecommendAdapterNew.getItem(topPosition).getLikeCount() + 1);
                        mRecommendAdapterNew.notifyPartUiByPos(topPosition);
                        RecommendMaleBean.UserListBean item = mRecommendAdapterNew.getItem(topPosition);
                        NimKits.saveUserLikeNotify(item.getUserId(), item.getLike(), "youLike");
                    }
                } else {
                    if (mRecommendAdapterNew.getItem(topPosition).getLike().equals("1")) {
                        mRecommendAdapterNew.getItem(topPosition).setLike("0");
                        mRecommendAdapterNew.getItem(topPosition).setLikeCount(mRecommendAdapterNew.getItem(topPosition).getLikeCount() - 1);
                        mRecommendAdapterNew.notifyPartUiByPos(topPosition);
                        RecommendMaleBean.UserListBean item = mRecommendAdapterNew.getItem(topPosition);
                        NimKits.saveUserLikeNotify(item.getUserId(), item.getLike(), "youLike");
                    }
                }
            }
            // Cleared so the sync runs only once per opened profile.
            topPosition = -1;
        }
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lets a homeDoubleTop event on the bus scroll this list back to the top.
        mPresenter.addDoubleTop(recyclerNewUser);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // The banner exists only after a non-empty banner list arrives, which is why it is
        // null-checked before being stopped and released.
        if (mBannerView != null) {
            mBannerView.stop();
            mBannerView.destroy();
        }

    }
}
