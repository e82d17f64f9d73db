package com.calnelio.play.http;

import com.calnelio.net.entity.ApiResponse;
import com.calnelio.play.common.bean.ActivityInfoBean;
import com.calnelio.play.common.bean.ActivityMessageBean;
import com.calnelio.play.common.bean.AppStartUp;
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
import com.calnelio.play.common.bean.ChatFreelyQueryBean;
import com.calnelio.play.common.bean.ChatMsgInfoBean;
import com.calnelio.play.common.bean.ChatRecharge;
import com.calnelio.play.common.bean.ChatRoomBalanceBean;
import com.calnelio.play.common.bean.CheckUserMessageEntity;
import com.calnelio.play.common.bean.ConfigureBean;
import com.calnelio.play.common.bean.CustomerServiceUserBean;
import com.calnelio.play.common.bean.DynamicDetailBean;
import com.calnelio.play.common.bean.EditInfoBean;
import com.calnelio.play.common.bean.EditInfoReqBean;
import com.calnelio.play.common.bean.EvaluateItemBean;
import com.calnelio.play.common.bean.EvaluateListBean;
import com.calnelio.play.common.bean.FemaleCallRuleBean;
import com.calnelio.play.common.bean.FirstUpdateUserInfoBean;
import com.calnelio.play.common.bean.FriendListBean;
import com.calnelio.play.common.bean.GiftBean;
import com.calnelio.play.common.bean.GiftBoxBean;
import com.calnelio.play.common.bean.GiftBroadcastListBean;
import com.calnelio.play.common.bean.GiftWallBean;
import com.calnelio.play.common.bean.HomeUserListBean;
import com.calnelio.play.common.bean.IdentityIdSearchBean;
import com.calnelio.play.common.bean.IncomeInfoBean;
import com.calnelio.play.common.bean.IncomeListBean;
import com.calnelio.play.common.bean.InteractListBean;
import com.calnelio.play.common.bean.IntimateFriendListBean;
import com.calnelio.play.common.bean.IntimateRuleBean;
import com.calnelio.play.common.bean.IsDiscountBean;
import com.calnelio.play.common.bean.LikeListBean;
import com.calnelio.play.common.bean.LikeUserListBean;
import com.calnelio.play.common.bean.MineBean;
import com.calnelio.play.common.bean.MineVerBean;
import com.calnelio.play.common.bean.NewFriendListBean;
import com.calnelio.play.common.bean.NewcomerRecommendManBean;
import com.calnelio.play.common.bean.OnLineUserListBean;
import com.calnelio.play.common.bean.OssInfoBean;
import com.calnelio.play.common.bean.OtherUserInfoBean;
import com.calnelio.play.common.bean.PhoneVerify;
import com.calnelio.play.common.bean.PictureListBean;
import com.calnelio.play.common.bean.ProtectorListBean;
import com.calnelio.play.common.bean.PushWomanUser;
import com.calnelio.play.common.bean.PushWomanUserNewBean;
import com.calnelio.play.common.bean.QueryUserInfoBean;
import com.calnelio.play.common.bean.RandomNicknameBean;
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
import com.calnelio.play.common.bean.UserCallInfoBean;
import com.calnelio.play.common.bean.UserChargeBean;
import com.calnelio.play.common.bean.UserChargeDataBean;
import com.calnelio.play.common.bean.UserChatInfoBean;
import com.calnelio.play.common.bean.UserConnectOrder;
import com.calnelio.play.common.bean.UserDefaultBean;
import com.calnelio.play.common.bean.UserExtraRewardBean;
import com.calnelio.play.common.bean.UserGreetBean;
import com.calnelio.play.common.bean.UserIdCardApproveBean;
import com.calnelio.play.common.bean.UserInfoBean;
import com.calnelio.play.common.bean.UserIntimateLustBean;
import com.calnelio.play.common.bean.UserLuckBean;
import com.calnelio.play.common.bean.UserPrivacyBean;
import com.calnelio.play.common.bean.UserVideoBean;
import com.calnelio.play.common.bean.UserWordBean;
import com.calnelio.play.common.bean.UserWordData;
import com.calnelio.play.common.bean.VideoInviteBean;
import com.calnelio.play.common.bean.VideoPushBean;
import com.calnelio.play.common.bean.VisitListCaseBean;
import com.calnelio.play.common.bean.WithdrawListBean;
import com.calnelio.play.common.db.entity.OnlineUserBean;
import com.calnelio.play.http.api.GuardApi;
import com.calnelio.play.ui.dynamic.DynamicListBean;
import com.calnelio.play.ui.dynamic.GiveGiftBean;
import com.calnelio.play.ui.home.bean.WxGiftBean;
import com.calnelio.play.ui.home.bean.WxInfoBean;
import com.calnelio.play.ui.mine.TextOrderHandle;
import com.calnelio.play.ui.mine.WebTokenBean;
import com.calnelio.play.ui.mine.myguard.bean.MyGuardBean;

import java.util.Map;

import me.a_2;
import me.o_2;

import na.d_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This interface lists server endpoints. Each method pairs the path given in its annotation with a
 * BaseReqEntity payload. Its last parameter is typed by the ApiResponse<T> the reply is read into.
 * It extends GuardApi, so endpoints declared there can be reached through this type too. Every
 * parameter is marked non-null, so callers must not pass null for either one. The Object result is
 * marked nullable, so callers must not assume a non-null return. The value type inside a payload
 * map limits what a caller can put in: Integer maps take only numbers, String maps take only
 * strings, and Object maps take a mix.
 */
