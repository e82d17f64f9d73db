/*
 * Shows and hides status overlays (empty, friend-empty, typed-empty, load-failed, loading) inside
 * a given container view, each picked by a TipsType through TipsUtils. showLoading and hideLoading
 * also clear the empty and error tips, so an empty tip must be shown after hideLoading or it is
 * removed again. The friend-empty variants post "toHome" on RxBus when their button is tapped.
 * Errors appear either in the page with a retry button or as a Toast.
 */
package com.calnelio.play.common.widget.tips;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.calnelio.play.AppContext;
import com.calnelio.play.R;
import com.calnelio.play.common.rx.RxBus;
import com.calnelio.play.common.utils.DensityUtil;

public class DefaultTipsHelper implements TipsHelper {


	private Activity mContext;
	protected final View mView;
	protected final ProgressBar mLoadingView;

	/**
	 * The context is cast to Activity, so passing any other Context type throws
	 * ClassCastException.
	 */
	public DefaultTipsHelper(Context context, View TipsContainer) {
		this.mContext = (Activity) context;
		mView = TipsContainer;

		//初始化加载更多View
		mLoadingView = new ProgressBar(context);
		// Padding and height are converted from dp, giving a 40dp-tall bar with 10dp above and
		// below.
		mLoadingView.setPadding(0, DensityUtil.dp2px( 10), 0, DensityUtil.dp2px( 10));
		mLoadingView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px( 40)));
	}


	@Override
	public void showEmpty() {
		View tipsView = TipsUtils.showTips(mView, TipsType.EMPTY);
	}

	@Override
	public void hideEmpty() {
		TipsUtils.hideTips(mView, TipsType.EMPTY);
	}

	@Override
	public void showFriendEmptyStr(int resId) {

		// The string is resolved through the application's resources rather than the passed
		// context, then handed to the String overload.
		String s = AppContext.getInstance().getResources().getString(resId);
		showFriendEmptyStr(s);
	}

	@Override
	public void showEmptyType(String desc) {
		View tipsView = TipsUtils.showTips(mView, TipsType.EMPTYTYPE);
		// A null or empty desc keeps the description text that the layout already has.
		if (!TextUtils.isEmpty(desc)){
			TextView textView =(TextView) tipsView.findViewById(R.id.description);
			textView.setText(desc);
		}
	}

	@Override
	public void hideEmptyType() {
		TipsUtils.hideTips(mView, TipsType.EMPTYTYPE);
	}

	@Override
	public void showFriendEmpty() {
		// Passing null leaves the layout's default message in place.
		showFriendEmptyStr(null);
	}

	@Override
	public void showFriendEmptyStr(String desc) {
		View tipsView = TipsUtils.showTips(mView, TipsType.EMPTY_FRIEND);
		tipsView.findViewById(R.id.btn_to_home).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				RxBus.getInstance().post("toHome");
			}
		});
		if (!TextUtils.isEmpty(desc)){
			((TextView)tipsView.findViewById(R.id.textView39)).setText(desc);
		}
	}

	@Override
	public void showEmptyMsg(SpannableStringBuilder desc) {
		View tipsView = TipsUtils.showTips(mView, TipsType.EMPTY_FRIEND);
		tipsView.findViewById(R.id.btn_to_home).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				RxBus.getInstance().post("toHome");
			}
		});
		// The lookup is null-checked here, unlike the String overload, and desc may carry spans
		// that setText keeps.
		TextView textView39 = (TextView) tipsView.findViewById(R.id.textView39);
		if (textView39 != null) {
			textView39.setText(desc);
			// Tapping the message text sends the same "toHome" event as the button.
			textView39.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					RxBus.getInstance().post("toHome");
				}
			});
		}
	}

	@Override
	public void hideFriendEmpty() {
		TipsUtils.hideTips(mView, TipsType.EMPTY_FRIEND);
	}

	@Override
	public void hideError() {
		TipsUtils.hideTips(mView, TipsType.LOADING_FAILED);
	}


	@Override
	public void showError(boolean inPage, final String msg, View.OnClickListener onClickListener) {
		// Clears loading first, which also hides any empty tip and the previous error before the
		// new one is shown.
		hideLoading();
		if (inPage) {
			View tipsView = TipsUtils.showTips(mView, TipsType.LOADING_FAILED);
			View button = tipsView.findViewById(R.id.retry_btn);
			button.setOnClickListener(onClickListener);
			if (!TextUtils.isEmpty(msg)) {
				TextView textView = (TextView) tipsView.findViewById(R.id.description);
				textView.setText(msg);
			}
		}else {
			// When inPage is false, the retry listener is not attached and only msg is shown.
			Toast.makeText(mLoadingView.getContext(), msg, Toast.LENGTH_LONG).show();
		}


	}


	@Override
	public void showHasMore() {
	}

	@Override
	public void hideHasMore() {
	}

	@Override
	public void showLoading(boolean inPage) {
		hideEmpty();
		hideError();
		// With inPage false, nothing is shown and only the empty and error tips are cleared.
		if (inPage) {
			// The view returned for LOADING is cast to ProgressBar, so that tip's root view must
			// be a ProgressBar.
			ProgressBar bar = (ProgressBar) TipsUtils.showTips(mView, TipsType.LOADING);
			bar.setIndeterminateTintList(ColorStateList.valueOf(Color.BLACK));
		}
	}

	@Override
	public void hideLoading() {
		hideEmpty();
		hideError();
		TipsUtils.hideTips(mView, TipsType.LOADING);
	}
}
