/*
 * Wraps a single UserServiceMapBean, the same type ConfigureBean exposes as userServiceMap; it
 * stays null until set.
 */
package com.calnelio.play.common.bean;

public class CustomerServiceUserBean {
    public CustomerServiceUserBean() {
    }

    private UserServiceMapBean userServiceMap;

    public UserServiceMapBean getUserServiceMap() {
        return userServiceMap;
    }

    public void setUserServiceMap(UserServiceMapBean userServiceMap) {
        this.userServiceMap = userServiceMap;
    }

}
