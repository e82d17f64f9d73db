/*
 * Shows picked photos in a RecyclerView grid of up to nine, followed by an add tile while fewer
 * than nine are shown. The photo list is held by reference, so the caller changes it and then
 * notifies the adapter. Clicks are forwarded to the listener: onItemClick from the add tile and
 * deleteClick from a photo's delete label. Both pass the holder's adapter position read at click
 * time.
 */
package com.calnelio.play.ui.home.userinfo.report;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnelio.play.R;
import com.calnelio.play.common.glide.GlideImageLoader;
import com.calnelio.play.common.widget.RadiusImageView;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.List;

public class ReportImgAdapter extends RecyclerView.Adapter<ReportImgAdapter.PublishImgViewHolder>{
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;
    private List<Photo> mPhotos;

    public ReportImgAdapter(Context context, List<Photo> photos) {
        mContext = context;
        mPhotos = photos;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // One extra slot is added for the add tile unless the list holds exactly nine photos. For
        // example, 3 photos give 4 items and 9 photos give 9.
        if (mPhotos.size() != 9) {
            return mPhotos.size() + 1;
        } else {
            return mPhotos.size();
        }
    }

    @NonNull
    @Override
    public PublishImgViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        PublishImgViewHolder holder =  new PublishImgViewHolder(mLayoutInflater.inflate(R.layout.item_edit_info_img,viewGroup,false));
        return holder;
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull PublishImgViewHolder holder, int position) {

        // The add tile is the position equal to the photo count. With 3 photos, positions 0 to 2
        // show photos and position 3 shows the add icon with the delete label hidden.
        if (mPhotos.size() != 9 && holder.getAdapterPosition() == mPhotos.size()) {
            GlideImageLoader.load(mContext,R.mipmap.icon_add_photo,holder.mImageView);
            holder.tvImgDelete.setVisibility(View.GONE);
            if (mOnItemClickListener != null) {
                // getAdapterPosition is read inside the lambda, so the position reported is the
                // holder's position when clicked, not when bound.
                holder.itemView.setOnClickListener(view -> mOnItemClickListener.onItemClick(view,holder.getAdapterPosition()));
            }

        } else {
            GlideImageLoader.load(mContext, mPhotos.get(holder.getAdapterPosition()).path,holder.mImageView);
            holder.tvImgDelete.setVisibility(View.VISIBLE);
        }

        if (mOnItemClickListener != null) {
            // This runs for every holder, including the add tile, where the label is hidden and
            // cannot be tapped.
            holder.tvImgDelete.setOnClickListener(view -> mOnItemClickListener.deleteClick(view, holder.getAdapterPosition()));
        }
    }


    //ViewHolder
    public class PublishImgViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_img)
        RadiusImageView mImageView;
        @BindView(R.id.tv_img_delete)
        TextView tvImgDelete;

        public PublishImgViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            mImageView.setMinimumWidth(mImageView.getHeight());
        }
    }

    //事件监听
    public interface OnItemClickListener {
        /**
         * Fired by the add tile; the position equals the current photo count.
         */
        void onItemClick(View v, int position);

        /**
         * Fired by a photo's delete label with that photo's index in the list.
         */
        void deleteClick(View v, int position);
    }
}
