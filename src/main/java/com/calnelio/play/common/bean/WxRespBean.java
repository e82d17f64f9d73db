package com.calnelio.play.common.bean;

/**
 * The fields of WeChat's login answer (SendAuth.Resp) that the login screens read; filled from the
 * BaseResp through a JSON round trip, so the names follow the SDK's fields.
 */
public class WxRespBean {
    private String code;

    public String getCode() {
        return code;
    }
}