public interface ApiService extends GuardApi {
    /**
     * The reply is read as HomeUserListBean, the same bean several other list and match calls use.
     */
    @o_2("/api/otoApi/heartbeatMatch/start")
    @Nullable
    Object heartbeatMatch(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<HomeUserListBean>> continuation);

    /**
     * The reply payload is read as a bare Object, so no typed fields come back. Callers get only
     * what ApiResponse itself carries.
     */
    @o_2("/api/otoApi/heartbeatMatch/stop")
    @Nullable
    Object heartbeatMatchStop(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Object>> continuation);

    @o_2("/api/otoApi/user/pushWomanUser")
    @Nullable
    Object pushWomanUser(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<PushWomanUser>> continuation);

    @o_2("/api/otoApi/user/pushWomanUserNew")
    @Nullable
    Object pushWomanUserNew(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<PushWomanUserNewBean>> continuation);

    /**
     * The payload map takes Integer values only.
     */
    @o_2("/api/otoApi/user/NewcomerRecommendMan")
    @Nullable
    Object newcomerRecommendMan(@a_2 @NotNull BaseReqEntity<Map<String, Integer>> baseReqEntity, @NotNull d_2<? super ApiResponse<NewcomerRecommendManBean>> continuation);

    /**
     * The reply bean RecommendMaleBean is also used by the woman and nearby recommend calls.
     */
    @o_2("/api/otoApi/user/homePageRecommendMan")
    @Nullable
    Object homePageRecommendMan(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<RecommendMaleBean>> continuation);

    /**
     * The Java name drops the "New" that the path carries. Renaming the method changes nothing on
     * the wire. Only the path string decides which endpoint is hit.
     */
    @o_2("/api/otoApi/user/homePageRecommendWomanNew")
    @Nullable
    Object homePageRecommendWoman(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<RecommendMaleBean>> continuation);

    /**
     * Object values let this payload mix numbers and strings. The reply bean RecommendMaleBean is
     * shared with homePageRecommendMan, homePageRecommendWoman and nearbyRecommendMan.
     */
    @o_2("/api/otoApi/user/nearbyRecommendWoman")
    @Nullable
    Object nearbyRecommendWoman(@a_2 @NotNull BaseReqEntity<Map<String, Object>> baseReqEntity, @NotNull d_2<? super ApiResponse<RecommendMaleBean>> continuation);

    @o_2("/api/otoApi/user/nearbyRecommendMan")
    @Nullable
    Object nearbyRecommendMan(@a_2 @NotNull BaseReqEntity<Map<String, Object>> baseReqEntity, @NotNull d_2<? super ApiResponse<RecommendMaleBean>> continuation);

    @o_2("/api/otoApi/heartbeatMatch/success")
    @Nullable
    Object heartbeatMatchSuccess(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Object>> continuation);

    /**
     * The reply is read as a flat string-to-string map. Numbers or nested objects in the reply
     * don't match this declared type.
     */
    @o_2("/api/otoApi/pool/greetCount")
    @Nullable
    Object greetCount(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Map<String, String>>> continuation);

    /**
     * This shares LikeUserListBean with myLikeUserList.
     */
    @o_2("/api/otoApi/user/likeMeUserList")
    @Nullable
    Object likeMeUserList(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<LikeUserListBean>> continuation);

    @o_2("/api/otoApi/order/userAllowDialing")
    @Nullable
    Object userAllowDialing(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<FemaleCallRuleBean>> continuation);

    /**
     * This path and two others (logout, oss/getsign) sit under /apiv1 rather than the common
     * /api/otoApi prefix. Moving them under that prefix changes which endpoint is hit.
     */
    @o_2("/apiv1/user/getwebtk")
    @Nullable
    Object getwebtk(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<WebTokenBean>> continuation);

    @o_2("/api/otoApi/order/userRechargeEarning")
    @Nullable
    Object userRechargeEarning(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Object>> continuation);

    /**
     * The Java name drops the "k" that the path has (myFriendkListCase). Only the path string
     * reaches the server.
     */
    @o_2("/api/otoApi/user/myFriendkListCase")
    @Nullable
    Object myFriendListCase(@a_2 @NotNull BaseReqEntity<Map<String, Integer>> baseReqEntity, @NotNull d_2<? super ApiResponse<FriendListBean>> continuation);

    @o_2("/api/otoApi/user/addFriendkCase")
    @Nullable
    Object addFriendCase(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Object>> continuation);

    @o_2("/api/otoApi/user/addFriendkList")
    @Nullable
    Object addFriendList(@a_2 @NotNull BaseReqEntity<Map<String, Integer>> baseReqEntity, @NotNull d_2<? super ApiResponse<NewFriendListBean>> continuation);

    @o_2("/api/otoApi/user/checkFriendCase")
    @Nullable
    Object checkFriendCase(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Object>> continuation);

    @o_2("/api/otoApi/user/relieveFriendCase")
    @Nullable
    Object relieveFriendCase(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Object>> continuation);

    @o_2("/api/otoApi/user/otherUserInfoCase")
    @Nullable
    Object otherUserInfoCase(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<OtherUserInfoBean>> continuation);

