package com.calnelio.play.common.bean;

/**
 * Text of a message the server puts into a chat (custom attachment type 5).
 */
public class ServerCustomMsgBean {
    private String content;

    public String getContent() {
        return content;
    }
}
