/*
 * Declares the server endpoints the app calls, as Retrofit service methods, one per route, for the
 * Kotlin coroutine code that calls them. Each method is a POST whose JSON body is a BaseReqEntity
 * wrapping either a parameter map or a typed request object. The trailing Continuation is how a
 * Kotlin suspend function appears in Java. Retrofit uses that parameter to run the call as a
 * suspending request, then resumes the caller with an ApiResponse whose payload is decoded into
 * the declared type, or with an exception. The interface keeps no state, and none of its calls
 * depends on another having run first.
 */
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

import retrofit2.http.Body;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Inherits every GuardApi declaration, so one proxy built from this interface serves both sets of
 * routes. Paths begin with a slash, which Retrofit resolves against the host root of the base URL,
 * dropping any path the base URL carries. The nullable Object return carries either the finished
 * value or the coroutine suspension marker, not the response itself.
 */
public interface ApiService extends GuardApi {
    /**
     * Shares its /heartbeatMatch prefix with the stop and success calls below. Its
     * HomeUserListBean payload type is also used by queryHeadImgList, initOneKeyVoice and
     * switchVideoStart, so a change to that bean alters how all four responses are decoded.
     */
    @POST("/api/otoApi/heartbeatMatch/start")
    @Nullable
    Object heartbeatMatch(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<HomeUserListBean>> continuation);

