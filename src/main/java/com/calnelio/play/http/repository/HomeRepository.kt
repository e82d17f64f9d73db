/*
 * Builds request bodies for the home screen's network calls and sends them through an ApiService.
 * Each suspend method creates a new BaseReqEntity and fills its options map from its arguments.
 * Some methods also read shared app state when they run: HomeFragment.sSearchTag,
 * AppUtils.isFemale() and AppContext's currentUserId. The method then hands one service call to
 * netScope, inherited from BaseRepository, and returns the resulting ApiResponse. Apart from the
 * lazily created service, methods keep no state between calls, and a few choose between two
 * endpoints based on a type argument or the user's sex.
 */
package com.calnelio.play.http.repository

import android.text.TextUtils
import com.calnelio.net.entity.ApiResponse
import com.calnelio.play.AppContext
import com.calnelio.play.common.bean.ActivityInfoBean
import com.calnelio.play.common.bean.ActivityMessageBean
import com.calnelio.play.common.bean.AppVersionsBean
import com.calnelio.play.common.bean.BannerListBean
import com.calnelio.play.common.bean.CustomerServiceUserBean
import com.calnelio.play.common.bean.GiftBroadcastListBean
import com.calnelio.play.common.bean.HomeUserListBean
import com.calnelio.play.common.bean.InteractListBean
import com.calnelio.play.common.bean.IntimateFriendListBean
import com.calnelio.play.common.bean.IsDiscountBean
import com.calnelio.play.common.bean.LikeUserListBean
import com.calnelio.play.common.bean.NewcomerRecommendManBean
import com.calnelio.play.common.bean.RecommendMaleBean
import com.calnelio.play.common.bean.SearchTagBean
import com.calnelio.play.common.bean.SignBean
import com.calnelio.play.common.bean.UserGreetBean
import com.calnelio.play.common.bean.UserIntimateLustBean
import com.calnelio.play.common.bean.UserLuckBean
import com.calnelio.play.common.utils.AppUtils
import com.calnelio.play.http.ApiService
import com.calnelio.play.http.BaseReqEntity
import com.calnelio.play.ui.home.HomeFragment
import com.calnelio.net.repository.BaseRepository

/**
 * Every method follows the same path: build options, attach them to a new request, and return
 * netScope's result for a single mService call. No method here catches exceptions itself.
 */
class HomeRepository : BaseRepository() {

    /**
     * Created by HomeRepositoryMService2() on the first request and reused by every later call on
     * this instance. Kotlin's default lazy is synchronized, so concurrent first calls still share
     * one service.
     */
    private val mService: ApiService by lazy { HomeRepositoryMService2() }

    /**
     * Paged recommendation list with start and rows sent as strings, and sSearchTag read from the
     * static field at call time. type "1" picks the man endpoint, and any other value, even an
     * empty string, picks the woman endpoint. Example: start=20, rows=10, sSearchTag="3", type="2"
     * sends {start:"20", rows:"10", ageIds:"3"} to homePageRecommendWoman. With sSearchTag "-1"
     * the ageIds key is left out.
     */
    suspend fun homePageRecommend(start: Int, rows: Int, type: String): ApiResponse<RecommendMaleBean> {
        val req = BaseReqEntity<Map<String, String>>()
        val options = mutableMapOf("start" to "$start", "rows" to "$rows")
        // Only filter by age when a tag is selected; "-1" means no filter
        if (!TextUtils.isEmpty(HomeFragment.sSearchTag) && !TextUtils.equals("-1", HomeFragment.sSearchTag)) {
            options["ageIds"] = HomeFragment.sSearchTag
        }
        req.options = options
        if (type == "1") return netScope { mService.homePageRecommendMan(req) }
        return netScope { mService.homePageRecommendWoman(req) }
    }

    /**
     * Uses the same age filter and the same type "1" switch as homePageRecommend. Because the map
     * is typed Any, start and rows stay numbers, while longitude and latitude go out as the
     * caller's strings.
     */
    suspend fun nearbyRecommend(start: Int, rows: Int, type: String, longitude: String, latitude: String): ApiResponse<RecommendMaleBean> {
        val req = BaseReqEntity<Map<String, Any>>()
        val options = mutableMapOf<String, Any>("start" to start, "rows" to rows, "longitude" to longitude, "latitude" to latitude)
        // Only filter by age when a tag is selected; "-1" means no filter
        if (!TextUtils.isEmpty(HomeFragment.sSearchTag) && !TextUtils.equals("-1", HomeFragment.sSearchTag)) {
            options["ageIds"] = HomeFragment.sSearchTag
        }
        req.options = options
        if (type == "1") return netScope { mService.nearbyRecommendMan(req) }
        return netScope { mService.nearbyRecommendWoman(req) }
    }

