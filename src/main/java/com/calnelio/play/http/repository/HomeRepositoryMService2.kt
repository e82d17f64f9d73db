/*
 * Supplies the RetrofitClient service each time this object is invoked as a function.
 */
package com.calnelio.play.http.repository

import com.calnelio.play.http.ApiService
import com.calnelio.play.http.RetrofitClient

internal object HomeRepositoryMService2 : () -> ApiService {
    override fun invoke(): ApiService = RetrofitClient.service
}
