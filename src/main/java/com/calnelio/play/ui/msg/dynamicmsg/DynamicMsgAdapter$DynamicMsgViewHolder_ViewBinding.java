/*
 * Wires the adapter's row holder to the views of one inflated row. The constructor finds each
 * required view by id in the row and stores it in the matching holder field. unbind later sets the
 * same fields back to null. The constructor must run before any field is read, and unbind can
 * succeed only once.
 */
package com.calnelio.play.ui.msg.dynamicmsg;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.calnelio.play.common.widget.RadiusImageView;

public class DynamicMsgAdapter$DynamicMsgViewHolder_ViewBinding implements Unbinder {
    private DynamicMsgAdapter.DynamicMsgViewHolder target;

    /**
     * Each lookup fails when the id is absent from the row or the view has another type, and the
     * quoted field name goes into the error message.
     */
    public DynamicMsgAdapter$DynamicMsgViewHolder_ViewBinding(DynamicMsgAdapter.DynamicMsgViewHolder target, View source) {
        this.target = target;

        target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", ImageView.class);
        target.ivDynamicImg = Utils.findRequiredViewAsType(source, R.id.iv_dynamic_img, "field 'ivDynamicImg'", RadiusImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", TextView.class);
        target.tvCommentTime = Utils.findRequiredViewAsType(source, R.id.tv_comment_time, "field 'tvCommentTime'", TextView.class);
        target.mView = Utils.findRequiredView(source, R.id.view_line, "field 'mView'");
    }

    @Override
    public void unbind() {
        DynamicMsgAdapter.DynamicMsgViewHolder target = this.target;
        // A second unbind throws here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivUserIcon = null;
        target.ivDynamicImg = null;
        target.tvUserName = null;
        target.tvCommentContent = null;
        target.tvCommentTime = null;
        target.mView = null;
    }
}
