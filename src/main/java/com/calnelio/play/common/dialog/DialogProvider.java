/*
 * Static factories that build SimpleTextDialog instances from content, an optional title, image,
 * content gravity and auto-close flag, with one or two buttons. One extra factory builds a
 * platform AlertDialog. Apart from showPermissionDialog, none of these methods calls show(): each
 * returns the configured dialog and leaves showing it to the caller. showPermissionDialog is the
 * only method that displays its dialog, and it does so only while the activity is neither
 * finishing nor destroyed.
 */
package com.calnelio.play.common.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

public class DialogProvider {
    public static void showPermissionDialog(Activity activity, String permission) {
        SimpleTextDialog permissionDialog = new SimpleTextDialog(activity);
        permissionDialog.setDialogContent(permission);
        // Null labels and no-op listeners, so a tap triggers nothing here beyond what
        // SimpleTextDialog does on its own.
        permissionDialog.setBothButton(null, null, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        // Showing a dialog on a finishing or destroyed activity can throw a window-token error, so
        // in that case the dialog is dropped without being shown.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            permissionDialog.show();
        }
    }

    /**
     * Single-button form with content only; the returned dialog is not yet shown.
     */
    public static AppCompatDialog showSimpleDialog(Context context, String content, String positiveString,
                                                   DialogInterface.OnClickListener positive) {
        SimpleTextDialog simpleTextDialog = new SimpleTextDialog(context);
        simpleTextDialog.setDialogContent(content);
        simpleTextDialog.setPositiveButton(positiveString, positive);
        return simpleTextDialog;
    }

    /**
     * Builds an AppCompat AlertDialog with a title and message but no buttons, and returns it
     * unshown.
     */
    public static AppCompatDialog showSystemSimpleDialog(Context context,String title, String content) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(content);
        builder.setTitle(title);
        return builder.create();
    }

    public static AppCompatDialog showSimpleDialog(Context context, String title, String content, String positiveString,
                                                   DialogInterface.OnClickListener positive) {
        SimpleTextDialog simpleTextDialog = new SimpleTextDialog(context);
        simpleTextDialog.setDialogTitle(title);
        simpleTextDialog.setDialogContent(content);
        simpleTextDialog.setPositiveButton(positiveString, positive);
        return simpleTextDialog;
    }

    /**
     * Same as the title overload, plus the autoClose flag handed to setAutoClose.
     */
    public static AppCompatDialog showSimpleDialog(Context context, String title, String content, String positiveString,
                                                   DialogInterface.OnClickListener positive, boolean autoClose) {
        SimpleTextDialog simpleTextDialog = new SimpleTextDialog(context);
        simpleTextDialog.setDialogTitle(title);
        simpleTextDialog.setDialogContent(content);
        simpleTextDialog.setAutoClose(autoClose);
        simpleTextDialog.setPositiveButton(positiveString, positive);
        return simpleTextDialog;
    }

    /**
     * gravity is passed straight to setContentGravity before the texts are set.
     */
    public static AppCompatDialog showSimpleDialog(Context context, String title, String content, String positiveString,
                                                   int gravity, DialogInterface.OnClickListener positive) {
        SimpleTextDialog simpleTextDialog = new SimpleTextDialog(context);
        simpleTextDialog.setContentGravity(gravity);
        simpleTextDialog.setDialogTitle(title);
        simpleTextDialog.setDialogContent(content);
        simpleTextDialog.setPositiveButton(positiveString, positive);
        return simpleTextDialog;
    }

    /**
     * Two-button form without a title; the negative and positive labels and listeners go to
     * setBothButton together.
     */
    public static AppCompatDialog showSimpleDialog(Context context, String content,
                                                   String negativeString, String positiveString,
                                                   DialogInterface.OnClickListener negative, DialogInterface.OnClickListener positive) {
        SimpleTextDialog simpleTextDialog = new SimpleTextDialog(context);
        simpleTextDialog.setDialogContent(content);
        simpleTextDialog.setBothButton(negativeString, positiveString, negative, positive);
        return simpleTextDialog;
    }

    public static AppCompatDialog showSimpleDialog(Context context, String title, String content,
                                                   String negativeString, String positiveString,
                                                   DialogInterface.OnClickListener negative, DialogInterface.OnClickListener positive) {
        SimpleTextDialog simpleTextDialog = new SimpleTextDialog(context);
        simpleTextDialog.setDialogTitle(title);
        simpleTextDialog.setDialogContent(content);
        simpleTextDialog.setBothButton(negativeString, positiveString, negative, positive);
        return simpleTextDialog;
    }

    /**
     * resourceId is handed to setImage before the title, content and both buttons are set.
     */
    public static AppCompatDialog showSimpleDialog(Context context, String title, String content,
                                                   String negativeString, String positiveString, int resourceId,
                                                   DialogInterface.OnClickListener negative, DialogInterface.OnClickListener positive) {
        SimpleTextDialog simpleTextDialog = new SimpleTextDialog(context);
        simpleTextDialog.setImage(resourceId);
        simpleTextDialog.setDialogTitle(title);
        simpleTextDialog.setDialogContent(content);
        simpleTextDialog.setBothButton(negativeString, positiveString, negative, positive);
        return simpleTextDialog;
    }
}