    /**
     * This is one of the few paths under /apiv1 rather than /api/otoApi.
     */
    @o_2("/apiv1/user/logout")
    @Nullable
    Object logout(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Object>> continuation);

    @o_2("/api/otoApi/user/likeList")
    @Nullable
    Object likeList(@a_2 @NotNull BaseReqEntity<Map<String, Object>> baseReqEntity, @NotNull d_2<? super ApiResponse<LikeListBean>> continuation);

    @o_2("/api/otoApi/user/interactList")
    @Nullable
    Object interactList(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<InteractListBean>> continuation);

    @o_2("/api/otoApi/word/userWordList")
    @Nullable
    Object userWordList(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<UserWordBean>> continuation);

    @o_2("/api/otoApi/word/addUserWord")
    @Nullable
    Object addUserWord(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<UserWordData>> continuation);

    @o_2("/api/otoApi/word/delUserWord")
    @Nullable
    Object delUserWord(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Object>> continuation);

    /**
     * myDynamicListCase, userDynamicListCase and dynamicLobby all read DynamicListBean, but their
     * payloads differ: Integer map, Object map and String map.
     */
    @o_2("/api/otoApi/user/myDynamicListCase")
    @Nullable
    Object myDynamicListCase(@a_2 @NotNull BaseReqEntity<Map<String, Integer>> baseReqEntity, @NotNull d_2<? super ApiResponse<DynamicListBean>> continuation);

    @o_2("/api/otoApi/user/userImgsInsertCase")
    @Nullable
    Object userImgsInsertCase(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Object>> continuation);

    @o_2("/api/otoApi/user/userImgsCase")
    @Nullable
    Object userImgsCase(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<PictureListBean>> continuation);

    @o_2("/api/otoApi/user/userDynamicListCase")
    @Nullable
    Object userDynamicListCase(@a_2 @NotNull BaseReqEntity<Map<String, Object>> baseReqEntity, @NotNull d_2<? super ApiResponse<DynamicListBean>> continuation);

    @o_2("/api/otoApi/user/addUserDynamicCase")
    @Nullable
    Object addUserDynamicCase(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Object>> continuation);

    @o_2("/api/otoApi/user/delUserDynamicCase")
    @Nullable
    Object delUserDynamicCase(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Object>> continuation);

    @o_2("/api/otoApi/user/addUserBlackListCase")
    @Nullable
    Object addUserBlackListCase(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Object>> continuation);

    @o_2("/api/otoApi/user/delUserBlackListCase")
    @Nullable
    Object delUserBlackListCase(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Object>> continuation);

    @o_2("/api/otoApi/user/userBlackListCase")
    @Nullable
    Object userBlackListCase(@a_2 @NotNull BaseReqEntity<Map<String, Integer>> baseReqEntity, @NotNull d_2<? super ApiResponse<BlackListBean>> continuation);

    @o_2("/api/otoApi/user/visitCase")
    @Nullable
    Object visitCase(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Object>> continuation);

    @o_2("/api/otoApi/user/visitListCase")
    @Nullable
    Object visitListCase(@a_2 @NotNull BaseReqEntity<Map<String, Integer>> baseReqEntity, @NotNull d_2<? super ApiResponse<VisitListCaseBean>> continuation);

    @o_2("/api/otoApi/user/dynamicDetails")
    @Nullable
    Object dynamicDetails(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<DynamicDetailBean>> continuation);

    @o_2("/api/otoApi/user/like")
    @Nullable
    Object like(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Object>> continuation);

    @o_2("/api/otoApi/user/dynamicEvaluate")
    @Nullable
    Object dynamicEvaluate(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Object>> continuation);

    @o_2("/api/otoApi/user/dynamicLobby")
    @Nullable
    Object dynamicLobby(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<DynamicListBean>> continuation);

    @o_2("/api/otoApi/user/addAudio")
    @Nullable
    Object addAudio(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Object>> continuation);

    @o_2("/api/otoApi/user/editAudio")
    @Nullable
    Object editAudio(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Object>> continuation);

    @o_2("/api/otoApi/user/delAud6ios")
    @Nullable
    Object delAudio(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Object>> continuation);

    @o_2("/api/otoApi/user/audioList")
    @Nullable
    Object audioList(@a_2 @NotNull BaseReqEntity<Map<String, Integer>> baseReqEntity, @NotNull d_2<? super ApiResponse<AudioListBean>> continuation);

    @o_2("/api/otoApi/user/userSign")
    @Nullable
    Object userSign(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<SignBean>> continuation);

    @o_2("/api/otoApi/activity/info")
    @Nullable
    Object activityInfo(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<ActivityInfoBean>> continuation);

    /**
     * This shares ActivityMessageBean with activityLoginAward.
     */
    @o_2("/api/otoApi/activity/activityMessage")
    @Nullable
    Object activityMessage(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<ActivityMessageBean>> continuation);

    @o_2("/api/otoApi/activity/activityLoginAward")
    @Nullable
    Object activityLoginAward(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<ActivityMessageBean>> continuation);

    /**
     * This path is shared with giveGift, which reads the reply as GiftBoxBean instead of
     * GiveGiftBean. Keep both beans in step with what this one path returns.
     */
    @o_2("/api/otoApi/order/giveGift")
    @Nullable
    Object giveGiftDynamic(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<GiveGiftBean>> continuation);

