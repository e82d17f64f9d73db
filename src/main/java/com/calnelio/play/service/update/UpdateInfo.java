package com.calnelio.play.service.update;

/**
 * Result of an update check, handed to UpdateCallback.onSuccess.
 */
public class UpdateInfo {
}
