package com.calnelio.play.ui.mine.recharge;

/**
 * The Alipay SDK's pay result, read through Gson from the map PayTask.payV2 returns
 * (keys resultStatus, result and memo).
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
