/*
 * Carries one message record between a sender and a receiver: who sent it, to whom, over which
 * channel, its content, type, send time, retry and intercept settings and a version. It holds
 * state only. Every field is a String with a plain getter and setter, nothing is validated or
 * converted, and any field that was never set reads back as null.
 */
package com.calnelio.play.common.bean;

/**
 * 用户是否是连续删除信息
 */

public class CheckUserMessageEntity {

    /** 接受者 */
    private String acceptUserId;
    /** 消息通道 */
    private String channel;
    /** 客户端服务器类型 */
    private String  clientServerType;
    /** 消息内容 */
    private String content;
    /** 消息ID */
    private String id;
    /** 是否拦截 */
    private String interceptType;
    /** 消息类型  */
    private String messageType;
    /** 重试类型  */
    private String retryType;
    /** 发送时间  */
    private String sendTime;
    /** 发送者ID  */
    private String sendUserId;
    /** 版本号  */
    private String  versions;
    public String getAcceptUserId() {
        return acceptUserId;
    }

    public String getChannel() {
        return channel;
    }

    public String getClientServerType() {
        return clientServerType;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    /**
     * The intercept value is text, not a boolean, so callers must compare string values and treat
     * null as unset.
     */
    public String getInterceptType() {
        return interceptType;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getRetryType() {
        return retryType;
    }

    /**
     * Send time is kept as raw text and nothing here parses it, so ordering or arithmetic on times
     * needs the caller to convert it first.
     */
    public String getSendTime() {
        return sendTime;
    }

    public String getSendUserId() {
        return sendUserId;
    }

    /**
     * versions is plain text as well, so comparing it compares strings: as text "10" sorts before
     * "9".
     */
    public String getVersions() {
        return versions;
    }

    public void setAcceptUserId(String acceptUserId) {
        this.acceptUserId = acceptUserId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setClientServerType(String clientServerType) {
        this.clientServerType = clientServerType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInterceptType(String interceptType) {
        this.interceptType = interceptType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setRetryType(String retryType) {
        this.retryType = retryType;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId;
    }

    public void setVersions(String versions) {
        this.versions = versions;
    }
}
