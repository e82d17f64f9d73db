/*
 * Opens customer-service chat for the current user and keeps the chat SDK's user profile and
 * screen styling in step with locally stored account data. gotoQiYuPage reads a stored switch.
 * When the switch is "1", it builds a YSFUserInfo from userInfoData, sends it to Unicorn, and
 * applies uiCustomization and opens the SDK chat screen only in the success callback. Otherwise it
 * starts CustomerServiceActivity. uiCustomization writes into the shared OptionCache.ysfOptions
 * object, so its settings reach every later chat screen, and setCrmUserInfo pushes the same
 * profile without opening anything.
 */
package com.calnelio.play.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnelio.play.R;
import com.calnelio.play.common.OptionCache;
import com.calnelio.play.ui.msg.customer.CustomerServiceActivity;
import com.qiyukf.nimlib.sdk.RequestCallback;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;

import java.lang.ref.WeakReference;

import toast.ToastKit;

public class QiYuUtils {
    private static QiYuUtils instance;

    /**
     * Lazily creates the shared instance; the second null check inside the lock stops two threads
     * that both passed the first check from each creating one.
     */
    public static QiYuUtils getInstance() {
        if (instance == null) {
            synchronized (QiYuUtils.class) {
                if (instance == null) {
                    instance = new QiYuUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Creates the shared UICustomization on first use, overwrites its fields on every call and
     * returns that same object. Avatar URLs are rebuilt each time from the stored agent and user
     * head images with a 400x400 resize suffix, so a changed image shows in the next chat opened.
     */
    private UICustomization uiCustomization() {
        if (OptionCache.ysfOptions.uiCustomization == null) {
            OptionCache.ysfOptions.uiCustomization = new UICustomization();
        }
        UICustomization uiCustomization = OptionCache.ysfOptions.uiCustomization;
        //标题栏样式
        uiCustomization.titleBarStyle = 1;
        //标题栏背景
        uiCustomization.titleBackgroundResId = R.drawable.my_ysf_title_bar_bg;
        // 顶部提示右侧点击更新按钮 显示区域
        uiCustomization.topTipBarTextColor = 0xff4e97d9;
        // 消息背景
        uiCustomization.msgBackgroundUri = "file:///android_asset/msg_bg.png";
        //座席 自定义头像
        uiCustomization.leftAvatar = StringUtils.getAliImageUrl(MMKVUtils.getString("extra_service_head",""),"?x-oss-process=image/resize,w_400,h_400/bright,15/format,webp");
        // 用户 自定义头像
        uiCustomization.rightAvatar = StringUtils.getAliImageUrl(MMKVUtils.getString("EXTRA_HEAD_IMG",""),"?x-oss-process=image/resize,w_400,h_400/bright,15/format,webp");
        //头像形状 方形或圆形
        uiCustomization.avatarShape = 0;
        //头像可见
        uiCustomization.hideLeftAvatar = false;
        uiCustomization.hideRightAvatar = false;
        //提示类警告类消息 可以用来突出显示
        uiCustomization.tipsTextColor = 0xff76838f;
        uiCustomization.tipsTextSize = 12;
        uiCustomization.priorityWebAvatar = true;
        //消息背景
        uiCustomization.msgItemBackgroundLeft = R.drawable.my_message_item_left_selector;
        uiCustomization.msgItemBackgroundRight = R.drawable.my_message_item_right_selector;
        uiCustomization.msgRobotItemBackgroundLeft = R.drawable.ysf_message_left_bg_no_padding_selector;
        uiCustomization.msgRobotItemBackgroundRight = R.drawable.ysf_message_right_bg_no_padding_selector;
        //音频消息动画
        uiCustomization.audioMsgAnimationLeft = R.drawable.my_audio_animation_list_left;
        uiCustomization.audioMsgAnimationRight = R.drawable.my_audio_animation_list_right;
        //普通文本颜色
        uiCustomization.textMsgColorLeft = 0xFF000000;
        uiCustomization.textMsgColorRight = 0xFFFFFFFF;
        uiCustomization.hyperLinkColorLeft = Color.parseColor("#FD4243");
        uiCustomization.hyperLinkColorRight = 0xFF888888;
        //文本消息字体大小
        uiCustomization.textMsgSize = 14;
        //输入类控件字体颜色
        uiCustomization.inputTextColor = 0xFF000000;
        uiCustomization.inputTextSize = 14;
        // 顶部提示声明区域背景色设置
        uiCustomization.topTipBarBackgroundColor = Color.RED;
        // 顶部提示声明文字颜色设置
        uiCustomization.topTipBarTextColor = 0xff000000;
        // 顶部提示声明文字大小设置
        uiCustomization.topTipBarTextSize = 14;
        // 标题栏背景的颜色
        uiCustomization.titleBackgroundResId = -1;
        // 状态栏颜色
        uiCustomization.statusBarColor = -1;
        //标题栏背景颜色
            uiCustomization.titleBackgroundColor = -1;
        //标题栏样式
            uiCustomization.titleBarStyle = 0;
            //标题居中
            uiCustomization.titleCenter = true;
        //按钮文字
        uiCustomization.buttonBackgroundColorList = R.color.ysf_button_color_state_list;
        uiCustomization.buttonTextColor = -1;

        uiCustomization.hideAudio = false; //隐藏语音
        uiCustomization.hideAudioWithRobot = false; //隐藏和机器人的语音互动

        uiCustomization.hideEmoji = false;
        uiCustomization.hideKeyboardOnEnterConsult = true;

        uiCustomization.robotBtnBack = R.drawable.btn_red_bg_selector;
        uiCustomization.robotBtnTextColor = -1;
        uiCustomization.inputUpBtnBack = R.drawable.btn_back_stroke_selector;
        uiCustomization.inputUpBtnTextColor = Color.parseColor("#f95865");
        // This later value replaces the button color list assigned above, so this resource is the
        // one in effect; titleBarStyle, titleBackgroundResId and topTipBarTextColor are likewise
        // set twice and keep their last values.
        uiCustomization.buttonBackgroundColorList = R.color.my_button_color_state_list;

        uiCustomization.isRobotSendImage = true;

        return uiCustomization;
    }

    /**
     * Builds the profile array the SDK receives as the user's data string, one object per field in
     * fixed order. Stored gender "2" maps to 女士, and anything else, including a missing value,
     * maps to 先生. An unset age becomes "0", and only the entries with index 0 to 3 carry a label.
     */
    private JSONArray userInfoData() {
        JSONArray array = new JSONArray();
        array.add(userInfoDataItem("real_name", MMKVUtils.getString("EXTRA_USER_NAME"), false, -1, null, null));
        array.add(userInfoDataItem("mobile_phone", "", false, -1, null, null));
        array.add(userInfoDataItem("email", "", false, -1, null, null));
        array.add(userInfoDataItem("avatar", StringUtils.getAliImageUrl(MMKVUtils.getString("EXTRA_HEAD_IMG"),null), false, -1, null, null));

        array.add(userInfoDataItem("sex", TextUtils.equals(MMKVUtils.getString("EXTRA_GENDER"), "2") ? "女士" : "先生", false, 0, "性别", null));
        array.add(userInfoDataItem("age", MMKVUtils.getInt("EXTRA_USER_AGE",0) + "", false, 1, "年龄", null));
        array.add(userInfoDataItem("ID", MMKVUtils.getString("EXTRA_USER_IDENTITY_ID"), false, 2, "靓号ID", null));
        array.add(userInfoDataItem("versionName", "1.8.201", false, 3, "客户端版本", null));
        return array;
    }

    /**
     * Adds only the optional keys that are set: hidden only when true, index only when zero or
     * more, label and href only when non-empty. For example ("age", "25", false, 1, "年龄", null)
     * yields key, value, index 1 and label, while ("email", "", false, -1, null, null) yields just
     * key and value.
     */
    private JSONObject userInfoDataItem(String key, Object value, boolean hidden, int index, String label, String href) {
        JSONObject object = new JSONObject();
        object.put("key", key);
        object.put("value", value);
        if (hidden) {
            object.put("hidden", true);
        }
        if (index >= 0) {
            object.put("index", index);
        }
        if (!TextUtils.isEmpty(label)) {
            object.put("label", label);
        }
        if (!TextUtils.isEmpty(href)) {
            object.put("href", href);
        }
        return object;
    }


    /**
     * 启动在线客服
     */
    public void gotoQiYuPage(Activity activity, String params) {
        // When ContextChecker.check rejects the activity, the method returns without opening
        // either chat screen.
        if (!ContextChecker.check(activity)) {
            return;
        }
        // The activity is held weakly because it is used later inside the async SDK callback,
        // which may fire after the activity is gone.
        WeakReference weakReference=new WeakReference(activity);
        String code = MMKVUtils.getString("EXTRA_QIYU_SERVICE");
        // Only the exact string "1" selects the SDK chat; any other stored value, or none, takes
        // the in-app page, which is the only path that uses params.
        if(TextUtils.equals(code,"1")) {
            YSFUserInfo userInfo = new YSFUserInfo();
            userInfo.userId = MMKVUtils.getString("EXTRA_USER_ID");
            userInfo.data = userInfoData().toString();
            Unicorn.setUserInfo(userInfo);
            // The chat screen opens only from this callback, so the profile is accepted before the
            // session starts.
            Unicorn.setUserInfo(userInfo, new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void param) {
                    ConsultSource source = new ConsultSource("", "设置页面", "custom information string");
                    OptionCache.ysfOptions.uiCustomization = uiCustomization();
                    uiCustomization();
                    Context context = (Context) weakReference.get();
                    // Returns quietly if the activity was collected while the request was pending.
                    if (context == null) {
                        return;
                    }
                    Unicorn.openServiceActivity(context, "在线客服", source);
                }
                @Override
                public void onFailed(int code) {
                    // On an error code, and likewise on an exception below, the user sees a
                    // maintenance toast and no chat screen opens.
                    LogKit.e("七鱼设置errorCode:"+code);
                    ToastKit.show("客服系统在维护中，请稍后再试");
                }
                @Override
                public void onException(Throwable exception) {
                 LogKit.e("七鱼设置throwable:"+exception.getMessage());
                    ToastKit.show("客服系统在维护中，请稍后再试");
                }
            });
        }else{
            CustomerServiceActivity.start((Context) weakReference.get(),params);
        }
    }

    /**
     * Refreshes the SDK's user profile from stored data without a callback and without opening
     * chat.
     */
    public void setCrmUserInfo(){
        YSFUserInfo userInfo = new YSFUserInfo();
        userInfo.userId = MMKVUtils.getString("EXTRA_USER_ID");
        userInfo.data = userInfoData().toString();
        Unicorn.setUserInfo(userInfo);
    }
}
