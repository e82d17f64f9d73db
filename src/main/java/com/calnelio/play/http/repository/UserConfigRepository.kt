/*
 * Wraps the app's user-related backend requests in suspend functions that each build a new
 * BaseReqEntity, fill its options with the request fields and pass it to the matching ApiService
 * method inside netScope, returning that ApiResponse. Because each call builds its own entity,
 * calls share no request state. The shared inputs are the one lazily created service and the
 * values read from MMKVUtils, AppUtils and UserAgent when a call runs. Most methods send a
 * string-keyed map as options, but checkMessage, updateUserInfoCase and userSetChargeCase send a
 * whole bean. myLikeUserList and queryUserInfoChat pick between two endpoints at call time.
 */
package com.calnelio.play.http.repository

import com.calnelio.net.entity.ApiResponse
import com.calnelio.net.repository.BaseRepository
import com.calnelio.play.common.bean.AppStartUp
import com.calnelio.play.common.bean.BankCardStatusBean
import com.calnelio.play.common.bean.BlackListBean
import com.calnelio.play.common.bean.CallRecordBean
import com.calnelio.play.common.bean.ChargeDataBean
import com.calnelio.play.common.bean.ChargeSettingBean
import com.calnelio.play.common.bean.ChatFreelyQueryBean
import com.calnelio.play.common.bean.ChatRoomBalanceBean
import com.calnelio.play.common.bean.CheckUserMessageEntity
import com.calnelio.play.common.bean.EditInfoBean
import com.calnelio.play.common.bean.EditInfoReqBean
import com.calnelio.play.common.bean.EvaluateItemBean
import com.calnelio.play.common.bean.FemaleCallRuleBean
import com.calnelio.play.common.bean.FriendListBean
import com.calnelio.play.common.bean.IncomeInfoBean
import com.calnelio.play.common.bean.IntimateRuleBean
import com.calnelio.play.common.bean.LikeListBean
import com.calnelio.play.common.bean.LikeUserListBean
import com.calnelio.play.common.bean.MineBean
import com.calnelio.play.common.bean.MineVerBean
import com.calnelio.play.common.bean.NewFriendListBean
import com.calnelio.play.common.bean.PictureListBean
import com.calnelio.play.common.bean.ProtectorListBean
import com.calnelio.play.common.bean.QueryUserInfoBean
import com.calnelio.play.common.bean.RechargeListBean
import com.calnelio.play.common.bean.UserCallInfoBean
import com.calnelio.play.common.bean.UserChargeBean
import com.calnelio.play.common.bean.UserChargeDataBean
import com.calnelio.play.common.bean.UserChatInfoBean
import com.calnelio.play.common.bean.UserConnectOrder
import com.calnelio.play.common.bean.UserExtraRewardBean
import com.calnelio.play.common.bean.UserPrivacyBean
import com.calnelio.play.common.bean.UserWordBean
import com.calnelio.play.common.bean.UserWordData
import com.calnelio.play.common.bean.VisitListCaseBean
import com.calnelio.play.common.utils.AgeUtil
import com.calnelio.play.common.utils.AppUtils
import com.calnelio.play.common.utils.MMKVUtils
import com.calnelio.play.http.ApiService
import com.calnelio.play.http.BaseReqEntity
import com.calnelio.play.http.UserAgent
import com.calnelio.play.ui.mine.TextOrderHandle
import java.util.LinkedHashMap

/**
 * No method here catches exceptions or inspects the response itself. Whatever the service call
 * returns or throws is handled only by netScope, and the result reaches the caller unchanged.
 */
class UserConfigRepository : BaseRepository() {
    /**
     * Built on the first request and then reused by every later call on this repository instance.
     * Kotlin's default lazy mode synchronizes that first creation when several threads race to it.
     * The declared ApiService type means HomeRepositoryMService2 has to satisfy that interface.
     */
    private val mService: ApiService by lazy {
        HomeRepositoryMService2()
    }

    /**
     * 接通次数自增
     */
    suspend fun answerUserCount(toUserId: String): ApiResponse<Any> {
        // The options hold a single entry. For example, toUserId "42" becomes {toUserId=42}, and
        // setOptions attaches this map to the entity before it is sent.
        val userConfigEntity = BaseReqEntity<Map<String, String>>()
        val map = mutableMapOf<String, String>()
        map["toUserId"] = toUserId
        userConfigEntity.setOptions(map)
        return netScope { mService.answerUserCount(userConfigEntity) }
    }

    /**
     * 加入黑名单
     */
    suspend fun addUserBlackListCase(blackUserId: String): ApiResponse<Any> {
        val userConfigEntity = BaseReqEntity<Map<String, String>>()
        val map = mutableMapOf<String, String>()
        map["blackUserId"] = blackUserId
        userConfigEntity.setOptions(map)
        return netScope { mService.addUserBlackListCase(userConfigEntity) }
    }

    /**
     * 喜欢
     */
    suspend fun addFriendCase(friendId: String): ApiResponse<Any> {
        val userConfigEntity = BaseReqEntity<Map<String, String>>()
        val map = mutableMapOf<String, String>()
        map["friendId"] = friendId
        userConfigEntity.setOptions(map)
        return netScope { mService.addFriendCase(userConfigEntity) }
    }

