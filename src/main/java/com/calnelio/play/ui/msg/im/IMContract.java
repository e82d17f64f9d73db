/*
 * Declares the message screen's model, view and presenter roles. Model returns RxJava Observables
 * for banners, gift broadcasts, interaction posts, intimacy data and liked users. View is a
 * BaseView that accepts recent contacts, user info from the NetEase NIM SDK and the decoded
 * results of those requests. Presenter is an abstract BasePresenter typed on this Model and View,
 * whose methods start the queries.
 */
package com.calnelio.play.ui.msg.im;

import com.calnelio.play.common.base.BasePresenter;
import com.calnelio.play.common.base.BaseView;
import com.calnelio.play.common.bean.BannerListBean;
import com.calnelio.play.common.bean.GiftBroadcastListBean;
import com.calnelio.play.common.bean.InteractListBean;
import com.calnelio.play.common.bean.LikeUserListBean;
import com.calnelio.play.common.bean.UserIntimateLustBean;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

public interface IMContract {
    interface Model {

        Observable<BannerListBean> appBannerCase(String bannerLocation);

        /**
         * Takes the paging values start and rows as given; it does not check them.
         */
        Observable<GiftBroadcastListBean> giftBroadcastList(int start, int rows);

        //互动贴列表
        Observable<InteractListBean> interactList(int start, int rows);

        /**
         * Asks for intimacy data about one receiverId.
         */
        Observable<UserIntimateLustBean> userIntimateList(String receiverId);

        Observable<LikeUserListBean> myLikeUserList();

    }

    interface View extends BaseView {
        /**
         * Receives the recent contact list along with loadMsgCount.
         */
        void doQueryRecentContacts(final List<RecentContact> data, final int loadMsgCount);
        /**
         * Gets the full recent list plus two lists split by whether a label id is present.
         */
        void parseRecentData(final List<RecentContact> recentMegList, List<RecentContact> notLabelIdList, List<RecentContact> labelIdList);
        void queryUserInfo(List<NimUserInfo> nim, List<RecentContact> recentMegList);
        void queryUserInfoUpdate(List<NimUserInfo> nim, List<RecentContact> recentMegList);
        void appBannerCase(BannerListBean listIBanner);

        void giftBroadcastList(GiftBroadcastListBean listIBanner);

        //互动贴列表
        void interactList(InteractListBean interactListBean);

        /**
         * The NIM user info and recent contacts come back beside the intimacy result, so the view
         * can combine all three in one call.
         */
        void userIntimateList(List<NimUserInfo> nim, List<RecentContact> recentMegList, UserIntimateLustBean listIBanner);
        void queryEmpty();
   }

    /**
     * Abstract, so a concrete subclass supplies each query and its delivery to the view.
     */
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void queryRecentContacts();

        public abstract void appBannerCase(String bannerLocation);

        public abstract void giftBroadcastList(int start, int rows);

        public abstract void interactList(int start, int rows);

        /**
         * The presenter takes the NIM user list and recent contacts along with selfRelatId, while
         * Model.userIntimateList takes only a receiverId.
         */
        public abstract void userIntimateList(List<NimUserInfo> nim, List<RecentContact> recentMegList, String selfRelatId);

        public abstract void myLikeUserList();
    }
}