    @o_2("/api/otoApi/user/myLikeUserList")
    @Nullable
    Object myLikeUserList(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<LikeUserListBean>> continuation);

    @o_2("/api/otoApi/user/myBackpackList")
    @Nullable
    Object myBackpackList(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<BackpackListBean>> continuation);

    @o_2("/api/otoApi/user/backpackTypeList")
    @Nullable
    Object backpackTypeList(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<BackpackTabListBean>> continuation);

    @o_2("/api/otoApi/user/myUserInfoApplyCase")
    @Nullable
    Object myUserInfoApplyCase(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<MineBean>> continuation);

    @o_2("/api/otoApi/order/answerUserCount")
    @Nullable
    Object answerUserCount(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Object>> continuation);

    @o_2("/api/otoApi/order/callUserCount")
    @Nullable
    Object callUserCount(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Object>> continuation);

    /**
     * This and queryWomanUserInfoChat read the same ChatMsgInfoBean from two paths.
     */
    @o_2("/api/otoApi/user/queryUserInfoChat")
    @Nullable
    Object queryUserInfoChat(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<ChatMsgInfoBean>> continuation);

    @o_2("/api/otoApi/user/queryWomanUserInfoChat")
    @Nullable
    Object queryWomanUserInfoChat(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<ChatMsgInfoBean>> continuation);

    /**
     * This shares QueryUserInfoBean with queryUserInfo.
     */
    @o_2("/api/otoApi/user/myHomePageInfo")
    @Nullable
    Object myHomePageInfo(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<QueryUserInfoBean>> continuation);

    @o_2("/api/otoApi/user/updateQueryUserInfoCase")
    @Nullable
    Object updateQueryUserInfoCase(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<EditInfoBean>> continuation);

    @o_2("/api/otoApi/user/evaluateList")
    @Nullable
    Object evaluateList(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<EvaluateListBean>> continuation);

    @o_2("/api/otoApi/user/randomSentence")
    @Nullable
    Object randomSentence(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<RandomSentenceBean>> continuation);

    /**
     * The method name and the path differ: commitWx maps to submitUserWechat. Search by the path
     * when tracing a server call, since the Java name won't match.
     */
    @o_2("/api/otoApi/user/submitUserWechat")
    @Nullable
    Object commitWx(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Object>> continuation);

    /**
     * openWx maps to unlockUserWechat. The reply is read as a flat map of string keys to string
     * values, so a nested object in the reply won't fit this declared type.
     */
    @o_2("/api/otoApi/user/unlockUserWechat")
    @Nullable
    Object openWx(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Map<String, String>>> continuation);

    /**
     * queryUserWx maps to queryUserWechat and reads the reply as WxInfoBean.
     */
    @o_2("/api/otoApi/user/queryUserWechat")
    @Nullable
    Object queryUserWx(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<WxInfoBean>> continuation);

    @o_2("/api/otoApi/user/queryUserGreet")
    @Nullable
    Object queryUserGreet(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<UserGreetBean>> continuation);

    @o_2("/api/otoApi/order/UserChatInfo")
    @Nullable
    Object userChatInfo(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<UserChatInfoBean>> continuation);

    @o_2("/api/otoApi/order/evaluateOrderCase")
    @Nullable
    Object evaluateOrderCase(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Object>> continuation);

    /**
     * This sits under /apiv1 like getwebtk and logout. The reply is read as OssInfoBean.
     */
    @o_2("/apiv1/oss/getsign")
    @Nullable
    Object getOssSign(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<OssInfoBean>> continuation);

    /**
     * This path is shared with updateUserInfoCaseHead. This variant sends the typed
     * EditInfoReqBean as its payload, while the other sends a free string map. Editing the path
     * here without editing it there splits one server call into two.
     */
    @o_2("/api/otoApi/user/updateUserInfoCase")
    @Nullable
    Object updateUserInfoCase(@a_2 @NotNull BaseReqEntity<EditInfoReqBean> baseReqEntity, @NotNull d_2<? super ApiResponse<Object>> continuation);

    /**
     * This is the same path as updateUserInfoCase, but it takes a plain string map, so a caller
     * can send only the few keys it needs. No field set is enforced by a bean type.
     */
    @o_2("/api/otoApi/user/updateUserInfoCase")
    @Nullable
    Object updateUserInfoCaseHead(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Object>> continuation);

    @o_2("/api/otoApi/user/updateUserAuthorityCase")
    @Nullable
    Object updateUserAuthorityCase(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Object>> continuation);

    /**
     * This call and doDiamondRechargeWx take the same RechargeAliReq payload type. A field added
     * to that bean is sent by both recharge routes.
     */
    @o_2("/api/otoApi/recharge/doDiamondRechargeAli")
    @Nullable
    Object doDiamondRechargeAli(@a_2 @NotNull BaseReqEntity<RechargeAliReq> baseReqEntity, @NotNull d_2<? super ApiResponse<RechargeAliBean>> continuation);

    /**
     * This reuses RechargeAliReq as its payload but reads a separate reply bean, RechargeWxBean.
     */
    @o_2("/api/otoApi/recharge/doDiamondRechargeWx")
    @Nullable
    Object doDiamondRechargeWx(@a_2 @NotNull BaseReqEntity<RechargeAliReq> baseReqEntity, @NotNull d_2<? super ApiResponse<RechargeWxBean>> continuation);

