/*
 * Holds search results as a public list of user records, each with public string fields and no
 * accessors.
 */
package com.calnelio.play.common.bean;

import java.util.List;

public class IdentityIdSearchBean {

    public List<UserInfo> list;

    public static class UserInfo {
        public String headImg;
        public String nickname;
        public String identityId;
        public String userId;
        public String sex;
    }
}
