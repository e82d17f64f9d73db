package com.calnelio.play.common.widget.tips;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows a tip inside a container view (e.g. TipsContainer) on top of its content, one view per
 * TipsType: showing a tip that is already there returns the same view; hiding removes it.
 */
public class TipsUtils {

    public static View showTips(View targetView, TipsType tipsType) {
        ViewGroup container = (ViewGroup) targetView;
        View tipsView = findTips(container, tipsType);
        if (tipsView == null) {
            tipsView = LayoutInflater.from(container.getContext()).inflate(tipsType.mLayoutRes, container, false);
            tipsView.setTag(tipsType);
            container.addView(tipsView);
        }
        tipsView.setVisibility(View.VISIBLE);
        tipsView.bringToFront();
        return tipsView;
    }

    public static void hideTips(View targetView, TipsType tipsType) {
        ViewGroup container = (ViewGroup) targetView;
        View tipsView = findTips(container, tipsType);
        if (tipsView != null) {
            container.removeView(tipsView);
        }
    }

    private static View findTips(ViewGroup container, TipsType tipsType) {
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child.getTag() == tipsType) {
                return child;
            }
        }
        return null;
    }
}
