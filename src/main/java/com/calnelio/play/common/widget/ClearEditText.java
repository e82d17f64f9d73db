/*
 * The end slot of the compound drawables holds the clear mark. A focus listener and a text watcher
 * fill or empty that slot, so the mark shows only while the field has focus and text. An ACTION_UP
 * touch inside the end drawable's horizontal band clears the text, and that change hides the mark
 * again.
 */
package com.calnelio.play.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText with a clear mark at its end while it has focus and text; tapping the mark empties it.
 */
public class ClearEditText extends AppCompatEditText {

    /**
     * Mark placed in the end slot: the end drawable from XML or, if there is none, a 16 dp grey
     * circle.
     */
    private Drawable mClearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 is the end slot; the array is ordered start, top, end, bottom.
        mClearDrawable = getCompoundDrawablesRelative()[2];
        if (mClearDrawable == null) {
            GradientDrawable mark = new GradientDrawable();
            mark.setShape(GradientDrawable.OVAL);
            mark.setColor(0xFFCCCCCC);
            int size = (int) (16 * getResources().getDisplayMetrics().density);
            mark.setSize(size, size);
            mClearDrawable = mark;
        }
        // Drawables given to setCompoundDrawablesRelative need bounds, so they are set once here
        // from the intrinsic size, which setSize supplies for the generated circle.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        // Starts hidden because the field has no focus yet.
        setClearIconVisible(false);
        // This replaces any focus listener set before, and a later setOnFocusChangeListener call
        // replaces this one, which ends the focus-driven toggle.
        setOnFocusChangeListener((v, hasFocus) -> setClearIconVisible(hasFocus && length() > 0));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change, including setText("") from a tap on the mark.
                setClearIconVisible(hasFocus() && s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Acts only while the mark is shown, that is while the end slot is filled.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null) {
            // The band between the end of the text area and the right padding is where the end
            // drawable sits; only the x position is tested, so any height counts.
            boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                    && event.getX() < (getWidth() - getPaddingRight());
            if (touchable) {
                setText("");
            }
        }
        // The event still goes to EditText, so the tap also moves focus and the cursor as usual.
        return super.onTouchEvent(event);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] d = getCompoundDrawablesRelative();
        // The other three slots are kept as they are.
        setCompoundDrawablesRelative(d[0], d[1], visible ? mClearDrawable : null, d[3]);
    }
}
