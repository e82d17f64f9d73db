/*
 * Assembles a titleless dialog around a caller's view. The Builder collects the content view, the
 * window width (WRAP_CONTENT by default) and the gravity (CENTER by default), and build applies
 * them in one pass. The height is always WRAP_CONTENT, and the width may be a pixel count or a
 * LayoutParams constant such as MATCH_PARENT.
 */
package com.calnelio.play.common.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

/**
 * A plain dialog around a given content view; the builder sets the window's width and gravity.
 */
public class UIDialog extends AppCompatDialog {

    /**
     * Private, so these dialogs are made only through Builder.build.
     */
    private UIDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private View contentView;
        private int width = WindowManager.LayoutParams.WRAP_CONTENT;
        private int gravity = Gravity.CENTER;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(View view) {
            this.contentView = view;
            return this;
        }

        /** Window width in px. */
        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public UIDialog build() {
            UIDialog dialog = new UIDialog(context);
            // Requested before setContentView, since the window feature must be set first.
            dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
            // Without a content view the dialog is built with no content.
            if (contentView != null) {
                dialog.setContentView(contentView);
            }
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(gravity);
                // The attributes are changed in place and written back with setAttributes so the
                // new width, height and gravity take effect.
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = width;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(lp);
            }
            return dialog;
        }
    }
}
