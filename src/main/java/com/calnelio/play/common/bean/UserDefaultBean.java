/*
 * Holds the default-profile reply as private fields with a getter and setter for each; nothing
 * here checks or converts values, so every String field stays null, and showInvitationCode stays
 * 0, until it is set.
 */
package com.calnelio.play.common.bean;

/**
 * Reply of user/userDefaultName: the default nickname and head image proposed for a new account,
 * the first-update dialog texts (shown when show is "1") and whether the invitation code field
 * shows (showInvitationCode 1).
 */
public class UserDefaultBean {
    /**
     * Both nickname and name are kept as separate fields, and neither is derived from the other
     * here.
     */
    private String nickname;
    private String name;
    private String headerImg;
    private String show;
    private String title;
    /**
     * The four dialog texts title, content, close and enter line up with the four arguments of
     * FirstUpdateInfoDialog.newInstance.
     */
    private String content;
    private String close;
    private String enter;
    /**
     * Unlike show, this is an int, so a value that is never set stays 0, which does not match 1.
     */
    private int showInvitationCode;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeaderImg() {
        return headerImg;
    }

    public void setHeaderImg(String headerImg) {
        this.headerImg = headerImg;
    }

    public String getShow() {
        return show;
    }

    public void setShow(String show) {
        this.show = show;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getClose() {
        return close;
    }

    public void setClose(String close) {
        this.close = close;
    }

    public String getEnter() {
        return enter;
    }

    public void setEnter(String enter) {
        this.enter = enter;
    }

    public int getShowInvitationCode() {
        return showInvitationCode;
    }

    public void setShowInvitationCode(int showInvitationCode) {
        this.showInvitationCode = showInvitationCode;
    }
}
