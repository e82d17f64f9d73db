/*
 * Fetches the ranking through the model and forwards the result to the view. Both the success and
 * the error path call hideLoading first, then deliver either the bean or the error's message.
 */
package com.calnelio.play.ui.home.userinfo.protector;

import com.calnelio.play.common.bean.ProtectorListBean;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;

import io.reactivex.rxjava3.functions.Consumer;

public class ProtectorPresenter extends ProtectorContract.Presenter {
	@Override
	public void onStartView() {

	}

	@Override
	public void userCostListCase(String costUserId) {
		// The subscription is added to mRxManage, which holds it alongside the presenter's other
		// requests.
		mRxManage.add(mModel.userCostListCase(costUserId).subscribe(new Consumer<ProtectorListBean>(){
			@Override
			public void accept(ProtectorListBean model) {
				mView.hideLoading();
				mView.userCostListCase(model);
			}
		}, new ConsumerError() {
			@Override
			public void onError(HttpExceptionHandle.ResponseThrowable error) {
				mView.hideLoading();
				mView.showMessage(error.msg);
			}
		}));
	}
}
