/*
 * Wrapper holding one AppVersionDataDataBean, null until set; the field is public besides its
 * accessors.
 */
package com.calnelio.play.common.bean;

public class AppVersionsBean {

    public AppVersionDataDataBean appVersions;

    public AppVersionDataDataBean getAppVersions() {
        return appVersions;
    }

    public void setAppVersions(AppVersionDataDataBean appVersions) {
        this.appVersions = appVersions;
    }
}
