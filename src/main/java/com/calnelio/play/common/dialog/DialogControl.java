/*
 * Contract for showing a MaterialDialog wait indicator with a default, text or string-resource
 * message, and for hiding it.
 */
package com.calnelio.play.common.dialog;

import androidx.annotation.StringRes;

import com.afollestad.materialdialogs.MaterialDialog;

public interface DialogControl {
    MaterialDialog showWaitDialog();

    MaterialDialog showWaitDialog(String message);

    MaterialDialog showWaitDialog(@StringRes int message);

    void hideWaitDialog();
}
