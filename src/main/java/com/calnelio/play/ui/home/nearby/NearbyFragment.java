/*
 * Shows a two-column grid of users on a home tab and switches between two adapters depending on
 * location permission. While a coarse or fine location permission is missing, it shows one batch
 * of 15 recommended users. Otherwise it shows nearby users fetched with the stored coordinates, in
 * pages of 30 with load-more. The presenter does the requests and calls back into nearbyRecommend,
 * homePageRecommend, appBannerCase, addLike and queryUserGreet, which update whichever adapter is
 * active. A single banner header view is inflated once and attached to the active adapter, and
 * onResume rebuilds it when the permission state flips.
 */
package com.calnelio.play.ui.home.nearby;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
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
import com.calnelio.play.Constants;
import com.calnelio.play.R;
import com.calnelio.play.common.base.BaseFragment;
import com.calnelio.play.common.bean.BannerListBean;
import com.calnelio.play.common.bean.PermissionsBean;
import com.calnelio.play.common.bean.RecommendMaleBean;
import com.calnelio.play.common.bean.UserGreetBean;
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
import com.calnelio.play.common.widget.DialogUtils;
import com.calnelio.play.common.widget.HomeRecyclerView;
import com.calnelio.play.http.request.Tracker;
import com.calnelio.play.ui.home.HomeFragment;
import com.calnelio.play.ui.home.NearByAdapterNew;
import com.calnelio.play.ui.home.RecommendAdapterNew;
import com.calnelio.play.ui.home.event.LocationEvent;
import com.calnelio.play.ui.home.event.OnRefreshEvent;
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

import com.permissionx.guolindev.PermissionX;

