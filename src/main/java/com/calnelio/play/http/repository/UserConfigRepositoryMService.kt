/*
 * Keeps a file-private ApiService, lazily fetched from RetrofitClient.
 */
package com.calnelio.play.http.repository

import com.calnelio.play.http.ApiService
import com.calnelio.play.http.RetrofitClient

private val mService : ApiService by lazy { RetrofitClient.service }
