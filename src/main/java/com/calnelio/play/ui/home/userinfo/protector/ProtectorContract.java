/*
 * Defines three roles for loading a user's ranking. The Model returns an Observable for a cost
 * user id, the Presenter starts that load, and the View receives the resulting bean.
 */
package com.calnelio.play.ui.home.userinfo.protector;

import com.calnelio.play.common.base.BasePresenter;
import com.calnelio.play.common.base.BaseView;
import com.calnelio.play.common.bean.ProtectorListBean;

import io.reactivex.rxjava3.core.Observable;

public interface ProtectorContract {
	interface Model {

		Observable<ProtectorListBean> userCostListCase(String costUserId);
	}

	interface View extends BaseView {
		void userCostListCase(ProtectorListBean protectorListBean);
	}

	abstract class Presenter extends BasePresenter<Model, View> {
		//获取列表信息
		public abstract void userCostListCase(String costUserId);
	}

}
