package com.calnelio.play.http;

import com.calnelio.play.common.base.ResultBean;
import com.calnelio.play.common.bean.ActivityInfoBean;
import com.calnelio.play.common.bean.ActivityMessageBean;
import com.calnelio.play.common.bean.AppVersionsBean;
import com.calnelio.play.common.bean.AudioListBean;
import com.calnelio.play.common.bean.BackpackListBean;
import com.calnelio.play.common.bean.BackpackTabListBean;
import com.calnelio.play.common.bean.BankCardStatusBean;
import com.calnelio.play.common.bean.BannerListBean;
import com.calnelio.play.common.bean.BlackListBean;
import com.calnelio.play.common.bean.CallRecordBean;
import com.calnelio.play.common.bean.ChargeDataBean;
import com.calnelio.play.common.bean.ChargeFemaleBean;
import com.calnelio.play.common.bean.ChargeSettingBean;
import com.calnelio.play.common.bean.ChatMsgInfoBean;
import com.calnelio.play.common.bean.ChatRoomBalanceBean;
import com.calnelio.play.common.bean.CheckUserMessageEntity;
import com.calnelio.play.common.bean.CustomerServiceUserBean;
import com.calnelio.play.common.bean.DiamondToBean;
import com.calnelio.play.common.bean.DynamicDetailBean;
import com.calnelio.play.common.bean.DynamicLobbyBean;
import com.calnelio.play.common.bean.EditInfoBean;
import com.calnelio.play.common.bean.EditInfoReqBean;
import com.calnelio.play.common.bean.EvaluateItemBean;
import com.calnelio.play.common.bean.EvaluateListBean;
import com.calnelio.play.common.bean.FemaleCallRuleBean;
import com.calnelio.play.common.bean.FriendListBean;
import com.calnelio.play.common.bean.GiftBean;
import com.calnelio.play.common.bean.GiftBoxBean;
import com.calnelio.play.common.bean.GiftBroadcastListBean;
import com.calnelio.play.common.bean.GiftWallBean;
import com.calnelio.play.common.bean.HomeUserListBean;
import com.calnelio.play.common.bean.IncomeInfoBean;
import com.calnelio.play.common.bean.IncomeListBean;
import com.calnelio.play.common.bean.InteractListBean;
import com.calnelio.play.common.bean.IntimateFriendListBean;
import com.calnelio.play.common.bean.IntimateRuleBean;
import com.calnelio.play.common.bean.IsDiscountBean;
import com.calnelio.play.common.bean.LikeListBean;
import com.calnelio.play.common.bean.LikeUserListBean;
import com.calnelio.play.common.bean.MineBean;
import com.calnelio.play.common.bean.MineDynamicListBean;
import com.calnelio.play.common.bean.MineVerBean;
import com.calnelio.play.common.bean.NewFriendListBean;
import com.calnelio.play.common.bean.NewcomerRecommendManBean;
import com.calnelio.play.common.bean.OnLineUserListBean;
import com.calnelio.play.common.bean.OssInfoBean;
import com.calnelio.play.common.bean.OtherDynamicListBean;
import com.calnelio.play.common.bean.OtherUserInfoBean;
import com.calnelio.play.common.bean.PictureListBean;
import com.calnelio.play.common.bean.ProtectorListBean;
import com.calnelio.play.common.bean.PushWomanUser;
import com.calnelio.play.common.bean.PushWomanUserNewBean;
import com.calnelio.play.common.bean.RandomSentenceBean;
import com.calnelio.play.common.bean.RechargeAliBean;
import com.calnelio.play.common.bean.RechargeAliReq;
import com.calnelio.play.common.bean.RechargeListBean;
import com.calnelio.play.common.bean.RechargeOrderBean;
import com.calnelio.play.common.bean.RechargeWxBean;
import com.calnelio.play.common.bean.RecommendMaleBean;
import com.calnelio.play.common.bean.ReportItemBean;
import com.calnelio.play.common.bean.SearchTagBean;
import com.calnelio.play.common.bean.SignBean;
import com.calnelio.play.common.bean.UserChargeBean;
import com.calnelio.play.common.bean.UserChargeDataBean;
import com.calnelio.play.common.bean.UserConnectOrder;
import com.calnelio.play.common.bean.UserDefaultBean;
import com.calnelio.play.common.bean.UserGreetBean;
import com.calnelio.play.common.bean.UserIdCardApproveBean;
import com.calnelio.play.common.bean.UserInfoBean;
import com.calnelio.play.common.bean.UserIntimateLustBean;
import com.calnelio.play.common.bean.UserLuckBean;
import com.calnelio.play.common.bean.UserPrivacyBean;
import com.calnelio.play.common.bean.UserVideoBean;
import com.calnelio.play.common.bean.VideoInviteBean;
import com.calnelio.play.common.bean.VideoPushBean;
import com.calnelio.play.common.bean.VisitListCaseBean;
import com.calnelio.play.common.bean.WithdrawListBean;
import com.calnelio.play.common.db.entity.OnlineUserBean;
import com.calnelio.play.http.api.CombinationApi;
import com.calnelio.play.http.api.TrackerApi;
import com.calnelio.play.http.api.UserConfigApi;
import com.calnelio.play.ui.home.bean.WxGiftBean;
import com.calnelio.play.ui.home.bean.WxInfoBean;

