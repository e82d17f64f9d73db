/*
 * Groups the three roles of the main screen's model-view-presenter setup: View holds the callbacks
 * that receive results, Model builds requests and returns Observables, and Presenter, tied to one
 * Model and one View through BasePresenter, is what the screen calls. Many names recur across all
 * three, but the types differ, so each Model result has to be adapted before it reaches View. Some
 * Presenter calls, such as queryUserService, saveUserLocationCase, acceptLoginGift,
 * userAgeItemStatus and switchVideoConfig, have no View callback of the same name here.
 * View.switchTab, femaleDialogBack and querySysDynamicConfig have no Model counterpart.
 */
package com.calnelio.play.main;

import androidx.fragment.app.FragmentManager;

import com.calnelio.play.common.base.BasePresenter;
import com.calnelio.play.common.base.BaseView;
import com.calnelio.play.common.bean.AppVersionsBean;
import com.calnelio.play.common.bean.ConfigureBean;
import com.calnelio.play.common.bean.CustomerServiceUserBean;
import com.calnelio.play.common.bean.MineVerBean;
import com.calnelio.play.common.bean.OnLineUserListBean;
import com.calnelio.play.common.bean.OneKeyVoiceMsgBean;
import com.calnelio.play.common.bean.PushWomanUserNewBean;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public interface MainContract {
    interface View extends BaseView{
        /**
         * Takes a tab name string, whereas Presenter.switchFragment works with an int id and a
         * FragmentManager.
         */
        void switchTab(String tabName);


        /**
         * Receives a single boolean, not the map of strings that Model.nearbyShowCase emits.
         */
        void nearbyShowCase(boolean code);

        void updateUserAuthorityCase();

        /**
         * The elements are PushWomanUserNewBean.DataBean, the inner item type of the bean that
         * Model.pushWomanUserNew emits, rather than the bean itself.
         */
        void pushWomanUserNew(List<PushWomanUserNewBean.DataBean> data, boolean isClear);

        void onlineUserListInitNew(OnLineUserListBean data);

        void womanUserFirstInfo(String create);

        void femaleDialogBack();

        /**
         * Takes a OneKeyVoiceMsgBean, the same type Presenter.connectOrder accepts, while
         * Model.connectOrder only emits Object.
         */
        void connectOrder(OneKeyVoiceMsgBean data);

        /**
         * Both this and querySysDynamicConfig receive one String, although Model.querySysConfig
         * emits a whole map of strings.
         */
        void querySysConfig(String data);

        void querySysDynamicConfig(String data);

        void userApproveListCase(MineVerBean data);

        void appVersions(AppVersionsBean data);

        void potentialImgs(Map<String, String> data);

        void queryConfigure(ConfigureBean data);
    }

    /**
     * Every Model method returns a Observable of its result type. Parameters are strings, even counts and
     * coordinates, and are put into the request map as given.
     */
    interface Model{
        Observable<CustomerServiceUserBean> queryUserService();


        /**
         * Results typed Object, like updateUserAuthorityCase, acceptLoginGift and connectOrder,
         * are not read as a bean through this interface.
         */
        Observable<Object> saveUserLocationCase(String city, String lng, String lat);

        Observable<Object> updateUserAuthorityCase(String voiceAuthority, String videoAuthority);

        Observable<Map<String, String>> nearbyShowCase();

        Observable<PushWomanUserNewBean> pushWomanUserNew(String num);


        Observable<OnLineUserListBean> onlineUserListInitNew(String count, String type);

        Observable<Map<String, String>> womanUserFirstInfo();

        Observable<Object> acceptLoginGift();

        /**
         * type is a String here; in Presenter.connectOrder the same position holds a
         * OneKeyVoiceMsgBean instead.
         */
        Observable<Object> connectOrder(String channelName, String motherId, String type);

        /**
         * MainModel sends the argument as the configName field.
         */
        Observable<Map<String, String>> querySysConfig(String configName);

        Observable<Map<String, String>> userAgeItemStatus();

        Observable<Map<String, String>> switchVideoConfig();


        Observable<MineVerBean> userApproveListCase();

        Observable<AppVersionsBean> appVersions();

        Observable<Map<String, String>> potentialImgs();

        /**
         * The only Model query besides querySysConfig that takes a lookup key and returns a typed
         * bean rather than a map.
         */
        Observable<ConfigureBean> queryConfigure(String key);
    }

    /**
     * Its type parameters bind it to exactly this Model and this View.
     */
    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * Has no Model counterpart; it works only with the FragmentManager it is given.
         */
        public abstract void switchFragment(int id, FragmentManager supportFragmentManager);

        public abstract void queryUserService();

        public abstract void nearbyShowCase();


        public abstract void saveUserLocationCase(String city, String lng, String lat);

        public abstract void updateUserAuthorityCase(String voiceAuthority, String videoAuthority);

        /**
         * Adds a refresh flag that Model.pushWomanUserNew lacks and View.pushWomanUserNew mirrors
         * as isClear.
         */
        public abstract void pushWomanUserNew(String num, boolean refresh);


        public abstract void onlineUserListInitNew(String count, String type);

        public abstract void womanUserFirstInfo();

        public abstract void acceptLoginGift();

        public abstract void connectOrder(String channelName, String motherId, OneKeyVoiceMsgBean data);

        public abstract void querySysConfig(String configName);

        public abstract void userAgeItemStatus();

        public abstract void switchVideoConfig();

        /**
         * Takes the same key string that Model.queryConfigure passes on.
         */
        public abstract void queryConfigure(String key);

        public abstract void userApproveListCase();

        public abstract void appVersions();

        public abstract void potentialImgs();
    }
}
