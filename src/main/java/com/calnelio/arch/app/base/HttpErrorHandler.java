/*
 * Lets callers ask whether a throwable is an HTTP error and read its code as a non-null string.
 */
package com.calnelio.arch.app.base;

import org.jetbrains.annotations.NotNull;

public interface HttpErrorHandler {
    @NotNull
    String getHttpCode(@NotNull Throwable throwable);

    boolean isHttpException(@NotNull Throwable throwable);
}
