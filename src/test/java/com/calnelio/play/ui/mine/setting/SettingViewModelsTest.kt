package com.calnelio.play.ui.mine.setting

import com.calnelio.play.host.Session
import com.calnelio.net.entity.ApiEmptyResponse
import com.calnelio.net.entity.ApiResponse
import com.calnelio.net.entity.ApiSuccessResponse
import com.calnelio.play.common.bean.BlackListBean
import com.calnelio.play.common.bean.IdentityIdSearchBean
import com.calnelio.play.http.repository.UserConfigRepository
import com.calnelio.play.ui.mine.setting.blacklist.BlackListViewModel
import com.calnelio.play.ui.mine.setting.search.SearchUserViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import responseobserver.ApiResponseLiveData

/**
 * The settings screens' view models against the backend stand-in (their screens wait on the
 * base activities): black list with unblocking, search by ID, account cancelling.
 */
@RunWith(RobolectricTestRunner::class)
class SettingViewModelsTest {

    private fun <T> answer(state: ApiResponseLiveData<T>, request: () -> Unit): ApiResponse<T> {
        var got: ApiResponse<T>? = null
        state.observeForever { got = it }
        request()
        assertTrue(Session.idleUntil { got != null })
        return got!!
    }

    @Test
    fun blockedUserIsListedAndUnblockedAtTheBackend() {
        val other = Session.login("13800005001", "2")
        Session.login("13800005002", "1")
        runBlocking { UserConfigRepository().addUserBlackListCase(other) }

        val viewModel = BlackListViewModel()
        val list = answer(viewModel.userBlackListState) { viewModel.userBlackListCase() }
        val rows = (list as ApiSuccessResponse<BlackListBean>).response.userBlackList
        assertEquals(listOf(other), rows.map { it.userId })
        assertEquals("用户$other", rows[0].nickname)

        assertTrue(runBlocking { viewModel.delUserBlackListCase(other) }.let { it is ApiSuccessResponse || it is ApiEmptyResponse })
        val again = BlackListViewModel()
        val left = answer(again.userBlackListState) { again.userBlackListCase() }
        assertTrue((left as ApiSuccessResponse<BlackListBean>).response.userBlackList.isEmpty())
    }

    @Test
    fun searchByEightDigitIdFindsTheUserAndAnUnknownIdFindsNone() {
        val other = Session.login("13800005003", "2")
        Session.login("13800005004", "1")

        val viewModel = SearchUserViewModel()
        val found = answer(viewModel.identityIdSearchLiveData) { viewModel.identityIdSearch(String.format("%08d", other.toLong())) }
        assertEquals(listOf(other), (found as ApiSuccessResponse<IdentityIdSearchBean>).response.list.map { it.userId })

        val none = SearchUserViewModel()
        val empty = answer(none.identityIdSearchLiveData) { none.identityIdSearch("99999999") }
        assertTrue((empty as ApiSuccessResponse<IdentityIdSearchBean>).response.list.isEmpty())
    }

    @Test
    fun cancelledAccountIsGoneAtTheBackend() {
        val server = Session.backend()
        val me = Session.login("13800005005", "1")
        assertNotNull(server.profile(me))

        val viewModel = CancelAccountViewModel()
        val done = answer(viewModel.cancelAccountLiveData) { viewModel.cancelAccount() }
        assertTrue(done is ApiSuccessResponse || done is ApiEmptyResponse)
        assertNull(server.profile(me))
    }
}
