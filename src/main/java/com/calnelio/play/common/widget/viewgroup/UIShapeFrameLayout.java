/*
 * Gives a FrameLayout a background that changes between pressed, disabled and default states,
 * built from XML attributes or setters instead of a drawable resource. The constructors pass their
 * attributes to initUI, which reads the ShapeViewStyle colors, corner radii, shape and border into
 * fields and then calls drawBackgrouond. drawBackgrouond turns those fields into one
 * GradientDrawable per state and installs them as a StateListDrawable. The setters only change
 * fields, so a caller must call drawBackgrouond afterwards for a change to show.
 */
package com.calnelio.play.common.widget.viewgroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.calnelio.play.R;

public class UIShapeFrameLayout extends FrameLayout {

    /**
     * Fill for the default state, 0 (transparent) when unset; it is also the fallback for the
     * pressed and disabled fills.
     */
    private int colorNormal;
    private int colorPressed;
    /**
     * Border colors stay 0 unless sv_showBorder is true, because initUI reads the line attributes
     * only inside that branch.
     */
    private int colorLineNormal;
    private int colorLinePressed;
    private int colorUnable;
    private int colorLineUnable;
    private Context context;
    /**
     * Shared corner radius in pixels, copied into any per-corner radius left at 0.
     */
    private int radius;
    private int leftTopRadius;
    private int leftBottomRadius;
    private int rightTopRadius;
    private int rightBottomRadius;
    /**
     * Holds a GradientDrawable shape constant, not the raw sv_shape attribute value; initUI maps
     * one to the other.
     */
    private int shape = GradientDrawable.RECTANGLE;
    /**
     * Decides both whether initUI reads the line attributes and whether drawBackgrouond applies a
     * stroke.
     */
    private boolean isShowborder;
    /**
     * Stroke width in pixels, used only when the border is shown.
     */
    private int lineWidth;


    public UIShapeFrameLayout(Context context) {
        super(context);
        // With no attribute set, initUI returns before drawing, so a view created in code gets no
        // shaped background until drawBackgrouond is called.
        initUI(context, null);
    }

    public UIShapeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUI(context, attrs);
    }

    public UIShapeFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI(context, attrs);
    }

    public UIShapeFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initUI(context, attrs);
    }

    // Attribute indices below refer to positions within R.styleable.ShapeViewStyle
    private void initUI(Context context, AttributeSet attrs) {
        // Without attributes there is nothing to read and the fields keep their defaults; the
        // early return also skips drawBackgrouond.
        this.context = context;
        if (attrs == null) {
            return;
        }
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ShapeViewStyle);
        // A reference attribute gives a positive resource id, which is resolved through ContextCompat.getColor;
        // otherwise the literal color is read, with 0 (fully transparent) when the attribute is
        // absent.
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
        // Dimension attributes follow the same reference-or-literal pattern as the colors:
        // getDimensionPixelSize rounds to whole pixels and gives 0 when the attribute is absent.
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
        // A corner left at 0 takes the shared radius, so 0 cannot mean a square corner while a
        // radius is set. Example: radius 8px and leftTopRadius 4px give corners 4, 8, 8, 8.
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
        // Read before the line attributes because it decides whether they are read at all.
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
        // Maps the attribute's 0 to 4 codes onto GradientDrawable constants. 0 and 3 both give
        // RECTANGLE, and any other value leaves shape unchanged, which is RECTANGLE by default.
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
        // When the border is off, the line colors and width stay at 0.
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
        // Recycling must come after the last read from ta, since the TypedArray cannot be used
        // once it is returned.
        ta.recycle();
        drawBackgrouond();
    }

    /**
     * 绘制背景
     */
    public void drawBackgrouond() {
        // Each state gets its own GradientDrawable so its fill and stroke can differ, while all
        // share the same shape and corners.
        GradientDrawable drawableStateNormal = new GradientDrawable();
        drawableStateNormal.setShape(shape);
        // setCornerRadii takes four x/y pairs in the order top-left, top-right, bottom-right,
        // bottom-left. Repeating each value gives circular rather than elliptical corners.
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
        // A pressed or disabled color of 0 copies the normal color. The copy is written back to
        // the field, so after the first draw a later setColorNormal does not change the pressed or
        // disabled fill unless those are set again.
        if (colorPressed == 0) {
            colorPressed = colorNormal;
        }
        if (colorUnable == 0) {
            colorUnable = colorNormal;
        }
        drawableStateNormal.setColor(colorNormal);
        drawableStatePressed.setColor(colorPressed);
        drawableStateUnable.setColor(colorUnable);
        if (isShowborder) {
            // Border colors use the same fallback to the normal line color before the strokes are
            // applied.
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
        // StateListDrawable uses the first entry whose states match. Pressed is therefore checked
        // before disabled, and the empty state set matches every state, so it must come last as
        // the default.
        StateListDrawable sld = new StateListDrawable();
        sld.addState(new int[]{android.R.attr.state_pressed}, drawableStatePressed);
        sld.addState(new int[]{-android.R.attr.state_enabled}, drawableStateUnable);
        sld.addState(new int[]{}, drawableStateNormal);
        // setBackground exists from API 16 on; older versions need setBackgroundDrawable instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            setBackground(sld);
        } else {
            setBackgroundDrawable(sld);
        }
    }

    public void setColorLineNormal(int colorLineNormal) {
        this.colorLineNormal = colorLineNormal;
    }

    public void setColorLinePressed(int colorLinePressed) {
        this.colorLinePressed = colorLinePressed;
    }

    public void setColorLineUnable(int colorLineUnable) {
        this.colorLineUnable = colorLineUnable;
    }

    public void setColorNormal(int colorNormal) {
        this.colorNormal = colorNormal;
    }

    public void setColorPressed(int colorPressed) {
        this.colorPressed = colorPressed;
    }

    public void setColorUnable(int colorUnable) {
        this.colorUnable = colorUnable;
    }

    public void setLeftBottomRadius(int leftBottomRadius) {
        this.leftBottomRadius = leftBottomRadius;
    }

    public void setLeftTopRadius(int leftTopRadius) {
        this.leftTopRadius = leftTopRadius;
    }

    public void setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
    }

    /**
     * Sets the shared radius and overwrites all four corners, so per-corner setters must be called
     * after this one to take effect.
     */
    public void setRadius(int radius) {
        this.radius = radius;
        this.leftTopRadius = radius;
        this.leftBottomRadius = radius;
        this.rightTopRadius = radius;
        this.rightBottomRadius = radius;
    }

    public void setRightBottomRadius(int rightBottomRadius) {
        this.rightBottomRadius = rightBottomRadius;
    }

    public void setRightTopRadius(int rightTopRadius) {
        this.rightTopRadius = rightTopRadius;
    }

    /**
     * Expects a GradientDrawable shape constant, not the 0 to 4 attribute code that initUI
     * translates.
     */
    public void setShape(int shape) {
        this.shape = shape;
    }

    /**
     * Turning the border on here reads no attributes. The line colors and width come only from
     * their setters, or from XML read while the border attribute was true.
     */
    public void setShowborder(boolean showborder) {
        isShowborder = showborder;
    }
}
