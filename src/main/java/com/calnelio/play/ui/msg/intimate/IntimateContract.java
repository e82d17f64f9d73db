package com.calnelio.play.ui.msg.intimate;

import com.calnelio.play.common.base.BasePresenter;
import com.calnelio.play.common.base.BaseView;
import com.calnelio.play.common.bean.BannerListBean;
import com.calnelio.play.common.bean.IntimateFriendListBean;
import com.calnelio.play.common.db.entity.IntimateFriendEntity;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

/**
 * Model, view and presenter roles of the intimate-friends tab.
 */
public interface IntimateContract {
    interface Model {
        Observable<BannerListBean> appBannerCase(String bannerLocation);

        Observable<IntimateFriendListBean> intimateFriendList(String queryDate, String isOnline, String orderBy);
    }

    interface View extends BaseView {
        /** Conversations that changed (posted on RxBus by the conversation tab). */
        void queryUserInfoUpdate(List<RecentContact> recentContacts);

        void appBannerCase(BannerListBean bannerListBean);

        /** The intimate friends as the server lists them. */
        void intimateFriendList(IntimateFriendListBean intimateFriendListBean);

        /** The stored intimate friends and those of them that have a conversation, newest first. */
        void intimateFriendListLocal(List<IntimateFriendEntity> intimateFriends, List<RecentContact> recentContacts);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void appBannerCase(String bannerLocation);

        public abstract void intimateFriendList(String curDate, String isOnline, String orderType);

        /** Reads the stored intimate friends of one page (100 a page) and their conversations. */
        public abstract void intimateFriendList(int page);
    }
}
