/*
 * Keeps a Context and YSFOptions in mutable static fields shared across the process. Both stay
 * null until assigned.
 */
package com.calnelio.play.common;

import android.content.Context;

import com.qiyukf.unicorn.api.YSFOptions;

public class OptionCache {

    public static Context context;

    public static YSFOptions ysfOptions;

}
