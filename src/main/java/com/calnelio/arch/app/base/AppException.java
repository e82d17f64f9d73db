/*
 * Checked exception carrying only an optional message, passed to Exception.
 */
package com.calnelio.arch.app.base;

import org.jetbrains.annotations.Nullable;

public final class AppException extends Exception {
    public AppException(@Nullable String message) {
        super(message);
    }
}
