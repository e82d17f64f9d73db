// Stand-in for JPush, used by MainActivity to bind the user's alias. No push server is reachable here;
// the alias is kept so that it can be read back (the binding itself goes nowhere).
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static volatile String alias;

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }
}
