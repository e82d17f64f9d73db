package com.calnelio.play.common;

import androidx.annotation.Keep;

/**
 * 刷真人直播列表的广播
 */
@Keep
public final class VerRefreshEvent {
}