    @o_2("/api/otoApi/user/firstUpdateUserInfoCase")
    @Nullable
    Object firstUpdateUserInfoCase(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<FirstUpdateUserInfoBean>> continuation);

    @o_2("/api/otoApi/app/apiUserNoLogin")
    @Nullable
    Object apiUserNoLogin(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<UserInfoBean>> continuation);

    @o_2("/api/otoApi/app/activate")
    @Nullable
    Object activate(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Object>> continuation);

    @o_2("/api/otoApi/sys/queryUserService")
    @Nullable
    Object queryUserService(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<CustomerServiceUserBean>> continuation);

    @o_2("/api/otoApi/app/smsLogin")
    @Nullable
    Object smsLogin(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<UserInfoBean>> continuation);

    @o_2("/api/otoApi/app/oneKeyLogin")
    @Nullable
    Object oneKeyLogin(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<UserInfoBean>> continuation);

    @o_2("/api/otoApi/app/acceptInvite")
    @Nullable
    Object acceptInvite(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Object>> continuation);

    @o_2("/api/otoApi/app/apiThirdLogin")
    @Nullable
    Object apiThirdLogin(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<UserInfoBean>> continuation);

    @o_2("/api/otoApi/pool/userRegister")
    @Nullable
    Object userRegister(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Object>> continuation);

    @o_2("/api/otoApi/chatFreely/switch")
    @Nullable
    Object chatFreelySwitch(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Object>> continuation);

    @o_2("/api/otoApi/chatFreely/query")
    @Nullable
    Object chatFreelyQuery(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<ChatFreelyQueryBean>> continuation);

    /**
     * autoLogin maps to app/queryLoginInfo, not to a path named after it. It shares UserInfoBean
     * with the other login methods, so a field added to that bean concerns every login route.
     */
    @o_2("/api/otoApi/app/queryLoginInfo")
    @Nullable
    Object autoLogin(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<UserInfoBean>> continuation);

    @o_2("/api/otoApi/sys/queryConfigure")
    @Nullable
    Object queryConfigure(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<ConfigureBean>> continuation);

    @o_2("/api/otoApi/user/phoneVerifySmsCase")
    @Nullable
    Object phoneVerifySmsCase(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<PhoneVerify>> continuation);

    /**
     * This shares UserIdCardApproveBean with userHeadFaceCompare.
     */
    @o_2("/api/otoApi/user/userIdCardApprove")
    @Nullable
    Object userIdCardApprove(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<UserIdCardApproveBean>> continuation);

    @o_2("/api/otoApi/user/userHeadFaceCompare")
    @Nullable
    Object userHeadFaceCompare(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<UserIdCardApproveBean>> continuation);

    /**
     * The payload is the typed UserChargeBean rather than a map, so only that bean's fields are
     * sent.
     */
    @o_2("/api/otoApi/user/userSetChargeCase")
    @Nullable
    Object userSetChargeCase(@a_2 @NotNull BaseReqEntity<UserChargeBean> baseReqEntity, @NotNull d_2<? super ApiResponse<Object>> continuation);

    @o_2("/api/otoApi/user/userChargeListCase")
    @Nullable
    Object userChargeListCase(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<ChargeSettingBean>> continuation);

    @o_2("/api/otoApi/user/userChargeDataCase")
    @Nullable
    Object userChargeDataCase(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<ChargeDataBean>> continuation);

    @o_2("/api/otoApi/user/userAgeItem")
    @Nullable
    Object userAgeItem(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<SearchTagBean>> continuation);

    @o_2("/api/otoApi/user/queryUserInfo")
    @Nullable
    Object queryUserInfo(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<QueryUserInfoBean>> continuation);

    @o_2("/api/otoApi/user/identityIdSearch")
    @Nullable
    Object identityIdSearch(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<IdentityIdSearchBean>> continuation);

    @o_2("/api/otoApi/order/queryUserTotal")
    @Nullable
    Object queryUserTotal(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<ChargeFemaleBean>> continuation);

    @o_2("/api/otoApi/user/videoInvite")
    @Nullable
    Object videoInvite(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<VideoInviteBean>> continuation);

    /**
     * inviteSettingWx maps to inviteUserWechat.
     */
    @o_2("/api/otoApi/user/inviteUserWechat")
    @Nullable
    Object inviteSettingWx(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Object>> continuation);

    @o_2("/api/otoApi/user/userAnonymitySetup")
    @Nullable
    Object userAnonymitySetup(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Object>> continuation);

    @o_2("/api/otoApi/order/userEarningsLogsCase")
    @Nullable
    Object userEarningsLogsCase(@a_2 @NotNull BaseReqEntity<Map<String, Integer>> baseReqEntity, @NotNull d_2<? super ApiResponse<IncomeListBean>> continuation);

    @o_2("/api/otoApi/user/userEarningsInfoCase")
    @Nullable
    Object userEarningsInfoCase(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<IncomeInfoBean>> continuation);

