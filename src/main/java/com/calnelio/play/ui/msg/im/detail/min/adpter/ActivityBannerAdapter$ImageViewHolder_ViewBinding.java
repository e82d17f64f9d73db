/*
 * ButterKnife binding for the banner's image holder: the constructor fills the holder's image
 * field from the inflated item view, and unbind clears it, after which this binding cannot be used
 * again.
 */
package com.calnelio.play.ui.msg.im.detail.min.adpter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnelio.play.R;

public class ActivityBannerAdapter$ImageViewHolder_ViewBinding implements Unbinder {
    private ActivityBannerAdapter.ImageViewHolder target;

    public ActivityBannerAdapter$ImageViewHolder_ViewBinding(ActivityBannerAdapter.ImageViewHolder target, View source) {
        this.target = target;

        // Throws if the item layout lacks this id or the view found there is not an ImageView.
        target.iv_smash_eggs = Utils.findRequiredViewAsType(source, R.id.iv_smash_eggs, "field 'iv_smash_eggs'", ImageView.class);
    }

    @Override
    public void unbind() {
        ActivityBannerAdapter.ImageViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_smash_eggs = null;
    }
}
