/*
 * Groups the settings screen's presenter, model and view contracts, which form a single
 * app-version request path: the presenter calls Model.appVersions() and passes the resulting
 * AppVersionsBean to View.appVersions.
 */
package com.calnelio.play.ui.mine.setting;

import com.calnelio.play.common.base.BasePresenter;
import com.calnelio.play.common.base.BaseView;
import com.calnelio.play.common.bean.AppVersionsBean;

import io.reactivex.rxjava3.core.Observable;

public interface SettingContract {
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void appVersions();
    }

    interface Model {
        Observable<AppVersionsBean> appVersions();
    }

    interface View extends BaseView {
        void appVersions(AppVersionsBean mAppVersionsBean);
    }
}
