/*
 * Shows another user's posts as a paged list inside a tab whose hosting activity's intent carries
 * "userId". onRefreshing and onLoadMore ask the shared user-info presenter for a page, and
 * userDynamicListCase receives each page, replacing the list when start is 0 and appending
 * otherwise. mDynamicListBeans is the single list behind the adapter and every click handler, so
 * every lookup or removal by position goes through it and is followed by an adapter notify. Most
 * view-contract callbacks are empty here; only gift counts, detail errors, loading completion and
 * the page result touch the list or the refresh layout.
 */
package com.calnelio.play.ui.home.userinfo.otherdynamic;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import toast.ToastKit;
import com.calnelio.play.AppContext;
import com.calnelio.play.Constants;
import com.calnelio.play.R;
import com.calnelio.play.common.base.BaseFragment;
import com.calnelio.play.common.bean.ChargeFemaleBean;
import com.calnelio.play.common.bean.ChatMsgInfoBean;
import com.calnelio.play.common.bean.ChatRoomBalanceBean;
import com.calnelio.play.common.bean.FemaleCallRuleBean;
import com.calnelio.play.common.bean.GiftBean;
import com.calnelio.play.common.bean.IntimateRuleBean;
import com.calnelio.play.common.bean.OtherDynamicListBean;
import com.calnelio.play.common.bean.OtherUserInfoBean;
import com.calnelio.play.common.bean.UserGreetBean;
import com.calnelio.play.common.utils.StringUtils;
import com.calnelio.play.common.widget.recyclerview.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.calnelio.play.common.widget.recyclerview.refreshloadmore.SuperRefreshLayout;
import com.calnelio.play.ui.home.userinfo.DynamicAdapter;
import com.calnelio.play.ui.home.userinfo.UserInfoContract;
import com.calnelio.play.ui.home.userinfo.UserInfoModel;
import com.calnelio.play.ui.home.userinfo.UserInfoPresenter;
import com.calnelio.play.ui.home.userinfo.img.ImageListShowActivity;
import com.calnelio.play.common.bean.QueryUserInfoBean;
import com.calnelio.play.common.bean.RechargeListBean;
import com.calnelio.play.ui.home.bean.WxGiftBean;
import com.calnelio.play.ui.home.bean.WxInfoBean;

import java.util.ArrayList;
import java.util.Arrays;

public class DynamicFragment extends BaseFragment<UserInfoPresenter, UserInfoModel> implements UserInfoContract.View, SuperRefreshLayout.OnSuperRefreshLayoutListener {

    @BindView(R.id.recycler_dynamic)
    RecyclerView recyclerDynamic;
    @BindView(R.id.refresh)
    SuperRefreshLayout refresh;
    @BindView(R.id.iv_empty)
    TextView ivEmpty;

