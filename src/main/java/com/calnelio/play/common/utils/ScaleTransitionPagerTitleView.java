/*
 * A pager tab title that scales between mMinScale and full size as the page scroll progresses, on
 * top of the parent's color fade. It bolds the entering title and can switch text size when a
 * title enters or leaves.
 */
package com.calnelio.play.common.utils;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import screen.ScreenKit;

/**
 * 缩放效果的title
 */

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    private float mMinScale = 0.75f;
    /**
     * -1 means no size change; other values go to setTextSize, which TextView treats as sp.
     */
    float leaveSize=-1;
    float enterSize=-1;
    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    public float getMinScale() {
        return mMinScale;
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);    // 实现颜色渐变
        // Scale grows linearly from mMinScale at 0 to 1 at full entry; with 0.75 and enterPercent
        // 0.5 it is 0.875.
        setScaleX(mMinScale + (1.0f - mMinScale) * enterPercent);
        setScaleY(mMinScale + (1.0f - mMinScale) * enterPercent);
        setTypeface(Typeface.DEFAULT_BOLD);
        if(enterSize!=-1) {
            setTextSize(enterSize);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);    // 实现颜色渐变
        // Mirrors onEnter, going from 1 at leavePercent 0 down to mMinScale at 1.
        setScaleX(1.0f + (mMinScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (mMinScale - 1.0f) * leavePercent);
        setTypeface(Typeface.DEFAULT);
        if(leaveSize!=-1) {
            setTextSize(leaveSize);
        }
    }
    public void setEnterTextSize(float enterSize){
        this.enterSize=enterSize;
    }
    public void setHorizontalPadding(float dp){
        // The dp value is converted to pixels and applied to the left and right sides only.
        int padding =ScreenKit.dp2px(getContext(), dp);
        setPadding(padding, 0, padding, 0);
    }

    public void setLeaveTextSize(float leaveSize) {
        this.leaveSize=leaveSize;
    }

    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }
}
