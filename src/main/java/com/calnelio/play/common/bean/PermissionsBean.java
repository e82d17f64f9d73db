package com.calnelio.play.common.bean;

/**
 * A permission explanation shown before a system permission request: its title and what it is
 * used for.
 */
public class PermissionsBean {
    private String name;
    private String info;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
