/*
 * RecyclerView adapter for gift items. Each row shows name, price, image and tag image, with both
 * images loaded through Glide from processed URLs. One position can be marked selected and gets a
 * highlighted background, while all other rows get none. Taps are reported through
 * OnItemClickListener with the bound position. The list is kept by reference, not copied, so
 * caller changes appear after a notify.
 */
package com.calnelio.play.ui.msg.im.detail.gift;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnelio.play.R;
import com.calnelio.play.common.bean.GiftBean;
import com.calnelio.play.common.glide.GlideImageLoader;
import com.calnelio.play.common.utils.StringUtils;

import java.util.ArrayList;

public class GiftAdapter extends RecyclerView.Adapter<com.calnelio.play.ui.msg.im.detail.gift.GiftAdapter.GiftViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private ArrayList<GiftBean.GiftListBean> mList;
    /**
     * Null means nothing is selected; setSelectPosition does not refresh rows, so callers must
     * notify the adapter themselves.
     */
    private Integer selectPosition = null;
    private OnItemClickListener mOnItemClickListener;

    public Integer getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(Integer selectPosition) {
        this.selectPosition = selectPosition;
    }

    public GiftAdapter(Context context, ArrayList<GiftBean.GiftListBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(GiftViewHolder holder, final int position) {
        holder.tvGiftName.setText(mList.get(position).getName());
        holder.tvGiftAmount.setText(mList.get(position).getPrice() + "");
        // Both images get the same OSS suffix: resized to 200 by 200, brightened and served as
        // webp.
        GlideImageLoader.load(mContext, StringUtils.getAliImageUrl(mList.get(position).getSvgaUrl(), "?x-oss-process=image/resize,w_200,h_200/bright,15/format,webp"), holder.ivGiftImg);
        GlideImageLoader.load(mContext, StringUtils.getAliImageUrl(mList.get(position).getTagUrl(), "?x-oss-process=image/resize,w_200,h_200/bright,15/format,webp"), holder.ivGiftTag);

        // The null check must come first, because == then unboxes the Integer to compare with the
        // int. Setting 0 clears the highlight left on recycled rows.
        if (selectPosition !=null && selectPosition == position){
            holder.itemView.setBackgroundResource(R.drawable.shape_gift_selector);
        }else {
            holder.itemView.setBackgroundResource(0);
        }

        // Set only if a listener exists at bind time, so a listener added later reaches a row only
        // when it is bound again; the position captured is the one at bind time.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                mOnItemClickListener.onItemClick(v, position);
            });
        }
    }

    @Override
    public GiftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View itemView = mLayoutInflater.inflate(R.layout.item_gift,parent,false);
        return new GiftViewHolder(itemView);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public static interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * ButterKnife.bind fills the annotated fields through the matching binding class.
     */
    public  class GiftViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_gift_img)
        ImageView ivGiftImg;
        @BindView(R.id.iv_gift_tag)
        ImageView ivGiftTag;
        @BindView(R.id.tv_gift_name)
        TextView tvGiftName;
        @BindView(R.id.tv_gift_amount)
        TextView tvGiftAmount;


        public GiftViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