    suspend fun addFriendList(start: Int, rows: Int): ApiResponse<NewFriendListBean> {
        // start and rows are paging values kept as Ints, so the map is typed Map<String, Int>
        // rather than holding strings. For example, start 0 and rows 20 send {start=0, rows=20}.
        val userConfigEntity = BaseReqEntity<Map<String, Int>>()
        val map = mutableMapOf<String, Int>()
        map["start"] = start
        map["rows"] = rows
        userConfigEntity.setOptions(map)
        return netScope { mService.addFriendList(userConfigEntity) }
    }

    /**
     * 开场启动
     */
    suspend fun appStartUp(): ApiResponse<AppStartUp> {
        // No keys are added, but an empty map is still set as options rather than leaving options
        // unset. The other parameterless requests below follow the same pattern.
        val userConfigEntity = BaseReqEntity<Map<String, String?>>()
        val map = mutableMapOf<String, String?>()
        userConfigEntity.setOptions(map)
        return netScope { mService.appStartUp(userConfigEntity) }
    }

    /**
     * 尝试激活一个用户信息
     */
    suspend fun activate(
        imei: String,
        oaid: String,
        androidId: String,
    ): ApiResponse<Any> {
        val userConfigEntity = BaseReqEntity<Map<String, String?>>()
        val map = mutableMapOf<String, String?>()
        map["imei"] = imei
        map["oaid"] = oaid
        map["androidId"] = androidId
        // ua is not taken from the caller. It is read from UserAgent each time activate runs and
        // is sent next to the three device identifiers.
        map["ua"] = UserAgent.getUserAgent()
        userConfigEntity.setOptions(map)
        return netScope { mService.activate(userConfigEntity) }
    }

    /**
     * 申请审核
     */
    suspend fun addUserApproveCase(map: Map<String, String?>): ApiResponse<Any> {
        // The caller's map is passed through untouched. This method adds, removes and validates
        // nothing, so the caller alone decides which fields the approval request carries.
        val userConfigEntity = BaseReqEntity<Map<String, String?>>()
        userConfigEntity.setOptions(map)
        return netScope { mService.addUserApproveCase(userConfigEntity) }
    }

    /**
     * 点赞
     */
    suspend fun addLike(toUserId: String, type: String): ApiResponse<Any> {
        val userConfigEntity = BaseReqEntity<Map<String, String?>>()
        val map = mutableMapOf<String, String?>()
        map["toUserId"] = toUserId
        map["type"] = type
        userConfigEntity.setOptions(map)
        return netScope { mService.like(userConfigEntity) }
    }

    /**
     * 添加常用语
     */
    suspend fun addUserWord(content: String, sortNum: Int): ApiResponse<UserWordData> {
        val userConfigEntity = BaseReqEntity<Map<String, String?>>()
        val map = mutableMapOf<String, String?>()
        map["content"] = content
        // sortNum is turned into text because this map only holds strings, so 3 is sent as "3".
        map["sortNum"] = sortNum.toString()
        userConfigEntity.setOptions(map)
        return netScope { mService.addUserWord(userConfigEntity) }
    }

    /**
     * 添加语音签名
     */
    suspend fun addAudio(audioUrl: String, title: String, audioTime: String): ApiResponse<Any> {
        val userConfigEntity = BaseReqEntity<Map<String, String?>>()
        val map = mutableMapOf<String, String?>()
        map["audioUrl"] = audioUrl
        map["title"] = title
        map["audioTime"] = audioTime
        userConfigEntity.setOptions(map)
        return netScope { mService.addAudio(userConfigEntity) }
    }

    /**
     * The return type is whatever ApiService.appVersions yields inside netScope. The options are a
     * fresh, empty LinkedHashMap.
     */
    suspend fun appVersions() = netScope { mService.appVersions(BaseReqEntity<Map<String?, String?>?>().apply {
        options = LinkedHashMap()
    }) }

    /**
     * The same empty-options pattern as appVersions is used here, but the return type is spelled
     * out as ApiResponse<IntimateRuleBean>.
     */
    suspend fun astrictSysConfigCase(): ApiResponse<IntimateRuleBean> = netScope { mService.astrictSysConfigCase(BaseReqEntity<Map<String?, String?>?>().apply {
        options = LinkedHashMap()
    }) }

    suspend fun backpackList(itemTypeId: String) = netScope {
        mService.myBackpackList(BaseReqEntity<Map<String?, String?>?>().apply {
            options = LinkedHashMap<String?, String?>().apply {
                // typeId is put only when itemTypeId has characters. If an empty itemTypeId is
                // passed, the key is left out entirely instead of being sent blank.
                if (itemTypeId.isNotEmpty()) put("typeId", itemTypeId)
            }
        })
    }

    suspend fun backpackTab() = netScope { mService.backpackTypeList(BaseReqEntity<Map<String?, String?>?>().apply {
        options = LinkedHashMap()
    }) }

    suspend fun callUserCount(userId: String): ApiResponse<Any> = netScope {
        mService.callUserCount(BaseReqEntity<Map<String?, String?>?>().apply {
            // The argument named userId travels under the key toUserId. mapOf gives a read-only
            // map, which is enough for the Map options type.
            options = mapOf("toUserId" to userId)
        })
    }

    suspend fun chatFreelyQuery(): ApiResponse<ChatFreelyQueryBean> {
        return netScope {
            mService.chatFreelyQuery(BaseReqEntity<Map<String?, String?>?>().apply {
                options = LinkedHashMap()
            })
        }
    }

