/*
 * Backs the profile photo grid: one cell per photo, plus a trailing add cell while there are fewer
 * than 8 photos. Photo cells load their image and show a delete button; the add cell shows a plus
 * image and forwards taps to onItemClick. Both kinds share one layout and holder and are told
 * apart only by position.
 */
package com.calnelio.play.ui.mine.editinfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnelio.play.R;
import com.calnelio.play.common.bean.EditInfoBean;
import com.calnelio.play.common.glide.GlideImageLoader;
import com.calnelio.play.common.utils.StringUtils;
import com.calnelio.play.common.widget.RadiusImageView;

import java.util.List;

public class EditInfoImgAdapter extends RecyclerView.Adapter<EditInfoImgAdapter.PublishImgViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * 图片list
     */
    private List<EditInfoBean.UserImgsBean> mPhotos;

    public EditInfoImgAdapter(Context context, List<EditInfoBean.UserImgsBean> photos) {
        this.mContext = context;
        this.mPhotos = photos;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // With 3 photos there are 4 cells, the fourth being the add cell; with exactly 8 there are
        // 8 and no add cell.
        return mPhotos.size() == 8 ? mPhotos.size() : mPhotos.size() + 1;
    }

    @Override
    public PublishImgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PublishImgViewHolder(mLayoutInflater.inflate(R.layout.item_edit_info_img, parent, false));
    }

    @Override
    public void onBindViewHolder(PublishImgViewHolder holder, int position) {
        // A cell shows a photo when the grid is full or the cell is not the one just past the last
        // photo.
        if (mPhotos.size() == 8 || holder.getAdapterPosition() != mPhotos.size()) {
            //加载图片
            if(mPhotos.get(holder.getAdapterPosition()).getId() == null){
                GlideImageLoader.load(mContext,mPhotos.get(holder.getAdapterPosition()).getImgUrl(), holder.mImageView);
            }else {
                GlideImageLoader.load(mContext, StringUtils.getAliImageUrl(mPhotos.get(holder.getAdapterPosition()).getImgUrl(),"?x-oss-process=image/resize,w_200,h_200/bright,15/format,webp"), holder.mImageView);
            }
            holder.tvImgDelete.setVisibility(View.VISIBLE);
            // Clears any add-cell listener a recycled holder may still carry, so tapping a photo
            // does nothing.
            holder.itemView.setOnClickListener(null);
        } else {
            GlideImageLoader.load(mContext,R.mipmap.ic_add_img, holder.mImageView);
            holder.tvImgDelete.setVisibility(View.GONE);
            //点击事件
            if (mOnItemClickListener != null) {
                // The position is read when the click happens, not at bind, so it stays right
                // after inserts or deletions.
                holder.itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(v, holder.getAdapterPosition()));
            }
        }
        //点击事件
        if (mOnItemClickListener != null) {
            // Set on every cell, but the button is GONE on the add cell, so only photo cells can
            // fire deleteClick.
            holder.tvImgDelete.setOnClickListener(v -> mOnItemClickListener.deleteClick(v, holder.getAdapterPosition()));
        }
    }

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

    /**
     * One listener serves both add and delete; without it cells still show but taps do nothing.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void deleteClick(View view, int position);
    }
}
