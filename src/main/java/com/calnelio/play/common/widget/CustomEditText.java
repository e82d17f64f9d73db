/*
 * Back pressed while the keyboard is up reaches this view before the input method, and on its
 * release the field clears its focus.
 */
package com.calnelio.play.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText that gives up its focus when the keyboard is closed with back.
 */
public class CustomEditText extends AppCompatEditText {

    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            clearFocus();
        }
        // Returning the superclass result leaves the key to the input method, which still hides
        // the keyboard.
        return super.onKeyPreIme(keyCode, event);
    }
}