    suspend fun chatFreelySwitch(isSignUp: String): ApiResponse<Any> {
        return netScope {
            mService.chatFreelySwitch(BaseReqEntity<Map<String?, String?>?>().apply {
                // isSignUp is sent as the caller gives it, with no conversion or check here.
                options = mapOf("isSignUp" to  isSignUp)
            })
        }
    }

    suspend fun chatRechargeList(msgIdClient: String): ApiResponse<RechargeListBean> {
        return netScope {
            mService.chatRechargeList(BaseReqEntity<Map<String?, String?>?>().apply {
                // The key is spelled msgidClient, with a lower-case "id", even though the
                // parameter is msgIdClient. The same key spelling is used in textChargeCase,
                // userConnectEnd and userExtraReward.
                options = mapOf("msgidClient" to  msgIdClient)
            })
        }
    }

    suspend fun checkFriendCase(userId: String, friendType: String): ApiResponse<Any> {
        return netScope {
            mService.checkFriendCase(BaseReqEntity<Map<String?, String?>?>().apply {
                // The userId argument is sent under the key dataId, not userId, together with
                // friendType.
                options = mapOf("dataId" to userId, "friendType" to friendType)
            })
        }
    }

    suspend fun checkMessage(entity: CheckUserMessageEntity): ApiResponse<Any> {
        return netScope {
            mService.checkMessage(BaseReqEntity<CheckUserMessageEntity?>().apply {
                // The whole CheckUserMessageEntity becomes the options, so the entity is typed on
                // that bean instead of a map, and nothing is copied out of it.
                options = entity
            })
        }
    }

    /**
     * 查询用户是否已经领取过奖励的接口
     */
    suspend fun checkRewardMan(toUserId: String): ApiResponse<Map<String, String>> {
        val reqEntity = BaseReqEntity<Map<String, String>>()
        // The options are the same single toUserId entry as in checkRewardWoman. This male-side
        // call differs in that its response data is typed as a string map instead of Any.
        reqEntity.setOptions(
            mutableMapOf("toUserId" to toUserId)
        )
        return netScope {
            mService.checkRewardMan(reqEntity)
        }
    }

    /**
     * 验证女用户是否领取奖励
     */
    suspend fun checkRewardWoman(toUserId: String): ApiResponse<Any> {
        val reqEntity = BaseReqEntity<Map<String, String>>()
        reqEntity.setOptions(
            mutableMapOf("toUserId" to toUserId)
        )
        return netScope {
            mService.checkRewardWoman(reqEntity)
        }
    }

    /**
     * 提交微信号
     */
    suspend fun commitWx(
        wechatNo: String,
        wechatQrCode: String,
        unlockIntimate: String
    ): ApiResponse<Any> {
        val reqEntity = BaseReqEntity<Map<String, String>>()
        // All three values are strings and are sent as given, so unlockIntimate goes out in
        // whatever form the caller passes.
        reqEntity.setOptions(
            mutableMapOf(
                "wechatNo" to wechatNo,
                "wechatQrCode" to wechatQrCode,
                "unlockIntimate" to unlockIntimate
            )
        )
        return netScope {
            mService.commitWx(reqEntity)
        }
    }

    /**
     * 用户的通话记录
     */
    suspend fun connectRecordList(
        connectType: String,
        sex: String,
        start: Int,
        rows: Int
    ): ApiResponse<CallRecordBean> {
        val reqEntity = BaseReqEntity<Map<String, Any>>()
        // The map is typed Map<String, Any> because it mixes two strings with two Int paging
        // values. For example, connectType "1", sex "2", start 0 and rows 20 keep their types in
        // the options.
        reqEntity.setOptions(
            mutableMapOf(
                "connectType" to connectType,
                "sex" to sex,
                "start" to start,
                "rows" to rows
            )
        )
        return netScope {
            mService.connectRecordList(reqEntity)
        }
    }

    /**
     * 删除黑名单用户接口
     */
    suspend fun delUserBlackListCase(blackUserId: String): ApiResponse<Any> {
        val reqEntity = BaseReqEntity<Map<String, String>>()
        reqEntity.setOptions(
            mutableMapOf(
                "blackUserId" to blackUserId
            )
        )
        return netScope {
            mService.delUserBlackListCase(reqEntity)
        }
    }

    /**
     * 删除指定 id 的用户词条
     */
    suspend fun delUserWord(id: String): ApiResponse<Any> {
        val reqEntity = BaseReqEntity<Map<String, String>>()
        reqEntity.setOptions(
            mutableMapOf(
                "id" to id
            )
        )
        return netScope {
            mService.delUserWord(reqEntity)
        }
    }

    /**
     * delAudio 删除用户录音
     */
    suspend fun deleteAudio(ids: String): ApiResponse<Any> {
        val reqEntity = BaseReqEntity<Map<String, String>>()
        // ids is a single String that is sent unchanged under the key ids.
        reqEntity.setOptions(
            mutableMapOf(
                "ids" to ids
            )
        )
        return netScope {
            mService.delAudio(reqEntity)
        }
    }

