package com.calnelio.net.repository

import com.calnelio.net.entity.ApiEmptyResponse
import com.calnelio.net.entity.ApiFailedResponse
import com.calnelio.net.entity.ApiResponse
import com.calnelio.stub.server.BackendStandIn
import kotlinx.coroutines.runBlocking
import network.BaseRetrofitClient
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query
import org.robolectric.RobolectricTestRunner
import responseobserver.ApiResponseObserver

/**
 * netScope, which every coroutine repository runs its calls through, and ApiResponseObserver, which
 * hands its result to the screens: a refusal by the backend and an answer without data. Under
 * Robolectric like the app's other network tests: OkHttp's platform (Conscrypt, shared by every
 * sandbox) must first be set up inside one, not on the bare JVM, where it fails for all later sandboxes.
 */
@RunWith(RobolectricTestRunner::class)
class BaseRepositoryTest {

    interface Api {
        @FormUrlEncoded
        @POST("/api/otoApi/user/queryUserInfo")
        suspend fun call(@Query("userId") userId: String, @Field("n") n: String): ApiResponse<Map<String, String>>
    }

    private object Client : BaseRetrofitClient() {
        override fun handleBuilder(builder: OkHttpClient.Builder) {}
    }

    private val repository = BaseRepository()

    @After
    fun tearDown() {
        BackendStandIn.stop()
    }

    @Test
    fun expiredLoginBecomesFailedResponseWithReset30001() = runBlocking {
        val server = BackendStandIn.start(0)
        val api = Client.getService(Api::class.java, server.baseUrl())

        val response = repository.netScope { api.call("4711", "00") }

        assertTrue(response is ApiFailedResponse)
        val seen = mutableListOf<String>()
        object : ApiResponseObserver<Map<String, String>>() {
            override fun onSuccess(response: Map<String, String>) { seen += "success" }
            override fun onEmpty() { seen += "empty" }
            override fun onFailed(code: Int?, message: String?) { seen += "failed $code $message" }
            override fun onError(throwable: Throwable) { seen += "error" }
            override fun onComplete() { seen += "complete" }
        }.onChanged(response)
        assertEquals(listOf("failed 30001 登录信息已失效", "complete"), seen)
    }

    @Test
    fun successWithoutOptionsIsEmpty() = runBlocking {
        val ok = ApiResponse.Common("", "", 2, "", "0", "0")

        val response = repository.netScope { ApiResponse<Map<String, String>>(common = ok) }

        assertTrue(response is ApiEmptyResponse)
    }
}