    /**
     * Object values let this payload carry numbers and strings together. The reply is read as
     * RechargeOrderBean.
     */
    @o_2("/api/otoApi/user/userExpenditureLogsCase")
    @Nullable
    Object userExpenditureLogsCase(@a_2 @NotNull BaseReqEntity<Map<String, Object>> baseReqEntity, @NotNull d_2<? super ApiResponse<RechargeOrderBean>> continuation);

    @o_2("/api/otoApi/user/queryHeadImgList")
    @Nullable
    Object queryHeadImgList(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<HomeUserListBean>> continuation);

    @o_2("/api/otoApi/user/openNotification")
    @Nullable
    Object openNotification(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Object>> continuation);

    /**
     * The path ends in /init, and the reply is read into OnlineUserBean from the db.entity
     * package. That bean's shape is tied both to this reply and to wherever that entity is stored.
     * onlineUserListInitNew uses a separate path and a separate bean.
     */
    @o_2("/api/otoApi/onlineUserList/init")
    @Nullable
    Object onlineUserList(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<OnlineUserBean>> continuation);

    /**
     * initOneKeyVoice maps to oneClickVoice/init. Its reply shares HomeUserListBean with
     * heartbeatMatch, queryHeadImgList and switchVideoStart, so a field change in that bean
     * touches all four.
     */
    @o_2("/api/otoApi/oneClickVoice/init")
    @Nullable
    Object initOneKeyVoice(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<HomeUserListBean>> continuation);

    @o_2("/api/otoApi/user/saveUserLocationCase")
    @Nullable
    Object saveUserLocationCase(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Object>> continuation);

    @o_2("/api/otoApi/sys/appVersions")
    @Nullable
    Object appVersions(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<AppVersionsBean>> continuation);

    @o_2("/api/otoApi/sys/potentialImgs")
    @Nullable
    Object potentialImgs(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Map<String, String>>> continuation);

    @o_2("/api/otoApi/oneClickVoice/connectOrder")
    @Nullable
    Object connectOrder(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Object>> continuation);

    @o_2("/api/otoApi/oneClickVoice/closeOrder")
    @Nullable
    Object closeOrder(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Object>> continuation);

    @o_2("/api/otoApi/app/appStartUp")
    @Nullable
    Object appStartUp(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<AppStartUp>> continuation);

    @o_2("/api/otoApi/user/sendVerifySms")
    @Nullable
    Object sendVerifySms(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Object>> continuation);

    @o_2("/api/otoApi/order/textChargeCase")
    @Nullable
    Object textChargeCase(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Map<String, String>>> continuation);

    /**
     * The "V2" here is only in the Java name. The path is textOrderHandle, which has no version
     * suffix. The older textChargeCase above uses a different path and reads a string map.
     */
    @o_2("/api/otoApi/order/textOrderHandle")
    @Nullable
    Object textChargeCaseV2(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<TextOrderHandle>> continuation);

    /**
     * This shares RechargeListBean with rechargeInfo.
     */
    @o_2("/api/otoApi/recharge/chatRechargeList")
    @Nullable
    Object chatRechargeList(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<RechargeListBean>> continuation);

    @o_2("/api/otoApi/recharge/chatRecharge")
    @Nullable
    Object chatRecharge(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<ChatRecharge>> continuation);

    @o_2("/api/otoApi/order/diamondAndCharge")
    @Nullable
    Object diamondAndCharge(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<ChatRoomBalanceBean>> continuation);

    @o_2("/api/otoApi/order/removeUserViolationChat")
    @Nullable
    Object removeUserViolationChat(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Object>> continuation);

    @o_2("/api/otoApi/order/connectRecordList")
    @Nullable
    Object connectRecordList(@a_2 @NotNull BaseReqEntity<Map<String, Object>> baseReqEntity, @NotNull d_2<? super ApiResponse<CallRecordBean>> continuation);

    @o_2("/api/otoApi/sys/userDeviceUse")
    @Nullable
    Object userDeviceUse(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Object>> continuation);

    @o_2("/api/otoApi/user/userPrivacyList")
    @Nullable
    Object userPrivacyList(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<UserPrivacyBean>> continuation);

    @o_2("/api/otoApi/user/userCostListCase")
    @Nullable
    Object userCostListCase(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<ProtectorListBean>> continuation);

    @o_2("/api/otoApi/user/userGetSign")
    @Nullable
    Object userGetSign(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Map<String, String>>> continuation);

    @o_2("/api/otoApi/user/userComplain")
    @Nullable
    Object userComplain(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Object>> continuation);

    @o_2("/api/otoApi/sys/complainItemCase")
    @Nullable
    Object complainItemCase(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<ReportItemBean>> continuation);

    @o_2("/api/otoApi/sys/evaluateItemCase")
    @Nullable
    Object evaluateItemCase(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<EvaluateItemBean>> continuation);

    @o_2("/api/otoApi/sys/nearbyShowCase")
    @Nullable
    Object nearbyShowCase(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Map<String, String>>> continuation);

    @o_2("/api/otoApi/onlineUserList/initNew")
    @Nullable
    Object onlineUserListInitNew(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<OnLineUserListBean>> continuation);

    @o_2("/api/otoApi/sys/appBannerCase")
    @Nullable
    Object appBannerCase(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<BannerListBean>> continuation);

    @o_2("/api/otoApi/recharge/rechargeInfo")
    @Nullable
    Object rechargeInfo(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<RechargeListBean>> continuation);

