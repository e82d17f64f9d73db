/*
 * Holds one display entry that pairs two users with a line of text. nickname and headImg describe
 * one side, toNickname and toHeadImg the other, and content holds the text. All five fields are
 * Strings with plain accessors and are null until set.
 */
package com.calnelio.play.common.bean;

public class ConfessionGiftBean {

    /**
     * content : [有男人嫌弃你]浏览了你的主页...
     * nickname : 匿名
     * toNickname : 平台助手
     */

    private String content;
    private String headImg;
    private String nickname;
    private String toHeadImg;
    private String toNickname;

    public String getContent() {
        return content;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getNickname() {
        return nickname;
    }

    public String getToHeadImg() {
        return toHeadImg;
    }

    public String getToNickname() {
        return toNickname;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setToHeadImg(String toHeadImg) {
        this.toHeadImg = toHeadImg;
    }

    public void setToNickname(String toNickname) {
        this.toNickname = toNickname;
    }
}