    /**
     * 查询钻石与充值信息
     */
    suspend fun diamondAndCharge(toUserId: String): ApiResponse<ChatRoomBalanceBean> {
        // Despite the name bodyParamsMap2, this is a request entity, and the map is the toUserId
        // entry given to setOptions.
        val bodyParamsMap2 = BaseReqEntity<Map<String, String>>()
        bodyParamsMap2.setOptions(
            mutableMapOf(
                "toUserId" to toUserId
            )
        )
        return netScope {
            mService.diamondAndCharge(bodyParamsMap2)
        }
    }

    /**
     * editAudio 修改用户录音
     */
    suspend fun editAudio(ids: String): ApiResponse<Any> {
        val reqEntity = BaseReqEntity<Map<String, String>>()
        // This sends exactly the same ids options as deleteAudio. Only the service method that is
        // called differs.
        reqEntity.setOptions(
            mutableMapOf(
                "ids" to ids
            )
        )
        return netScope {
            mService.editAudio(reqEntity)
        }
    }

    /**
     * 评价项
     */
    suspend fun evaluateItemCase(): ApiResponse<EvaluateItemBean> {
        val reqEntity = BaseReqEntity<Map<String, String>>()
        // An empty mutable map is set so that the request still has an options map while naming no
        // evaluation fields.
        reqEntity.setOptions(
            mutableMapOf()
        )
        return netScope {
            mService.evaluateItemCase(reqEntity)
        }
    }

    //订单评价
    suspend fun evaluateOrderCase(
        orderId:String,//订单ID
        evaluateItems: String, // 评价项
        evaluateType:String, // 评价类型
        score:String  // 评分
        ) =
        netScope { mService.evaluateOrderCase(
            BaseReqEntity<Map<String, String>>().apply {
                // All four fields are strings. evaluateItems is a single string rather than a
                // list, so any grouping of several items has to happen before this call.
                options = mutableMapOf(
                    "orderId" to orderId,
                    "evaluateItems" to evaluateItems,
                    "evaluateType" to evaluateType,
                    "score" to score
                )
            }) }

    suspend fun getAudioList(start:Int,rows:Int) =
        netScope { mService.audioList(
            BaseReqEntity<Map<String, Int>>().apply {
                // This is a paging request like addFriendList, with Int start and rows. The return
                // type is inferred from audioList.
                options = mutableMapOf(
                    "start" to start,
                    "rows" to rows
                )
            }) }

    //公众号送礼状态
    suspend fun getWxUnlockGift(
    ) = netScope {
        mService.getWxUnlockGift(
            BaseReqEntity<Map<String, String>>().apply {
                options = mutableMapOf()
            })
    }


    suspend fun getwebtk(
    ) = netScope {
        mService.getwebtk(
            BaseReqEntity<Map<String, String>>().apply {
                // userId is not a parameter. It is read from storage under EXTRA_USER_ID each time
                // getwebtk runs, and the given default is used when nothing is stored.
                options = mutableMapOf("userId" to MMKVUtils.getString("EXTRA_USER_ID", ""))
            })
    }
    //礼物类型
    suspend fun giftList(
        giftType: String,
    ) = netScope {
        mService.giftList(
            BaseReqEntity<Map<String, String>>().apply {
                // giftType is the only option sent.
                options = mutableMapOf("giftType" to giftType)
            })
    }

    suspend fun giftWallList(otherUserId: String) = netScope {
        mService.giftWallList(
            BaseReqEntity<Map<String, String>>().apply {
                options = mutableMapOf("otherUserId" to otherUserId)
            })
    }

    suspend fun giveGift(toUserId:String, giftCount:String, giftId:String,
                         ) = netScope {
        mService.giveGift(
            BaseReqEntity<Map<String, String>>().apply {
                // giftCount arrives as a String, so a count of 2 has to be passed as "2". No
                // numeric conversion happens here.
                options = mutableMapOf(
                    "toUserId" to toUserId,
                    "giftCount" to giftCount,
                    "giftId" to giftId
                )
            })
    }

    suspend fun greetCount(
    ) = netScope {
        mService.greetCount(
            BaseReqEntity<Map<String, String>>().apply {
                options = mutableMapOf()
            })
    }

    suspend fun heartbeatMatch(
        type: String,
    ) = netScope {
        mService.heartbeatMatch(
            BaseReqEntity<Map<String, String>>().apply {
                // type is sent as given under the key type.
                options = mutableMapOf("type" to type)
            })
    }


    suspend fun identityIdSearch(identityId: String) = netScope {
        mService.identityIdSearch(
            BaseReqEntity<Map<String, String>>().apply {
                options = mutableMapOf("identityId" to identityId)
            })
    }

    suspend fun likeList(type:Int,start:Int,rows:Int): ApiResponse<LikeListBean> {
        return netScope { mService.likeList(BaseReqEntity<Map<String, Any>>().apply {
            // type is converted to a string while start and rows stay Ints, which is why the map
            // is Map<String, Any>. For example, type 2, start 0 and rows 20 give {type="2",
            // start=0, rows=20}.
            options = mapOf("type" to type.toString(),"start" to start,"rows" to rows)
        }) }
    }

    suspend fun openWx(toUserId:String,giftId:String): ApiResponse<Map<String,String>> {
        return netScope { mService.openWx(BaseReqEntity<Map<String, String>>().apply {
            // Both values are strings in a read-only map. The response data is typed as a string
            // map.
            options = mapOf("toUserId" to toUserId,"giftId" to giftId)
        }) }
    }

