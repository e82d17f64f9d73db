/*
 * Binds the post editor, its character counter, the image grid RecyclerView and the publish button
 * into the activity. It routes button clicks through a debouncing listener to the activity's
 * onClick. Unbind nulls the fields, detaches that listener and then lets the superclass clear its
 * own bindings.
 */
package com.calnelio.play.ui.publish;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.calnelio.play.common.base.ToolbarActivity_ViewBinding;

public class PublishDynamicActivity_ViewBinding extends ToolbarActivity_ViewBinding {
    private PublishDynamicActivity target;

    /**
     * The button view is kept separately so unbind can still remove its click listener after the
     * target is released.
     */
    private View btnPublishClickView;

    public PublishDynamicActivity_ViewBinding(PublishDynamicActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PublishDynamicActivity_ViewBinding(final PublishDynamicActivity target, View source) {
        super(target, source);
        this.target = target;

        target.etPublishContent = Utils.findRequiredViewAsType(source, R.id.et_publish_content, "field 'etPublishContent'", EditText.class);
        target.tvContentNum = Utils.findRequiredViewAsType(source, R.id.tv_content_num, "field 'tvContentNum'", TextView.class);
        target.mNineGridImageLayout = Utils.findRequiredViewAsType(source, R.id.nineGridLayout, "field 'mNineGridImageLayout'", RecyclerView.class);
        View view;
        // The description names both the field and the onClick method, so a missing button reports
        // both in the error.
        view = Utils.findRequiredView(source, R.id.btn_publish, "field 'btnPublish' and method 'onClick'");
        target.btnPublish = Utils.castView(view, R.id.btn_publish, "field 'btnPublish'", Button.class);
        btnPublishClickView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, which
        // forwards to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PublishDynamicActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etPublishContent = null;
        target.tvContentNum = null;
        target.mNineGridImageLayout = null;
        target.btnPublish = null;

        // The anonymous listener captures target, so removing it stops the button from holding the
        // activity.
        btnPublishClickView.setOnClickListener(null);
        btnPublishClickView = null;

        super.unbind();
    }
}
