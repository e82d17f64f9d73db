/*
 * Declares the app's server calls as a Retrofit interface: each method pairs an HTTP POST path
 * with a request body wrapped in BaseReqEntity and a typed result wrapped in ResultBean. Retrofit
 * generates the implementation, so the methods hold no logic of their own. A caller builds the
 * body, invokes the method and subscribes to the returned RxJava Observable, and the request is
 * sent only at that point. Some paths are bound by two methods that differ only in body or result
 * type, such as updateUserInfoCase and giveGift, so picking the method picks how the payload is
 * converted.
 */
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

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.rxjava3.core.Observable;

public interface HttpService extends UserConfigApi,CombinationApi,TrackerApi {
    /**
     * 登录获取数据(短信（验证码）登录)
     */
    @POST("/api/otoApi/app/smsLogin")
    Observable<ResultBean<UserInfoBean>> smsLogin(@Body BaseReqEntity<Map<String,String>> map);

    /**
     * 自动登录
     */
    @POST("/api/otoApi/app/queryLoginInfo")
    Observable<ResultBean<UserInfoBean>> autoLogin(@Body BaseReqEntity<Map<String,String>> map);

    /**
     * 随机昵称头像
     */
    @POST("/api/otoApi/user/userDefaultName")
    Observable<ResultBean<UserDefaultBean>> userDefaultName(@Body BaseReqEntity<Map<String,String>> map);

    /**
     * 注册登录
     */
    @POST("/api/otoApi/app/apiUserNoLogin")
    Observable<ResultBean<UserInfoBean>> apiUserNoLogin(@Body BaseReqEntity<Map<String,String>> map);

    /**
     * 一键登录
     */
    @POST("/api/otoApi/app/oneKeyLogin")
    Observable<ResultBean<UserInfoBean>> oneKeyLogin(@Body BaseReqEntity<Map<String,String>> map);

    /**
     * 更新用户信息
     */
    @POST("/api/otoApi/user/updateUserInfoCase")
    Observable<ResultBean<Object>> updateUserInfoCase(@Body BaseReqEntity<EditInfoReqBean> map);
    /**
     * 更新用户头像
     */
    @POST("/api/otoApi/user/updateUserHeadImg")
    Observable<ResultBean<Object>> updateUserHeadImg(@Body BaseReqEntity<Map<String,String>> map);

    /**
     * 更新用户信息
     */
    @POST("/api/otoApi/user/updateUserInfoCase")
    Observable<ResultBean<Object>> updateUserInfoCaseHead(@Body BaseReqEntity<Map<String,String>> map);

    /**
     * 查询用户资料信息
     */
    @POST("/api/otoApi/user/updateQueryUserInfoCase")
    Observable<ResultBean<EditInfoBean>> updateQueryUserInfoCase(@Body BaseReqEntity<Map<String,String>> map);

    /**
     * 心跳搜索  开始
     */
    @POST("/api/otoApi/heartbeatMatch/start")
    Observable<ResultBean<HomeUserListBean>> heartbeatMatch(@Body BaseReqEntity<Map<String,String>> map);

    /**
     * 心跳搜索  结束
     */
    @POST("/api/otoApi/heartbeatMatch/stop")
    Observable<ResultBean<Object>> heartbeatMatchStop(@Body BaseReqEntity<Map<String,String>> map);

    /**
     * 心跳搜索  设置心动成功
     */
    @POST("/api/otoApi/heartbeatMatch/success")
    Observable<ResultBean<Object>> heartbeatMatchSuccess(@Body BaseReqEntity<Map<String,String>> map);

    /**
     * 用户好友关系案例
     */
    @POST("/api/otoApi/user/checkFriendCase")
    Observable<ResultBean<Object>> checkFriendCase(@Body BaseReqEntity<Map<String,String>> map);

    /**
     * 首页用户列表(最新)
     */
    @POST("/api/otoApi/user/NewcomerRecommendMan")
    Observable<ResultBean<NewcomerRecommendManBean>> newcomerRecommendMan(@Body BaseReqEntity<Map<String,Integer>> map);

    /**
     * 首页用户列表（推荐）
     */
    @POST("/api/otoApi/user/homePageRecommendMan")
    Observable<ResultBean<RecommendMaleBean>> homePageRecommendMan(@Body BaseReqEntity<Map<String,String>> map);

    /**
     * 活动消息列表
     */
    @POST("/api/otoApi/activity/activityMessage")
    Observable<ResultBean<ActivityMessageBean>> activityMessage(@Body BaseReqEntity<Map<String,String>> map);

    /**
     * 活动消息登录奖励
     */
    @POST("/api/otoApi/activity/activityLoginAward")
    Observable<ResultBean<ActivityMessageBean>> activityLoginAward(@Body BaseReqEntity<Map<String,String>> map);