import toast.ToastKit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NearbyFragment extends BaseFragment<NearbyPresenter, NearbyModel> implements NearbyContract.View, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, LoadMoreModule {

    /**
     * Overlay image that scales in and back out after a like succeeds in addLike.
     */
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.refreshView)
    SwipeRefreshLayout refreshView;

    Handler mMainHandler = new Handler();
    @BindView(R.id.recycler_nearby)
    HomeRecyclerView recyclerNearby;

    /**
     * Shared banner header: built lazily by initBanner and set to null in onResume so the next
     * banner callback rebuilds it for the other adapter.
     */
    Banner mBannerView;
    ConstraintLayout mHeadView;

    /**
     * Offset of the nearby page being requested: onRefresh resets it to 0 and onLoadMore advances
     * it by rows. The callbacks read start == 0 to choose between replacing and appending.
     */
    private int start = 0;
    private int rows = 30;
    /**
     * Index of the nearby item last opened in the profile screen, or -1 when there is none;
     * onResume uses it to re-sync that item's like state and then resets it.
     */
    private int topPosition = -1;
    private List<RecommendMaleBean.UserListBean> userList = new ArrayList<>();
    /**
     * Holds the result of lacksPermission(), so it is true while a location permission is missing;
     * that state selects the recommend adapter everywhere in this class.
     */
    private boolean hasLocationPermission = false;
    private NearByAdapterNew mNearByAdapter;
    private RecommendAdapterNew mRecommendAdapterNew;
    private TextView tvTag;
    private TextView tvTagContent;
    private PopupWindow popupWindow;
    /**
     * Starts at creation time, so the mLastClickTime > 0 check always takes the interval branch. A
     * greeting tapped within the interval after creation therefore gets the too-frequent toast.
     */
    private long mLastClickTime = System.currentTimeMillis();
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_nearby;
    }

    @Override
    protected void initView(View rootView) {
        // Registration is paired with the unregister call in onDestroy, which keeps both
        // OnRefreshEvent and LocationEvent delivered on the main thread for the fragment's whole
        // lifetime.
        EventBus.getDefault().register(this);
        recyclerNearby.setHasFixedSize(true);
        refreshView.setOnRefreshListener(this);
        refreshView.setColorSchemeResources(
                R.color.color_FFDC19,
                R.color.color_FFDC19,
                R.color.color_FFDC19,
                R.color.color_FFDC19);

        mNearByAdapter = new NearByAdapterNew();
        mRecommendAdapterNew = new RecommendAdapterNew();
        // Only the nearby adapter gets a load-more listener, and onLoadMore always requests nearby
        // data, so only the nearby list pages.
        mNearByAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        mNearByAdapter.setHeaderWithEmptyEnable(true);
        // The nearby adapter is only the initial choice; onResume swaps in a new layout manager
        // and the adapter that matches the permission state.
        recyclerNearby.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerNearby.setAdapter(mNearByAdapter);

        mRecommendAdapterNew.setHeaderWithEmptyEnable(true);
        mRecommendAdapterNew.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // A stored customer-service flag turns off every child-click action in this list.
                if (MMKVUtils.getBoolean("isCustomerService", false)) {
                    return;
                }
                RecommendMaleBean.UserListBean item = mRecommendAdapterNew.getItem(position);
                if (view.getId() == R.id.tv_like_num) {
                    // A like value of "1" means already liked, so the button opens chat instead.
                    // Otherwise the ternary always yields "1": for example like "0" leads to
                    // addLike(userId, "1", position).
                    if (item.getLike().equals("1")) {
                        ChatRoomActivity.start(getContext(), item.getUserId(), item.getNickname());
                    } else {
                        mPresenter.addLike(item.getUserId(), item.getLike().equals("1") ? "0" : "1", position);
                    }
                }
            }
        });
        mRecommendAdapterNew.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Which analytics event is sent depends on the current user's gender, not on the
                // tapped item.
                if (AppUtils.isFemale()){
                    AppUtils.umengEventObject(getContext(),"even_click_male_users");
                }else {
                    AppUtils.umengEventObject(getContext(),"even_click_female_users");
                }
                UserInfoActivity.start(getContext(), ((RecommendMaleBean.UserListBean)adapter.getItem(position)).getUserId());
            }
        });

        mNearByAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (MMKVUtils.getBoolean("isCustomerService", false)) {
                    return;
                }

                int id = view.getId();
                if (id == R.id.tv_like_num) {
                    // Same like-or-chat rule as the recommend list. Here the request also goes out
                    // only when ClickUtils.isFastClick() returns true.
                    if (mNearByAdapter.getItem(position).getLike().equals("1")) {
                        ChatRoomActivity.start(getContext(), mNearByAdapter.getItem(position).getUserId(), mNearByAdapter.getItem(position).getNickname());
                    } else {
                        if (ClickUtils.isFastClick()) {
                            mPresenter.addLike(mNearByAdapter.getItem(position).getUserId(),
                                    mNearByAdapter.getItem(position).getLike().equals("1") ? "0" : "1", position);
                        }
                    }
                }
                if (id == R.id.tv_chat) {
                    // The action is chosen by the button's current text, which the adapter sets
                    // per item: one label triggers a greeting and the other opens chat.
                    AppCompatTextView viewById = view.findViewById(R.id.tv_chat);
                    String s = viewById.getText().toString().trim();
                    if ("招呼".equals(s)) {
                        // The interval is stored as a string of seconds with a default of "2". For
                        // example, 1500 ms since the last greeting is not greater than 2 * 1000,
                        // so the toast is shown and the time is not reset. A non-numeric stored
                        // value makes Long.parseLong throw.
                        String interval = MMKVUtils.getString(Constants.GREETING_INTERVAL, "2");
                        if (mLastClickTime > 0) {
                            long currentSpanTime = System.currentTimeMillis() - mLastClickTime;
                            if (currentSpanTime > Long.parseLong(interval) * 1000) {
                                mLastClickTime = System.currentTimeMillis();
                                AppUtils.umengEventObject(getContext(), UmengEvent.EVEN_HOME_ACCOST);
                                // When AppUtils.haveLimitMsg returns true, the greeting is not
                                // sent, though the click time and analytics event are already
                                // recorded.
                                if (!(AppUtils.haveLimitMsg(getActivity()))) {
                                    mPresenter.queryUserGreet(mNearByAdapter.getItem(position).getUserId(), position);
                                }
                            } else {
                                LogKit.i("时间间隔: " + currentSpanTime);
                                ToastKit.show("您操作过于频繁");
                            }
                        } else {
                            mLastClickTime = System.currentTimeMillis();
                            AppUtils.umengEventObject(getContext(), UmengEvent.EVEN_HOME_ACCOST);
                            if (!(AppUtils.haveLimitMsg(getActivity()))) {
                                mPresenter.queryUserGreet(mNearByAdapter.getItem(position).getUserId(), position);
                            }
                        }
                    } else if ("聊天".equals(s)) {
                        AppUtils.umengEventObject(getContext(), UmengEvent.EVEN_HOME_CHAT);
                        ChatRoomActivity.start(requireContext(), mNearByAdapter.getItem(position).getUserId(), mNearByAdapter.getItem(position).getNickname());
                    }
                }
            }
        });

        mNearByAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Remembered so that onResume, after the profile screen returns, can re-check this
                // user's like state in the local database.
                topPosition = position;
                Tracker.getInstance().operationPoint(mNearByAdapter.getItem(position).getUserId(), "首页", "附近", "访问");
                UserInfoActivity.start(getContext(), ((RecommendMaleBean.UserListBean) adapter.getItem(position)).getUserId());
            }
        });

    }

    /**
     * Attaches the banner header to whichever adapter is active; a null or empty list removes that
     * adapter's headers instead. Views are created only once, and only the banner images are
     * rebound on every call.
     */
    private void initBanner(List<BannerListBean.BannersBean> mBanners) {
        if (mBanners == null || mBanners.size() == 0) {
            if (hasLocationPermission) {
                mRecommendAdapterNew.removeAllHeaderView();
            } else {
                mNearByAdapter.removeAllHeaderView();
            }
            return;
        }

        if (mHeadView == null) {
            // With a null root, the attachToRoot flag has no effect and the inflated
            // ConstraintLayout itself is returned.
            mHeadView = (ConstraintLayout) LayoutInflater.from(getActivity()).inflate(R.layout.layout_banner, null, true);
        }
        if (mBannerView == null) {
            mBannerView = mHeadView.findViewById(R.id.banner_view);
            mBannerView.addBannerLifecycleObserver(this);
            tvTag = mHeadView.findViewById(R.id.tv_tag);
            tvTagContent = mHeadView.findViewById(R.id.tv_tag_content);
            TextView tvTv1 = mHeadView.findViewById(R.id.tv1);

            // The search-tag row appears only when the stored homeSearch flag is set and the user
            // is not female. Its text and selected state mirror HomeFragment.sSearchTagText, and
            // the "年龄" label is shown when that text is empty.
            if (MMKVUtils.getBoolean("homeSearch", false) && !AppUtils.isFemale()) {
                tvTag.setVisibility(View.VISIBLE);
                tvTagContent.setVisibility(View.VISIBLE);
                tvTv1.setVisibility(View.VISIBLE);
                if (HomeFragment.sSearchTagText.isEmpty()) {
                    tvTagContent.setText("年龄");
                    tvTagContent.setSelected(false);
                    tvTag.setSelected(false);
                } else {
                    tvTagContent.setText(HomeFragment.sSearchTagText);
                    tvTag.setSelected(true);
                    tvTagContent.setSelected(true);
                }
            } else {
                tvTag.setVisibility(View.GONE);
                tvTagContent.setVisibility(View.GONE);
                tvTv1.setVisibility(View.GONE);
            }

            tvTag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HomeSearchDialog dialog = HomeSearchDialog.newInstance();
                    // When the dialog's cancel button is clicked, the list reloads and the tag
                    // label is re-synced with the current search text.
                    dialog.setOnCancelClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onRefresh();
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
                    });
                    dialog.show(getChildFragmentManager(), "HomeSearchDialog");

                }
            });

        }
        recyclerNearby.setBannerView(mBannerView);

        // Adding the header only when the active adapter has none keeps repeated banner callbacks
        // from stacking duplicate headers.
        if ((hasLocationPermission ? mRecommendAdapterNew : mNearByAdapter).getHeaderLayoutCount() == 0) {
            LinearLayout llAddress = mHeadView.findViewById(R.id.ll_address);
            ImageView icRecommend = mHeadView.findViewById(R.id.ic_recommend);
            mHeadView.findViewById(R.id.tv_to_setting).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The permission request is asked again only when the system would show a
                    // rationale for both location permissions. In every other case the user is
                    // sent to the app settings screen.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                            && ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                        requestPermisstion();
                    } else {
                        AppUtils.toSetting(getActivity());
                    }
                }
            });

            // The address row and recommend icon are visible only in the missing-permission state,
            // which is why onResume drops the header when that state changes.
            if (hasLocationPermission) {
                llAddress.setVisibility(View.VISIBLE);
                icRecommend.setVisibility(View.VISIBLE);
                mRecommendAdapterNew.setHeaderView(mHeadView);
                mRecommendAdapterNew.setHeaderWithEmptyEnable(true);
            } else {
                llAddress.setVisibility(View.GONE);
                icRecommend.setVisibility(View.GONE);
                mNearByAdapter.setHeaderView(mHeadView);
                mNearByAdapter.setHeaderWithEmptyEnable(true);
            }
        }

        // A new adapter is created on each banner callback, so the images always reflect the
        // latest list.
        mBannerView.setAdapter(new BannerImageAdapter<BannerListBean.BannersBean>(mBanners) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerListBean.BannersBean data, int position, int size) {
                GlideImageLoader.load(getContext(), StringUtils.getAliImageUrl(data.getBannerImgUrl(), ""), (ImageView) holder.itemView);
            }
        }).setOnBannerListener(new OnBannerListener<BannerListBean.BannersBean>() {
            @Override
            public void OnBannerClick(BannerListBean.BannersBean data, int position) {
                AppUtils.umengEventObject(getContext(), "even_click_banner");
                // Banners without a link URL are tracked on click but open nothing.
                if (!TextUtils.isEmpty(data.getBannerUrl())) {
                    WebViewActivity.start(getContext(), data.getBannerUrl(), data.getBannerName());
                }
            }
        }).setIndicator(new CircleIndicator(getActivity()));
    }

    @Override
    public void nearbyRecommend(RecommendMaleBean recommendBean) {
        // Handles a nearby page. At offset 0 it replaces the list or shows the no-nearby empty
        // view. At later offsets it appends and completes the page; for example start 30 with an
        // empty list ends loading.
        refreshView.setRefreshing(false);
        mNearByAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (start == 0) {
            if (recommendBean.getUserList() == null || recommendBean.getUserList().size() == 0) {
                mNearByAdapter.setEmptyView(R.layout.empty_no_near);
                mNearByAdapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                // userList points to the same list the adapter now holds, not a copy made here.
                userList = recommendBean.getUserList();
                mNearByAdapter.setList(userList);
            }
        } else {
            if (recommendBean.getUserList() == null || recommendBean.getUserList().size() == 0) {
                mNearByAdapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                mNearByAdapter.addData(recommendBean.getUserList());
                userList = mNearByAdapter.getData();
                mNearByAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }
    }

    @Override
    public void homePageRecommend(RecommendMaleBean recommendBean) {
        refreshView.setRefreshing(false);
        mRecommendAdapterNew.getLoadMoreModule().setEnableLoadMore(true);
        if (start == 0) {
            // If a first recommend page comes back empty but the adapter still has earlier items,
            // those items stay visible. The empty view is used only when nothing was loaded
            // before.
            List<RecommendMaleBean.UserListBean> mList = mRecommendAdapterNew.getData();
            if (recommendBean.getUserList() == null || recommendBean.getUserList().size() == 0) {
                if (mList.size() == 0) {
                    mRecommendAdapterNew.getData().clear();
                    mRecommendAdapterNew.setEmptyView(R.layout.tips_empty);
                }
                mRecommendAdapterNew.getLoadMoreModule().loadMoreEnd(true);
                mRecommendAdapterNew.notifyDataSetChanged();
            } else {
                mRecommendAdapterNew.setList(recommendBean.getUserList());
            }
        } else {
            if (recommendBean.getUserList() == null || recommendBean.getUserList().size() == 0) {
                mRecommendAdapterNew.getLoadMoreModule().loadMoreEnd(true);
            } else {
                mRecommendAdapterNew.addData(recommendBean.getUserList());
                mRecommendAdapterNew.getLoadMoreModule().loadMoreComplete();
            }
        }
    }

    @Override
    public void queryUserGreet(UserGreetBean userGreetBean, int position) {
        userList = mNearByAdapter.getData();
        userList.get(position).greet = "2";
        mNearByAdapter.notifyDataSetChanged();
    }

    @Override
    public void addLike(int position) {
        // The adapter is picked by the current permission state, so the position is assumed to
        // refer to the list that sent the like. The like value is flipped and the count always
        // goes up by one before the change is saved through NimKits.
        if (hasLocationPermission) {
            mRecommendAdapterNew.getItem(position).setLike(mRecommendAdapterNew.getItem(position).getLike().equals("1") ? "0" : "1");
            mRecommendAdapterNew.getItem(position).setLikeCount(mRecommendAdapterNew.getItem(position).getLikeCount() + 1);
            mRecommendAdapterNew.notifyPartUiByPos(position);
            RecommendMaleBean.UserListBean item = mRecommendAdapterNew.getItem(position);
            NimKits.saveUserLikeNotify(item.getUserId(), item.getLike(), "youLike");
        } else {
            mNearByAdapter.getItem(position).setLike(mNearByAdapter.getItem(position).getLike().equals("1") ? "0" : "1");
            mNearByAdapter.getItem(position).setLikeCount(mNearByAdapter.getItem(position).getLikeCount() + 1);
            mNearByAdapter.notifyPartUiByPos(position);
            RecommendMaleBean.UserListBean item = mNearByAdapter.getItem(position);
            NimKits.saveUserLikeNotify(item.getUserId(), item.getLike(), "youLike");
        }

        // The animation is chained: the like icon scales in, and only when that ends does it scale
        // back out.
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
    public void appBannerCase(BannerListBean bannerListBean) {
        // A null response is ignored and leaves any existing header in place, whereas an empty
        // banner list removes it in initBanner.
        if (null == bannerListBean) {
            return;
        }
        initBanner(bannerListBean.getBanners());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter gets the RecyclerView here, after the base class has created the view, and
        // attaches its double-tap-to-top handling to it.
        mPresenter.addDoubleTop(recyclerNearby);
    }

    @Override
    public void showMessage(String message) {
        ToastKit.show(message);
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Ends the refresh spinner and resets the recommend adapter's load-more state, even when
        // the nearby list is the one showing.
        refreshView.setRefreshing(false);
        mRecommendAdapterNew.getLoadMoreModule().setEnableLoadMore(true);
        mRecommendAdapterNew.getLoadMoreModule().loadMoreComplete();
    }


    @Override
    public void onResume() {
        super.onResume();

        // When the permission state has flipped since the last resume, the header is dropped.
        // initBanner then rebuilds it with the right address and icon visibility and attaches it
        // to the newly active adapter.
        if (hasLocationPermission != lacksPermission()) {
            mHeadView = null;
            mBannerView = null;
        }

        hasLocationPermission = lacksPermission();
        GridLayoutManager layoutManager = (GridLayoutManager) recyclerNearby.getLayoutManager();
        // This span change affects only the old manager, which is replaced by a new two-column
        // GridLayoutManager in both branches below.
        layoutManager.setSpanCount(2);
        if (hasLocationPermission) {
            recyclerNearby.setLayoutManager(new GridLayoutManager(getContext(), 2));
            recyclerNearby.setAdapter(mRecommendAdapterNew);
            //获取首页推荐用户的数据
            mPresenter.homePageRecommend(0, 15, MMKVUtils.getString("EXTRA_GENDER", "1"));
            // The banner is requested with the same "2" argument that onRefresh uses.
            mPresenter.appBannerCase("2");
        } else {
            // A missing stored longitude triggers a LocationEvent so that a subscriber can obtain
            // a location; this class's own handler only logs it.
            if (MMKVUtils.getString("Longitude", "0").equals("0")) {
                EventBus.getDefault().post(new LocationEvent());
            }
            recyclerNearby.setLayoutManager(new GridLayoutManager(getContext(), 2));
            recyclerNearby.setAdapter(mNearByAdapter);
            onRefresh();

            if (topPosition >= 0) {//设置喜欢状态-主页
                // The like state of the last opened user is re-synced from the local like table,
                // only for non-female users, after a bounds check. For example, topPosition 4 with
                // a database record and like "0" becomes "1" with the count plus one.
                if (!AppUtils.isFemale()) {
                    if (mNearByAdapter.getData().size() > topPosition) {
                        List<?> myLikeUsers = DaoProvider.getMyLikeUserDao().getEntityByUserIdAll(mNearByAdapter.getData().get(topPosition).getUserId(), AppContext.getInstance().getCurrentUserId());
                        if (myLikeUsers.size() > 0) {
                            if (!mNearByAdapter.getItem(topPosition).getLike().equals("1")) {
                                mNearByAdapter.getItem(topPosition).setLike("1");
                                mNearByAdapter.getItem(topPosition).setLikeCount(mNearByAdapter.getItem(topPosition).getLikeCount() + 1);
                                mNearByAdapter.notifyPartUiByPos(topPosition);
                            }
                        } else {
                            if (mNearByAdapter.getItem(topPosition).getLike().equals("1")) {
                                mNearByAdapter.getItem(topPosition).setLike("0");
                                mNearByAdapter.getItem(topPosition).setLikeCount(mNearByAdapter.getItem(topPosition).getLikeCount() - 1);
                                mNearByAdapter.notifyPartUiByPos(topPosition);
                            }
                        }
                    }
                }
                // Reset so that later resumes don't re-check an item the user did not just open.
                topPosition = -1;
            }
        }
        // tvTag exists only after the banner header has been built, and this re-syncs its label
        // with any search text changed while the fragment was paused.
        if (tvTag != null) {
            if (HomeFragment.sSearchTagText.isEmpty()) {
                tvTagContent.setText("年龄");
                tvTagContent.setSelected(false);
                tvTag.setSelected(false);
            }else {
                tvTagContent.setText(HomeFragment.sSearchTagText);
                tvTagContent.setSelected(true);
                tvTag.setSelected(true);
            }
        }
    }

    /**
     * Reloads from offset 0, plus the banner: the recommendation list while a location permission
     * is missing, otherwise the nearby list with the stored gender and coordinates ("0" when
     * missing). The null checks let this run before the view or presenter exist.
     */
    @Override
    public void onRefresh() {
        // Every refresh restarts paging, so the next nearby callback replaces the list instead of
        // appending.
        start = 0;

        if (refreshView != null) {
            refreshView.setRefreshing(true);
        }
        // The nearby adapter's load-more is re-enabled here whichever list is active, undoing any
        // earlier loadMoreEnd.
        mNearByAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (mPresenter != null) {
            mPresenter.appBannerCase("2");
            if (hasLocationPermission) {
                mPresenter.homePageRecommend(0, 15, MMKVUtils.getString("EXTRA_GENDER", "1"));
            } else {
                mPresenter.nearbyRecommend(start, rows, MMKVUtils.getString("EXTRA_GENDER", "1"), MMKVUtils.getString("Longitude", "0"),
                        MMKVUtils.getString("Latitude", "0"));
            }
        }
        LogKit.e("获取的经纬度--------------------：" + MMKVUtils.getString("Longitude", "0"));
    }

    @Override
    public void onLoadMore() {
        // Each call moves the offset forward by one page. For example, 0 becomes 30 and then 60
        // with rows 30; coordinates here default to "" rather than the "0" used in onRefresh.
        start += rows;
        mPresenter.nearbyRecommend(start, rows, MMKVUtils.getString("EXTRA_GENDER", "1"), MMKVUtils.getString("Longitude", ""),
                MMKVUtils.getString("Latitude", ""));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OnRefreshEvent event) {
        // Any poster of OnRefreshEvent triggers a full reload of whichever list is active.
        onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LocationEvent event) {
        com.blankj.utilcode.util.LogUtils.i("onEvent-------------------------------------");
    }

    /**
     * 判定是否缺少定位权限
     */
    private boolean lacksPermission() {
        // Returns true if either the coarse or the fine location permission is denied, so both
        // must be granted for the nearby list to be used.
        return ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_DENIED ||
                ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops and releases the banner before the fragment leaves its activity, and clears
        // anything queued on the handler.
        if (mBannerView != null) {
            mBannerView.stop();
            mBannerView.destroy();
        }
        if (mMainHandler != null) {
            mMainHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy matches the registration in initView, so events are not
        // delivered to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    private void requestPermisstion(){
        // The explanatory top popup is shown only when a location permission is still missing. The
        // dismiss callback hands over the PopupWindow, which is stored so the request result can
        // close it.
        if (!PermissionX.isGranted(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) || !PermissionX.isGranted(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            PermissionsBean permissionsBean = new PermissionsBean();
            permissionsBean.setName(getString(R.string.require_location_introduce_title));
            permissionsBean.setInfo(getString(R.string.require_location_introduce_tip));
            DialogUtils.getInstance().showTopPop(getActivity(), permissionsBean, refreshView, new DialogUtils.CommonDismissClickListener() {
                @Override
                public void dismissView(PopupWindow popupWindow) {
                    NearbyFragment.this.popupWindow = popupWindow;
                }
            });
        }
        // The request covers Constants.MAIN_PERMISSIONS whatever was granted before. When all of
        // them are granted, a LocationEvent is posted so that location can be fetched.
        PermissionX.init(getActivity()).permissions(Constants.MAIN_PERMISSIONS).request((allGranted, grantedList, deniedList) -> {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            if (allGranted) {
                EventBus.getDefault().post(new LocationEvent());
            }
        });
    }
}
