/*
 * One word entry. content starts as an empty string, and the two-argument constructor leaves
 * wordId null.
 */
package com.calnelio.play.common.bean;

public class UserWordData {

        public String wordId;
        public int sortNum;
        public String content = "";

        public UserWordData(int sortNum, String content) {
            this.content = content;
            this.sortNum = sortNum;
        }

    public UserWordData() {
    }
}
