/*
 * Accepts a code and an optional message but keeps neither value.
 */
package com.calnelio.arch.app.base;

import org.jetbrains.annotations.Nullable;

public final class ApiError {
    public ApiError(int code, @Nullable String message) {
    }
}
