/*
 * Loads the signed-in user's info as soon as the view starts by calling otherUserInfoCase with the
 * current user id, then passes the result to the view or shows the server's error message; the
 * subscription is kept in mRxManage so it can be disposed.
 */
package com.calnelio.play.ui.mine.info;

import com.calnelio.play.AppContext;
import com.calnelio.play.common.bean.OtherUserInfoBean;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;

import io.reactivex.rxjava3.functions.Consumer;

public class MineUserInfoPresenter extends MineUserInfoContract.Presenter {

  @Override
  public void onStartView() {
    otherUserInfoCase(AppContext.getInstance().getCurrentUserId());

  }

  @Override
  public void otherUserInfoCase(String userId) {
    mRxManage.add(mModel.otherUserInfoCase(userId).subscribe(new Consumer<OtherUserInfoBean>() {
              @Override
              public void accept(OtherUserInfoBean data) {
                mView.otherUserInfoCase(data);
              }

            }, new ConsumerError() {
              @Override
              public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                mView.showMessage(throwable.msg);
              }

            }

    ));

  }


}
