package com.calnelio.play.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * description ：全局配置类
 * <p>
 */
public class ConfigureBean implements Serializable {
    ///0表示线上版本(审核)1表示线下版本(正式版本)
    public int accountSafeSwitch;
    ///0:不显示1:显示
    public int videoScreenshotFlag;
    public String qiyuService;
    ///专属客服入口开关
    public String serviceHeadImg;
    /**
     * Java serialization of this config fails unless each non-null reference field's type is
     * itself Serializable, including nested beans and list elements.
     */
    public UserPrivacyBean   privacySetup;
    public int newsBannerTime;
    public int   newsBannerInterval;
    /**
     * This is the only string here with an initialiser, so it reads "" rather than null when never
     * assigned.
     */
    public String newsBannerSwitch="";

    //0：关闭 ;  1：开启
    public String isShowKeyVoice;
    ///当是会员时："payManUrl":付费用户查看动态图 ; "woManDynamic":女性个人基础物理形态;
    public String payManUrl ;
    public String woManDynamic ;
    public String operationPoint;//用户流失挽留设置相关点
    public String woManDynamicV2;//添加用户流失挽留相关标签的图片
    public String commonManUrl ;
    public String manDynamic ;
    public String manDynamicV2;
    public String potentialManUrl;
    public String isTakePic;//是否拍照0:开启 1:关闭
    public String needFaceDetection;//1.0:需要进行动作检测 0.0:不需要

    ///视频屏幕截图开关(0表示未未开启1表示开启)
    public String switchVideo;


    public AppVersionDataDataBean appVersions;
    public List<ActivityListBean> activityList;

    public DiscountBean isDiscount;//首页活动弹窗
    public String registerGiftDiamond;

    //游客模式 聊天 vip/个人基础物理形态 开关
    public String greetDetailVersion;

    //1：视频模式   0：图片模式
    public String percentage;
    /**
     * The int fields default to 0 when unset, so 0 cannot be told apart from a missing value.
     */
    public int    potential;

    //获取用户是否为精致男 status : 1.0 精致男 0 : 非精致
    public String ageItemStatus;

    //验证码时长
    public int  duration;

    public UserServiceMapBean userServiceMap;

    //龙虎榜新人tab显示
    public String newcomerTab;
    public String fateConfig;         //钻石弹窗价格
    public String greetInterval; //矜贵解锁 招呼语间隔天数

    /**
     * Boxed Doubles may be null, and unboxing them without a check throws NullPointerException.
     */
    public Double videoAstrict;
    public Double voiceAstrict;
}
