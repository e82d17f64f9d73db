package com.calnelio.component.base.spannable.span

import android.graphics.Color
import android.text.style.ForegroundColorSpan

/**
 * A foreground colour span given as a hex string, e.g. ColorSpan("#999999").
 */
class ColorSpan(color: String) : ForegroundColorSpan(Color.parseColor(color))
