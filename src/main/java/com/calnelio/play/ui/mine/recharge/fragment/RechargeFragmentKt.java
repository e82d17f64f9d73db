/*
 * Holds one private int constant for a pay flag and five private string constants used as argument
 * keys, such as "to_userid", "is_dialog" and "remain_time". The class has no methods.
 */
package com.calnelio.play.ui.mine.recharge.fragment;

import org.jetbrains.annotations.NotNull;

public final class RechargeFragmentKt {
   private static final int SDK_PAY_FLAG = 1;
   @NotNull
   private static final String TO_USER_ID = "to_userid";
   @NotNull
   private static final String ARG_IS_DIALOG = "is_dialog";
   @NotNull
   private static final String ARG_OAID = "oaid";
   @NotNull
   private static final String ARG_FROM = "from";
   @NotNull
   private static final String ARG_REMAIN_TIME = "remain_time";
}