import java.util.HashMap;
import java.util.Map;

import me.a_2;
import me.o_2;

import io.reactivex.rxjava3.core.Observable;

/**
 * Every method here binds one server path and wraps its request body in BaseReqEntity and its
 * reply in ResultBean, so the type argument of ResultBean alone decides how the reply's payload is
 * read.
 */
public interface HttpService extends UserConfigApi,CombinationApi,TrackerApi {
    /**
     * 登录获取数据(短信（验证码）登录)
     */
    @o_2("/api/otoApi/app/smsLogin")
    Observable<ResultBean<UserInfoBean>> smsLogin(@a_2 BaseReqEntity<Map<String,String>> map);

    /**
     * 自动登录
     */
    @o_2("/api/otoApi/app/queryLoginInfo")
    Observable<ResultBean<UserInfoBean>> autoLogin(@a_2 BaseReqEntity<Map<String,String>> map);

    /**
     * 随机昵称头像
     */
    @o_2("/api/otoApi/user/userDefaultName")
    Observable<ResultBean<UserDefaultBean>> userDefaultName(@a_2 BaseReqEntity<Map<String,String>> map);

    /**
     * 注册登录
     */
    @o_2("/api/otoApi/app/apiUserNoLogin")
    Observable<ResultBean<UserInfoBean>> apiUserNoLogin(@a_2 BaseReqEntity<Map<String,String>> map);

    /**
     * 一键登录
     */
    @o_2("/api/otoApi/app/oneKeyLogin")
    Observable<ResultBean<UserInfoBean>> oneKeyLogin(@a_2 BaseReqEntity<Map<String,String>> map);

    /**
     * 更新用户信息
     */
    @o_2("/api/otoApi/user/updateUserInfoCase")
    Observable<ResultBean<Object>> updateUserInfoCase(@a_2 BaseReqEntity<EditInfoReqBean> map);
    /**
     * 更新用户头像
     */
    @o_2("/api/otoApi/user/updateUserHeadImg")
    Observable<ResultBean<Object>> updateUserHeadImg(@a_2 BaseReqEntity<Map<String,String>> map);

    /**
     * 更新用户信息
     */
    @o_2("/api/otoApi/user/updateUserInfoCase")
    Observable<ResultBean<Object>> updateUserInfoCaseHead(@a_2 BaseReqEntity<Map<String,String>> map);

    /**
     * 查询用户资料信息
     */
    @o_2("/api/otoApi/user/updateQueryUserInfoCase")
    Observable<ResultBean<EditInfoBean>> updateQueryUserInfoCase(@a_2 BaseReqEntity<Map<String,String>> map);

    /**
     * 心跳搜索  开始
     */
    @o_2("/api/otoApi/heartbeatMatch/start")
    Observable<ResultBean<HomeUserListBean>> heartbeatMatch(@a_2 BaseReqEntity<Map<String,String>> map);

    /**
     * 心跳搜索  结束
     */
    @o_2("/api/otoApi/heartbeatMatch/stop")
    Observable<ResultBean<Object>> heartbeatMatchStop(@a_2 BaseReqEntity<Map<String,String>> map);

    /**
     * 心跳搜索  设置心动成功
     */
    @o_2("/api/otoApi/heartbeatMatch/success")
    Observable<ResultBean<Object>> heartbeatMatchSuccess(@a_2 BaseReqEntity<Map<String,String>> map);

    /**
     * 用户好友关系案例
     */
    @o_2("/api/otoApi/user/checkFriendCase")
    Observable<ResultBean<Object>> checkFriendCase(@a_2 BaseReqEntity<Map<String,String>> map);

    /**
     * 首页用户列表(最新)
     */
    @o_2("/api/otoApi/user/NewcomerRecommendMan")
    Observable<ResultBean<NewcomerRecommendManBean>> newcomerRecommendMan(@a_2 BaseReqEntity<Map<String,Integer>> map);

    /**
     * 首页用户列表（推荐）
     */
    @o_2("/api/otoApi/user/homePageRecommendMan")
    Observable<ResultBean<RecommendMaleBean>> homePageRecommendMan(@a_2 BaseReqEntity<Map<String,String>> map);

    /**
     * 活动消息列表
     */
    @o_2("/api/otoApi/activity/activityMessage")
    Observable<ResultBean<ActivityMessageBean>> activityMessage(@a_2 BaseReqEntity<Map<String,String>> map);

    /**
     * 活动消息登录奖励
     */
    @o_2("/api/otoApi/activity/activityLoginAward")
    Observable<ResultBean<ActivityMessageBean>> activityLoginAward(@a_2 BaseReqEntity<Map<String,String>> map);

    /**
     * 用户行为上报
     */
    @o_2("/api/otoApi/app/userBehavior")
    Observable<ResultBean<Object>> userBehavior(@a_2 BaseReqEntity<Map<String, Object>> map);

    /**
     * 发送验证码
     */
    @o_2("/api/otoApi/user/sendVerifySms")
    Observable<ResultBean<Object>> sendVerifySms(@a_2 BaseReqEntity<Map<String,String>> map);

    /**
     * 手机号（短信）校验码验证
     */
    @o_2("/api/otoApi/user/phoneVerifySmsCase")
    Observable<ResultBean<Object>> phoneVerifySmsCase(@a_2 BaseReqEntity<Map<String,String>> map);

