/*
 * Runs the friends tab: it holds the friend list shared with FriendAdapter, asks the presenter for
 * pages of rows entries, and merges each result in myFriendListCase. When the value stored under
 * EXTRA_GENDER is "2", a null entry stays at index 0 for the new-friends row, so list indexes run
 * one ahead of the friend count. A long press opens a menu whose first item, after confirmation,
 * deletes that friend on the server and then locally in relieveFriendCase.
 */
package com.calnelio.play.ui.msg.friend;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calnelio.play.AppContext;
import com.calnelio.play.R;
import com.calnelio.play.common.base.BaseFragment;
import com.calnelio.play.common.bean.FriendListBean;
import com.calnelio.play.common.popup.IOSItemMenuPopWindowV2;
import com.calnelio.play.common.popup.RespWindowItem;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.common.widget.recyclerview.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.calnelio.play.common.widget.recyclerview.refreshloadmore.SuperRefreshLayout;
import com.calnelio.play.ui.msg.friend.newfriend.NewFriendActivity;
import com.calnelio.play.ui.msg.im.detail.ChatRoomActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.ArrayList;

import toast.ToastKit;

/**
 * 消息-好友
 */

public class FriendFragment extends BaseFragment<FriendPresenter, FriendModel> implements FriendContract.View, SuperRefreshLayout.OnSuperRefreshLayoutListener {
    @BindView(R.id.bg)
    View bg;
    @BindView(R.id.recycler_friend)
    RecyclerView recyclerFriend;
    @BindView(R.id.refresh_layout)
    SuperRefreshLayout mRefreshLayout;
    /**
     * start is the paging offset. Each load-more sets it to the number of friends shown, giving 0, 10, 20.
     */
    private int start = 0;
    /**
     * Page size; it is also the threshold below which a page is treated as the last one.
     */
    private int rows = 10;
    private ArrayList<FriendListBean.UserFriendListBean> mUserFriendListBeans = new ArrayList<>();
    private FriendAdapter mFriendAdapter;
    /**
     * Menu entries for the long-press popup, filled once in initView from a string array resource.
     */
    ArrayList<RespWindowItem> respWindowItems = new ArrayList<>();
    public static FriendFragment newInstance() {

        FriendFragment fragment = new FriendFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_friend;
    }


    @Override
    public void showMessage(String msg) {
        ToastKit.show(msg);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Called by the presenter after every list request, successful or not: it ends the refresh
        // or load-more state and hides the friend-empty tip.
        mRefreshLayout.onLoadComplete();
        mTipsHelper.hideFriendEmpty();
    }

