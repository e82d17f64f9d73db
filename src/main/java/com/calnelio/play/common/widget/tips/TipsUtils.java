package com.calnelio.play.common.widget.tips;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows a tip inside a container view (e.g. TipsContainer) on top of its content, one view per
 * TipsType: showing a tip that is already there returns the same view; hiding removes it. A list
 * (RecyclerView) lays out only its own items, so its tips go into a TipsContainer put in its place
 * around it.
 */
public class TipsUtils {

    public static View showTips(View targetView, TipsType tipsType) {
        ViewGroup container = containerOf(targetView, true);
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
        ViewGroup container = containerOf(targetView, false);
        View tipsView = container == null ? null : findTips(container, tipsType);
        if (tipsView != null) {
            container.removeView(tipsView);
        }
    }

    private static ViewGroup containerOf(View target, boolean create) {
        if (!(target instanceof RecyclerView)) {
            return (ViewGroup) target;
        }
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent instanceof TipsContainer || !create) {
            return parent instanceof TipsContainer ? parent : null;
        }
        TipsContainer frame = new TipsContainer(target.getContext());
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        parent.removeViewAt(index);
        frame.addView(target, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        parent.addView(frame, index, params);
        return frame;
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
