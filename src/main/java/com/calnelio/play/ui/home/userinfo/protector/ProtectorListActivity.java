/*
 * Shows the ranking list for the user named by the "userId" extra, along with a bottom panel that
 * gives one user's place in that ranking. On every onStart and on every pull-to-refresh, the
 * screen asks the presenter to load the list. The presenter then calls hideLoading and
 * userCostListCase on success, or hideLoading and showMessage on failure. userCostListCase refills
 * the list that is shared with the adapter and updates the panel's avatar, name, rank and amount.
 * The panel's button opens either a customer-service page or a chat with the ranked user.
 */
package com.calnelio.play.ui.home.userinfo.protector;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calnelio.play.AppContext;
import com.calnelio.play.R;
import com.calnelio.play.common.base.ToolbarActivity;
import com.calnelio.play.common.bean.ProtectorListBean;
import com.calnelio.play.common.dialog.EnterCloseDialogV2;
import com.calnelio.play.common.glide.GlideImageLoader;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.LogKit;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.common.utils.QiYuUtils;
import com.calnelio.play.common.utils.StringUtils;
import com.calnelio.play.common.widget.recyclerview.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.calnelio.play.common.widget.recyclerview.refreshloadmore.SuperRefreshLayout;
import com.calnelio.play.http.request.Tracker;
import com.calnelio.play.ui.msg.im.detail.ChatRoomActivity;

import java.util.ArrayList;

import toast.ToastKit;

public class ProtectorListActivity extends ToolbarActivity<ProtectorPresenter, ProtectorModel> implements SuperRefreshLayout.OnSuperRefreshLayoutListener,ProtectorContract.View {

	@BindView(R.id.tv_rank_text)
	TextView tvRankText;
	@BindView(R.id.iv_user_icon)
	ImageView ivUserIcon;
	@BindView(R.id.tv_user_name)
	TextView tvUserName;
	@BindView(R.id.tv_need_amount)
	TextView tvNeedAmount;
	@BindView(R.id.recycler_protector)
	RecyclerView recyclerProtector;
	@BindView(R.id.refreshView)
	SuperRefreshLayout refreshView;
	@BindView(R.id.bottom)
	ConstraintLayout mConstraintLayout;
	private ProtectorAdapter mProtectorAdapter;
	/**
	 * This one list instance is handed to the adapter and is refilled in place, so the adapter
	 * always sees the current entries.
	 */
	private ArrayList<ProtectorListBean.UserCostListBean> mUserBeans=new ArrayList<>();
	private String userId="";
	/**
	 * Both extras are read back through getIntent later: "title" in initView, and "userId" in
	 * initView, onClick and onRefreshing.
	 */
	public static void start(Context context, String userId, String title) {
		Intent starter = new Intent(context, ProtectorListActivity.class);
		starter.putExtra("userId", userId);
		starter.putExtra("title", title);
		context.startActivity(starter);
	}

	@Override
	protected int getLayout() {
		return R.layout.activity_protector_list;
	}

	@Override
	protected boolean isBack() {
		return true;
	}

	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {
		// The presenter calls this on both success and error, which ends the refresh indicator
		// either way.
		refreshView.onLoadComplete();
	}

	@Override
	public void showMessage(String message) {
		ToastKit.show(message);
	}

	@Override
	protected void initView() {
		AppUtils.umengEventObject(this,"even_guard_list");
		setTvTitle(getIntent().getStringExtra("title")+"的守护榜单");
		if(getIntent() != null) {
			userId = getIntent().getStringExtra("userId");
		}
		LogKit.i("ProtectorListActivity userId:%s ",userId);
		mProtectorAdapter=new ProtectorAdapter(this,mUserBeans);
		recyclerProtector.setHasFixedSize(true);
		recyclerProtector.setLayoutManager(new LinearLayoutManager(this));
		// The ranking adapter is wrapped for header and footer support. The inner adapter stays in
		// mProtectorAdapter so it can be notified directly after the list changes.
		recyclerProtector.setAdapter(new HeaderAndFooterRecyclerViewAdapter(mProtectorAdapter));
		refreshView.setRecyclerView(this, recyclerProtector);
		refreshView.setOnSuperRefreshLayoutListener(this);
		// Load-more is switched off, which matches the empty onLoadMore below. Only refresh
		// triggers a fetch.
		refreshView.setLoadMore(false);
		// When the list belongs to the current user, the refresh view's margins are zeroed and the
		// bottom panel is removed with GONE. Otherwise the panel stays visible.
		if (userId.equals(AppContext.getInstance().getCurrentUserId())){
			((CoordinatorLayout.LayoutParams)refreshView.getLayoutParams()).setMargins(0,0,0,0);
			mConstraintLayout.setVisibility(View.GONE);
		}else {
			mConstraintLayout.setVisibility(View.VISIBLE);
		}
	}

