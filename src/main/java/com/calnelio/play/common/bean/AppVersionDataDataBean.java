/*
 * Version record whose version code is stored as text but can be read either raw or parsed to an
 * int; several accessor names use underscores while the fields use camel case.
 */
package com.calnelio.play.common.bean;

import java.io.Serializable;

/**
 * Serializable, so instances can pass through Java object streams; every field here is a String or
 * a long.
 */
public class AppVersionDataDataBean implements Serializable {

    private String appUrl;
    private String versionsCode;
    private long insdt;
    private long upddt;
    private String id;
    private String status;
    private String channel;
    private String constraint;
    private String versionsDetails;
    private String versionsName;

    /**
     * Named app_url but returns the appUrl field; setApp_url writes the same field.
     */
    public String getApp_url() {
        return appUrl;
    }

    public String getChannel() {
        return channel;
    }

    public String getConstraint() {
        return constraint;
    }

    public String getId() {
        return id;
    }

    public long getInsdt() {
        return insdt;
    }

    public String getStatus() {
        return status;
    }

    public long getUpddt() {
        return upddt;
    }

    /**
     * Parses the stored text: "105" gives 105, null or "" gives 0, and text such as "1.2" or " 7"
     * makes Integer.parseInt throw NumberFormatException.
     */
    public int getVersions_code() {
        if (versionsCode != null && !versionsCode.isEmpty())
            return Integer.parseInt(versionsCode);
        else {
            return 0;
        }

    }

    public String getVersions_name() {
        return versionsName;
    }

    public void setApp_url(String app_url) {
        this.appUrl = app_url;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setConstraint(String constraint) {
        this.constraint = constraint;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInsdt(long insdt) {
        this.insdt = insdt;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpddt(long upddt) {
        this.upddt = upddt;
    }

    public void setVersions_code(String versions_code) {
        this.versionsCode = versions_code;
    }

    public void setVersions_name(String versions_name) {
        this.versionsName = versions_name;
    }

    /**
     * Raw text form of the same field getVersions_code parses, returned unchanged, null included.
     */
    public String getVersionsCode() {
        return versionsCode;
    }

    public String getVersionsDetails() {
        return versionsDetails;
    }

    public void setVersionsDetails(String versionsDetails) {
        this.versionsDetails = versionsDetails;
    }
}
