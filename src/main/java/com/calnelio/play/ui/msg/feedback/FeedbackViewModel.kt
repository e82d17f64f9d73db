/*
 * Passes the feedback text and contact straight to the repository as a suspend call, leaving the
 * coroutine scope and result handling to the caller.
 */
package com.calnelio.play.ui.msg.feedback

import com.calnelio.component.base.BaseViewModel
import com.calnelio.play.http.repository.UserConfigRepository

class FeedbackViewModel : BaseViewModel() {

    private val repository by lazy { UserConfigRepository() }

    suspend fun submitFeedback(content: String, phone: String) =
        repository.submitFeedback(content, phone)
}
