/*
 * Wires PictureVerActivityV1's layout to its fields and sends clicks on five views to the
 * activity's single onClick(View), using ButterKnife's Utils lookups and
 * DebouncingOnClickListener. The constructor resolves each id under the source view, casts the
 * views that fill a field, and keeps every clicked view so that unbind can later detach its
 * listener. unbind works once: it clears the target's fields, removes each listener and then calls
 * the parent's unbind, and any later call throws IllegalStateException.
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

public class PictureVerActivityV1_ViewBinding extends ToolbarActivity_ViewBinding {
    private PictureVerActivityV1 target;

    private View ivNormalImgView;
    private View ivAddPictureView;
    private View btnCommitView;
    private View tv3View;
    private View tvNormalView;

    public PictureVerActivityV1_ViewBinding(PictureVerActivityV1 target) {
        // Binding against the window's decor view lets the lookups search the activity's whole
        // view tree.
        this(target, target.getWindow().getDecorView());
    }

    public PictureVerActivityV1_ViewBinding(final PictureVerActivityV1 target, View source) {
        // The parent binding handles the toolbar-level views before this class fills its own
        // fields.
        super(target, source);

        this.target = target;

        View view;
        // The description string appears in the exception message when the id is absent or the
        // view is of the wrong type.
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
        // scrollView is only a field and gets no listener, so no separate View reference is kept
        // for unbind.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        // tv3 and tv_normal fill no field on the activity, so the View reference kept here is all
        // that unbind has to detach.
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
        PictureVerActivityV1 target = this.target;
        // target doubles as the "still bound" flag, so a second unbind fails here before any view
        // reference is used.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivNormalImg = null;
        target.ivAddPicture = null;
        target.btnCommit = null;
        target.scrollView = null;

        ivNormalImgView.setOnClickListener(null);
        ivNormalImgView = null;
        ivAddPictureView.setOnClickListener(null);
        ivAddPictureView = null;
        btnCommitView.setOnClickListener(null);
        btnCommitView = null;
        tv3View.setOnClickListener(null);
        tv3View = null;
        tvNormalView.setOnClickListener(null);
        tvNormalView = null;

        // The parent's unbind runs last, after this class has released its own references.
        super.unbind();
    }
}
