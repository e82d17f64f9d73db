/*
 * Reports whether something is valid, with an optional error message.
 */
package com.calnelio.arch.app.base;

import org.jetbrains.annotations.Nullable;

public interface Validator {
    @Nullable
    String getErrorMessage();

    boolean isValid();
}