    /**
     * Unlike the other methods, no options map is attached to this request before the call.
     */
    suspend fun userAgeItem(): ApiResponse<SearchTagBean> {
        val req = BaseReqEntity<Map<String, String>>()
        return netScope { mService.userAgeItem(req) }
    }

    /**
     * Sends an empty options map, and the response body is read as a plain string-to-string map.
     */
    suspend fun switchVideoConfig(): ApiResponse<Map<String, String>> {
        val req = BaseReqEntity<Map<String, String>>()
        val options = mutableMapOf<String, String>()
        req.options = options

        return netScope { mService.switchVideoConfig(req) }
    }

    suspend fun switchVideoStart(): ApiResponse<HomeUserListBean> {
        val req = BaseReqEntity<Map<String, String>>()
        val options = mutableMapOf<String, String>()
        req.options = options

        return netScope { mService.switchVideoStart(req) }
    }

    suspend fun activityInfo(): ApiResponse<ActivityInfoBean> {
        val req = BaseReqEntity<Map<String, String>>()
        val options = mutableMapOf<String, String>()
        // sex is "2" when AppUtils.isFemale() returns true and "1" in every other case.
        options["sex"] = if (AppUtils.isFemale()) {
            "2"
        } else {
            "1"
        }
        req.options = options

        return netScope { mService.activityInfo(req) }
    }

    suspend fun activityMessage(): ApiResponse<ActivityMessageBean> {
        val req = BaseReqEntity<Map<String, String>>()
        val options = mutableMapOf<String, String>()
        // Uses the same sex encoding as activityInfo but calls a different endpoint and returns
        // ActivityMessageBean.
        options["sex"] = if (AppUtils.isFemale()) {
            "2"
        } else {
            "1"
        }
        req.options = options


        return netScope { mService.activityMessage(req) }
    }

    suspend fun myLikeUserList(): ApiResponse<LikeUserListBean> {
        val req = BaseReqEntity<Map<String, String>>()
        val options = mutableMapOf<String, String>()
        req.options = options
        // Female users get likeMeUserList and everyone else gets myLikeUserList. Both return
        // LikeUserListBean, so the result type does not show which list was fetched.
        if (AppUtils.isFemale()) {
            return netScope { mService.likeMeUserList(req) }
        }
        return netScope { mService.myLikeUserList(req) }
    }

    suspend fun activityLoginAward(): ApiResponse<ActivityMessageBean> {
        val req = BaseReqEntity<Map<String, String>>()
        val options = mutableMapOf<String, String>()
        // Read from the AppContext singleton when this runs, so it holds whatever currentUserId is
        // at that moment.
        options["userId"] = AppContext.getInstance().currentUserId
        req.options = options

        return netScope { mService.activityLoginAward(req) }
    }

    suspend fun acceptLoginGift(): ApiResponse<Any> {
        val req = BaseReqEntity<Map<String, String>>()
        val options = mutableMapOf<String, String>()
        req.options = options

        return netScope { mService.acceptLoginGift(req) }
    }

    suspend fun acceptOneClickGift(): ApiResponse<Any> {
        val req = BaseReqEntity<Map<String, String>>()
        val options = mutableMapOf<String, String>()
        req.options = options

        return netScope { mService.acceptOneClickGift(req) }
    }

    suspend fun womanUserFirstInfo(): ApiResponse<Map<String, String>> {
        val req = BaseReqEntity<Map<String, String>>()
        val options = mutableMapOf<String, String>()
        req.options = options
        return netScope { mService.womanUserFirstInfo(req) }
    }

    /**
     * Forwards toUserId and type unchanged to the service's like call.
     */
    suspend fun addLike(toUserId: String, type: String): ApiResponse<Any> {
        val req = BaseReqEntity<Map<String, String>>()
        val options = mutableMapOf<String, String>()
        options["toUserId"] = toUserId
        options["type"] = type
        req.options = options

        return netScope { mService.like(req) }
    }