    /**
     * 保存更新用户坐标
     */
    @o_2("/api/otoApi/user/saveUserLocationCase")
    Observable<ResultBean<Object>> saveUserLocationCase(@a_2 BaseReqEntity<Map<String,String>> map);

    /**
     * 用户添加认证
     */
    @o_2("/api/otoApi/user/addUserApproveCase")
    Observable<ResultBean<Object>> addUserApproveCase(@a_2 BaseReqEntity<Map<String,String>> map);

    /**
     * 用户添加黑名单
     */
    @o_2("/api/otoApi/user/addUserBlackListCase")
    Observable<ResultBean<Object>> addUserBlackListCase(@a_2 BaseReqEntity<Map<String,String>> map);

    /**
     * 用户移出黑名单
     */
    @o_2("/api/otoApi/user/delUserBlackListCase")
    Observable<ResultBean<Object>> delUserBlackListCase(@a_2 BaseReqEntity<Map<String,String>> map);

    /**
     *增加用户动态
     */
    @o_2("/api/otoApi/user/addUserDynamicCase")
    Observable<ResultBean<Object>> addUserDynamicCase(@a_2 BaseReqEntity<Map<String,String>> map);

    /**
     * 我的用户动态列表
     */
    @o_2("/api/otoApi/user/myDynamicListCase")
    Observable<ResultBean<MineDynamicListBean>> myDynamicListCase(@a_2 BaseReqEntity<Map<String, Integer>> map);

    /**
     * 用户删除图片
     */
    @o_2("/api/otoApi/user/userDelImgCase")
    Observable<ResultBean<Object>> userDelImgCase(@a_2 BaseReqEntity<Map<String,String>> map);

    /**
     * 增加喜欢或取消喜欢
     */
    @o_2("/api/otoApi/user/like")
    Observable<ResultBean<Object>> like(@a_2 BaseReqEntity<Map<String,String>> map);

    /**
     * 我喜欢的用户列表
     */
    @o_2("/api/otoApi/user/likeList")
    Observable<ResultBean<LikeListBean>> likeList(@a_2 BaseReqEntity<Map<String, Object>> map);

    /**
     * 喜欢我的用户列表
     */
    @o_2("/api/otoApi/user/likeMeUserList")
    Observable<ResultBean<LikeUserListBean>> likeMeUserList(@a_2 BaseReqEntity<Map<String,String>> map);

    /**
     * 与我互动用户列表
     */
    @o_2("/api/otoApi/user/interactList")
    Observable<ResultBean<InteractListBean>> interactList(@a_2 BaseReqEntity<Map<String,String>> map);

    /**
     * 我喜欢的用户列表
     */
    @o_2("/api/otoApi/user/myLikeUserList")
    Observable<ResultBean<LikeUserListBean>> myLikeUserList(@a_2 BaseReqEntity<Map<String,String>> map);

    /**
     * 好友列表
     */
    @o_2("/api/otoApi/user/myFriendkListCase")
    Observable<ResultBean<FriendListBean>> myFriendListCase(@a_2 BaseReqEntity<Map<String, Integer>> map);

    /**
     * 用户黑名单列表
     */
    @o_2("/api/otoApi/user/userBlackListCase")
    Observable<ResultBean<BlackListBean>> userBlackListCase(@a_2 BaseReqEntity<Map<String, Integer>> map);

    /**
     * 添加好友
     */
    @o_2("/api/otoApi/user/addFriendkList")
    Observable<ResultBean<NewFriendListBean>> addFriendList(@a_2 BaseReqEntity<Map<String, Integer>> map);

    /**
     * 通过好友申请
     */
    @o_2("/api/otoApi/user/addFriendkCase")
    Observable<ResultBean<Object>> addFriendCase(@a_2 BaseReqEntity<Map<String,String>> map);

    /**
     * 上报用户点赞,评论,回复动态数据
     */
    @o_2("/api/otoApi/user/dynamicEvaluate")
    Observable<ResultBean<Object>> dynamicEvaluate(@a_2 BaseReqEntity<Map<String,String>> map);

    /**
     * 去掉好友关系
     */
    @o_2("/api/otoApi/user/relieveFriendCase")
    Observable<ResultBean<Object>> relieveFriendCase(@a_2 BaseReqEntity<Map<String,String>> map);

    /**
     * 查询用户信息
     */
    @o_2("/api/otoApi/user/queryUserInfoChat")
    Observable<ResultBean<ChatMsgInfoBean>> queryUserInfoChat(@a_2 BaseReqEntity<Map<String,String>> map);

    /**
     * 查询女用户信息
     */
    @o_2("/api/otoApi/user/queryWomanUserInfoChat")
    Observable<ResultBean<ChatMsgInfoBean>> queryWomanUserInfoChat(@a_2 BaseReqEntity<Map<String,String>> map);

    /***
     * 获取在线用户信息
     */
    @o_2("/api/otoApi/onlineUserList/init")
    Observable<ResultBean<OnlineUserBean>> onlineUserList(@a_2 BaseReqEntity<Map<String,String>> map);

    /***
     * 获取在线用户信息
     */
    @o_2("/api/otoApi/onlineUserList/initNew")
    Observable<ResultBean<OnLineUserListBean>> onlineUserListInitNew(@a_2 BaseReqEntity<Map<String,String>> map);

