package com.calnelio.play.ui.mine.info;

import com.calnelio.play.common.base.BasePresenter;
import com.calnelio.play.common.base.BaseView;
import com.calnelio.play.common.bean.OtherUserInfoBean;

import q9.g_2;

/**
 * Groups the model, view and presenter for loading a user's profile. The model builds the request,
 * and the presenter hands the result to the view.
 */
public interface MineUserInfoContract {

  interface Model {
    g_2<OtherUserInfoBean> otherUserInfoCase(String userId);
  }

  interface View extends BaseView {
    void otherUserInfoCase(OtherUserInfoBean data);

  }

  abstract class Presenter extends BasePresenter<Model, View> {
    public abstract void otherUserInfoCase(String userId);
  }

}
