// Stand-in for the Qiyu SDK's visitor info, filled by QiYuUtils (user id and the CRM data JSON).
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    public String data;
}
