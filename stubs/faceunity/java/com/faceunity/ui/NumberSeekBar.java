// Stand-in for NumberSeekBar of the FaceUnity demo module (not served): a SeekBar used for the beauty levels.
package com.faceunity.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class NumberSeekBar extends SeekBar {
    public NumberSeekBar(Context context) {
        super(context);
    }

    public NumberSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
