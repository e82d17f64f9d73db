/*
 * Gives a LinearLayout a background that changes between pressed, disabled and default states,
 * built from ShapeViewStyle attributes instead of a drawable resource. Every constructor passes
 * its attributes to initUI. initUI reads colors, corner radii, shape and border, then in the same
 * call builds one GradientDrawable per state and installs them as a StateListDrawable. The class
 * has no setters, so the background is fixed once construction ends.
 */
package com.calnelio.play.common.widget.viewgroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.calnelio.play.R;

public class UIShapeLinearLayout extends LinearLayout {

    /**
     * Default fill color, also copied into the pressed and disabled fills when those are 0.
     */
    private int colorNormal;
    private int colorPressed;
    /**
     * Border colors are read only when sv_showBorder is true and otherwise stay 0.
     */
    private int colorLineNormal;
    private int colorLinePressed;
    private int colorUnable;
    private int colorLineUnable;
    private Context context;
    /**
     * Shared corner radius in pixels, used for any corner whose own radius is 0.
     */
    private int radius;
    private int leftTopRadius;
    private int leftBottomRadius;
    private int rightTopRadius;
    private int rightBottomRadius;
    /**
     * Holds a GradientDrawable shape constant; initUI translates the attribute's 0 to 4 code into
     * it.
     */
    private int shape = GradientDrawable.RECTANGLE;
    private boolean isShowborder;
    private int lineWidth;

    public UIShapeLinearLayout(Context context) {
        super(context);
        // Null attributes make initUI return before building anything, so a view made this way
        // gets no shaped background.
        initUI(context, null);
    }