    /***
     * 用户开关消息提示
     */
    @o_2("/api/otoApi/user/openNotification")
    Observable<ResultBean<Object>> openNotification(@a_2 BaseReqEntity<Map<String,String>> map);

    /***
     * 用户认证详情
     */
    @o_2("/api/otoApi/user/userApproveListCase")
    Observable<ResultBean<MineVerBean>> userApproveListCase(@a_2 BaseReqEntity<Map> map);

    /***
     * 收费设置列表
     */
    @o_2("/api/otoApi/user/userChargeListCase")
    Observable<ResultBean<ChargeSettingBean>> userChargeListCase(@a_2 BaseReqEntity<Map<String,String>> map);

    /**
     * 语音转视频请求
     */
    @o_2("/api/otoApi/order/voiceToVideoRequest")
    Observable<ResultBean<Object>> voiceToVideoRequest(@a_2 BaseReqEntity<Map<String,String>> map);

    /**
     * 语音/视频-接收请求
     */
    @o_2("/api/otoApi/oneClickVoice/connectOrder")
    Observable<ResultBean<Object>> connectOrder(@a_2 BaseReqEntity<Map<String,String>> map);

    /**
     * 应急音摇搜索
     */
    @o_2("/api/otoApi/oneClickVoice/init")
    Observable<ResultBean<HomeUserListBean>> initOneKeyVoice(@a_2 BaseReqEntity<Map<String,String>> map);

    /**
     * This closes the order on the same oneClickVoice prefix used by connectOrder and
     * initOneKeyVoice. The payload is typed Object, so no reply field is bound to a bean here and
     * any field read must be cast by hand.
     */
    @o_2("/api/otoApi/oneClickVoice/closeOrder")
    Observable<ResultBean<Object>> closeOrder(@a_2 BaseReqEntity<Map<String,String>> map);

    /**
     * 查询打招呼信息
     */
    @o_2("/api/otoApi/user/queryUserGreet")
    Observable<ResultBean<UserGreetBean>> queryUserGreet(@a_2 BaseReqEntity<Map<String,String>> map);

    /**
     * 头像检测
     */
    @o_2("/api/otoApi/user/userHeadImgDetect")
    Observable<ResultBean<Object>> userHeadImgDetect(@a_2 BaseReqEntity<Map<String,String>> map);

    /**
     * 添加音频
     */
    @o_2("/api/otoApi/user/addAudio")
    Observable<ResultBean<Object>> addAudio(@a_2 BaseReqEntity<Map<String,String>> map);

    /**
     * 编辑人生语音
     */
    @o_2("/api/otoApi/user/editAudio")
    Observable<ResultBean<Object>> editAudio(@a_2 BaseReqEntity<Map<String,String>> map);

    /**
     * 用户图片修改
     */
    @o_2("/api/otoApi/user/userImgsInsertCase")
    Observable<ResultBean<Object>> userImgsInsertCase(@a_2 BaseReqEntity<Map<String,String>> map);

