/*
 * Serializable holder pairing a today value and a user id with a list of GreetsData records, each
 * linking one user id to an otherId with a creation time; all fields are public and boxed, so any
 * of them may be null.
 */
package com.calnelio.play.ui.home;

import java.io.Serializable;
import java.util.List;

public class GreetsBean implements Serializable {
    public Long today;
    public String userId;
    public List<GreetsData> data;

    public GreetsBean(Long today, String userId, List<GreetsData> data) {
        this.today = today;
        this.userId = userId;
        this.data = data;
    }

    /**
     * Leaves all three fields null, so readers must check before use.
     */
    public GreetsBean() {
    }

    public static class GreetsData implements Serializable {
        public String userId;
        public String otherId;
        public Long createTime;

        public GreetsData(String userId, String otherId, Long createTime) {
            this.userId = userId;
            this.otherId = otherId;
            this.createTime = createTime;
        }
    }
}
