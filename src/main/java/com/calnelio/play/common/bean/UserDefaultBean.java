package com.calnelio.play.common.bean;

/**
 * Answer of user/userDefaultName for profile completion: the server's nickname (or a default
 * name), a suggested head image, whether to show the invitation-code field, and the optional
 * first-update dialog (shown when show is "1", with its title, content and button texts).
 */
public class UserDefaultBean {
    private String nickname;
    private String name;
    private String headerImg;
    private int showInvitationCode;
    private String show;
    private String title;
    private String content;
    private String close;
    private String enter;

    public String getNickname() {
        return nickname;
    }

    public String getName() {
        return name;
    }

    public String getHeaderImg() {
        return headerImg;
    }

    public int getShowInvitationCode() {
        return showInvitationCode;
    }

    public String getShow() {
        return show;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getClose() {
        return close;
    }

    public String getEnter() {
        return enter;
    }
}
