/*
 * A toolbar screen lists interaction messages with pull-to-refresh and load-more paging. It owns
 * the list that the adapter shows. The presenter delivers each page to interactList, which
 * replaces the list when start is 0 and appends to it otherwise. start moves by rows on load-more
 * and goes back to 0 on refresh and resume. An empty-state text appears whenever the list ends up
 * empty.
 */
package com.calnelio.play.ui.msg.dynamicmsg;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calnelio.play.R;
import com.calnelio.play.common.base.ToolbarActivity;
import com.calnelio.play.common.bean.InteractListBean;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.common.widget.recyclerview.refreshloadmore.SuperRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import toast.ToastKit;

/**
 * 动态消息
 */
public class DynamicMsgFragment extends ToolbarActivity<DynamicMsgPresenter, DynamicMsgModel>
        implements DynamicMsgContract.View, SuperRefreshLayout.OnSuperRefreshLayoutListener {

    @BindView(R.id.recycler_dynamic_msg)
    RecyclerView recyclerDynamicMsg;
    @BindView(R.id.refresh)
    SuperRefreshLayout refresh;
    @BindView(R.id.tv1)
    TextView tv1;
    private DynamicMsgAdapter mDynamicMsgAdapter;
    private ArrayList<InteractListBean.InteractList> mInteractLists = new ArrayList<>();


    /**
     * Starts this screen through an explicit intent from the given context.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, DynamicMsgFragment.class);
        context.startActivity(starter);
    }

    @Override
    protected void initView() {
        setTvTitle("\u76f8\u4eb2\u5c0f\u52a9\u624b");
        // The adapter shares mInteractLists, so interactList changes what it displays.
        mDynamicMsgAdapter = new DynamicMsgAdapter(this, mInteractLists);
        recyclerDynamicMsg.setHasFixedSize(true);
        recyclerDynamicMsg.setLayoutManager(new LinearLayoutManager(this));
        recyclerDynamicMsg.setAdapter(mDynamicMsgAdapter);
        // Enables load-more and routes refresh and load-more callbacks to this class.
        refresh.setLoadMore(true);
        refresh.setOnSuperRefreshLayoutListener(this);
        refresh.setRecyclerView(this, recyclerDynamicMsg);
        // Stores false under the key dynamicMsgPush each time the view is set up.
        MMKVUtils.saveBoolean("dynamicMsgPush",false);
    }

    @Override
    protected boolean isBack() {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_dynamic_msg;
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
        // Ends the refresh or load-more indicator. The presenter calls this on both success and
        // error.
        refresh.onLoadComplete();
    }

    @Override
    public void interactList(List<InteractListBean.InteractList> interactLists) {
        // start holds the offset of the most recent request. A page for offset 0 replaces the
        // list; any other page is appended.
        if(start == 0){
            mInteractLists.clear();
        }
        mInteractLists.addAll(interactLists);
        mDynamicMsgAdapter.notifyDataSetChanged();

        // The empty-state text depends on the whole list, not on the page just received.
        if(mInteractLists.size()==0){
            tv1.setVisibility(View.VISIBLE);
        }else {
            tv1.setVisibility(View.GONE);
        }

    }

    /**
     * Paging offset and page size, both sent to the presenter with every request.
     */
    private int start = 0;
    private int rows = 15;

    @Override
    public void onLoadMore() {
        //加载更多
        start += rows;
        // Each call moves one page forward: start goes 0, 15, 30 with rows at 15.
        mPresenter.interactList(start,rows);
    }

    @Override
    public void onRefreshing() {
        start = 0;
        //刷新
        if (mPresenter != null) {
            mPresenter.interactList(start,rows);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page each time the screen resumes, including the
        // first show after initView.
        start = 0;
        mPresenter.interactList(start,rows);
    }
}
