// Stand-in for SuperTextView (com.coorchice.library), a view type of the dynamic, chat, feedback and
// golden-egg layouts and the chat adapter: a TextView that draws a rounded solid background with an
// optional stroke, from the layout attributes stv_corner, stv_solid, stv_stroke_width, stv_stroke_color
// (declared in res/values/attrs_stubs.xml).
package com.coorchice.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Arrays;

/**
 * Reads the four stv_ attributes only in the constructor and turns them into a GradientDrawable
 * background, with no setters, so corner, solid and stroke cannot change after inflation; the
 * library's SuperTextView has setters such as setCorner and setSolid for that.
 */
public class SuperTextView extends TextView {
    private static final String[] ATTRS = {"stv_corner", "stv_solid", "stv_stroke_width", "stv_stroke_color"};

    private float corner;
    private int solid = Color.TRANSPARENT;
    private float strokeWidth;
    private int strokeColor = Color.BLACK;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) readAttributes(context, attrs);
        if (solid != Color.TRANSPARENT || strokeWidth > 0) updateBackground();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        long[] keyed = new long[ATTRS.length];
        int found = 0;
        for (int i = 0; i < ATTRS.length; i++) {
            int id = context.getResources().getIdentifier(ATTRS[i], "attr", context.getPackageName());
            if (id != 0) keyed[found++] = ((long) id << 8) | i;
        }
        if (found == 0) return;
        keyed = Arrays.copyOf(keyed, found);
        Arrays.sort(keyed);
        int[] ids = new int[found];
        for (int i = 0; i < found; i++) ids[i] = (int) (keyed[i] >>> 8);
        TypedArray a = context.obtainStyledAttributes(attrs, ids);
        try {
            for (int i = 0; i < found; i++) {
                switch ((int) (keyed[i] & 0xff)) {
                    case 0: corner = a.getDimension(i, corner); break;
                    case 1: solid = a.getColor(i, solid); break;
                    case 2: strokeWidth = a.getDimension(i, strokeWidth); break;
                    case 3: strokeColor = a.getColor(i, strokeColor); break;
                    default: break;
                }
            }
        } finally {
            a.recycle();
        }
    }

    private void updateBackground() {
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(corner);
        background.setColor(solid);
        if (strokeWidth > 0) background.setStroke(Math.round(strokeWidth), strokeColor);
        setBackground(background);
    }
}
