/*
 * Draws a record button as a thin outlined circle with a filled rounded rectangle inset inside it,
 * and animates that rectangle between a large-cornered shape and a smaller, sharper-cornered one.
 * radius and scale are the shared state: onDraw reads them, while the update listeners in
 * startAnimation and endAnimation write them and call invalidate on each frame. startRecord and
 * endRecord run the matching animation, then notify the OnRecordListener if one is set.
 */
package com.calnelio.play.ui.mine.videomusic;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.calnelio.play.common.utils.DensityUtil;

/**
 * 录制视频
 */
public class RecordButtonVideoView extends View {

    private Context mContext;
    private Paint mStrokePaint;
    private Paint mCenterPaint;
    private OnRecordListener mOnRecordListener;
    //缩放系数
    private int scale = DensityUtil.dp2px(6);
    //圆角半径
    private float radius = 150;

    public RecordButtonVideoView(Context context) {
        super(context);
        init(context, null);
    }

    public RecordButtonVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RecordButtonVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public RecordButtonVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        // Paints are built once with fixed style and color, and onDraw changes only the geometry.
        mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mStrokePaint.setStrokeWidth(1);
        // 设置画笔的样式为空心圆
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setColor(Color.parseColor("#979797"));
        mCenterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCenterPaint.setStrokeWidth(1);
        mCenterPaint.setStyle(Paint.Style.FILL);
        mCenterPaint.setColor(Color.parseColor("#FC6068"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The circle is centred with a fixed dp2px(35) radius. The rectangle spans the canvas
        // minus scale on every side, with corners of radius radius; for example, a 200 px square
        // with scale 18 gives a rectangle from 18 to 182 on both axes.
        super.onDraw(canvas);
        //绘制空心圆
        canvas.drawCircle(canvas.getWidth() / 2, canvas.getHeight() / 2, DensityUtil.dp2px(35), mStrokePaint);
        //绘制圆角矩形
        canvas.drawRoundRect(scale, scale, canvas.getWidth() - scale, canvas.getHeight() - scale, radius, radius, mCenterPaint);
    }

    public void setOnRecordListener(OnRecordListener onRecordListener) {
        mOnRecordListener = onRecordListener;
    }

    //动画
    private static final String PROPERTY_RADIUS = "property_radius";
    private static final String PROPERTY_ROTATE = "property_rotate";
    private ValueAnimator animator;
    /**
     * 开始动画
     */
    public void startAnimation(){
        // Over 500 ms, radius falls from 150 to dp2px(4) and the inset grows from dp2px(6) to
        // dp2px(17), so the rectangle shrinks and its corners sharpen.
        PropertyValuesHolder propertyValuesHolder1 = PropertyValuesHolder.ofFloat(PROPERTY_RADIUS, 150, DensityUtil.dp2px(4));
        // The names are only keys for getAnimatedValue. A plain ValueAnimator sets no property
        // itself, so the listener copies the values into the fields.
        PropertyValuesHolder propertyValuesHolder2 = PropertyValuesHolder.ofInt("scale", DensityUtil.dp2px(6), DensityUtil.dp2px(17));
        animator = new ValueAnimator();
        animator.setValues(propertyValuesHolder1,propertyValuesHolder2);
        animator.setDuration(500);
        animator.addUpdateListener(animation -> {
            radius = (float) animation.getAnimatedValue(PROPERTY_RADIUS);
            scale = (int) animation.getAnimatedValue("scale");
            invalidate();
        });
        animator.start();
    }

    /**
     * 结束动画
     */
    public void endAnimation(){
        if (animator != null) {
            // The start animation is cancelled first so that two animators don't write radius and
            // scale at once.
            animator.cancel();
        }
        // Radius goes back from its current value to 150, while the inset always runs from
        // dp2px(17) back to dp2px(6).
        PropertyValuesHolder propertyValuesHolder1 = PropertyValuesHolder.ofFloat(PROPERTY_RADIUS, radius, 150);
        PropertyValuesHolder propertyValuesHolder2 = PropertyValuesHolder.ofInt("scale", DensityUtil.dp2px(17), DensityUtil.dp2px(6));
        animator = new ValueAnimator();
        animator.setValues(propertyValuesHolder1,propertyValuesHolder2);
        animator.setDuration(500);
        animator.addUpdateListener(animation -> {
            radius = (float) animation.getAnimatedValue(PROPERTY_RADIUS);
            scale = (int) animation.getAnimatedValue("scale");
            invalidate();
        });
        animator.start();
    }

    /**
     * 开始录制
     */
    public void startRecord(){
        // The animation is started before the listener is told.
        startAnimation();
        if (mOnRecordListener != null) {
            mOnRecordListener.onStart();
        }
    }

    /**
     * 结束录制
     */
    public void endRecord(){
        endAnimation();
        if (mOnRecordListener != null) {
            mOnRecordListener.onEnd();
        }
    }

    /**
     * onStart and onEnd are fired by startRecord and endRecord, not by the animations, and carry
     * no data.
     */
    public interface OnRecordListener{
        void onStart();
        void onEnd();
    }
}
