/*
 * Reports either a fetched UpdateInfo or a failure with no details.
 */
package com.calnelio.play.service.update;

public interface UpdateCallback {
    void onSuccess(UpdateInfo updateInfo);
    void onError();
}
