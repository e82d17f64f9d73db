/*
 * Declares the three roles of the user-info screen: the model fetches a user's info as an
 * Observable, the presenter starts that fetch by user id, and the view receives the result.
 */
package com.calnelio.play.ui.mine.info;

import com.calnelio.play.common.base.BasePresenter;
import com.calnelio.play.common.base.BaseView;
import com.calnelio.play.common.bean.OtherUserInfoBean;

import io.reactivex.rxjava3.core.Observable;

public interface MineUserInfoContract {

  interface Model {
    Observable<OtherUserInfoBean> otherUserInfoCase(String userId);
  }

  interface View extends BaseView {
    void otherUserInfoCase(OtherUserInfoBean data);

  }

  abstract class Presenter extends BasePresenter<Model, View> {
    public abstract void otherUserInfoCase(String userId);
  }

}
