/*
 * Binds the gift list to grid cells, each showing an image, a name and an "x<count>" label. Cells
 * whose count is 0 are drawn grey with the label hidden. The constructor keeps the caller's own
 * list reference, so the caller changes the list and then calls notify. Taps report the bound
 * position to the single listener the caller sets.
 */
package com.calnelio.play.ui.home.userinfo.giftwall;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnelio.play.R;
import com.calnelio.play.common.bean.GiftWallBean;
import com.calnelio.play.common.glide.GlideImageLoader;
import com.calnelio.play.common.utils.StringUtils;

import java.util.ArrayList;

public class GiftWallAdapter extends RecyclerView.Adapter<GiftWallAdapter.GiftWallViewHolder> {

    private Context mContext;
    private ArrayList<GiftWallBean.ReceivedGift> mReceivedGifts;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public GiftWallAdapter(Context context, ArrayList<GiftWallBean.ReceivedGift> receivedGifts) {
        this.mContext = context;
        this.mReceivedGifts = receivedGifts;
    }


    @Override
    public int getItemCount() {
        return mReceivedGifts.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    @Override
    public void onBindViewHolder(@NonNull GiftWallViewHolder holder, int i) {
        // Passes the image URL with an image-processing suffix that asks for a 400x400, brightened
        // webp version.
        GlideImageLoader.load(mContext, StringUtils.getAliImageUrl(mReceivedGifts.get(i).getImage(), "?x-oss-process=image/resize,w_400,h_400/bright,15/format,webp"), holder.ivGiftImg);
        holder.tvGiftName.setText(mReceivedGifts.get(i).getName());
        if (mReceivedGifts.get(i).getCount() == 0) {
            // INVISIBLE rather than GONE keeps the label's space, so the cell layout does not
            // shift between counted and uncounted gifts.
            holder.tvGiftCount.setVisibility(View.INVISIBLE);
        } else {
            holder.tvGiftCount.setVisibility(View.VISIBLE);
        }
        holder.tvGiftCount.setText("x" + mReceivedGifts.get(i).getCount());
        // Both branches must run on every bind because holders are recycled. Without resetting the
        // layer, a reused cell would keep the grey of an earlier unreceived gift.
        if (mReceivedGifts.get(i).getCount() == 0) {
            // 未收到的礼物置灰
            Paint paint = new Paint();
            ColorMatrix colorMatrix = new ColorMatrix();
            // Saturation 0 turns every colour to its grey level, and the filter covers the whole
            // cell through the paint of its hardware layer.
            colorMatrix.setSaturation(0);
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);
            paint.setColorFilter(filter);
            holder.itemView.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        } else {
            // 取消灰色
            holder.itemView.setLayerType(View.LAYER_TYPE_NONE, null);
        }
        // The click handler is attached only when a listener is already set at bind time. The
        // activity sets it right after setAdapter.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(view,i);
                }
            });
        }
    }

    @NonNull
    @Override
    public GiftWallViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with the parent but attachToRoot false lets the item take its layout params
        // from the grid without adding it to the grid here.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_gift_wall, viewGroup, false);
        return new GiftWallViewHolder(view);
    }

    public class GiftWallViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_gift_img)
        ImageView ivGiftImg;
        @BindView(R.id.tv_gift_name)
        TextView tvGiftName;
        @BindView(R.id.tv_gift_count)
        TextView tvGiftCount;

        public GiftWallViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
