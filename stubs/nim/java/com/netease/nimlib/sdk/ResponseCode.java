// Stand-in for the NetEase IM SDK (unserved): the result codes the stand-in answers with.
package com.netease.nimlib.sdk;

public final class ResponseCode {
    public static final int RES_SUCCESS = 200;
    /** wrong account or token */
    public static final int RES_EUNKNOWN_PWD = 302;
    /** the request needs a logged-in account */
    public static final int RES_UNLOGIN = 403;
    /** the target (chat, message) does not exist */
    public static final int RES_ENONEXIST = 404;
    public static final int RES_EPARAM = 414;
    public static final int RES_EXCEPTION = 1000;

    private ResponseCode() {
    }
}
