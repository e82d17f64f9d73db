/*
 * Builds a dialog from dialog_simple_text in which the title, the image and both buttons start
 * hidden, and each setter shows only the part it fills in. The button setters go through bind,
 * which makes the button visible and keeps the layout's own text when given null. It also wires a
 * click that calls the listener with this dialog and the button's constant, then dismisses only if
 * mAutoClose is true at the moment of the click. Because of that, setAutoClose works whether it is
 * called before or after the buttons are set.
 */
package com.calnelio.play.common.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.calnelio.play.R;

/**
 * Text dialog with an optional image and title and one or two buttons. A button runs its listener
 * (with BUTTON_NEGATIVE / BUTTON_POSITIVE) and then closes the dialog unless setAutoClose(false).
 * A null button text keeps the default word.
 */
public class SimpleTextDialog extends AppCompatDialog {

    private final TextView mTitle;
    private final TextView mContent;
    private final ImageView mImage;
    private final Button mNegative;
    private final Button mPositive;
    private boolean mAutoClose = true;

    public SimpleTextDialog(Context context) {
        super(context);
        // The no-title feature has to be requested before setContentView, so this call comes
        // first.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_simple_text, null);
        setContentView(view);
        // Clears the default window background so only what the inflated layout draws is seen.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        mTitle = view.findViewById(R.id.tv_title);
        mContent = view.findViewById(R.id.tv_content);
        mImage = view.findViewById(R.id.iv_image);
        mNegative = view.findViewById(R.id.btn_negative);
        mPositive = view.findViewById(R.id.btn_positive);
        // The optional parts start GONE, and setDialogTitle, setImage and the button setters
        // reveal them.
        mTitle.setVisibility(View.GONE);
        mImage.setVisibility(View.GONE);
        mNegative.setVisibility(View.GONE);
        mPositive.setVisibility(View.GONE);
    }

    public void setDialogTitle(String title) {
        mTitle.setText(title);
        // A null or empty title hides the view again, so setDialogTitle("") removes a title set
        // earlier.
        mTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public void setDialogContent(String content) {
        mContent.setText(content);
    }

    public void setContentGravity(int gravity) {
        mContent.setGravity(gravity);
    }

    public void setImage(int resourceId) {
        mImage.setImageResource(resourceId);
        mImage.setVisibility(View.VISIBLE);
    }

    public void setAutoClose(boolean autoClose) {
        mAutoClose = autoClose;
    }

    public void setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        bind(mPositive, text, listener, DialogInterface.BUTTON_POSITIVE);
    }

    /**
     * Each button is bound on its own, and a null listener still lets its button close the dialog
     * while auto-close is on.
     */
    public void setBothButton(String negativeText, String positiveText,
                              DialogInterface.OnClickListener negative, DialogInterface.OnClickListener positive) {
        bind(mNegative, negativeText, negative, DialogInterface.BUTTON_NEGATIVE);
        bind(mPositive, positiveText, positive, DialogInterface.BUTTON_POSITIVE);
    }

    private void bind(Button button, String text, DialogInterface.OnClickListener listener, int which) {
        if (text != null) {
            button.setText(text);
        }
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(this, which);
            }
            // mAutoClose is read when the button is clicked, not when it is bound.
            if (mAutoClose) {
                dismiss();
            }
        });
    }
}