    /**
     * 用户行为上报
     */
    @POST("/api/otoApi/app/userBehavior")
    Observable<ResultBean<Object>> userBehavior(@Body BaseReqEntity<Map<String, Object>> map);

    /**
     * 发送验证码
     */
    @POST("/api/otoApi/user/sendVerifySms")
    Observable<ResultBean<Object>> sendVerifySms(@Body BaseReqEntity<Map<String,String>> map);

    /**
     * 手机号（短信）校验码验证
     */
    @POST("/api/otoApi/user/phoneVerifySmsCase")
    Observable<ResultBean<Object>> phoneVerifySmsCase(@Body BaseReqEntity<Map<String,String>> map);

    /**
     * 保存更新用户坐标
     */
    @POST("/api/otoApi/user/saveUserLocationCase")
    Observable<ResultBean<Object>> saveUserLocationCase(@Body BaseReqEntity<Map<String,String>> map);

    /**
     * 用户添加认证
     */
    @POST("/api/otoApi/user/addUserApproveCase")
    Observable<ResultBean<Object>> addUserApproveCase(@Body BaseReqEntity<Map<String,String>> map);

    /**
     * 用户添加黑名单
     */
    @POST("/api/otoApi/user/addUserBlackListCase")
    Observable<ResultBean<Object>> addUserBlackListCase(@Body BaseReqEntity<Map<String,String>> map);

    /**
     * 用户移出黑名单
     */
    @POST("/api/otoApi/user/delUserBlackListCase")
    Observable<ResultBean<Object>> delUserBlackListCase(@Body BaseReqEntity<Map<String,String>> map);

    /**
     *增加用户动态
     */
    @POST("/api/otoApi/user/addUserDynamicCase")
    Observable<ResultBean<Object>> addUserDynamicCase(@Body BaseReqEntity<Map<String,String>> map);

    /**
     * 我的用户动态列表
     */
    @POST("/api/otoApi/user/myDynamicListCase")
    Observable<ResultBean<MineDynamicListBean>> myDynamicListCase(@Body BaseReqEntity<Map<String, Integer>> map);

    /**
     * 用户删除图片
     */
    @POST("/api/otoApi/user/userDelImgCase")
    Observable<ResultBean<Object>> userDelImgCase(@Body BaseReqEntity<Map<String,String>> map);

    /**
     * 增加喜欢或取消喜欢
     */
    @POST("/api/otoApi/user/like")
    Observable<ResultBean<Object>> like(@Body BaseReqEntity<Map<String,String>> map);

    /**
     * 我喜欢的用户列表
     */
    @POST("/api/otoApi/user/likeList")
    Observable<ResultBean<LikeListBean>> likeList(@Body BaseReqEntity<Map<String, Object>> map);

    /**
     * 喜欢我的用户列表
     */
    @POST("/api/otoApi/user/likeMeUserList")
    Observable<ResultBean<LikeUserListBean>> likeMeUserList(@Body BaseReqEntity<Map<String,String>> map);

    /**
     * 与我互动用户列表
     */
    @POST("/api/otoApi/user/interactList")
    Observable<ResultBean<InteractListBean>> interactList(@Body BaseReqEntity<Map<String,String>> map);

    /**
     * 我喜欢的用户列表
     */
    @POST("/api/otoApi/user/myLikeUserList")
    Observable<ResultBean<LikeUserListBean>> myLikeUserList(@Body BaseReqEntity<Map<String,String>> map);

    /**
     * 好友列表
     */
    @POST("/api/otoApi/user/myFriendkListCase")
    Observable<ResultBean<FriendListBean>> myFriendListCase(@Body BaseReqEntity<Map<String, Integer>> map);

    /**
     * 用户黑名单列表
     */
    @POST("/api/otoApi/user/userBlackListCase")
    Observable<ResultBean<BlackListBean>> userBlackListCase(@Body BaseReqEntity<Map<String, Integer>> map);

    /**
     * 添加好友
     */
    @POST("/api/otoApi/user/addFriendkList")
    Observable<ResultBean<NewFriendListBean>> addFriendList(@Body BaseReqEntity<Map<String, Integer>> map);

    /**
     * 通过好友申请
     */
    @POST("/api/otoApi/user/addFriendkCase")
    Observable<ResultBean<Object>> addFriendCase(@Body BaseReqEntity<Map<String,String>> map);

    /**
     * 上报用户点赞,评论,回复动态数据
     */
    @POST("/api/otoApi/user/dynamicEvaluate")
    Observable<ResultBean<Object>> dynamicEvaluate(@Body BaseReqEntity<Map<String,String>> map);

    /**
     * 去掉好友关系
     */
    @POST("/api/otoApi/user/relieveFriendCase")
    Observable<ResultBean<Object>> relieveFriendCase(@Body BaseReqEntity<Map<String,String>> map);

    /**
     * 查询用户信息
     */
    @POST("/api/otoApi/user/queryUserInfoChat")
    Observable<ResultBean<ChatMsgInfoBean>> queryUserInfoChat(@Body BaseReqEntity<Map<String,String>> map);