    /**
     * 获取微信信息
     */
    @o_2("/api/otoApi/user/queryUserWechat")
    Observable<ResultBean<WxInfoBean>> queryUserWx(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 开启微信
     */
    @o_2("/api/otoApi/user/unlockUserWechat")
    Observable<ResultBean<HashMap>> openWx(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 用户隐私列表
     */
    @o_2("/api/otoApi/user/userPrivacyList")
    Observable<ResultBean<UserPrivacyBean>> userPrivacyList(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 随机语句
     */
    @o_2("/api/otoApi/user/randomSentence")
    Observable<ResultBean<RandomSentenceBean>> randomSentence(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 收到礼物列表
     */
    @o_2("/api/otoApi/gift/giftWallList")
    Observable<ResultBean<GiftWallBean>> giftWallList(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 查询头像列表
     */
    @o_2("/api/otoApi/user/queryHeadImgList")
    Observable<ResultBean<HomeUserListBean>> queryHeadImgList(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 获取 oss sign
     */
    @o_2("/apiv1/oss/getsign")
    Observable<ResultBean<OssInfoBean>> getOssSign(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 查询系统配置
     */
    @o_2("/api/otoApi/sys/querySysConfig")
    Observable<ResultBean<Map<String,String>>> querySysConfig(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 筛选字段项
     */
    @o_2("/api/otoApi/user/userAgeItem")
    Observable<ResultBean<SearchTagBean>> userAgeItem(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 打招呼次数
     */
    @o_2("/api/otoApi/pool/greetCount")
    Observable<ResultBean<Map<String,String>>> greetCount(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * appBanner图案例
     */
    @o_2("/api/otoApi/sys/appBannerCase")
    Observable<ResultBean<BannerListBean>> appBannerCase(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 女神骑士伴侣价格用户头像
     */
    @o_2("/api/otoApi/user/userCostListCase")
    Observable<ResultBean<ProtectorListBean>> userCostListCase(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 礼物列表
     */
    @o_2("/api/otoApi/order/giftList")
    Observable<ResultBean<GiftBean>> giftList(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 送出礼物
     */
    @o_2("/api/otoApi/order/giveGift")
    Observable<ResultBean<GiftBoxBean>> giveGift(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 送出礼物
     */
    @o_2("/api/otoApi/order/giveGift")
    Observable<ResultBean<Map<String,String>>> giveGiftDynamic(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 用户注册
     */
    @o_2("/api/otoApi/pool/userRegister")
    Observable<ResultBean<Object>> userRegister(@a_2 BaseReqEntity<Map<String,String>> map);

    /***
     * 接收邀请发红包
     */
    @o_2("/api/otoApi/app/acceptInvite")
    Observable<ResultBean<Object>> acceptInvite(@a_2 BaseReqEntity<Map<String,String>> map);

    /***
     * 统计单个用户接听电话/视频 数量
     */
    @o_2("/api/otoApi/order/callUserCount")
    Observable<ResultBean<Object>> callUserCount(@a_2 BaseReqEntity<Map<String,String>> map);

    /***
     * 查询用户通话记录
     */
    @o_2("/api/otoApi/order/connectRecordList")
    Observable<ResultBean<CallRecordBean>> connectRecordList(@a_2 BaseReqEntity<Map<String,String>> map);

    /***
     * 语音首页邀请男用户
     */
    @o_2("/api/otoApi/user/videoInvite")
    Observable<ResultBean<VideoInviteBean>> videoInvite(@a_2 BaseReqEntity<Map<String,String>> map);

    /**
     * 音视频推送客户列表
     */
    @o_2("/api/otoApi/user/userVideoPush")
    Observable<ResultBean<VideoPushBean>> userVideoPush(@a_2 BaseReqEntity<Map<String,String>> map);

    /**
     * 音视频推送列表用户查看记录
     */
    @o_2("/api/otoApi/user/userVideoSubmit")
    Observable<ResultBean<Object>> userVideoSubmit(@a_2 BaseReqEntity<Map<String,String>> map);

    /**
     * 头像人脸比对
     */
    @o_2("/api/otoApi/user/userHeadFaceCompare")
    Observable<ResultBean<UserIdCardApproveBean>> userHeadFaceCompare(@a_2 BaseReqEntity<Map<String,String>> map);

    /**
     * 身份证人脸比对
     */
    @o_2("/api/otoApi/user/userIdCardApprove")
    Observable<ResultBean<UserIdCardApproveBean>> userIdCardApprove(@a_2 BaseReqEntity<Map<String,String>> map);

    /**
     * 用户消费记录
     */
    @o_2("/api/otoApi/user/userExpenditureLogsCase")
    Observable<ResultBean<RechargeOrderBean>> userExpenditureLogsCase(@a_2 BaseReqEntity<Map<String,Object>> map);

    /**
     * 用户收入
     */
    @o_2("/api/otoApi/user/userEarningsInfoCase")
    Observable<ResultBean<IncomeInfoBean>> userEarningsInfoCase(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 用户充值列表
     */
    @o_2("/api/otoApi/recharge/rechargeInfo")
    Observable<ResultBean<RechargeListBean>> rechargeInfo(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 用户充值
     */
    @o_2("/api/otoApi/recharge/doDiamondRechargeAli")
    Observable<ResultBean<RechargeAliBean>> doDiamondRechargeAli(@a_2 BaseReqEntity<RechargeAliReq> baseReqEntity);

    /**
     * 微信支付
     */
    @o_2("/api/otoApi/recharge/doDiamondRechargeWx")
    Observable<ResultBean<RechargeWxBean>> doDiamondRechargeWx(@a_2 BaseReqEntity<RechargeAliReq> baseReqEntity);

    /**
     * 用户提现
     */
    @o_2("/api/otoApi/user/userIncomeApplyListCase")
    Observable<ResultBean<WithdrawListBean>> userIncomeApplyListCase(@a_2 BaseReqEntity<Map<String,Object>> baseReqEntity);

    /**
     * 用户银行卡状态
     */
    @o_2("/api/otoApi/user/userBankCardStatusCase")
    Observable<ResultBean<BankCardStatusBean>> userBankCardStatusCase(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 收益记录列表
     */
    @o_2("/api/otoApi/order/userEarningsLogsCase")
    Observable<ResultBean<IncomeListBean>> userEarningsLogsCase(@a_2 BaseReqEntity<Map<String,Integer>> baseReqEntity);

    /**
     * 访问用户
     */
    @o_2("/api/otoApi/user/visitCase")
    Observable<ResultBean<Object>> visitCase(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 用户访客列表
     */
    @o_2("/api/otoApi/user/visitListCase")
    Observable<ResultBean<VisitListCaseBean>> visitListCase(@a_2 BaseReqEntity<Map<String,Integer>> baseReqEntity);

    /**
     * 激活
     */
    @o_2("/api/otoApi/app/activate")
    Observable<ResultBean<Object>> activate(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 状态报告行为案例
     */
    @o_2("/api/otoApi/sys/operationPointBatch")
    Observable<ResultBean<Object>> trackData(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /***
     * 动态大厅
     */
    @o_2("/api/otoApi/user/dynamicLobby")
    Observable<ResultBean<DynamicLobbyBean>> dynamicLobby(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 动态详情
     */
    @o_2("/api/otoApi/user/dynamicDetails")
    Observable<ResultBean<DynamicDetailBean>> dynamicDetails(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 用户接听/接收电话操作状态
     */
    @o_2("/api/otoApi/order/userCallStatusSubmit")
    Observable<ResultBean<Object>> userCallStatusSubmit(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 文字聊天扣费
     */
    @o_2("/api/otoApi/order/textChargeCase")
    Observable<ResultBean<Map<String,String>>> textChargeCase(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 文字消息订单处理
     */
    @o_2("/api/otoApi/order/textOrderHandle")
    Observable<ResultBean<Map<String,String>>> textChargeCase2(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 查询欧气
     */
    @o_2("/api/otoApi/user/userLuck")
    Observable<ResultBean<UserLuckBean>> userLuck(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * app版本
     */
    @o_2("/api/otoApi/sys/appVersions")
    Observable<ResultBean<AppVersionsBean>> appVersions(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 用户是否允许拨打
     */
    @o_2("/api/otoApi/order/userAllowDialing")
    Observable<ResultBean<FemaleCallRuleBean>> userAllowDialing(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 文本/视频通话语音转视频
     */
    @o_2("/api/otoApi/order/voiceToVideoConnect")
    Observable<ResultBean<Map<String,String>>> voiceToVideoConnect(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 通话中充值
     */
    @o_2("/api/otoApi/order/userConnectRecharge")
    Observable<ResultBean<Object>> userConnectRecharge(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 充值收益
     */
    @o_2("/api/otoApi/order/userRechargeEarning")
    Observable<ResultBean<Object>> userRechargeEarning(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 第一次哔哔响开始
     */
    @o_2("/api/otoApi/order/userConnectDurationFirst")
    Observable<ResultBean<Object>> userConnectDurationFirst(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 连通人时候开始调用
     */
    @o_2("/api/otoApi/order/userConnectDurationSecond")
    Observable<ResultBean<Object>> userConnectDuration(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 点击接听
     */
    @o_2("/api/otoApi/order/userConnectStart")
    Observable<ResultBean<Map<String,String>>> userConnectStart(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);


    /**
     * 通话结束
     */
    @o_2("/api/otoApi/order/userConnectEnd")
    Observable<ResultBean<Map<String,String>>> userConnectEnd(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 点击接听
     */
    @o_2("/api/otoApi/order/userConnectStartV2")
    Observable<ResultBean<UserConnectOrder>> userConnectStartV2(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 通话结束
     */
    @o_2("/api/otoApi/order/userConnectEndV2")
    Observable<ResultBean<UserConnectOrder>> userConnectEndV2(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);


    /**
     * 语音转视频连接
     */
    @o_2("/api/otoApi/order/voiceToVideoConnectV2")
    Observable<ResultBean<UserConnectOrder>> voiceToVideoConnectV2(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 女神守护
     */
    @o_2("/api/otoApi/user/userGuardOrder")
    Observable<ResultBean<Object>> userGuardOrder(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 女神守护拒绝
     */
    @o_2("/api/otoApi/user/userGuardRefuse")
    Observable<ResultBean<Object>> userGuardRefuse(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 用户删除音频
     */
    @o_2("/api/otoApi/user/delAud6ios")
    Observable<ResultBean<Object>> delAudio(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 用户图片列表
     */
    @o_2("/api/otoApi/user/userImgsCase")
    Observable<ResultBean<PictureListBean>> userImgsCase(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /***
     * 检查是否有折扣
     */
    @o_2("/api/otoApi//recharge/isDiscount")
    Observable<ResultBean<IsDiscountBean>> isDiscount(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /***
     * 音视频修改定价
     */
    @o_2("/api/otoApi/user/userSetChargeCase")
    Observable<ResultBean<Object>> userSetChargeCase(@a_2 BaseReqEntity<UserChargeBean> baseReqEntity);

    /***
     * 音视频修改定价
     */
    @o_2("/api/otoApi/user/userChargeSetV2")
    Observable<ResultBean<Object>> userSetChargeCase2(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);


    /***
     * 音视频定价数据
     */
    @o_2("/api/otoApi/user/userChargeDataCase")
    Observable<ResultBean<ChargeDataBean>> userChargeDataCase(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /***
     * 音视频定价数据
     */
    @o_2("/api/otoApi/user/userChargeListV2")
    Observable<ResultBean<UserChargeDataBean>> userChargeDataCase2(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 微信解锁礼物
     */
    @o_2("/api/otoApi/user/queryUserWechatGift")
    Observable<ResultBean<WxGiftBean>> getWxUnlockGift(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /***
     * 是否显示附近
     */
    @o_2("/api/otoApi/user/userAnonymitySetup")
    Observable<ResultBean<Object>> userAnonymitySetup(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /***
     * 我的邀请文本 根据这个状态去显示是否显示邀请文本
     */
    @o_2("/api/otoApi/user/inviteUserWechat")
    Observable<ResultBean<Object>> inviteSettingWx(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /***
     * 更新用户权限
     */
    @o_2("/api/otoApi/user/updateUserAuthorityCase")
    Observable<ResultBean<Object>> updateUserAuthorityCase(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /***
     * 查询女生提问信息
     */
    @o_2("/api/otoApi/user/womanUserFirstInfo")
    Observable<ResultBean<Map<String,String>>> womanUserFirstInfo(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /***
     * 首次更新用户信息
     */
    @o_2("/api/otoApi/user/firstUpdateUserInfoCase")
    Observable<ResultBean<Map<String,String>>> firstUpdateUserInfoCase(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /***
     * 提交女生填写内容
     */
    @o_2("/api/otoApi/reward/checkRewardWoman")
    Observable<ResultBean<Object>> checkRewardWoman(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /***
     * 应急音摇模块提交微信
     */
    @o_2("/api/otoApi/user/submitUserWechat")
    Observable<ResultBean<Object>> commitWx(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /***
     * 查询令牌
     */
    @o_2("/apiv1/user/getwebtk")
    Observable<ResultBean<Map<String,String>>> getwebtk(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 解锁用户领取红包
     */
    @o_2("/api/otoApi/reward/checkRewardMan")
    Observable<ResultBean<Map<String,String>>> checkRewardMan(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 语音砸蛋活动判断是否打开论倍转盘
     */
    @o_2("/api/otoApi/activity/info")
    Observable<ResultBean<ActivityInfoBean>> activityInfo(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 查询是否允许免费私聊
     */
    @o_2("/api/otoApi/chatFreely/query")
    Observable<ResultBean<Map<String,String>>> chatFreelyQuery(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 免费私聊开关设置
     */
    @o_2("/api/otoApi/chatFreely/switch")
    Observable<ResultBean<Object>> chatFreelySwitch(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 聊天充值列表
     */
    @o_2("/api/otoApi/recharge/chatRechargeList")
    Observable<ResultBean<RechargeListBean>> chatRechargeList(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 用户提交违规禁聊
     */
    @o_2("/api/otoApi/order/removeUserViolationChat")
    Observable<ResultBean<Object>> removeUserViolationChat(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 动态账户额和金额动态获取
     */
    @o_2("/api/otoApi/order/diamondAndCharge")
    Observable<ResultBean<ChatRoomBalanceBean>> diamondAndCharge(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 钻石兑换水晶
     */
    @o_2("/api/otoApi/order/diamondToCrystal")
    Observable<ResultBean<DiamondToBean>> diamondToCrystal(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /***
     * 性别屏蔽可用
     */
    @o_2("/api/otoApi/user/userAgeItemStatus")
    Observable<ResultBean<Map<String,String>>> userAgeItemStatus(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * userSign replies with a SignBean, and userGetSign below replies with a plain String map on a
     * different path. The two are separate calls and neither one's reply type fits the other.
     */
    @o_2("/api/otoApi/user/userSign")
    Observable<ResultBean<SignBean>> userSign(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * The reply is a Map<String,String>, so every value arrives as a string and the key set is
     * whatever the server sends. A key that is missing shows up as null on lookup.
     */
    @o_2("/api/otoApi/user/userGetSign")
    Observable<ResultBean<Map<String,String>>> userGetSign(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /***
     * 礼物广播列表
     */
    @o_2("/api/otoApi/gift/giftBroadcastList")
    Observable<ResultBean<GiftBroadcastListBean>> giftBroadcastList(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * This lives under the sys prefix, not user, and replies with a String map. Any flag in it has
     * to be parsed from its string form before use.
     */
    @o_2("/api/otoApi/sys/nearbyShowCase")
    Observable<ResultBean<Map<String,String>>> nearbyShowCase(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * This is separate from audioList, which takes Map<String,Integer> and replies with
     * AudioListBean. The payload here is typed Object, so nothing in the reply is bound to a bean.
     */
    @o_2("/api/otoApi/user/userAudioCase")
    Observable<ResultBean<Object>> userAudioCase(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /***
     * 语音列表
     */
    @o_2("/api/otoApi/user/audioList")
    Observable<ResultBean<AudioListBean>> audioList(@a_2 BaseReqEntity<Map<String,Integer>> baseReqEntity);

    /**
     * 用户动态列表
     */
    @o_2("/api/otoApi/user/userDynamicListCase")
    Observable<ResultBean<OtherDynamicListBean>> userDynamicListCase(@a_2 BaseReqEntity<Map<String,Object>> baseReqEntity);

    /**
     * 删除用户动态
     */
    @o_2("/api/otoApi/user/delUserDynamicCase")
    Observable<ResultBean<Object>> delUserDynamicCase(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 查询用户仓库礼物
     */
    @o_2("/api/otoApi/user/myBackpackList")
    Observable<ResultBean<BackpackListBean>> myBackpackList(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 查询用户余额
     */
    @o_2("/api/otoApi/order/queryUserTotal")
    Observable<ResultBean<ChargeFemaleBean>> queryUserTotal(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 查询女用户首条消息
     */
    @o_2("/api/otoApi/sys/womanFirstMessage")
    Observable<ResultBean<Map<String,String>>> womanFirstMessage(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 推送女用户
     */
    @o_2("/api/otoApi/user/pushWomanUser")
    Observable<ResultBean<PushWomanUser>> pushWomanUser(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 推送女用户
     */
    @o_2("/api/otoApi/user/pushWomanUserNew")
    Observable<ResultBean<PushWomanUserNewBean>> pushWomanUserNew(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 投诉与建议
     */
    @o_2("/api/otoApi/sys/complaintAndSuggest")
    Observable<ResultBean<Object>> submitFeedback(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 用户举报
     */
    @o_2("/api/otoApi/sys/complainItemCase")
    Observable<ResultBean<ReportItemBean>> complainItemCase(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 提交用户举报
     */
    @o_2("/api/otoApi/user/userComplain")
    Observable<ResultBean<Object>> userComplain(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 男用户解锁截图
     */
    @o_2("/api/otoApi/user/videoScreenshot")
    Observable<ResultBean<Object>> videoScreenshot(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 用户评价
     */
    @o_2("/api/otoApi/order/evaluateOrderCase")
    Observable<ResultBean<Object>> evaluateOrderCase(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 首页推荐女用户
     */
    @o_2("/api/otoApi/user/homePageRecommendWomanNew")
    Observable<ResultBean<RecommendMaleBean>> homePageRecommendWoman(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);


    /**
     * The options come from the sys prefix as an EvaluateItemBean, while submitting goes through
     * order/evaluateOrderCase and listing goes through user/evaluateList. These are three paths
     * under two prefixes.
     */
    @o_2("/api/otoApi/sys/evaluateItemCase")
    Observable<ResultBean<EvaluateItemBean>> evaluateItemCase(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * This takes a String map and replies with EvaluateListBean. It is the user-side list, not the
     * sys-side item set fetched by evaluateItemCase.
     */
    @o_2("/api/otoApi/user/evaluateList")
    Observable<ResultBean<EvaluateListBean>> evaluateList(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 进入他人详情页
     */
    @o_2("/api/otoApi/user/otherUserInfoCase")
    Observable<ResultBean<OtherUserInfoBean>> otherUserInfoCase(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * This replies with a UserVideoBean from user/userVideo. It is a separate call from
     * userVideoPush and userVideoSubmit, which use different paths and reply types.
     */
    @o_2("/api/otoApi/user/userVideo")
    Observable<ResultBean<UserVideoBean>> userVideo(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * The method name iceReport does not match its path, user/intimateBreak. Callers find it by
     * the name and the server by the path, so changing one has no effect on the other.
     */
    @o_2("/api/otoApi/user/intimateBreak")
    Observable<ResultBean<Object>> iceReport(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 新用户推男用户
     */
    @o_2("/api/otoApi/user/nearbyRecommendMan")
    Observable<ResultBean<RecommendMaleBean>> nearbyRecommendMan(@a_2 BaseReqEntity<Map<String,Object>> baseReqEntity);

    /**
     * 可能喜欢你
     */
    @o_2("/api/otoApi/user/nearbyRecommendWoman")
    Observable<ResultBean<RecommendMaleBean>> nearbyRecommendWoman(@a_2 BaseReqEntity<Map<String,Object>> baseReqEntity);

    /**
     * The path ends in ApplyCase but the reply is read as a MineBean. A change to that bean
     * changes how this reply is parsed.
     */
    @o_2("/api/otoApi/user/myUserInfoApplyCase")
    Observable<ResultBean<MineBean>> myUserInfoApplyCase(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 拍照视频请求
     */
    @o_2("/api/otoApi/user/switchVideoStart")
    Observable<ResultBean<HomeUserListBean>> switchVideoStart(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 拍照视频列表
     */
    @o_2("/api/otoApi/user/switchVideoConfig")
    Observable<ResultBean<Map<String,String>>> switchVideoConfig(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 查询客服用户
     */
    @o_2("/api/otoApi/sys/queryUserService")
    Observable<ResultBean<CustomerServiceUserBean>> queryUserService(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);


    /**
     * 限制进入聊天指标
     */
    @o_2("/api/otoApi/sys/astrictSysConfigCase")
    Observable<ResultBean<IntimateRuleBean>> astrictSysConfigCase(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 亲密好友
     */
    @o_2("/api/otoApi/user/intimateFriendList")
    Observable<ResultBean<IntimateFriendListBean>> intimateFriendList(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 用户亲密度列表
     */
    @o_2("/api/otoApi/user/userIntimateList")
    Observable<ResultBean<UserIntimateLustBean>> userIntimateList(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 金刚区
     */
    @o_2("/api/otoApi/sys/potentialImgs")
    Observable<ResultBean<Map<String,String>>> potentialImgs(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 聊天室ws脉冲上报
     */
    @o_2("/api/otoApi/app/pulseUser")
    Observable<ResultBean<Object>> pulseUser(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * backpackTypeList
     */
    @o_2("/api/otoApi/user/backpackTypeList")
    Observable<ResultBean<BackpackTabListBean>> backpackTypeList(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 领取一键礼物
     */
    @o_2("/api/otoApi/user/acceptOneClickGift")
    Observable<ResultBean<Object>> acceptOneClickGift(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 领取登录礼物
     */
    @o_2("/api/otoApi/user/acceptLoginGift")
    Observable<ResultBean<Object>> acceptLoginGift(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 统计女用户回复消息数量
     */
    @o_2("/api/otoApi/order/answerUserCount")
    Observable<ResultBean<Object>> answerUserCount(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);


    /***
     *第三方登录
     */
    @o_2("/api/otoApi/app/apiThirdLogin")
    Observable<ResultBean<UserInfoBean>> apiThirdLogin(@a_2 BaseReqEntity<Map<String,String>> baseReqEntity);

    /***
     *检查消息
     */
    @o_2("/api/otoApi/check/message")
    Observable<ResultBean<Object>> checkMessage(@a_2 BaseReqEntity<CheckUserMessageEntity> baseReqEntity);



}
