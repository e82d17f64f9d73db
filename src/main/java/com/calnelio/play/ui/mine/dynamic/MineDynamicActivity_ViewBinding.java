/*
 * Wires MineDynamicActivity's views to its fields and its publish button to its onClick handler,
 * then tears that wiring down in unbind. The constructor looks up each view by id under the given
 * root and fails if a view is missing or has the wrong type. unbind clears every field before
 * delegating to the toolbar base binding.
 */
package com.calnelio.play.ui.mine.dynamic;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.calnelio.play.common.base.ToolbarActivity_ViewBinding;

public class MineDynamicActivity_ViewBinding extends ToolbarActivity_ViewBinding {

    private MineDynamicActivity target;
    private View btnPublish;

    public MineDynamicActivity_ViewBinding(MineDynamicActivity target) {
        // Without an explicit root, the lookup searches the activity window's decor view, so the
        // content views must already be in place.
        this(target, target.getWindow().getDecorView());
    }

    public MineDynamicActivity_ViewBinding(MineDynamicActivity target, View source) {
        super(target, source);

        this.target = target;

        target.recyclerDynamic = Utils.findRequiredViewAsType(source, R.id.recycler_dynamic, "field 'recyclerDynamic'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        View view = Utils.findRequiredView(source, R.id.btn_publish, "method 'onClick'");
        btnPublish = view;
        // The debouncing listener drops clicks that arrive right after an earlier one, so a fast
        // double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        MineDynamicActivity target = this.target;
        // A second call to unbind throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerDynamic = null;
        target.mRefreshLayout = null;

        btnPublish.setOnClickListener(null);
        btnPublish = null;
        super.unbind();
    }
}