    /**
     * 查询女用户信息
     */
    @POST("/api/otoApi/user/queryWomanUserInfoChat")
    Observable<ResultBean<ChatMsgInfoBean>> queryWomanUserInfoChat(@Body BaseReqEntity<Map<String,String>> map);

    /***
     * 获取在线用户信息
     */
    @POST("/api/otoApi/onlineUserList/init")
    Observable<ResultBean<OnlineUserBean>> onlineUserList(@Body BaseReqEntity<Map<String,String>> map);

    /***
     * 获取在线用户信息
     */
    @POST("/api/otoApi/onlineUserList/initNew")
    Observable<ResultBean<OnLineUserListBean>> onlineUserListInitNew(@Body BaseReqEntity<Map<String,String>> map);

    /***
     * 用户开关消息提示
     */
    @POST("/api/otoApi/user/openNotification")
    Observable<ResultBean<Object>> openNotification(@Body BaseReqEntity<Map<String,String>> map);

    /***
     * 用户认证详情
     */
    @POST("/api/otoApi/user/userApproveListCase")
    Observable<ResultBean<MineVerBean>> userApproveListCase(@Body BaseReqEntity<Map> map);

    /***
     * 收费设置列表
     */
    @POST("/api/otoApi/user/userChargeListCase")
    Observable<ResultBean<ChargeSettingBean>> userChargeListCase(@Body BaseReqEntity<Map<String,String>> map);

    /**
     * 语音转视频请求
     */
    @POST("/api/otoApi/order/voiceToVideoRequest")
    Observable<ResultBean<Object>> voiceToVideoRequest(@Body BaseReqEntity<Map<String,String>> map);

    /**
     * 语音/视频-接收请求
     */
    @POST("/api/otoApi/oneClickVoice/connectOrder")
    Observable<ResultBean<Object>> connectOrder(@Body BaseReqEntity<Map<String,String>> map);

    /**
     * 应急音摇搜索
     */
    @POST("/api/otoApi/oneClickVoice/init")
    Observable<ResultBean<HomeUserListBean>> initOneKeyVoice(@Body BaseReqEntity<Map<String,String>> map);

    /**
     * Posts to the same oneClickVoice path group as connectOrder and initOneKeyVoice above. The
     * body is a Map<String,String>, so every value must be put as a string, numeric ones included:
     * an identifier 42 goes in as "42". The payload type is Object, so the caller gets no typed
     * fields back, and anything it needs comes from the ResultBean wrapper. With Retrofit's RxJava
     * adapter, a non-2xx response or a network failure reaches the subscriber through onError, not
     * as a ResultBean.
     */
    @POST("/api/otoApi/oneClickVoice/closeOrder")
    Observable<ResultBean<Object>> closeOrder(@Body BaseReqEntity<Map<String,String>> map);

    /**
     * 查询打招呼信息
     */
    @POST("/api/otoApi/user/queryUserGreet")
    Observable<ResultBean<UserGreetBean>> queryUserGreet(@Body BaseReqEntity<Map<String,String>> map);

    /**
     * 头像检测
     */
    @POST("/api/otoApi/user/userHeadImgDetect")
    Observable<ResultBean<Object>> userHeadImgDetect(@Body BaseReqEntity<Map<String,String>> map);

    /**
     * 添加音频
     */
    @POST("/api/otoApi/user/addAudio")
    Observable<ResultBean<Object>> addAudio(@Body BaseReqEntity<Map<String,String>> map);

    /**
     * 编辑人生语音
     */
    @POST("/api/otoApi/user/editAudio")
    Observable<ResultBean<Object>> editAudio(@Body BaseReqEntity<Map<String,String>> map);

    /**
     * 用户图片修改
     */
    @POST("/api/otoApi/user/userImgsInsertCase")
    Observable<ResultBean<Object>> userImgsInsertCase(@Body BaseReqEntity<Map<String,String>> map);