    @Override
    protected void initView(View view) {
        mTipsHelper = createTipsHelper(bg);
        // The null placeholder is added before the adapter sees the list, so the new-friends row
        // appears even before the first page loads.
        if (MMKVUtils.getString("EXTRA_GENDER", "1").equals("2")) {
            //在最上面加一个null代表新的朋友
            mUserFriendListBeans.add(null);
        }
        mFriendAdapter = new FriendAdapter(getContext(), mUserFriendListBeans);
        recyclerFriend.setHasFixedSize(true);
        recyclerFriend.setLayoutManager(new LinearLayoutManager(getContext()));
        respWindowItems.addAll(AppContext.getInstance().initWindowItem(R.array.array_im_delete_friend));
        recyclerFriend.setAdapter(new HeaderAndFooterRecyclerViewAdapter(mFriendAdapter));
        //节点监听
        mFriendAdapter.setOnItemClickListener(new FriendAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position can be -1 when the holder is no longer bound, or stale after a removal,
                // so it is checked against the list before any lookup.
                if (position < 0 || position >= mUserFriendListBeans.size()) {
                    return;
                }
                if ((position == 0) && MMKVUtils.getString("EXTRA_GENDER", "1").equals("2")) {
                    AppUtils.umengEventObject(getContext(), "even_new_friend");
                    NewFriendActivity.start(getContext());
                } else {
                    AppUtils.umengEventObject(getContext(), "even_friend_list_click_user");
                    ChatRoomActivity.start(getContext(), mUserFriendListBeans.get(position).getFriendUserId(), mUserFriendListBeans.get(position).getNickname());
                }
            }

            @Override
            public void onLongClick(View view, int position) {
                if (position < 0 || position >= mUserFriendListBeans.size()) {
                    return;
                }
                showMenuScreen(position);
            }
        });
        //刷新加载更多
        mRefreshLayout.setRecyclerView(getActivity(), recyclerFriend);
        mRefreshLayout.setOnSuperRefreshLayoutListener(this);
        // Load-more starts off; myFriendListCase turns it on once a first page arrives with at
        // least ten entries.
        mRefreshLayout.setLoadMore(false);
    }


    @Override
    protected void lazyLoad() {
        // No request is made here; loading comes from the refresh requested in onResume, so this
        // only clears isPrepared.
        if (!isPrepared || !isVisible) {
            return;
        }
        isPrepared = false;

    }

    @Override
    public void myFriendListCase(FriendListBean friendListBeans) {
        // A first page (start 0) replaces the list, putting the placeholder back first. Example: a
        // first page of 10 turns load-more on, and a later page of 4 is appended and turns it off
        // again because 4 is below rows.
        if (start == 0) {
            mUserFriendListBeans.clear();
            if (MMKVUtils.getString("EXTRA_GENDER", "1").equals("2")) {
                //在最上面加一个null代表新的朋友
                mUserFriendListBeans.add(null);
            }
            if (friendListBeans.getUserFriendList().size() >= 10) {
                mRefreshLayout.setLoadMore(true);
            }
        }
        mUserFriendListBeans.addAll(friendListBeans.getUserFriendList());
        mFriendAdapter.notifyDataSetChanged();
        if (friendListBeans.getUserFriendList().size() < rows) {
            mRefreshLayout.setLoadMore(false);
        }

        // The empty tip is shown when no friends remain: a size of 1 with the placeholder, or 0
        // without it. Stored values other than "1" and "2" show no tip.
        if (MMKVUtils.getString("EXTRA_GENDER", "1").equals("2")
                && mUserFriendListBeans.size() == 1) {
            createEmptyMsg();
        }
        if (MMKVUtils.getString("EXTRA_GENDER", "1").equals("1")
                && mUserFriendListBeans.size() == 0) {
            createEmptyMsg();
        }
    }

    @Override
    public void onLoadMore() {
        // start is the number of friends already shown, so a page that did not arrive is asked for
        // again. With rows 10, the second page asks for start 10.
        start = mUserFriendListBeans.size() - (mUserFriendListBeans.contains(null) ? 1 : 0);
        mPresenter.myFriendListCase(start, rows);
    }

    @Override
    public void onRefreshing() {
        start = 0;
        mPresenter.myFriendListCase(start, rows);
    }

    private void createEmptyMsg() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("暂无好友数据，");
        builder.append("加个好友");
        builder.append("聊一下吧~~");
        // The first appended piece is seven characters long, so the range 7 to 11 colors exactly
        // the four characters of the second piece.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#F95865")), 7, 11, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        mTipsHelper.showEmptyMsg(builder);
    }


    private void showMenuScreen(int pos) {
        IOSItemMenuPopWindowV2 menuWindow = new IOSItemMenuPopWindowV2(getContext(), respWindowItems);
        // pos is captured when the menu opens and passed on unchanged to the delete step.
        menuWindow.setOnItemClickListener(which -> onMenuItemClick(pos, which));
        //设置动画
        menuWindow.setAnimationStyle(R.style.take_photo_anim);
        //设置弹出窗体显示的位置
        menuWindow.showAtLocation(mRefreshLayout.getRootView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        //让父view变暗
        AppContext.getInstance().backgroundAlpha(getActivity(), 0.3f);
        //设置popupWindow消失时的状态
        menuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                AppContext.getInstance().backgroundAlpha(getActivity(), 1f);
            }
        });
    }


    /**
     * 菜单项点击：第一项为删除好友，确认后发起删除
     */
    private void onMenuItemClick(int pos, Integer which) {
        // Only the first menu entry is handled; any other choice does nothing.
        if (which == 0) {
            showEnterClose(
                    "删除好友后不可恢复，是否确认删除",
                    getString(R.string.cancel),
                    getString(R.string.enter)
            ).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The placeholder row has no friend id, so a null entry is never sent for
                    // deletion.
                    if (mUserFriendListBeans.get(pos) != null) {
                        mPresenter.relieveFriendCase(mUserFriendListBeans.get(pos).getFriendUserId(), pos);
                    }

                }
            });
        }
    }

    @Override
    public void relieveFriendCase(int pos) {
        // After the server deletion succeeds, the friend's one-to-one recent contact is also
        // removed from the NIM message service before the row goes away.
        NIMClient.getService(MsgService.class).deleteRecentContact2(mUserFriendListBeans.get(pos).getFriendUserId(), SessionTypeEnum.P2P);
        mFriendAdapter.notifyItemRemoved(pos);
        mUserFriendListBeans.remove(pos);

        ToastKit.show("删除好友成功");
    }

    @Override
    public void onResume() {
        super.onResume();
        mRefreshLayout.refresh();
    }
}
