/*
 * Lists the two notifier kinds, each bound at construction to the Notifier class that implements
 * it: LOG to LogNotifier and TOAST to ToastNotifier.
 */
package com.calnelio.app.server;

import service.LogNotifier;
import service.Notifier;
import service.ToastNotifier;

import org.jetbrains.annotations.NotNull;

public enum NotifierType {
    LOG(LogNotifier.class),
    TOAST(ToastNotifier.class);
    
    @NotNull
    private final Class<? extends Notifier> notifierClass;

    NotifierType(Class<? extends Notifier> cls) {
        this.notifierClass = cls;
    }

    @NotNull
    public final Class<? extends Notifier> getNotifierClass() {
        return this.notifierClass;
    }
}