	@OnClick(R.id.btn_rush_rank)
	public void onClick(View v) {
		if (v.getId() == R.id.btn_rush_rank) {
			Tracker.getInstance ().operationPoint ( userId, "礼物栏", "守护榜", "发送礼物" );
			AppUtils.umengEventObject(this,"even_guard_list_UP");
			// A true "isCustomerService" flag in MMKV sends the tap to the QiYu page for this
			// user. Otherwise the tap opens a chat room with extra arguments true and "15".
			if(MMKVUtils.getBoolean("isCustomerService", false)) {
				QiYuUtils.getInstance().gotoQiYuPage(this, getIntent().getStringExtra("userId"));
			}else {
				// The name passed here is whatever tvUserName shows at the time of the click,
				// which userCostListCase sets once a load succeeds.
				ChatRoomActivity.start(this, getIntent().getStringExtra("userId"), tvUserName.getText().toString(), true, "15");
			}
		}
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_protector,menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		// The same rules dialog is built and shown for any menu item, with both its close and
		// enter actions enabled.
		EnterCloseDialogV2 mEnterCloseDialog = EnterCloseDialogV2.newInstance("守护天使规则", "1、双方亲密度达到100以上，并且守护方所消耗、赠送的钻石总额排名第一的用户才能成为被守护方的守护天使\n\n2、成为守护天使后，男性用户的头像将展示于女性用户个人资料页面的守护天使框内，作为爱情的卫士，告诉其他用户，她由你守护\n\n3、守护方可以通过文字聊天、语视频通话、赠送礼物来提升榜单排名，抢夺守护天使的身份", "以后再说", "继续补充");
		mEnterCloseDialog.setClose(true);
		mEnterCloseDialog.setEnter(true);
		mEnterCloseDialog.show(getSupportFragmentManager(), "EnterCloseDialogV2");
		return super.onMenuItemClick(item);
	}

	@Override
	public void onLoadMore() {

	}

	@Override
	public void onRefreshing() {
		// The fetch uses the intent extra directly rather than the userId field.
		mPresenter.userCostListCase(getIntent().getStringExtra("userId"));
	}

	@Override
	protected void onStart() {
		super.onStart();
		// A load runs every time the activity becomes visible, so returning from a chat shows
		// fresh rankings.
		onRefreshing();
	}

	@Override
	public void userCostListCase(ProtectorListBean protectorListBean) {
		// The list is cleared and refilled before notifyDataSetChanged, so the adapter never binds
		// against the old size.
		mUserBeans.clear();
		mUserBeans.addAll(protectorListBean.getUserCostList());
		mProtectorAdapter.notifyDataSetChanged();
		GlideImageLoader.loadAdapterCircle(this, StringUtils.getAliImageUrl(protectorListBean.getUser().getHeadImg(), "?x-oss-process=image/resize,w_200,h_200/bright,15/format,webp"),ivUserIcon);
		tvUserName.setText(protectorListBean.getUser().getNickname());
		tvNeedAmount.setText(getResources().getString(R.string.recharge_balance_num, protectorListBean.getUser().getCost()+""));
		// The loop searches the list for the panel user's id. If it is found at index 2, the rank
		// reads "第3名", the amount is cleared, and the return skips the not-ranked branch.
		for (int i = 0, len =protectorListBean.getUserCostList().size();i<len;i++){
			if (protectorListBean.getUserCostList().get(i).getUserId().equals(protectorListBean.getUser().getUserId())){
				tvRankText.setText("第"+(i+1)+"名");
				tvNeedAmount.setText("");
				return;
			}
		}
		// This is reached only when no list entry matches. The rank text becomes "未上榜", and the
		// amount shows the bean's diamond value followed by "可上榜".
		tvRankText.setText("未上榜");
		tvNeedAmount.setText(getResources().getString(R.string.recharge_balance_num, protectorListBean.getDiamond()+"")+"可上榜");
	}
}