    /**
     * 获取微信信息
     */
    @POST("/api/otoApi/user/queryUserWechat")
    Observable<ResultBean<WxInfoBean>> queryUserWx(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 开启微信
     */
    @POST("/api/otoApi/user/unlockUserWechat")
    Observable<ResultBean<HashMap>> openWx(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 用户隐私列表
     */
    @POST("/api/otoApi/user/userPrivacyList")
    Observable<ResultBean<UserPrivacyBean>> userPrivacyList(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 随机语句
     */
    @POST("/api/otoApi/user/randomSentence")
    Observable<ResultBean<RandomSentenceBean>> randomSentence(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 收到礼物列表
     */
    @POST("/api/otoApi/gift/giftWallList")
    Observable<ResultBean<GiftWallBean>> giftWallList(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 查询头像列表
     */
    @POST("/api/otoApi/user/queryHeadImgList")
    Observable<ResultBean<HomeUserListBean>> queryHeadImgList(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 获取 oss sign
     */
    @POST("/apiv1/oss/getsign")
    Observable<ResultBean<OssInfoBean>> getOssSign(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 查询系统配置
     */
    @POST("/api/otoApi/sys/querySysConfig")
    Observable<ResultBean<Map<String,String>>> querySysConfig(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 筛选字段项
     */
    @POST("/api/otoApi/user/userAgeItem")
    Observable<ResultBean<SearchTagBean>> userAgeItem(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 打招呼次数
     */
    @POST("/api/otoApi/pool/greetCount")
    Observable<ResultBean<Map<String,String>>> greetCount(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * appBanner图案例
     */
    @POST("/api/otoApi/sys/appBannerCase")
    Observable<ResultBean<BannerListBean>> appBannerCase(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 女神骑士伴侣价格用户头像
     */
    @POST("/api/otoApi/user/userCostListCase")
    Observable<ResultBean<ProtectorListBean>> userCostListCase(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 礼物列表
     */
    @POST("/api/otoApi/order/giftList")
    Observable<ResultBean<GiftBean>> giftList(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 送出礼物
     */
    @POST("/api/otoApi/order/giveGift")
    Observable<ResultBean<GiftBoxBean>> giveGift(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 送出礼物
     */
    @POST("/api/otoApi/order/giveGift")
    Observable<ResultBean<Map<String,String>>> giveGiftDynamic(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 用户注册
     */
    @POST("/api/otoApi/pool/userRegister")
    Observable<ResultBean<Object>> userRegister(@Body BaseReqEntity<Map<String,String>> map);

    /***
     * 接收邀请发红包
     */
    @POST("/api/otoApi/app/acceptInvite")
    Observable<ResultBean<Object>> acceptInvite(@Body BaseReqEntity<Map<String,String>> map);

    /***
     * 统计单个用户接听电话/视频 数量
     */
    @POST("/api/otoApi/order/callUserCount")
    Observable<ResultBean<Object>> callUserCount(@Body BaseReqEntity<Map<String,String>> map);

    /***
     * 查询用户通话记录
     */
    @POST("/api/otoApi/order/connectRecordList")
    Observable<ResultBean<CallRecordBean>> connectRecordList(@Body BaseReqEntity<Map<String,String>> map);

    /***
     * 语音首页邀请男用户
     */
    @POST("/api/otoApi/user/videoInvite")
    Observable<ResultBean<VideoInviteBean>> videoInvite(@Body BaseReqEntity<Map<String,String>> map);

    /**
     * 音视频推送客户列表
     */
    @POST("/api/otoApi/user/userVideoPush")
    Observable<ResultBean<VideoPushBean>> userVideoPush(@Body BaseReqEntity<Map<String,String>> map);

    /**
     * 音视频推送列表用户查看记录
     */
    @POST("/api/otoApi/user/userVideoSubmit")
    Observable<ResultBean<Object>> userVideoSubmit(@Body BaseReqEntity<Map<String,String>> map);

    /**
     * 头像人脸比对
     */
    @POST("/api/otoApi/user/userHeadFaceCompare")
    Observable<ResultBean<UserIdCardApproveBean>> userHeadFaceCompare(@Body BaseReqEntity<Map<String,String>> map);

    /**
     * 身份证人脸比对
     */
    @POST("/api/otoApi/user/userIdCardApprove")
    Observable<ResultBean<UserIdCardApproveBean>> userIdCardApprove(@Body BaseReqEntity<Map<String,String>> map);

    /**
     * 用户消费记录
     */
    @POST("/api/otoApi/user/userExpenditureLogsCase")
    Observable<ResultBean<RechargeOrderBean>> userExpenditureLogsCase(@Body BaseReqEntity<Map<String,Object>> map);

    /**
     * 用户收入
     */
    @POST("/api/otoApi/user/userEarningsInfoCase")
    Observable<ResultBean<IncomeInfoBean>> userEarningsInfoCase(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 用户充值列表
     */
    @POST("/api/otoApi/recharge/rechargeInfo")
    Observable<ResultBean<RechargeListBean>> rechargeInfo(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 用户充值
     */
    @POST("/api/otoApi/recharge/doDiamondRechargeAli")
    Observable<ResultBean<RechargeAliBean>> doDiamondRechargeAli(@Body BaseReqEntity<RechargeAliReq> baseReqEntity);

    /**
     * 微信支付
     */
    @POST("/api/otoApi/recharge/doDiamondRechargeWx")
    Observable<ResultBean<RechargeWxBean>> doDiamondRechargeWx(@Body BaseReqEntity<RechargeAliReq> baseReqEntity);

    /**
     * 用户提现
     */
    @POST("/api/otoApi/user/userIncomeApplyListCase")
    Observable<ResultBean<WithdrawListBean>> userIncomeApplyListCase(@Body BaseReqEntity<Map<String,Object>> baseReqEntity);

    /**
     * 用户银行卡状态
     */
    @POST("/api/otoApi/user/userBankCardStatusCase")
    Observable<ResultBean<BankCardStatusBean>> userBankCardStatusCase(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 收益记录列表
     */
    @POST("/api/otoApi/order/userEarningsLogsCase")
    Observable<ResultBean<IncomeListBean>> userEarningsLogsCase(@Body BaseReqEntity<Map<String,Integer>> baseReqEntity);

    /**
     * 访问用户
     */
    @POST("/api/otoApi/user/visitCase")
    Observable<ResultBean<Object>> visitCase(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 用户访客列表
     */
    @POST("/api/otoApi/user/visitListCase")
    Observable<ResultBean<VisitListCaseBean>> visitListCase(@Body BaseReqEntity<Map<String,Integer>> baseReqEntity);

    /**
     * 激活
     */
    @POST("/api/otoApi/app/activate")
    Observable<ResultBean<Object>> activate(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 状态报告行为案例
     */
    @POST("/api/otoApi/sys/operationPointBatch")
    Observable<ResultBean<Object>> trackData(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /***
     * 动态大厅
     */
    @POST("/api/otoApi/user/dynamicLobby")
    Observable<ResultBean<DynamicLobbyBean>> dynamicLobby(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 动态详情
     */
    @POST("/api/otoApi/user/dynamicDetails")
    Observable<ResultBean<DynamicDetailBean>> dynamicDetails(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 用户接听/接收电话操作状态
     */
    @POST("/api/otoApi/order/userCallStatusSubmit")
    Observable<ResultBean<Object>> userCallStatusSubmit(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 文字聊天扣费
     */
    @POST("/api/otoApi/order/textChargeCase")
    Observable<ResultBean<Map<String,String>>> textChargeCase(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 文字消息订单处理
     */
    @POST("/api/otoApi/order/textOrderHandle")
    Observable<ResultBean<Map<String,String>>> textChargeCase2(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 查询欧气
     */
    @POST("/api/otoApi/user/userLuck")
    Observable<ResultBean<UserLuckBean>> userLuck(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * app版本
     */
    @POST("/api/otoApi/sys/appVersions")
    Observable<ResultBean<AppVersionsBean>> appVersions(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 用户是否允许拨打
     */
    @POST("/api/otoApi/order/userAllowDialing")
    Observable<ResultBean<FemaleCallRuleBean>> userAllowDialing(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 文本/视频通话语音转视频
     */
    @POST("/api/otoApi/order/voiceToVideoConnect")
    Observable<ResultBean<Map<String,String>>> voiceToVideoConnect(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 通话中充值
     */
    @POST("/api/otoApi/order/userConnectRecharge")
    Observable<ResultBean<Object>> userConnectRecharge(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 充值收益
     */
    @POST("/api/otoApi/order/userRechargeEarning")
    Observable<ResultBean<Object>> userRechargeEarning(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 第一次哔哔响开始
     */
    @POST("/api/otoApi/order/userConnectDurationFirst")
    Observable<ResultBean<Object>> userConnectDurationFirst(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 连通人时候开始调用
     */
    @POST("/api/otoApi/order/userConnectDurationSecond")
    Observable<ResultBean<Object>> userConnectDuration(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 点击接听
     */
    @POST("/api/otoApi/order/userConnectStart")
    Observable<ResultBean<Map<String,String>>> userConnectStart(@Body BaseReqEntity<Map<String,String>> baseReqEntity);


    /**
     * 通话结束
     */
    @POST("/api/otoApi/order/userConnectEnd")
    Observable<ResultBean<Map<String,String>>> userConnectEnd(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 点击接听
     */
    @POST("/api/otoApi/order/userConnectStartV2")
    Observable<ResultBean<UserConnectOrder>> userConnectStartV2(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 通话结束
     */
    @POST("/api/otoApi/order/userConnectEndV2")
    Observable<ResultBean<UserConnectOrder>> userConnectEndV2(@Body BaseReqEntity<Map<String,String>> baseReqEntity);


    /**
     * 语音转视频连接
     */
    @POST("/api/otoApi/order/voiceToVideoConnectV2")
    Observable<ResultBean<UserConnectOrder>> voiceToVideoConnectV2(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 女神守护
     */
    @POST("/api/otoApi/user/userGuardOrder")
    Observable<ResultBean<Object>> userGuardOrder(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 女神守护拒绝
     */
    @POST("/api/otoApi/user/userGuardRefuse")
    Observable<ResultBean<Object>> userGuardRefuse(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 用户删除音频
     */
    @POST("/api/otoApi/user/delAud6ios")
    Observable<ResultBean<Object>> delAudio(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 用户图片列表
     */
    @POST("/api/otoApi/user/userImgsCase")
    Observable<ResultBean<PictureListBean>> userImgsCase(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /***
     * 检查是否有折扣
     */
    @POST("/api/otoApi//recharge/isDiscount")
    Observable<ResultBean<IsDiscountBean>> isDiscount(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /***
     * 音视频修改定价
     */
    @POST("/api/otoApi/user/userSetChargeCase")
    Observable<ResultBean<Object>> userSetChargeCase(@Body BaseReqEntity<UserChargeBean> baseReqEntity);

    /***
     * 音视频修改定价
     */
    @POST("/api/otoApi/user/userChargeSetV2")
    Observable<ResultBean<Object>> userSetChargeCase2(@Body BaseReqEntity<Map<String,String>> baseReqEntity);


    /***
     * 音视频定价数据
     */
    @POST("/api/otoApi/user/userChargeDataCase")
    Observable<ResultBean<ChargeDataBean>> userChargeDataCase(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /***
     * 音视频定价数据
     */
    @POST("/api/otoApi/user/userChargeListV2")
    Observable<ResultBean<UserChargeDataBean>> userChargeDataCase2(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 微信解锁礼物
     */
    @POST("/api/otoApi/user/queryUserWechatGift")
    Observable<ResultBean<WxGiftBean>> getWxUnlockGift(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /***
     * 是否显示附近
     */
    @POST("/api/otoApi/user/userAnonymitySetup")
    Observable<ResultBean<Object>> userAnonymitySetup(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /***
     * 我的邀请文本 根据这个状态去显示是否显示邀请文本
     */
    @POST("/api/otoApi/user/inviteUserWechat")
    Observable<ResultBean<Object>> inviteSettingWx(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /***
     * 更新用户权限
     */
    @POST("/api/otoApi/user/updateUserAuthorityCase")
    Observable<ResultBean<Object>> updateUserAuthorityCase(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /***
     * 查询女生提问信息
     */
    @POST("/api/otoApi/user/womanUserFirstInfo")
    Observable<ResultBean<Map<String,String>>> womanUserFirstInfo(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /***
     * 首次更新用户信息
     */
    @POST("/api/otoApi/user/firstUpdateUserInfoCase")
    Observable<ResultBean<Map<String,String>>> firstUpdateUserInfoCase(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /***
     * 提交女生填写内容
     */
    @POST("/api/otoApi/reward/checkRewardWoman")
    Observable<ResultBean<Object>> checkRewardWoman(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /***
     * 应急音摇模块提交微信
     */
    @POST("/api/otoApi/user/submitUserWechat")
    Observable<ResultBean<Object>> commitWx(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /***
     * 查询令牌
     */
    @POST("/apiv1/user/getwebtk")
    Observable<ResultBean<Map<String,String>>> getwebtk(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 解锁用户领取红包
     */
    @POST("/api/otoApi/reward/checkRewardMan")
    Observable<ResultBean<Map<String,String>>> checkRewardMan(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 语音砸蛋活动判断是否打开论倍转盘
     */
    @POST("/api/otoApi/activity/info")
    Observable<ResultBean<ActivityInfoBean>> activityInfo(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 查询是否允许免费私聊
     */
    @POST("/api/otoApi/chatFreely/query")
    Observable<ResultBean<Map<String,String>>> chatFreelyQuery(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 免费私聊开关设置
     */
    @POST("/api/otoApi/chatFreely/switch")
    Observable<ResultBean<Object>> chatFreelySwitch(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 聊天充值列表
     */
    @POST("/api/otoApi/recharge/chatRechargeList")
    Observable<ResultBean<RechargeListBean>> chatRechargeList(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 用户提交违规禁聊
     */
    @POST("/api/otoApi/order/removeUserViolationChat")
    Observable<ResultBean<Object>> removeUserViolationChat(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 动态账户额和金额动态获取
     */
    @POST("/api/otoApi/order/diamondAndCharge")
    Observable<ResultBean<ChatRoomBalanceBean>> diamondAndCharge(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 钻石兑换水晶
     */
    @POST("/api/otoApi/order/diamondToCrystal")
    Observable<ResultBean<DiamondToBean>> diamondToCrystal(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /***
     * 性别屏蔽可用
     */
    @POST("/api/otoApi/user/userAgeItemStatus")
    Observable<ResultBean<Map<String,String>>> userAgeItemStatus(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * Returns a typed SignBean, while userGetSign just below, on a nearby path, yields a loose
     * Map<String,String>. They are separate endpoints with different result shapes, so a caller
     * cannot swap one for the other without changing how it reads the answer. The body follows the
     * same Map<String,String> rule as most calls here, so every value is written as a string. The
     * Observable emits one converted result and completes, or it signals an error.
     */
    @POST("/api/otoApi/user/userSign")
    Observable<ResultBean<SignBean>> userSign(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * Gives back a Map<String,String> instead of a bean, so key names are not checked at compile
     * time. Map.get returns null for any key the server did not send. A caller that parses such a
     * value, for example with Integer.parseInt, gets a NumberFormatException instead of a zero.
     * Values arrive as strings even where they stand for numbers: a count comes as "3", and the
     * caller must convert it.
     */
    @POST("/api/otoApi/user/userGetSign")
    Observable<ResultBean<Map<String,String>>> userGetSign(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /***
     * 礼物广播列表
     */
    @POST("/api/otoApi/gift/giftBroadcastList")
    Observable<ResultBean<GiftBroadcastListBean>> giftBroadcastList(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * Sits under the sys path group next to querySysConfig and appBannerCase, and like them it
     * returns a string-to-string map. Each value therefore needs a null check and conversion where
     * it is used. Nothing in this declaration caches the answer. A screen that subscribes twice
     * makes two requests and may get two different answers, so the caller has to hold on to the
     * first result if it needs a stable value.
     */
    @POST("/api/otoApi/sys/nearbyShowCase")
    Observable<ResultBean<Map<String,String>>> nearbyShowCase(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * Declared with an Object payload, like addAudio, editAudio and delAudio, but it posts to its
     * own userAudioCase path. Because the result type is Object, the converter has no bean class
     * to fill, and the caller gets no typed fields from the payload. Any use of its contents would
     * need a cast that can fail at runtime if the shape differs. The body must be a
     * Map<String,String>, so non-string values cannot be passed without converting them first.
     */
    @POST("/api/otoApi/user/userAudioCase")
    Observable<ResultBean<Object>> userAudioCase(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /***
     * 语音列表
     */
    @POST("/api/otoApi/user/audioList")
    Observable<ResultBean<AudioListBean>> audioList(@Body BaseReqEntity<Map<String,Integer>> baseReqEntity);

    /**
     * 用户动态列表
     */
    @POST("/api/otoApi/user/userDynamicListCase")
    Observable<ResultBean<OtherDynamicListBean>> userDynamicListCase(@Body BaseReqEntity<Map<String,Object>> baseReqEntity);

    /**
     * 删除用户动态
     */
    @POST("/api/otoApi/user/delUserDynamicCase")
    Observable<ResultBean<Object>> delUserDynamicCase(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 查询用户仓库礼物
     */
    @POST("/api/otoApi/user/myBackpackList")
    Observable<ResultBean<BackpackListBean>> myBackpackList(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 查询用户余额
     */
    @POST("/api/otoApi/order/queryUserTotal")
    Observable<ResultBean<ChargeFemaleBean>> queryUserTotal(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 查询女用户首条消息
     */
    @POST("/api/otoApi/sys/womanFirstMessage")
    Observable<ResultBean<Map<String,String>>> womanFirstMessage(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 推送女用户
     */
    @POST("/api/otoApi/user/pushWomanUser")
    Observable<ResultBean<PushWomanUser>> pushWomanUser(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 推送女用户
     */
    @POST("/api/otoApi/user/pushWomanUserNew")
    Observable<ResultBean<PushWomanUserNewBean>> pushWomanUserNew(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 投诉与建议
     */
    @POST("/api/otoApi/sys/complaintAndSuggest")
    Observable<ResultBean<Object>> submitFeedback(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 用户举报
     */
    @POST("/api/otoApi/sys/complainItemCase")
    Observable<ResultBean<ReportItemBean>> complainItemCase(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 提交用户举报
     */
    @POST("/api/otoApi/user/userComplain")
    Observable<ResultBean<Object>> userComplain(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 男用户解锁截图
     */
    @POST("/api/otoApi/user/videoScreenshot")
    Observable<ResultBean<Object>> videoScreenshot(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 用户评价
     */
    @POST("/api/otoApi/order/evaluateOrderCase")
    Observable<ResultBean<Object>> evaluateOrderCase(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 首页推荐女用户
     */
    @POST("/api/otoApi/user/homePageRecommendWomanNew")
    Observable<ResultBean<RecommendMaleBean>> homePageRecommendWoman(@Body BaseReqEntity<Map<String,String>> baseReqEntity);


    /**
     * Fetches the item set returned as EvaluateItemBean from the sys path group. evaluateOrderCase
     * above posts an evaluation with an Object result, and evaluateList below reads evaluations
     * back as EvaluateListBean. The three are independent endpoints, and this interface imposes no
     * order among them. Any sequence a screen relies on, such as loading items before submitting,
     * has to be kept by the caller.
     */
    @POST("/api/otoApi/sys/evaluateItemCase")
    Observable<ResultBean<EvaluateItemBean>> evaluateItemCase(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * Returns EvaluateListBean from the user path group and takes a Map<String,String> body, so
     * any numeric value must be written as a string: 2 goes in as "2". List calls such as
     * audioList and visitListCase instead declare Map<String,Integer>, and there the same value is
     * the boxed integer 2. Putting the wrong value type into either map does not compile, because
     * of the declared generic type.
     */
    @POST("/api/otoApi/user/evaluateList")
    Observable<ResultBean<EvaluateListBean>> evaluateList(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 进入他人详情页
     */
    @POST("/api/otoApi/user/otherUserInfoCase")
    Observable<ResultBean<OtherUserInfoBean>> otherUserInfoCase(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * Returns UserVideoBean for the userVideo path. Like every method here it is cold: calling it
     * only builds the Observable and sends nothing. With Retrofit's RxJava adapter, disposing the
     * subscription before the response arrives cancels the underlying HTTP call, so a screen that
     * disposes on exit drops the request instead of waiting for it.
     */
    @POST("/api/otoApi/user/userVideo")
    Observable<ResultBean<UserVideoBean>> userVideo(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * The method name differs from the path it hits, intimateBreak. Searching the code by path
     * finds this method, but searching by method name will not reveal the endpoint. The payload is
     * Object, so only the ResultBean wrapper carries anything the caller can read. Errors arrive
     * through onError. The body is a Map<String,String>, so every value must be a string.
     */
    @POST("/api/otoApi/user/intimateBreak")
    Observable<ResultBean<Object>> iceReport(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 新用户推男用户
     */
    @POST("/api/otoApi/user/nearbyRecommendMan")
    Observable<ResultBean<RecommendMaleBean>> nearbyRecommendMan(@Body BaseReqEntity<Map<String,Object>> baseReqEntity);

    /**
     * 可能喜欢你
     */
    @POST("/api/otoApi/user/nearbyRecommendWoman")
    Observable<ResultBean<RecommendMaleBean>> nearbyRecommendWoman(@Body BaseReqEntity<Map<String,Object>> baseReqEntity);

    /**
     * Returns MineBean from myUserInfoApplyCase. Other user-data calls each use their own result
     * class, such as updateQueryUserInfoCase with EditInfoBean and otherUserInfoCase with
     * OtherUserInfoBean. A change to this server response therefore needs only MineBean adjusted.
     * A bean shared by several methods must keep fitting all of them: RecommendMaleBean serves
     * four recommendation calls, and HomeUserListBean serves heartbeatMatch, initOneKeyVoice,
     * queryHeadImgList and switchVideoStart.
     */
    @POST("/api/otoApi/user/myUserInfoApplyCase")
    Observable<ResultBean<MineBean>> myUserInfoApplyCase(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 拍照视频请求
     */
    @POST("/api/otoApi/user/switchVideoStart")
    Observable<ResultBean<HomeUserListBean>> switchVideoStart(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 拍照视频列表
     */
    @POST("/api/otoApi/user/switchVideoConfig")
    Observable<ResultBean<Map<String,String>>> switchVideoConfig(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 查询客服用户
     */
    @POST("/api/otoApi/sys/queryUserService")
    Observable<ResultBean<CustomerServiceUserBean>> queryUserService(@Body BaseReqEntity<Map<String,String>> baseReqEntity);


    /**
     * 限制进入聊天指标
     */
    @POST("/api/otoApi/sys/astrictSysConfigCase")
    Observable<ResultBean<IntimateRuleBean>> astrictSysConfigCase(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 亲密好友
     */
    @POST("/api/otoApi/user/intimateFriendList")
    Observable<ResultBean<IntimateFriendListBean>> intimateFriendList(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 用户亲密度列表
     */
    @POST("/api/otoApi/user/userIntimateList")
    Observable<ResultBean<UserIntimateLustBean>> userIntimateList(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 金刚区
     */
    @POST("/api/otoApi/sys/potentialImgs")
    Observable<ResultBean<Map<String,String>>> potentialImgs(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 聊天室ws脉冲上报
     */
    @POST("/api/otoApi/app/pulseUser")
    Observable<ResultBean<Object>> pulseUser(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * backpackTypeList
     */
    @POST("/api/otoApi/user/backpackTypeList")
    Observable<ResultBean<BackpackTabListBean>> backpackTypeList(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 领取一键礼物
     */
    @POST("/api/otoApi/user/acceptOneClickGift")
    Observable<ResultBean<Object>> acceptOneClickGift(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 领取登录礼物
     */
    @POST("/api/otoApi/user/acceptLoginGift")
    Observable<ResultBean<Object>> acceptLoginGift(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /**
     * 统计女用户回复消息数量
     */
    @POST("/api/otoApi/order/answerUserCount")
    Observable<ResultBean<Object>> answerUserCount(@Body BaseReqEntity<Map<String,String>> baseReqEntity);


    /***
     *第三方登录
     */
    @POST("/api/otoApi/app/apiThirdLogin")
    Observable<ResultBean<UserInfoBean>> apiThirdLogin(@Body BaseReqEntity<Map<String,String>> baseReqEntity);

    /***
     *检查消息
     */
    @POST("/api/otoApi/check/message")
    Observable<ResultBean<Object>> checkMessage(@Body BaseReqEntity<CheckUserMessageEntity> baseReqEntity);



}
