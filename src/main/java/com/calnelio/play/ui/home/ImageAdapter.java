/*
 * Banner adapter that shows each image URL in a full-size, center-cropped ImageView created in
 * code and loaded through GlideImageLoader.
 */
package com.calnelio.play.ui.home;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnelio.play.common.glide.GlideImageLoader;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

@Deprecated
public class ImageAdapter extends BannerAdapter<String, ImageAdapter.BannerViewHolder> {

    //very simple adapter
    private List<String> mDatas;
    private Context mContext;

    /**
     * Keeps its own reference to the same list it passes to the base class, and onBindView reads
     * from it.
     */
    public ImageAdapter(Context context, List<String> datas) {
        super(datas);
        this.mContext = context;
        this.mDatas = datas;
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        public BannerViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // The view fills the banner page in both directions, and CENTER_CROP keeps the aspect
        // ratio by trimming the edges.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }


    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        // Takes the URL from mDatas at position; the data argument is not read.
        GlideImageLoader.load(mContext, mDatas.get(position), holder.imageView);
    }
}
