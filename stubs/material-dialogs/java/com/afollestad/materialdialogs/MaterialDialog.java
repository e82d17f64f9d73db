// Stand-in for material-dialogs 0.9 (com.afollestad.material-dialogs:core, built on the old support
// library, which is not served); used by BaseActivity / DialogControl for the wait dialog: a dialog
// with a progress bar and a message.
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class MaterialDialog extends Dialog {
    private final ProgressBar progressBar;
    private final TextView contentView;

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        Context context = builder.context;
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(builder.progressHorizontal ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER_VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        if (builder.showProgress) {
            // Unlike material-dialogs, which always shows a determinate progress (indeterminate
            // false) as a horizontal bar with progress labels, this stub picks the horizontal bar
            // only after progressIndeterminateStyle(true). Otherwise a determinate progress gets a
            // round ProgressBar with a maximum set, and no labels are ever shown.
            progressBar = builder.progressHorizontal
                    ? new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
                    : new ProgressBar(context);
            progressBar.setIndeterminate(builder.indeterminate);
            if (!builder.indeterminate) progressBar.setMax(builder.progressMax);
            root.addView(progressBar, new LinearLayout.LayoutParams(
                    builder.progressHorizontal ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            progressBar = null;
        }
        contentView = new TextView(context);
        contentView.setPadding(padding / 2, 0, 0, 0);
        contentView.setText(builder.content);
        root.addView(contentView);
        setContentView(root);
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
    }

    public final ProgressBar getProgressBar() {
        return progressBar;
    }

    public final TextView getContentView() {
        return contentView;
    }

    public final void setContent(CharSequence content) {
        contentView.setText(content);
    }

    public static class Builder {
        protected final Context context;
        protected CharSequence content;
        protected boolean showProgress;
        protected boolean indeterminate;
        protected int progressMax;
        protected boolean progressHorizontal;
        protected boolean cancelable = true;
        protected boolean canceledOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder progress(boolean indeterminate, int max) {
            this.showProgress = true;
            this.indeterminate = indeterminate;
            this.progressMax = max;
            return this;
        }

        public Builder progressIndeterminateStyle(boolean horizontal) {
            this.progressHorizontal = horizontal;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            this.canceledOnTouchOutside = cancelable;
            return this;
        }

        public Builder canceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