    private DynamicAdapter mDynamicAdapter;
    /**
     * Passed by reference to DynamicAdapter, so changing this list and then notifying the adapter
     * keeps the rows in step.
     */
    private ArrayList<OtherDynamicListBean.DynamicListBean> mDynamicListBeans = new ArrayList<>();
    /**
     * Offset of the next page request: reset to 0 on refresh and raised by rows on each load more,
     * giving 0, 30, 60 and so on.
     */
    private int start = 0;
    private int rows = 30;
    /**
     * Position of the last tapped row, or -1 when none; onResume uses it to drop that row when the
     * global refresh flag is set.
     */
    private int currentPosition = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dynamic2;
    }

    @Override
    protected void initView(View v) {
        refresh.setEnabled(false);
        mDynamicAdapter = new DynamicAdapter(getContext(), mDynamicListBeans, true);
        recyclerDynamic.setHasFixedSize(true);
        recyclerDynamic.setLayoutManager(new LinearLayoutManager(getContext()));
        // The recycler gets the wrapping adapter, while every notify call in this fragment goes to
        // the inner DynamicAdapter.
        recyclerDynamic.setAdapter(new HeaderAndFooterRecyclerViewAdapter(mDynamicAdapter));
        refresh.setRecyclerView(getActivity(), recyclerDynamic);
        refresh.setOnSuperRefreshLayoutListener(this);
        mDynamicAdapter.setOnItemClickListener(new DynamicAdapter.OnItemClickListener() {
            @Override
            public void onItemGiftClick(View view, int position) {
                //获取礼物列表，自己的动态不处理
                if (mDynamicListBeans.get(position).getUserId().equals(AppContext.getInstance().getCurrentUserId())) {
                    return;
                }
                mPresenter.giftList("2", mDynamicListBeans.get(position).getUserId(), mDynamicListBeans.get(position).getId(), position, view);
            }

            @Override
            public void onItemClick(View view, int position) {
                //记录当前点击的条目
                currentPosition = position;
            }

            @Override
            public void onImgClick(View v, int position, int imgPosition) {
                //查看大图
                ArrayList<String> dynamicImgs = new ArrayList<>();
                // dynamicImgs holds comma-separated entries, so "a,b" yields two entries; each is
                // turned into a URL before the viewer opens at imgPosition.
                dynamicImgs.addAll(Arrays.asList(setImgPath(mDynamicListBeans.get(position).getDynamicImgs().split(","))));
                ImageListShowActivity.start(DynamicFragment.this.getContext(), dynamicImgs, imgPosition);
            }

        });
    }

    /**
     * Rewrites the given array in place and returns that same array, so the caller's split result
     * is replaced entry by entry.
     */
    private String[] setImgPath(String[] split) {
        for (int i = 0; i < split.length; i++) {
            split[i] = StringUtils.getAliImageUrl(split[i], "");
        }
        return split;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void showMessage(String info) {
        ToastKit.show(info);
    }

    @Override
    public void onResume() {
        super.onResume();
        // lazyLoad does nothing, so the first page is loaded here whenever the list is empty,
        // including after every row has been removed.
        if (mDynamicListBeans.size() == 0) {
            onRefreshing();
        }
        // The flag is global and cleared here so only one resume acts on it; resetting
        // currentPosition afterwards stops a later resume from removing a second row.
        if (Constants.DYNAMIC_REFRESH) {
            Constants.DYNAMIC_REFRESH = false;
            if (currentPosition > -1) {
                mDynamicAdapter.notifyItemRemoved(currentPosition);
                mDynamicListBeans.remove(currentPosition);
                currentPosition = -1;
            }
        }

    }

    @Override
    public void onLoadMore() {
        // The offset moves before the request, e.g. from 0 to 30 for the second page; userId is
        // read from the hosting activity's intent on every call.
        start += rows;
        mPresenter.userDynamicListCase(start, rows, getActivity().getIntent().getStringExtra("userId"));

    }

    @Override
    public void onRefreshing() {
        // With start at 0, userDynamicListCase clears the list instead of appending to it.
        start = 0;
        mPresenter.userDynamicListCase(start, rows, getActivity().getIntent().getStringExtra("userId"));
    }

    @Override
    public void queryUserInfoChat(ChatMsgInfoBean chatMsgInfoBean) {

    }

    @Override
    public void visitCase() {

    }

    @Override
    public void queryUserInfoChatError(String error) {

    }

    @Override
    public void addLike(String id, String result) {

    }

    @Override
    public void giveGift(int position, View view) {
        // Raises the stored count and writes it straight into the tapped view, which must be a
        // TextView, instead of rebinding the row.
        int giftCount = mDynamicListBeans.get(position).getGiftCount();
        giftCount = giftCount + 1;
        mDynamicListBeans.get(position).setGiftCount(giftCount);
        ((TextView) view).setText(giftCount + "");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Ends the refresh layout's loading state, whether the request brought data or not.
        refresh.onLoadComplete();
    }

    @Override
    public void queryUserTotal(ChargeFemaleBean myRoomBalanceBean) {

    }

    @Override
    public void diamondAndCharge(ChatRoomBalanceBean chatRoomBalanceBean) {

    }

    @Override
    public void userAllowDialing(FemaleCallRuleBean femaleCallRuleBean) {

    }

    @Override
    public void queryUserGreet(UserGreetBean userGreetBean) {

    }

    @Override
    public void giveGift() {

    }

    @Override
    public void addUserBlackListCase() {

    }

    @Override
    public void dynamicDetailsError(String error, int position) {
        ToastKit.show(error);
        // The row the error refers to is removed from both the list and the adapter, so later
        // positions shift down by one.
        mDynamicListBeans.remove(position);
        mDynamicAdapter.notifyItemRemoved(position);
    }

    @Override
    public void giftList(GiftBean giftListBeans, String dynamicId) {

    }

    @Override
    public void astrictSysConfigCase(IntimateRuleBean ruleBean) {

    }

    @Override
    public void otherUserInfoCase(OtherUserInfoBean otherUserInfoBean) {

    }

    @Override
    public void userDynamicListCase(OtherDynamicListBean otherDynamicListBean) {
        // Only the first page clears old items and decides whether the empty text shows: shown for
        // a null or empty page, hidden otherwise.
        if (start == 0) {
            mDynamicListBeans.clear();
            if (otherDynamicListBean == null || otherDynamicListBean.getOtherDynamicList().isEmpty()) {
                ivEmpty.setVisibility(View.VISIBLE);
            } else {
                ivEmpty.setVisibility(View.GONE);
            }
        }
        // A non-empty page is appended; a null or empty page, first or later, tells the footer
        // nothing more is to come.
        if (otherDynamicListBean != null && otherDynamicListBean.getOtherDynamicList().size() != 0) {
            mDynamicListBeans.addAll(otherDynamicListBean.getOtherDynamicList());
        } else {
            //无更多刷新数据
            refresh.onFooterEnd();
        }
        // A full rebind, since either a clear or an append may have happened above.
        mDynamicAdapter.notifyDataSetChanged();
    }

    // The rest of the user page's view callbacks: this dynamics tab shows none of them.
    @Override
    public void queryUserInfo(QueryUserInfoBean userInfoBean) {
    }

    @Override
    public void rechargeInfo(RechargeListBean obj) {
    }

    @Override
    public void queryWxInfoCallBack(WxInfoBean bean) {
    }

    @Override
    public void unlockWxSuccess(String wxNo) {
    }

    @Override
    public void inviteSettingWxCallBack() {
    }

    @Override
    public void getWxUnlockGift(WxGiftBean bean) {
    }
}