    @o_2("/api/otoApi/sys/womanFirstMessage")
    @Nullable
    Object womanFirstMessage(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Map<String, String>>> continuation);

    @o_2("/api/otoApi/sys/operationPoint")
    @Nullable
    Object operationPoint(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Object>> continuation);

    @o_2("/api/otoApi//recharge/isDiscount")
    @Nullable
    Object isDiscount(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<IsDiscountBean>> continuation);

    @o_2("/api/otoApi/gift/giftWallList")
    @Nullable
    Object giftWallList(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<GiftWallBean>> continuation);

    @o_2("/api/otoApi/gift/giftBroadcastList")
    @Nullable
    Object giftBroadcastList(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<GiftBroadcastListBean>> continuation);

    @o_2("/api/otoApi/order/giftList")
    @Nullable
    Object giftList(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<GiftBean>> continuation);

    /**
     * This path is the same one giveGiftDynamic uses, but the reply is read as GiftBoxBean here
     * and as GiveGiftBean there. A change to the server's reply for this path has to fit both
     * beans, or one of the two callers will read fields that aren't there.
     */
    @o_2("/api/otoApi/order/giveGift")
    @Nullable
    Object giveGift(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<GiftBoxBean>> continuation);

    @o_2("/api/otoApi/sys/operationPointBatch")
    @Nullable
    Object operationPointBatch(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Object>> continuation);

    @o_2("/api/otoApi/user/userAudioCase")
    @Nullable
    Object userAudioCase(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Object>> continuation);

    @o_2("/api/otoApi/user/userDefaultName")
    @Nullable
    Object userDefaultName(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<UserDefaultBean>> continuation);

    @o_2("/api/otoApi/user/userIntimateList")
    @Nullable
    Object userIntimateList(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<UserIntimateLustBean>> continuation);

    @o_2("/api/otoApi/user/userDelImgCase")
    @Nullable
    Object userDelImgCase(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Object>> continuation);

    @o_2("/api/otoApi/order/userConnectEnd")
    @Nullable
    Object userConnectEnd(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Map<String, String>>> continuation);

    @o_2("/api/otoApi/user/addUserApproveCase")
    @Nullable
    Object addUserApproveCase(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Object>> continuation);

    @o_2("/api/otoApi/user/updateUserHeadImg")
    @Nullable
    Object updateUserHeadImg(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Object>> continuation);

    @o_2("/api/otoApi/user/userApproveListCase")
    @Nullable
    Object userApproveListCase(@a_2 @NotNull BaseReqEntity<Map<String, Object>> baseReqEntity, @NotNull d_2<? super ApiResponse<MineVerBean>> continuation);

    @o_2("/api/otoApi/order/userExtraReward")
    @Nullable
    Object userExtraReward(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<UserExtraRewardBean>> continuation);

    @o_2("/api/otoApi/user/userIncomeApplyListCase")
    @Nullable
    Object userIncomeApplyListCase(@a_2 @NotNull BaseReqEntity<Map<String, Object>> baseReqEntity, @NotNull d_2<? super ApiResponse<WithdrawListBean>> continuation);

    @o_2("/api/otoApi/user/userBankCardStatusCase")
    @Nullable
    Object userBankCardStatusCase(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<BankCardStatusBean>> continuation);

    /**
     * This is one of the Object-valued payloads, so mixed value types can be sent.
     */
    @o_2("/api/otoApi/app/userBehavior")
    @Nullable
    Object userBehavior(@a_2 @NotNull BaseReqEntity<Map<String, Object>> baseReqEntity, @NotNull d_2<? super ApiResponse<Object>> continuation);

    @o_2("/api/otoApi/user/userLuck")
    @Nullable
    Object userLuck(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<UserLuckBean>> continuation);

    @o_2("/api/otoApi/user/userVideoPush")
    @Nullable
    Object userVideoPush(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<VideoPushBean>> continuation);

    @o_2("/api/otoApi/user/userVideoSubmit")
    @Nullable
    Object userVideoSubmit(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Object>> continuation);

    @o_2("/api/otoApi/user/userVideo")
    @Nullable
    Object userVideo(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<UserVideoBean>> continuation);

    @o_2("/api/otoApi/user/userAgeItemStatus")
    @Nullable
    Object userAgeItemStatus(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Map<String, String>>> continuation);

    @o_2("/api/otoApi/order/userCallInfo")
    @Nullable
    Object userCallInfo(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<UserCallInfoBean>> continuation);

    /**
     * myGuardList maps to user/userGuardList. This interface also extends GuardApi, so make sure
     * another guard path declared there is not the one you mean to change.
     */
    @o_2("/api/otoApi/user/userGuardList")
    @Nullable
    Object myGuardList(@a_2 @NotNull BaseReqEntity<Map<String, Object>> baseReqEntity, @NotNull d_2<? super ApiResponse<MyGuardBean>> continuation);

    @o_2("/api/otoApi/order/voiceToVideoConnect")
    @Nullable
    Object voiceToVideoConnect(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Map<String, String>>> continuation);

    /**
     * This keeps the older voiceToVideoConnect path alongside it. The older one reads a string
     * map, while this one reads UserConnectOrder, so the two can't be swapped at a call site
     * without changing how the reply is handled.
     */
    @o_2("/api/otoApi/order/voiceToVideoConnectV2")
    @Nullable
    Object voiceToVideoConnectV2(@a_2 @NotNull BaseReqEntity<Map<String,String>> reqEntity, @NotNull d_2<? super ApiResponse<UserConnectOrder>> continuation);

