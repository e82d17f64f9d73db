/*
 * Binds PictureVerActivity's layout to its fields and sends clicks on six views, the agreement
 * image among them, to the activity's single onClick(View). The constructor finds each required id
 * under the source view, casts the views that fill a field, and attaches a
 * DebouncingOnClickListener that forwards to onClick. The clicked views are kept in private fields
 * so that unbind can remove their listeners. unbind clears the activity's five view fields and
 * every listener before it calls the parent's unbind, and it throws IllegalStateException on a
 * second call.
 */
package com.calnelio.play.ui.mine.certification.picture;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.calnelio.play.common.base.ToolbarActivity_ViewBinding;

public class PictureVerActivity_ViewBinding extends ToolbarActivity_ViewBinding {
    private PictureVerActivity target;

    private View ivNormalImgView;
    private View ivAddPictureView;
    private View btnCommitView;
    private View cbAgreementView;
    private View tv3View;
    private View tvNormalView;

    public PictureVerActivity_ViewBinding(PictureVerActivity target) {
        // With only the activity given, the decor view is the root that every id below is searched
        // under.
        this(target, target.getWindow().getDecorView());
    }

    public PictureVerActivity_ViewBinding(final PictureVerActivity target, View source) {
        // The toolbar bindings of the parent class are set up first.
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_normal_img2, "field 'ivNormalImg' and method 'onClick'");
        target.ivNormalImg = Utils.castView(view, R.id.iv_normal_img2, "field 'ivNormalImg'", ImageView.class);
        ivNormalImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add_picture, "field 'ivAddPicture' and method 'onClick'");
        target.ivAddPicture = Utils.castView(view, R.id.iv_add_picture, "field 'ivAddPicture'", ImageView.class);
        ivAddPictureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        btnCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        // cb_agreement is cast to ImageView, not to a CheckBox, so any checked state has to be
        // kept by the activity. Its clicks reach the same onClick as the other views, and the
        // activity must tell them apart by view id.
        view = Utils.findRequiredView(source, R.id.cb_agreement, "field 'cb_agreement' and method 'onClick'");
        target.cb_agreement = Utils.castView(view, R.id.cb_agreement, "field 'cb_agreement'", ImageView.class);
        cbAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tv3 and tv_normal are click targets only, with no field on the activity, so only the
        // View kept here refers to them.
        view = Utils.findRequiredView(source, R.id.tv3, "method 'onClick'");
        tv3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_normal, "method 'onClick'");
        tvNormalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        PictureVerActivity target = this.target;
        // A null target means unbind already ran, and failing here stops the listener removal
        // below from running on views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields first stops it from reaching views of a layout that has
        // been released.
        target.ivNormalImg = null;
        target.ivAddPicture = null;
        target.btnCommit = null;
        target.scrollView = null;
        target.cb_agreement = null;

        ivNormalImgView.setOnClickListener(null);
        ivNormalImgView = null;
        ivAddPictureView.setOnClickListener(null);
        ivAddPictureView = null;
        btnCommitView.setOnClickListener(null);
        btnCommitView = null;
        cbAgreementView.setOnClickListener(null);
        cbAgreementView = null;
        tv3View.setOnClickListener(null);
        tv3View = null;
        tvNormalView.setOnClickListener(null);
        tvNormalView = null;

        // The parent's bindings are released only after this class's fields and listeners.
        super.unbind();
    }
}
