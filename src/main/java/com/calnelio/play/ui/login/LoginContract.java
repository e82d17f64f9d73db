/*
 * Declares the login screen's contract in three parts: a View that receives results, a Model whose
 * methods return RxJava Observables for each request, and an abstract Presenter typed on both that
 * starts requests through void methods. Results reach the screen only through the View callbacks,
 * because every Presenter method returns nothing. Device identifiers (imei, oaid, androidId) are
 * passed to activation and to every login variant.
 */
package com.calnelio.play.ui.login;

import com.calnelio.play.common.base.BasePresenter;
import com.calnelio.play.common.base.BaseView;
import com.calnelio.play.common.bean.UserDefaultBean;
import com.calnelio.play.common.bean.UserInfoBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface LoginContract {
    /**
     * The presenter calls these with results; sendVerifySms has no argument, so it only signals
     * that the code was sent.
     */
    interface View extends BaseView {
        //发送验证码
        void sendVerifySms();

        //登录回调
        void getLogin(UserInfoBean userInfoBean);

        //获取随机昵称
        void randomNickname(String randomNickname);

        //默认昵称和默认头像
        void userDefaultName(UserDefaultBean userDefaultBean);

        //完善资料回调
        void firstUpdateUserInfoCase(String data);
    }

    /**
     * Each method returns an Observable of the decoded result; the map-typed ones carry loosely
     * shaped data such as a nickname or a config value.
     */
    interface Model {
        //app激活
        Observable<Object> activate(String imei, String oaid, String androidId);

        //短信验证码登录
        Observable<UserInfoBean> smsLogin(String phone, String code, String smsCode, String imei, String oaid, String androidId);

        //接受邀请
        Observable<Object> acceptInvite(String inviteUserId);

        //发送验证码
        Observable<Object> sendVerifySms(String phone, String smsType);

        //第三方登录
        Observable<UserInfoBean> apiThirdLogin(String account, String uid, String type, String imei, String oaid, String androidId);

        //一键登录
        Observable<UserInfoBean> oneKeyLogin(String loginToken, String code, String imei, String oaid, String androidId);

        //获取随机昵称
        Observable<Map<String, String>> randomNickname(String sex);

        //获取默认昵称和默认头像
        Observable<UserDefaultBean> userDefaultName();

        //完善资料接口
        Observable<Map<String, String>> firstUpdateUserInfoCase(String imgKey, String sex, String name, String birthday, String age, String invitationCode);

        //获取拍照配置开关
        Observable<Map<String, String>> takePic();
        //用户登录
        Observable<UserInfoBean> getLogin(String account, String password, String imei, String oaid, String androidId);
    }

    /**
     * Some signatures differ from the Model: acceptInvite here also takes avatarUrl, and the
     * Model's acceptInvite takes only inviteUserId.
     */
    abstract class Presenter extends BasePresenter<Model, View> {
        //app激活
        public abstract void activate(String imei, String oaid, String androidId);

        //发送验证码
        public abstract void sendVerifySms(String phone, String smsType);

        //接受邀请
        public abstract void acceptInvite(String inviteUserId, String avatarUrl);

        //登录
        public abstract void getLogin(String account, String password, String imei, String oaid, String androidId);
        //登录
        public abstract void smsLogin(String phone, String code, String smsCode, String imei, String oaid, String androidId);

        //第三方登录
        public abstract void apiThirdLogin(String account, String uid, String type, String imei, String oaid, String androidId);

        //一键登录
        public abstract void oneKeyLogin(String token, String code, String imei, String oaid, String androidId);

        //随机生成昵称
        public abstract void randomNickname(String sex);

        //获取默认昵称和默认头像
        public abstract void userDefaultName();

        //完善资料
        public abstract void firstUpdateUserInfoCase(String imgKey, String sex, String name, String birthday, String age, String invitationCode);

        //获取开关
        public abstract void takePic();
    }
}
