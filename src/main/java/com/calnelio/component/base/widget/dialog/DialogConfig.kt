package com.calnelio.component.base.widget.dialog

import android.view.Gravity

/**
 * Window settings of a BaseDialogFragment subclass, read when its dialog is created. -1 for
 * animRes or dimAmount keeps the window's default.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class DialogConfig(
    val gravity: Int = Gravity.CENTER,
    val outSideCanceled: Boolean = true,
    val canceled: Boolean = true,
    val dimAmount: Float = -1f,
    val animRes: Int = -1,
    val fillWidth: Boolean = false,
    val fillHeight: Boolean = false
)
