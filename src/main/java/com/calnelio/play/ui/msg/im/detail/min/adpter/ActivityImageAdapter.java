/*
 * List adapter that renders each activity as its icon, using the same item layout as the banner
 * adapter; it has no click handling of its own.
 */
package com.calnelio.play.ui.msg.im.detail.min.adpter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calnelio.play.R;
import com.calnelio.play.common.bean.ActivityListBean;
import com.calnelio.play.common.glide.GlideImageLoader;
import com.calnelio.play.common.utils.StringUtils;

public class ActivityImageAdapter extends BaseQuickAdapter<ActivityListBean, BaseViewHolder> {

    private Context context;

    public ActivityImageAdapter(Context ctx) {
        super(R.layout.item_image_activity);
        this.context = ctx;
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityListBean item) {
        // Null items are skipped, so the recycled view keeps whatever image it showed before.
        if (item == null) {
            return;
        }

        ImageView ivHead = helper.getView(R.id.iv_smash_eggs);
        GlideImageLoader.load(context, StringUtils.getAliImageUrl(item.activityIcon, ""), ivHead);
    }
}
