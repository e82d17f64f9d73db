package com.calnelio.play.common;

import androidx.annotation.Keep;

/**
 * 更新用户信息的广播
 */
@Keep
public final class RefreshUserInfoEvent {}
