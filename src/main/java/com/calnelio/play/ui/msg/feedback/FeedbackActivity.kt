/*
 * Collects a feedback message and a contact, sends them through FeedbackViewModel, and closes on
 * success. A counter under the text box updates after each edit. Pressing back with text entered
 * asks whether to submit before leaving, and a yes there reuses the same submit path as the
 * button.
 */
package com.calnelio.play.ui.msg.feedback

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import com.calnelio.component.base.launchAndCollect
import com.calnelio.play.R
import com.calnelio.play.common.base.ArchToolbarActivity
import com.calnelio.play.databinding.ActivityFeedBackBinding
import com.calnelio.play.pop.PopConfirm
import toast.ToastKit
import ext.onClick

class FeedbackActivity : ArchToolbarActivity<ActivityFeedBackBinding>(R.layout.activity_feed_back) {

    private val viewModel: FeedbackViewModel by viewModels()

    @SuppressLint("SetTextI18n")
    private fun setContentLengthTips() {
        val contentLength = binding.etContent.text?.length ?: 0
        binding.tvContentLimit.text = "${contentLength}/${MAX_CONTENT_LENGTH}"
    }

    private fun submitFeedback() {
        // Both fields are trimmed first, so input made only of spaces is rejected as empty and
        // never sent.
        val content = binding.etContent.text.toString().trim()
        val phone = binding.etPhone.text.toString().trim()
        if (content.isEmpty()) {
            ToastKit.show("请输入你的宝贵意见")
            return
        }
        if (phone.isEmpty()) {
            ToastKit.show("请输入联系方式")
            return
        }
        // Only the success branch is handled here: it thanks the user and closes the screen.
        launchAndCollect({
            viewModel.submitFeedback(content, phone)
        }) {
            onSuccess {
                ToastKit.show("感谢您提供宝贵的意见，平台将视反馈内容酌情处理")
                finish()
            }
        }
    }

    override fun initView() {
        // Sets the counter before any edit, so an empty box starts at "0/300".
        setContentLengthTips()
    }

    /** 针对反馈页面返回键的特殊处理 */
    override fun onBackPressed() {
        // 输入内容不为空，显示弹窗，输入内容为空，正常退出
        if (findViewById<AppCompatEditText>(R.id.et_content).text.toString().length > 0) {
            // The check uses the untrimmed length, so spaces alone also bring up this dialog.
            // Cancel closes without sending. Confirm goes through submitFeedback, so an empty
            // contact still shows its toast and keeps the screen open.
            PopConfirm.show(
                this,
                "是否保存提交",
                "否",
                "是",
                onConfirm = { submitFeedback() },
                onCancel = { finish() }
            )
        } else {
            super.onBackPressed()
        }
    }

    override fun setListener() {
        binding.tvSubmit.onClick(300) {
            submitFeedback()
        }

        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                setContentLengthTips()
            }
        })
    }

    override fun pageTitle() = "意见反馈"

    companion object {
        const val MAX_CONTENT_LENGTH = 300

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, FeedbackActivity::class.java))
        }
    }
}
