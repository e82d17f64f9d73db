package com.calnelio.play.ui.home

/**
 * ButterKnife's click listeners take one tap, then wait for the main looper to run their
 * re-enable; a test that ended right after such a tap leaves them shut for the next test (whose
 * looper starts empty). Opens them again, as a fresh process has them.
 */
fun butterKnifeTapsOpen() {
    val enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled")
    enabled.isAccessible = true
    enabled.setBoolean(null, true)
}
