package com.calnelio.play.ui.mine

import com.calnelio.play.host.Session
import com.calnelio.net.entity.ApiResponse
import com.calnelio.net.entity.ApiSuccessResponse
import com.calnelio.play.common.bean.IncomeInfoBean
import com.calnelio.play.common.bean.LikeListBean
import com.calnelio.play.common.bean.MineVerBean
import com.calnelio.play.common.bean.RechargeAliReq
import com.calnelio.play.common.bean.RechargeListBean
import com.calnelio.play.common.bean.RechargeWxBean
import com.calnelio.play.common.bean.UserChargeDataBean
import com.calnelio.play.common.bean.UserPrivacyBean
import com.calnelio.play.http.repository.GuardsRepository
import com.calnelio.play.http.repository.UserConfigRepository
import com.calnelio.play.ui.mine.certification.MineVerViewModel
import com.calnelio.play.ui.mine.charge.ChargeSettingViewModel
import com.calnelio.play.ui.mine.income.IncomeViewModel
import com.calnelio.play.ui.mine.like.LikeViewModel
import com.calnelio.play.ui.mine.myguard.MyGuardViewModel
import com.calnelio.play.ui.mine.myguard.bean.MyGuardBean
import com.calnelio.play.ui.mine.recharge.fragment.RechargeViewModel
import com.calnelio.play.ui.mine.setting.privacy.PrivacyViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import responseobserver.ApiResponseLiveData

/**
 * The mine area's view models against the backend stand-in (their screens wait on the base
 * activities): privacy switch, prices, guards and income from a gift.
 */
@RunWith(RobolectricTestRunner::class)
class MineViewModelsTest {

    private fun <T> answer(state: ApiResponseLiveData<T>, request: () -> Unit): ApiResponse<T> {
        var got: ApiResponse<T>? = null
        state.observeForever { got = it }
        request()
        assertTrue(Session.idleUntil { got != null })
        return got!!
    }

    @Test
    fun privacySwitchTurnedOnIsReadBackOn() {
        Session.login("13800006001", "2")
        val viewModel = PrivacyViewModel()
        val before = answer(viewModel.userPrivacyLiveData) { viewModel.userPrivacyList() }
        assertEquals("0", (before as ApiSuccessResponse<UserPrivacyBean>).response.loveAnonymityStatus)

        runBlocking { viewModel.userAnonymitySetup("1", "1") }
        val again = PrivacyViewModel()
        val after = answer(again.userPrivacyLiveData) { again.userPrivacyList() }
        assertEquals("1", (after as ApiSuccessResponse<UserPrivacyBean>).response.loveAnonymityStatus)
    }

    @Test
    fun priceChosenFromTheListIsStored() {
        Session.login("13800006002", "2")
        val viewModel = ChargeSettingViewModel()
        val offer = answer(viewModel.userChargeListCaseState) { viewModel.userChargeListCase() }
        val data = (offer as ApiSuccessResponse<UserChargeDataBean>).response
        val bean = data.userCharge.copy(priceText = data.priceTextList[2])
        runBlocking { viewModel.userSetChargeCase(bean) }

        val again = ChargeSettingViewModel()
        val stored = answer(again.userChargeListCaseState) { again.userChargeListCase() }
        assertEquals(data.priceTextList[2], (stored as ApiSuccessResponse<UserChargeDataBean>).response.userCharge.priceText)
    }

    @Test
    fun guardBoughtIsListedForBothSides() {
        val server = Session.backend()
        val woman = Session.login("13800006003", "2")
        val man = Session.login("13800006004", "1")
        server.profile(man).addProperty("diamond", 600)
        runBlocking { GuardsRepository().userGuardOrder(woman, "1") }
        assertEquals(80, server.profile(man).get("diamond").asInt)

        val mine = MyGuardViewModel()
        val guarded = answer(mine.myGuardList) { mine.getGuardList("1") }
        assertEquals(listOf(woman), (guarded as ApiSuccessResponse<MyGuardBean>).response.list.map { it.userId })

        Session.login("13800006003", "2")
        val hers = MyGuardViewModel()
        val guards = answer(hers.myGuardList) { hers.getGuardList("2") }
        assertEquals(listOf(man), (guards as ApiSuccessResponse<MyGuardBean>).response.list.map { it.userId })
    }

    @Test
    fun giftReceivedShowsAsIncome() {
        val server = Session.backend()
        val woman = Session.login("13800006005", "2")
        Session.login("13800006006", "1").also { server.profile(it).addProperty("diamond", 100) }
        runBlocking { UserConfigRepository().giveGift(woman, "1", "2") }

        Session.login("13800006005", "2")
        val viewModel = IncomeViewModel()
        val info = answer(viewModel.incomeInfoState) { viewModel.userEarningsInfoCase() }
        assertEquals("52", (info as ApiSuccessResponse<IncomeInfoBean>).response.userEarningsInfo.diamondIncome)
    }

    @Test
    fun weChatRechargeCreatesAnOrderAndTheBalanceStaysUnpaid() {
        val server = Session.backend()
        val me = Session.login("13800006007", "1")
        val viewModel = RechargeViewModel()
        val info = answer(viewModel.rechargeInfoState) { viewModel.rechargeInfo() }
        val first = (info as ApiSuccessResponse<RechargeListBean>).response.rechargeList[0]

        val req = RechargeAliReq()
        req.currencyType = "CNY"
        req.rechargeId = first.id
        req.rechargeMoney = first.rechargeMoney.toString()
        req.ownMoney = first.ownMoney.toString()
        val order = answer(viewModel.doRechargeWxState) { viewModel.doDiamondRechargeWx(req) }
        assertTrue((order as ApiSuccessResponse<RechargeWxBean>).response.orderId.isNotEmpty())
        assertEquals(0, server.profile(me).get("diamond").asInt)
    }

    @Test
    fun voiceCertificationSubmittedIsUnderReviewAndTheBoundPhoneIsCertified() {
        Session.login("13800006008", "2")
        val viewModel = MineVerViewModel()
        val before = answer(viewModel.userApproveListState) { viewModel.userApproveListCase() }
        val list = (before as ApiSuccessResponse<MineVerBean>).response
        assertEquals("1", list.phoneApprove.checkStatus)

        answer(viewModel.addUserApproveState) { viewModel.addAudio("audio/voice.mp3") }
        val again = MineVerViewModel()
        val after = answer(again.userApproveListState) { again.userApproveListCase() }
        assertEquals("0", (after as ApiSuccessResponse<MineVerBean>).response.audioApprove.checkStatus)
    }

    @Test
    fun likedUserIsInMyLikesUntilUnliked() {
        val other = Session.login("13800006009", "2")
        Session.login("13800006010", "1")
        val viewModel = LikeViewModel()
        runBlocking { viewModel.addLike(other, "1") }
        val liked = answer(viewModel.likeListState) { viewModel.likeList(true, 1) }
        assertEquals(listOf(other), (liked as ApiSuccessResponse<LikeListBean>).response.likeList.map { it.userId })

        runBlocking { viewModel.addLike(other, "2") }
        val again = LikeViewModel()
        val none = answer(again.likeListState) { again.likeList(true, 1) }
        assertTrue(none !is ApiSuccessResponse || (none as ApiSuccessResponse<LikeListBean>).response.likeList.isEmpty())
    }
}