    /**
     * Declares Object as the payload, so nothing typed comes back and callers can only read the
     * envelope.
     */
    @POST("/api/otoApi/heartbeatMatch/stop")
    @Nullable
    Object heartbeatMatchStop(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * A distinct route and payload type from pushWomanUserNew, so the two cannot be swapped
     * without also changing how the caller reads the result.
     */
    @POST("/api/otoApi/user/pushWomanUser")
    @Nullable
    Object pushWomanUser(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<PushWomanUser>> continuation);

    /**
     * Decodes into PushWomanUserNewBean, not the PushWomanUser type of the older route above.
     */
    @POST("/api/otoApi/user/pushWomanUserNew")
    @Nullable
    Object pushWomanUserNew(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<PushWomanUserNewBean>> continuation);

    /**
     * The body map is typed with Integer values, so callers must put numbers, not strings, into
     * it.
     */
    @POST("/api/otoApi/user/NewcomerRecommendMan")
    @Nullable
    Object newcomerRecommendMan(@Body @NotNull BaseReqEntity<Map<String, Integer>> baseReqEntity, @NotNull Continuation<? super ApiResponse<NewcomerRecommendManBean>> continuation);

    /**
     * RecommendMaleBean is the payload type for this route and for the three recommendation routes
     * after it, so all four responses share one shape.
     */
    @POST("/api/otoApi/user/homePageRecommendMan")
    @Nullable
    Object homePageRecommendMan(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<RecommendMaleBean>> continuation);

    /**
     * The method name drops the New suffix that the route path carries, so search by the path
     * string when tracing this endpoint on the server.
     */
    @POST("/api/otoApi/user/homePageRecommendWomanNew")
    @Nullable
    Object homePageRecommendWoman(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<RecommendMaleBean>> continuation);

    /**
     * The body map takes Object values, so one request can mix strings, numbers or other types
     * that the converter serializes as given.
     */
    @POST("/api/otoApi/user/nearbyRecommendWoman")
    @Nullable
    Object nearbyRecommendWoman(@Body @NotNull BaseReqEntity<Map<String, Object>> baseReqEntity, @NotNull Continuation<? super ApiResponse<RecommendMaleBean>> continuation);

    /**
     * Same body and payload types as nearbyRecommendWoman, so the two calls differ only in route.
     */
    @POST("/api/otoApi/user/nearbyRecommendMan")
    @Nullable
    Object nearbyRecommendMan(@Body @NotNull BaseReqEntity<Map<String, Object>> baseReqEntity, @NotNull Continuation<? super ApiResponse<RecommendMaleBean>> continuation);

    /**
     * Third call under /heartbeatMatch; like stop, its payload is untyped Object.
     */
    @POST("/api/otoApi/heartbeatMatch/success")
    @Nullable
    Object heartbeatMatchSuccess(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * The payload decodes into a string-to-string map, so any numeric field arrives as a string
     * and must be parsed by the caller.
     */
    @POST("/api/otoApi/pool/greetCount")
    @Nullable
    Object greetCount(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Map<String, String>>> continuation);

    /**
     * LikeUserListBean is shared with myLikeUserList, so both lists are read through one type.
     */
    @POST("/api/otoApi/user/likeMeUserList")
    @Nullable
    Object likeMeUserList(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<LikeUserListBean>> continuation);

    /**
     * The path sits under /order while the payload type is FemaleCallRuleBean; both are fixed by
     * the annotations and the generic type alone.
     */
    @POST("/api/otoApi/order/userAllowDialing")
    @Nullable
    Object userAllowDialing(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<FemaleCallRuleBean>> continuation);

    /**
     * One of the three routes under /apiv1 rather than /api/otoApi, together with logout and
     * getOssSign; because the path is root-relative, all three go to the same host whatever path
     * the base URL carries.
     */
    @POST("/apiv1/user/getwebtk")
    @Nullable
    Object getwebtk(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<WebTokenBean>> continuation);

    /**
     * Untyped Object payload; only the ApiResponse envelope tells the caller how the call went.
     */
    @POST("/api/otoApi/order/userRechargeEarning")
    @Nullable
    Object userRechargeEarning(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * The method name and route spelling differ (the path has an extra k), so the annotation
     * string, not the method name, is what the server receives.
     */
    @POST("/api/otoApi/user/myFriendkListCase")
    @Nullable
    Object myFriendListCase(@Body @NotNull BaseReqEntity<Map<String, Integer>> baseReqEntity, @NotNull Continuation<? super ApiResponse<FriendListBean>> continuation);

    /**
     * Route spelling again differs from the method name; the payload is untyped.
     */
    @POST("/api/otoApi/user/addFriendkCase")
    @Nullable
    Object addFriendCase(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Returns NewFriendListBean, a different type from the FriendListBean of myFriendListCase, and
     * takes an Integer-valued map body.
     */
    @POST("/api/otoApi/user/addFriendkList")
    @Nullable
    Object addFriendList(@Body @NotNull BaseReqEntity<Map<String, Integer>> baseReqEntity, @NotNull Continuation<? super ApiResponse<NewFriendListBean>> continuation);

    /**
     * Untyped result; callers get only the envelope.
     */
    @POST("/api/otoApi/user/checkFriendCase")
    @Nullable
    Object checkFriendCase(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Untyped result under the same /user prefix as the other friend calls.
     */
    @POST("/api/otoApi/user/relieveFriendCase")
    @Nullable
    Object relieveFriendCase(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Decodes the response into OtherUserInfoBean.
     */
    @POST("/api/otoApi/user/otherUserInfoCase")
    @Nullable
    Object otherUserInfoCase(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<OtherUserInfoBean>> continuation);

    /**
     * Routed under /apiv1 like getwebtk, and returns no typed payload.
     */
    @POST("/apiv1/user/logout")
    @Nullable
    Object logout(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Object-valued body map allows mixed parameter types in one request.
     */
    @POST("/api/otoApi/user/likeList")
    @Nullable
    Object likeList(@Body @NotNull BaseReqEntity<Map<String, Object>> baseReqEntity, @NotNull Continuation<? super ApiResponse<LikeListBean>> continuation);

    /**
     * Decodes into InteractListBean from a string-valued map body.
     */
    @POST("/api/otoApi/user/interactList")
    @Nullable
    Object interactList(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<InteractListBean>> continuation);

    /**
     * Listing route for the /word group; it returns UserWordBean, while addUserWord returns the
     * different UserWordData type.
     */
    @POST("/api/otoApi/word/userWordList")
    @Nullable
    Object userWordList(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<UserWordBean>> continuation);

    /**
     * The payload type UserWordData differs from the list type, so the added entry comes back in
     * its own shape.
     */
    @POST("/api/otoApi/word/addUserWord")
    @Nullable
    Object addUserWord(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<UserWordData>> continuation);

    /**
     * Removal under /word returns no typed payload.
     */
    @POST("/api/otoApi/word/delUserWord")
    @Nullable
    Object delUserWord(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * DynamicListBean, from the ui.dynamic package, is shared with userDynamicListCase and
     * dynamicLobby, so these three routes decode alike; this one takes an Integer-valued map.
     */
    @POST("/api/otoApi/user/myDynamicListCase")
    @Nullable
    Object myDynamicListCase(@Body @NotNull BaseReqEntity<Map<String, Integer>> baseReqEntity, @NotNull Continuation<? super ApiResponse<DynamicListBean>> continuation);

    /**
     * Untyped result; the list is read back through userImgsCase.
     */
    @POST("/api/otoApi/user/userImgsInsertCase")
    @Nullable
    Object userImgsInsertCase(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Returns PictureListBean from a string-valued map.
     */
    @POST("/api/otoApi/user/userImgsCase")
    @Nullable
    Object userImgsCase(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<PictureListBean>> continuation);

    /**
     * Unlike myDynamicListCase, this takes an Object-valued map, so its parameters may mix types.
     */
    @POST("/api/otoApi/user/userDynamicListCase")
    @Nullable
    Object userDynamicListCase(@Body @NotNull BaseReqEntity<Map<String, Object>> baseReqEntity, @NotNull Continuation<? super ApiResponse<DynamicListBean>> continuation);

    /**
     * Untyped result.
     */
    @POST("/api/otoApi/user/addUserDynamicCase")
    @Nullable
    Object addUserDynamicCase(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Untyped result.
     */
    @POST("/api/otoApi/user/delUserDynamicCase")
    @Nullable
    Object delUserDynamicCase(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * One of three blacklist routes; adding returns no typed payload.
     */
    @POST("/api/otoApi/user/addUserBlackListCase")
    @Nullable
    Object addUserBlackListCase(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Removal returns no typed payload either.
     */
    @POST("/api/otoApi/user/delUserBlackListCase")
    @Nullable
    Object delUserBlackListCase(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * The listing call takes an Integer-valued map and decodes into BlackListBean.
     */
    @POST("/api/otoApi/user/userBlackListCase")
    @Nullable
    Object userBlackListCase(@Body @NotNull BaseReqEntity<Map<String, Integer>> baseReqEntity, @NotNull Continuation<? super ApiResponse<BlackListBean>> continuation);

    /**
     * Untyped result; the matching list comes from visitListCase.
     */
    @POST("/api/otoApi/user/visitCase")
    @Nullable
    Object visitCase(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Integer-valued map body; decodes into VisitListCaseBean.
     */
    @POST("/api/otoApi/user/visitListCase")
    @Nullable
    Object visitListCase(@Body @NotNull BaseReqEntity<Map<String, Integer>> baseReqEntity, @NotNull Continuation<? super ApiResponse<VisitListCaseBean>> continuation);

    /**
     * Decodes into DynamicDetailBean.
     */
    @POST("/api/otoApi/user/dynamicDetails")
    @Nullable
    Object dynamicDetails(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<DynamicDetailBean>> continuation);

    /**
     * Untyped result.
     */
    @POST("/api/otoApi/user/like")
    @Nullable
    Object like(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Untyped result.
     */
    @POST("/api/otoApi/user/dynamicEvaluate")
    @Nullable
    Object dynamicEvaluate(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Third route decoding into DynamicListBean, here from a string-valued map.
     */
    @POST("/api/otoApi/user/dynamicLobby")
    @Nullable
    Object dynamicLobby(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<DynamicListBean>> continuation);

    /**
     * First of four audio routes; adding returns nothing typed.
     */
    @POST("/api/otoApi/user/addAudio")
    @Nullable
    Object addAudio(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Untyped result.
     */
    @POST("/api/otoApi/user/editAudio")
    @Nullable
    Object editAudio(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Untyped result.
     */
    @POST("/api/otoApi/user/delAud6ios")
    @Nullable
    Object delAudio(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Integer-valued map body; decodes into AudioListBean.
     */
    @POST("/api/otoApi/user/audioList")
    @Nullable
    Object audioList(@Body @NotNull BaseReqEntity<Map<String, Integer>> baseReqEntity, @NotNull Continuation<? super ApiResponse<AudioListBean>> continuation);

    /**
     * Decodes into SignBean.
     */
    @POST("/api/otoApi/user/userSign")
    @Nullable
    Object userSign(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<SignBean>> continuation);

    /**
     * First of three routes under /activity, decoding into ActivityInfoBean.
     */
    @POST("/api/otoApi/activity/info")
    @Nullable
    Object activityInfo(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<ActivityInfoBean>> continuation);

    /**
     * Shares ActivityMessageBean with activityLoginAward, so both are read through the same type.
     */
    @POST("/api/otoApi/activity/activityMessage")
    @Nullable
    Object activityMessage(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<ActivityMessageBean>> continuation);

    /**
     * Same payload type as activityMessage on a different route.
     */
    @POST("/api/otoApi/activity/activityLoginAward")
    @Nullable
    Object activityLoginAward(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<ActivityMessageBean>> continuation);

    /**
     * Posts to the same /order/giveGift route as giveGift but decodes the response into
     * GiveGiftBean instead of GiftBoxBean, so one server response is read through two types
     * depending on which method the caller picks.
     */
    @POST("/api/otoApi/order/giveGift")
    @Nullable
    Object giveGiftDynamic(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<GiveGiftBean>> continuation);

    /**
     * Same LikeUserListBean payload as likeMeUserList.
     */
    @POST("/api/otoApi/user/myLikeUserList")
    @Nullable
    Object myLikeUserList(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<LikeUserListBean>> continuation);

    /**
     * Decodes into BackpackListBean; the tabs come from backpackTypeList.
     */
    @POST("/api/otoApi/user/myBackpackList")
    @Nullable
    Object myBackpackList(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<BackpackListBean>> continuation);

    /**
     * Decodes into BackpackTabListBean.
     */
    @POST("/api/otoApi/user/backpackTypeList")
    @Nullable
    Object backpackTypeList(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<BackpackTabListBean>> continuation);

    /**
     * Decodes into MineBean.
     */
    @POST("/api/otoApi/user/myUserInfoApplyCase")
    @Nullable
    Object myUserInfoApplyCase(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<MineBean>> continuation);

    /**
     * Untyped result.
     */
    @POST("/api/otoApi/order/answerUserCount")
    @Nullable
    Object answerUserCount(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Untyped result.
     */
    @POST("/api/otoApi/order/callUserCount")
    @Nullable
    Object callUserCount(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Shares ChatMsgInfoBean with queryWomanUserInfoChat.
     */
    @POST("/api/otoApi/user/queryUserInfoChat")
    @Nullable
    Object queryUserInfoChat(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<ChatMsgInfoBean>> continuation);

    /**
     * Same payload type as queryUserInfoChat on a separate route.
     */
    @POST("/api/otoApi/user/queryWomanUserInfoChat")
    @Nullable
    Object queryWomanUserInfoChat(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<ChatMsgInfoBean>> continuation);

    /**
     * QueryUserInfoBean is also the payload of queryUserInfo, so both routes decode alike.
     */
    @POST("/api/otoApi/user/myHomePageInfo")
    @Nullable
    Object myHomePageInfo(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<QueryUserInfoBean>> continuation);

    /**
     * Despite being an update route, it declares EditInfoBean as a typed payload, so callers can
     * read data back.
     */
    @POST("/api/otoApi/user/updateQueryUserInfoCase")
    @Nullable
    Object updateQueryUserInfoCase(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<EditInfoBean>> continuation);

    /**
     * Decodes into EvaluateListBean.
     */
    @POST("/api/otoApi/user/evaluateList")
    @Nullable
    Object evaluateList(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<EvaluateListBean>> continuation);

    /**
     * Decodes into RandomSentenceBean.
     */
    @POST("/api/otoApi/user/randomSentence")
    @Nullable
    Object randomSentence(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<RandomSentenceBean>> continuation);

    /**
     * The method name differs from the submitUserWechat path; untyped result.
     */
    @POST("/api/otoApi/user/submitUserWechat")
    @Nullable
    Object commitWx(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Maps to unlockUserWechat and returns a string-to-string map, so any values come back as
     * strings.
     */
    @POST("/api/otoApi/user/unlockUserWechat")
    @Nullable
    Object openWx(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Map<String, String>>> continuation);

    /**
     * Maps to queryUserWechat and decodes into WxInfoBean from the ui.home.bean package.
     */
    @POST("/api/otoApi/user/queryUserWechat")
    @Nullable
    Object queryUserWx(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<WxInfoBean>> continuation);

    /**
     * Decodes into UserGreetBean.
     */
    @POST("/api/otoApi/user/queryUserGreet")
    @Nullable
    Object queryUserGreet(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<UserGreetBean>> continuation);

    /**
     * The path segment starts with a capital letter, and Retrofit sends it as written.
     */
    @POST("/api/otoApi/order/UserChatInfo")
    @Nullable
    Object userChatInfo(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<UserChatInfoBean>> continuation);

    /**
     * Untyped result.
     */
    @POST("/api/otoApi/order/evaluateOrderCase")
    @Nullable
    Object evaluateOrderCase(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Third /apiv1 route; decodes into OssInfoBean.
     */
    @POST("/apiv1/oss/getsign")
    @Nullable
    Object getOssSign(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<OssInfoBean>> continuation);

    /**
     * Shares its path with updateUserInfoCaseHead but sends a typed EditInfoReqBean body, so the
     * JSON field names come from that class rather than from map keys.
     */
    @POST("/api/otoApi/user/updateUserInfoCase")
    @Nullable
    Object updateUserInfoCase(@Body @NotNull BaseReqEntity<EditInfoReqBean> baseReqEntity, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Same route as updateUserInfoCase, but with a plain string map body; the server receives only
     * the keys the caller puts in.
     */
    @POST("/api/otoApi/user/updateUserInfoCase")
    @Nullable
    Object updateUserInfoCaseHead(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Untyped result.
     */
    @POST("/api/otoApi/user/updateUserAuthorityCase")
    @Nullable
    Object updateUserAuthorityCase(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Both diamond recharge routes take a RechargeAliReq body; this one decodes into
     * RechargeAliBean.
     */
    @POST("/api/otoApi/recharge/doDiamondRechargeAli")
    @Nullable
    Object doDiamondRechargeAli(@Body @NotNull BaseReqEntity<RechargeAliReq> baseReqEntity, @NotNull Continuation<? super ApiResponse<RechargeAliBean>> continuation);

    /**
     * Same request type as the Ali route, but the response decodes into RechargeWxBean.
     */
    @POST("/api/otoApi/recharge/doDiamondRechargeWx")
    @Nullable
    Object doDiamondRechargeWx(@Body @NotNull BaseReqEntity<RechargeAliReq> baseReqEntity, @NotNull Continuation<? super ApiResponse<RechargeWxBean>> continuation);

    /**
     * Decodes into FirstUpdateUserInfoBean.
     */
    @POST("/api/otoApi/user/firstUpdateUserInfoCase")
    @Nullable
    Object firstUpdateUserInfoCase(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<FirstUpdateUserInfoBean>> continuation);

    /**
     * UserInfoBean is the payload here and for smsLogin, oneKeyLogin, apiThirdLogin and autoLogin,
     * so all five login-type routes decode alike.
     */
    @POST("/api/otoApi/app/apiUserNoLogin")
    @Nullable
    Object apiUserNoLogin(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<UserInfoBean>> continuation);

    /**
     * Untyped result.
     */
    @POST("/api/otoApi/app/activate")
    @Nullable
    Object activate(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Decodes into CustomerServiceUserBean.
     */
    @POST("/api/otoApi/sys/queryUserService")
    @Nullable
    Object queryUserService(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<CustomerServiceUserBean>> continuation);

    /**
     * Returns UserInfoBean like the other login routes.
     */
    @POST("/api/otoApi/app/smsLogin")
    @Nullable
    Object smsLogin(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<UserInfoBean>> continuation);

    /**
     * Returns UserInfoBean like the other login routes.
     */
    @POST("/api/otoApi/app/oneKeyLogin")
    @Nullable
    Object oneKeyLogin(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<UserInfoBean>> continuation);

    /**
     * Untyped result.
     */
    @POST("/api/otoApi/app/acceptInvite")
    @Nullable
    Object acceptInvite(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Returns UserInfoBean like the other login routes.
     */
    @POST("/api/otoApi/app/apiThirdLogin")
    @Nullable
    Object apiThirdLogin(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<UserInfoBean>> continuation);

    /**
     * Sits under /pool, like greetCount; untyped result.
     */
    @POST("/api/otoApi/pool/userRegister")
    @Nullable
    Object userRegister(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Untyped result; the current state is read through chatFreelyQuery.
     */
    @POST("/api/otoApi/chatFreely/switch")
    @Nullable
    Object chatFreelySwitch(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Decodes into ChatFreelyQueryBean.
     */
    @POST("/api/otoApi/chatFreely/query")
    @Nullable
    Object chatFreelyQuery(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<ChatFreelyQueryBean>> continuation);

    /**
     * The method name differs from its queryLoginInfo path; it returns UserInfoBean like the login
     * routes.
     */
    @POST("/api/otoApi/app/queryLoginInfo")
    @Nullable
    Object autoLogin(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<UserInfoBean>> continuation);

    /**
     * Returns a typed ConfigureBean, whereas querySysConfig returns a plain string map.
     */
    @POST("/api/otoApi/sys/queryConfigure")
    @Nullable
    Object queryConfigure(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<ConfigureBean>> continuation);

    /**
     * Decodes into PhoneVerify; sending the code goes through sendVerifySms.
     */
    @POST("/api/otoApi/user/phoneVerifySmsCase")
    @Nullable
    Object phoneVerifySmsCase(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<PhoneVerify>> continuation);

    /**
     * Shares UserIdCardApproveBean with userHeadFaceCompare.
     */
    @POST("/api/otoApi/user/userIdCardApprove")
    @Nullable
    Object userIdCardApprove(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<UserIdCardApproveBean>> continuation);

    /**
     * Same payload type as userIdCardApprove on a separate route.
     */
    @POST("/api/otoApi/user/userHeadFaceCompare")
    @Nullable
    Object userHeadFaceCompare(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<UserIdCardApproveBean>> continuation);

    /**
     * Takes a typed UserChargeBean body, while userSetChargeCaseV2 takes a string map, so the two
     * versions serialize their fields differently.
     */
    @POST("/api/otoApi/user/userSetChargeCase")
    @Nullable
    Object userSetChargeCase(@Body @NotNull BaseReqEntity<UserChargeBean> baseReqEntity, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Decodes into ChargeSettingBean; the V2 listing returns UserChargeDataBean instead.
     */
    @POST("/api/otoApi/user/userChargeListCase")
    @Nullable
    Object userChargeListCase(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<ChargeSettingBean>> continuation);

    /**
     * Decodes into ChargeDataBean.
     */
    @POST("/api/otoApi/user/userChargeDataCase")
    @Nullable
    Object userChargeDataCase(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<ChargeDataBean>> continuation);

    /**
     * Decodes into SearchTagBean; userAgeItemStatus uses a related path but returns a string map.
     */
    @POST("/api/otoApi/user/userAgeItem")
    @Nullable
    Object userAgeItem(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<SearchTagBean>> continuation);

    /**
     * Same QueryUserInfoBean payload as myHomePageInfo.
     */
    @POST("/api/otoApi/user/queryUserInfo")
    @Nullable
    Object queryUserInfo(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<QueryUserInfoBean>> continuation);

    /**
     * Decodes into IdentityIdSearchBean.
     */
    @POST("/api/otoApi/user/identityIdSearch")
    @Nullable
    Object identityIdSearch(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<IdentityIdSearchBean>> continuation);

    /**
     * Decodes into ChargeFemaleBean.
     */
    @POST("/api/otoApi/order/queryUserTotal")
    @Nullable
    Object queryUserTotal(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<ChargeFemaleBean>> continuation);

    /**
     * Decodes into VideoInviteBean.
     */
    @POST("/api/otoApi/user/videoInvite")
    @Nullable
    Object videoInvite(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<VideoInviteBean>> continuation);

    /**
     * The method name differs from the inviteUserWechat path; untyped result.
     */
    @POST("/api/otoApi/user/inviteUserWechat")
    @Nullable
    Object inviteSettingWx(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Untyped result.
     */
    @POST("/api/otoApi/user/userAnonymitySetup")
    @Nullable
    Object userAnonymitySetup(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Integer-valued map body; decodes into IncomeListBean.
     */
    @POST("/api/otoApi/order/userEarningsLogsCase")
    @Nullable
    Object userEarningsLogsCase(@Body @NotNull BaseReqEntity<Map<String, Integer>> baseReqEntity, @NotNull Continuation<? super ApiResponse<IncomeListBean>> continuation);

    /**
     * Decodes into IncomeInfoBean.
     */
    @POST("/api/otoApi/user/userEarningsInfoCase")
    @Nullable
    Object userEarningsInfoCase(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<IncomeInfoBean>> continuation);

    /**
     * Object-valued map body; decodes into RechargeOrderBean.
     */
    @POST("/api/otoApi/user/userExpenditureLogsCase")
    @Nullable
    Object userExpenditureLogsCase(@Body @NotNull BaseReqEntity<Map<String, Object>> baseReqEntity, @NotNull Continuation<? super ApiResponse<RechargeOrderBean>> continuation);

    /**
     * Another route decoding into HomeUserListBean.
     */
    @POST("/api/otoApi/user/queryHeadImgList")
    @Nullable
    Object queryHeadImgList(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<HomeUserListBean>> continuation);

    /**
     * Untyped result.
     */
    @POST("/api/otoApi/user/openNotification")
    @Nullable
    Object openNotification(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Returns OnlineUserBean, a type from the db.entity package, so a change to that class alters
     * both how it is stored and how this response decodes.
     */
    @POST("/api/otoApi/onlineUserList/init")
    @Nullable
    Object onlineUserList(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<OnlineUserBean>> continuation);

    /**
     * The first of the /oneClickVoice routes, with connectOrder and closeOrder; it decodes into
     * HomeUserListBean.
     */
    @POST("/api/otoApi/oneClickVoice/init")
    @Nullable
    Object initOneKeyVoice(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<HomeUserListBean>> continuation);

    /**
     * Untyped result.
     */
    @POST("/api/otoApi/user/saveUserLocationCase")
    @Nullable
    Object saveUserLocationCase(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Decodes into AppVersionsBean.
     */
    @POST("/api/otoApi/sys/appVersions")
    @Nullable
    Object appVersions(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<AppVersionsBean>> continuation);

    /**
     * Returns a string-to-string map.
     */
    @POST("/api/otoApi/sys/potentialImgs")
    @Nullable
    Object potentialImgs(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Map<String, String>>> continuation);

    /**
     * Untyped result under /oneClickVoice.
     */
    @POST("/api/otoApi/oneClickVoice/connectOrder")
    @Nullable
    Object connectOrder(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Untyped result under /oneClickVoice.
     */
    @POST("/api/otoApi/oneClickVoice/closeOrder")
    @Nullable
    Object closeOrder(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Decodes into AppStartUp.
     */
    @POST("/api/otoApi/app/appStartUp")
    @Nullable
    Object appStartUp(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<AppStartUp>> continuation);

    /**
     * Untyped result; the verification itself goes through phoneVerifySmsCase.
     */
    @POST("/api/otoApi/user/sendVerifySms")
    @Nullable
    Object sendVerifySms(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Returns a string map, while textChargeCaseV2 returns a typed TextOrderHandle from a
     * different path.
     */
    @POST("/api/otoApi/order/textChargeCase")
    @Nullable
    Object textChargeCase(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Map<String, String>>> continuation);

    /**
     * The method name says V2, but the route is textOrderHandle; the response decodes into
     * TextOrderHandle.
     */
    @POST("/api/otoApi/order/textOrderHandle")
    @Nullable
    Object textChargeCaseV2(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<TextOrderHandle>> continuation);

    /**
     * Shares RechargeListBean with rechargeInfo.
     */
    @POST("/api/otoApi/recharge/chatRechargeList")
    @Nullable
    Object chatRechargeList(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<RechargeListBean>> continuation);

    /**
     * Decodes into ChatRecharge.
     */
    @POST("/api/otoApi/recharge/chatRecharge")
    @Nullable
    Object chatRecharge(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<ChatRecharge>> continuation);

    /**
     * Decodes into ChatRoomBalanceBean.
     */
    @POST("/api/otoApi/order/diamondAndCharge")
    @Nullable
    Object diamondAndCharge(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<ChatRoomBalanceBean>> continuation);

    /**
     * Untyped result.
     */
    @POST("/api/otoApi/order/removeUserViolationChat")
    @Nullable
    Object removeUserViolationChat(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Object-valued map body; decodes into CallRecordBean.
     */
    @POST("/api/otoApi/order/connectRecordList")
    @Nullable
    Object connectRecordList(@Body @NotNull BaseReqEntity<Map<String, Object>> baseReqEntity, @NotNull Continuation<? super ApiResponse<CallRecordBean>> continuation);

    /**
     * Untyped result.
     */
    @POST("/api/otoApi/sys/userDeviceUse")
    @Nullable
    Object userDeviceUse(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Decodes into UserPrivacyBean.
     */
    @POST("/api/otoApi/user/userPrivacyList")
    @Nullable
    Object userPrivacyList(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<UserPrivacyBean>> continuation);

    /**
     * Decodes into ProtectorListBean.
     */
    @POST("/api/otoApi/user/userCostListCase")
    @Nullable
    Object userCostListCase(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<ProtectorListBean>> continuation);

    /**
     * Returns a string-to-string map.
     */
    @POST("/api/otoApi/user/userGetSign")
    @Nullable
    Object userGetSign(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Map<String, String>>> continuation);

    /**
     * Untyped result; the selectable items come from complainItemCase.
     */
    @POST("/api/otoApi/user/userComplain")
    @Nullable
    Object userComplain(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Decodes into ReportItemBean.
     */
    @POST("/api/otoApi/sys/complainItemCase")
    @Nullable
    Object complainItemCase(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<ReportItemBean>> continuation);

    /**
     * Decodes into EvaluateItemBean.
     */
    @POST("/api/otoApi/sys/evaluateItemCase")
    @Nullable
    Object evaluateItemCase(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<EvaluateItemBean>> continuation);

    /**
     * Returns a string-to-string map.
     */
    @POST("/api/otoApi/sys/nearbyShowCase")
    @Nullable
    Object nearbyShowCase(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Map<String, String>>> continuation);

    /**
     * The newer /onlineUserList route; it decodes into OnLineUserListBean, not the OnlineUserBean
     * of the init route.
     */
    @POST("/api/otoApi/onlineUserList/initNew")
    @Nullable
    Object onlineUserListInitNew(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<OnLineUserListBean>> continuation);

    /**
     * Decodes into BannerListBean.
     */
    @POST("/api/otoApi/sys/appBannerCase")
    @Nullable
    Object appBannerCase(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<BannerListBean>> continuation);

    /**
     * Same RechargeListBean payload as chatRechargeList.
     */
    @POST("/api/otoApi/recharge/rechargeInfo")
    @Nullable
    Object rechargeInfo(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<RechargeListBean>> continuation);

    /**
     * Returns a string-to-string map.
     */
    @POST("/api/otoApi/sys/womanFirstMessage")
    @Nullable
    Object womanFirstMessage(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Map<String, String>>> continuation);

    /**
     * Untyped result; shares its body type with operationPointBatch.
     */
    @POST("/api/otoApi/sys/operationPoint")
    @Nullable
    Object operationPoint(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Decodes into IsDiscountBean.
     */
    @POST("/api/otoApi//recharge/isDiscount")
    @Nullable
    Object isDiscount(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<IsDiscountBean>> continuation);

    /**
     * One of two routes under /gift; decodes into GiftWallBean.
     */
    @POST("/api/otoApi/gift/giftWallList")
    @Nullable
    Object giftWallList(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<GiftWallBean>> continuation);

    /**
     * Decodes into GiftBroadcastListBean.
     */
    @POST("/api/otoApi/gift/giftBroadcastList")
    @Nullable
    Object giftBroadcastList(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<GiftBroadcastListBean>> continuation);

    /**
     * Lives under /order, not /gift; decodes into GiftBean.
     */
    @POST("/api/otoApi/order/giftList")
    @Nullable
    Object giftList(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<GiftBean>> continuation);

    /**
     * Same path as giveGiftDynamic, decoded here as GiftBoxBean.
     */
    @POST("/api/otoApi/order/giveGift")
    @Nullable
    Object giveGift(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<GiftBoxBean>> continuation);

    /**
     * The body is a string-to-string map, so any batch of entries has to be encoded into string
     * values by the caller.
     */
    @POST("/api/otoApi/sys/operationPointBatch")
    @Nullable
    Object operationPointBatch(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Untyped result.
     */
    @POST("/api/otoApi/user/userAudioCase")
    @Nullable
    Object userAudioCase(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Decodes into UserDefaultBean.
     */
    @POST("/api/otoApi/user/userDefaultName")
    @Nullable
    Object userDefaultName(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<UserDefaultBean>> continuation);

    /**
     * Decodes into UserIntimateLustBean.
     */
    @POST("/api/otoApi/user/userIntimateList")
    @Nullable
    Object userIntimateList(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<UserIntimateLustBean>> continuation);

    /**
     * Untyped result.
     */
    @POST("/api/otoApi/user/userDelImgCase")
    @Nullable
    Object userDelImgCase(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Returns a string map, while userConnectEndV2 returns a typed UserConnectOrder.
     */
    @POST("/api/otoApi/order/userConnectEnd")
    @Nullable
    Object userConnectEnd(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Map<String, String>>> continuation);

    /**
     * Untyped result; the list is read through userApproveListCase.
     */
    @POST("/api/otoApi/user/addUserApproveCase")
    @Nullable
    Object addUserApproveCase(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Untyped result.
     */
    @POST("/api/otoApi/user/updateUserHeadImg")
    @Nullable
    Object updateUserHeadImg(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Object-valued map body; decodes into MineVerBean.
     */
    @POST("/api/otoApi/user/userApproveListCase")
    @Nullable
    Object userApproveListCase(@Body @NotNull BaseReqEntity<Map<String, Object>> baseReqEntity, @NotNull Continuation<? super ApiResponse<MineVerBean>> continuation);

    /**
     * Decodes into UserExtraRewardBean.
     */
    @POST("/api/otoApi/order/userExtraReward")
    @Nullable
    Object userExtraReward(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<UserExtraRewardBean>> continuation);

    /**
     * Object-valued map body; decodes into WithdrawListBean.
     */
    @POST("/api/otoApi/user/userIncomeApplyListCase")
    @Nullable
    Object userIncomeApplyListCase(@Body @NotNull BaseReqEntity<Map<String, Object>> baseReqEntity, @NotNull Continuation<? super ApiResponse<WithdrawListBean>> continuation);

    /**
     * Decodes into BankCardStatusBean.
     */
    @POST("/api/otoApi/user/userBankCardStatusCase")
    @Nullable
    Object userBankCardStatusCase(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<BankCardStatusBean>> continuation);

    /**
     * Object-valued map body so mixed value types can be sent; untyped result.
     */
    @POST("/api/otoApi/app/userBehavior")
    @Nullable
    Object userBehavior(@Body @NotNull BaseReqEntity<Map<String, Object>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Decodes into UserLuckBean.
     */
    @POST("/api/otoApi/user/userLuck")
    @Nullable
    Object userLuck(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<UserLuckBean>> continuation);

    /**
     * Decodes into VideoPushBean.
     */
    @POST("/api/otoApi/user/userVideoPush")
    @Nullable
    Object userVideoPush(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<VideoPushBean>> continuation);

    /**
     * Untyped result.
     */
    @POST("/api/otoApi/user/userVideoSubmit")
    @Nullable
    Object userVideoSubmit(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Decodes into UserVideoBean.
     */
    @POST("/api/otoApi/user/userVideo")
    @Nullable
    Object userVideo(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<UserVideoBean>> continuation);

    /**
     * Returns a string-to-string map.
     */
    @POST("/api/otoApi/user/userAgeItemStatus")
    @Nullable
    Object userAgeItemStatus(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Map<String, String>>> continuation);

    /**
     * Decodes into UserCallInfoBean.
     */
    @POST("/api/otoApi/order/userCallInfo")
    @Nullable
    Object userCallInfo(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<UserCallInfoBean>> continuation);

    /**
     * Maps to userGuardList and decodes into MyGuardBean, declared here and not among the
     * inherited GuardApi methods.
     */
    @POST("/api/otoApi/user/userGuardList")
    @Nullable
    Object myGuardList(@Body @NotNull BaseReqEntity<Map<String, Object>> baseReqEntity, @NotNull Continuation<? super ApiResponse<MyGuardBean>> continuation);

    /**
     * Returns a string map; the V2 route below returns a typed UserConnectOrder.
     */
    @POST("/api/otoApi/order/voiceToVideoConnect")
    @Nullable
    Object voiceToVideoConnect(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Map<String, String>>> continuation);

    /**
     * Shares UserConnectOrder with userConnectStartV2 and userConnectEndV2, so all three decode
     * the same order shape.
     */
    @POST("/api/otoApi/order/voiceToVideoConnectV2")
    @Nullable
    Object voiceToVideoConnectV2(@Body @NotNull BaseReqEntity<Map<String,String>> reqEntity, @NotNull Continuation<? super ApiResponse<UserConnectOrder>> continuation);

    /**
     * Untyped result.
     */
    @POST("/api/otoApi/order/voiceToVideoRequest")
    @Nullable
    Object voiceToVideoRequest(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Decodes into UserChargeDataBean, not the ChargeSettingBean of the first version.
     */
    @POST("/api/otoApi/user/userChargeListV2")
    @Nullable
    Object userChargeListCaseV2(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<UserChargeDataBean>> continuation);

    /**
     * Takes a string map, unlike the typed UserChargeBean body of userSetChargeCase.
     */
    @POST("/api/otoApi/user/userChargeSetV2")
    @Nullable
    Object userSetChargeCaseV2(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Returns UserConnectOrder, while the first version userConnectStart returns a string map.
     */
    @POST("/api/otoApi/order/userConnectStartV2")
    @Nullable
    Object userConnectStartV2(@Body @NotNull BaseReqEntity<Map<String,String>> reqEntity, @NotNull Continuation<? super ApiResponse<UserConnectOrder>> continuation);

    /**
     * Returns UserConnectOrder like userConnectStartV2.
     */
    @POST("/api/otoApi/order/userConnectEndV2")
    @Nullable
    Object userConnectEndV2(@Body @NotNull BaseReqEntity<Map<String,String>> reqEntity, @NotNull Continuation<? super ApiResponse<UserConnectOrder>> continuation);

    /**
     * Untyped result.
     */
    @POST("/api/otoApi/order/userConnectDuration")
    @Nullable
    Object userConnectDuration(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Returns a string map; userConnectStartV2 is the typed variant.
     */
    @POST("/api/otoApi/order/userConnectStart")
    @Nullable
    Object userConnectStart(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Map<String, String>>> continuation);

    /**
     * Untyped result.
     */
    @POST("/api/otoApi/user/acceptLoginGift")
    @Nullable
    Object acceptLoginGift(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Untyped result.
     */
    @POST("/api/otoApi/user/acceptOneClickGift")
    @Nullable
    Object acceptOneClickGift(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Decodes into IntimateRuleBean.
     */
    @POST("/api/otoApi/sys/astrictSysConfigCase")
    @Nullable
    Object astrictSysConfigCase(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<IntimateRuleBean>> continuation);

    /**
     * Takes a typed CheckUserMessageEntity body, so the JSON field names come from that class.
     */
    @POST("/api/otoApi/check/message")
    @Nullable
    Object checkMessage(@Body @NotNull BaseReqEntity<CheckUserMessageEntity> baseReqEntity, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Returns a string map, while checkRewardWoman returns no typed payload.
     */
    @POST("/api/otoApi/reward/checkRewardMan")
    @Nullable
    Object checkRewardMan(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Map<String, String>>> continuation);

    /**
     * Untyped result.
     */
    @POST("/api/otoApi/reward/checkRewardWoman")
    @Nullable
    Object checkRewardWoman(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * The method name differs from its queryUserWechatGift path; decodes into WxGiftBean.
     */
    @POST("/api/otoApi/user/queryUserWechatGift")
    @Nullable
    Object getWxUnlockGift(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<WxGiftBean>> continuation);

    /**
     * Decodes into IntimateFriendListBean.
     */
    @POST("/api/otoApi/user/intimateFriendList")
    @Nullable
    Object intimateFriendList(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<IntimateFriendListBean>> continuation);

    /**
     * Untyped result.
     */
    @POST("/api/otoApi/app/pulseUser")
    @Nullable
    Object pulseUser(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Decodes into RandomNicknameBean.
     */
    @POST("/api/otoApi/sys/queryRandomNickname")
    @Nullable
    Object queryRandomNickname(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<RandomNicknameBean>> continuation);

    /**
     * Returns a string map, unlike the typed ConfigureBean of queryConfigure.
     */
    @POST("/api/otoApi/sys/querySysConfig")
    @Nullable
    Object querySysConfig(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Map<String, String>>> continuation);

    /**
     * The method name differs from the complaintAndSuggest path; untyped result.
     */
    @POST("/api/otoApi/sys/complaintAndSuggest")
    @Nullable
    Object submitFeedback(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Returns a string-to-string map.
     */
    @POST("/api/otoApi/user/switchVideoConfig")
    @Nullable
    Object switchVideoConfig(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Map<String, String>>> continuation);

    /**
     * Another route decoding into HomeUserListBean.
     */
    @POST("/api/otoApi/user/switchVideoStart")
    @Nullable
    Object switchVideoStart(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<HomeUserListBean>> continuation);

    /**
     * Untyped result.
     */
    @POST("/api/otoApi/app/userAccountCancel")
    @Nullable
    Object userAccountCancel(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Untyped result.
     */
    @POST("/api/otoApi/order/userConnectRecharge")
    @Nullable
    Object userConnectRecharge(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Untyped result.
     */
    @POST("/api/otoApi/user/userHeadImgDetect")
    @Nullable
    Object userHeadImgDetect(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Returns a string-to-string map.
     */
    @POST("/api/otoApi/user/womanUserFirstInfo")
    @Nullable
    Object womanUserFirstInfo(@Body @NotNull BaseReqEntity<Map<String, String>> baseReqEntity, @NotNull Continuation<? super ApiResponse<Map<String, String>>> continuation);
}
