/*
 * Banner adapter that shows one activity icon per page. onCreateHolder inflates the shared image
 * item layout, and onBindView loads the icon with Glide. It also forwards taps, with the banner
 * position, to the listener set through setOnClickListener.
 */
package com.calnelio.play.ui.msg.im.detail.min.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnelio.play.R;
import com.calnelio.play.common.bean.ActivityListBean;
import com.calnelio.play.common.glide.GlideImageLoader;
import com.calnelio.play.common.utils.StringUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ActivityBannerAdapter extends BannerAdapter<ActivityListBean, ActivityBannerAdapter.ImageViewHolder> {
    public OnClickListener onClickListener;
    private Context context;

    public ActivityBannerAdapter(Context context, List<ActivityListBean> data) {
        super(data);
        this.context = context;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onBindView(ImageViewHolder holder, ActivityListBean data, int position, int size) {
        // A null entry is skipped, so this bind loads no image and attaches no click handler.
        if (data == null) {
            return;
        }
        GlideImageLoader.load(context, StringUtils.getAliImageUrl(data.activityIcon, ""), holder.iv_smash_eggs);
        holder.iv_smash_eggs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read when the tap happens, so setOnClickListener must have
                // been called by then; position is the value passed to this bind.
                onClickListener.onItemClickListener(v, position);
            }
        });

    }

    @Override
    public ImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context)
                .inflate(R.layout.item_image_activity, parent, false);
        return new ImageViewHolder(inflate);
    }

    public interface OnClickListener {
        void onItemClickListener(View view, int pos);
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_smash_eggs)
        ImageView iv_smash_eggs;

        public ImageViewHolder(View itemView) {
            super(itemView);
            // Fills iv_smash_eggs through the generated
            // ActivityBannerAdapter$ImageViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