    suspend fun inviteSettingWx(toUserId:String): ApiResponse<Any> {
        return netScope { mService.inviteSettingWx(BaseReqEntity<Map<String, String>>().apply {
            // This builds the same single-entry map as the mapOf calls elsewhere, just by putting
            // into an empty mutable map.
            options = mutableMapOf<String, String>().apply { put("toUserId", toUserId) }
        }) }
    }

    suspend fun myHomePageInfo():ApiResponse<QueryUserInfoBean>{
        return netScope { mService.myHomePageInfo(BaseReqEntity<Map<String, String>>().apply {
            options = mutableMapOf()
        }) }
    }

    suspend fun logout():ApiResponse<Any>{
        return netScope { mService.logout(BaseReqEntity<Map<String, String>>().apply {
            options = mutableMapOf()
        }) }
    }

    /**
     * 开启通知
     */
    suspend fun openNotification(userId:String): ApiResponse<Any> {
        return netScope { mService.openNotification(BaseReqEntity<Map<String, String>>().apply {
            options = mapOf("userId" to userId)
        }) }
    }

    /**
     * 好友列表
     */
    suspend fun myFriendListCase(start:Int,rows:Int): ApiResponse<FriendListBean> {
        return netScope { mService.myFriendListCase(BaseReqEntity<Map<String, Int>>().apply {
            // Paging options with Int values, the same shape as userBlackListCase and
            // visitListCase.
            options = mapOf("start" to start,"rows" to rows)
        }) }
    }

    /**
     * 喜欢我的人、我喜欢的人
     */
    suspend fun myLikeUserList(): ApiResponse<LikeUserListBean> {
        // AppUtils.isFemale() is checked on every call. Female users go to likeMeUserList and all
        // others go to myLikeUserList. Both branches send empty options and must yield
        // LikeUserListBean.
        return if (AppUtils.isFemale()) {
            netScope {
                mService.likeMeUserList(BaseReqEntity<Map<String, String>>().apply {
                    options = mutableMapOf()
                })
            }
        } else {
            netScope {
                mService.myLikeUserList(BaseReqEntity<Map<String, String>>().apply {
                    options = mutableMapOf()
                })
            }
        }
    }

    /**
     * 我的喜好信息
     */
    suspend fun myUserInfoApplyCase(): ApiResponse<MineBean> {
        return netScope {
            mService.myUserInfoApplyCase(
                BaseReqEntity<Map<String, String>>().apply {
                    options = mutableMapOf()
                })
        }
    }

    suspend fun otherUserInfoCase(otherUserId: String) = netScope {
        mService.otherUserInfoCase(BaseReqEntity<Map<String, String>>()
            .apply {
                options = mapOf(
                    "otherUserId" to otherUserId
                )
            })
    }

    suspend fun queryUserGreet(otherId: String) = netScope {
        mService.queryUserGreet(BaseReqEntity<Map<String, String>>()
            .apply {
                // from is always "1" and cannot be set by the caller. Only otherId changes between
                // calls.
                options = mapOf(
                    "otherId" to otherId,
                    "from" to "1"
                )
            })
    }

    suspend fun queryUserInfo(toUserId: String) = netScope {
        mService.queryUserInfo(BaseReqEntity<Map<String, String>>()
            .apply {
                options = mapOf(
                    "toUserId" to toUserId,
                )
            })
    }

    // type "1" uses the regular chat info request, any other value the female one
    suspend fun queryUserInfoChat(toUserId: String, type: String) =
        if (type == "1")
            /**
             * Both branches send the same toUserId-only options, and only the service method
             * differs. The function's inferred type is the common type of the two netScope
             * results.
             */
            netScope {
                mService.queryUserInfoChat(BaseReqEntity<Map<String, String>>()
                    .apply {
                        options = mapOf(
                            "toUserId" to toUserId,
                        )
                    })
            }
        else netScope {
            mService.queryWomanUserInfoChat(BaseReqEntity<Map<String, String>>()
                .apply {
                    options = mapOf(
                        "toUserId" to toUserId,
                    )
                })
        }

    suspend fun queryUserTotal(toUserId: String) = netScope {
        mService.queryUserTotal(BaseReqEntity<Map<String, String>>()
            .apply {
                options = mapOf(
                    "toUserId" to toUserId,
                )
            })
    }

    suspend fun queryUserWx() = netScope {
        mService.queryUserWx(BaseReqEntity<Map<String, String>>()
            .apply {
                // An empty mutable map is used as options, as in randomSentence and
                // removeUserViolationChat.
                options = mutableMapOf(

                )
            })
    }

    suspend fun randomSentence() = netScope {
        mService.randomSentence(BaseReqEntity<Map<String, String>>()
            .apply {
                options = mutableMapOf(

                )
            })
    }

    suspend fun relieveFriendCase(toUserId: String) = netScope {
        mService.relieveFriendCase(BaseReqEntity<Map<String, String>>()
            .apply {
                options = mapOf(
                    "toUserId" to toUserId,
                )
            })
    }

    suspend fun removeUserViolationChat() = netScope {
        mService.removeUserViolationChat(BaseReqEntity<Map<String, String>>()
            .apply {
                options =  mutableMapOf(

                )
            })
    }

