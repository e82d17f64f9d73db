/*
 * Shows a loading dialog whose image is loaded through GlideImageLoader when the dialog is
 * constructed. Each instance can also hold and reuse a second LoadingDialog through showDialog and
 * dismissDialog.
 */
package com.calnelio.play.common.widget

import android.app.Activity
import android.app.Dialog
import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import com.calnelio.play.R
import com.calnelio.play.common.glide.GlideImageLoader
import com.calnelio.play.common.utils.ContextChecker

class LoadingDialog(context: Context) : Dialog(context, R.style.common_loading_dialog) {


    init {
        this.setContentView(R.layout.layout_loading)
        GlideImageLoader.load(context, R.mipmap.loading, findViewById<AppCompatImageView>(R.id.iv_loading))
    }

    private var loadingDialog: LoadingDialog? = null

    fun dismissDialog() {
        loadingDialog?.dismiss()
    }

    /**
     * Does nothing when ContextChecker rejects the context or the Activity is finishing; the held
     * dialog is created on the first successful call and reused afterwards.
     */
    fun showDialog(context: Context) {
        if (!ContextChecker.check(context)) return
        if (context is Activity && context.isFinishing) return
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(context = context)
        }
        loadingDialog?.show()
    }


}