    /**
     * Paging values become strings, so start=0 and rows=20 are sent as {start:"0", rows:"20"}.
     */
    suspend fun interactList(start: Int, rows: Int): ApiResponse<InteractListBean> {
        val req = BaseReqEntity<Map<String, String>>()
        val options = mutableMapOf<String, String>()
        options["start"] = "$start"
        options["rows"] = "$rows"
        req.options = options
        return netScope { mService.interactList(req) }
    }

    /**
     * configName is the only option, and the matching configuration comes back as a string map.
     */
    suspend fun querySysConfig(configName: String): ApiResponse<Map<String, String>> {
        val req = BaseReqEntity<Map<String, String>>()
        val options = mutableMapOf<String, String>()
        options["configName"] = configName
        req.options = options
        return netScope { mService.querySysConfig(req) }
    }


    /**
     * toUserIds is passed through as one string, so any joining of several ids is left to the
     * caller.
     */
    suspend fun userIntimateList(toUserIds: String): ApiResponse<UserIntimateLustBean> {
        val req = BaseReqEntity<Map<String, String>>()
        val options = mutableMapOf<String, String>()
        options["toUserIds"] = toUserIds
        req.options = options
        return netScope { mService.userIntimateList(req) }
    }

    /**
     * All five values go out as strings. start and rows are converted with string templates, so
     * start=40 and rows=20 become "40" and "20".
     */
    suspend fun intimateFriendList(queryDate: String, isOnline: String, orderBy: String, start: Int, rows: Int): ApiResponse<IntimateFriendListBean> {
        val req = BaseReqEntity<Map<String, String>>()
        val options = mutableMapOf<String, String>()
        options["queryDate"] = queryDate
        options["isOnline"] = isOnline
        options["orderBy"] = orderBy
        options["start"] = "$start"
        options["rows"] = "$rows"
        req.options = options
        return netScope { mService.intimateFriendList(req) }
    }

    suspend fun userSign(): ApiResponse<SignBean> {
        val req = BaseReqEntity<Map<String, String>>()
        val options = mutableMapOf<String, String>()
        req.options = options
        return netScope { mService.userSign(req) }
    }

    suspend fun userLuck(): ApiResponse<UserLuckBean> {
        val req = BaseReqEntity<Map<String, String>>()
        val options = mutableMapOf<String, String>()
        req.options = options
        return netScope { mService.userLuck(req) }
    }

    /**
     * day is sent as its decimal string, so day 3 becomes "3".
     */
    suspend fun userGetSign(day: Int): ApiResponse<Map<String, String>> {
        val req = BaseReqEntity<Map<String, String>>()
        val options = mutableMapOf<String, String>()
        options["day"] = "$day"
        req.options = options
        return netScope { mService.userGetSign(req) }
    }

    suspend fun potentialImgs(): ApiResponse<Map<String, String>> {
        val req = BaseReqEntity<Map<String, String>>()
        val options = mutableMapOf<String, String>()
        req.options = options
        return netScope { mService.potentialImgs(req) }
    }

    /**
     * from is fixed at "3" for every call, and only otherId changes.
     */
    suspend fun queryUserGreet(otherId: String): ApiResponse<UserGreetBean> {
        val req = BaseReqEntity<Map<String, String>>()
        val options = mutableMapOf<String, String>()

        options["otherId"] = otherId
        options["from"] = "3"

        req.options = options

        return netScope { mService.queryUserGreet(req) }
    }

    /**
     * city and both coordinates are forwarded as the caller's strings without parsing or range
     * checks.
     */
    suspend fun saveUserLocationCase(city: String, longitude: String, latitude: String): ApiResponse<Any> {
        val req = BaseReqEntity<Map<String, String>>()
        val options = mutableMapOf<String, String>()
        options["city"] = city
        options["longitude"] = longitude
        options["latitude"] = latitude
        req.options = options
        return netScope { mService.saveUserLocationCase(req) }
    }

    suspend fun nearbyShowCase(): ApiResponse<Map<String, String>> {
        val req = BaseReqEntity<Map<String, String>>()
        val options = mutableMapOf<String, String>()
        req.options = options
        return netScope { mService.nearbyShowCase(req) }
    }

    /**
     * bannerLocation is the only option and picks which banners the response lists.
     */
    suspend fun appBannerCase(bannerLocation: String): ApiResponse<BannerListBean> {
        val req = BaseReqEntity<Map<String, String>>()
        val options = mutableMapOf<String, String>()
        options["bannerLocation"] = bannerLocation
        req.options = options
        return netScope { mService.appBannerCase(req) }
    }