    @o_2("/api/otoApi/order/voiceToVideoRequest")
    @Nullable
    Object voiceToVideoRequest(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Object>> continuation);

    /**
     * The Java name says "Case" but the path does not: user/userChargeListV2. Its reply bean,
     * UserChargeDataBean, differs from the ChargeSettingBean of the older userChargeListCase.
     */
    @o_2("/api/otoApi/user/userChargeListV2")
    @Nullable
    Object userChargeListCaseV2(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<UserChargeDataBean>> continuation);

    /**
     * This maps to user/userChargeSetV2 and takes a string map. The older userSetChargeCase takes
     * a typed UserChargeBean instead.
     */
    @o_2("/api/otoApi/user/userChargeSetV2")
    @Nullable
    Object userSetChargeCaseV2(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Object>> continuation);

    /**
     * userConnectStart, further down, stays on its own path and reads a string map. This V2 reads
     * UserConnectOrder, the same bean as userConnectEndV2 and voiceToVideoConnectV2.
     */
    @o_2("/api/otoApi/order/userConnectStartV2")
    @Nullable
    Object userConnectStartV2(@a_2 @NotNull BaseReqEntity<Map<String,String>> reqEntity, @NotNull d_2<? super ApiResponse<UserConnectOrder>> continuation);

    /**
     * This shares UserConnectOrder with userConnectStartV2. The older userConnectEnd reads a
     * string map instead.
     */
    @o_2("/api/otoApi/order/userConnectEndV2")
    @Nullable
    Object userConnectEndV2(@a_2 @NotNull BaseReqEntity<Map<String,String>> reqEntity, @NotNull d_2<? super ApiResponse<UserConnectOrder>> continuation);

    @o_2("/api/otoApi/order/userConnectDuration")
    @Nullable
    Object userConnectDuration(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Object>> continuation);

    @o_2("/api/otoApi/order/userConnectStart")
    @Nullable
    Object userConnectStart(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Map<String, String>>> continuation);

    @o_2("/api/otoApi/user/acceptLoginGift")
    @Nullable
    Object acceptLoginGift(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Object>> continuation);

    @o_2("/api/otoApi/user/acceptOneClickGift")
    @Nullable
    Object acceptOneClickGift(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Object>> continuation);

    @o_2("/api/otoApi/sys/astrictSysConfigCase")
    @Nullable
    Object astrictSysConfigCase(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<IntimateRuleBean>> continuation);

    /**
     * The payload is a CheckUserMessageEntity, one of the few typed requests in this interface.
     */
    @o_2("/api/otoApi/check/message")
    @Nullable
    Object checkMessage(@a_2 @NotNull BaseReqEntity<CheckUserMessageEntity> baseReqEntity, @NotNull d_2<? super ApiResponse<Object>> continuation);

    @o_2("/api/otoApi/reward/checkRewardMan")
    @Nullable
    Object checkRewardMan(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Map<String, String>>> continuation);

    @o_2("/api/otoApi/reward/checkRewardWoman")
    @Nullable
    Object checkRewardWoman(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Object>> continuation);

    /**
     * getWxUnlockGift maps to queryUserWechatGift and reads WxGiftBean.
     */
    @o_2("/api/otoApi/user/queryUserWechatGift")
    @Nullable
    Object getWxUnlockGift(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<WxGiftBean>> continuation);

    @o_2("/api/otoApi/user/intimateFriendList")
    @Nullable
    Object intimateFriendList(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<IntimateFriendListBean>> continuation);

    @o_2("/api/otoApi/app/pulseUser")
    @Nullable
    Object pulseUser(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Object>> continuation);

    @o_2("/api/otoApi/sys/queryRandomNickname")
    @Nullable
    Object queryRandomNickname(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<RandomNicknameBean>> continuation);

    @o_2("/api/otoApi/sys/querySysConfig")
    @Nullable
    Object querySysConfig(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Map<String, String>>> continuation);

    /**
     * submitFeedback maps to sys/complaintAndSuggest. This is separate from userComplain, which
     * takes a different path under user.
     */
    @o_2("/api/otoApi/sys/complaintAndSuggest")
    @Nullable
    Object submitFeedback(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Object>> continuation);

    @o_2("/api/otoApi/user/switchVideoConfig")
    @Nullable
    Object switchVideoConfig(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Map<String, String>>> continuation);

    @o_2("/api/otoApi/user/switchVideoStart")
    @Nullable
    Object switchVideoStart(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<HomeUserListBean>> continuation);

    @o_2("/api/otoApi/app/userAccountCancel")
    @Nullable
    Object userAccountCancel(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Object>> continuation);

    @o_2("/api/otoApi/order/userConnectRecharge")
    @Nullable
    Object userConnectRecharge(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Object>> continuation);

    @o_2("/api/otoApi/user/userHeadImgDetect")
    @Nullable
    Object userHeadImgDetect(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Object>> continuation);

    @o_2("/api/otoApi/user/womanUserFirstInfo")
    @Nullable
    Object womanUserFirstInfo(@a_2 @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull d_2<? super ApiResponse<Map<String, String>>> continuation);
}