    public UIShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUI(context, attrs);
    }

    public UIShapeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI(context, attrs);
    }

    public UIShapeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initUI(context, attrs);
    }

    // Attribute indices below refer to positions within R.styleable.ShapeViewStyle
    private void initUI(Context context, AttributeSet attrs) {
        // Without attributes there is nothing to read, and the early return also skips building
        // the background.
        this.context = context;
        if (attrs == null) {
            return;
        }
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ShapeViewStyle);
        // A positive resource id means the attribute is a reference resolved through ContextCompat.getColor;
        // otherwise the literal color is read, with 0 when the attribute is absent.
        int residNormal = ta.getResourceId(R.styleable.ShapeViewStyle_sv_colorNormal, 0);
        if (residNormal > 0) {
            colorNormal = ContextCompat.getColor(context, residNormal);
        } else {
            colorNormal = ta.getColor(R.styleable.ShapeViewStyle_sv_colorNormal, 0x00000000);
        }
        int residPressed = ta.getResourceId(R.styleable.ShapeViewStyle_sv_colorPressed, 0);
        if (residPressed > 0) {
            colorPressed = ContextCompat.getColor(context, residPressed);
        } else {
            colorPressed = ta.getColor(R.styleable.ShapeViewStyle_sv_colorPressed, 0x00000000);
        }
        int residUnable = ta.getResourceId(R.styleable.ShapeViewStyle_sv_colorUnable, 0);
        if (residUnable > 0) {
            colorUnable = ContextCompat.getColor(context, residUnable);
        } else {
            colorUnable = ta.getColor(R.styleable.ShapeViewStyle_sv_colorUnable, 0x00000000);
        }
        // Radius attributes use the same reference-or-literal reading as the colors:
        // getDimensionPixelSize rounds them to whole pixels and gives 0 when absent.
        int residRadius = ta.getResourceId(R.styleable.ShapeViewStyle_sv_radius, 0);
        if (residRadius > 0) {
            radius = ta.getResources().getDimensionPixelSize(residRadius);
        } else {
            radius = ta.getDimensionPixelSize(R.styleable.ShapeViewStyle_sv_radius, 0);
        }
        int residLeftTopRadius = ta.getResourceId(R.styleable.ShapeViewStyle_sv_leftTopRadius, 0);
        if (residLeftTopRadius > 0) {
            leftTopRadius = ta.getResources().getDimensionPixelSize(residLeftTopRadius);
        } else {
            leftTopRadius = ta.getDimensionPixelSize(R.styleable.ShapeViewStyle_sv_leftTopRadius, 0);
        }
        int residLeftBottomRadius = ta.getResourceId(R.styleable.ShapeViewStyle_sv_leftBottomRadius, 0);
        if (residLeftBottomRadius > 0) {
            leftBottomRadius = ta.getResources().getDimensionPixelSize(residLeftBottomRadius);
        } else {
            leftBottomRadius = ta.getDimensionPixelSize(R.styleable.ShapeViewStyle_sv_leftBottomRadius, 0);
        }
        int residRightTopRadius = ta.getResourceId(R.styleable.ShapeViewStyle_sv_rightTopRadius, 0);
        if (residRightTopRadius > 0) {
            rightTopRadius = ta.getResources().getDimensionPixelSize(residRightTopRadius);
        } else {
            rightTopRadius = ta.getDimensionPixelSize(R.styleable.ShapeViewStyle_sv_rightTopRadius, 0);
        }
        int residRightBottomRadius = ta.getResourceId(R.styleable.ShapeViewStyle_sv_rightBottomRadius, 0);
        if (residRightBottomRadius > 0) {
            rightBottomRadius = ta.getResources().getDimensionPixelSize(residRightBottomRadius);
        } else {
            rightBottomRadius = ta.getDimensionPixelSize(R.styleable.ShapeViewStyle_sv_rightBottomRadius, 0);
        }
        // Corners left at 0 inherit the shared radius. For example, radius 12px with only
        // rightBottomRadius 6px gives leftTop 12, leftBottom 12, rightTop 12 and rightBottom 6.
        if (leftTopRadius == 0) {
            leftTopRadius = radius;
        }
        if (leftBottomRadius == 0) {
            leftBottomRadius = radius;
        }
        if (rightTopRadius == 0) {
            rightTopRadius = radius;
        }
        if (rightBottomRadius == 0) {
            rightBottomRadius = radius;
        }
        // The border flag must be known before the line attributes, since it gates whether they
        // are read.
        int residShowBorder = ta.getResourceId(R.styleable.ShapeViewStyle_sv_showBorder, 0);
        if (residShowBorder > 0) {
            isShowborder = ta.getResources().getBoolean(residShowBorder);
        } else {
            isShowborder = ta.getBoolean(R.styleable.ShapeViewStyle_sv_showBorder, false);
        }
        int residshape = ta.getResourceId(R.styleable.ShapeViewStyle_sv_shape, 0);
        int shapeVal;
        if (residshape > 0) {
            shapeVal = ta.getResources().getInteger(residshape);
        } else {
            shapeVal = ta.getInteger(R.styleable.ShapeViewStyle_sv_shape, 0);
        }
        // Codes 0 and 3 both give RECTANGLE; a value outside 0 to 4 leaves the RECTANGLE default
        // in place.
        switch (shapeVal) {
            case 0:
                shape = GradientDrawable.RECTANGLE;
                break;
            case 1:
                shape = GradientDrawable.LINE;
                break;
            case 2:
                shape = GradientDrawable.OVAL;
                break;
            case 3:
                shape = GradientDrawable.RECTANGLE;
                break;
            case 4:
                shape = GradientDrawable.RING;
                break;
        }
        if (isShowborder) {
            int residLineNormal = ta.getResourceId(R.styleable.ShapeViewStyle_sv_lineColorNormal, 0);
            if (residLineNormal > 0) {
                colorLineNormal = ContextCompat.getColor(context, residLineNormal);
            } else {
                colorLineNormal = ta.getColor(R.styleable.ShapeViewStyle_sv_lineColorNormal, 0x00000000);
            }
            int residLinePressed = ta.getResourceId(R.styleable.ShapeViewStyle_sv_lineColorPressed, 0);
            if (residLinePressed > 0) {
                colorLinePressed = ContextCompat.getColor(context, residLinePressed);
            } else {
                colorLinePressed = ta.getColor(R.styleable.ShapeViewStyle_sv_lineColorPressed, 0x00000000);
            }
            int residLineUnable = ta.getResourceId(R.styleable.ShapeViewStyle_sv_lineColorUnable, 0);
            if (residLineUnable > 0) {
                colorLineUnable = ContextCompat.getColor(context, residLineUnable);
            } else {
                colorLineUnable = ta.getColor(R.styleable.ShapeViewStyle_sv_lineColorUnable, 0x00000000);
            }
            int residLineWidth = ta.getResourceId(R.styleable.ShapeViewStyle_sv_lineWidth, 0);
            if (residLineWidth > 0) {
                lineWidth = ta.getResources().getDimensionPixelSize(residLineWidth);
            } else {
                lineWidth = ta.getDimensionPixelSize(R.styleable.ShapeViewStyle_sv_lineWidth, 0);
            }
        }
        // The TypedArray is released only after every attribute has been read, and nothing below
        // uses it.
        ta.recycle();
        // One drawable per state lets fills and strokes differ, while shape and corners stay the
        // same.
        GradientDrawable drawableStateNormal = new GradientDrawable();
        drawableStateNormal.setShape(shape);
        // Radii go in x/y pairs clockwise from top-left, each value repeated so the corners are
        // circular.
        drawableStateNormal.setCornerRadii(new float[]{leftTopRadius, leftTopRadius, rightTopRadius, rightTopRadius, rightBottomRadius, rightBottomRadius, leftBottomRadius, leftBottomRadius});
        GradientDrawable drawableStatePressed = new GradientDrawable();
        drawableStatePressed.setShape(shape);
        drawableStatePressed.setCornerRadii(new float[]{leftTopRadius, leftTopRadius, rightTopRadius, rightTopRadius, rightBottomRadius, rightBottomRadius, leftBottomRadius, leftBottomRadius});
        GradientDrawable drawableStateUnable = new GradientDrawable();
        drawableStateUnable.setShape(shape);
        drawableStateUnable.setCornerRadii(new float[]{leftTopRadius, leftTopRadius, rightTopRadius, rightTopRadius, rightBottomRadius, rightBottomRadius, leftBottomRadius, leftBottomRadius});
        GradientDrawable drawableStateDefult = new GradientDrawable();
        drawableStateDefult.setShape(shape);
        drawableStateDefult.setCornerRadii(new float[]{leftTopRadius, leftTopRadius, rightTopRadius, rightTopRadius, rightBottomRadius, rightBottomRadius, leftBottomRadius, leftBottomRadius});
        // Unset pressed or disabled fills (0) fall back to the normal fill, so a single
        // sv_colorNormal gives the same color in every state.
        if (colorPressed == 0) {
            colorPressed = colorNormal;
        }
        if (colorUnable == 0) {
            colorUnable = colorNormal;
        }
        drawableStateNormal.setColor(colorNormal);
        drawableStatePressed.setColor(colorPressed);
        drawableStateUnable.setColor(colorUnable);
        // The stroke is applied only with the border on. Missing pressed or disabled line colors
        // first fall back to the normal line color.
        if (isShowborder) {
            if (colorLinePressed == 0) {
                colorLinePressed = colorLineNormal;
            }
            if (colorLineUnable == 0) {
                colorLineUnable = colorLineNormal;
            }
            drawableStateNormal.setStroke(lineWidth, colorLineNormal);
            drawableStatePressed.setStroke(lineWidth, colorLinePressed);
            drawableStateUnable.setStroke(lineWidth, colorLineUnable);
        }
        // The first matching entry wins, so pressed comes before disabled. The empty set comes
        // last because it matches any state.
        StateListDrawable sld = new StateListDrawable();
        sld.addState(new int[]{android.R.attr.state_pressed}, drawableStatePressed);
        sld.addState(new int[]{-android.R.attr.state_enabled}, drawableStateUnable);
        sld.addState(new int[]{}, drawableStateNormal);
        // API 16 and newer use setBackground; older versions fall back to setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            setBackground(sld);
        } else {
            setBackgroundDrawable(sld);
        }
    }

}