	suspend fun submitFeedback(suggest: String, phone: String): ApiResponse<Any> {
		// The map is filled first and then assigned through the options property. The result is
		// the same two-entry shape as the other string requests.
		val options = mutableMapOf<String, String>()
		options["suggest"] = suggest
		options["phone"] = phone
		val reqEntity = BaseReqEntity<Map<String, String>>()
		reqEntity.options = options
		return netScope {
			mService.submitFeedback(reqEntity)
		}
	}

	suspend fun textChargeCase(toUserId: String, msgType: String, msgidClient: String, content: String): ApiResponse<Map<String, String>> {
		val options = mutableMapOf<String, String>()
		options["toUserId"] = toUserId
		options["msgType"] = msgType
		options["msgidClient"] = msgidClient
		options["content"] = content
		val reqEntity = BaseReqEntity<Map<String, String>>()
		reqEntity.options = options
		return netScope {
			mService.textChargeCase(reqEntity)
		}
	}

	/**
	 * This sends exactly the same four options as textChargeCase. Only the endpoint and the
	 * TextOrderHandle response type differ.
	 */
	suspend fun textChargeCaseV2(toUserId: String, msgType: String, msgidClient: String, content: String): ApiResponse<TextOrderHandle> {
		val options = mutableMapOf<String, String>()
		options["toUserId"] = toUserId
		options["msgType"] = msgType
		options["msgidClient"] = msgidClient
		options["content"] = content
		val reqEntity = BaseReqEntity<Map<String, String>>()
		reqEntity.options = options
		return netScope {
			mService.textChargeCaseV2(reqEntity)
		}
	}

	suspend fun updateQueryUserInfoCase(): ApiResponse<EditInfoBean> {
		val reqEntity = BaseReqEntity<Map<String, String>>()
		reqEntity.options = mutableMapOf()
		return netScope {
			mService.updateQueryUserInfoCase(reqEntity)
		}
	}

	suspend fun updateUserInfoCase(reqEntity: EditInfoReqBean): ApiResponse<Any> {
		// apply runs on the caller's own EditInfoReqBean, so the caller's object gets the
		// rewritten birth, age and sex. mReqEntity is that same instance, not a copy.
		val mReqEntity = reqEntity.apply {
			//1.生年 获取到年龄 ==>
			this.birth = AgeUtil.getYearBirth(AgeUtil.getInt(this.age))
			// This has to run after birth is computed. birth is derived from the age text as
			// passed in, and swapping the two lines would derive birth from the already converted
			// value.
			this.age = AgeUtil.getIntStr(this.age)
		}
		val req = BaseReqEntity<EditInfoReqBean>()
		// sex is always overwritten with the stored EXTRA_GENDER value, or "1" when none is
		// stored. Any sex the caller set on the bean is replaced before sending.
		mReqEntity.sex = MMKVUtils.getString("EXTRA_GENDER", "1")
		req.options = mReqEntity
		return netScope {
			mService.updateUserInfoCase(req)
		}
	}

	suspend fun userAccountCancel(): ApiResponse<Any> {
		val params = BaseReqEntity<Map<String, String>>()
		params.options = mutableMapOf()
		return netScope {
			mService.userAccountCancel(params)
		}
	}
	suspend fun userAllowDialing(toUserId:String): ApiResponse<FemaleCallRuleBean> {
		val options = mutableMapOf<String, String>()
		options["toUserId"] = toUserId
		val params = BaseReqEntity<Map<String, String>>()
		// A single toUserId option is sent, and the response is typed as FemaleCallRuleBean.
		params.options = options
		return netScope {
			mService.userAllowDialing(params)
		}
	}

	suspend fun userAnonymitySetup(type:String,openStatus:String): ApiResponse<Any> {
		val options = mutableMapOf<String, String>()
		options["type"] = type
		options["openStatus"] = openStatus
		val params = BaseReqEntity<Map<String, String>>()
		// type and openStatus are both sent as strings, unchanged.
		params.options = options
		return netScope {
			mService.userAnonymitySetup(params)
		}
	}

	suspend fun userApproveListCase(): ApiResponse<MineVerBean> {
		// The map is typed Map<String, Any> even though it stays empty.
		val params = BaseReqEntity<Map<String, Any>>()
		params.options = mutableMapOf()
		return netScope {
			mService.userApproveListCase(params)
		}
	}

    suspend fun userAudioCase(audioId: String): ApiResponse<Any> {
        val reqEntity = BaseReqEntity<Map<String, String>>()
        reqEntity.options = mutableMapOf(
            "audioId" to audioId
        )
        return netScope {
            mService.userAudioCase(reqEntity)
        }
    }

    suspend fun userBankCardStatusCase(): ApiResponse<BankCardStatusBean> {
        val reqEntity = BaseReqEntity<Map<String, String>>()
        reqEntity.options = LinkedHashMap()
        return netScope {
            mService.userBankCardStatusCase(reqEntity)
        }
    }

    suspend fun userBlackListCase(start: Int, rows: Int): ApiResponse<BlackListBean> {
        val reqEntity = BaseReqEntity<Map<String, Int>>()
        // Paging values stay Ints, so the entity is typed on Map<String, Int>.
        reqEntity.options = mutableMapOf(
            "start" to start,
            "rows" to rows
        )
        return netScope {
            mService.userBlackListCase(reqEntity)
        }
    }

