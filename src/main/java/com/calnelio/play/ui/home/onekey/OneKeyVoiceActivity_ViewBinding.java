/*
 * Connects OneKeyVoiceActivity's annotated fields and click handler to the views of its window
 * through ButterKnife. The constructor looks up each view by id, casts it and stores it on the
 * activity, and for the four clickable ids it installs a debouncing listener that forwards to the
 * activity's onClick. Those four views are also kept here so unbind can remove their listeners.
 * unbind may be called once; afterwards the activity's view fields are null.
 */
package com.calnelio.play.ui.home.onekey;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.calnelio.play.ui.msg.im.wighet.AutoPollRecyclerView;

public class OneKeyVoiceActivity_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind; null marks bindings that were already released.
     */
    private OneKeyVoiceActivity target;

    /**
     * Searches the whole window through the decor view, so the activity's content must already be
     * set.
     */
    public OneKeyVoiceActivity_ViewBinding(OneKeyVoiceActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public OneKeyVoiceActivity_ViewBinding(OneKeyVoiceActivity target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a listener.
        View view;
        // Each required lookup throws when the id is missing or the view has the wrong type,
        // naming the field in the message.
        target.recyclerUser = Utils.findRequiredViewAsType(source, R.id.recycler_user, "field 'recyclerUser'", AutoPollRecyclerView.class);
        target.tvCount1 = Utils.findRequiredViewAsType(source, R.id.tv_count1, "field 'tvCount1'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
        target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
        target.ivSlogan = Utils.findRequiredViewAsType(source, R.id.iv_slogan, "field 'ivSlogan'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.bg_video, "field 'bgVideo' and method 'onClick'");
        target.bgVideo = view;
        bgVideoClickView = view;
        // ButterKnife's debouncing listener drops repeat clicks that come before it re-enables and
        // forwards the rest to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.bg_voice, "field 'bgVoice' and method 'onClick'");
        target.bgVoice = view;
        bgVoiceClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onClick'");
        // Looked up once and then cast, because the same view serves as the field and as the click
        // target.
        target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
        tvVideoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // tv_voice has no field in the activity, only the shared click handler.
        view = Utils.findRequiredView(source, R.id.tv_voice, "method 'onClick'");
        tvVoiceClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    /**
     * Throws on a second call; otherwise nulls every bound field and removes the four listeners,
     * so the views stop holding the activity through them.
     */
    @Override
    public void unbind() {
        OneKeyVoiceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerUser = null;
        target.tvCount1 = null;
        target.mToolbar = null;
        target.tvTitle = null;
        target.tvTitle1 = null;
        target.tvTitle2 = null;
        target.ivSlogan = null;
        target.bgVideo = null;
        target.bgVoice = null;
        target.rootView = null;
        target.tvVideo = null;

        bgVideoClickView.setOnClickListener(null);
        bgVideoClickView = null;
        bgVoiceClickView.setOnClickListener(null);
        bgVoiceClickView = null;
        tvVideoClickView.setOnClickListener(null);
        tvVideoClickView = null;
        tvVoiceClickView.setOnClickListener(null);
        tvVoiceClickView = null;
    }

    /**
     * Held only so unbind can detach the listeners installed in the constructor.
     */
    private View bgVideoClickView;
    private View bgVoiceClickView;
    private View tvVideoClickView;
    private View tvVoiceClickView;
}
