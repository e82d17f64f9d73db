package com.calnelio.play.http.repository

import com.calnelio.net.entity.ApiErrorResponse
import com.calnelio.net.entity.ApiFailedResponse
import com.calnelio.net.entity.ApiSuccessResponse
import com.calnelio.play.common.bean.UserInfoBean
import com.calnelio.stub.server.BackendStandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The coroutine path (RetrofitClient.service + netScope) against the backend stand-in: SMS login is
 * answered only when encrypted and signed, and its encrypted answer is decrypted into UserInfoBean;
 * a refused call and an unreachable backend come back as ApiFailedResponse / ApiErrorResponse.
 */
@RunWith(RobolectricTestRunner::class)
class LoginRepositoryTest {

    companion object {
        /**
         * Shared by every test and reassigned by unreachableBackendIsAnErrorResponse when it
         * restarts the backend.
         */
        lateinit var server: BackendStandIn

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Started with 0, so the test reads the port it really uses from baseUrl() and does
            // not assume it.
            server = BackendStandIn.start(0)
        }
    }

    private val repository = LoginRepository()

    @Test
    fun smsLoginReachesBackendEncryptedAndSignedAndDecryptsTheUser() = runBlocking {
        repository.sendVerifySms("13900000001", "2")

        val response = repository.smsLogin("13900000001", "+86", server.smsCodeFor("13900000001"), "", "", "")

        // If the response is not a success, this cast throws, which fails the test as surely as an
        // assertion would.
        val user: UserInfoBean = (response as ApiSuccessResponse<UserInfoBean>).response
        assertEquals("13900000001", user.phone)
        assertFalse(user.tk.isNullOrEmpty())
    }

    @Test
    fun wrongCodeIsAFailedResponse() = runBlocking {
        repository.sendVerifySms("13900000002", "2")

        val response = repository.smsLogin("13900000002", "+86", "x", "", "", "")

        assertTrue(response is ApiFailedResponse)
        assertEquals("验证码错误", response.getErrorMsg())
    }

    @Test
    fun unreachableBackendIsAnErrorResponse() = runBlocking {
        // The port is taken before stopping, because the restart below must bind the same one.
        val port = java.net.URI(server.baseUrl()).port
        BackendStandIn.stop()
        try {
            val response = repository.sendVerifySms("13900000003", "2")
            assertTrue(response is ApiErrorResponse)
        } finally {
            // In finally, so the backend comes back even when the assertion fails.
            server = BackendStandIn.start(port)
        }
    }
}