    suspend fun userCallInfo(toUserId: String): ApiResponse<UserCallInfoBean> {
        val reqEntity = BaseReqEntity<Map<String, String>>()
        reqEntity.options = mutableMapOf(
            "toUserId" to toUserId
        )
        return netScope {
            mService.userCallInfo(reqEntity)
        }
    }

    suspend fun userChargeDataCase(): ApiResponse<ChargeDataBean> {
        val reqEntity = BaseReqEntity<Map<String, String>>()
        reqEntity.options = LinkedHashMap()
        return netScope {
            mService.userChargeDataCase(reqEntity)
        }
    }

    suspend fun userChargeListCase(): ApiResponse<ChargeSettingBean> {
        val reqEntity = BaseReqEntity<Map<String, String>>()
        reqEntity.options = LinkedHashMap()
        return netScope {
            mService.userChargeListCase(reqEntity)
        }
    }

    suspend fun userChargeListCaseV2(): ApiResponse<UserChargeDataBean> {
        val reqEntity = BaseReqEntity<Map<String, String>>()
        reqEntity.options = LinkedHashMap()
        return netScope {
            mService.userChargeListCaseV2(reqEntity)
        }
    }

    suspend fun userChatInfo(toUserId: String): ApiResponse<UserChatInfoBean> {
        val reqEntity = BaseReqEntity<Map<String, String>>()
        reqEntity.options = mutableMapOf(
            "toUserId" to toUserId
        )
        return netScope {
            mService.userChatInfo(reqEntity)
        }
    }

    suspend fun userConnectEnd(msgidClient: String, msgTime: String): ApiResponse<Map<String, String>> {
        val reqEntity = BaseReqEntity<Map<String, String>>()
        // msgidClient and msgTime are both strings. msgTime is sent in whatever format the caller
        // supplies.
        reqEntity.options = mutableMapOf(
            "msgidClient" to msgidClient,
            "msgTime" to msgTime
        )
        return netScope {
            mService.userConnectEnd(reqEntity)
        }
    }

    suspend fun userConnectEndV2(msgidClient: String, msgTime: String): ApiResponse<UserConnectOrder> {
        val reqEntity = BaseReqEntity<Map<String, String>>()
        // The options are identical to userConnectEnd. Only the endpoint and the UserConnectOrder
        // response type differ.
        reqEntity.options = mutableMapOf(
            "msgidClient" to msgidClient,
            "msgTime" to msgTime
        )
        return netScope {
            mService.userConnectEndV2(reqEntity)
        }
    }

    suspend fun userConnectStart(toUserId: String, msgidClient: String, msgOrderType: String): ApiResponse<Map<String, String>>?{
        val entity = BaseReqEntity<Map<String, String>>()
        val map = mapOf(
            "toUserId" to toUserId,
            "msgidClient" to msgidClient,
            "msgOrderType" to msgOrderType
        )
        // The return type is declared nullable, so callers have to allow for null even though this
        // line just returns netScope's result.
        entity.options = map
        return netScope { mService.userConnectStart(entity) }
    }

    suspend fun userConnectStartV2(toUserId: String, msgidClient: String, msgOrderType: String): ApiResponse<UserConnectOrder>?{
        val entity = BaseReqEntity<Map<String, String>>()
        val map = mapOf(
            "toUserId" to toUserId,
            "msgidClient" to msgidClient,
            "msgOrderType" to msgOrderType
        )
        entity.options = map
        // This has the same three options as userConnectStart, with the response data typed as
        // UserConnectOrder.
        return netScope { mService.userConnectStartV2(entity) }
    }

    suspend fun userConnectRecharge(toUserId: String, msgidClient: String, orderId: String,
        orderType: String, rechargeMoney: String,duration:Int
    ): ApiResponse<Any>?{
        val entity = BaseReqEntity<Map<String, String>>()
        // duration is the only Int parameter and is turned into text before sending, so 60 becomes
        // "60". gender is derived inside this map rather than passed in.
        val map = mapOf(
            "toUserId" to toUserId,
            "msgidClient" to msgidClient,
            "orderId" to orderId,
            "orderType" to orderType,
            "rechargeMoney" to rechargeMoney,
            // "2" for female users, "1" otherwise
            "gender" to if(AppUtils.isFemale())"2" else "1",
            "duration" to duration.toString()
        )
        entity.options = map
        return netScope { mService.userConnectRecharge(entity) }
    }

    /****
     * 获取费用表信息
     */
    suspend fun userCostListCase(costUserId: String): ApiResponse<ProtectorListBean>? {
        val entity = BaseReqEntity<Map<String, String>>()
        // A single costUserId option is sent, and the nullable response is typed on
        // ProtectorListBean.
        val map = mapOf(
            "costUserId" to costUserId
        )
        entity.options = map
        return netScope { mService.userCostListCase(entity) }
    }

    suspend fun userImgsCase(toUserId:String):ApiResponse<PictureListBean>?{
        val entity = BaseReqEntity<Map<String, String>>()
        val map = mapOf(
            "toUserId" to toUserId
        )
        entity.options = map
        return netScope { mService.userImgsCase(entity) }
    }

    /**
     * 删除图片 ID
     */
    suspend fun userDelImgCase(imgId: String): ApiResponse<Any>? {
        val entity = BaseReqEntity<Map<String, String>>()
        // imgId is sent as the only option.
        val map = mapOf(
            "imgId" to imgId
        )
        entity.options = map
        return netScope { mService.userDelImgCase(entity) }
    }

