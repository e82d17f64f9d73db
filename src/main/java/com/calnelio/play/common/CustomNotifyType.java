/*
 * Holds the string codes that tag custom notifications and messages. Each code is a decimal number
 * written as a string, so it is matched as text: "2" and "02" would be different keys. The
 * constants are not declared in numeric order. For example, "25" appears before "20" and "30"
 * comes last, so no code may be inferred from where it sits in the list. Every constant is static,
 * and the single INSTANCE adds no state of its own.
 */
package com.calnelio.play.common;

/**
 * 自定义通知类型key
 */
public final class CustomNotifyType {

    /**
     * The private constructor means only the class itself can create an object, and INSTANCE is
     * that one object.
     */
    private CustomNotifyType() {}

    /**
     * The constants are static and can be read without this object; it only gives callers a shared
     * reference to the holder.
     */
    public static final CustomNotifyType INSTANCE = new CustomNotifyType();

    /**
     * 收到的快速语音消息中有系统消息 type
     */
    public static final String ONE_CLICK_VOICE_SYSTEM_USER_TYPE = "2";

    /**
     * 充值成功时系统给发的 robot 消息类型
     */
    public static final String RECHARGE_SUCCESS_SYSTEM_USER_TYPE = "3";

    /**
     * 连续发消息前,校验余额不足
     */
    public static final String BALANCE_INSUFFICIEN = "4";

    /**
     * 亲密度已解锁语音、图片、视频消息解封
     */
    public static final String INTIMATE_DEBLOCKIN = "5";

    /**
     * 收到接受好友申请通知
     */
    public static final String ACCEPT_FRIEND = "6";

    /**
     * 同步更新用户头像和昵称
     */
    public static final String NICKNAME_HEAD_IM = "7";

    /**
     * 收到的语音评论被审核通过
     */
    public static final String VOICE_CHECK_SUCCEED = "8";

    /**
     * 收到的语音评论被审核未通过
     */
    public static final String VOICE_CHECK_FAIL = "9";

    /**
     * 女性认证审核通过
     */
    public static final String USER_APPROVE_SUCCEED = "10";

    /**
     * 女性视频审核通过
     */
    public static final String VIDEO_CHECK_SUCCEED = "11";


    /**
     * 女性视频审核未通过
     */
    public static final String VIDEO_CHECK_FAIL = "12";

    /**
     * 不活跃用户推送通知
     */
    public static final String USER_DISABLE = "13";

    /**
     * 收到系统消息通知
     */
    public static final String SYS_AWARD = "14";

    /**
     * 女性用户有推送通知(小雪花消息)
     */
    public static final String INTERACT_INFORM = "15";

    /**
     * 未回复提醒
     */
    public static final String REPLY_REWARD = "16";

    /**
     * 日常任务完成奖励领取
     */
    public static final String TASK_COMPLETE_AWARD = "25";

    /**
     * 礼物卡片类型
     */
    public static final String GIFT_CARTOON_TYPE = "20";

    /**
     * 添加好友通知(IM在线)
     */
    public static final String ADD_FRIEND_TYPE = "22";

    /**
     * This code, "23", has no description, and its value follows ADD_FRIEND_TYPE's "22".
     */
    public static final String CHECK_FRIEND_TYPE = "23";

    /**
     * 点赞或取消点赞
     */
    public static final String LIKE_OR_CANCEL_TYPE = "24";

    /**
     * 重拍审核未通过
     */
    public static final String RESET_FEMALE_AUTHENTICATION = "26";

    /**
     * 表白礼物卡片
     */
    public static final String CONFESSION_GIFT_TYPE = "27";

    /**
     * 余额不足礼物卡片
     */
    public static final String NO_BALANCE_MESSAGE_TYPE = "28";

    /**
     * 送礼物,礼物详情界面进场动画；
     */
    public static final String SEND_GIFT_ENTER = "29";

    /**
     * 女性认证上传视频到阿里云播放地址通知
     */
    public static final String UPLOAD_VIDEO_SURFACE = "31";

    /**
     * 视频聊天礼物公聊消息提醒
     */
    public static final String ROOMVP_GIFT_MSG = "32";

    /**
     * This code, "33", has no description, and its value comes between ROOMVP_GIFT_MSG's "32" and
     * TYPE_MESSAGE_TIP's "34".
     */
    public static final String GUARDIAN_OPERATION = "33";

    /**
     * 本地云信会话列表租管提示
     */
    public static final String TYPE_MESSAGE_TIP = "34";

    /**
     * 反垃圾消息通知
     */
    public static final String ANTISPAM_MSG_NOTIFY_TYPE = "30";
}