    /**
     * This overload is chosen when only start and rows are passed. It keeps them as Ints, adds no
     * age filter or type switch, and calls newcomerRecommendMan, returning
     * NewcomerRecommendManBean instead of RecommendMaleBean.
     */
    suspend fun homePageRecommend(start: Int, rows: Int): ApiResponse<NewcomerRecommendManBean> {
        val req = BaseReqEntity<Map<String, Int>>()
        val options = mutableMapOf<String, Int>()
        options["start"] = start
        options["rows"] = rows
        req.options = options

        return netScope { mService.newcomerRecommendMan(req) }
    }

    /**
     * Both authority values are sent as the given strings, with no check of what they contain.
     */
    suspend fun updateUserAuthorityCase(voiceAuthority: String, videoAuthority: String): ApiResponse<Any> {
        val req = BaseReqEntity<Map<String, String>>()
        val options = mutableMapOf<String, String>()
        options["voiceAuthority"] = voiceAuthority
        options["videoAuthority"] = videoAuthority
        req.options = options
        return netScope { mService.updateUserAuthorityCase(req) }
    }

    suspend fun userAgeItemStatus(): ApiResponse<Map<String, String>> {
        val req = BaseReqEntity<Map<String, String>>()
        val options = mutableMapOf<String, String>()
        req.options = options
        return netScope { mService.userAgeItemStatus(req) }
    }

    suspend fun appVersions(): ApiResponse<AppVersionsBean> {
        val req = BaseReqEntity<Map<String, String>>()
        val options = mutableMapOf<String, String>()
        req.options = options
        return netScope { mService.appVersions(req) }
    }

    suspend fun queryHeadImgList(
    ): ApiResponse<HomeUserListBean> {
        val req = BaseReqEntity<Map<String, String>>()
        val options = mutableMapOf<String, String>()
        req.options = options
        return netScope { mService.queryHeadImgList(req) }
    }

    suspend fun queryUserService(
    ): ApiResponse<CustomerServiceUserBean> {
        val req = BaseReqEntity<Map<String, String>>()
        val options = mutableMapOf<String, String>()
        req.options = options
        return netScope { mService.queryUserService(req) }
    }

    /**
     * Calls heartbeatMatch with type unchanged and reads the response as a HomeUserListBean.
     */
    suspend fun initOneKeyVoice(
        type: String
    ): ApiResponse<HomeUserListBean> {
        val req = BaseReqEntity<Map<String, String>>()
        val options = mutableMapOf<String, String>()
        options["type"] = type
        req.options = options
        return netScope { mService.heartbeatMatch(req) }
    }

    /**
     * Sends id, fromUserId and type to heartbeatMatchSuccess and expects no typed body.
     */
    suspend fun connectOrder(
        id: String,
        fromUserId: String,
        type: String
    ): ApiResponse<Any> {
        val req = BaseReqEntity<Map<String, String>>()
        val options = mutableMapOf<String, String>()
        options["id"] = id
        options["fromUserId"] = fromUserId
        options["type"] = type
        req.options = options
        return netScope { mService.heartbeatMatchSuccess(req) }
    }

    /**
     * Calls heartbeatMatchStop with the same id and type keys used by connectOrder.
     */
    suspend fun closeOrder(
        id: String,
        type: String
    ): ApiResponse<Any> {
        val req = BaseReqEntity<Map<String, String>>()
        val options = mutableMapOf<String, String>()
        options["id"] = id
        options["type"] = type
        req.options = options
        return netScope { mService.heartbeatMatchStop(req) }
    }

    suspend fun isDiscount(
    ): ApiResponse<IsDiscountBean> {
        val req = BaseReqEntity<Map<String, String>>()
        val options = mutableMapOf<String, String>()
        req.options = options
        return netScope { mService.isDiscount(req) }
    }

    /**
     * Paging works like interactList: start=10 and rows=10 are sent as {start:"10", rows:"10"}.
     */
    suspend fun giftBroadcastList(
        start: Int,
        rows: Int
    ): ApiResponse<GiftBroadcastListBean> {
        val req = BaseReqEntity<Map<String, String>>()
        val options = mutableMapOf<String, String>()
        options["start"] = "$start"
        options["rows"] = "$rows"
        req.options = options
        return netScope { mService.giftBroadcastList(req) }
    }

}