    suspend fun userExtraReward(msgidClient:String):ApiResponse<UserExtraRewardBean>?{
        val entity = BaseReqEntity<Map<String, String>>()
        // msgidClient is sent with the same key spelling as the connect calls.
        val map = mapOf(
            "msgidClient" to msgidClient
        )
        entity.options = map
        return netScope { mService.userExtraReward(entity) }
    }
    /*
    * 提现页面数据
    * */
    suspend fun userEarningsInfoCase(): ApiResponse<IncomeInfoBean>? {
        val entity = BaseReqEntity<Map<String, String>>()
        // An empty LinkedHashMap is set as options, so the request carries no fields.
        val map = LinkedHashMap<String, String>()
        entity.options = map
        return netScope { mService.userEarningsInfoCase(entity) }
    }

    /**用户隐私列表接口*/
    suspend fun userPrivacyList(): ApiResponse<UserPrivacyBean> {
        val entity = BaseReqEntity<Map<String, String>>()
        // As in userEarningsInfoCase, options is an empty map rather than left unset.
        val map = LinkedHashMap<String, String>()
        entity.options = map
        return netScope { mService.userPrivacyList(entity) }
    }

    suspend fun userWordList():ApiResponse<UserWordBean>{
        val req = BaseReqEntity<Map<String, String>>()
        // also assigns the new empty map as options and discards its own result, so this is the
        // same as assigning the map directly.
        mutableMapOf<String,String>().also {
            req.options = it
        }

        return netScope { mService.userWordList(req) }
    }

    //查看谁看我
    suspend fun visitListCase(start:Int,rows:Int):ApiResponse<VisitListCaseBean>{
        val req = BaseReqEntity<Map<String, Int>>()
        // Paging values stay Ints in this map, for example {start=0, rows=20}.
        mutableMapOf("start" to start,"rows" to rows).also {
            req.options = it
        }

        return netScope { mService.visitListCase(req) }
    }

    //进入个人主页
    suspend fun  visitCase(visitUserId:String):ApiResponse<Any> {
        val req = BaseReqEntity<Map<String, String>>()
        // sex comes from stored EXTRA_GENDER, or "1" when none is stored, and is not a parameter.
        // It is read each time a profile visit is recorded.
        mutableMapOf("visitUserId" to visitUserId,"sex" to MMKVUtils.getString("EXTRA_GENDER","1")).also {
            req.options = it
        }

        return netScope { mService.visitCase(req) }
    }

    suspend fun  userSetChargeCase(byUserAccountNumberBean:UserChargeBean,sex:Int):ApiResponse<Any> {
        val req = BaseReqEntity<UserChargeBean>()
        // The UserChargeBean is sent whole as options, with no fields read or changed here.
        req.options = byUserAccountNumberBean

        return netScope { mService.userSetChargeCase(req) }
    }

    suspend fun userSetChargeCaseV2(byUserAccountNumberBean: UserChargeBean):ApiResponse<Any> {
        val req = BaseReqEntity<Map<String, String>>()
        // Only the three price fields are sent, each turned into text with toString, instead of
        // the whole bean as in userSetChargeCase.
        req.options = mapOf("priceText" to byUserAccountNumberBean.priceText.toString(),"priceVideo" to byUserAccountNumberBean.priceVideo.toString(),"priceVoice" to byUserAccountNumberBean.priceVoice.toString())
        return netScope { mService.userSetChargeCaseV2(req) }
    }

    suspend fun voiceToVideoRequest():ApiResponse<Any> {
        val req = BaseReqEntity<Map<String, String>>()
        // No fields are sent. The empty map is attached through also, as in userWordList.
        mutableMapOf<String, String>().also {
            req.options = it
        }

        return netScope { mService.voiceToVideoRequest(req) }
    }

    /**
     * @param toUserId 男性id
     * @param msgidClient 历史消息id
     */
    suspend fun voiceToVideoConnect(toUserId:String,msgType:String,msgidClient:String):ApiResponse<Map<String,String>> {
        val req = BaseReqEntity<Map<String, String>>()
        // msgTime is always included with a fixed empty value and is not taken from a parameter.
        // msgType is passed through as given.
        mutableMapOf("toUserId" to toUserId,"msgType" to msgType,"msgidClient" to msgidClient,"msgTime" to "").also {
            req.options = it
        }

        return netScope { mService.voiceToVideoConnect(req) }
    }


    suspend fun voiceToVideoConnectV2(toUserId:String,msgidClient:String):ApiResponse<UserConnectOrder> {
        val req = BaseReqEntity<Map<String, String>>()
        // The V2 request sends only toUserId and msgidClient. It leaves out the msgType and
        // msgTime keys that voiceToVideoConnect sends.
        mutableMapOf("toUserId" to toUserId,"msgidClient" to msgidClient).also {
            req.options = it
        }

        return netScope { mService.voiceToVideoConnectV2(req) }
    }

    suspend fun womanFirstMessage():ApiResponse<Map<String,String>> {
        val req = BaseReqEntity<Map<String, String>>()
        // Empty options again, and the response data is typed as a string map.
        mutableMapOf<String, String>().also {
            req.options = it
        }

        return netScope { mService.womanFirstMessage(req) }
    }
}
